package com.qualalix.enterprisesdk.models;

import com.dalnera.common.json.annotation.JsonField;
import com.dalnera.common.json.annotation.JsonType;
import com.qualalix.amenityorenterprisesdk.models.AmenityOrEnterprise;
import com.qualalix.enterprisesdk.R;
import com.qualalix.monsciergesdk.helpers.CollectionHelper;
import com.qualalix.monsciergesdk.helpers.FormatHelper;
import com.qualalix.monsciergesdk.helpers.ResourceHelper;

import java.util.ArrayList;

/**
 * postprocessingEnabled makes the generated parser call postprocess() once all fields are read.
 */
@JsonType
(
        postprocessingEnabled = true
)
public class Enterprise extends AmenityOrEnterprise
{
    // Every instance, parsed or built by hand, is marked as expiring.
    public Enterprise()
    {
        super();

        // The expiry set below is 24 × 60 × 60 × 1000 = 86400000 ms.
        this.setExpires(true);
        // Cached data expires after one day
        this.setExpireMilliseconds(86400000L);
    }

    /**
     * The unique identifier of the {@link Enterprise}
     */
    @JsonField
    (
            fieldName = "Id", alternateFieldNames = {"EnterpriseId"}
    )
    public int id;

    /* The id of the enterprise location */
    @JsonField
    (
            fieldName = "EnterpriseLocationId"
    )
    public int enterpriseLocationId;

    /**
     * The id of the category of the {@link Enterprise}
     *
     * In response: EnterpriseCategoryId
     */
    @JsonField
    (
            fieldName = "CategoryId", alternateFieldNames = {"EnterpriseCategoryId"}
    )
    public int categoryId;

    /**
     * The order of this {@link Enterprise} with respect to other {@link Enterprise}s
     */
    @JsonField
    (
            fieldName = "Order", alternateFieldNames = {"Ordinal"}
    )
    public int order;

    // Latitude, longitude and distance are boxed Float, so an absent or null value stays null
    // instead of becoming 0.
    @JsonField
    (
            fieldName = "Latitude"
    )
    public Float latitude;

    @JsonField
    (
            fieldName = "Longitude"
    )
    public Float longitude;

    /**
     * Number that represents the dollar range that the {@link Enterprise} offers
     */
    @JsonField
    (
            fieldName = "DollarRating"
    )
    public int dollarRating;

    @JsonField
    (
            fieldName = "Distance"
    )
    public Float distance;

    // tipSize is read from its own field and is not derived from the tips list, so the two can
    // disagree.
    @JsonField
    (
            fieldName = "TipsSize", alternateFieldNames = {"TipsCount"}
    )
    public int tipSize;

    @JsonField
    (
            fieldName = "Tips"
    )
    public ArrayList<Tip> tips;

    /* The image url used in listings */
    @JsonField
    (
            fieldName = "ListImageUrl"
    )
    public String listImageUrl;

    /**
     * The street part of the address of the {@link Enterprise}
     *
     * In response: Address
     */
    @JsonField
    (
            fieldName = "Street", alternateFieldNames = {"Address"}
    )
    public String street;

    /**
     * The city part of the address of the {@link Enterprise}
     */
    @JsonField
    (
            fieldName = "City"
    )
    public String city;

    /**
     * The abbreviation of the state in the address of the {@link Enterprise}
     */
    @JsonField
    (
            fieldName = "State"
    )
    public String state;

    /**
     * The postal chunk of the address of the {@link Enterprise}
     *
     * In response: Zip
     */
    @JsonField
    (
            fieldName = "Postal", alternateFieldNames = {"Zip"}
    )
    public String postal;

    /**
     * The phone number of the {@link Enterprise}
     */
    @JsonField
    (
            fieldName = "Phone"
    )
    public String phone;

    /**
     * The children friendly details of the {@link Enterprise}
     *
     * In response: ChildFriendlyDetails
     */
    @JsonField
    (
            fieldName = "ChildFriendlyHighlights", alternateFieldNames = {"ChildFriendlyDetails"}
    )
    public String childFriendlyHighlights;

    /**
     * The group friendly details of the {@link Enterprise}
     *
     * In response: GroupFriendlyDetails
     */

    @JsonField
    (
            fieldName = "GroupFriendlyHighlights", alternateFieldNames = {"GroupFriendlyDetails"}
    )
    public String groupFriendlyHighlights;

    /**
     * The happy hour details of the {@link Enterprise}
     *
     * In response: HappyHourDetails
     */
    @JsonField
    (
            fieldName = "HappyHourHighlights", alternateFieldNames = {"HappyHourDetails"}
    )
    public String happyHourHighlights;

    /**
     * The live music details of the {@link Enterprise}
     *
     * In response: LiveMusicDetails
     */
    @JsonField
    (
            fieldName = "LiveMusicHighlights", alternateFieldNames = {"LiveMusicDetails"}
    )
    public String liveMusicHighlights;

    /**
     * The local favorites details of the {@link Enterprise}
     *
     * In response: LocalFavoriteDetails
     */
    @JsonField
    (
            fieldName = "LocalFavoritesHighlights", alternateFieldNames = {"LocalFavoriteDetails"}
    )
    public String localFavoritesHighlights;

    /**
     * The name of the category the {@link Enterprise} belongs to
     */
    @JsonField
    (
            fieldName = "CategoryName"
    )
    public String categoryName;

    /**
     * The outdoor dining details of the {@link Enterprise}
     *
     * In response: OutdoorDiningDetails
     */
    @JsonField
    (
            fieldName = "OutdoorHighlights", alternateFieldNames = {"OutdoorDiningDetails"}
    )
    public String outdoorDiningHighlights;

    /**
     * The smoking details of the {@link Enterprise}
     *
     * In response: SmokingDetails
     */
    @JsonField
    (
            fieldName = "SmokingHighlights", alternateFieldNames = {"SmokingDetails"}
    )
    public String smokingHighlights;

    /**
     * The sports bar details of the {@link Enterprise}
     *
     * In response: SportsBarDetails
     */
    @JsonField
    (
            fieldName = "SportsBarHighlights", alternateFieldNames = {"SportsBarDetails"}
    )
    public String sportsBarHighlights;

    /**
     * The name of the subcategory the {@link Enterprise} belongs to
     */
    @JsonField
    (
            fieldName = "SubCategoryName"
    )
    public String subCategoryName;

    /**
     * The wifi details of the {@link Enterprise}
     *
     * In response: WifiDetails
     */
    @JsonField
    (
            fieldName = "WifiHighlights", alternateFieldNames = {"WifiDetails"}
    )
    public String wifiHighlights;

    /**
     * The daily specials details of the {@link Enterprise}
     *
     * In response: DailySpecialsDetails
     */
    @JsonField
    (
            fieldName = "DailySpecialsHighlights", alternateFieldNames = {"DailySpecialsDetails"}
    )
    public String dailySpecialsHighlights;

    // A null or blank phone returns null rather than reaching the formatter.
    public String getFormattedPhone()
    {
        return !ResourceHelper.isNullOrWhiteSpace(this.phone) ? FormatHelper.formatPhone(this.phone) : null;
    }

    // Maps dollarRating 1 to 5 onto localized range strings, e.g. 2 gives
    // R.string.sixteen_to_thirty. Zero, negatives and anything above 5 return null.
    public String getDollarRange()
    {
        String result = null;

        // 0 is also what the int field holds when DollarRating is missing from the payload.
        if(this.dollarRating == 0)
            return null;

        int defaultValue = 0;

        switch (this.dollarRating)
        {
            case 1:
                defaultValue = R.string.under_fifteen;
                break;

            case 2:
                defaultValue = R.string.sixteen_to_thirty;
                break;

            case 3:
                defaultValue = R.string.thirty_one_to_sixty;
                break;

            case 4:
                defaultValue = R.string.sixty_one_to_ninety;
                break;

            case 5:
                defaultValue = R.string.ninety_or_more;
                break;
        }

        // defaultValue stays 0 when no case matched, and 0 is not a valid Android resource id, so
        // it doubles as the no-match marker.
        if(defaultValue != 0)
            result = ResourceHelper.getString(this.getContext(), defaultValue);

        return result;
    }

    // addCountry is passed straight through to the formatter.
    public String formatAddress(boolean addCountry)
    {
        return FormatHelper.formatAddress(this.street, this.city, this.state, this.postal, addCountry);
    }
    public String formatAddressSecondLine()
    {
        return FormatHelper.formatAddressSecondLine(this.city, this.state, this.postal);
    }

    // Falls back to the single list image only when no gallery images exist, so a non-empty
    // imageUrls is never overwritten. A blank listImageUrl leaves imageUrls unchanged.
    public void addListImageUrl()
    {
        if(ResourceHelper.isNullOrEmpty(this.imageUrls) && !ResourceHelper.isNullOrWhiteSpace(this.listImageUrl))
            this.imageUrls = (ArrayList)CollectionHelper.constructAndAdd(ArrayList.class, this.imageUrls, this.listImageUrl);
    }

    // Runs after all fields are read, so the fallback sees the final imageUrls and listImageUrl
    // values.
    @Override
    public Enterprise postprocess()
    {
        this.addListImageUrl();

        return this;
    }
}

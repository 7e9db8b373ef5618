/*
 * Holds one category read from JSON: its id, name, color and a single image URL. After parsing,
 * postprocess copies that single URL into the imageUrls list returned by getImageUrls, so code
 * that reads the list still sees the image.
 */
package com.qualalix.enterprisesdk.models;

import android.content.Context;

import com.dalnera.common.json.annotation.JsonField;
import com.dalnera.common.json.annotation.JsonType;
import com.qualalix.monsciergesdk.helpers.CollectionHelper;
import com.qualalix.monsciergesdk.helpers.ResourceHelper;
import com.qualalix.monsciergesdk.models.Data;

import java.util.ArrayList;

@JsonType
(
        postprocessingEnabled = true
)
public class EnterpriseCategory extends Data
{
    /**
     * URL of the background image for the {@link EnterpriseCategory}
     */
    @JsonField
    (
            fieldName = "ImageUrl", alternateFieldNames = {"Image"}
    )
    public String imageUrl;

    // Has no JsonField annotation, and within this class only addImageUrl assigns it.
    public ArrayList imageUrls;

    @Override
    public ArrayList getImageUrls()
    {
        return this.imageUrls;
    }

    /**
     * Unique identifier of the {@link EnterpriseCategory}
     */
    @JsonField
    (
            fieldName = "Id", alternateFieldNames = {"CategoryId"}
    )
    public int id;

    /**
     * Color hex code of the {@link EnterpriseCategory}
     */
    @JsonField(fieldName = "Color")
    public String color;

    /**
     * Name of the {@link EnterpriseCategory}
     */
    @JsonField
    (
            fieldName = "Name"
    )
    public String name;

    public EnterpriseCategory()
    {
        super();
    }
    public EnterpriseCategory(Context context)
    {
        super(context);
    }

    // Builds the list only when it is null or empty and imageUrl has non-whitespace text. An
    // existing list is left as is, and a blank URL adds nothing.
    public void addImageUrl()
    {
        if(ResourceHelper.isNullOrEmpty(this.imageUrls) && !ResourceHelper.isNullOrWhiteSpace(imageUrl))
            this.imageUrls = (ArrayList)CollectionHelper.constructAndAdd(ArrayList.class, this.imageUrls, this.imageUrl);
    }

    // Runs after every JSON field has been read and returns this, so the parser can assign the
    // result back to its variable.
    public EnterpriseCategory postprocess()
    {
        this.addImageUrl();

        return this;
    }
}

/*
 * A tile-style button view that inflates a layout holding a background container, an icon and a
 * text label, then fills them from XML attributes, from a PlaceButton model, or from a bare
 * PlaceButtonTypes value. Every constructor chains down to the three-argument one, which inflates
 * the layout, caches the child views and applies the styled attributes. The two model-based
 * constructors then pick a background, icon and text for each type and send them through the
 * setters, overwriting what the attribute pass set. The setters write to the cached children and
 * do nothing when a child was not found.
 */
package com.qualalix.connect.widgets;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.qualalix.connect.models.PlaceButton;
import com.qualalix.connect.models.PlaceButtonTypes;
import com.qualalix.hyattregencyclearwater.R;
import com.qualalix.monsciergesdk.helpers.ResourceHelper;
import com.qualalix.monsciergesdk.models.Data;

public class ButtonMetro
        extends RelativeLayout
{
    // --------------------------------------------------------------------------
    // region Variables
    // --------------------------------------------------------------------------

    private RelativeLayout _layout;

    /**
     * Exposed to subclasses through getThumbnailImageView(); stays null if the inflated layout has
     * no thumbnailImageView.
     */
    private ImageView _thumbnailImageView;

    private TextView _primaryTextView;

    // --------------------------------------------------------------------------
    // endregion


    // --------------------------------------------------------------------------
    // region Constructors
    // --------------------------------------------------------------------------

    public ButtonMetro(Context context)
    {
        // The cast is required because a bare null would be ambiguous between the AttributeSet,
        // PlaceButton and PlaceButtonTypes two-argument constructors.
        this(context, (AttributeSet) null);
    }

    public ButtonMetro(Context context, AttributeSet attrs)
    {
        // A defStyle of 0 means no default style attribute is looked up.
        this(context, attrs, 0);
    }

    public ButtonMetro(Context context, AttributeSet attrs, int defStyle)
    {
        super(context, attrs, defStyle);

        LayoutInflater inflater = LayoutInflater.from(context);
        // With attachToRoot true, the layout's children are added to this view and the returned
        // view is this view itself, so the lookups below search this button's own subtree.
        View view = inflater.inflate(R.layout.view_button_metro, this, true);
        if(view != null)
        {
            _layout =
                    (RelativeLayout) view.findViewById(R.id.layout);

            _primaryTextView =
                    (TextView) view.findViewById(R.id.primaryTextView);

            _thumbnailImageView =
                    (ImageView) view.findViewById(R.id.thumbnailImageView);
        }

        // The same defStyle value is passed as both the default style attribute and the default
        // style resource; when attrs is null only style defaults can supply values.
        TypedArray attributes = context.obtainStyledAttributes(
                attrs,
                R.styleable.Button,
                defStyle,
                defStyle);

        if(attributes != null)
        {
            int backgroundResourceID;
            Drawable imageDrawable;
            String primaryText;

            // Attribute indexes: background, image drawable, primary text
            try
            {
                backgroundResourceID =
                        attributes.getResourceId(0, 0);
                imageDrawable =
                        attributes.getDrawable(1);
                primaryText =
                        attributes.getString(2);
            }
            finally
            {
                // Recycled in finally so the TypedArray is released even if a read throws; it must
                // not be read after this point.
                attributes.recycle();
            }

            // A resource ID of 0, meaning no background attribute, clears the inner layout's
            // background rather than leaving it unchanged.
            setBackgroundResource(backgroundResourceID);

            // Unlike setImageDrawableResource, this passes null through, so a missing image
            // attribute clears the icon.
            setImageDrawable(imageDrawable);
            setPrimaryText(primaryText);
        }
    }

    public ButtonMetro(Context context, PlaceButton placeButton)
    {
        // The base constructor runs first with null attributes, so the view is inflated and the
        // values set below replace the attribute defaults.
        this(context);

        //region Variables
        int primaryTextResourceID = 0;
        // An image ID of 0 means "no icon": setImageDrawableResource skips it, leaving whatever
        // the base constructor set.
        int imageResourceID = 0;
        // Types that never assign a background keep this one, so AMENITIES and ROOM_SERVICE share
        // it.
        int backgroundResourceID = R.drawable.btn_amenities_metro;

        String primaryText = null;
        Data data = null;
        //endregion

        if(placeButton != null)
        {
            // placeButton.type must not be null, since switching on a null enum throws
            // NullPointerException.
            switch(placeButton.type)
            {
                case AMENITIES:
                    primaryTextResourceID = R.string.amenities;
                    imageResourceID = R.drawable.ic_info_white_48dp;

                    // The amenity's name becomes the candidate label, and the amenity itself
                    // becomes the view's tag.
                    if(placeButton.amenity != null)
                    {
                        primaryText = placeButton.amenity.name;
                        data = placeButton.amenity;
                    }
                    break;
                case CALL:
                    primaryTextResourceID = R.string.call;
                    imageResourceID = R.drawable.ic_call_white_48dp;
                    backgroundResourceID = R.drawable.btn_metro;
                    break;
                case CHECK_IN:
                    primaryTextResourceID = R.string.check_in;
                    imageResourceID = R.drawable.ic_check_white_48dp;
                    backgroundResourceID = R.drawable.btn_metro;
                    break;
                case DIRECTIONS:
                    primaryTextResourceID = R.string.directions;
                    backgroundResourceID = R.drawable.btn_directions_metro;
                    imageResourceID = R.drawable.ic_directions_white_48dp;
                    break;
                case EVENTS:
                    primaryTextResourceID = R.string.events;
                    backgroundResourceID = R.drawable.btn_weather_metro;
                    imageResourceID = R.drawable.ic_event_white_48dp;
                    break;
                case FLIGHTS:
                    primaryTextResourceID = R.string.flights;
                    backgroundResourceID = R.drawable.btn_flights_metro;
                    imageResourceID = R.drawable.ic_flight_white_48dp;
                    break;
                case MAPS:
                    primaryTextResourceID = R.string.maps;
                    imageResourceID = R.drawable.ic_map_white_48dp;
                    backgroundResourceID = R.drawable.btn_metro;
                    break;
                case MENUS:
                    primaryTextResourceID = R.string.menus;
                    imageResourceID = R.drawable.ic_restaurant_menu_white_48dp;
                    backgroundResourceID = R.drawable.btn_metro;
                    break;
                case POSTCARDS:
                    primaryTextResourceID = R.string.postcards;
                    backgroundResourceID = R.drawable.btn_postcards_metro;
                    imageResourceID = R.drawable.ic_email_white_48dp;
                    break;
                case RECOMMENDATIONS:
                    primaryTextResourceID = R.string.recommended;
                    backgroundResourceID = R.drawable.btn_recommended_metro;
                    imageResourceID = R.drawable.ic_whatshot_white_48dp;
                    break;
                case REQUESTS:
                    primaryTextResourceID = R.string.messages;
                    imageResourceID = R.drawable.ic_messenger_white_48dp;
                    backgroundResourceID = R.drawable.btn_metro;
                    break;
                case REQUESTS_TEMPLATES:
                    imageResourceID = R.drawable.ic_forum_white_48dp;
                    backgroundResourceID = R.drawable.btn_metro;
                    primaryTextResourceID = R.string.make_a_request;

                    // Same as for amenities: the template's name is the candidate label and the
                    // template is stored as the tag.
                    if(placeButton.requestTemplate != null)
                    {
                        primaryText = placeButton.requestTemplate.name;
                        data = placeButton.requestTemplate;
                    }
                    break;
                case BOOKING:
                    primaryTextResourceID = R.string.book_a_room;
                    imageResourceID = R.drawable.ic_hotel_white_48dp;
                    backgroundResourceID = R.drawable.btn_metro;
                    break;
                case REWARDS:
                    primaryTextResourceID = R.string.rewards;
                    imageResourceID = R.drawable.place_rewards_white_48dp;
                    backgroundResourceID = R.drawable.btn_metro;
                    break;
                case ROOM_SERVICE:
                    primaryTextResourceID = R.string.room_service;
                    imageResourceID = R.drawable.ic_restaurant_menu_white_48dp;
                    break;
                case TRANSPORTATION:
                    primaryTextResourceID = R.string.transportation;
                    imageResourceID = R.drawable.ic_directions_bus_white_48dp;
                    backgroundResourceID = R.drawable.btn_metro;
                    break;
                case VALET:
                    primaryTextResourceID = R.string.valet;
                    imageResourceID = R.drawable.ic_directions_car_white_48dp;
                    backgroundResourceID = R.drawable.btn_metro;
                    break;
                case WEATHER:
                    primaryTextResourceID = R.string.weather;
                    backgroundResourceID = R.drawable.btn_weather_metro;
                    imageResourceID = R.drawable.ic_cloud_white_48dp;
                    break;
                // Any type not listed gets the plain background, no icon and text resource 0.
                default:
                    backgroundResourceID = R.drawable.btn_metro;
                    break;
            }

            // A non-blank description outranks the amenity or template name. For example, a
            // REQUESTS_TEMPLATES button with template name "Towels" and a blank description shows
            // "Towels"; with a description it shows the description.
            if( ! ResourceHelper.isNullOrWhiteSpace(placeButton.description))
            {
                primaryText = placeButton.description;
            }

            //region Assign values
            setBackgroundResource(backgroundResourceID);

            setImageDrawableResource(imageResourceID);

            // The string resource is only the last fallback, used when neither a description nor a
            // model name supplied non-blank text.
            if( ! ResourceHelper.isNullOrWhiteSpace(primaryText))
            {
                setPrimaryText(primaryText);
            }
            else
            {
                setPrimaryText(primaryTextResourceID);
            }

            // The tag is the amenity or request template for those two types and null for all
            // others; callers can read it back with getTag().
            setTag(data);
            //endregion
        }
    }

    /**
     * Shares the type-to-resource mapping with the PlaceButton constructor, but several types
     * (CALL, CHECK_IN, MAPS, MENUS, REQUESTS, REQUESTS_TEMPLATES, BOOKING, REWARDS,
     * TRANSPORTATION, VALET) get no icon here. Text always comes from the string resource, and no
     * tag is set.
     */
    public ButtonMetro(Context context, PlaceButtonTypes placeButtonType)
    {
        this(context);

        //region Variables
        int primaryTextResourceID = 0;
        int imageResourceID = 0;
        int backgroundResourceID = R.drawable.btn_amenities_metro;
        //endregion

        if(placeButtonType != null)
        {
            switch(placeButtonType)
            {
                case AMENITIES:
                    primaryTextResourceID = R.string.amenities;
                    imageResourceID = R.drawable.ic_info_white_48dp;
                    break;
                case CALL:
                    primaryTextResourceID = R.string.call;
                    backgroundResourceID = R.drawable.btn_metro;
                    break;
                case CHECK_IN:
                    primaryTextResourceID = R.string.check_in;
                    backgroundResourceID = R.drawable.btn_metro;
                    break;
                case DIRECTIONS:
                    primaryTextResourceID = R.string.directions;
                    backgroundResourceID = R.drawable.btn_directions_metro;
                    imageResourceID = R.drawable.ic_directions_white_48dp;
                    break;
                case EVENTS:
                    primaryTextResourceID = R.string.events;
                    backgroundResourceID = R.drawable.btn_weather_metro;
                    imageResourceID = R.drawable.ic_event_white_48dp;
                    break;
                case FLIGHTS:
                    primaryTextResourceID = R.string.flights;
                    backgroundResourceID = R.drawable.btn_flights_metro;
                    imageResourceID = R.drawable.ic_flight_white_48dp;
                    break;
                case MAPS:
                    primaryTextResourceID = R.string.maps;
                    backgroundResourceID = R.drawable.btn_metro;
                    break;
                case MENUS:
                    primaryTextResourceID = R.string.menus;
                    backgroundResourceID = R.drawable.btn_metro;
                    break;
                case POSTCARDS:
                    primaryTextResourceID = R.string.postcards;
                    backgroundResourceID = R.drawable.btn_postcards_metro;
                    imageResourceID = R.drawable.ic_email_white_48dp;
                    break;
                case RECOMMENDATIONS:
                    primaryTextResourceID = R.string.recommended;
                    backgroundResourceID = R.drawable.btn_recommended_metro;
                    imageResourceID = R.drawable.ic_whatshot_white_48dp;
                    break;
                case REQUESTS:
                    primaryTextResourceID = R.string.messages;
                    backgroundResourceID = R.drawable.btn_metro;
                    break;
                case REQUESTS_TEMPLATES:
                    primaryTextResourceID = R.string.make_a_request;
                    backgroundResourceID = R.drawable.btn_metro;
                    break;
                case BOOKING:
                    primaryTextResourceID = R.string.book_a_room;
                    backgroundResourceID = R.drawable.btn_metro;
                    break;
                case REWARDS:
                    primaryTextResourceID = R.string.rewards;
                    backgroundResourceID = R.drawable.btn_metro;
                    break;
                case ROOM_SERVICE:
                    primaryTextResourceID = R.string.room_service;
                    imageResourceID = R.drawable.ic_restaurant_menu_white_48dp;
                    break;
                case TRANSPORTATION:
                    primaryTextResourceID = R.string.transportation;
                    backgroundResourceID = R.drawable.btn_metro;
                    break;
                case VALET:
                    primaryTextResourceID = R.string.valet;
                    backgroundResourceID = R.drawable.btn_metro;
                    break;
                case WEATHER:
                    primaryTextResourceID = R.string.weather;
                    backgroundResourceID = R.drawable.btn_weather_metro;
                    imageResourceID = R.drawable.ic_cloud_white_48dp;
                    break;
                default:
                    backgroundResourceID = R.drawable.btn_metro;
                    break;
            }

            //region Assign values
            setBackgroundResource(backgroundResourceID);

            setImageDrawableResource(imageResourceID);

            setPrimaryText(primaryTextResourceID);
            //endregion
        }
    }

    // --------------------------------------------------------------------------
    // endregion


    // --------------------------------------------------------------------------
    // region Getters + Setters
    // --------------------------------------------------------------------------

    protected ImageView getThumbnailImageView()
    {
        // Lets subclasses reach the cached icon view directly; it may be null if inflation did not
        // find it.
        return _thumbnailImageView;
    }

    /**
     * The background is applied to the inner layout instead of this outer view. The null check
     * covers calls made before the constructor assigns _layout.
     */
    @Override
    public void setBackgroundResource(int resourceID)
    {
        if(_layout != null)
        {
            _layout.setBackgroundResource(resourceID);
        }
    }

    public void setImageDrawable(Drawable drawable)
    {
        if(_thumbnailImageView != null)
        {
            _thumbnailImageView.setImageDrawable(drawable);
        }
    }

    public void setImageDrawableResource(int resourceID)
    {
        // Zero is treated as "keep the current image" rather than clearing it, which the model
        // constructors rely on for types that have no icon.
        if((resourceID != 0) && (_thumbnailImageView != null))
        {
            _thumbnailImageView.setImageResource(resourceID);
        }
    }

    public void setPrimaryText(int resourceID)
    {
        // Resolves the resource through ResourceHelper using this view's context, then reuses the
        // String overload so the null check on the label applies in one place.
        setPrimaryText(ResourceHelper.getString(getContext(), resourceID));
    }

    public void setPrimaryText(String text)
    {
        // Does nothing if the layout lacked primaryTextView, so text set before or without
        // inflation is silently dropped.
        if(_primaryTextView != null)
        {
            _primaryTextView.setText(text);
        }
    }

    // --------------------------------------------------------------------------
    // endregion
}

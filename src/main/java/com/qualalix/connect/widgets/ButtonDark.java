/*
 * A dark button built from an inflated layout, showing an icon and a primary text. The PlaceButton
 * constructor picks a default string and icon for each button type, then decides which text to
 * show and what to store as the view's tag.
 */
package com.qualalix.connect.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.qualalix.connect.models.PlaceButton;
import com.qualalix.hyattregencyclearwater.R;
import com.qualalix.monsciergesdk.helpers.ResourceHelper;
import com.qualalix.monsciergesdk.models.Data;

public class ButtonDark extends RelativeLayout {

    private TextView _primaryTextView;
    private ImageView _thumbnailImageView;

    public ButtonDark(Context context) {
        this(context, (AttributeSet) null);
    }

    public ButtonDark(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ButtonDark(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        LayoutInflater layoutInflater = LayoutInflater.from(context);

        // Passing true attaches the inflated views to this layout, so the lookups below search
        // this button's own children.
        View layout = layoutInflater.inflate(R.layout.view_button_dark, this, true);
        if (layout != null) {
            this._primaryTextView = (TextView)layout.findViewById(R.id.primaryTextView);
            this._thumbnailImageView = (ImageView)layout.findViewById(R.id.thumbnailImageView);
        }
    }

    /**
     * A null placeButton leaves the layout's default text and image in place and sets no tag.
     */
    public ButtonDark(Context context, PlaceButton placeButton) {
        this(context);
        if (placeButton != null) {
            int textResourceId = 0;
            int drawableResourceId = 0;
            String text = null;
            Data tag = null;

            // Only AMENITIES and REQUESTS_TEMPLATES set a tag and a replacement text, both taken
            // from their linked object. Every other type leaves the tag null, so click handlers
            // get data only for those two.
            switch (placeButton.type) {
                case AMENITIES:
                    textResourceId = R.string.amenities;
                    drawableResourceId = R.drawable.ic_info_white_24dp;
                    if (placeButton.amenity != null) {
                        text = placeButton.amenity.name;
                        tag = placeButton.amenity;
                    }
                    break;
                case BOOKING:
                    textResourceId = R.string.book_a_room;
                    drawableResourceId = R.drawable.ic_hotel_white_24dp;
                    break;
                case CALL:
                    textResourceId = R.string.call;
                    drawableResourceId = R.drawable.ic_call_white_24dp;
                    break;
                case CHECK_IN:
                    textResourceId = R.string.check_in;
                    drawableResourceId = R.drawable.ic_check_white_24dp;
                    break;
                case DIRECTIONS:
                    textResourceId = R.string.directions;
                    drawableResourceId = R.drawable.ic_directions_white_24dp;
                    break;
                case EVENTS:
                    textResourceId = R.string.events;
                    drawableResourceId = R.drawable.ic_event_white_24dp;
                    break;
                case FLIGHTS:
                    textResourceId = R.string.flights;
                    drawableResourceId = R.drawable.ic_flight_white_24dp;
                    break;
                case MAPS:
                    textResourceId = R.string.maps;
                    drawableResourceId = R.drawable.ic_map_white_24dp;
                    break;
                case MENUS:
                    textResourceId = R.string.menus;
                    drawableResourceId = R.drawable.ic_restaurant_menu_white_24dp;
                    break;
                case POSTCARDS:
                    textResourceId = R.string.postcards;
                    drawableResourceId = R.drawable.ic_email_white_24dp;
                    break;
                case RECOMMENDATIONS:
                    textResourceId = R.string.recommended;
                    drawableResourceId = R.drawable.ic_whatshot_white_24dp;
                    break;
                case REQUESTS:
                    textResourceId = R.string.messages;
                    drawableResourceId = R.drawable.ic_messenger_white_24dp;
                    break;
                case REQUESTS_TEMPLATES:
                    textResourceId = R.string.make_a_request;
                    drawableResourceId = R.drawable.ic_forum_white_24dp;
                    if (placeButton.requestTemplate != null) {
                        text = placeButton.requestTemplate.name;
                        tag = placeButton.requestTemplate;
                    }
                    break;
                case REWARDS:
                    textResourceId = R.string.rewards;
                    drawableResourceId = R.drawable.place_rewards_white_24dp;
                    break;
                case ROOM_SERVICE:
                    textResourceId = R.string.room_service;
                    drawableResourceId = R.drawable.ic_restaurant_menu_white_24dp;
                    break;
                case TRANSPORTATION:
                    textResourceId = R.string.transportation;
                    drawableResourceId = R.drawable.ic_directions_bus_white_24dp;
                    break;
                case VALET:
                    textResourceId = R.string.valet;
                    drawableResourceId = R.drawable.ic_directions_car_white_24dp;
                    break;
                case WEATHER:
                    textResourceId = R.string.weather;
                    drawableResourceId = R.drawable.ic_cloud_white_24dp;
                    break;
            }

            // A non-blank description takes priority over everything else. For an AMENITIES button
            // whose amenity has a name and whose description is blank, the amenity's name is shown
            // instead of the amenities string, and the amenity becomes the tag.
            if (!ResourceHelper.isNullOrWhiteSpace(placeButton.description)) {
                text = placeButton.description;
            }

            this.setImageDrawableResource(drawableResourceId);

            // The resource string is the last fallback, used only when neither a description nor a
            // linked name supplied text.
            if (!ResourceHelper.isNullOrWhiteSpace(text)) {
                this.setPrimaryText(text);
            } else {
                this.setPrimaryText(textResourceId);
            }

            this.setTag(tag);
        }
    }

    /**
     * A resource id of 0 is ignored, so a type with no icon keeps whatever image the layout
     * already holds.
     */
    public void setImageDrawableResource(int resId) {
        if (resId != 0 && this._thumbnailImageView != null) {
            this._thumbnailImageView.setImageResource(resId);
        }
    }

    /**
     * Resolves the string through ResourceHelper and then follows the same path as plain text.
     */
    public void setPrimaryText(int resourceId) {
        this.setPrimaryText(ResourceHelper.getString(this.getContext(), resourceId));
    }

    public void setPrimaryText(String text) {
        if (this._primaryTextView != null) {
            this._primaryTextView.setText(text);
        }
    }
}

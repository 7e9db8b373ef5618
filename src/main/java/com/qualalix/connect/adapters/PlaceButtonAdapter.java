/*
 * Turns a list of PlaceButton items into list rows, one per position, each showing a label and an
 * icon picked by the button's type. getView reads the item from the inherited data list and reuses
 * the row view and its holder when the caller passes one back. Otherwise it inflates a new row. It
 * then sets the thumbnail image and the primary text. The current item and view holder are stored
 * on the adapter through setObject and setViewHolder, so each call overwrites the state left by
 * the previous one.
 */
package com.qualalix.connect.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.qualalix.connect.models.PlaceButton;
import com.qualalix.hyattregencyclearwater.R;
import com.qualalix.monsciergesdk.adapters.Adapter;
import com.qualalix.monsciergesdk.helpers.ImageHelperListener;
import com.qualalix.monsciergesdk.helpers.ResourceHelper;
import com.qualalix.monsciergesdk.models.DataList;
import com.qualalix.monsciergesdk.viewholders.DataViewHolder;
import com.qualalix.monsciergesdk.viewholders.NavigationViewHolder;
import com.qualalix.monsciergesdk.widgets.IndeterminateImageView;

import java.util.ArrayList;
import java.util.List;

public class PlaceButtonAdapter extends Adapter {

    // ----------------------------------------------------------------------
    // Constructor
    // ----------------------------------------------------------------------

    public PlaceButtonAdapter(Context context, List dataList, ImageHelperListener imageHelperListener, ArrayList imagePositions) {
        // The second base constructor argument is null; the list, image listener and image
        // positions are passed on unchanged.
        super(context, null, dataList, imageHelperListener, imagePositions);
    }

    // ------------------------------------------------------------
    // Methods
    // ------------------------------------------------------------

    // region Methods

    // region Public

    @Override
    public View getView(int position, View view, ViewGroup parent) {

        // Stays null, and is returned as null, when the data list is null or empty, when the item
        // at this position is null, or when no view could be inflated.
        View viewReturn = null;

        DataList dataList = getDataList();
        if (!ResourceHelper.isNullOrEmpty(dataList)) {
            // Every element must be a PlaceButton, or this cast throws ClassCastException.
            PlaceButton placeButton = (PlaceButton) dataList.get(position);
            // Stored before the null check, so a null item is recorded on the adapter too.
            setObject(placeButton);
            if (placeButton != null) {

                LayoutInflater layoutInflater = getLayoutInflater();
                // A new row is inflated only when the caller has no recycled view and the inflater
                // exists; if both are null, view stays null and the method returns null.
                if (view == null && layoutInflater != null) {
                    view = layoutInflater.inflate(R.layout.list_item_place_button, parent, false);
                    NavigationViewHolder navigationViewHolder = new NavigationViewHolder();
                    navigationViewHolder.set(view, null);
                    setViewHolder(navigationViewHolder);
                }
                else if (view != null) {
                    // A recycled row brings its holder back through its tag; when the tag is
                    // missing or is not a DataViewHolder, the adapter keeps the holder it stored
                    // last.
                    Object tag = view.getTag();
                    if (tag != null) {
                        if (tag instanceof DataViewHolder) {
                            setViewHolder((DataViewHolder) tag);
                        }
                    }
                }

                DataViewHolder dataViewHolder = getViewHolder();
                if (dataViewHolder != null) {

                    String text = null;
                    // Both ids stay 0 for a type the switch does not list, because the default
                    // branch sets nothing.
                    int resourceId = 0;
                    int imageResourceId = 0;

                    // The type must not be null, since switching on a null enum throws
                    // NullPointerException. MENUS and ROOM_SERVICE share the same drawable, and
                    // only REQUESTS_TEMPLATES and AMENITIES can also take a name from their
                    // attached object.
                    switch (placeButton.type) {
                        case CALL:
                            resourceId = R.string.call;
                            imageResourceId = R.drawable.ic_call_grey600_24dp;
                            break;
                        case MENUS:
                            resourceId = R.string.menus;
                            imageResourceId = R.drawable.ic_restaurant_menu_grey600_24dp;
                            break;
                        case MAPS:
                            resourceId = R.string.maps;
                            imageResourceId = R.drawable.ic_map_grey600_24dp;
                            break;
                        case ROOM_SERVICE:
                            resourceId = R.string.room_service;
                            imageResourceId = R.drawable.ic_restaurant_menu_grey600_24dp;
                            break;
                        case BOOKING:
                            resourceId = R.string.book_a_room;
                            imageResourceId = R.drawable.ic_hotel_grey600_24dp;
                            break;
                        case EVENTS:
                            resourceId = R.string.events;
                            imageResourceId = R.drawable.ic_event_grey600_24dp;
                            break;
                        case REQUESTS:
                            resourceId = R.string.messages;
                            imageResourceId = R.drawable.ic_messenger_grey600_24dp;
                            break;
                        case REQUESTS_TEMPLATES:
                            resourceId = R.string.make_a_request;
                            if (placeButton.requestTemplate != null) {
                                text = placeButton.requestTemplate.name;
                            }
                            imageResourceId = R.drawable.ic_forum_grey600_24dp;
                            break;
                        case WEATHER:
                            resourceId = R.string.weather;
                            imageResourceId = R.drawable.ic_cloud_grey600_24dp;
                            break;
                        case AMENITIES:
                            resourceId = R.string.amenities;
                            if (placeButton.amenity != null) {
                                text = placeButton.amenity.name;
                            }
                            imageResourceId = R.drawable.ic_info_grey600_24dp;
                            break;
                        case CHECK_IN:
                            resourceId = R.string.check_in;
                            imageResourceId = R.drawable.ic_check_grey600_24dp;
                            break;
                        case DIRECTIONS:
                            resourceId = R.string.directions;
                            imageResourceId = R.drawable.ic_directions_grey600_24dp;
                            break;
                        case FLIGHTS:
                            resourceId = R.string.flights;
                            imageResourceId = R.drawable.ic_flight_grey600_24dp;
                            break;
                        case RECOMMENDATIONS:
                            resourceId = R.string.recommended;
                            imageResourceId = R.drawable.ic_whatshot_grey600_24dp;
                            break;
                        case TRANSPORTATION:
                            resourceId = R.string.transportation;
                            imageResourceId = R.drawable.ic_directions_bus_grey600_24dp;
                            break;
                        case VALET:
                            resourceId = R.string.valet;
                            imageResourceId = R.drawable.ic_directions_car_grey600_24dp;
                            break;
                        case POSTCARDS:
                            resourceId = R.string.postcards;
                            imageResourceId = R.drawable.ic_email_grey600_24dp;
                            break;
                        case REWARDS:
                            resourceId = R.string.rewards;
                            imageResourceId = R.drawable.ic_wallet_giftcard_grey600_24dp;
                            break;
                        default:
                            break;
                    }

                    // Label choice, traced: for CALL, text is still null, so the call string
                    // resource is used. For AMENITIES with amenity name "Pool" and description
                    // "Open daily", text is "Pool", so the description replaces it; with a blank
                    // description, "Pool" stays. The description is read only when a name was
                    // found.
                    if (ResourceHelper.isNullOrWhiteSpace(text)) {
                        text = ResourceHelper.getString(getContext(), resourceId);
                    }
                    else if (!ResourceHelper.isNullOrWhiteSpace(placeButton.description)) {
                        text = placeButton.description;
                    }

                    IndeterminateImageView thumbnailIndeterminateImageView = dataViewHolder.getThumbnailIndeterminateImageView();
                    // The icon is set only when the holder has a thumbnail view; for an unlisted
                    // type the id passed is 0.
                    if (thumbnailIndeterminateImageView != null) {
                         thumbnailIndeterminateImageView.setImageResource(imageResourceId);
                    }

                    TextView primaryTextView = dataViewHolder.getPrimaryTextView();
                    // The inherited getTextView helper receives the primary view and the chosen
                    // label.
                    getTextView(primaryTextView, text);
                }

                // The row is returned even when no holder was available, and in that case it gets
                // no new text or icon.
                viewReturn = view;
            }
        }

        return viewReturn;
    }

    // endregion

    // endregion
}

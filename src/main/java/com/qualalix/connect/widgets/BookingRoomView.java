/*
 * A vertical layout that shows one Room as a button labelled with its guest counts, next to an
 * image chosen by room number. setRoom stores the room, tags the button with it and redraws, and
 * setOnClickListener passes the same listener to the button.
 */
package com.qualalix.connect.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.qualalix.connect.models.Room;
import com.qualalix.hyattregencyclearwater.R;
import com.qualalix.monsciergesdk.helpers.ResourceHelper;

public class BookingRoomView extends LinearLayout {

    public Room getRoom() {
        return _room;
    }

    private Room _room;
    private Button _roomButton;
    private ImageView _roomImageView;

    protected BookingRoomView(Context context) {
        this(context, (AttributeSet) null);
    }

    protected BookingRoomView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    protected BookingRoomView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        this.setOrientation(LinearLayout.VERTICAL);

        // The layout is inflated straight into this view. The child lookups are kept in fields
        // because onRefreshView and the click wiring use them later.
        View layout = inflate(context, R.layout.view_booking_room, this);
        if (layout != null) {
            this._roomButton = (Button)layout.findViewById(R.id.roomButton);
            this._roomImageView = (ImageView)layout.findViewById(R.id.roomImageView);
        }
    }

    /**
     * The only public constructor. setRoom runs after inflation, so the button and image already
     * exist when the view first refreshes.
     */
    public BookingRoomView(Context context, Room room) {
        this(context);
        this.setRoom(room);
    }

    protected void onRefreshView() {

        final Room room = this.getRoom();
        if (room != null) {
            if (this._roomButton != null) {

                final Context context = this.getContext();

                String adultsText = null;
                if (room.adults > 0) {
                    adultsText = ResourceHelper.getQuantityString(context, R.plurals.adults_size, room.adults);
                }

                String childrenText = null;
                if (room.children > 0) {
                    childrenText = ResourceHelper.getQuantityString(context, R.plurals.children_size, room.children);
                }

                String roomText = null;
                // Each count adds text only when it is above zero. Two adults and one child use
                // the combined format, two adults and no children show just the adults text, and
                // zero of both set null, which clears the button.
                if (!ResourceHelper.isNullOrWhiteSpace(adultsText) && !ResourceHelper.isNullOrWhiteSpace(childrenText)) {
                    roomText = ResourceHelper.getFormattedString(context, R.string.adults_size_and_children_size, adultsText, childrenText);
                } else if (!ResourceHelper.isNullOrWhiteSpace(adultsText)) {
                    roomText = adultsText;
                } else if (!ResourceHelper.isNullOrWhiteSpace(childrenText)) {
                    roomText = childrenText;
                }

                this._roomButton.setText(roomText);
            }
            if (this._roomImageView != null) {
                int imageResourceId = 0;
                // Only room 1 maps to an image. Every other number passes 0, which leaves the
                // image view empty.
                switch (room.room) {
                    case 1:
                        imageResourceId = R.drawable.ic_hotel_grey600_24dp;
                        break;
                }
                this._roomImageView.setImageResource(imageResourceId);
            }
        }
    }

    /**
     * A Button takes its own taps, so the listener is also set on the button to make clicks on it
     * reach the caller.
     */
    @Override
    public void setOnClickListener(OnClickListener clickListener) {
        super.setOnClickListener(clickListener);
        if (this._roomButton != null) {
            this._roomButton.setOnClickListener(clickListener);
        }
    }

    protected void setRoom(Room room) {
        this._room = room;
        if (this._roomButton != null) {
            // The Room is stored as the button's tag so a click handler can read it from the view
            // it receives.
            this._roomButton.setTag(room);
        }
        this.onRefreshView();
    }
}

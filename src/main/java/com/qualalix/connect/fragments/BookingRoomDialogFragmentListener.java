package com.qualalix.connect.fragments;

import com.qualalix.monsciergesdk.fragments.DialogFragmentListener;

/**
 * Set on a BookingRoomDialogFragment; it hears the room's new counts, or that the room is deleted.
 */
public interface BookingRoomDialogFragmentListener extends DialogFragmentListener {
    void onDelete(int room);

    void onDone(int room, int adults, int children);
}

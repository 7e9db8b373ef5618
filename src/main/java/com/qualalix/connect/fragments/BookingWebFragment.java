/*
 * A booking screen that is a plain WebFragment with no added behavior.
 */
package com.qualalix.connect.fragments;

import com.qualalix.connectsupersdk.fragments.WebFragment;

public class BookingWebFragment extends WebFragment
{

    public BookingWebFragment()
    {
    }
}

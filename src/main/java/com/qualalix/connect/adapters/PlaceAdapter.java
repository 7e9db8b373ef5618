package com.qualalix.connect.adapters;

import android.content.Context;

import com.qualalix.monsciergesdk.fragments.ListFragmentListener;
import com.qualalix.monsciergesdk.helpers.ImageHelperListener;
import com.qualalix.monsciergesdk.models.DataList;

import java.util.ArrayList;

/**
 * The app's place list rows: every item is a ConnectPlace, shown as the SDK's place rows are.
 */
public class PlaceAdapter extends com.qualalix.monsciergesdk.adapters.PlaceAdapter
{
    public PlaceAdapter(Context context, ListFragmentListener listFragmentListener, DataList list,
                        ImageHelperListener imageHelperListener, ArrayList params)
    {
        super( context, listFragmentListener, list, imageHelperListener, params );
    }
}

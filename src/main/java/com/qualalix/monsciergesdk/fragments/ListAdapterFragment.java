package com.qualalix.monsciergesdk.fragments;

import com.qualalix.monsciergesdk.adapters.Adapter;
import com.qualalix.monsciergesdk.models.DataList;

/**
 * A screen that shows its DataList through an Adapter built from a class.
 */
public interface ListAdapterFragment
{
    DataList getDataList();

    void onListItemClick(Object object);

    /**
     * Called once with each new adapter, before it is attached to the list.
     */
    void onNewAdapter(Adapter adapter);

    /**
     * The list was scrolled to its PAGE row: the next page is fetched.
     */
    void pageBottom();

    void refreshListAdapter();

    void setDataList(DataList dataList);
}

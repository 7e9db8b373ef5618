package com.qualalix.monsciergesdk.adapters;

/**
 * Told the id of each request action a RequestActionAdapter binds to a row.
 */
public interface RequestActionAdapterListener
{
    void onGetView(int requestActionId);
}

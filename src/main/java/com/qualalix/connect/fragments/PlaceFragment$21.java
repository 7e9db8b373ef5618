/*
 * Hands the result of an asynchronous task back to the PlaceFragment given to its constructor. It
 * writes the fragment's package-visible _unreadRequestSize and then calls
 * onRefreshMessagesButtonView.
 */
package com.qualalix.connect.fragments;

import com.qualalix.monsciergesdk.asynctasks.AsyncTaskListener;
import com.qualalix.monsciergesdk.asynctasks.AsyncTaskResponse;

/**
 * Stores the number of unread Requests and refreshes the messages button icon.
 */
class PlaceFragment$21 implements AsyncTaskListener
{
    final PlaceFragment fragment;
    
    PlaceFragment$21(PlaceFragment placefragment)
    {
        super();
        fragment = placefragment;
    }

    public void onPostExecute(AsyncTaskResponse asynctaskresponse)
    {
        // A null response keeps the previous count, but the button is still redrawn below.
        if(asynctaskresponse != null)
        {
            fragment._unreadRequestSize = ((Integer)asynctaskresponse.getResult()).intValue();
        }

        fragment.onRefreshMessagesButtonView();
    }
}

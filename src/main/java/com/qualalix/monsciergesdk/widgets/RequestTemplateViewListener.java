package com.qualalix.monsciergesdk.widgets;

import com.qualalix.monsciergesdk.QualalixActivity;
import com.qualalix.monsciergesdk.asynctasks.AsyncTaskListener;

/**
 * The screen behind a RequestTemplateView: it runs the view's fetches and posts and hears how
 * they end.
 */
public interface RequestTemplateViewListener
{
    void enableInputAndStopGetData();

    /**
     * True when the listener takes over after a successful post, so the view neither reports the
     * end of the post nor sends again. By default it does not.
     */
    default boolean followPostRequest()
    {
        return false;
    }

    void onSend();

    void startGetRequestTemplate(QualalixActivity qualalixActivity, AsyncTaskListener asyncTaskListener, int requestTemplateId);

    void startGetRequestUserValid(QualalixActivity qualalixActivity, AsyncTaskListener asyncTaskListener);

    void startPostRequest(QualalixActivity qualalixActivity, AsyncTaskListener asyncTaskListener, int requestTemplateId, Integer relatedRequestId, Integer relatedRequestType, String message, Integer guestRequestUserId);

    void startPostRequestUser(QualalixActivity qualalixActivity, AsyncTaskListener asyncTaskListener);

    void stopGetRequestTemplate(boolean hasRequestTemplate);

    void stopPostRequest(boolean hasGuestRequestUser);
}

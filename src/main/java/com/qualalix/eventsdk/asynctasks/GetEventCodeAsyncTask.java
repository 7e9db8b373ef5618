package com.qualalix.eventsdk.asynctasks;

import com.loopj.android.http.RequestParams;
import com.qualalix.connectsupersdk.ConnectSuperActivity;
import com.qualalix.connectsupersdk.asynctasks.ConnectSuperAsyncTask;
import com.qualalix.monsciergesdk.BaseActivity;
import com.qualalix.monsciergesdk.asynctasks.AsyncTaskListener;
import com.qualalix.monsciergesdk.webservices.RequestMethod;
import com.qualalix.monsciergesdk.webservices.WebServiceListener;

/**
 * Posts an event code to the web service and, on success, keeps it on the activity.
 */
public class GetEventCodeAsyncTask extends ConnectSuperAsyncTask
{
    //region Constructors

    public GetEventCodeAsyncTask(ConnectSuperActivity activity, AsyncTaskListener listener, final String eventCode)
    {
        super(activity, listener, false, Boolean.class);

        setJsonFile(false);
        setRequiresConnection(true);
        setWebServiceListener(new WebServiceListener(RequestMethod.POST) {
            @Override
            public Object onSuccess(BaseActivity baseActivity, Object item)
            {
                final ConnectSuperActivity connectSuperActivity = (ConnectSuperActivity) baseActivity;
                // Stored before super.onSuccess runs, and on any success whatever the item holds.
                connectSuperActivity.setEventCode(eventCode);

                return super.onSuccess(baseActivity, item);
            }

            @Override
            public RequestMethod getRequestMethod()
            {
                return RequestMethod.POST;
            }

            @Override
            public RequestParams getRequestParams()
            {
                RequestParams requestParams = new RequestParams();

                // The code goes out as the "EventLinkId" request parameter.
                requestParams.put("EventLinkId", eventCode);

                return requestParams;
            }
        });
    }

    //endregion
}

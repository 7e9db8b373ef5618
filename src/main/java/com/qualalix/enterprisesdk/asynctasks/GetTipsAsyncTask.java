/*
 * Sets up a ConnectSuperAsyncTask that loads the Tip objects of one enterprise location through
 * WebServiceHelper.getTips, with a JSON file and a required connection.
 */
package com.qualalix.enterprisesdk.asynctasks;

import android.content.Context;

import com.qualalix.connectsupersdk.ConnectSuperActivity;
import com.qualalix.connectsupersdk.asynctasks.ConnectSuperAsyncTask;
import com.qualalix.enterprisesdk.helpers.WebServiceHelper;
import com.qualalix.enterprisesdk.models.Tip;
import com.qualalix.monsciergesdk.asynctasks.AsyncTaskListener;
import com.qualalix.monsciergesdk.asynctasks.WebServiceListener;
import com.qualalix.monsciergesdk.models.Response;

/**
 * Fetches the tips of one enterprise location and keeps them in a JSON file.
 */
public class GetTipsAsyncTask extends ConnectSuperAsyncTask {

    public static final String NAME = "Tips";

    public GetTipsAsyncTask(ConnectSuperActivity activity, AsyncTaskListener listener, final int enterpriseLocationId) {
        // Passes true, as GetEnterprisesAsyncTask does, with Tip.class as the type of the results.
        super(activity, listener, true, Tip.class);

        setJsonFile(true);
        // Unlike the enterprise tasks, the path has no place id, so a location gives the same path
        // whatever place is current.
        setPath(NAME, String.valueOf(enterpriseLocationId));
        setRequiresConnection(true);
        setWebServiceListener(new WebServiceListener() {
            @Override
            public Response onRequest(Context context) {
                // enterpriseLocationId is final so the anonymous listener can capture it.
                return WebServiceHelper.getTips(context, enterpriseLocationId);
            }
        });
    }
}

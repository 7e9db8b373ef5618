/*
 * Fetches a user's requests from the web service and merges them into a list of cached requests
 * that the caller owns. The listener asks WebServiceHelper for the requests of getRequestUserId()
 * and the request id given to the constructor. doInBackground runs the base fetch, merges the
 * fetched requests into the cache, then replaces result.requests with the output of the subclass
 * filter. The cache list is changed in place, so the caller sees the merged contents.
 */
package com.qualalix.monsciergesdk.asynctasks;

import android.content.Context;

import com.qualalix.monsciergesdk.QualalixActivity;
import com.qualalix.monsciergesdk.helpers.ResourceHelper;
import com.qualalix.monsciergesdk.helpers.WebServiceHelper;
import com.qualalix.monsciergesdk.models.Request;
import com.qualalix.monsciergesdk.models.RequestsResponse;
import com.qualalix.monsciergesdk.models.Response;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public abstract class GetRequestsAsyncTask extends AsyncTask {
    /**
     * The caller's list, stored by reference and changed by doInBackground.
     */
    private final List _requests;

    public GetRequestsAsyncTask(QualalixActivity activity, AsyncTaskListener listener, List requests, int requestId) {
        super(activity, listener, false, RequestsResponse.class);
        _requests = requests;
        setJsonFile(false);
        setRequiresConnection(true);
        setWebServiceListener(new Listener(requestId));
    }

    @Override
    protected AsyncTaskResponse doInBackground(Void... params) {
        AsyncTaskResponse response = super.doInBackground();
        if (response != null) {

            RequestsResponse result = (RequestsResponse)response.getResult();
            if (result != null) {
                ArrayList requests = result.requests;

                if (!ResourceHelper.isNullOrEmpty(_requests)) {
                    ArrayList resultRequests = result.requests;
                    if (!ResourceHelper.isNullOrEmpty(resultRequests)) {
                        // Replace cached requests that have the same id as a fetched one
                        for (Iterator it = resultRequests.iterator(); it.hasNext();) {
                            Request newRequest = (Request)it.next();

                            for (Iterator it2 = _requests.iterator(); it2.hasNext();) {
                                Request oldRequest = (Request)it2.next();

                                // Breaking right after remove ends the use of it2 on the list it
                                // was iterating, and drops only the first cached entry with that
                                // id.
                                if (newRequest.id == oldRequest.id) {
                                    _requests.remove(oldRequest);
                                    break;
                                }
                            }
                        }
                        // Example: cache ids [1, 2] and fetched [2', 3]. Entry 2 is removed, 3
                        // matches nothing, and addAll then gives [1, 2', 3].
                        _requests.addAll(resultRequests);
                    }

                    // The filter gets a copy, separate from the cache. When the cache is null or
                    // empty, the fetched list goes to the filter unchanged.
                    requests = new ArrayList(_requests);
                }

                result.requests = filter(requests);
            }
        }
        return response;
    }

    /**
     * Subclass hook; its return value becomes result.requests.
     */
    protected abstract ArrayList filter(ArrayList requests);

    private class Listener implements WebServiceListener {
        private final int _requestId;

        private Listener(int requestId) {
            _requestId = requestId;
        }

        @Override
        public Response onRequest(Context context) {
            return WebServiceHelper.getRequests(context, getRequestUserId(), _requestId);
        }
    }

}

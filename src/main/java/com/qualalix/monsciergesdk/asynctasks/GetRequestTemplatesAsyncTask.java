/*
 * Fetches the request templates for the current place as a JSON-file-backed task. The constructor
 * reads the place id once, builds the path from the fixed name plus that id, and installs a
 * listener. When the task runs, the listener asks WebServiceHelper for the templates of that same
 * place, passing the caller's cancelable flag.
 */
package com.qualalix.monsciergesdk.asynctasks;

import android.content.Context;

import com.qualalix.monsciergesdk.QualalixActivity;
import com.qualalix.monsciergesdk.helpers.WebServiceHelper;
import com.qualalix.monsciergesdk.models.RequestTemplate;
import com.qualalix.monsciergesdk.models.Response;

public abstract class GetRequestTemplatesAsyncTask extends AsyncTask {
    private static final String NAME = "RequestTemplates";

    public GetRequestTemplatesAsyncTask(QualalixActivity activity, AsyncTaskListener listener, boolean cancelable) {
        super(activity, listener, true, RequestTemplate.class);
        // Read once so the path and the listener refer to the same place.
        final int place = getPlaceId();
        setJsonFile(true);
        setPath(NAME, String.valueOf(place));
        setRequiresConnection(true);
        setWebServiceListener(new Listener(place, cancelable));
    }

    private class Listener implements WebServiceListener {
        private final boolean _cancelable;
        private final int _place;

        public Listener(int place, boolean cancelable) {
            _place = place;
            _cancelable = cancelable;
        }

        @Override
        public Response onRequest(Context context) {
            return WebServiceHelper.getRequestTemplates(context, _place, _cancelable);
        }
    }
}

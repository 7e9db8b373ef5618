/*
 * Extends the base request-actions fetch for ConnectSuper hosts. The constructor installs the user
 * web-service listener built for the activity and version name. filter post-processes the base
 * result by taking out every action whose isPrivate flag is set.
 */
package com.qualalix.requestsdk.asynctasks;

import com.qualalix.connectsupersdk.ConnectSuperActivity;
import com.qualalix.connectsupersdk.asynctasks.ConnectSuperAsyncTask;
import com.qualalix.monsciergesdk.asynctasks.AsyncTaskListener;
import com.qualalix.monsciergesdk.helpers.ResourceHelper;
import com.qualalix.monsciergesdk.models.DataList;
import com.qualalix.monsciergesdk.models.RequestAction;

import java.util.ArrayList;

public class GetRequestActionsAsyncTask extends com.qualalix.monsciergesdk.asynctasks.GetRequestActionsAsyncTask {
    public GetRequestActionsAsyncTask(final ConnectSuperActivity activitySDK, final AsyncTaskListener listener, final DataList dataList, final int requestId, final int lastRequestActionId) {
        super(activitySDK, listener, dataList, requestId, lastRequestActionId);
        // This runs only after super(...) because getVersionName() is an instance method, and Java
        // allows no instance calls before the superclass constructor returns.
        setUserWebServiceListener(ConnectSuperAsyncTask.getUserWebServiceListener(activitySDK, getVersionName()));
    }

    // Drops private actions from the list returned by the base task
    @Override
    protected DataList filter(final DataList list) {
        final DataList result = super.filter(list);
        if (!ResourceHelper.isNullOrEmpty(result)) {
            ArrayList<RequestAction> filterList = null;
            // Private items are gathered first and removed with one removeAll afterwards, so the
            // loop never changes the list it walks; for example [a, b private, c private] ends as
            // [a].
            for (final RequestAction item : (Iterable<RequestAction>) result)
                if (item.isPrivate) {
                    if (filterList == null)
                        filterList = new ArrayList<>();
                    filterList.add(item);
                }
            if (!ResourceHelper.isNullOrEmpty(filterList))
                result.removeAll(filterList);
        }
        return result;
    }
}

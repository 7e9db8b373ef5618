/*
 * Fetches actions for the user's request user id, the given request and the last action id,
 * without file caching. It merges them into the list the caller already holds. Existing entries
 * whose id matches a new one are removed, the new ones are appended and the merged list goes
 * through filter, which subclasses may override. When the caller's list is null or empty, the
 * server result is returned unmerged.
 */
package com.qualalix.monsciergesdk.asynctasks;

import android.content.Context;

import com.qualalix.monsciergesdk.QualalixActivity;
import com.qualalix.monsciergesdk.helpers.ResourceHelper;
import com.qualalix.monsciergesdk.helpers.WebServiceHelper;
import com.qualalix.monsciergesdk.models.DataList;
import com.qualalix.monsciergesdk.models.RequestAction;
import com.qualalix.monsciergesdk.models.Response;

import java.util.List;

@SuppressWarnings({"rawtypes", "unchecked"})
public abstract class GetRequestActionsAsyncTask extends AsyncTask {
  private DataList _requestActions;

  public GetRequestActionsAsyncTask(QualalixActivity activity, AsyncTaskListener asyncTaskListener, DataList requestActions, final int requestId, final int lastRequestActionId) {
    super(activity, asyncTaskListener, true, RequestAction.class);

    // Read once at construction and captured by the listener; it is 0 when there is no user.
    final int requestUserId = getRequestUserId();

    _requestActions = requestActions;
    setJsonFile(false);
    setRequiresConnection(true);
    setWebServiceListener(new WebServiceListener() {
      @Override
      public Response onRequest(Context context) {
        Response response = WebServiceHelper.getRequestActions(context, requestUserId, requestId, lastRequestActionId);

        return response;
      }
    });
  }

  @Override
  protected AsyncTaskResponse doInBackground(Void... params) {
    AsyncTaskResponse asyncTaskResponse = super.doInBackground();

    if (!ResourceHelper.isNullOrEmpty(_requestActions) && asyncTaskResponse != null) {
      List resultList = (List)asyncTaskResponse.getResult();
      DataList dataList = new DataList(resultList);

      if (!ResourceHelper.isNullOrEmpty(dataList)) {
        // Replace existing actions with the newly received ones of the same id
        for (RequestAction requestActionNew : (Iterable<RequestAction>)dataList) {
          // Removes at most one existing entry per new one; leaving the inner loop right after
          // remove means the modified list is not iterated further.
          for (RequestAction requestAction : (Iterable<RequestAction>)_requestActions) {
            if (requestActionNew.id == requestAction.id) {
              _requestActions.remove(requestAction);

              break;
            }
          }
        }

        _requestActions.addAll(dataList);
      }

      // Runs even when no new actions arrived, so the existing list is always filtered.
      _requestActions = filter(_requestActions);

      // The caller receives its own merged list object, not the raw server list.
      asyncTaskResponse.setResult(_requestActions);
    }

    return asyncTaskResponse;
  }

  protected DataList filter(DataList requestActions) {
    return requestActions;
  }
}

/*
 * Lists the tips for one enterprise location. The location id comes from the bundle and is saved
 * back to it under the same key. startGetData sets the executing flag, shows the progress bar and
 * launches GetTipsAsyncTask with that id. The listener then stores the result, redraws the list,
 * hides the progress bar and clears the flag, which allows the next fetch.
 */
package com.qualalix.enterprisesdk.fragments;

import android.os.AsyncTask;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.qualalix.connectsupersdk.ConnectSuperActivity;
import com.qualalix.connectsupersdk.fragments.ConnectSuperListFragment;
import com.qualalix.enterprisesdk.adapters.TipAdapter;
import com.qualalix.enterprisesdk.asynctasks.GetTipsAsyncTask;
import com.qualalix.monsciergesdk.asynctasks.AsyncTaskListener;
import com.qualalix.monsciergesdk.asynctasks.AsyncTaskResponse;
import com.qualalix.monsciergesdk.models.DataList;

public abstract class EnterpriseTipListFragment extends ConnectSuperListFragment {
    /**
     * A null response or a failed fetch is stored as a null data list, replacing any tips shown
     * before.
     */
    private final AsyncTaskListener _getTipsAsyncTaskListener = new AsyncTaskListener() {
        @Override
        public void onPostExecute(AsyncTaskResponse asyncTaskResponse) {
            Object result = asyncTaskResponse != null ? asyncTaskResponse.getResult() : null;

            setDataList((DataList) result);

            refreshListAdapter();

            hideProgressBar();

            setExecuting(false);
        }
    };
    /**
     * Stays at the int default of zero unless the bundle supplies "EnterpriseLocationId", and that
     * value is what the fetch is sent.
     */
    private int _enterpriseLocationId;

    public EnterpriseTipListFragment() {
        super(TipAdapter.class);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // The fetch is started only when the base class produced a view.
        if (view != null) {
            startGetData();
        }

        return view;
    }

    @Override
    protected void onGetBundle(Bundle savedInstanceState) {
        super.onGetBundle(savedInstanceState);

        if (savedInstanceState != null &&
                savedInstanceState.containsKey("EnterpriseLocationId")) {
            _enterpriseLocationId = savedInstanceState.getInt("EnterpriseLocationId");
        }
    }

    @Override
    public void onSaveInstanceState(Bundle savedInstanceState) {
        super.onSaveInstanceState(savedInstanceState);

        if (savedInstanceState != null) {
            savedInstanceState.putInt("EnterpriseLocationId", _enterpriseLocationId);
        }
    }

    @Override
    public void startGetData() {
        super.startGetData();

        // Skips the fetch while one is still running. The flag is cleared only in the listener's
        // onPostExecute.
        if (!getExecuting()) {
            showProgressBar();

            setExecuting(true);

            AsyncTask asyncTask = new GetTipsAsyncTask((ConnectSuperActivity) getActivitySDK(),
                    _getTipsAsyncTaskListener,
                    _enterpriseLocationId);

            // THREAD_POOL_EXECUTOR lets this fetch run alongside other AsyncTasks instead of
            // waiting on the default serial executor.
            asyncTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new Void[0]);
        }
    }
}

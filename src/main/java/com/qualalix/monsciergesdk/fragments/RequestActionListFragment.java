package com.qualalix.monsciergesdk.fragments;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.qualalix.monsciergesdk.QualalixActivity;
import com.qualalix.monsciergesdk.R;
import com.qualalix.monsciergesdk.adapters.Adapter;
import com.qualalix.monsciergesdk.adapters.RequestActionAdapter;
import com.qualalix.monsciergesdk.adapters.RequestActionAdapterListener;
import com.qualalix.monsciergesdk.asynctasks.AsyncTaskListener;
import com.qualalix.monsciergesdk.asynctasks.AsyncTaskResponse;
import com.qualalix.monsciergesdk.helpers.ResourceHelper;
import com.qualalix.monsciergesdk.helpers.ToastHelper;
import com.qualalix.monsciergesdk.helpers.WidgetHelper;
import com.qualalix.monsciergesdk.models.DataList;

import java.util.List;

/**
 * The actions and messages of one request (the "RequestId" argument), with a box to send a
 * message. The list is fetched again every QualalixActivity.REQUEST_REFRESH_MILLISECONDS while the
 * screen runs, and at once when a push message for this request arrives. Subclasses supply the
 * fetch and post calls.
 */
public abstract class RequestActionListFragment extends QualalixListFragment
{
    private Handler _handler;
    /**
     * The highest action id shown so far: the fetch asks only for what came after it, and the
     * actions up to it are marked as read.
     */
    private int _lastRequestActionId;
    private int _lastReadRequestActionId;
    private EditText _messageEditText;
    private int _requestId;
    private View _sendView;
    private boolean _sending;

    private final BroadcastReceiver _broadcastReceiver = new BroadcastReceiver()
    {
        @Override
        public void onReceive(Context context, Intent intent)
        {
            startGetData();
        }
    };
    private final AsyncTaskListener _getRequestActionsAsyncTaskListener = new AsyncTaskListener()
    {
        @Override
        public void onPostExecute(AsyncTaskResponse asyncTaskResponse)
        {
            // A failed fetch keeps the list shown so far.
            if (asyncTaskResponse != null)
            {
                List list = (List)asyncTaskResponse.getResult();
                setDataList(new DataList(list));
                refreshListAdapter();
            }

            stopGetData();
            startPostRequestActionsRead();

            // The next poll is set only while the screen runs; onPause drops it.
            if (_handler != null && isResumed())
            {
                _handler.postDelayed(_runnable, QualalixActivity.REQUEST_REFRESH_MILLISECONDS);
            }
        }
    };
    private final AsyncTaskListener _postRequestMessageAsyncTaskListener = new AsyncTaskListener()
    {
        @Override
        public void onPostExecute(AsyncTaskResponse asyncTaskResponse)
        {
            _sending = false;

            // The typed message stays in the box when it could not be sent.
            if (asyncTaskResponse != null)
            {
                if (_messageEditText != null)
                {
                    _messageEditText.setText(null);
                }

                startGetData();
            }
            else
            {
                ToastHelper.show(getActivity(), R.string.message_error_post_server_request);
            }

            WidgetHelper.enableEditText(_messageEditText);
        }
    };
    private final RequestActionAdapterListener _requestActionAdapterListener = new RequestActionAdapterListener()
    {
        @Override
        public void onGetView(int requestActionId)
        {
            if (requestActionId > _lastRequestActionId)
            {
                _lastRequestActionId = requestActionId;
            }
        }
    };
    final Runnable _runnable = new Runnable()
    {
        @Override
        public void run()
        {
            startGetData();
        }
    };
    private final View.OnClickListener _sendClickListener = new View.OnClickListener()
    {
        @Override
        public void onClick(View v)
        {
            sendMessage();
        }
    };

    protected RequestActionListFragment(Class adapterClazz)
    {
        super(adapterClazz);
    }

    /**
     * Marks the actions shown so far as read, once for each new highest id.
     */
    private void startPostRequestActionsRead()
    {
        if (_lastRequestActionId > _lastReadRequestActionId)
        {
            _lastReadRequestActionId = _lastRequestActionId;
            startPostRequestActionsRead(getActivitySDK(), null, _requestId, _lastRequestActionId);
        }
    }

    public int getRequestId()
    {
        return _requestId;
    }

    /**
     * Inflates the layout and finds its message box and send button by the ids given.
     */
    public View onCreateView(LayoutInflater inflater, ViewGroup container, int layoutId, int messageEditTextId, int sendImageButtonId)
    {
        View view = super.onCreateView(inflater, container, layoutId);

        if (view != null)
        {
            _handler = new Handler();
            _messageEditText = (EditText)view.findViewById(messageEditTextId);
            _sendView = view.findViewById(sendImageButtonId);
        }

        return view;
    }

    @Override
    protected void onGetBundle(Bundle bundle)
    {
        super.onGetBundle(bundle);

        if (bundle != null && bundle.containsKey("RequestId"))
        {
            _requestId = bundle.getInt("RequestId");
        }
    }

    @Override
    public void onNewAdapter(Adapter adapter)
    {
        super.onNewAdapter(adapter);

        if (adapter instanceof RequestActionAdapter)
        {
            ((RequestActionAdapter)adapter).setRequestActionViewListener(_requestActionAdapterListener);
        }
    }

    @Override
    public void onPause()
    {
        super.onPause();

        if (_handler != null)
        {
            _handler.removeCallbacks(_runnable);
        }

        startPostRequestActionsRead();
    }

    @Override
    public void onSaveInstanceState(Bundle outState)
    {
        super.onSaveInstanceState(outState);

        if (outState != null)
        {
            outState.putInt("RequestId", _requestId);
        }
    }

    @Override
    public void onStart()
    {
        super.onStart();

        Context context = getActivity();
        if (context != null)
        {
            context.registerReceiver(_broadcastReceiver, new IntentFilter("com.qualalix.monsciergesdk.StartGetRequestActions"));
        }

        if (_sendView != null)
        {
            _sendView.setOnClickListener(_sendClickListener);
        }
    }

    @Override
    public void onStop()
    {
        super.onStop();

        Context context = getActivity();
        if (context != null)
        {
            context.unregisterReceiver(_broadcastReceiver);
        }

        if (_sendView != null)
        {
            _sendView.setOnClickListener(null);
        }
    }

    /**
     * Sends the typed message; a blank one only shows a toast. One message is sent at a time.
     */
    protected void sendMessage()
    {
        String message = WidgetHelper.getEditableText(_messageEditText);

        if (ResourceHelper.isNullOrWhiteSpace(message))
        {
            ToastHelper.show(getActivity(), R.string.validation_request_action_message);
        }
        else if (!_sending)
        {
            _sending = true;
            WidgetHelper.disableEditText(_messageEditText);
            startPostRequestMessage(getActivitySDK(), _postRequestMessageAsyncTaskListener, _requestId, message, null, false);
        }
    }

    /**
     * Fetches the actions that came after the ones shown; a fetch already running, or a poll
     * waiting, makes this one the only one.
     */
    @Override
    public void startGetData()
    {
        super.startGetData();

        if (!getExecuting())
        {
            if (_handler != null)
            {
                _handler.removeCallbacks(_runnable);
            }

            setExecuting(true);
            showProgressBar();
            startGetData(getActivitySDK(), _getRequestActionsAsyncTaskListener, getDataList(), _requestId, _lastRequestActionId);
        }
    }

    protected abstract void startGetData(QualalixActivity activitySDK, AsyncTaskListener asyncTaskListener, DataList dataList, int requestId, int lastRequestActionId);

    protected abstract void startPostRequestActionsRead(QualalixActivity activitySDK, AsyncTaskListener asyncTaskListener, int requestId, int lastRequestActionId);

    protected abstract void startPostRequestMessage(QualalixActivity activitySDK, AsyncTaskListener asyncTaskListener, int requestId, String message, Integer attachmentContentId, boolean isPrivate);
}

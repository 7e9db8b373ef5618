/*
 * Dialog-style fragment that shows a DataList in a ListView, with a spinner and a no-data text.
 * refreshListAdapter builds an adapter from the class given to the constructor on first use,
 * passing the activity, list and params, and later hands the list to that same adapter. Item
 * clicks reach onListItemClick only with a non-null item. The executing flag is cleared by
 * stopGetData and onPause, and several overridable methods do nothing here.
 */
package com.qualalix.monsciergesdk.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.qualalix.monsciergesdk.QualalixActivity;
import com.qualalix.monsciergesdk.R;
import com.qualalix.monsciergesdk.adapters.Adapter;
import com.qualalix.monsciergesdk.helpers.GenericHelper;
import com.qualalix.monsciergesdk.models.DataList;
import com.qualalix.monsciergesdk.widgets.IndeterminateSpinner;

import java.util.ArrayList;

public abstract class DialogListFragment extends DialogOrDialogListFragment implements ExecutingFragment, ListAdapterFragment
{
    /**
     * Adapter class built by refreshListAdapter; when null, refreshListAdapter does nothing.
     */
    private final Class _adapterClazz;

    private boolean _executing;
    private DataList _list;
    private IndeterminateSpinner _indeterminateSpinner;
    private ListView _listView;
    /**
     * Extra constructor arguments for the adapter; only read when the adapter is first created, so
     * setParams must come before that.
     */
    private ArrayList _params;
    private TextView _noDataTextView;

    private final AdapterView.OnItemClickListener _listViewClickListener = new AdapterView.OnItemClickListener()
    {
        @Override
        public void onItemClick(AdapterView parent, View view, int position, long id)
        {
            Adapter adapter = getListAdapter();
            if (adapter != null)
            {
                Object object = adapter.getItem(position);
                if (object != null)
                {
                    onListItemClick(object);
                }
            }
        }
    };

    /**
     * Returns null before the view exists or when the list's adapter is not an Adapter.
     */
    private Adapter getListAdapter()
    {
        Adapter result = null;

        ListView listView = _listView;
        if (listView != null)
        {
            ListAdapter listAdapter = listView.getAdapter();
            if (listAdapter != null && listAdapter instanceof Adapter)
            {
                result = (Adapter)listAdapter;
            }
        }

        return result;
    }

    private void setListAdapter(Adapter adapter)
    {
        if (_listView != null)
        {
            _listView.setAdapter(adapter);
        }
    }

    /**
     * Stretches the root view to the activity's fragment height; a height of 0 is skipped, leaving
     * the minimum height unchanged.
     */
    private void setMinimumHeight()
    {
        QualalixActivity activity = getActivitySDK();
        View viewView = getViewView();

        if (activity != null && viewView != null)
        {
            int fragmentHeight = activity.getFragmentHeight();
            if (fragmentHeight != 0)
            {
                viewView.setMinimumHeight(fragmentHeight);
            }
        }
    }

    protected DialogListFragment(Class adapterClazz)
    {
        _adapterClazz = adapterClazz;
    }

    @Override
    public DataList getDataList()
    {
        return _list;
    }

    @Override
    public boolean getExecuting()
    {
        return _executing;
    }

    protected ListView getListView()
    {
        return _listView;
    }

    protected TextView getNoDataTextView()
    {
        return _noDataTextView;
    }

    /**
     * Only stops the animation; visibility stays as showProgressBar set it.
     */
    @Override
    public void hideProgressBar()
    {
        if (_indeterminateSpinner != null)
        {
            _indeterminateSpinner.clearSpinnerAnimation();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        if (savedInstanceState == null)
        {
            Bundle arguments = getArguments();

            onGetBundle(arguments);
        }
        else
        {
            onGetBundle(savedInstanceState);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        View result = super.onCreateView(inflater, container, R.layout.dialog_list_fragment);

        if (result != null)
        {
            _indeterminateSpinner = (IndeterminateSpinner)result.findViewById(R.id.indeterminateSpinner);
            _listView = (ListView)result.findViewById(R.id.list);
            _noDataTextView = (TextView)result.findViewById(R.id.noDataTextView);
        }

        return result;
    }

    protected void onGetBundle(Bundle bundle)
    {
    }

    @Override
    public void onListItemClick(Object object)
    {
    }

    @Override
    public void onNewAdapter(Adapter adapter)
    {
    }

    /**
     * Clears the flag on pause so work in flight is not reported as running afterwards.
     */
    @Override
    public void onPause()
    {
        super.onPause();

        setExecuting(false);
    }

    @Override
    public void onStart()
    {
        super.onStart();

        if (_listView != null)
        {
            _listView.setOnItemClickListener(_listViewClickListener);
        }
    }

    @Override
    public void onStop()
    {
        super.onStop();

        if (_listView != null)
        {
            _listView.setOnItemClickListener(null);
        }
    }

    @Override
    public void pageBottom()
    {
    }

    @Override
    public void refreshListAdapter()
    {
        // Example: on the first call with no adapter, one is created from the activity, class,
        // list and params; if creation returns null, nothing is set and the next call tries again.
        // Later calls pass the current list to adapter.refresh.
        Class adapterClazz = _adapterClazz;
        if (adapterClazz != null)
        {
            Adapter adapter = getListAdapter();

            DataList list = getDataList();

            if (adapter == null)
            {
                adapter = (Adapter)GenericHelper.newInstance(getActivity(), adapterClazz, null, list, null, _params);
                if (adapter != null)
                {
                    setListAdapter(adapter);
                }
            }
            else
            {
                adapter.refresh(list);
            }
        }
    }

    @Override
    public void setDataList(DataList list)
    {
        _list = list;
    }

    @Override
    public void setExecuting(boolean executing)
    {
        _executing = executing;
    }

    @Override
    protected void setMinimumWidth()
    {
        super.setMinimumWidth();

        // Adds the minimum height to the base minimum width whenever the dialog sizes itself.
        setMinimumHeight();
    }

    protected void setParams(ArrayList params)
    {
        _params = params;
    }

    @Override
    public void showProgressBar()
    {
        if (_indeterminateSpinner != null)
        {
            _indeterminateSpinner.setVisibility(View.VISIBLE);

            _indeterminateSpinner.startSpinnerAnimation();
        }
    }

    @Override
    public void startGetData()
    {
    }

    @Override
    public void stopGetData()
    {
        hideProgressBar();

        setExecuting(false);
    }
}

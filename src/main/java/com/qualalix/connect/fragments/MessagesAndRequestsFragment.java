package com.qualalix.connect.fragments;

import android.content.BroadcastReceiver;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.v4.app.FragmentTabHost;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TabHost;
import android.widget.TabWidget;
import android.widget.TextView;

import com.qualalix.connect.ActivitySDK;
import com.qualalix.connect.models.ConnectPlace;
import com.qualalix.connect.models.ConnectUser;
import com.qualalix.connectsupersdk.fragments.ConnectSuperFragment;
import com.qualalix.hyattregencyclearwater.R;
import com.qualalix.monsciergesdk.helpers.ResourceHelper;
import com.qualalix.monsciergesdk.models.DataList;
import com.qualalix.monsciergesdk.models.Request;

/**
 * Hosts up to two tabs, messages first and then requests, each added only when the place enables
 * it. A tab label shows a notification icon while anything in it is unread.
 */
public class MessagesAndRequestsFragment extends ConnectSuperFragment {
    private FragmentTabHost _tabHost;
    private TextView _messagePrimaryTextView;
    private TextView _requestPrimaryTextView;
    /**
     * One receiver instance serves both change broadcasts, so the single unregister in onStop
     * removes both registrations made in onStart.
     */
    private final BroadcastReceiver _broadcastReceiver = new MessagesAndRequestsReceiver(this);
    private TabHost.OnTabChangeListener _tabChangedListener = new TabChangeListener(this);

    public MessagesAndRequestsFragment() {
    }

    /**
     * Shows the icon when the place reports at least one unread message for this user. With no
     * place or no user the label is left as it was, not cleared.
     */
    final void refreshMessageSizeTextView() {
        if (_messagePrimaryTextView != null) {
            int drawable = 0;
            ConnectPlace place = (ConnectPlace) getPlace();
            ConnectUser user = (ConnectUser) getUser();

            if (place != null && user != null) {
                int size = place.getUnreadMessageSize(user.readMessageIds);

                if (size > 0) {
                    drawable = R.drawable.ic_notifications_white_24dp;
                }
                _messagePrimaryTextView.setCompoundDrawablesWithIntrinsicBounds(drawable, 0, 0, 0);
            }
        }
    }

    final void refreshRequestSizeTextView() {
        // Finds the child fragment by the "Requests" tag. While that fragment does not exist yet
        // this is null and the label is left untouched.
        RequestListFragment requestListFragment = (RequestListFragment) getChildFragmentManager().findFragmentByTag("Requests");

        if (requestListFragment != null && _requestPrimaryTextView != null) {
            int drawable = 0;
            DataList dataList = requestListFragment.getDataList();

            if (!ResourceHelper.isNullOrEmpty(dataList)) {
                // Stops at the first request with unread actions, since one is enough to show the
                // icon. A drawable of 0 removes it.
                for (Object o : dataList) {
                    Request request = (Request) o;

                    if (request.unreadActions > 0) {
                        drawable = R.drawable.ic_notifications_white_24dp;
                        break;
                    }
                }
            }
            _requestPrimaryTextView.setCompoundDrawablesWithIntrinsicBounds(drawable, 0, 0, 0);
        }
    }

    protected int getTabCount() {
        int count = 0;

        if (_tabHost != null) {
            TabWidget tabWidget = _tabHost.getTabWidget();

            if (tabWidget != null) {
                count = tabWidget.getTabCount();
            }
        }
        return count;
    }

    protected void navigateRequestListItems() {
        ActivitySDK activitySDK = (ActivitySDK) getActivitySDK();

        if (activitySDK != null) {
            activitySDK.navigateRequestListItems();
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setHasOptionsMenu(true);
    }


    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater menuInflater) {
        super.onCreateOptionsMenu(menu, menuInflater);

        if (menuInflater != null) {
            menuInflater.inflate(R.menu.option_messages, menu);
        }
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        View view = super.onCreateView(layoutInflater, viewGroup, R.layout.fragment_messages_and_requests);

        // Runs before the null check on the view, so it happens even when nothing was inflated.
        pressNavigation(18);

        if (view != null) {
            _tabHost = (FragmentTabHost) view.findViewById(android.R.id.tabhost);

            FragmentManager fragmentManager = getChildFragmentManager();
            FragmentActivity activity = getActivity();

            if (_tabHost != null) {
                _tabHost.setup(activity, fragmentManager, android.R.id.tabcontent);

                ConnectPlace place = (ConnectPlace) getPlace();

                if (place != null) {
                    if (place.enabledMessages) {
                        View tabView = createTabView(_tabHost, MessageListFragment.class, R.string.inbox);

                        if (tabView != null) {
                            _messagePrimaryTextView = (TextView) tabView.findViewById(R.id.primaryTextView);
                        }
                        // Each tab becomes current as it is added, and onViewCreated then returns
                        // to the first tab.
                        setCurrentTabToLastTab();
                        refreshMessageSizeTextView();
                    }

                    if (place.enabledRequests) {
                        View tabView = createTabView(_tabHost, RequestListFragment.class, R.string.requests);

                        if (tabView != null) {
                            _requestPrimaryTextView = (TextView) tabView.findViewById(R.id.primaryTextView);
                        }
                        setCurrentTabToLastTab();
                        refreshRequestSizeTextView();
                    }
                }
            }
        }
        return view;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        boolean success = false;

        if (menuItem != null) {
            int itemId = menuItem.getItemId();

            if (itemId == R.id.requestTemplatesMenuItem) {
                success = true;
                navigateRequestListItems();
            }
        }
        // Any other item is passed to the superclass.
        return success || super.onOptionsItemSelected(menuItem);
    }

    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        super.onPrepareOptionsMenu(menu);

        if (menu != null) {
            MenuItem menuItem = menu.findItem(R.id.requestTemplatesMenuItem);
            boolean leftDrawerOpen = isLeftDrawerOpen();

            // The shared drawer handling runs first. When the drawer is closed, the rule below
            // then decides the item's visibility.
            onPrepareOptionsMenu(menuItem, leftDrawerOpen);

            if (!leftDrawerOpen && menuItem != null) {
                // The templates item shows only away from tab 0. With messages disabled, the
                // requests tab is tab 0, so the item stays hidden there.
                menuItem.setVisible(_tabHost != null && _tabHost.getCurrentTab() != 0);
            }
        }
    }

    @Override
    public void onStart() {
        super.onStart();

        IntentFilter messageFilter = new IntentFilter("com.qualalix.messagesdk.MessagesChanged");
        IntentFilter requestFilter = new IntentFilter("com.qualalix.requestsdk.RequestsChanged");

        registerReceiver(_broadcastReceiver, messageFilter);
        registerReceiver(_broadcastReceiver, requestFilter);

        if (_tabHost != null) {
            // The listener is attached only between onStart and onStop, so tab changes while
            // stopped are not reported.
            _tabHost.setOnTabChangedListener(_tabChangedListener);
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        unregisterReceiver(_broadcastReceiver);

        if (_tabHost != null) {
            _tabHost.setOnTabChangedListener(null);
        }
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        setCurrentTabToFirstTab();
    }


    protected void setCurrentTabToFirstTab() {
        // Counts the host's child views, not its tabs.
        if (_tabHost != null && _tabHost.getChildCount() > 0) {
            _tabHost.setCurrentTab(0);
        }
    }

    protected void setCurrentTabToLastTab() {
        if (_tabHost != null) {
            int tabCount = getTabCount();
            // With no tabs this yields 0 rather than -1.
            int lastTab = tabCount > 0 ? tabCount - 1 : tabCount;

            _tabHost.setCurrentTab(lastTab);
        }
    }
}

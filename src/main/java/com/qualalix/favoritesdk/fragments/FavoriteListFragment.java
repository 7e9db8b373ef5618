/*
 * Shows the current user's favorites in a list, with a no-data message in its place when there are
 * none, and offers a long-press context menu on the rows. Loading starts as soon as the view is
 * created: startGetData reads the favorites from the user, hands them to the base list and swaps
 * visibility between the list and the message. The context menu is registered on the list only
 * while the fragment is started.
 */
package com.qualalix.favoritesdk.fragments;

import android.os.Bundle;
import android.view.ContextMenu;
import android.view.LayoutInflater;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import com.qualalix.connectsupersdk.ConnectSuperActivity;
import com.qualalix.connectsupersdk.fragments.ConnectSuperListFragment;
import com.qualalix.favoritesdk.R;
import com.qualalix.favoritesdk.adapters.FavoriteAdapter;
import com.qualalix.favoritesdk.models.Favorite;
import com.qualalix.favoritesdk.models.FavoriteUser;
import com.qualalix.monsciergesdk.helpers.ResourceHelper;
import com.qualalix.monsciergesdk.models.DataList;

public abstract class FavoriteListFragment extends ConnectSuperListFragment {
    private TextView _noDataTextView;

    public FavoriteListFragment() {
        super(FavoriteAdapter.class);
    }

    protected FavoriteUser getFavoriteUser() {
        // Casts the base user, so a user of any other type throws ClassCastException, while a null
        // user stays null.
        return (FavoriteUser) getUser();
    }

    protected void navigateAmenity(int enterpriseID, String amenityName, boolean shouldSearchForEnterpriseIfNotFound) {
        ConnectSuperActivity activity = (ConnectSuperActivity) getActivitySDK();
    }

    protected void navigateEnterprise(int amenityID, int enterpriseID, String enterpriseName) {
    }

    public boolean onContextItemSelected(MenuItem item) {
        boolean result;
        if (item != null) {
            Favorite favorite;
            AdapterView.AdapterContextMenuInfo info = (AdapterView.AdapterContextMenuInfo) item.getMenuInfo();
            DataList favorites = getDataList();
            // Without menu info or with no favorites there is no row to resolve, so the base class
            // decides.
            if (info == null || ResourceHelper.isNullOrEmpty(favorites)) {
                return super.onContextItemSelected(item);
            }
            // The menu position indexes straight into the data list, which relies on the adapter
            // showing the rows in the same order.
            favorite = (Favorite) favorites.get(info.position);
            if (favorite == null) {
                return super.onContextItemSelected(item);
            }
            // The delete item is consumed here; anything else goes to the base class
            result = item.getItemId() == R.id.deleteMenuItem || super.onContextItemSelected(item);
        } else {
            result = super.onContextItemSelected(item);
        }
        return result;
    }

    public void onCreateContextMenu(ContextMenu menu, View view, ContextMenu.ContextMenuInfo menuInfo) {
        super.onCreateContextMenu(menu, view, menuInfo);
        // Only the view with the standard list id gets the favorites actions menu.
        if (menu != null && menuInfo != null && view != null && view.getId() == android.R.id.list) {
            menu.setHeaderTitle(R.string.actions);
            MenuInflater inflater = getMenuInflater();
            if (inflater != null) {
                inflater.inflate(R.menu.context_favorites, menu);
            }
        }
    }

    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, R.layout.list_fragment_favorite);
        if (view != null) {
            _noDataTextView = (TextView) view.findViewById(R.id.noDataTextView);
            // Loading starts only after the no-data view is found, because startGetData needs it
            // to switch visibility.
            startGetData();
        }
        return view;
    }

    public void onListItemClick(Favorite item) {
        super.onListItemClick(item);
    }

    public void onListItemClick(Object dataObject) {
        // Routes generic clicks to the typed overload; a non-Favorite object throws
        // ClassCastException.
        onListItemClick((Favorite) dataObject);
    }

    public void onStart() {
        super.onStart();
        ListView listView = getAddedListView();
        if (listView != null) {
            // Paired with the unregister in onStop, so the menu is attached only between start and
            // stop.
            registerForContextMenu(listView);
        }
    }

    public void onStop() {
        super.onStop();
        ListView listView = getAddedListView();
        if (listView != null) {
            unregisterForContextMenu(listView);
        }
    }

    public void startGetData() {
        super.startGetData();
        DataList favorites = null;
        FavoriteUser user = getFavoriteUser();
        if (user != null) {
            favorites = user.getFavorites();
        }
        // A missing user leaves the list null, which the check below treats like an empty list and
        // shows the message.
        setDataList(favorites);
        ListView listView = getAddedListView();
        if (listView != null) {
            // Visibility is switched only when both the list and the message view exist.
            if (this._noDataTextView != null) {
                int listViewVisibility;
                int textViewVisibility;
                if (ResourceHelper.isNullOrEmpty(favorites)) {
                    // 8 is View.GONE and 0 is View.VISIBLE, so exactly one of the two views shows.
                    listViewVisibility = 8;
                    textViewVisibility = 0;
                } else {
                    listViewVisibility = 0;
                    textViewVisibility = 8;
                    refreshListAdapter();
                }
                listView.setVisibility(listViewVisibility);
                this._noDataTextView.setVisibility(textViewVisibility);
            }
        }
    }
}

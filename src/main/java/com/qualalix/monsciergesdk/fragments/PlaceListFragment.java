/*
 * Shows a searchable, paged list of places that loads either by a typed query or by the device's
 * GPS position, and saves the picked place to the current user. A query submit or a GPS fix resets
 * the paging state and calls the no-argument startGetData, which builds a subclass-supplied
 * GetPlacesAsyncTask by reflection and runs it on the thread pool. Its listener clears the
 * executing flag and hands the response to onRefreshView, which fills the list or picks a no-data
 * message. Latitude, longitude, query, page and the nearby flag are the shared search state. They
 * survive recreation through onSaveInstanceState and onCreate.
 */
package com.qualalix.monsciergesdk.fragments;

import android.location.Location;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v7.widget.SearchView;
import android.view.ContextMenu;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import com.qualalix.monsciergesdk.QualalixActivity;
import com.qualalix.monsciergesdk.R;
import com.qualalix.monsciergesdk.asynctasks.AsyncTaskListener;
import com.qualalix.monsciergesdk.asynctasks.AsyncTaskResponse;
import com.qualalix.monsciergesdk.asynctasks.GetPlacesAsyncTask;
import com.qualalix.monsciergesdk.helpers.ResourceHelper;
import com.qualalix.monsciergesdk.helpers.ToastHelper;
import com.qualalix.monsciergesdk.intents.GPSIntent;
import com.qualalix.monsciergesdk.models.DataList;
import com.qualalix.monsciergesdk.models.GPSStatusTypeListener;
import com.qualalix.monsciergesdk.models.GPSStatusTypes;
import com.qualalix.monsciergesdk.models.QualalixPlace;
import com.qualalix.monsciergesdk.models.QualalixUser;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;

@SuppressWarnings("WeakerAccess")
public abstract class PlaceListFragment extends QualalixListFragment
{
	/**
	 * Runs when a place load finishes; clearing the executing flag here is what lets the next
	 * startGetData call, such as a later page, start another task.
	 */
	private final AsyncTaskListener _getPlacesAsyncTaskListener = new AsyncTaskListener()
	{
		@Override
		public void onPostExecute(AsyncTaskResponse asyncTaskResponse)
		{
			setExecuting(false);
			hideProgressBar();
			onRefreshView(asyncTaskResponse);
		}
	};
	/**
	 * Loads only on submit; returning false on each text change leaves typing to the SearchView's
	 * default handling.
	 */
	private final SearchView.OnQueryTextListener _onQueryTextListener = new SearchView.OnQueryTextListener()
	{
		@Override
		public boolean onQueryTextSubmit(String query)
		{
			startGetData(query);
			return true;
		}

		@Override
		public boolean onQueryTextChange(String newText)
		{
			return false;
		}
	};
	/**
	 * Reacts to GPS status changes; a FOUND status with a known location always starts a nearby
	 * load, whether or not the user pressed the nearby button.
	 */
	private final GPSStatusTypeListener _gpsStatusTypeListener = new GPSStatusTypeListener()
	{
		@Override
		public void onChanged(GPSStatusTypes gpsStatusType)
		{
			switch (gpsStatusType)
			{
				case OFF:
					showProgressBar();
					GPSIntent.toastOff(getActivitySDK());
					startGPSIntent();
					break;
				case SEARCHING:
					showProgressBar();
					GPSIntent.toastSearching(getActivitySDK());
					break;
				case FOUND:
					Location location = getGPSLocation();
					if (location != null)
					{
						hideProgressBar();
						startGetData((float) location.getLatitude(), (float) location.getLongitude());
					}
					break;
			}
			// Rebuilds the menu so onPrepareOptionsMenu swaps the nearby icon to match the new
			// status.
			invalidateOptionsMenu();
		}
	};

	/**
	 * Class passed as the first constructor parameter type when looking up the async task's
	 * constructor.
	 */
	private Class _activityClazz;
	/**
	 * Must name a GetPlacesAsyncTask subclass with the exact constructor signature looked up in
	 * startGetData; when null, no load ever starts.
	 */
	private Class _getPlacesAsyncTaskClazz;
	/**
	 * A latitude and longitude of 0 both mean no location search, which onRefreshView relies on to
	 * choose its message.
	 */
	private float _latitude;
	private float _longitude;
	private String _query;
	/**
	 * One-based page of results; reset to 1 by every new search and incremented by pageBottom.
	 */
	private int _page;
	private TextView _noDataTextView;

	private MenuItem _searchMenuItem;
	private SearchView _searchView;

	/**
	 * Set by onNearby and restored from state, so a recreated fragment resumes a nearby search in
	 * onActivityCreated.
	 */
	boolean _nearby;

	/**
	 * The first class goes to the base fragment; the other two feed the reflective task creation
	 * in startGetData.
	 */
	protected PlaceListFragment(Class clazz, Class activityClazz, Class getPlacesAsyncTaskClazz)
	{
		super(clazz);

		_activityClazz = activityClazz;
		_getPlacesAsyncTaskClazz = getPlacesAsyncTaskClazz;
	}

	public TextView getNoDataTextView()
	{
		return _noDataTextView;
	}

	protected float getLatitude()
	{
		return _latitude;
	}

	protected float getLongitude()
	{
		return _longitude;
	}

	public String getQuery()
	{
		return _query;
	}

	protected int getPage()
	{
		return _page;
	}

	protected void setQuery(String query)
	{
		_query = query;
	}

	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		// Each key is read only if present, so a missing key leaves that field at its default;
		// only a fresh start sets the page to 1.
		if (savedInstanceState != null)
		{
			if (savedInstanceState.containsKey("Latitude"))
			{
				_latitude = savedInstanceState.getFloat("Latitude");
			}
			if (savedInstanceState.containsKey("Longitude"))
			{
				_longitude = savedInstanceState.getFloat("Longitude");
			}
			if (savedInstanceState.containsKey("Nearby"))
			{
				_nearby = savedInstanceState.getBoolean("Nearby");
			}
			if (savedInstanceState.containsKey("Page"))
			{
				_page = savedInstanceState.getInt("Page");
			}
			if (savedInstanceState.containsKey("Query"))
			{
				setQuery(savedInstanceState.getString("Query"));
			}
		}
		else
		{
			_page = 1;
		}
		setHasOptionsMenu(true);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
	{
		final View contentView = super.onCreateView(inflater, container, R.layout.list_fragment_place);

		QualalixUser _user = getUser();

		// The drawer indicator is shown only once the user already has a place, that is a nonzero
		// placeId; onDestroyView turns it back on.
		setDrawerIndicatorEnabled(_user != null && _user.placeId != 0);
		pressNavigation(2);

		if (contentView != null)
		{
			_noDataTextView = (TextView) contentView.findViewById(R.id.noDataTextView);
		}
		return contentView;
	}

	@Override
	public void onCreateOptionsMenu(Menu menu, MenuInflater menuInflater)
	{
		super.onCreateOptionsMenu(menu, menuInflater);

		if (menuInflater != null)
		{
			menuInflater.inflate(R.menu.option_places, menu);
		}

		if (menu != null)
		{
			_searchMenuItem = menu.findItem(R.id.searchMenuItem);
			if (_searchMenuItem != null)
			{
				// The action view is cast to the support SearchView, so the menu resource must
				// declare that class for this item.
				_searchView = (SearchView)_searchMenuItem.getActionView();
				if (_searchView != null)
				{
					String queryHint = getString(R.string.name_or_address);
					_searchView.setQueryHint(queryHint);

					_searchView.setOnQueryTextListener(_onQueryTextListener);
				}
			}
		}
	}

	@Override
	public void onPrepareOptionsMenu(Menu menu)
	{
		super.onPrepareOptionsMenu(menu);

		if (menu != null)
		{
			final boolean isLeftDrawerOpen = isLeftDrawerOpen();
			MenuItem nearbyMenuItem = menu.findItem(R.id.nearbyMenuItem);
			MenuItem searchMenuItem = menu.findItem(R.id.searchMenuItem);

			onPrepareOptionsMenu(nearbyMenuItem, isLeftDrawerOpen);
			onPrepareOptionsMenu(searchMenuItem, isLeftDrawerOpen);

			// The nearby icon is only updated while the left drawer is closed; with no location
			// providers at all the button is hidden instead.
			if (!isLeftDrawerOpen && nearbyMenuItem != null)
			{
				final int size = getLocationManagerAllProvidersSize();
				if (size > 0)
				{
					GPSStatusTypes gpsStatusType = getGPSStatusType();
					if (gpsStatusType != null)
					{
						int icon = 0;
						switch (gpsStatusType)
						{
							case OFF:
								icon = R.drawable.ic_gps_off_white_24dp;
								break;
							case SEARCHING:
								icon = R.drawable.ic_gps_not_fixed_white_24dp;
								break;
							case FOUND:
								icon = R.drawable.ic_gps_fixed_white_24dp;
								break;
						}
						nearbyMenuItem.setIcon(icon);
					}
				}
				else
				{
					nearbyMenuItem.setVisible(false);
				}
			}
		}
	}

	/**
	 * Fills the list from a task response or shows a no-data message. With an empty result, no
	 * query and both coordinates at 0, the hint to use search or nearby is shown. With query
	 * "cafe" the formatted no-results-for text with that query is used. Otherwise, with
	 * coordinates set, the no-results-nearby text is used.
	 */
	protected void onRefreshView(AsyncTaskResponse asyncTaskResponse)
	{
		DataList result = asyncTaskResponse != null ? (DataList) asyncTaskResponse.getResult() : null;
		// Subclasses can filter or replace the loaded list through this hook before it is stored.
		result = beforeSetDataList(result);
		setDataList(result);

		ListView listView = getAddedListView();
		TextView noDataTextView = getNoDataTextView();
		if (listView != null && noDataTextView != null)
		{
			int listViewVisibility = View.VISIBLE;
			int noDataTextViewVisibility = View.GONE;
			if (!ResourceHelper.isNullOrEmpty(result))
			{
				refreshListAdapter();
			}
			else
			{
				String query = getQuery();
				int text = 0;
				int noDataIcon;
				if (ResourceHelper.isNullOrWhiteSpace(query) && _latitude == 0 && _longitude == 0)
				{
					text = R.string.use_the_search_or_nearby_buttons_above_to_find_a_location;
					noDataIcon = R.drawable.ic_place_grey600_48dp;
				}
				else
				{
					if (!ResourceHelper.isNullOrWhiteSpace(query))
					{
						final String formatted = ResourceHelper.getFormattedString(getActivity(), R.string.there_are_no_results_for, query);
						// The formatted text is set directly, so text stays 0 and the later
						// setText is skipped.
						_noDataTextView.setText(formatted);
					}
					else
					{
						text = R.string.there_are_no_results_nearby;
					}
					noDataIcon = R.drawable.ic_place_grey600_48dp;
				}
				_noDataTextView.setCompoundDrawablesWithIntrinsicBounds(0, noDataIcon, 0, 0);
				if (text != 0)
				{
					_noDataTextView.setText(text);
				}
				listViewVisibility = View.GONE;
				noDataTextViewVisibility = View.VISIBLE;
			}
			listView.setVisibility(listViewVisibility);
			noDataTextView.setVisibility(noDataTextViewVisibility);
		}
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem menuItem)
	{
		boolean result;
		if (menuItem != null)
		{
			final int menuItemId = menuItem.getItemId();

			if (menuItemId == R.id.nearbyMenuItem) // nearby
			{
				onNearby();
				result = true;
			}
			else if (menuItemId == R.id.searchMenuItem) // search
			{
				// The search item is consumed here; its expansion and query entry are handled by
				// the SearchView action view.
				result = true;
			}
			else
			{
				result = super.onOptionsItemSelected(menuItem);
			}
		}
		else result = super.onOptionsItemSelected(null);
		return result;
	}

    @Override
    public void onCreateContextMenu(ContextMenu menu, View view, ContextMenu.ContextMenuInfo menuInfo)
    {
        super.onCreateContextMenu(menu, view, menuInfo);
        // Only long presses on the list itself get the place actions menu.
        if (menu != null && menuInfo != null && menuInfo instanceof AdapterView.AdapterContextMenuInfo && view != null)
        {
            if (view.getId() == android.R.id.list)
            {
                menu.setHeaderTitle(R.string.actions);

                MenuInflater menuInflater = getMenuInflater();
                if (menuInflater != null)
                {
                    menuInflater.inflate(R.menu.context_places, menu);
                }

                AdapterView.AdapterContextMenuInfo info = (AdapterView.AdapterContextMenuInfo) menuInfo;
                MenuItem callMenuItem = menu.findItem(R.id.callMenuItem);
                MenuItem directionsMenuItem = menu.findItem(R.id.directionsMenuItem);

				DataList dataList = getDataList();
				if (!ResourceHelper.isNullOrEmpty(dataList))
				{
					// The menu position indexes the data list, whose items must be
					// QualalixPlace.
					QualalixPlace place = (QualalixPlace) dataList.get(info.position);

					if (callMenuItem != null)
					{
						// Call and directions are hidden when the place has no phone or no street,
						// so the handler below only sees actions that have data.
						callMenuItem.setVisible(!ResourceHelper.isNullOrWhiteSpace(place.phone));
					}
					if (directionsMenuItem != null)
					{
						directionsMenuItem.setVisible(!ResourceHelper.isNullOrWhiteSpace(place.street));
					}
				}
            }
        }
    }

    @Override
    public boolean onContextItemSelected(MenuItem menuItem)
    {
        boolean result;
        if (menuItem != null)
        {
			ContextMenu.ContextMenuInfo menuInfo = menuItem.getMenuInfo();
			// The cast assumes the item came from the list's context menu built in
			// onCreateContextMenu.
			AdapterView.AdapterContextMenuInfo info = (AdapterView.AdapterContextMenuInfo) menuInfo;

			DataList dataList = getDataList();
			if (info != null && !ResourceHelper.isNullOrEmpty(dataList))
			{
				QualalixPlace place = (QualalixPlace) dataList.get(info.position);
				if (place != null)
				{
					final int menuItemId = menuItem.getItemId();
					if (menuItemId == R.id.callMenuItem) // call
					{
						startCallIntent(place.phone);
						result = true;
					}
					else if (menuItemId == R.id.directionsMenuItem) // directions
					{
						// Directions are started from the place's formatted address, passed as a
						// query to the activity.
						startDirections(place.formatAddress(false));
						result = true;
					}
					else
					{
						result = super.onContextItemSelected(menuItem);
					}
				}
				else
				{
					result = super.onContextItemSelected(menuItem);
				}
			}
			else
			{
				result = super.onContextItemSelected(menuItem);
			}
		}
		else result = super.onContextItemSelected(null);
        return result;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState)
    {
        super.onActivityCreated(savedInstanceState);

		// The listener is set before updates are requested, so a status change caused by the
		// request reaches it.
		setGPSStatusTypeListener(_gpsStatusTypeListener);
        requestLocationUpdates();

        GPSStatusTypes gpsStatusType = getGPSStatusType();
		// A restored nearby search resumes only while GPS is found or searching; otherwise the
		// restored query or coordinates are reloaded.
		if (gpsStatusType != null && (gpsStatusType == GPSStatusTypes.FOUND || gpsStatusType == GPSStatusTypes.SEARCHING) && _nearby)
		{
			onNearby();
		}
		else
		{
			startGetData();
		}
    }

	@Override
	public void onStart()
	{
		super.onStart();

		// Context menu registration is paired with onStop so the list is only registered while the
		// fragment is started.
		ListView listView = getAddedListView();

		if (listView != null)
            registerForContextMenu(listView);
	}

	@Override
	public void onStop()
	{
		super.onStop();

		ListView listView = getAddedListView();

		if (listView != null)
            unregisterForContextMenu(listView);
	}

	@Override
	public void onPause()
	{
		super.onPause();

		// Location updates stop while paused and are requested again in onResume.
		removeLocationUpdates();
	}

	@Override
	public void onResume()
	{
		super.onResume();

		requestLocationUpdates();
	}

	@Override
	public void onDestroyView()
	{
		super.onDestroyView();

		setDrawerIndicatorEnabled(true);
	}

	/**
	 * Starts a fresh nearby search: the query is dropped and the list emptied so the adapter shows
	 * nothing until the first page arrives.
	 */
	public void startGetData(float latitude, float longitude)
	{
		// clear the search view text without submitting it
		if (_searchView != null)
		{
			_searchView.setQuery("", false);
		}

		_latitude = latitude;
		_longitude = longitude;
		_page = 1;

		setQuery(null);
		setDataList(null);
		refreshListAdapter();

		startGetData();
	}

	/**
	 * Starts a fresh text search; zeroing the coordinates keeps the query from being combined with
	 * an earlier location.
	 */
	protected void startGetData(String query)
	{
		_latitude = 0;
		_longitude = 0;
		_page = 1;

		setQuery(query);
		setDataList(null);
		refreshListAdapter();

		startGetData();
	}

	public void onNearby()
	{
		_nearby = true;

		// collapse searchMenuItem
		if (_searchMenuItem != null)
		{
			_searchMenuItem.collapseActionView();
		}

		// Like the GPS listener, but for an explicit press: when OFF it opens the GPS settings
		// intent without a toast or progress bar.
		GPSStatusTypes gpsStatusType = getGPSStatusType();
		if (gpsStatusType != null)
		{
			switch (gpsStatusType)
			{
				case OFF:
					startGPSIntent();
					break;
				case SEARCHING:
					showProgressBar();
					GPSIntent.toastSearching(getActivitySDK());
					break;
				case FOUND:
					Location location = getGPSLocation();
					if (location != null)
					{
						startGetData((float) location.getLatitude(), (float) location.getLongitude());
					}
					break;
			}
			invalidateOptionsMenu();
		}
	}

	/**
	 * Clears all search state before saving the chosen place, so a later reload starts from page 1
	 * with no query or location.
	 */
	public void onListItemClick(QualalixPlace place)
	{
		super.onListItemClick(place);

		if (place != null)
		{
			setDataList(null);
			_latitude = 0;
			_longitude = 0;
			setQuery(null);
			_page = 1;
			afterListItemClick(place.id);
		}
	}

	/**
	 * Stores the chosen place on the user, persists it and pushes the updated user to the host
	 * activity; nothing happens without a user.
	 */
	protected void afterListItemClick(int placeId)
	{
		QualalixUser user = getUser();
		if (user != null)
		{
			user.placeId = placeId;
			user.write();

			QualalixActivity activitySDK = getActivitySDK();
			if (activitySDK != null)
			{
				activitySDK.setUser(user);
			}
		}
	}

	@Override
	public void onListItemClick(Object object)
	{
		// Items of this list must be QualalixPlace, or this cast throws.
		onListItemClick((QualalixPlace) object);
	}

	/**
	 * Returns the list unchanged by default; onRefreshView calls it before storing the result.
	 */
	protected DataList beforeSetDataList(DataList dataList)
	{
		return dataList;
	}

	@Override
	public void startGetData()
	{
		super.startGetData();

		QualalixActivity activitySDK = getActivitySDK();
		String query = getQuery();
		// A query equal to this string resource switches the user's production flag off instead of
		// loading places, then clears the search box.
		String easterEggQuery = ResourceHelper.getString(activitySDK, R.string.easter_egg_production);
		QualalixUser user = getUser();
		if (!ResourceHelper.isNullOrWhiteSpace(query) && query.equals(easterEggQuery) && user != null && _searchView != null)
		{
			user.production = false;
			user.write();
			_searchView.setQuery(null, false);
			ToastHelper.show(activitySDK, R.string.toast_easter_egg_production);
		}
		else
		{
			// The executing flag prevents overlapping loads; it is set before the task is built
			// and cleared only by the task listener.
			if (!getExecuting() && _getPlacesAsyncTaskClazz != null)
			{
				setExecuting(true);
				showProgressBar();

				DataList dataList = getDataList();
				// Without a user, production defaults to true.
				boolean production = user != null ? user.production : true;

				Constructor constructor = null;
				try
				{
					// The lookup needs parameter types in exactly this order, with primitive
					// float, int and boolean; any other signature fails with
					// NoSuchMethodException.
					constructor = _getPlacesAsyncTaskClazz.getDeclaredConstructor(_activityClazz, AsyncTaskListener.class, float.class, float.class, String.class, DataList.class, int.class, boolean.class);
				}
				catch (NoSuchMethodException e)
				{
					e.printStackTrace();
				}
				if (constructor != null)
				{
					GetPlacesAsyncTask getPlacesAsyncTask = null;
					try
					{
						// Arguments are boxed and unboxed to match the primitive parameters; the
						// current list and page go along with the search fields.
						getPlacesAsyncTask = (GetPlacesAsyncTask) constructor.newInstance(activitySDK, _getPlacesAsyncTaskListener, _latitude, _longitude, query, dataList, _page, production);
					}
					catch (IllegalAccessException | IllegalArgumentException | java.lang.InstantiationException | InvocationTargetException e)
					{
						e.printStackTrace();
					}
					if (getPlacesAsyncTask != null)
					{
						// Runs on the shared thread pool rather than the default serial executor,
						// so it does not wait behind other async tasks.
						getPlacesAsyncTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
					}
				}
			}
		}
	}

	@Override
	public void pageBottom()
	{
		// Scrolling to the bottom requests the next page with the same query or coordinates.
		_page++;
		startGetData();
	}

	@Override
	public void onSaveInstanceState(Bundle savedInstanceState)
	{
		super.onSaveInstanceState(savedInstanceState);

		if (savedInstanceState != null)
		{
			// These keys must match those read in onCreate.
			savedInstanceState.putFloat("Latitude", _latitude);
			savedInstanceState.putFloat("Longitude", _longitude);
			savedInstanceState.putBoolean("Nearby", _nearby);
			savedInstanceState.putInt("Page", _page);
			savedInstanceState.putString("Query", getQuery());
		}
	}

	protected void startDirections(String query)
	{
		QualalixActivity activitySDK = getActivitySDK();
		if (activitySDK != null)
		{
			activitySDK.startDirections(query);
		}
	}
}

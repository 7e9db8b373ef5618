/*
 * Shows the current place's maps as a sectioned list and opens a map's image gallery when a map
 * row is tapped. Once the view exists, startGetData groups the place's maps under one header row
 * per map type, with a break row between sections. It stores the rows as the data list and
 * refreshes the adapter when the list view is attached. Clicks arrive through the Object overload,
 * which casts to QualalixMap before navigating.
 */
package com.qualalix.mapsdk.fragments;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.view.View;

import com.qualalix.connectsupersdk.fragments.ConnectSuperListFragment;
import com.qualalix.mapsdk.MapActivity;
import com.qualalix.mapsdk.adapters.MapAdapter;
import com.qualalix.mapsdk.models.MapPlace;
import com.qualalix.mapsdk.models.MapTypes;
import com.qualalix.mapsdk.models.QualalixMap;
import com.qualalix.monsciergesdk.helpers.CollectionHelper;
import com.qualalix.monsciergesdk.helpers.ResourceHelper;
import com.qualalix.monsciergesdk.models.DataList;
import com.qualalix.monsciergesdk.models.ListItemTypes;

import java.util.ArrayList;

public abstract class MapListFragment extends ConnectSuperListFragment {

	public MapListFragment() {
		super(MapAdapter.class);
	}

	protected MapActivity getMapActivity() {
		return (MapActivity) getActivitySDK();
	}

	protected MapPlace getMapPlace() {
		return (MapPlace) getPlace();
	}

	protected void navigateMapGallery(String name, int mapId, ArrayList imageUrls, int position) {
		MapActivity activity = getMapActivity();

		// Nothing happens while no activity is returned.
		if (activity != null) {
			activity.navigateMapGallery(name, mapId, imageUrls, position);
		}
	}

	public void onListItemClick(QualalixMap qualalixMap) {
		super.onListItemClick(qualalixMap);

		if (qualalixMap != null) {
			// The gallery opens at position 1 with all of the map's image URLs.
			navigateMapGallery(qualalixMap.name, qualalixMap.id, qualalixMap.imageUrls, 1);
		}
	}

	@Override
	public void onListItemClick(Object data) {
		QualalixMap qualalixMap = (QualalixMap) data;
		onListItemClick(qualalixMap);
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);

		startGetData();
	}

	@Override
	public void startGetData() {
		super.startGetData();

		DataList dataList = null;
		MapPlace mapPlace = getMapPlace();

		if (mapPlace != null) {
			ArrayList mapTypes = mapPlace.getMapTypes();
			ArrayList maps = mapPlace.getMaps();

			// If either list is null or empty, the data list stays null, and null is stored below.
			if (!ResourceHelper.isNullOrEmpty(mapTypes) && !ResourceHelper.isNullOrEmpty(maps)) {
				FragmentActivity context = getActivity();

				for (Object mapTypeObject : mapTypes) {
					MapTypes mapType = (MapTypes) mapTypeObject;

					// separate each map type section from the previous one
					if (dataList != null) {
						QualalixMap qualalixMapBreak = new QualalixMap(context, ListItemTypes.BREAK);
						dataList = (DataList) CollectionHelper.constructAndAdd(DataList.class, dataList, qualalixMapBreak);
					}

					String nameString = mapType.getName(context);
					QualalixMap qualalixMapHeader = new QualalixMap(context, ListItemTypes.HEADER, nameString);
					// The first call receives a null list, and each returned list is carried into
					// the next call.
					dataList = (DataList) CollectionHelper.constructAndAdd(DataList.class, dataList, qualalixMapHeader);

					// Each section scans every map and keeps those whose type is this very
					// MapTypes instance. For types [A, B] and maps m1(A), m2(B), m3(A), the rows
					// are header A, m1, m3, break, header B, m2. Maps whose type is not listed
					// appear nowhere.
					for (Object mapObject : maps) {
						QualalixMap qualalixMap = (QualalixMap) mapObject;
						MapTypes qualalixMapType = qualalixMap.getMapType();

						if (mapType == qualalixMapType) {
							dataList = (DataList) CollectionHelper.constructAndAdd(DataList.class, dataList, qualalixMap);
						}
					}
				}
			}

			setDataList(dataList);

			// Without an attached list view, only the data is stored.
			if (getAddedListView() != null) {
				refreshListAdapter();
			}
		}
	}
}

/*
 * Fills map list rows. The base getView supplies a DataViewHolder row from the map layout. DATA
 * rows then get the QualalixMap's name and thumbnail through the base helpers.
 */
package com.qualalix.mapsdk.adapters;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.qualalix.mapsdk.R;
import com.qualalix.mapsdk.models.QualalixMap;
import com.qualalix.monsciergesdk.adapters.Adapter;
import com.qualalix.monsciergesdk.fragments.ListFragmentListener;
import com.qualalix.monsciergesdk.helpers.ImageHelperListener;
import com.qualalix.monsciergesdk.models.DataList;
import com.qualalix.monsciergesdk.models.ListItemTypes;
import com.qualalix.monsciergesdk.viewholders.DataViewHolder;

import java.util.ArrayList;

/**
 * Every item must be a QualalixMap. Data rows show the map's name and its first image as a
 * thumbnail; type headers and breaks get the base class's rows.
 */
public class MapAdapter extends Adapter {

	public MapAdapter(Context context, ListFragmentListener listFragmentListener, DataList list,
			ImageHelperListener imageHelperListener, ArrayList params) {
		super(context, listFragmentListener, list, imageHelperListener, params);
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		View view = super.getView(position, convertView, parent, DataViewHolder.class, R.layout.list_item_map);

		QualalixMap qualalixMap = (QualalixMap) getObject();
		DataViewHolder dataViewHolder = getViewHolder();

		// A null item, a missing holder or a non-DATA row leaves the base view untouched. An item
		// that is not a QualalixMap throws ClassCastException at the cast above.
		if (qualalixMap != null && dataViewHolder != null && qualalixMap.getListItemType() == ListItemTypes.DATA) {
			getTextView(dataViewHolder.getPrimaryTextView(), qualalixMap.name);
			getThumbnailIndeterminateImageView(view, qualalixMap, dataViewHolder);
		}

		return view;
	}
}

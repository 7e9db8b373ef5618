/*
 * Lists the current place's postcards through PostcardAdapter and opens a tapped postcard's first
 * image. Once the view exists, startGetData wraps the PostcardPlace's postcards in a DataList for
 * the base list. It then either refreshes the adapter and shows the list, or hides the list and
 * shows the no-data text.
 */
package com.qualalix.postcardsdk.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.qualalix.connectsupersdk.fragments.ConnectSuperListFragment;
import com.qualalix.monsciergesdk.helpers.ResourceHelper;
import com.qualalix.monsciergesdk.models.DataList;
import com.qualalix.postcardsdk.PostcardActivity;
import com.qualalix.postcardsdk.adapters.PostcardAdapter;
import com.qualalix.postcardsdk.models.Postcard;
import com.qualalix.postcardsdk.models.PostcardPlace;

import java.util.ArrayList;
import java.util.List;

public abstract class PostcardListFragment extends ConnectSuperListFragment {
	public PostcardListFragment() {
		super(PostcardAdapter.class);
	}
	
	protected PostcardActivity getPostcardActivity() {
		// If the host is another activity type, this cast throws ClassCastException; a null result
		// passes through.
		return (PostcardActivity) getActivitySDK();
	}
	
	protected PostcardPlace getPostcardPlace() {
		return (PostcardPlace) getPlace();
	}
	
	protected void navigatePostcard(String imageUrl) {
		PostcardActivity activity = getPostcardActivity();
		if (activity != null) {
			activity.navigatePostcard(imageUrl);
		}
	}
	
	private TextView _noDataTextView;
	
	@Override
    public View onCreateView(LayoutInflater inflater, ViewGroup viewGroup, Bundle savedInstanceState) {
    	View rootView = super.onCreateView(inflater, viewGroup,
    		                               com.qualalix.postcardsdk.R.layout.list_fragment_postcard);
    	
    	if (rootView != null) {
			_noDataTextView = (TextView) rootView.findViewById(com.qualalix.postcardsdk.R.id.noDataTextView);
	    }
    	
    	return rootView;
    }
	
	@Override
	public void onListItemClick(Object dataObject) {
		// Each list item is taken to be a Postcard, and the cast sends it to the typed overload.
		onListItemClick((Postcard) dataObject);
	}
	
	public void onListItemClick(Postcard postcard) {
		super.onListItemClick(postcard);
		
		if (postcard != null) {
			List<String> imageUrls = postcard.imageUrls;
			// Only the first image URL is opened; a postcard with no URLs gets nothing beyond the
			// base click handling.
			if (!ResourceHelper.isNullOrEmpty(imageUrls)) {
				navigatePostcard(imageUrls.get(0));
			}
		}
	}
	
	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
	    super.onViewCreated(view, savedInstanceState);
	    
	    // Loading waits until here so that _noDataTextView and the added list view exist before
	    // their visibility is set.
	    startGetData();
	}
	
	@Override
	public void startGetData() {
		super.startGetData();
		
		// With no PostcardPlace, null is passed to setDataList.
		DataList dataList = null;
		PostcardPlace postcardPlace = getPostcardPlace();
		if (postcardPlace != null) {
			ArrayList<Postcard> postcards = postcardPlace.getPostcards();
			dataList = new DataList(postcards);
		}
		
		setDataList(dataList);
		
		ListView addedListView = getAddedListView();
		// If either view is missing, visibility stays as it is and the adapter is not refreshed.
		if (addedListView != null && _noDataTextView != null) {
			int listViewVisibility = View.VISIBLE;
			int noDataTextViewVisibility = View.GONE;
			
			if (!ResourceHelper.isNullOrEmpty(dataList)) {
				refreshListAdapter();
			}
			else {
				listViewVisibility = View.GONE;
				noDataTextViewVisibility = View.VISIBLE;
			}
			
			addedListView.setVisibility(listViewVisibility);
			_noDataTextView.setVisibility(noDataTextViewVisibility);
		}
	}
}

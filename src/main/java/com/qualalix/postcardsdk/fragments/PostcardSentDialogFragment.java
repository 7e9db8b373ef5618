/*
 * Shows a dialog titled with the postcard_sent string and fills its info line by formatting _info
 * into the your_postcard_was_sent_by string. _info comes from the fragment's bundle under the Info
 * key and is saved across recreation.
 */
package com.qualalix.postcardsdk.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.qualalix.connectsupersdk.fragments.DialogFragment;
import com.qualalix.monsciergesdk.helpers.ResourceHelper;
import com.qualalix.postcardsdk.helpers.BundleHelper;

public abstract class PostcardSentDialogFragment extends DialogFragment {
	public PostcardSentDialogFragment() {
    }
	
	private String _info;
		
	@Override
    public View onCreateView(LayoutInflater inflater, ViewGroup viewGroup, Bundle savedInstanceState) {
    	View rootView = super.onCreateView(inflater, viewGroup,
    		                               com.qualalix.postcardsdk.R.layout.dialog_fragment_postcard_sent);
    	
    	setTitle(com.qualalix.postcardsdk.R.string.postcard_sent);
    	
    	if (rootView != null) {
    		TextView infoTextView = (TextView) rootView.findViewById(com.qualalix.postcardsdk.R.id.infoTextView);
    		if (infoTextView != null) {
    			// With a null or blank _info the layout's own text stays, so _info must be set by
    			// the time onCreateView runs.
    			if (!ResourceHelper.isNullOrWhiteSpace(_info)) {
    				infoTextView.setText(ResourceHelper.getFormattedString(getActivity(), com.qualalix.postcardsdk.R.string.your_postcard_was_sent_by,
                                                                           _info));
                }
    		}
	    }
    	
    	return rootView;
    }
	
	@Override
	protected void onGetBundle(Bundle bundle) {
		super.onGetBundle(bundle);
		
		// A bundle without the Info key leaves the previous _info as it was.
		if (bundle != null && bundle.containsKey(BundleHelper.INFO)) {
			_info = bundle.getString(BundleHelper.INFO);
		}
	}

	@Override
    public void onSaveInstanceState(Bundle savedInstanceState) {
		super.onSaveInstanceState(savedInstanceState);
		
		if (savedInstanceState != null) {
			// The value is stored with putSerializable and read back with getString, which works
			// because the stored value is a String or null.
			savedInstanceState.putSerializable(BundleHelper.INFO, _info);			
		}
	}
}

/*
 * Adds an image URL to the Twitter web fragment, read from and saved to the bundle under ImageUrl.
 * When the base fragment calls onNavigate, it passes that URL with the given info to
 * PostcardActivity.navigatePostcard.
 */
package com.qualalix.postcardsdk.fragments;

import android.os.Bundle;

import com.qualalix.connectsupersdk.fragments.TwitterWebFragment;
import com.qualalix.postcardsdk.PostcardActivity;

public abstract class PostcardTwitterWebFragment extends TwitterWebFragment {
	public PostcardTwitterWebFragment() {
    }
	
	private String _imageUrl;
	
	protected PostcardActivity getPostcardActivitySDK() {
		return (PostcardActivity) getActivitySDK();
	}
	
	protected void navigatePostcard(String imageUrl, String info) {
		PostcardActivity activity = getPostcardActivitySDK();
		// Navigation is skipped when no PostcardActivity is attached.
		if (activity != null) {
			activity.navigatePostcard(imageUrl, info);
		}
	}
	
	@Override
	protected void onGetBundle(Bundle bundle) {
		super.onGetBundle(bundle);
		
		// onSaveInstanceState uses the same literal key, so both must change together.
		if (bundle != null && bundle.containsKey("ImageUrl")) {
			_imageUrl = bundle.getString("ImageUrl");
		}
	}
	
	@Override
    public void onSaveInstanceState(Bundle savedInstanceState) {
		super.onSaveInstanceState(savedInstanceState);
		
		if (savedInstanceState != null) {
			savedInstanceState.putString("ImageUrl", _imageUrl);
		}
	}
	
	@Override
	protected void onNavigate(String info) {
		navigatePostcard(_imageUrl, info);
	}
}

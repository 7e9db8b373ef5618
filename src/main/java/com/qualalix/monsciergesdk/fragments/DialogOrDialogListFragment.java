/*
 * Base dialog fragment that inflates a layout given by the caller, keeps the resulting view and
 * its primaryTextView, and sizes that view from the width the hosting QualalixActivity reports.
 * Between onStart and onStop it listens for the com.qualalix.monsciergesdk.Measure broadcast and
 * reapplies the width each time one arrives while the fragment is added. Helpers reach the
 * activity through a lazily cached cast, and dismiss(true) notifies the registered listener before
 * closing. A Title argument, if present, is written into the primary text view once the activity
 * is created, so it only shows when the subclass inflated through onCreateView(inflater,
 * container, resource) first.
 */
package com.qualalix.monsciergesdk.fragments;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.qualalix.monsciergesdk.QualalixActivity;
import com.qualalix.monsciergesdk.R;
import com.qualalix.monsciergesdk.models.QualalixUser;

public abstract class DialogOrDialogListFragment extends DialogFragment implements BackFragment, DismissFragment {

	private QualalixActivity _activity;
	private DialogFragmentListener _dialogFragmentListener;
	private TextView _primaryTextView;
	private View _view;

    /**
     * Registered in onStart and unregistered in onStop, so it only fires while the fragment is
     * started; the isAdded check skips resizing once the fragment is no longer attached.
     */
    private final BroadcastReceiver _broadcastReceiver = new BroadcastReceiver() {

        @Override
        public void onReceive(Context context, Intent intent) {
            if(isAdded()) {
	        	setMinimumWidth();
	        }
        }
    };

    private void setViewView(View view) {
		_view = view;
	}

	@Override
	public void dismiss(boolean setResult) {
		// With setResult false the listener is skipped and the dialog just closes; a null listener
		// is likewise passed over.
		if(setResult) {
            DialogFragmentListener dialogFragmentListener = getDialogFragmentListener();
            if(dialogFragmentListener != null) {
                dialogFragmentListener.onDismiss();
            }
        }
		dismiss();
	}

	/**
	 * The activity is cached once found. If it is not a QualalixActivity, the result stays null,
	 * and each later call checks again.
	 */
	protected QualalixActivity getActivitySDK() {
		if(_activity == null) {
			FragmentActivity fragmentActivity = getActivity();
			if(fragmentActivity != null && fragmentActivity instanceof QualalixActivity) {
				_activity = (QualalixActivity)fragmentActivity;
			}
		}
		return _activity;
	}

	public DialogFragmentListener getDialogFragmentListener() {
		return _dialogFragmentListener;
	}

	protected Fragment getFragment() {
		QualalixActivity activitySDK;
		Fragment result;
		
		result = null;
		activitySDK = getActivitySDK();
		if(activitySDK != null) {
			result = activitySDK.getFragment();
		}
		return result;
	}

	protected QualalixUser getUser() {
		QualalixActivity activitySDK;
		QualalixUser result;

		result = null;
		activitySDK = getActivitySDK();
		if(activitySDK != null) {
			result = activitySDK.getUser_2();
		}
		return result;
	}

	protected View getViewView() {
		return _view;
	}

	protected void navigateBack() {
		QualalixActivity activitySDK;
		
		activitySDK = getActivitySDK();
		if(activitySDK != null) {
			activitySDK.onBackPressed();
		}
	}
	
	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		Bundle arguments;
		
		super.onActivityCreated(savedInstanceState);
		arguments = getArguments();
		// Without the containsKey check, a bundle lacking Title would yield null from getString
		// and pass it to setTitle.
		if(arguments != null && arguments.containsKey("Title")) {
			setTitle(arguments.getString("Title"));
		}
	}
	
	@Override
	public boolean onBack() {
		return false;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		
		super.onCreate(savedInstanceState);
		// STYLE_NO_TITLE removes the platform dialog title bar; the layout's primaryTextView shows
		// the title instead.
		setStyle(DialogFragment.STYLE_NO_TITLE, 0);
	}

	protected View onCreateView(LayoutInflater inflater, ViewGroup container, int resource) {
		View view;
		
		view = null;
		if(inflater != null) {
			// With attachToRoot true, the returned view is the container when one is given rather
			// than the layout's root, so the stored view, and the one later resized and hidden, is
			// that same object.
			view = inflater.inflate(resource, container, true);
			if(view != null) {
				_primaryTextView = (TextView)view.findViewById(R.id.primaryTextView);
			}
			setViewView(view);
			// Applied at once, so the view stays GONE until the activity reports a nonzero width;
			// each later Measure broadcast runs this again.
			setMinimumWidth();
		}
		return view;
	}
	
	@Override
	public void onStart() {
		Context context;
		IntentFilter filter;

		super.onStart();
		context = getActivity();
		if (context != null) {
			filter = new IntentFilter("com.qualalix.monsciergesdk.Measure");
			context.registerReceiver(_broadcastReceiver, filter);
		}
	}

	@Override
	public void onStop() {
		Context context;

		super.onStop();
		context = getActivity();
		if (context != null) {
			// Pairs with the registration in onStart so the receiver does not outlive the started
			// dialog.
			context.unregisterReceiver(_broadcastReceiver);
		}
	}

	public void setDialogFragmentListener(DialogFragmentListener dialogFragmentListener) {
		_dialogFragmentListener = dialogFragmentListener;
	}
	
	protected void setMinimumWidth() {
		QualalixActivity activitySDK;
		View viewView;
		int fragmentWidth;
		int visibility;
		
		activitySDK = getActivitySDK();
		viewView = getViewView();
		if(activitySDK != null && viewView != null) {
			// Hidden until the activity has measured a fragment width
			visibility = View.GONE;
			fragmentWidth = activitySDK.getFragmentWidth();
			// For example, a width of 0 leaves the view GONE, while a width of 600 sets a minimum
			// width of 600 pixels and makes it VISIBLE.
			if(fragmentWidth != 0) {
				viewView.setMinimumWidth(fragmentWidth);
				visibility = View.VISIBLE;
			}
			viewView.setVisibility(visibility);
		}
	}

	protected void setTitle(int resource) {
		// getString needs an attached fragment, so before attachment this call does nothing.
		if(isAdded()) {
			setTitle(getString(resource));
		}
	}

	protected void setTitle(String title) {
		if(_primaryTextView != null) {
			_primaryTextView.setText(title);
		}
	}
}

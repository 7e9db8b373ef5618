/*
 * Shows a sign-in dialog whose button dismisses the dialog and asks the hosting
 * AmenityOrEnterpriseActivity to open account sign-in with refresh set to true. The click listener
 * is attached in onStart and removed in onStop, so the button only acts while the dialog is
 * started.
 */
package com.qualalix.amenityorenterprisesdk.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.qualalix.amenityorenterprisesdk.AmenityOrEnterpriseActivity;
import com.qualalix.amenityorenterprisesdk.R;
import com.qualalix.connectsupersdk.fragments.DialogFragment;
import com.qualalix.monsciergesdk.widgets.Button;

/**
 * A dialog fragment asking the user to sign in before posting comments.
 */
public abstract class AmenityOrEnterpriseCommentSignInDialogFragment extends com.qualalix.connectsupersdk.fragments.DialogFragment {
   
   private Button _signInButton;
   
   private final View.OnClickListener _signInClickListener = new View.OnClickListener() {
         
      @Override
      public void onClick(View v) {
         // Dismissing first means the dialog is not left open when the sign-in screen appears.
         dismiss();
         navigateAccountSignIn(true);
      }
   };
   
   protected AmenityOrEnterpriseActivity getAmenityOrEnterpriseActivity() {
      // The cast throws ClassCastException if the host activity is of another type; a null host is
      // handled by the check in navigateAccountSignIn.
      return (AmenityOrEnterpriseActivity)getActivitySDK(); 
   }
   
   protected void navigateAccountSignIn(boolean refresh) {
      AmenityOrEnterpriseActivity activitySDK = getAmenityOrEnterpriseActivity();
      if (activitySDK != null) {
         activitySDK.navigateAccountSignIn(refresh);
      }
   }
   
   @Override
   public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      View view = super.onCreateView(inflater, container, R.layout.dialog_fragment_amenity_or_enterprise_comment_sign_in);
      // The title is set even when no view was created.
      setTitle(R.string.sign_in);
      if (view != null) {
         _signInButton = (Button)view.findViewById(R.id.signInButton);
      }
      return view;
   }
   
   @Override
   public void onStart() {
      super.onStart();
      if (_signInButton != null) {
         _signInButton.setOnClickListener(_signInClickListener);
      }
   }

   @Override
   public void onStop() {
      super.onStop();
      if (_signInButton != null) {
         _signInButton.setOnClickListener(null);
      }
   }
}

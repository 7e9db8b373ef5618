/*
 * Makes the email, Facebook and Twitter radio buttons act as one exclusive choice and shows the
 * email recipient area only while email is chosen. When one button becomes checked, the other two
 * are unchecked. The email layout is then made visible for email and hidden for the other two.
 * Choosing email also records a click-history entry. If any of the three buttons is missing, the
 * layout is just hidden.
 */
package com.qualalix.postcardsdk.fragments;

import android.view.View;
import android.widget.CompoundButton;
import android.widget.RadioButton;

class SendCheckedChangeListener implements CompoundButton.OnCheckedChangeListener
{
	final PostcardFragment fragment;
	
	SendCheckedChangeListener(PostcardFragment fragment)
	{
		super();
		this.fragment = fragment;
	}
	
	@Override
	public void onCheckedChanged(CompoundButton buttonView, boolean isChecked)
	{
		RadioButton uncheckRadioButton1 = null;
		RadioButton uncheckRadioButton2 = null;
		int emailLayoutVisibility = View.GONE;
		
		if((fragment._emailRadioButton != null) && (fragment._facebookRadioButton != null) && (fragment._twitterRadioButton != null))
		{
			// The setChecked calls below fire this listener again for the unchecked buttons. Those
			// calls fail every isChecked test and set the layout to GONE, but the outer call sets
			// the final visibility after they return.
			if((buttonView == fragment._emailRadioButton) && (fragment._emailRadioButton.isChecked()))
			{
				fragment.addClickHistory(10, 0, false, fragment._imageUrl);
				uncheckRadioButton1 = fragment._facebookRadioButton;
				uncheckRadioButton2 = fragment._twitterRadioButton;
				emailLayoutVisibility = View.VISIBLE;
			}
			else if((buttonView == fragment._facebookRadioButton) && (fragment._facebookRadioButton.isChecked()))
			{
				uncheckRadioButton1 = fragment._emailRadioButton;
				uncheckRadioButton2 = fragment._twitterRadioButton;
			}
			else if((buttonView == fragment._twitterRadioButton) && (fragment._twitterRadioButton.isChecked()))
			{
				uncheckRadioButton1 = fragment._emailRadioButton;
				uncheckRadioButton2 = fragment._facebookRadioButton;
			}
			
			if((uncheckRadioButton1 != null) && (uncheckRadioButton2 != null))
			{
				uncheckRadioButton1.setChecked(false);
				uncheckRadioButton2.setChecked(false);
			}
		}
		
		fragment.setEmailLayoutVisibility(emailLayoutVisibility);
	}
}

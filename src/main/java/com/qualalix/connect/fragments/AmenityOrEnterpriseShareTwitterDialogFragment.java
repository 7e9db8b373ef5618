/*
 * Dialog that fills an editable message with a website url taken from the fragment's bundle. On
 * Tweet it passes the edited text to the dialog's listener and then dismisses. The url is read in
 * onGetBundle, saved in onSaveInstanceState and put into the message field by onCreateView. The
 * Tweet click handler is attached in onStart and removed in onStop, so it responds only while the
 * dialog is started.
 */
package com.qualalix.connect.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.qualalix.amenityorenterprisesdk.fragments.AmenityOrEnterpriseShareTwitterDialogFragmentListener;
import com.qualalix.connectsupersdk.fragments.DialogFragment;
import com.qualalix.hyattregencyclearwater.R;
import com.qualalix.monsciergesdk.helpers.WidgetHelper;
import com.qualalix.monsciergesdk.widgets.Button;

/**
 * Lets the guest word a tweet about an amenity or enterprise, starting from its website url. Tweet
 * hands the text to the listener and closes the dialog.
 */
public class AmenityOrEnterpriseShareTwitterDialogFragment extends DialogFragment {
    private EditText _messageEditText;
    private Button _tweetButton;
    private String _websiteUrl;

    private final View.OnClickListener _tweetClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // A listener of another type throws ClassCastException here. A null listener skips the
            // callback, but the dialog is still dismissed.
            AmenityOrEnterpriseShareTwitterDialogFragmentListener listener = (AmenityOrEnterpriseShareTwitterDialogFragmentListener) getDialogFragmentListener();

            if (listener != null) {
                listener.onTwitter(WidgetHelper.getEditableText(_messageEditText));
            }

            dismiss(false);
        }
    };

    public AmenityOrEnterpriseShareTwitterDialogFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, R.layout.dialog_fragment_amenity_or_enterprise_share_twitter);
        setTitle(R.string.twitter);

        if (view != null) {
            _messageEditText = (EditText) view.findViewById(R.id.messageEditText);
            _tweetButton = (Button) view.findViewById(R.id.tweetButton);

            if (_messageEditText != null) {
                // With no WebsiteUrl supplied, _websiteUrl is null, and setText(null) leaves the
                // field empty.
                _messageEditText.setText(_websiteUrl);
            }
        }

        return view;
    }

    @Override
    protected void onGetBundle(Bundle bundle) {
        super.onGetBundle(bundle);

        // The url is overwritten only when the key is present, so a bundle without it keeps the
        // earlier value.
        if (bundle != null && bundle.containsKey("WebsiteUrl")) {
            _websiteUrl = bundle.getString("WebsiteUrl");
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

        if (outState != null) {
            // Saved under the same key that onGetBundle reads.
            outState.putString("WebsiteUrl", _websiteUrl);
        }
    }

    @Override
    public void onStart() {
        super.onStart();

        if (_tweetButton != null) {
            _tweetButton.setOnClickListener(_tweetClickListener);
        }
    }

    @Override
    public void onStop() {
        super.onStop();

        if (_tweetButton != null) {
            _tweetButton.setOnClickListener(null);
        }
    }
}

/*
 * Shows one message from the current place, picked by the id found under "MessageId" in a bundle,
 * which is the same key onSaveInstanceState writes, and offers a delete action. onCreateView binds
 * the four text views and calls startGetData. startGetData finds the message with that id and
 * fills the views through onRefreshView. Showing an unread message adds it to the user's read ids,
 * and deleting adds the id to the user's deleted ids before navigating back.
 */
package com.qualalix.messagesdk.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.qualalix.connectsupersdk.fragments.ConnectSuperFragment;
import com.qualalix.messagesdk.R;
import com.qualalix.messagesdk.models.Message;
import com.qualalix.messagesdk.models.MessagePlace;
import com.qualalix.messagesdk.models.MessageUser;
import com.qualalix.monsciergesdk.helpers.FormatHelper;
import com.qualalix.monsciergesdk.helpers.ResourceHelper;

import java.util.ArrayList;

public abstract class MessageFragment extends ConnectSuperFragment {

	private TextView _bodyTextView;
	private TextView _dateTextView;
	private TextView _fromTextView;
	/**
	 * Stays 0 until a bundle holding "MessageId" is seen.
	 */
	private int _messageId;
	private TextView _subjectTextView;

	protected MessagePlace getMessagePlace() {
		return (MessagePlace) getPlace();
	}

	protected MessageUser getMessageUser() {
		return (MessageUser) getUser();
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setHasOptionsMenu(true);
	}

	@Override
	public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
		super.onCreateOptionsMenu(menu, inflater);

		if (inflater != null) {
			inflater.inflate(R.menu.option_message, menu);
		}
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View view = super.onCreateView(inflater, container, R.layout.fragment_message);

		if (view != null) {
			_bodyTextView = (TextView) view.findViewById(R.id.bodyTextView);
			_dateTextView = (TextView) view.findViewById(R.id.dateTextView);
			_fromTextView = (TextView) view.findViewById(R.id.fromTextView);
			_subjectTextView = (TextView) view.findViewById(R.id.subjectTextView);

			// Runs only after the views are bound, since onRefreshView skips any view still null.
			startGetData();
		}

		return view;
	}

	@Override
	protected void onGetBundle(Bundle bundle) {
		super.onGetBundle(bundle);

		if (bundle != null && bundle.containsKey("MessageId")) {
			_messageId = bundle.getInt("MessageId");
		}
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem menuItem) {
		boolean selected = false;

		if (menuItem != null) {
			int id = menuItem.getItemId();

			if (id == R.id.deleteMenuItem) {
				selected = true;

				Message message = (Message) getData();
				MessageUser messageUser = getMessageUser();

				// Without a loaded message or user nothing is recorded, but the screen still
				// navigates back.
				if (message != null && messageUser != null) {
					addClickHistory(28, 0, false, String.valueOf(message.id));
					messageUser.addDeleteMessageId(message.id);
				}

				navigateBack();
			}
		}

		return selected || super.onOptionsItemSelected(menuItem);
	}

	@Override
	public void onPrepareOptionsMenu(Menu menu) {
		super.onPrepareOptionsMenu(menu);

		if (menu != null) {
			MenuItem menuItem = menu.findItem(R.id.deleteMenuItem);
			boolean isDrawerOpen = isLeftDrawerOpen();
			onPrepareOptionsMenu(menuItem, isDrawerOpen);
		}
	}

	public void onRefreshView(Message message) {
		super.onRefreshView(message);

		MessageUser messageUser = getMessageUser();

		// Nothing is filled or marked read unless the fragment is added and both message and user
		// exist.
		if (isAdded() && message != null && messageUser != null) {
			if (_bodyTextView != null) {
				// 8 and 0 are View.GONE and View.VISIBLE, so the body view is hidden when the body
				// is null, empty or only whitespace.
				int visibility = 8;

				if (!ResourceHelper.isNullOrWhiteSpace(message.body)) {
					visibility = 0;
					_bodyTextView.setText(message.body);
				}

				_bodyTextView.setVisibility(visibility);
			}

			if (_dateTextView != null) {
				String dateString = FormatHelper.formatUtcDate(message.createMilliseconds);
				_dateTextView.setText(dateString);
			}

			if (_fromTextView != null) {
				_fromTextView.setText(message.from);
			}

			if (_subjectTextView != null) {
				_subjectTextView.setText(message.name);
			}

			// Only the user's read list changes; message.read is not set here, so each refresh of
			// an unread message calls addReadMessageId again.
			if (!message.read) {
				messageUser.addReadMessageId(message.id);
			}
		}
	}

	@Override
	public void onRefreshView(Object data) {
		onRefreshView((Message) data);
	}

	@Override
	public void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);

		if (outState != null) {
			// Keeps the id under the key onGetBundle reads, so the same message is found again.
			outState.putInt("MessageId", _messageId);
		}
	}

	@Override
	public void startGetData() {
		super.startGetData();

		MessagePlace messagePlace = getMessagePlace();

		if (messagePlace != null) {
			ArrayList messages = messagePlace.getMessages();

			if (!ResourceHelper.isNullOrEmpty(messages)) {
				for (Object messageObject : messages) {
					Message message = (Message) messageObject;

					// The first message with the matching id is shown. If none matches, the views
					// keep their layout contents.
					if (message.id == _messageId) {
						onRefreshView(message);
						break;
					}
				}
			}
		}
	}
}

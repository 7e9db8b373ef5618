/*
 * Lists the current place's messages for the user, built from the place using the user's deleted
 * and read message ids. A long press can delete a message or mark it read. onRefreshView asks the
 * place for that list, stores it through setDataList, which also broadcasts a change, and shows
 * either the list or the no-data text. Taps open the message screen. Context actions record click
 * history, update the user's id lists and reload through startGetData. The context menu exists on
 * the list only between onStart and onStop.
 */
package com.qualalix.messagesdk.fragments;

import android.content.Intent;
import android.os.Bundle;
import android.view.ContextMenu;
import android.view.LayoutInflater;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import com.qualalix.connectsupersdk.fragments.ConnectSuperListFragment;
import com.qualalix.messagesdk.MessageActivity;
import com.qualalix.messagesdk.R;
import com.qualalix.messagesdk.adapters.MessageAdapter;
import com.qualalix.messagesdk.models.Message;
import com.qualalix.messagesdk.models.MessagePlace;
import com.qualalix.messagesdk.models.MessageUser;
import com.qualalix.monsciergesdk.QualalixActivity;
import com.qualalix.monsciergesdk.helpers.ResourceHelper;
import com.qualalix.monsciergesdk.models.DataList;

import java.util.ArrayList;

public abstract class MessageListFragment extends ConnectSuperListFragment {

	/**
	 * Shown in place of the list when there are no messages.
	 */
	private TextView _noDataTextView;

	public MessageListFragment() {
		super(MessageAdapter.class);
	}

	protected MessageActivity getMessageActivity() {
		return (MessageActivity) getActivitySDK();
	}

	protected MessagePlace getMessagePlace() {
		return (MessagePlace) getPlace();
	}

	protected MessageUser getMessageUser() {
		return (MessageUser) getUser();
	}

	protected void navigateMessage(String name, int messageId) {
		MessageActivity messageActivity = getMessageActivity();

		if (messageActivity != null) {
			messageActivity.navigateMessage(name, messageId);
		}
	}

	@Override
	public boolean onContextItemSelected(MenuItem menuItem) {
		boolean selected = false;

		if (menuItem != null) {
			AdapterView.AdapterContextMenuInfo adapterContextMenuInfo = (AdapterView.AdapterContextMenuInfo) menuItem.getMenuInfo();
			DataList dataList = getDataList();

			if (adapterContextMenuInfo != null && !ResourceHelper.isNullOrEmpty(dataList)) {
				// The menu position indexes the data list directly, so list rows and data entries
				// must match one to one.
				Object messageObject = dataList.get(adapterContextMenuInfo.position);
				Message message = (Message) messageObject;

				if (message != null) {
					int id = menuItem.getItemId();
					MessageUser messageUser = getMessageUser();
					String messageIdString = String.valueOf(message.id);

					if (id == R.id.deleteMenuItem) {
						selected = true;

						if (messageUser != null) {
							// Click history and the id are recorded only when a user exists, yet
							// the list reloads either way.
							addClickHistory(28, 0, false, messageIdString);
							messageUser.addDeleteMessageId(message.id);
						}

						startGetData();
					} else if (id == R.id.markAsReadMenuItem) {
						selected = true;

						if (messageUser != null) {
							addClickHistory(182, 0, false, messageIdString);
							messageUser.addReadMessageId(message.id);
						}

						startGetData();
					}
				}
			}
		}

		return selected || super.onContextItemSelected(menuItem);
	}

	@Override
	public void onCreateContextMenu(ContextMenu contextMenu, View view, ContextMenu.ContextMenuInfo contextMenuInfo) {
		super.onCreateContextMenu(contextMenu, view, contextMenuInfo);

		if (contextMenu != null && contextMenuInfo != null && contextMenuInfo instanceof AdapterView.AdapterContextMenuInfo) {
			// Only long presses on the fragment's own android.R.id.list get this menu.
			if (view != null && view.getId() == android.R.id.list) {
				contextMenu.setHeaderTitle(R.string.actions);

				MenuInflater menuInflater = getMenuInflater();

				if (menuInflater != null) {
					menuInflater.inflate(R.menu.context_messages, contextMenu);
				}

				AdapterView.AdapterContextMenuInfo adapterContextMenuInfo = (AdapterView.AdapterContextMenuInfo) contextMenuInfo;
				MenuItem menuItem = contextMenu.findItem(R.id.markAsReadMenuItem);
				DataList dataList = getDataList();

				if (menuItem != null && !ResourceHelper.isNullOrEmpty(dataList)) {
					Object messageObject = dataList.get(adapterContextMenuInfo.position);
					Message message = (Message) messageObject;

					if (message != null) {
						// Mark as read is hidden for messages already read.
						boolean isVisible = !message.read;
						menuItem.setVisible(isVisible);
					}
				}
			}
		}
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View view = super.onCreateView(inflater, container, R.layout.list_fragment_message);

		if (view != null) {
			_noDataTextView = (TextView) view.findViewById(R.id.noDataTextView);
		}

		return view;
	}

	public void onListItemClick(Message message) {
		super.onListItemClick(message);

		if (message != null) {
			navigateMessage(message.name, message.id);
		}
	}

	@Override
	public void onListItemClick(Object data) {
		Message message = (Message) data;
		onListItemClick(message);
	}

	public void onRefreshView() {
		DataList dataList = null;
		MessageUser messageUser = getMessageUser();

		// Without a user, setDataList is not called, so the stored data stays as it was while the
		// list is hidden below.
		if (messageUser != null) {
			ArrayList deleteMessageIds = messageUser.getDeleteMessageIds();
			MessagePlace messagePlace = getMessagePlace();
			ArrayList readMessageIds = messageUser.getReadMessageIds();

			if (messagePlace != null) {
				dataList = messagePlace.getMessages(deleteMessageIds, readMessageIds);
			}

			setDataList(dataList);
		}

		ListView listView = getAddedListView();

		if (listView != null && _noDataTextView != null) {
			// The list starts hidden with the no-data text shown. A non-empty list swaps them, and
			// only then is the adapter refreshed.
			int listVisibility = View.GONE;
			int noDataVisibility = View.VISIBLE;

			if (!ResourceHelper.isNullOrEmpty(dataList)) {
				refreshListAdapter();

				listVisibility = View.VISIBLE;
				noDataVisibility = View.GONE;
			}

			listView.setVisibility(listVisibility);
			_noDataTextView.setVisibility(noDataVisibility);
		}
	}

	/**
	 * Tells the activity and the messages screen that the messages changed, so their unread badges
	 * follow.
	 */
	@Override
	public void setDataList(DataList dataList) {
		super.setDataList(dataList);

		// Nothing is broadcast while detached.
		QualalixActivity activitySDK = getActivitySDK();

		if (activitySDK != null) {
			// Every attached call broadcasts, even when the list is null or unchanged.
			activitySDK.sendBroadcast(new Intent("com.qualalix.messagesdk.MessagesChanged"));
		}
	}

	@Override
	public void onStart() {
		super.onStart();

		ListView listView = getAddedListView();

		if (listView != null) {
			// Pairs with the unregister in onStop.
			registerForContextMenu(listView);
		}
	}

	/**
	 * Reloads the list from the place, which leaves out deleted messages and marks read ones.
	 */
	@Override
	public void startGetData() {
		super.startGetData();

		onRefreshView();
	}

	@Override
	public void onStop() {
		super.onStop();

		ListView listView = getAddedListView();

		if (listView != null) {
			unregisterForContextMenu(listView);
		}
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);

		// Builds the list as soon as the view exists, before any context action reloads it.
		onRefreshView();
	}
}

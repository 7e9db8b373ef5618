/*
 * Drives the app's message screens inside a HostActivity seeded with the place's messages 1 and 2.
 * It checks which message ids the user ends up with as read and as deleted. It also checks the
 * click records that end up in host.calls. The first test opens one message directly and deletes
 * it from the options menu. The second works from the list's row click and its long-press context
 * menu. Each test gets a fresh host from the @Before method.
 */
package com.qualalix.messagesdk.fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;
import android.view.ContextMenu;
import android.view.MenuItem;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import com.qualalix.connect.fragments.MessageFragment;
import com.qualalix.connect.fragments.MessageListFragment;
import com.qualalix.messagesdk.R;
import com.qualalix.messagesdk.models.ClickHistoryType;
import com.qualalix.monsciergesdk.QualalixApplication;
import com.qualalix.requestsdk.HostActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.fakes.RoboMenuItem;

import java.util.List;

/** The app's screens over the SDK's, with messages 1 and 2 of the seed's place. */
@RunWith(RobolectricTestRunner.class)
@Config(application = QualalixApplication.class)
public class MessageFragmentTest {
    /**
     * Set anew before each test, so the user's read and deleted ids and the calls list start over
     * for every test.
     */
    private HostActivity host;

    /** The menu item id chosen after a long press on the list's row at position. */
    private static MenuItem rowItem(int id, int position) {
        // The list's context handler learns the row from the item's menu info. Here that info
        // carries the given position with a null view and an id of 0.
        return new RoboMenuItem(id) {
            @Override
            public ContextMenu.ContextMenuInfo getMenuInfo() {
                return new AdapterView.AdapterContextMenuInfo(null, position, 0);
            }
        };
    }

    @Before
    public void start() throws Exception {
        host = HostActivity.start();
    }

    @Test
    public void aShownMessageIsMarkedReadAndItsDeletionIsRecordedAsMessageDeleted() {
        Bundle bundle = new Bundle();
        bundle.putInt("MessageId", 2);
        // The list is shown first, so after the deletion the host is back on the list, as the last
        // assertion checks.
        host.show(MessageListFragment.class, null);
        MessageFragment message = host.show(MessageFragment.class, bundle);
        assertEquals("Sunset welcome reception", ((TextView) host.findViewById(R.id.subjectTextView)).getText().toString());
        // Showing the message is enough to mark it read.
        assertEquals(List.of(2), host.user().getReadMessageIds());

        // The handler returns true for the delete item; idle() lets the work that follows finish
        // before the recorded ids and calls are checked.
        assertTrue(message.onOptionsItemSelected(new RoboMenuItem(R.id.deleteMenuItem)));
        HostActivity.idle();
        assertEquals(List.of(2), host.user().getDeleteMessageIds());
        // Each click record takes the form "click <type> <message id>".
        assertEquals(List.of("click " + ClickHistoryType.MESSAGE_DELETED + " 2"), host.calls);
        assertTrue(host.getFragment() instanceof MessageListFragment);
    }

    @Test
    public void theListOpensAMessageAndRecordsMarkAsReadAndDeleteWithTheirTypes() {
        MessageListFragment list = host.show(MessageListFragment.class, null);
        ListView listView = (ListView) host.findViewById(android.R.id.list);
        // Clicking row 1 is recorded as "message 2" in the calls. It does not add 2 to the read
        // ids, as the read ids asserted below show.
        listView.performItemClick(null, 1, 0);

        // Row 0 is message 1 and row 1 is message 2, so these items mark 1 read and delete 2.
        assertTrue(list.onContextItemSelected(rowItem(R.id.markAsReadMenuItem, 0)));
        assertTrue(list.onContextItemSelected(rowItem(R.id.deleteMenuItem, 1)));
        assertEquals(List.of("message 2", "click " + ClickHistoryType.MESSAGE_MARK_AS_READ + " 1",
            "click " + ClickHistoryType.MESSAGE_DELETED + " 2"), host.calls);
        assertEquals(List.of(1), host.user().getReadMessageIds());
        assertEquals(List.of(2), host.user().getDeleteMessageIds());
        // The deleted row disappears from the adapter, leaving a single row.
        assertEquals(1, listView.getAdapter().getCount());
    }
}

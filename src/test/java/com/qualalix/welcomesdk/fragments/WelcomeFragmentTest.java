/*
 * Shows the app's welcome screen in HostActivity, presses done and idles. It then checks three
 * effects: the in-memory user's welcome flag is set, the user read back from the User.txt JSON
 * file has it too, and the fragment manager's back stack is empty.
 */
package com.qualalix.welcomesdk.fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.qualalix.connect.models.ConnectUser;
import com.qualalix.monsciergesdk.QualalixApplication;
import com.qualalix.monsciergesdk.helpers.JSONHelper;
import com.qualalix.requestsdk.HostActivity;
import com.qualalix.welcomesdk.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = QualalixApplication.class)
public class WelcomeFragmentTest {
    @Test
    public void doneMarksTheUserWelcomedWritesItAndLeavesTheWelcomeOffTheBackStack() throws Exception {
        HostActivity host = HostActivity.start();
        host.show(com.qualalix.connect.fragments.WelcomeFragment.class, null);

        host.findViewById(R.id.doneButton).performClick();
        // Idling lets the work started by the click finish before the checks.
        HostActivity.idle();

        assertTrue(host.user().welcome);
        assertTrue(((ConnectUser) JSONHelper.getObjectFromJSONFile(host, "User.txt", ConnectUser.class)).welcome);
        assertEquals(0, host.getSupportFragmentManager().getBackStackEntryCount());
    }
}

/*
 * Hands the app's GCMIntentService class to the parent receiver through its constructor.
 */
package com.qualalix.connect.googlecloudmessaging;

public class GCMBroadcastReceiver extends com.qualalix.monsciergesdk.googlecloudmessaging.GCMBroadcastReceiver
{
    public GCMBroadcastReceiver()
    {
        super(GCMIntentService.class);
    }
}

/*
 * Hands the ActivitySDK class to the parent service through the no-argument constructor.
 */
package com.qualalix.connect.googlecloudmessaging;

import com.qualalix.connect.ActivitySDK;

public class GCMIntentService extends com.qualalix.monsciergesdk.googlecloudmessaging.GCMIntentService
{
    public GCMIntentService()
    {
        super(ActivitySDK.class);
    }
}

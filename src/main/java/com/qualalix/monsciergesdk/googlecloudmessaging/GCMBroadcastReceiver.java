/*
 * Hands each incoming broadcast to a service class chosen by the subclass while holding a wake
 * lock. The constructor stores that class, and onReceive points the intent at it inside the app's
 * own package, starts it wakefully and reports RESULT_OK. The started service has to call
 * completeWakefulIntent to release the lock, as GCMIntentService does.
 */
package com.qualalix.monsciergesdk.googlecloudmessaging;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;

import android.support.v4.content.WakefulBroadcastReceiver;

public abstract class GCMBroadcastReceiver extends WakefulBroadcastReceiver
{
    /*--------------------------------------------------------------------------------------------*/

    // Private Fields \\
    private final Class _gcmIntentServiceClazz;

    // Constructors \\
    protected GCMBroadcastReceiver(Class gcmIntentServiceClazz)
    {
        _gcmIntentServiceClazz = gcmIntentServiceClazz;
    }

    /*--------------------------------------------------------------------------------------------*/

    // Methods (Override) \\
    @Override
    public void onReceive(Context context, Intent intent)
    {
        if(context != null)
            if((intent != null)&&(_gcmIntentServiceClazz != null))
            {
                String name = _gcmIntentServiceClazz.getName();
                String packageName = context.getPackageName();
                // Using context.getPackageName() means the service class is always resolved inside
                // the app that received the broadcast.
                ComponentName componentName = new ComponentName(packageName, name);
                intent.setComponent(componentName);

                startWakefulService(context, intent);
                setResultCode(Activity.RESULT_OK);
            }
    }
}

/*
 * Handles each wakefully started GCM intent on the IntentService worker thread, acting only on
 * messages of type "gcm". It builds a GCMNotification from the extras, then either broadcasts
 * StartGetRequestActions when the running app already shows the same request, or posts a system
 * notification (when a message key is present) and broadcasts StartGetRequests. The application,
 * activity and notification manager are looked up lazily and cached in fields. onHandleIntent ends
 * with completeWakefulIntent, which releases the wake lock taken by GCMBroadcastReceiver.
 */
package com.qualalix.monsciergesdk.googlecloudmessaging;

import android.app.Application;
import android.app.IntentService;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.NotificationCompat;
import android.support.v4.app.NotificationManagerCompat;

import com.qualalix.monsciergesdk.QualalixActivity;
import com.qualalix.monsciergesdk.QualalixApplication;
import com.qualalix.monsciergesdk.R;
import com.qualalix.monsciergesdk.fragments.RequestActionListFragment;
import com.qualalix.monsciergesdk.helpers.ResourceHelper;
import com.qualalix.monsciergesdk.models.GCMNotification;

import com.google.android.gms.gcm.GoogleCloudMessaging;

public abstract class GCMIntentService extends IntentService
{
    /*--------------------------------------------------------------------------------------------*/

    // Constants (Private) \\
    private final static String NAME = "GCMIntentService";

    // Private Fields \\
    private final Class _activityClazz;

    private QualalixApplication _application;
    private QualalixActivity _activity;

    private NotificationManagerCompat _notificationManager;

    // Constructors \\
    protected GCMIntentService(Class activityClazz)
    {
        // IntentService uses this name for its worker thread.
        super(NAME);

        _activityClazz = activityClazz;
    }

    /*--------------------------------------------------------------------------------------------*/

    // Methods (Protected) \\
    protected Intent getActivityIntent(int requestId)
    {
        Intent intent = new Intent(Intent.ACTION_MAIN);
        intent.setClass(this, _activityClazz);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        intent.putExtra("RequestId", requestId);

        return intent;
    }

    protected QualalixActivity getActivitySDK()
    {
        // The field is only set once the application returns a non-null activity, so later calls
        // keep retrying until one exists.
        if(_activity == null)
        {
            QualalixApplication application = getApplicationSDK();

            if(application != null)
            {
                QualalixActivity activity = application.getActivitySDK();

                if(activity != null)
                    _activity = activity;
            }
        }

        return _activity;
    }

    protected QualalixApplication getApplicationSDK()
    {
        if(_application == null)
        {
            Application application = getApplication();

            // Throws ClassCastException if the app's Application is not a QualalixApplication.
            _application = (QualalixApplication)application;
        }

        return _application;
    }

    protected boolean getIsRunning()
    {
        QualalixApplication applicationSDK = getApplicationSDK();
        // Returns false when no SDK application is available.
        return (applicationSDK != null)&&(applicationSDK.getIsRunning());
    }

    protected NotificationManagerCompat getNotificationManager()
    {
        // Created on first use and reused by later messages.
        if(_notificationManager == null)
            _notificationManager = NotificationManagerCompat.from(this);

        return _notificationManager;
    }

    /*--------------------------------------------------------------------------------------------*/

    // Methods (Override) \\
    @Override
    protected void onHandleIntent(Intent intent)
    {
        // A null intent or a missing activity class skips straight to completeWakefulIntent.
        if((intent != null)&&(_activityClazz != null))
        {
            GoogleCloudMessaging instance = GoogleCloudMessaging.getInstance(this);
            if(instance != null)
            {
                String messageType = instance.getMessageType(intent);
                if("gcm".equals(messageType))
                {
                    QualalixActivity activity = getActivitySDK();
                    NotificationManagerCompat notificationManager = getNotificationManager();

                    // With no current SDK activity the message is dropped: there is no
                    // notification and no broadcast, because both paths rely on the activity.
                    if((activity != null)&&(notificationManager != null))
                    {
                        Context baseContext = getBaseContext();
                        Bundle extras = intent.getExtras();

                        GCMNotification gcmNotification = new GCMNotification(baseContext, extras);
                        boolean isRunning = getIsRunning();

                        String messageKey = gcmNotification.getMessageKey();
                        int requestId = gcmNotification.getRequestId();

                        if (!ResourceHelper.isNullOrWhiteSpace(messageKey))
                            requestId = gcmNotification.getRequestId();

                        // NOTE: We get the request id the app was working on before the application received the GCM Message.
                        int currentRequestId = 0;// NOTE: default value when app is not running.
                        // When the app is not running, currentRequestId stays 0 and the else
                        // branch below is always taken.
                        if (isRunning) {
                            Fragment baseFragment =  activity.getFragment();

                            // Only a RequestActionListFragment has a request id; any other
                            // fragment leaves currentRequestId at 0.
                            if (baseFragment instanceof RequestActionListFragment) {
                                RequestActionListFragment fragment =  ((RequestActionListFragment)baseFragment);
                                currentRequestId = fragment.getRequestId();
                            }
                        }

                        // Example: the app is running and shows request 42. A message for 42 only
                        // refreshes that screen, while a message for 17 posts a notification and
                        // refreshes the request list.
                        if ((isRunning) && (currentRequestId == requestId)) {
                            if (isRunning) {
                                if (currentRequestId == requestId) {
                                    Intent refreshActivityIntent = new Intent();
                                    refreshActivityIntent.setAction("com.qualalix.monsciergesdk.StartGetRequestActions");
                                    activity.sendBroadcast(refreshActivityIntent);
                                }
                            }
                        } else {
                            // With a blank message key no notification is posted, but the
                            // StartGetRequests broadcast below is still sent.
                            if (!ResourceHelper.isNullOrWhiteSpace(messageKey)) {
                                CharSequence message = gcmNotification.getFormattedMessage();

                                // The request id is used as the request code, so each request keeps
                                // its own PendingIntent and RequestId extra.
                                PendingIntent pendingIntent = PendingIntent.getActivity(this, requestId, getActivityIntent(requestId), PendingIntent.FLAG_UPDATE_CURRENT);

                                String requestTemplateName = gcmNotification.getRequestTemplateName();
                                Uri notificationSound = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);

                                CharSequence ticker = activity.getTitle();
                                // A blank activity title leaves the ticker null.
                                String tickerTitle = (!ResourceHelper.isNullOrWhiteSpace(ticker)) ? ticker.toString() : null;

                                // The request id doubles as the notification id, so a newer
                                // message for the same request replaces the older notification;
                                // auto-cancel removes it when tapped.
                                notificationManager.notify(requestId, new NotificationCompat.Builder(this).setAutoCancel(true).setContentIntent(pendingIntent).setContentText(message).setContentTitle(requestTemplateName).setTicker(tickerTitle).setShowWhen(true).setSound(notificationSound).setSmallIcon(R.drawable.ic_notification).build());
                            }

                            Intent startGetRequests = new Intent();
                            startGetRequests.setAction("com.qualalix.monsciergesdk.StartGetRequests");
                            activity.sendBroadcast(startGetRequests);
                        }
                    }
                }
            }
        }

        // Runs on every path through the method, so the wake lock is released even when the
        // message is ignored.
        GCMBroadcastReceiver.completeWakefulIntent(intent);
    }

}

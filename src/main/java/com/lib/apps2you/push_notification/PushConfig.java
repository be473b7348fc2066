package com.lib.apps2you.push_notification;

import android.content.Intent;

import com.lib.apps2you.push_notification.response.Data;

/**
 * Supplied to PushManager.initialize. Its answers gate reporting, version checks and zone
 * fetching.
 */
public interface PushConfig {
    public boolean isPushEnabled();

    /**
     * When false, receipt of a push message is not reported.
     */
    public boolean isReceiptReportEnabled();

    public boolean isNotificationAllowed();

    public String getPushAppKey();

    public String getPushAppId();


    /**
     * Returns the activities on which the app version is checked when they resume.
     */
    public DisplayScope getDisplayScope();

    /**
     * Determines whether a push opened on a splash activity should not restart the current
     * activity with the push intent.
     *
     * @return true to keep the current activity and only report the click
     */
    public boolean isLaunchSuppressed();


    /**
     * Determines whether zones are fetched and stored.
     */
    public boolean isZonesEnabled();

    /**
     * Called with the intent built for a received push message.
     *
     * @param intent   holds the push data under the received-notification extra
     * @param pushData the parsed push data
     */
    public void onPushIntentReady(Intent intent, Data pushData);

    /**
     * Called from createIntent for every intent built around push data.
     */
    public void onPushClickIntent(Intent intent, Data pushData);
}

/*
 * Callback that receives each activity intent carrying push data, after PushManager handles it.
 */
package com.lib.apps2you.push_notification;

import android.content.Intent;

public interface IntentConsumer {
    public void onIntentConsumed(Intent intent);
}

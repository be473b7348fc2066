package unnamed;

import android.content.Intent;

import com.lib.apps2you.push_notification.PushManager;

/**
 * Once an activity has handled the push data its intent carried, takes that data off the intent, so a
 * re-created activity does not handle the same push again.
 */
public class NotificationConfig implements com.lib.apps2you.push_notification.IntentConsumer {
    @Override
    public void onIntentConsumed(Intent intent) {
        intent.removeExtra(PushManager.receivedNotificationExtra);
        intent.removeExtra("notification");
        intent.removeExtra(PushManager.dataPayloadKey);
        intent.removeExtra(PushManager.pushIdKey);
        intent.removeExtra(PushManager.isBroadcastKey);
    }
}

/*
 * Reads the opened notification before removing anything, then clears five extras and, only when a
 * notification was present, puts back its payload string under the payload key.
 */
package unnamed;

import android.content.Intent;

import com.lib.apps2you.push_notification.PushManager;
import com.lib.apps2you.push_notification.response.Data;

/**
 * Once an activity has handled the push data its intent carried, takes that data off the intent, so a
 * re-created activity does not handle the same push again; only the payload of a push opened into the
 * activity stays, as the text extra "DataPayload" that DeepLinkHandler reads.
 */
public class NotificationConfig implements com.lib.apps2you.push_notification.IntentConsumer {
    @Override
    public void onIntentConsumed(Intent intent) {
        // Must be read first, because the next line removes this extra; a value of a type other
        // than Data throws ClassCastException.
        Data opened = (Data) intent.getSerializableExtra(PushManager.receivedNotificationExtra);
        intent.removeExtra(PushManager.receivedNotificationExtra);
        // This key is a plain string literal, unlike the PushManager constants around it.
        intent.removeExtra("notification");
        intent.removeExtra(PushManager.dataPayloadKey);
        intent.removeExtra(PushManager.pushIdKey);
        intent.removeExtra(PushManager.isBroadcastKey);
        // a push opened into this screen keeps its payload, for the screen's DeepLinkHandler
        if (opened != null)
            intent.putExtra(PushManager.dataPayloadKey, opened.getDataPayload());
    }
}

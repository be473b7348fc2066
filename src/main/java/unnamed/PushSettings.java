/*
 * Answers the push library's PushConfig questions for this app from one lazily created instance.
 * Fixed switches turn pushes, receipt reports and zones on and launch suppression off, the app key
 * and id come from string resources, and notification permission is read live from the system.
 * Every method reaches Android through PushManager's application context, so they all depend on
 * PushManager already holding one. A ready push is shown by starting PopupActivity, and a tapped
 * push has its intent retargeted to MainActivity.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;

import androidx.core.app.NotificationManagerCompat;

import com.lib.apps2you.push_notification.DisplayScope;
import com.lib.apps2you.push_notification.PushConfig;
import com.lib.apps2you.push_notification.PushManager;
import com.lib.apps2you.push_notification.R;
import com.lib.apps2you.push_notification.response.Data;
import com.selnenia.grandcinema.ui.PopupActivity;
import com.selnenia.grandcinema.ui.mainpage.MainActivity;

/**
 * The app's push settings: pushes are reported and shown in the popup, zones are kept, the version is checked on
 * every screen as it resumes, and a push that is opened leads to the main page.
 */
public class PushSettings implements PushConfig {

    private static PushSettings instance;

    public static PushSettings getInstance() {
        if (instance == null)
            instance = new PushSettings();
        return instance;
    }

    /**
     * Looked up on each call rather than stored, so these settings always use the context
     * PushManager holds at that moment.
     */
    private Context context() {
        return PushManager.getInstance().getAppContext();
    }

    @Override
    public boolean isPushEnabled() {
        return true;
    }

    @Override
    public boolean isReceiptReportEnabled() {
        return true;
    }

    @Override
    public boolean isNotificationAllowed() {
        // Asks the system on every call, so turning notifications off in system settings takes
        // effect without a restart.
        return NotificationManagerCompat.from(context()).areNotificationsEnabled();
    }

    @Override
    public String getPushAppKey() {
        return context().getString(R.string.push_app_key);
    }

    @Override
    public String getPushAppId() {
        return context().getString(R.string.push_app_id);
    }

    @Override
    public DisplayScope getDisplayScope() {
        return DisplayScope.ALL_ACTIVITIES;
    }

    @Override
    public boolean isLaunchSuppressed() {
        return false;
    }

    @Override
    public boolean isZonesEnabled() {
        return true;
    }

    /** Shows the push in the popup: its title, body and image address (as a link), with its payload for Open. */
    @Override
    public void onPushIntentReady(Intent intent, Data pushData) {
        // FLAG_ACTIVITY_NEW_TASK is required because an application context, not an activity,
        // starts the popup.
        Intent popup = new Intent(context(), PopupActivity.class)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                .putExtra("Title", pushData.getNotification().getTitle())
                .putExtra("Body", pushData.getNotification().getBody())
                .putExtra("Link", pushData.getNotification().getImage())
                .putExtra(PushManager.dataPayloadKey, pushData.getDataPayload());
        context().startActivity(popup);
    }

    /** An opened push leads to the main page. */
    @Override
    public void onPushClickIntent(Intent intent, Data pushData) {
        // Changes only the target class, so the extras already on the library's intent stay with
        // it.
        intent.setClass(context(), MainActivity.class);
    }
}

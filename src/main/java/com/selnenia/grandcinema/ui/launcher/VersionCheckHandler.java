/*
 * Turns the push library's version check outcomes into UI: allowAccess continues at once,
 * optionalUpdate and forceUpdate show an update dialog, and denyAccess shows a blocking dialog.
 * Dialogs are shown on CoreActivity.getCurrentActivity(), and nothing is shown when that is null.
 * allowAccess and cancelling an optional update call the listener's onRefresh, while forced,
 * cancelled-forced and denied paths end the process with System.exit(0). Every dialog button, and
 * allowAccess, calls onActionTaken before acting.
 */
package com.selnenia.grandcinema.ui.launcher;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import androidx.appcompat.app.AlertDialog;

import com.selnenia.core.common_resources.CoreActivity;
import com.selnenia.grandcinema.R;
import com.lib.apps2you.push_notification.PushManager;
import com.lib.apps2you.push_notification.PushRefreshListener;
import com.lib.apps2you.push_notification.api.listener.CheckVersionListener;
import com.lib.apps2you.push_notification.api.listener.OnActionTaken;

public class VersionCheckHandler implements CheckVersionListener {
    private PushRefreshListener listener;

    public VersionCheckHandler(PushRefreshListener listener) {
        this.listener = listener;
    }

    /**
     * The store listing uses the package name of the push manager's app context; the activity that
     * showed the dialog is finished after the store is opened.
     */
    private void openPlayStore(final CoreActivity currentActivity) {
        Intent goToMarket = new Intent(Intent.ACTION_VIEW);
        goToMarket.setData(Uri.parse("https://play.google.com/store/apps/details?id=" + PushManager.getInstance().getAppContext().getPackageName()));
        currentActivity.startActivity(goToMarket);
        currentActivity.finish();
    }

    /**
     * With no listener, continuing does nothing.
     */
    private void proceed() {
        if (listener != null) {
            listener.onRefresh();
        }
    }

    private void showUpdateDialog(String message, final boolean isMandatory, OnActionTaken onActionTaken) {
        final CoreActivity currentActivity = CoreActivity.getCurrentActivity();
        if (currentActivity != null) {
            // setCancelable(false) below keeps back presses and outside touches from closing the
            // dialog, so only its two buttons can.
            AlertDialog updateDialog = new AlertDialog.Builder(currentActivity, R.style.DialogCustomTheme).create();
            updateDialog.setTitle(currentActivity.getString(R.string.version_control_warning));
            updateDialog.setMessage(message);
            updateDialog.setCancelable(false);

            updateDialog.setButton(AlertDialog.BUTTON_POSITIVE, currentActivity.getString(R.string.version_control_update),
                    new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            onActionTaken.onActionTaken();
                            openPlayStore(currentActivity);
                            // For a forced update the process ends right after the store intent is
                            // started; for an optional one only the activity finishes.
                            if (isMandatory) {
                                System.exit(0);
                            }
                        }
                    });

            updateDialog.setButton(AlertDialog.BUTTON_NEGATIVE, currentActivity.getString(R.string.version_control_cancel),
                    new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            onActionTaken.onActionTaken();
                            // Cancelling a forced update also ends the process, while cancelling
                            // an optional one continues through proceed.
                            if (isMandatory) {
                                System.exit(0);
                            } else {
                                proceed();
                            }
                        }
                    });

            updateDialog.show();

        }
    }

    private void showBlockingDialog(String message, CoreActivity currentActivity, OnActionTaken onActionTaken) {

        // The only button is OK and it always ends the process, so this dialog never lets the user
        // continue.
        AlertDialog updateDialog = new AlertDialog.Builder(currentActivity, R.style.DialogCustomTheme).create();
        updateDialog.setTitle(currentActivity.getString(R.string.version_control_warning));
        updateDialog.setMessage(message);
        updateDialog.setCancelable(false);

        updateDialog.setButton(AlertDialog.BUTTON_POSITIVE, currentActivity.getString(R.string.version_control_ok),
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        onActionTaken.onActionTaken();
                        System.exit(0);
                    }
                });

        updateDialog.show();
    }

    @Override
    public void allowAccess(String message, OnActionTaken onActionTaken) {
        // No dialog: the action is acknowledged and the listener refreshed straight away.
        onActionTaken.onActionTaken();
        proceed();
    }

    @Override
    public void denyAccess(String message, OnActionTaken onActionTaken) {
        CoreActivity currentActivity = CoreActivity.getCurrentActivity();
        // With no current activity the denial shows nothing and onActionTaken is never called.
        if (currentActivity != null) {
            showBlockingDialog(message, currentActivity, onActionTaken);
        }
    }

    @Override
    public void forceUpdate(String message, OnActionTaken onActionTaken) {
        showUpdateDialog(message, true, onActionTaken);
    }

    @Override
    public void optionalUpdate(String message, OnActionTaken onActionTaken) {
        showUpdateDialog(message, false, onActionTaken);
    }

    /**
     * A failed check shows no dialog and never calls onRefresh.
     */
    @Override
    public void failure(String message) {

    }

}

/*
 * Shows a push notification's title, body and optional link in a popup and lets the user open the
 * app or dismiss it. The intent field is the only source of content: onCreate stores the launching
 * intent, onNewIntent replaces it, and onResume calls showContent so every resume redraws from the
 * newest notification. The Open button brings MainActivity forward with the notification's data
 * payload, but only when other screens of this app are already running.
 */
package com.selnenia.grandcinema.ui;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.text.util.Linkify;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.selnenia.grandcinema.R;
import com.selnenia.grandcinema.ui.mainpage.MainActivity;
import com.lib.apps2you.push_notification.PushManager;

import java.util.List;

/**
 * Popup that shows the title and body of a push notification.
 */
public class PopupActivity extends Activity {
    private TextView titleView;
    private TextView messageView;
    /**
     * Replaced by onNewIntent, so showContent always reads the latest notification's extras.
     */
    private Intent intent;

    /**
     * Returns true when any running task has a base activity from this package that is not this
     * popup class; a task rooted in the popup alone does not count.
     */
    private boolean isTaskRunning() {
        ActivityManager actvityManager = (ActivityManager) this.getSystemService(ACTIVITY_SERVICE);
        List<ActivityManager.RunningTaskInfo> procInfos = actvityManager.getRunningTasks(Integer.MAX_VALUE);
        for (int i = 0; i < procInfos.size(); i++) {
            if (procInfos.get(i).baseActivity.getPackageName().equals(this.getPackageName())
                    && !procInfos.get(i).baseActivity.getClassName().equals(this.getClass().getName()))
                return true;
        }
        return false;
    }

    private void onOpenClick(View view) {
        if (isTaskRunning()) {// if the app is running resume it
            Intent openIntent = new Intent(this,
                    MainActivity.class);
            // CLEAR_TOP with SINGLE_TOP reuses an existing MainActivity and drops screens above
            // it, instead of stacking a second copy.
            openIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP
                    | Intent.FLAG_ACTIVITY_SINGLE_TOP);
            openIntent.putExtra(PushManager.dataPayloadKey, intent.getStringExtra(PushManager.dataPayloadKey));//pass the notification data on to the resumed activity
            startActivity(openIntent);
            finish();
        } else {//the app is completely closed
            finish();
        }
    }

    private void onDismissClick(View view) {
        finish();
    }

    /**
     * Sets the popup content from the intent extras
     */
    protected void showContent() {
        String body = intent.getStringExtra("Body");
        String title = intent.getStringExtra("Title");
        String link = intent.getStringExtra("Link");
        // fromHtml(...).toString() keeps only the text and drops the markup. An empty extra leaves
        // the view's previous text in place.
        if (!TextUtils.isEmpty(body)) {
            messageView.setText(Html.fromHtml(body).toString());
        }
        if (!TextUtils.isEmpty(title)) {
            titleView.setText(Html.fromHtml(title).toString());
        }
        if (!TextUtils.isEmpty(link)) {
            // A link replaces the message with body, a space, then the link, e.g. body "Hi" and
            // link "L" give "Hi L"; Linkify then makes web URLs clickable.
            messageView.setText((TextUtils.isEmpty(body) ? "" : Html.fromHtml(body).toString() + " ") + Html.fromHtml(link).toString());
            Linkify.addLinks(messageView, Linkify.WEB_URLS);
        }

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.push_popup);
        titleView = (TextView) this.findViewById(R.id.popup_title);
        messageView = (TextView) this.findViewById(R.id.popup_message);
        Button open = (Button) this.findViewById(R.id.popup_btn_open);
        Button dismiss = (Button) this.findViewById(R.id.popup_btn_dismiss);
        intent = getIntent();
        open.setOnClickListener(view -> onOpenClick(view));
        dismiss.setOnClickListener(view -> onDismissClick(view));
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        this.intent = intent;
    }

    @Override
    protected void onResume() {
        super.onResume();
        showContent();
    }
}

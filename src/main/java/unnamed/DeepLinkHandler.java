/*
 * Reads a push payload off an intent and routes it to a movie detail screen or the browser,
 * starting the new activity from the given one.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.lib.apps2you.push_notification.PushManager;
import com.selnenia.grandcinema.ui.moviedetail.MovieDetailActivity;

/**
 * Opens what an opened push names in its data payload (extra "DataPayload"): "movie:<Identity>"
 * opens that movie's detail, a web address opens in the browser. Anything else, or no payload,
 * leaves the main page as it is. The payload is taken off the intent, so it opens once.
 */
public class DeepLinkHandler {
    private static final String MOVIE = "movie:";

    public static void handle(Activity activity, Intent intent) {
        // A null intent or a missing extra counts as no payload.
        String payload = intent == null ? null : intent.getStringExtra(PushManager.dataPayloadKey);
        if (TextUtils.isEmpty(payload))
            return;
        intent.removeExtra(PushManager.dataPayloadKey);
        // Leading and trailing whitespace is ignored when matching.
        payload = payload.trim();
        // The prefix needs something after it: "movie:42" opens Identity "42", while a bare
        // "movie:" does nothing.
        if (payload.startsWith(MOVIE) && payload.length() > MOVIE.length()) {
            activity.startActivity(new Intent(activity, MovieDetailActivity.class)
                    .putExtra("Identity", payload.substring(MOVIE.length())));
        } else if (payload.startsWith("http://") || payload.startsWith("https://")) {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(payload)));
        }
    }
}

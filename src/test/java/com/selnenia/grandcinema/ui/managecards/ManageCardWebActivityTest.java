/*
 * Drives the saved-card WebView screen without a real browser. setUp starts the local API server,
 * stores a user id and opens the activity. post() fetches the card page from that server with the
 * same form fields the screen sends. pageFinished() does the browser's part: it fires the WebView
 * client's load-finished callback and hands the page's tag-stripped text to the HTMLOUT bridge on
 * a separate thread. After the main looper runs, the tests check whether the loading dialog hides
 * and whether a message dialog appears and ends the screen.
 */
package com.selnenia.grandcinema.ui.managecards;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import com.selnenia.grandcinema.R;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowWebView;

import stub.ApiServer;
import unnamed.MessageDialog;

/**
 * The card page in the screen's WebView. Robolectric's WebView loads nothing, so the test does the browser's
 * part (README: the card page under Robolectric) and the screen's own code runs through the HTMLOUT bridge.
 */
@RunWith(RobolectricTestRunner.class)
public class ManageCardWebActivityTest {

    /**
     * Path appended to the api.base.url system property in post(), and also the path of the URL
     * reported to onPageFinished.
     */
    private static final String PAGE = "/Client/AreebaGenerateToken.aspx";
    private final Application app = RuntimeEnvironment.getApplication();
    private ManageCardWebActivity activity;
    private WebView webView;
    private String form;

    @Before
    public void setUp() throws Exception {
        ApiServer.start();
        // commit() writes at once, so the user id is in place before the activity is built on the
        // next lines.
        PreferenceManager.getDefaultSharedPreferences(app).edit().putInt("UserId", 8).commit();
        Intent intent = new Intent(app, ManageCardWebActivity.class).putExtra("cinema_id", "2");
        activity = Robolectric.buildActivity(ManageCardWebActivity.class, intent).setup().get();
        ViewGroup content = activity.findViewById(android.R.id.content);
        // The WebView is found as the first child of the content frame's first child, so this cast
        // depends on the layout's nesting and breaks if that root changes.
        webView = (WebView) ((ViewGroup) content.getChildAt(0)).getChildAt(0);
        // The fields the screen posts: app id, its cinema_id extra and the stored user id.
        form = "applicationId=" + activity.getString(R.string.app_id) + "&cinemaId=2&userId=8";
    }

    private static String post(String fields) throws Exception {
        // The base URL is read from the api.base.url system property at each call.
        HttpURLConnection http = (HttpURLConnection) new URL(System.getProperty("api.base.url") + PAGE).openConnection();
        http.setDoOutput(true);
        http.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
        try (OutputStream out = http.getOutputStream()) {
            out.write(fields.getBytes(StandardCharsets.UTF_8));
        }
        ByteArrayOutputStream body = new ByteArrayOutputStream();
        // HttpURLConnection throws here on an error status, so a failing server answer fails the
        // test rather than returning a page.
        try (InputStream in = http.getInputStream()) {
            in.transferTo(body);
        }
        return body.toString("UTF-8");
    }

    /** The page finishes loading; the page's body text goes to the bridge from another thread, as a WebView's does. */
    private void pageFinished(String html) throws Exception {
        ShadowWebView shadow = shadowOf(webView);
        // Only the shadow's registered client is called; the screen is expected to answer by
        // loading a javascript: URL.
        shadow.getWebViewClient().onPageFinished(webView, "https://mobile.ticketing.example" + PAGE);
        // The shadow records that URL as the last load, which shows the screen asked the page for
        // its HTML through window.HTMLOUT.showHTML.
        assertTrue(shadow.getLastLoadedUrl().startsWith("javascript:window.HTMLOUT.showHTML("));
        ManageCardWebActivity.HtmlOutputBridge bridge =
                (ManageCardWebActivity.HtmlOutputBridge) shadow.getJavascriptInterface("HTMLOUT");
        // Tags become spaces so the bridge gets only text, e.g. "<p>Card added successfully</p>"
        // becomes " Card added successfully ".
        String bodyText = html.replaceAll("<[^>]*>", " ");
        // A one-slot array lets the lambda hand a throwable back to the test thread.
        Throwable[] failure = {null};
        Thread javaBridge = new Thread(() -> {
            try {
                bridge.showHTML(bodyText);
            } catch (Throwable t) {
                failure[0] = t;
            }
        });
        // Calling the bridge off the main thread means any view work it does must be posted to the
        // main looper. join() makes sure the call has ended before the failure check and the
        // idle() below.
        javaBridge.start();
        javaBridge.join();
        // A throwable on the bridge thread would otherwise be lost; it is rethrown here with its
        // cause.
        if (failure[0] != null) throw new AssertionError("showHTML failed on the bridge thread", failure[0]);
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void savedCardAnswerShowsTheMessageAndItsButtonClosesTheScreen() throws Exception {
        // The loading dialog is already up once setup ends, before any page has loaded.
        assertTrue(activity.loadingView.isShowing());
        String page = post(form);
        // The first answer is the empty card form. Finishing its load must hide the loading dialog
        // and show no message.
        assertTrue(page.contains("name=\"cardNumber\""));
        pageFinished(page);
        assertFalse(activity.loadingView.isShowing());
        assertNull(ShadowDialog.getLatestDialog());

        // Posting card fields returns the saved-card answer, whose text the screen turns into a
        // MessageDialog. That dialog's OK button both dismisses it and finishes the activity.
        pageFinished(post(form + "&cardNumber=4000+1234+5678+9010&expiry=11/29"));
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof MessageDialog && dialog.isShowing());
        assertEquals("Card added successfully", ((TextView) dialog.findViewById(R.id.tv_message)).getText().toString());
        dialog.findViewById(R.id.btn_ok).performClick();
        assertFalse(dialog.isShowing());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void refusedAnswerShowsNothing() throws Exception {
        // A two-digit card number brings an answer the screen does not treat as saved, so no
        // dialog appears and the screen stays open.
        pageFinished(post(form + "&cardNumber=12&expiry=11/29"));
        assertNull(ShadowDialog.getLatestDialog());
        assertFalse(activity.isFinishing());
    }
}

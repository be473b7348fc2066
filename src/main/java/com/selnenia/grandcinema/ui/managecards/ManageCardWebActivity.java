/*
 * Shows a card-registration web page in a WebView and closes once that page reports success.
 * onCreate posts form data to the token page: the application id, the cinema id from the intent
 * and the stored user id. After every page load, the WebViewClient runs JavaScript that hands the
 * body text to HtmlOutputBridge.showHTML, exposed as HTMLOUT. showHTML extracts a JSON object and,
 * when Response is 1, shows a MessageDialog on the UI thread whose callback finishes the activity.
 */
package com.selnenia.grandcinema.ui.managecards;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.RelativeLayout;

import com.selnenia.grandcinema.R;
import com.selnenia.grandcinema.ui.booking.LoadingView;
import com.selnenia.grandcinema.ui.launcher.BaseActivity;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.MessageDialog;

public class ManageCardWebActivity extends BaseActivity {
    LoadingView loadingView;

    /**
     * No request is started through BaseActivity in this screen, so its four result callbacks are
     * left empty.
     */
    @Override
    public void onResult(String url, Object extra) {

    }

    @Override
    public void onSuccess(String url, Object extra) {

    }

    @Override
    public void onError(String url, int httpErrorCode, String errorBody, Object extra) {

    }

    @Override
    public void onInfo(String url, String info, Object extra) {

    }

    class HtmlOutputBridge {


        private void closeActivity(View view) {
            finish();

        }

        @JavascriptInterface
        public void showHTML(String bodyText) throws JSONException {
            // The page body carries the JSON result of the card registration
            Pattern pattern = Pattern.compile("\\{(.*?)\\}(?!\\s*\\})\\s*", Pattern.DOTALL);
            // Group 1 is the text between the first '{' and the first '}' not followed by another
            // '}'. For body text Result {"a":{"b":1}} ok, the lazy match passes the inner '}' and
            // yields "a":{"b":1}, which is wrapped in braces again below.
            Matcher matcher = pattern.matcher(bodyText);
            String jsonString="";
            if (matcher.find()) {
                jsonString = matcher.group(1);
            }
            // With no match this yields {}, whose getInt fails, leaving responseCode at -1 and
            // showing no dialog.
            jsonString = "{" + jsonString + "}";

            responseCode = -1;

            String errorMessage = "";
            try {
                JSONObject response = new JSONObject(jsonString);
                // getInt runs before getString, so a body with Response 1 and no Msg still shows
                // the dialog, with an empty message.
                responseCode = response.getInt("Response");
                errorMessage = response.getString("Msg");
            } catch (JSONException e) {
                e.printStackTrace();
            }

            if (responseCode == 1) {
                final String message = errorMessage;
                // The dialog is built on the UI thread; this method runs on the WebView's bridge thread.
                runOnUiThread(() -> {
                Dialog dialog = new MessageDialog(ManageCardWebActivity.this, message, (View view) -> {
                    closeActivity(view);
                });


                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                dialog.show();
                });

            }
        }


    }

    private WebView webView;
    private int responseCode;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


        webView = new WebView(this);
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        webView.setInitialScale(100);
        webView.getSettings().setSupportZoom(true);
        webView.getSettings().setBuiltInZoomControls(true);
        webView.getSettings().setUseWideViewPort(true);
        webView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        webView.getSettings().setDefaultZoom(WebSettings.ZoomDensity.FAR);
        webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);


        // The page script reaches showHTML as window.HTMLOUT, so this name must match the
        // javascript: call in onPageFinished.
        webView.addJavascriptInterface(new HtmlOutputBridge(), "HTMLOUT");

        webView.getSettings().setUserAgentString("Mozilla/5.0 (iPhone; CPU iPhone OS 11_3 like Mac OS X) AppleWebKit/605.1.15 (KHTML, like Gecko) Mobile/15E216");
        WebViewClient webViewClient = new WebViewClient() {

            @Override
            public void onPageFinished(WebView view, String url) {
                // This runs after each finished page, including the initial form, so showHTML sees
                // every page and only a Response of 1 leads to the dialog.
                super.onPageFinished(view, url);
                // Hand the page text over to the JavaScript bridge
                webView.loadUrl("javascript:window.HTMLOUT.showHTML(document.getElementsByTagName('body')[0].innerText);");

                // loadingView is assigned at the end of onCreate, before any page callback can
                // arrive.
                loadingView.setVisibility(View.GONE);

            }


            @Override
            public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
                request.getRequestHeaders().put("Content-Type", "application/x-www-form-urlencoded");
                return super.shouldInterceptRequest(view, request);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Every navigation stays in this WebView; returning true stops the system from
                // handing the URL to another app.
                view.loadUrl(url);
                return true;
            }

        };

        webView.setWebViewClient(webViewClient);

        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public boolean onJsAlert(WebView view, String url, String message, final JsResult result) {
                Log.v("jsAlert", message);


                // Confirming without showing a dialog lets the page's script continue, and
                // returning true tells the WebView the alert was handled.
                result.confirm();

                return true;
            }

        });

        webView.getSettings().setUserAgentString("Mozilla/5.0 (iPhone; CPU iPhone OS 11_3 like Mac OS X) AppleWebKit/605.1.15 (KHTML, like Gecko) Mobile/15E216");

        // Requires a cinema_id extra, which ManageCardsActivity.openAddCard supplies.
        String cinemaId = getIntent().getExtras().getString("cinema_id");
        String userId = "" + PreferenceManager.getDefaultSharedPreferences(this).getInt("UserId", 0);
        String appId = getString(R.string.app_id);
        // Values are joined without URL encoding. For example, cinema 7 and user 42 end in
        // cinemaId=7&userId=42, and a missing UserId becomes userId=0.
        String postData = "applicationId=" + appId + "&cinemaId=" + cinemaId + "&userId=" + userId;

        webView.postUrl("https://mobile.ticketing.example/Client/AreebaGenerateToken.aspx", postData.getBytes());


        settings.setDisplayZoomControls(false);

        RelativeLayout container = LoadingView.wrapInLoadingView(webView);

        loadingView = (LoadingView) container.getChildAt(1);

        setContentView(container);
    }


}

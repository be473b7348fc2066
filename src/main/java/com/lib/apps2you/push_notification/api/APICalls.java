/*
 * Builds form-encoded POST requests to the push server and parses the JSON answers into
 * ApiResponse envelopes. send queues a call on the shared client and posts the outcome to the main
 * looper, choosing Success when the envelope's Response is 1 and failure otherwise. execute makes
 * the same exchange synchronously and leaves that check to its caller. Both build their requests
 * through request, and most callers start their fields from appParams.
 */
package com.lib.apps2you.push_notification.api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.lib.apps2you.push_notification.PushManager;
import com.lib.apps2you.push_notification.R;
import com.lib.apps2you.push_notification.api.http_handler.RequestParams;
import com.lib.apps2you.push_notification.api.listener.CheckVersionListener;
import com.lib.apps2you.push_notification.api.listener.OnActionTaken;
import com.lib.apps2you.push_notification.api.listener.ResponseListener;
import com.lib.apps2you.push_notification.api.model.ApiResponse;
import com.lib.apps2you.push_notification.api.model.Zone;

import java.io.IOException;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Requests to the push server (base URL: R.string.push_base_url; the system property api.base.url, when set,
 * sends them to that base instead, keeping the path). Answers reach the listeners on the main thread.
 */
public class APICalls {

    static final String TAG = "PUSH_NOTIFICATION";
    /**
     * One client serves every call, so all requests share its connection pool and dispatcher.
     */
    private static final OkHttpClient client = new OkHttpClient();
    private static final Gson gson = new Gson();

    /**
     * Sends the app identity plus the FCM token and device id to GetZones; the listener gets the
     * whole envelope, whose Data is the zone list.
     */
    public static void getZones(Context context, String fcmToken, String deviceId, ResponseListener<ApiResponse<ArrayList<Zone>>> listener) {
        RequestParams params = appParams();
        params.put("Token", fcmToken);
        params.put("DeviceId", deviceId);
        send(context, "GetZones", params, new TypeToken<ApiResponse<ArrayList<Zone>>>() {}.getType(), listener);
    }

    /**
     * The server decides from the app and screen: allow, deny, force update or optional update.
     */
    public static void checkVersionControl(Context context, String appId, String appKey, String screenName, final CheckVersionListener listener) {
        // Unlike the other requests, this one takes the app id and key from its arguments rather
        // than from appParams.
        RequestParams params = new RequestParams();
        params.put("AppId", appId);
        params.put("AppKey", appKey);
        params.put("ScreenName", screenName);
        send(context, "CheckVersion", params, new TypeToken<ApiResponse<JsonObject>>() {}.getType(), new ResponseListener<ApiResponse<JsonObject>>() {
            @Override
            public void Success(ApiResponse<JsonObject> response) {
                // Data must contain Status; Message is optional and becomes the empty string when
                // it is missing.
                JsonObject answer = response.getData();
                String status = answer.get("Status").getAsString();
                String message = answer.has("Message") ? answer.get("Message").getAsString() : "";
                // Every branch receives this same callback, which only logs the status once the
                // app reports that the user acted.
                OnActionTaken actionTaken = () -> Log.d(TAG, "version control answer " + status + " acted on");
                switch (status) {
                    case "Allow": listener.allowAccess(message, actionTaken); break;
                    case "Deny": listener.denyAccess(message, actionTaken); break;
                    case "ForceUpdate": listener.forceUpdate(message, actionTaken); break;
                    case "OptionalUpdate": listener.optionalUpdate(message, actionTaken); break;
                    // Statuses are compared case-sensitively, so any other value, for example
                    // "allow", becomes a failure that names it.
                    default: listener.failure("unknown version control status " + status);
                }
            }

            @Override
            public void failure(String message) {
                listener.failure(message);
            }
        });
    }

    /** The fields that name the app to the push server. */
    static RequestParams appParams() {
        RequestParams params = new RequestParams();
        params.put("AppId", PushManager.getInstance().getPushAppId());
        params.put("AppKey", PushManager.getInstance().getPushAppKeyOrEmpty());
        return params;
    }

    static <T> void send(Context context, String endpoint, RequestParams params, final Type type, final ResponseListener<T> listener) {
        // The handler is bound to the main looper, not the caller's, so send can be called from
        // any thread and listeners still run on the main thread.
        final Handler main = new Handler(Looper.getMainLooper());
        // The request is built here on the calling thread, so a malformed URL throws from send
        // itself instead of reaching the listener.
        client.newCall(request(context, endpoint, params)).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // A network error comes with no envelope, so the listener gets the exception's
                // text instead.
                main.post(() -> listener.failure(e.toString()));
            }

            @Override
            public void onResponse(Call call, Response response) {
                try {
                    // The body is parsed whatever the HTTP status is, so success depends only on
                    // the envelope's Response field.
                    final ApiResponse<?> answer = gson.fromJson(response.body().string(), type);
                    main.post(() -> {
                        // The cast is unchecked: type must describe the same T the listener
                        // expects, or the listener's own code fails with a ClassCastException.
                        if (answer.getResponse() == 1)
                            listener.Success((T) answer);
                        else
                            listener.failure(answer.getMsg());
                    });
                } catch (IOException | RuntimeException e) {
                    // Read errors and Gson parse errors both reach the listener as failure text
                    // instead of escaping on the OkHttp thread.
                    main.post(() -> listener.failure(e.toString()));
                } finally {
                    // Closing in finally frees the connection even when reading or parsing fails.
                    response.close();
                }
            }
        });
    }

    /** Sends on the calling thread and returns the server's answer. */
    static ApiResponse<JsonElement> execute(Context context, String endpoint, RequestParams params) throws IOException {
        // try-with-resources closes the response on every path; Gson parse errors reach the caller
        // as unchecked exceptions.
        try (Response response = client.newCall(request(context, endpoint, params)).execute()) {
            return gson.fromJson(response.body().string(), new TypeToken<ApiResponse<JsonElement>>() {}.getType());
        }
    }

    private static Request request(Context context, String endpoint, RequestParams params) {
        // Example: with api.base.url set to B, a resource URL whose path becomes /push/GetZones
        // once the endpoint is added goes to B followed by /push/GetZones; the resource's scheme,
        // host and port are dropped.
        String url = context.getString(R.string.push_base_url) + endpoint;
        String base = System.getProperty("api.base.url");
        if (base != null)
            url = base + HttpUrl.get(url).encodedPath();
        FormBody.Builder form = new FormBody.Builder();
        for (Map.Entry<String, String> field : params.entrySet()) {
            // Fields whose value is null are left out of the form entirely rather than sent empty.
            if (field.getValue() != null)
                form.add(field.getKey(), field.getValue());
        }
        return new Request.Builder().url(url).post(form.build()).build();
    }
}

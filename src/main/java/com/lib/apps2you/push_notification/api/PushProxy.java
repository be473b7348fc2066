/*
 * Reports device events to the push server through APICalls. register sends the token and keeps
 * the returned registration GUID. The click report goes out asynchronously and only logs problems,
 * while the receipt report blocks on APICalls.execute. Both status reports build the same fields
 * in statusParams, which reads the device id and can fail before any request is made.
 */
package com.lib.apps2you.push_notification.api;

import android.content.Context;
import android.util.Log;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.lib.apps2you.push_notification.api.http_handler.RequestParams;
import com.lib.apps2you.push_notification.api.listener.ResponseListener;
import com.lib.apps2you.push_notification.api.model.ApiResponse;

import java.io.IOException;

import unnamed.DeviceIdProvider;
import unnamed.PushException;
import unnamed.PushStorage;

/**
 * Tells the push server about this device: its registration, and which push messages it received and which
 * ones the user opened.
 */
public class PushProxy {

    /** Registers the FCM token; the server's registration GUID is kept in PushStorage. */
    public static void register(final Context context, String fcmToken, String deviceId, String pushVersion) {
        RequestParams params = APICalls.appParams();
        params.put("Token", fcmToken);
        params.put("DeviceId", deviceId);
        params.put("PushVersion", pushVersion);
        // On success Data must hold RegistrationGuid, which is written under
        // PushStorage.REGISTRATION_GUID; a failure only logs and leaves any stored GUID as it was.
        APICalls.send(context, "RegisterDevice", params, new TypeToken<ApiResponse<JsonObject>>() {}.getType(), new ResponseListener<ApiResponse<JsonObject>>() {
            @Override
            public void Success(ApiResponse<JsonObject> response) {
                PushStorage.store(context, response.getData().get("RegistrationGuid").getAsString(), PushStorage.REGISTRATION_GUID);
            }

            @Override
            public void failure(String message) {
                Log.d(APICalls.TAG, "registration failed: " + message);
            }
        });
    }

    public static void addStatusClickedPushNotification(Context context, String pushId, Integer isBroadcast, String refId, String pushVersion) {
        try {
            // The listener ignores success, and a failed report is only logged, never retried.
            APICalls.send(context, "NotificationClicked", statusParams(context, pushId, isBroadcast, refId, pushVersion),
                    new TypeToken<ApiResponse<JsonElement>>() {}.getType(), new ResponseListener<ApiResponse<JsonElement>>() {
                        @Override
                        public void Success(ApiResponse<JsonElement> response) {
                        }

                        @Override
                        public void failure(String message) {
                            Log.d(APICalls.TAG, "click not reported: " + message);
                        }
                    });
        } catch (PushException e) {
            // A PushException here comes from statusParams and means nothing was sent.
            Log.d(APICalls.TAG, "click not reported: " + e.getMessage());
        }
    }

    /** Blocks until the server has answered: call it off the main thread. */
    public static void addStatusReceivedPushNotificationSync(Context context, String pushId, Integer isBroadcast, String refId, String pushVersion) {
        try {
            ApiResponse<JsonElement> answer = APICalls.execute(context, "NotificationReceived", statusParams(context, pushId, isBroadcast, refId, pushVersion));
            // A non-1 envelope is logged, not thrown, so callers learn nothing about the outcome.
            if (answer.getResponse() != 1)
                Log.d(APICalls.TAG, "receipt not reported: " + answer.getMsg());
        } catch (IOException | RuntimeException | PushException e) {
            // Network, parse and device id errors are all swallowed here, so this method never
            // throws them.
            Log.d(APICalls.TAG, "receipt not reported: " + e);
        }
    }

    private static RequestParams statusParams(Context context, String pushId, Integer isBroadcast, String refId, String pushVersion) throws PushException {
        RequestParams params = APICalls.appParams();
        params.put("DeviceId", DeviceIdProvider.getDeviceId(context));
        params.put("PushID", pushId);
        // String.valueOf takes the Object overload here, so a null isBroadcast is sent as the text
        // "null" rather than dropped.
        params.put("IsBroadcast", String.valueOf(isBroadcast));
        // A null refId or pushVersion is left out of the form by APICalls.request.
        params.put("RefId", refId);
        params.put("PushVersion", pushVersion);
        return params;
    }
}

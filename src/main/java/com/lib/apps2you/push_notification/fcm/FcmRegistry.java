/*
 * Both methods ask FirebaseInstanceId for the current token, which is null until FCM has issued
 * one.
 */
package com.lib.apps2you.push_notification.fcm;

import com.google.firebase.iid.FirebaseInstanceId;

import unnamed.PushException;

/**
 * The app instance's FCM registration: its token, once FCM has given one.
 */
public class FcmRegistry {

    public static boolean isRegistered() {
        return FirebaseInstanceId.getInstance().getToken() != null;
    }

    public static String getToken() throws PushException {
        String token = FirebaseInstanceId.getInstance().getToken();
        // Callers get a PushException with this message key instead of a null token.
        if (token == null)
            throw new PushException("error_not_registered_with_fcm");
        return token;
    }
}

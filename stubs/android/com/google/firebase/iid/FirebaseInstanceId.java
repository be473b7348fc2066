/*
 * Stand-in for Firebase's FirebaseInstanceId (com.google.firebase:firebase-iid), the FCM token source, which no
 * registry here serves. It has no Google server to ask, so it makes the app instance's token itself, once per
 * process, as a random value in FCM's token form.
 */
package com.google.firebase.iid;

import java.util.UUID;

public class FirebaseInstanceId {

    private static FirebaseInstanceId instance;
    private final String token = "fcm:" + UUID.randomUUID().toString().replace("-", "");

    public static synchronized FirebaseInstanceId getInstance() {
        if (instance == null) instance = new FirebaseInstanceId();
        return instance;
    }

    /** The current FCM registration token. */
    public String getToken() {
        // Always returns a token at once, while the library's getToken may return null.
        return token;
    }
}

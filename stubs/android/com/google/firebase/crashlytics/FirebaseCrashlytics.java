/*
 * Stand-in for Firebase Crashlytics (com.google.firebase:firebase-crashlytics), which no registry here serves.
 * A crash-reporting service: getInstance() gives the one instance, which reports nothing here.
 */
package com.google.firebase.crashlytics;

public class FirebaseCrashlytics {

    private static final FirebaseCrashlytics INSTANCE = new FirebaseCrashlytics();

    /**
     * Needs no initialized FirebaseApp, unlike the library.
     */
    public static FirebaseCrashlytics getInstance() {
        return INSTANCE;
    }
}

package com.lib.apps2you.push_notification;

/**
 * Which activities trigger the app version check when they resume: only splash activities or
 * all of them.
 */

public enum DisplayScope {
    /**
     * SPLASH_ONLY checks only activities reporting isSplashScreen; ALL_ACTIVITIES checks on every
     * resume.
     */
    SPLASH_ONLY, ALL_ACTIVITIES;
}

/*
 * Holds one no-argument callback, so a lambda can implement it.
 */
package com.lib.apps2you.push_notification.api.listener;

/**
 * Called by the app once the user has acted on a version check answer.
 */
public interface OnActionTaken {
    void onActionTaken();
}

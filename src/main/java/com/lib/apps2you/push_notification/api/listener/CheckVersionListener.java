/*
 * Each decision method receives the server's Message, or an empty string, together with a callback
 * the app runs after the user responds.
 */
package com.lib.apps2you.push_notification.api.listener;

/**
 * The push server's answer to a version check: exactly one of these is called.
 */
public interface CheckVersionListener {
    void allowAccess(String message, OnActionTaken onActionTaken);

    void denyAccess(String message, OnActionTaken onActionTaken);

    void forceUpdate(String message, OnActionTaken onActionTaken);

    void optionalUpdate(String message, OnActionTaken onActionTaken);

    void failure(String message);
}

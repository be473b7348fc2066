/*
 * Success gets the whole parsed envelope; failure gets error text.
 */
package com.lib.apps2you.push_notification.api.listener;

/**
 * The answer of a push server request, on the main thread.
 */
public interface ResponseListener<T> {
    void Success(T response);

    void failure(String message);
}

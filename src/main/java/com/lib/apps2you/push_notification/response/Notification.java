/*
 * Holds an immutable value: all four fields are final and set only by the constructors.
 */
package com.lib.apps2you.push_notification.response;

import java.io.Serializable;

/**
 * What a push message shows: title, body, an optional image address and the app icon badge count.
 */
public class Notification implements Serializable {
    private final String title;
    private final String body;
    private final String image;
    private final int badge;

    /**
     * A message built without a badge gets 0, so new Notification(t, b, null) has getBadge() 0;
     * image may be null because nothing checks it.
     */
    public Notification(String title, String body, String image) {
        this(title, body, image, 0);
    }

    public Notification(String title, String body, String image, int badge) {
        this.title = title;
        this.body = body;
        this.image = image;
        this.badge = badge;
    }

    public String getTitle() {
        return title;
    }

    public String getBody() {
        return body;
    }

    public String getImage() {
        return image;
    }

    public int getBadge() {
        return badge;
    }
}

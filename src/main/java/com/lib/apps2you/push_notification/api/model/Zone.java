/*
 * Gson maps ZoneId and Name into these fields; no accessors read them.
 */
package com.lib.apps2you.push_notification.api.model;

import com.google.gson.annotations.SerializedName;

/**
 * A zone the push server sends notifications to.
 */
public class Zone {
    @SerializedName("ZoneId")
    private int zoneId;
    @SerializedName("Name")
    private String name;
}

/*
 * Gson fills the three fields through their JSON keys, and with no setters, instances come only
 * from parsing.
 */
package com.lib.apps2you.push_notification.api.model;

import com.google.gson.annotations.SerializedName;

/**
 * The push server's envelope: Response 1 is success, any other code a refusal explained by Msg.
 */
public class ApiResponse<T> {
    /**
     * A missing Response key leaves 0, which counts as failure.
     */
    @SerializedName("Response")
    private int response;
    @SerializedName("Msg")
    private String msg;
    @SerializedName("Data")
    private T data;

    public int getResponse() {
        return response;
    }

    public String getMsg() {
        return msg;
    }

    public T getData() {
        return data;
    }
}

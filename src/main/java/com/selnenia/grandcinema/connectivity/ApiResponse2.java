/*
 * Holds a server reply as a response code, a message and a payload. Gson fills it from JSON using
 * either spelling of each key, or it can be set by hand.
 */
package com.selnenia.grandcinema.connectivity;

import com.google.gson.annotations.SerializedName;

/**
 * Generic wrapper for API responses.
 */
public class ApiResponse2<T> {
    /**
     * If neither key is in the JSON, this stays null.
     */
    @SerializedName(value = "Response", alternate = "response")
    private Integer responseCode;

    @SerializedName(value = "Message", alternate = "Msg")
    private String message;

    @SerializedName(value = "Data", alternate = "data")
    private T data;

    public String getMessage() {
        return message;
    }

    public Integer getResponseCode() {
        return responseCode;
    }

    public void setData(T data) {
        this.data = data;
    }

    /**
     * Anything other than a String, null included, is stored as an empty message.
     */
    public void setMessage(Object message) {
        if (message instanceof String) {
            this.message = (String) message;
        } else {
            this.message = "";
        }
    }

    public void setResponseCode(Integer responseCode) {
        this.responseCode = responseCode;
    }
}

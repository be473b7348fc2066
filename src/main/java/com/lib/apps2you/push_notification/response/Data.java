/*
 * Holds one push message and can be serialized; every setter returns this, so a message can be
 * built in one chained expression. All fields are references or boxed types, so null means an
 * entry was absent, not false or zero.
 */
package com.lib.apps2you.push_notification.response;

import java.io.Serializable;

/**
 * A parsed push message: its notification and the data entries the push server sends with it.
 */
public class Data implements Serializable {
    /**
     * Notification is Serializable too, which keeps the whole object serializable.
     */
    private Notification notification;
    private Boolean closeOnClick;
    /**
     * The payload is kept as one string; this class does not parse it.
     */
    private String dataPayload;
    private String pushID;
    /**
     * pushID, isBroadcast, refId and pushVersion have the same types as the arguments of
     * PushProxy's status reports.
     */
    private Integer isBroadcast;
    private String pushVersion;
    private String refId;

    public Notification getNotification() {
        return notification;
    }

    public Data setNotification(Notification notification) {
        this.notification = notification;
        return this;
    }

    public Boolean getCloseOnClick() {
        return closeOnClick;
    }

    public Data setCloseOnClick(Boolean closeOnClick) {
        this.closeOnClick = closeOnClick;
        return this;
    }

    public String getDataPayload() {
        return dataPayload;
    }

    public Data setDataPayload(String dataPayload) {
        this.dataPayload = dataPayload;
        return this;
    }

    public String getPushID() {
        return pushID;
    }

    public Data setPushID(String pushID) {
        this.pushID = pushID;
        return this;
    }

    public Integer getIsBroadcast() {
        return isBroadcast;
    }

    public Data setIsBroadcast(Integer isBroadcast) {
        this.isBroadcast = isBroadcast;
        return this;
    }

    public String getPushVersion() {
        return pushVersion;
    }

    public Data setPushVersion(String pushVersion) {
        this.pushVersion = pushVersion;
        return this;
    }

    public String getRefId() {
        return refId;
    }

    public Data setRefId(String refId) {
        this.refId = refId;
        return this;
    }
}

/*
 * Single-method callback interface with a no-argument onRefresh notification.
 */
package com.lib.apps2you.push_notification;

public interface PushRefreshListener {
    void onRefresh();
}

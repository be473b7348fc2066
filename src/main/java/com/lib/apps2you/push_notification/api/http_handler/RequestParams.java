package com.lib.apps2you.push_notification.api.http_handler;

import java.util.LinkedHashMap;

/**
 * The form fields of one request to the push server.
 */
public class RequestParams extends LinkedHashMap<String, String> {
}

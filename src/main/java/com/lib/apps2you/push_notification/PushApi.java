/*
 * Declares thirteen optional request hooks, each taking two RequestParams maps. Every method has
 * an empty default body, so an implementation overrides only the hooks it needs, and a call to any
 * other returns without doing anything. The interface holds no state and fixes no order among the
 * calls.
 */
package com.lib.apps2you.push_notification;

import com.lib.apps2you.push_notification.api.http_handler.RequestParams;

/**
 * Extra requests an app can hand to the push library (PushManager.sendRequest...). The library sends none of its
 * own through them: an app overrides the ones it uses.
 */
public interface PushApi {
    /**
     * The two parameters are separate maps that nothing here reads, merges or checks, so the
     * overriding class decides what each one means.
     */
    default void requestFirst(RequestParams requestParams, RequestParams requestParams2) { }
    default void requestSecond(RequestParams requestParams, RequestParams requestParams2) { }
    default void requestThird(RequestParams requestParams, RequestParams requestParams2) { }
    default void requestFourth(RequestParams requestParams, RequestParams requestParams2) { }
    default void requestFifth(RequestParams requestParams, RequestParams requestParams2) { }
    default void requestSixth(RequestParams requestParams, RequestParams requestParams2) { }
    default void requestSeventh(RequestParams requestParams, RequestParams requestParams2) { }
    default void requestEighth(RequestParams requestParams, RequestParams requestParams2) { }
    default void requestNinth(RequestParams requestParams, RequestParams requestParams2) { }
    default void requestTenth(RequestParams requestParams, RequestParams requestParams2) { }
    default void requestEleventh(RequestParams requestParams, RequestParams requestParams2) { }
    default void requestTwelfth(RequestParams requestParams, RequestParams requestParams2) { }
    default void requestThirteenth(RequestParams requestParams, RequestParams requestParams2) { }
}

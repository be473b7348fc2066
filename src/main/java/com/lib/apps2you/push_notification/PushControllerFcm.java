/*
 * Receives Firebase Cloud Messaging messages and turns each into a Data object, choosing a parser
 * by the major part of the PushVersion data entry. The service hands every message to a shared
 * PushMessageHandler. The handler parses the message and reports receipt when enabled. It then
 * wraps the Data in an Intent that PushManager passes first to the PushConfig's click hook and
 * then to its onPushIntentReady callback. PushManager must already hold a PushConfig when messages
 * arrive, because the receipt check and both hooks read it.
 */
package com.lib.apps2you.push_notification;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.lib.apps2you.push_notification.api.PushProxy;
import com.lib.apps2you.push_notification.response.Data;
import com.lib.apps2you.push_notification.response.Notification;

import org.json.JSONException;
import org.json.JSONObject;

public class PushControllerFcm extends FirebaseMessagingService {

    @Override
    @SuppressLint("WrongThread")
    public void onMessageReceived(RemoteMessage remoteMessage) {
        PushMessageHandler.getInstance().processMessage (remoteMessage, this);
    }

    /**
     * Holds the parsing and dispatch steps. One instance is created lazily on first use and then
     * shared by the service and by PushManager, which calls createIntent to rebuild a push intent.
     */
    public static class PushMessageHandler {

        private static PushMessageHandler instance;

        public static PushMessageHandler getInstance() {
            if(instance == null)
                instance = new PushMessageHandler();

            return instance;
        }

        private PushMessageHandler() {}

        /**
         * Any exception thrown while choosing or running a parser is logged and leaves data null,
         * so the message is dropped with no receipt report or dispatch.
         */
        private void processMessage(RemoteMessage remoteMessage, PushControllerFcm context) {
            Data data = null;
            try {
                Log.d("PushNotification", "1");

                // only the major part of the version decides how the message is parsed
                String versionNo = "";
                if (remoteMessage.getData().get("PushVersion") != null && !remoteMessage.getData().get("PushVersion").trim().equalsIgnoreCase("")) {
                    // Only the text before the first dot is kept, so "2.3" selects the version-two
                    // parser and "1" the version-one parser.
                    versionNo = remoteMessage.getData().get("PushVersion").split("\\.")[0];
                }


                // A missing or blank version means a plain notification message. A major version
                // other than one or two, such as "3", matches no branch, and the message is
                // dropped below.
                if (TextUtils.isEmpty(versionNo)) {
                    data = buildDefaultData(remoteMessage);
                } else if (versionNo.trim().equalsIgnoreCase(PushManager.pushVersionOne)) {
                    data = buildDataFromJsonPayload(remoteMessage);
                } else if (versionNo.trim().equalsIgnoreCase(PushManager.pushVersionTwo)) {
                    data = buildDataWithBadge(remoteMessage);
                }

                Log.d("PushNotification", "2");
            } catch (Exception e) {
                e.printStackTrace();
                if (e.getMessage() != null)
                    Log.d("PushNotification", "" + e.getMessage());
            }


            if (data == null) { // can't parse notification out of this message
                Log.d("PushNotification", "Data Null");
                return;
            }


            // Receipt is reported only when a push ID was parsed; buildDefaultData does not set
            // one.
            if (data.getPushID() != null ) {
                Log.d("PushNotification", "Push ID Null");
                if (PushManager.getInstance() == null || PushManager.getInstance().isReceiptReportEnabled())
                    PushProxy.addStatusReceivedPushNotificationSync(context, data.getPushID(), data.getIsBroadcast(), data.getRefId(), data.getPushVersion());
            }


            ignoreMessage(remoteMessage);
            dispatchIntent(data);


        }



        private void ignoreMessage(RemoteMessage remoteMessage) {
        }


        /**
         * Reads title and body from the FCM notification block. A data-only message has no such
         * block, so the resulting exception makes processMessage drop it. The image URL is left
         * empty.
         */
        private Data buildDefaultData(RemoteMessage remoteMessage) throws JSONException {
            String title = remoteMessage.getNotification().getTitle();
            String body = remoteMessage.getNotification().getBody();
            Data data = new Data()
                    .setNotification(new Notification(title, body, ""));
            if (remoteMessage.getData() != null) {
                data.setDataPayload(remoteMessage.getData().get(PushManager.dataPayloadKey));
            }
            return data;

        }

        /**
         * Version-one format: the Notification data entry holds JSON text whose title and body are
         * required, while a missing image only leaves the URL empty. IsBroadcast must be an
         * integer string, because parseInt throws on missing or non-numeric text and the message
         * is then dropped. CloseOnClick is true only for "true" in any letter case.
         */
        private Data buildDataFromJsonPayload(RemoteMessage remoteMessage) throws JSONException {
            String title = new JSONObject(remoteMessage.getData().get(PushManager.notificationJsonKey)).getString(PushManager.titleKey);
            String body = new JSONObject(remoteMessage.getData().get(PushManager.notificationJsonKey)).getString(PushManager.bodyKey);
            String imageUrl = "";
            try {
                imageUrl = new JSONObject(remoteMessage.getData().get(PushManager.notificationJsonKey)).getString("image");
            } catch (Exception e) {
                e.printStackTrace();
            }

            String refId = "";
            String pushVersion = "";
            try {
                refId = remoteMessage.getData().get(PushManager.refIdKey);
                pushVersion = remoteMessage.getData().get(PushManager.pushVersionKey);
            } catch (Exception ex) {

            }

            // Missing RefId and PushVersion become empty strings, so Data built here carries no
            // null for them.
            if (refId == null) {
                refId = "";
            }

            if (pushVersion == null) {
                pushVersion = "";
            }

            Data data = new Data()
                    .setCloseOnClick(Boolean.parseBoolean(remoteMessage.getData().get(PushManager.closeOnClickKey)))
                    .setDataPayload(remoteMessage.getData().get(PushManager.dataPayloadKey))
                    .setPushID(remoteMessage.getData().get(PushManager.pushIdKey))
                    .setIsBroadcast(Integer.parseInt(remoteMessage.getData().get(PushManager.isBroadcastKey)))
                    .setPushVersion(pushVersion)
                    .setRefId(refId)
                    .setNotification(new Notification(title, body, (imageUrl != null) ? imageUrl : ""));

            return data;
        }

        /**
         * Version-two format: title and body come from the FCM notification block, and the badge
         * count from JSON text under the lower-case notification data entry. A missing entry or a
         * non-numeric badge leaves the count at 0. The other fields follow the version-one rules,
         * including the required integer IsBroadcast.
         */
        private Data buildDataWithBadge(RemoteMessage remoteMessage) throws JSONException {
            String title = remoteMessage.getNotification().getTitle();
            String body = remoteMessage.getNotification().getBody();

            int badge = 0;

            try {
                badge = Integer.parseInt(new JSONObject(remoteMessage.getData().get("notification")).getString("badge"));
            } catch (Exception ex) {

            }

            String refId = "";
            String pushVersion = "";
            try {
                refId = remoteMessage.getData().get(PushManager.refIdKey);
                pushVersion = remoteMessage.getData().get(PushManager.pushVersionKey);
            } catch (Exception ex) {

            }

            if (refId == null) {
                refId = "";
            }

            if (pushVersion == null) {
                pushVersion = "";
            }

            Data data = new Data()
                    .setCloseOnClick(Boolean.parseBoolean(remoteMessage.getData().get(PushManager.closeOnClickKey)))
                    .setDataPayload(remoteMessage.getData().get(PushManager.dataPayloadKey))
                    .setPushID(remoteMessage.getData().get(PushManager.pushIdKey))
                    .setIsBroadcast(Integer.parseInt(remoteMessage.getData().get(PushManager.isBroadcastKey)))
                    .setPushVersion(pushVersion)
                    .setRefId(refId)
                    .setNotification(new Notification(title, body, "",badge));

            return data;
        }

        /**
         * Stores the whole Data under the received-notification extra, which parseDataFromIntent
         * checks first. It then lets the PushConfig add its click handling through PushManager,
         * which needs initialize to have run.
         */
        public Intent createIntent(Data data) {
            Intent intent = new Intent();
            intent.putExtra(PushManager.receivedNotificationExtra, data);
            PushManager.getInstance().applyIntentData(intent, data);
            return intent;
        }

        public void dispatchIntent(Data data) {
            Intent intent = createIntent(data);

            PushManager.getInstance().dispatchPushIntent(intent, data);
        }
    }
}

/*
 * Coordinates push handling as a lazily created singleton that the app configures through
 * initialize with an intent consumer, a version-check listener, a PushConfig and a context. As a
 * lifecycle listener, it starts zone fetching and delayed FCM registration when a splash activity
 * is created. On resume it checks the app version according to the DisplayScope. It inspects each
 * created or new activity intent for push data, either restarting a splash activity or reporting a
 * click. It also relays intents from PushControllerFcm to the PushConfig and forwards the numbered
 * request methods to a lazily created PushApi.
 */
package com.lib.apps2you.push_notification;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.PersistableBundle;

import com.selnenia.core.common_resources.CoreActivity;
import com.selnenia.core.common_resources.BaseApplication;
import com.lib.apps2you.push_notification.api.APICalls;
import com.lib.apps2you.push_notification.api.PushProxy;
import com.lib.apps2you.push_notification.api.http_handler.RequestParams;
import com.lib.apps2you.push_notification.api.listener.CheckVersionListener;
import com.lib.apps2you.push_notification.api.listener.ResponseListener;
import com.lib.apps2you.push_notification.api.model.ApiResponse;
import com.lib.apps2you.push_notification.api.model.Zone;
import com.lib.apps2you.push_notification.fcm.FcmRegistry;
import com.lib.apps2you.push_notification.response.Data;
import com.lib.apps2you.push_notification.response.Notification;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.AppLifecycleListener;
import unnamed.DeviceIdProvider;
import unnamed.PushException;
import unnamed.PushStorage;

public class PushManager implements AppLifecycleListener {

    /**
     * Registration retry count and delay. getInstance replaces these defaults with the
     * number_of_registration_trial and trial_interval_in_milliseconds string resources.
     */
    private static int registrationRetryLimit = 5;
    private static int registrationRetryDelayMs = 1000;
    /**
     * Keys and values for FCM message data entries and for the intent extra, shared with
     * PushControllerFcm's parsers.
     */
    public static String notificationJsonKey = "Notification",pushVersionOne = "1",pushVersionTwo = "2";
    public static String receivedNotificationExtra = "RECEIVED_NOTIFICATION",closeOnClickKey = "CloseOnClick",dataPayloadKey = "DataPayload",pushIdKey = "PushID",isBroadcastKey = "IsBroadcast";
    public static String titleKey = "title",bodyKey = "body",refIdKey = "RefId",pushVersionKey = "PushVersion";
    private CheckVersionListener versionCheckListener;
    private static PushManager instance;
    private IntentConsumer intentConsumer;
    private PushConfig pushConfig;
    public boolean isPushActive;
    private PushApi pushApi;
    /**
     * Counts registration attempts. It is reset to 0 on every activity resume, which gives
     * scheduleRegistration a fresh retry budget.
     */
    private int registrationAttempts = 0;
    /**
     * The raw push version passed to onActivityCreate, stored before an empty value is defaulted
     * to "1".
     */
    private String pushVersion;
    private Context appContext;

    /**
     * The retry settings are read only when the singleton is first created, through the
     * BaseApplication instance, so that instance must exist by then. A resource that is not an
     * integer keeps the default.
     */
    public static PushManager getInstance() {
        if(instance == null) {
            instance = new PushManager();
            registrationRetryLimit =  parseIntOrDefault(BaseApplication.getInstance().getString(R.string.number_of_registration_trial), 5);
            registrationRetryDelayMs =  parseIntOrDefault(BaseApplication.getInstance().getString(R.string.trial_interval_in_milliseconds), 1000);

        }
        return instance;
    }

    /**
     * Does nothing when the intent carries no push data. On a splash activity, unless launch is
     * suppressed, it starts a fresh intent from createIntent and finishes the current activity,
     * and that path sends no click report. Otherwise the click is reported when push is enabled.
     * In both cases the consumer receives the original intent, so initialize must have set it.
     */
    private void handleReceivedIntent(CoreActivity baseActivity , Intent intent) {

        Data data = parseDataFromIntent(intent);
        if (data != null) {

            // on a splash activity the current activity is restarted with the push intent
            if (baseActivity.isSplashScreen() && !pushConfig.isLaunchSuppressed()) {
                Intent pushIntent = PushControllerFcm.PushMessageHandler.getInstance().createIntent(data);
                CoreActivity.getCurrentActivity().startActivity(pushIntent);
                CoreActivity.getCurrentActivity().finish();
            } else {
                if(getInstance() == null || getInstance().isPushEnabled())
                    PushProxy.addStatusClickedPushNotification(BaseApplication.getInstance(), data.getPushID(),data.getIsBroadcast(),data.getRefId(),data.getPushVersion());
            }
            intentConsumer.onIntentConsumed(intent);
        }
    }

    /**
     * For example, "3" gives 3, while "abc" or null makes parseInt throw and gives defVal.
     */
    private static int parseIntOrDefault(String val, int defVal) {
        try {
            return Integer.parseInt(val);
        } catch (Exception x) {
            return defVal;
        }
    }

    /**
     * Posts a registration attempt after registrationRetryDelayMs on a Handler bound to the
     * calling thread's Looper, so the caller needs one, as the main thread has. Each attempt that
     * throws PushException, such as when FcmRegistry reports no registration, schedules another.
     * Once registrationAttempts reaches the limit the next run returns, so with the defaults 5 and
     * 1000 at most five attempts are made, about a second apart.
     */
    private void scheduleRegistration(final Context context,String pushVersionNumber) throws PushException {

        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                try {
                    if (registrationAttempts >= registrationRetryLimit)
                        return;

                    registrationAttempts++;
                    if (!FcmRegistry.isRegistered())
                        throw new PushException("error_not_registered_with_fcm");

                    String deviceId = DeviceIdProvider.getDeviceId(getAppContext());
                    // Reading the stored registration GUID can throw PushException, which sends
                    // this run to the retry path like a failed registration.
                    PushStorage.load (context).getRegistrationGuid();
                    PushProxy.register(getAppContext(), FcmRegistry.getToken(),
                            deviceId, pushVersionNumber);
                } catch (PushException e) {
                    try {
                        scheduleRegistration(getAppContext(),pushVersionNumber);
                    } catch (PushException ex) {
                        ex.printStackTrace();
                    }
                }
            }
        }, registrationRetryDelayMs);
    }

    /**
     * Runs only when the PushConfig enables zones. A successful response's data is stored under
     * the ZONES key, and a failure callback changes nothing. A PushException while reading the
     * token or device ID is printed, and the request is skipped.
     */
    private void fetchZones() {
        if(pushConfig.isZonesEnabled()) {
            try {
                APICalls.getZones(getAppContext(), FcmRegistry.getToken(), DeviceIdProvider.getDeviceId(getAppContext()),
                        new ResponseListener<ApiResponse<ArrayList<Zone>>>() {
                            @Override
                            public void Success(ApiResponse<ArrayList<Zone>> response) {
                                PushStorage.store(getAppContext(), response.getData(), "ZONES");

                            }

                            @Override
                            public void failure(String message) {

                            }
                        });
            } catch (PushException e) {
                e.printStackTrace();
            }
        }
    }

    public boolean isPushEnabled() { return pushConfig.isPushEnabled(); }

    public boolean isReceiptReportEnabled() { return pushConfig.isReceiptReportEnabled(); }

    public String getPushVersion() {
        return pushVersion;
    }

    /**
     * Reads the GUID from PushStorage loaded with the application context; a storage failure
     * surfaces as PushException.
     */
    public String getRegistrationGuid()throws PushException {
        return PushStorage.load (BaseApplication.getInstance()).getRegistrationGuid();
    }

    /**
     * Returns the static singleton, which is this object when called on getInstance(), so calls
     * can be chained. The lifecycle callbacks and most getters read pushConfig, so this must run
     * first.
     */
    public PushManager initialize(IntentConsumer intentConsumer, CheckVersionListener checkVersionListener, PushConfig pushConfig , Context appContext) {
        this.versionCheckListener = checkVersionListener;
        this.intentConsumer = intentConsumer;
        this.pushConfig = pushConfig;
        this.appContext = appContext;
        return instance;
    }

    /**
     * Each numbered sendRequest method passes both parameter sets straight to the matching PushApi
     * method.
     */
    public void sendRequestFirst(RequestParams requestParams, RequestParams requestParams2) {

        getPushApi().requestFirst(requestParams,requestParams2);
    }

    public void sendRequestSecond(RequestParams requestParams, RequestParams requestParams2) {

        getPushApi().requestSecond(requestParams,requestParams2);

    }

    public void sendRequestThird(RequestParams requestParams, RequestParams requestParams2) {

        getPushApi().requestThird(requestParams,requestParams2);

    }

    public void sendRequestFourth(RequestParams requestParams, RequestParams requestParams2) {

        getPushApi().requestFourth(requestParams,requestParams2);

    }

    public void sendRequestFifth(RequestParams requestParams, RequestParams requestParams2) {

        getPushApi().requestFifth(requestParams,requestParams2);

    }

    public void sendRequestSixth(RequestParams requestParams, RequestParams requestParams2) {
        getPushApi().requestSixth(requestParams,requestParams2);

    }

    public void sendRequestSeventh(RequestParams requestParams, RequestParams requestParams2) {
        getPushApi().requestSeventh(requestParams,requestParams2);

    }

    public void sendRequestEighth(RequestParams requestParams, RequestParams requestParams2) {

        getPushApi().requestEighth(requestParams,requestParams2);

    }

    public void sendRequestNinth(RequestParams requestParams, RequestParams requestParams2) {
        getPushApi().requestNinth(requestParams,requestParams2);

    }

    public void sendRequestTenth(RequestParams requestParams, RequestParams requestParams2) {
        getPushApi().requestTenth(requestParams,requestParams2);

    }

    public void sendRequestEleventh(RequestParams requestParams, RequestParams requestParams2) {
        getPushApi().requestEleventh(requestParams,requestParams2);

    }

    public void sendRequestTwelfth(RequestParams requestParams, RequestParams requestParams2) {

        getPushApi().requestTwelfth(requestParams,requestParams2);

    }

    public void sendRequestThirteenth(RequestParams requestParams, RequestParams requestParams2) {

        getPushApi().requestThirteenth(requestParams,requestParams2);

    }

    /**
     * Prints the device ID, the registration GUID and the FCM token in that order. A PushException
     * stops at the failing step and prints its message instead.
     */
    public void  printPushDebugInfo() {
        try {
            System.out.println("PUSH_NOTIFICATION >>>>>>>>>>App Guid >>>"+ getInstance().getDeviceId());
            System.out.println("PUSH_NOTIFICATION >>>>>>>>>>Subscriber ID >>>"+ getInstance().getRegistrationGuid());
            System.out.println("PUSH_NOTIFICATION >>>>>>>>>>App Guid >>>FCMToken ID >>>"+ FcmRegistry.getToken());
        } catch (PushException e) {
            System.out.println("PUSH_NOTIFICATION >>>>>>>>>>Failed to retrieve Push Info \n"+e.getMessage());

        }
    }

    /**
     * With SPLASH_ONLY, a non-splash activity resumes with no version check; with ALL_ACTIVITIES,
     * every resume checks.
     */
    @Override
    public void onActivityResume(CoreActivity baseActivity) {
        registrationAttempts = 0;
        if (pushConfig.getDisplayScope() == DisplayScope.ALL_ACTIVITIES || baseActivity.isSplashScreen()) {
            checkAppVersion(baseActivity);
        }
    }

    @Override
    public void onActivityResult(CoreActivity baseActivity, int requestCode, int resultCode, Intent data) {

    }

    /**
     * An intent delivered to a running activity goes through the same push handling as the intent
     * an activity is created with.
     */
    @Override
    public void onNewIntent(CoreActivity baseActivity, Intent intent) {
        handleReceivedIntent(baseActivity, intent);
    }

    @Override
    public void onRestoreInstanceState(CoreActivity baseActivity, Bundle bundle) {

    }

    @Override
    public void onApplicationCreate(BaseApplication application) {
    }

    @Override
    public void onActivityPause(CoreActivity baseActivity) {

    }

    /**
     * The version is stored before defaulting, so getPushVersion can return null or an empty
     * string while registration uses "1". Push data in the creating intent is handled for every
     * activity.
     */
    @Override
    public void onActivityCreate(CoreActivity baseActivity, Bundle bundle, Intent intent, String pushVersionKey) {
        this.pushVersion = pushVersionKey;

        // Zone fetching and registration start only on activities reporting isSplashScreen.
        if (baseActivity != null && baseActivity.isSplashScreen()) {
            try {
                fetchZones();
                if(pushVersionKey == null || pushVersionKey.trim().equalsIgnoreCase("")){
                    pushVersionKey = "1";
                }
                scheduleRegistration(baseActivity, pushVersionKey);
            } catch (PushException e) {
                e.printStackTrace();
            }
        }

        handleReceivedIntent(baseActivity, intent);    }

    @Override
    public void onActivityDestroy(CoreActivity baseActivity) {

    }

    @Override
    public void onRequestPermissionsResult(CoreActivity baseActivity, int requestCode, String[] permissions, int[] grantResults) {
    }

    @Override
    public void onSaveInstanceState(CoreActivity activity, Bundle bundle, PersistableBundle persistableBundle) {


    }

    @Override
    public void onAttachBaseContext(BaseApplication application) {
    }

    /**
     * The app ID comes from the push_app_id string resource rather than from
     * PushConfig.getPushAppId. The key comes from PushConfig and the screen name from the
     * activity. The outcome goes to the listener given to initialize.
     */
    public void checkAppVersion(final CoreActivity activityContext) {
        APICalls.checkVersionControl(getAppContext(),getAppContext().getString(R.string.push_app_id), pushConfig.getPushAppKey(), activityContext.getScreenName(), versionCheckListener);
    }

    /**
     * With no PushConfig set, the intent is dropped.
     */
    public void dispatchPushIntent(Intent intent , Data data) {
        if(pushConfig == null)
            return;
        pushConfig.onPushIntentReady(intent,data);
    }
    /**
     * Has no null check, so createIntent needs initialize to have supplied a PushConfig.
     */
    public void applyIntentData(Intent intent, Data payload) {
        pushConfig.onPushClickIntent(intent, payload);
    }

    /**
     * The anonymous subclass overrides nothing, so every request uses the behaviour PushApi itself
     * defines. The instance is created on first use and then reused.
     */
    public PushApi getPushApi() {
        if(pushApi == null) {
            pushApi = new PushApi () {};
        }
        return pushApi;
    }

    public String getDeviceId() throws PushException {
        return DeviceIdProvider.getDeviceId(BaseApplication.getInstance());
    }

    public Context getAppContext() {
        return appContext;
    }

    /**
     * Returns an empty string while no PushConfig has been set.
     */
    public String getPushAppKeyOrEmpty() {
        return pushConfig == null? "": pushConfig.getPushAppKey();
    }

    public String getPushAppId() {
        return pushConfig.getPushAppId();
    }

    /**
     * Helper function that extracts the notification data from a passed intent
     *
     * @param intent containing a push message
     * @return the push data carried by the intent, or null when it carries none
     */

    public Data parseDataFromIntent(Intent intent) {
        // First format: an intent built by createIntent carries the complete Data, which is
        // returned as is.
        if (intent != null && intent.hasExtra(receivedNotificationExtra))
            return (Data)intent.getSerializableExtra(receivedNotificationExtra);
        else if(intent.getExtras() != null && intent.getExtras().containsKey("notification")) {

            // Second format: extras with a JSON string under notification. If parsing fails,
            // whichever of title and body was not read stays empty. RefId and PushVersion are not
            // set.
            Data data = new Data();
            String title = "",body = "";

            try {
                title = (String) new JSONObject(intent.getExtras().getString("notification")).get("title");
                body =(String) new JSONObject(intent.getExtras().getString("notification")).get("body");
            }catch (JSONException ex){
                ex.printStackTrace();
            }

            Notification notification =  new Notification(title,body,"");

            // Reads the text extra "CloseOnClick"; anything but "true", including a missing extra, gives false.
            Boolean closeOnClick = Boolean.valueOf(Boolean.parseBoolean(intent.getExtras().getString(closeOnClickKey)));
            String pushId = intent.getExtras().getString("PushID");
            // The extra is turned into text first, so a String "1" or an Integer 1 both give 1.
            // Anything else, including a missing extra, gives 0.
            Integer isBroadcast = ("" + intent.getExtras().get("IsBroadcast")).equalsIgnoreCase("1")? 1 : 0;
            String dataPayload = intent.getStringExtra(PushManager.dataPayloadKey);

            data.setNotification(notification);
            data.setCloseOnClick(closeOnClick);
            data.setDataPayload(dataPayload);
            data.setPushID(pushId);
            data.setIsBroadcast(isBroadcast);
            return data;

        } else if(intent.getExtras() != null && intent.getExtras().getSerializable(PushManager.dataPayloadKey) != null) {
            // Third format: DataPayload, PushID and IsBroadcast as serializable extras.
            // IsBroadcast must be present as numeric text, or the cast or parseInt throws to the
            // lifecycle caller.
            Data data = new Data();
            String dataPayload = (String) intent.getExtras().getSerializable(PushManager.dataPayloadKey);
            String pushId = (String) intent.getExtras().getSerializable(PushManager.pushIdKey);
            Integer isBroadcast = Integer.parseInt((String) intent.getExtras().getSerializable("IsBroadcast"));

            data.setDataPayload(dataPayload);
            data.setPushID(pushId);
            data.setIsBroadcast(isBroadcast);
            return data;

        } else
            return null;
    }

    public boolean isNotificationAllowed () {
        return pushConfig.isNotificationAllowed();
    }
}

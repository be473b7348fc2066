/*
 * Stand-in for the push server's endpoints (/api/PushService/*): device registration, zones, the version check
 * and the received / clicked reports of push messages, over stubs/server/data/push.json. Every request names its
 * app by AppId and AppKey.
 */
package stub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.util.Arrays;
import java.util.Map;
import java.util.UUID;

public final class PushArea implements ApiServer.Area {

    private static final String BASE = "/api/PushService/";
    private static final String[] STATUSES = {"Allow", "Deny", "ForceUpdate", "OptionalUpdate"};

    private ApiServer server;

    @Override
    public void register(ApiServer server) {
        this.server = server;
        server.route(BASE + "RegisterDevice", this::registerDevice);
        server.route(BASE + "GetZones", this::zones);
        server.route(BASE + "CheckVersion", this::checkVersion);
        server.route(BASE + "NotificationReceived", fields -> report(fields, "received"));
        server.route(BASE + "NotificationClicked", fields -> report(fields, "clicked"));
    }

    private JsonObject data() {
        return server.data("push").getAsJsonObject();
    }

    /** The app the request names; an unknown app or a wrong key is refused. */
    private JsonObject app(Map<String, String> fields) throws ApiServer.Refusal {
        String appId = ApiServer.required(fields, "AppId", 101, "AppId is required");
        String appKey = ApiServer.required(fields, "AppKey", 102, "AppKey is required");
        for (JsonElement e : data().getAsJsonArray("apps")) {
            JsonObject app = e.getAsJsonObject();
            if (app.get("AppId").getAsString().equals(appId)) {
                if (!app.get("AppKey").getAsString().equals(appKey)) throw new ApiServer.Refusal(103, "Wrong AppKey");
                return app;
            }
        }
        throw new ApiServer.Refusal(104, "Unknown app " + appId);
    }

    /** A device registers (or renews) its FCM token; its registration GUID stays the same. */
    private synchronized ApiServer.Reply registerDevice(Map<String, String> fields) throws ApiServer.Refusal {
        String appId = app(fields).get("AppId").getAsString();
        String token = ApiServer.required(fields, "Token", 105, "Token is required");
        String deviceId = ApiServer.required(fields, "DeviceId", 106, "DeviceId is required");
        JsonObject device = null;
        for (JsonElement e : data().getAsJsonArray("devices")) {
            JsonObject d = e.getAsJsonObject();
            if (d.get("AppId").getAsString().equals(appId) && d.get("DeviceId").getAsString().equals(deviceId)) device = d;
        }
        if (device == null) {
            device = new JsonObject();
            device.addProperty("AppId", appId);
            device.addProperty("DeviceId", deviceId);
            device.addProperty("RegistrationGuid", UUID.randomUUID().toString());
            data().getAsJsonArray("devices").add(device);
        }
        device.addProperty("Token", token);
        device.addProperty("PushVersion", fields.getOrDefault("PushVersion", ""));
        JsonObject answer = new JsonObject();
        answer.addProperty("RegistrationGuid", device.get("RegistrationGuid").getAsString());
        return ApiServer.ok("Registered", answer);
    }

    /** The app's zones, for a device that names its token. */
    private ApiServer.Reply zones(Map<String, String> fields) throws ApiServer.Refusal {
        JsonObject app = app(fields);
        ApiServer.required(fields, "Token", 105, "Token is required");
        ApiServer.required(fields, "DeviceId", 106, "DeviceId is required");
        return ApiServer.ok("Zones", app.get("Zones"));
    }

    /** The app's rule for the screen (else its default): allow, deny, force update or optional update. */
    private ApiServer.Reply checkVersion(Map<String, String> fields) throws ApiServer.Refusal {
        JsonObject control = app(fields).getAsJsonObject("VersionControl");
        String screen = ApiServer.required(fields, "ScreenName", 107, "ScreenName is required");
        JsonObject screens = control.getAsJsonObject("Screens");
        JsonObject rule = screens.has(screen) ? screens.getAsJsonObject(screen) : control.getAsJsonObject("Default");
        String status = rule.get("Status").getAsString();
        if (!Arrays.asList(STATUSES).contains(status)) throw new IllegalStateException("bad status in push.json: " + status);
        JsonObject answer = new JsonObject();
        answer.addProperty("Status", status);
        answer.addProperty("Message", rule.get("Message").getAsString());
        return ApiServer.ok("Version checked", answer);
    }

    /** Records that a device received / opened a push message the server sent. */
    private synchronized ApiServer.Reply report(Map<String, String> fields, String list) throws ApiServer.Refusal {
        String appId = app(fields).get("AppId").getAsString();
        String deviceId = ApiServer.required(fields, "DeviceId", 106, "DeviceId is required");
        String pushId = ApiServer.required(fields, "PushID", 108, "PushID is required");
        boolean sent = false;
        for (JsonElement e : data().getAsJsonArray("notifications")) {
            sent |= e.getAsJsonObject().get("PushID").getAsString().equals(pushId);
        }
        if (!sent) throw new ApiServer.Refusal(109, "Unknown push " + pushId);
        JsonObject record = new JsonObject();
        record.addProperty("AppId", appId);
        record.addProperty("DeviceId", deviceId);
        record.addProperty("PushID", pushId);
        record.addProperty("IsBroadcast", fields.getOrDefault("IsBroadcast", ""));
        record.addProperty("RefId", fields.getOrDefault("RefId", ""));
        record.addProperty("PushVersion", fields.getOrDefault("PushVersion", ""));
        JsonArray records = data().getAsJsonArray(list);
        records.add(record);
        return ApiServer.ok("Recorded", null);
    }
}

package com.lib.apps2you.push_notification;

import android.content.Context;
import android.content.Intent;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.lib.apps2you.push_notification.fcm.FcmRegistry;
import com.selnenia.grandcinema.ui.launcher.ApplicationContext;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stub.ApiServer;
import unnamed.DeviceIdProvider;
import unnamed.PushStorage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class PushManagerTest {

    private Context app;

    @Before
    public void setUp() {
        ApiServer.start();
        app = RuntimeEnvironment.getApplication();
    }

    private static JsonArray server(String list) {
        return ApiServer.get().data("push").getAsJsonObject().getAsJsonArray(list);
    }

    private static JsonObject find(JsonArray list, String key, String value) {
        synchronized (ApiServer.get()) {
            for (JsonElement e : list) {
                if (e.getAsJsonObject().get(key).getAsString().equals(value)) return e.getAsJsonObject();
            }
        }
        return null;
    }

    @Test
    public void appStartRegistersTheTokenAndStoresTheZonesOnTheSplash() throws Exception {
        assertTrue(app instanceof ApplicationContext);
        Robolectric.buildActivity(TestScreens.Splash.class).setup();
        String deviceId = DeviceIdProvider.getDeviceId(app);
        TestScreens.waitFor(() -> find(server("devices"), "DeviceId", deviceId) != null
                && app.getSharedPreferences(PushStorage.FILE, 0).contains("ZONES"));

        JsonObject device = find(server("devices"), "DeviceId", deviceId);
        assertNotNull("device registered", device);
        assertEquals(FcmRegistry.getToken(), device.get("Token").getAsString());
        TestScreens.waitFor(() -> { try { return PushStorage.load(app).getRegistrationGuid() != null; } catch (Exception e) { return false; } });
        assertEquals(device.get("RegistrationGuid").getAsString(), PushStorage.load(app).getRegistrationGuid());
        assertTrue(app.getSharedPreferences(PushStorage.FILE, 0).getString("ZONES", "").contains("North Mall"));
    }
}

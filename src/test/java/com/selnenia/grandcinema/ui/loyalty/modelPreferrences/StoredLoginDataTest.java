/*
 * Checks the two preference holders of the loyalty code, and LocalDataProvider, against real
 * SharedPreferences under a plain Application. Each value is written through one instance and read
 * back through a freshly loaded one, so only what reached storage passes. Clearing is checked the
 * same way.
 */
package com.selnenia.grandcinema.ui.loyalty.modelPreferrences;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Application;
import android.content.Context;

import com.selnenia.grandcinema.localDB.LocalDataProvider;
import com.selnenia.grandcinema.ui.loyalty.models.LoyaltyMember;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The stored login data: saved by the setters, read back by a fresh load; the older user store. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class StoredLoginDataTest {

    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void preferencesObjectsSaveAndLoadBack() {
        LoyaltyMember member = new LoyaltyMember();
        member.Email = "ada@mail.example";
        member.CardNumber = "7001";
        ((LoyaltyLoginPreferences) new LoyaltyLoginPreferences().load(app)).setLoyaltyMember(member);
        ((LoyaltyMemberPreferences) new LoyaltyMemberPreferences().load(app)).setEmail("tom@mail.example").setUserSessionId("S-42");

        LoyaltyLoginPreferences login = (LoyaltyLoginPreferences) new LoyaltyLoginPreferences().load(app);
        assertEquals("7001", login.getLoyaltyMember().CardNumber);
        LoyaltyMemberPreferences stored = (LoyaltyMemberPreferences) new LoyaltyMemberPreferences().load(app);
        assertEquals("tom@mail.example", stored.getEmail());
        assertEquals("S-42", stored.getUserSessionId());

        // destroy clears the member preferences, and setting a null member clears the login's;
        // both are then confirmed through fresh loads.
        stored.destroy();
        login.setLoyaltyMember(null);
        assertNull(((LoyaltyLoginPreferences) new LoyaltyLoginPreferences().load(app)).getLoyaltyMember());
        assertNull(((LoyaltyMemberPreferences) new LoyaltyMemberPreferences().load(app)).getEmail());
    }

    @Test
    public void localDataProviderHoldsTheUserUntilReset() {
        // The values are written straight into the "LocalDataProvider" file with commit, so they
        // are stored before the provider first reads them.
        app.getSharedPreferences("LocalDataProvider", Context.MODE_PRIVATE).edit()
                .putInt("UserId", 17).putString("password", "secret").commit();
        LocalDataProvider provider = LocalDataProvider.getInstance(app);
        assertEquals(17, provider.getUserId());
        assertEquals("secret", provider.getPassword());
        provider.resetUserId();
        assertEquals(0, LocalDataProvider.getInstance(app).getUserId());
    }
}

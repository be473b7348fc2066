/*
 * Checks three duties of the screens' core base, using TestScreens.Splash as a concrete screen:
 * telling a newly added top fragment that it became visible exactly once, passing
 * onSaveInstanceState on to the application's lifecycle listeners, and reporting no current
 * activity when the resumed one is not one of these screens.
 */
package com.selnenia.core.common_resources;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Activity;
import android.os.Bundle;
import android.os.Looper;

import androidx.fragment.app.Fragment;

import com.lib.apps2you.push_notification.TestScreens;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;

import unnamed.AppLifecycleListener;
import unnamed.VisibleFragmentCallback;

/** The screens' core base: the top fragment's callback, the save-state dispatch, the current activity. */
@RunWith(RobolectricTestRunner.class)
public class CoreActivityTest {

    /**
     * Counts how many times it is told it became visible.
     */
    public static class Shown extends Fragment implements VisibleFragmentCallback {
        int times;

        @Override public void onBecameVisible() { times++; }
    }

    @Test
    public void aScreenResumedAgainTellsItsTopFragmentOnce() {
        ActivityController<TestScreens.Splash> screen = Robolectric.buildActivity(TestScreens.Splash.class).setup();
        // The extra pause and resume cycles happen before the fragment exists, so the count covers
        // only what follows the back-stack commit.
        screen.pause().resume().pause().resume();
        Shown fragment = new Shown();
        screen.get().getSupportFragmentManager().beginTransaction().add(fragment, "shown").addToBackStack("shown").commit();
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, fragment.times);
    }

    @Test
    public void savedStateReachesTheListeners() {
        List<Bundle> saved = new ArrayList<>();
        // A dynamic Proxy implements AppLifecycleListener without a concrete class: it records the
        // Bundle that onSaveInstanceState gets as its second argument and returns null for every
        // call.
        BaseApplication.getInstance().addCallback((AppLifecycleListener) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[] {AppLifecycleListener.class}, (proxy, method, args) -> {
                    if (method.getName().equals("onSaveInstanceState")) saved.add((Bundle) args[1]);
                    return null;
                }));
        Bundle state = new Bundle();
        // Pausing first follows the order in which the framework saves state.
        Robolectric.buildActivity(TestScreens.Splash.class).setup().pause().saveInstanceState(state);
        // Exactly one call, with the very Bundle passed to saveInstanceState.
        assertEquals(Collections.singletonList(state), saved);
    }

    @Test
    public void theCurrentActivityIsNoneWhenTheResumedOneHasAnotherBase() {
        // A plain android Activity, not a subclass of the core base, is the resumed one here.
        Robolectric.buildActivity(Activity.class).setup();
        assertNull(CoreActivity.getCurrentActivity());
    }
}

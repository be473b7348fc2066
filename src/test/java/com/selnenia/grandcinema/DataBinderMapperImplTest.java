/*
 * Checks that DataBinderMapperImpl matches a root view's tag against the layout id it is asked to
 * bind. The wrong layout's root and an untagged root must be refused with the exact messages,
 * while the matching layout, set through DataBindingUtil, yields RegistrationBinding. The plain
 * Application in @Config keeps the app's own start-up out of this test.
 */
package com.selnenia.grandcinema;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.app.Application;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import unnamed.RegistrationBinding;

/** The binding mapper checks the root tag of the view it is asked to bind against the layout. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DataBinderMapperImplTest {

    @Test
    public void refusesARootWhoseTagIsWrongAndBindsTheRightOne() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        DataBinderMapperImpl mapper = new DataBinderMapperImpl();
        // Inflated with no parent, so the root keeps the tag that data binding gave the
        // registration layout.
        View registration = activity.getLayoutInflater().inflate(R.layout.activity_registration, null);
        try {
            // The root's tag "layout/activity_registration_0" does not match activity_profile, so
            // the mapper throws IllegalArgumentException naming the expected layout and the tag it
            // received.
            mapper.getDataBinder(null, registration, R.layout.activity_profile);
            fail("the registration layout was bound as activity_profile");
        } catch (IllegalArgumentException expected) {
            assertEquals("The tag for activity_profile is invalid. Received: layout/activity_registration_0",
                    expected.getMessage());
        }
        try {
            // A FrameLayout built in code has no tag at all, so a RuntimeException comes before
            // any layout check.
            mapper.getDataBinder(null, new FrameLayout(activity), R.layout.activity_login);
            fail("an untagged root was bound");
        } catch (RuntimeException expected) {
            assertEquals("view must have a tag", expected.getMessage());
        }
        // The matching layout id gives the generated binding class.
        ViewDataBinding binding = DataBindingUtil.setContentView(activity, R.layout.activity_registration);
        assertTrue(binding instanceof RegistrationBinding);
    }
}

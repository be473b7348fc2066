/*
 * Builds LoadingView directly on a plain Activity, with the plain Application so the app's own
 * Application class is not created. Child 0 is the loading container and child 1 the idle one,
 * each with its text at index 1, and only one is visible at a time. The tests also check the sizes
 * and background read from XML attributes, and that wrapInLoadingView puts a container holding the
 * view and an overlay in the view's place in its parent.
 */
package com.selnenia.grandcinema.ui.booking;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import com.selnenia.grandcinema.R;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** LoadingView's two states (spinner with text, or icon, text and Retry) and its overlay wrap. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class LoadingViewTest {

    /**
     * This field initializer runs for each test instance, so every test gets its own set-up
     * activity.
     */
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

    @Test
    public void showsOneContainerPerStateAndRetryReachesTheListener() {
        LoadingView view = new LoadingView(activity);
        // The containers are reached by index, so reordering LoadingView's children breaks these
        // casts and checks.
        ViewGroup loading = (ViewGroup) view.getChildAt(0);
        ViewGroup idle = (ViewGroup) view.getChildAt(1);
        assertEquals(View.VISIBLE, loading.getVisibility());
        assertEquals(View.GONE, idle.getVisibility());
        assertEquals("Loading...", ((TextView) loading.getChildAt(1)).getText().toString());

        // Leaving the loading state hides the spinner container and shows the idle one, whose text
        // receives the message.
        view.setLoading(false);
        view.setMessage("Offline");
        assertEquals(View.GONE, loading.getVisibility());
        assertEquals(View.VISIBLE, idle.getVisibility());
        assertEquals("Offline", ((TextView) idle.getChildAt(1)).getText().toString());
        assertEquals("Retry", view.getIdleButton().getText().toString());

        // A one-element array, because the anonymous listener cannot assign a local variable.
        final boolean[] clicked = {false};
        view.setIdleStateListener(new LoadingView.IdleClickListener() {
            @Override
            public void onIdleButtonClicked(LoadingView v) {
                clicked[0] = true;
            }
        });
        view.getIdleButton().performClick();
        assertTrue(clicked[0]);
    }

    /** At twice the base density: sizes from attributes are shown at their size, and the overlay's alpha stays its own. */
    @Test
    @Config(qualifiers = "xhdpi")
    public void styleFromAttributes() {
        // xhdpi doubles dp and sp: 20dp becomes 40 px for both state texts, and the button style's
        // 14sp becomes 28 px.
        AttributeSet attrs = Robolectric.buildAttributeSet()
                .addAttribute(R.attr.lv_loading_text_size, "20dp")
                .addAttribute(R.attr.lv_idle_text_button_style, "@style/ScreensButton")
                .addAttribute(R.attr.lv_overlay_mode, "true")
                .addAttribute(R.attr.lv_background_res, "@color/screens_text").build();
        LoadingView view = new LoadingView(activity, attrs);
        assertEquals(40f, ((TextView) ((ViewGroup) view.getChildAt(0)).getChildAt(1)).getTextSize(), 0.5f);
        assertEquals(40f, ((TextView) ((ViewGroup) view.getChildAt(1)).getChildAt(1)).getTextSize(), 0.5f);
        // ScreensButton's 14sp
        assertEquals(28f, view.getIdleButton().getTextSize(), 0.5f);
        // The overlay background has alpha 204 out of 255, while the next line checks that the
        // colour resource's own drawable still has the colour's alpha, so setting the view's alpha
        // did not change it.
        assertEquals(204, view.getBackground().getAlpha());
        assertEquals(Color.alpha(activity.getColor(R.color.screens_text)), activity.getDrawable(R.color.screens_text).getAlpha());
    }

    @Test
    public void wrapPutsTheViewUnderAnOverlayInItsOldPlace() {
        FrameLayout parent = new FrameLayout(activity);
        View content = new View(activity);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(200, 100);
        parent.addView(content, params);

        // The container takes the content's place at index 0 with the same LayoutParams object, so
        // the 200 by 100 size carries over. The content moves inside it as child 0, with the
        // LoadingView added after it and so drawn on top.
        RelativeLayout container = LoadingView.wrapInLoadingView(content);
        assertSame(container, parent.getChildAt(0));
        assertSame(params, container.getLayoutParams());
        assertSame(content, container.getChildAt(0));
        assertTrue(container.getChildAt(1) instanceof LoadingView);
        // A freshly wrapped overlay is already showing.
        assertTrue(((LoadingView) container.getChildAt(1)).isShowing());
    }
}

/*
 * Application class that sends context attachment, application context lookups and configuration
 * changes through a locale delegate, and sets up image loading, font injection and crash reporting
 * at startup. It keeps a static reference to itself, set in the constructor and again in onCreate,
 * which BaseActivity uses through getInstance2 to read the application's resources. initialize
 * registers the push manager with a VersionCheckHandler whose refresh listener is this object,
 * then initializes the API handler.
 */
package com.selnenia.grandcinema.ui.launcher;

import android.content.Context;
import android.content.res.Configuration;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.multidex.MultiDex;

import com.selnenia.core.common_resources.BaseApplication;
import com.selnenia.grandcinema.R;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.ralvarel.selnenia.api_handler.ApiHandler;
import com.lib.apps2you.push_notification.PushManager;
import com.lib.apps2you.push_notification.PushRefreshListener;

import io.github.inflationx.calligraphy3.CalligraphyConfig;
import io.github.inflationx.calligraphy3.CalligraphyInterceptor;
import io.github.inflationx.viewpump.ViewPump;

import unnamed.ApplicationLocaleDelegate;
import unnamed.NotificationConfig;
import unnamed.PushSettings;

public class ApplicationContext extends BaseApplication implements PushRefreshListener, LifecycleOwner {

    /**
     * Built by a field initializer, so it exists before the framework calls attachBaseContext.
     */
    ApplicationLocaleDelegate delegate = new ApplicationLocaleDelegate(this);

    public ApplicationContext() {
        instance2 = this;
    }


    private static ApplicationContext instance2;


    /**
     * A call made before the framework has constructed the application creates a bare instance
     * with no base context attached.
     */
    public static ApplicationContext getInstance2() {
        if (instance2 == null)
            instance2 = new ApplicationContext();

        return instance2;
    }

    @Override
    protected void attachBaseContext(Context base) {
        // The base context is passed through the locale delegate before the superclass attaches
        // it, and MultiDex.install runs only after that attachment.
        super.attachBaseContext(delegate.attachBaseContext(base));

        MultiDex.install(this);
    }

    public Context getApplicationContext() {
        return delegate.getApplicationContext(super.getApplicationContext());
    }


    /**
     * Each call returns a new Lifecycle whose observer methods do nothing and whose current state
     * is null.
     */
    @Override
    public Lifecycle getLifecycle() {
        return new Lifecycle() {
            @Override
            public void addObserver(LifecycleObserver observer) {

            }

            @Override
            public void removeObserver(LifecycleObserver observer) {

            }

            @Override
            public Lifecycle.State getCurrentState() {
                return null;
            }
        };
    }

    @Override
    protected void initialize() {
        // The VersionCheckHandler gets this application as its refresh listener, so version check
        // outcomes that let the user continue end in onRefresh below.
        addCallback(PushManager.getInstance().initialize(new NotificationConfig(), new VersionCheckHandler(this), PushSettings.getInstance(),this));

        ApiHandler.getInstance().init(this);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        delegate.onConfigurationChanged(this);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance2 = this;
        Fresco.initialize(this);
        // Sets up a Calligraphy interceptor that reads fonts from the fontPath attribute;
        // BaseActivity.initFont later re-initializes ViewPump with a default font as well.
        ViewPump.Builder builder =
                ViewPump.builder();
        builder.addInterceptor(new CalligraphyInterceptor(
                        new CalligraphyConfig.Builder()
                                .setFontAttrId(R.attr.fontPath)
                                .build()));
        ViewPump.init(builder.build());
        FirebaseCrashlytics.getInstance();

        Fresco.initialize(this);

    }

    /**
     * VersionCheckHandler calls this after allowAccess or a cancelled optional update; nothing
     * further is done here.
     */
    @Override
    public void onRefresh() {

    }


}

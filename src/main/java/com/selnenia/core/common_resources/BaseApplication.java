/*
 * Application base that keeps one process-wide instance, a FragmentRegistry and an ordered list of
 * AppLifecycleListener objects, and passes application and activity lifecycle events out to that
 * list. attachBaseContext installs MultiDex and then sends the attach event. onCreate runs the
 * subclass's initialize() first, then super.onCreate(), then the create event. The public dispatch
 * methods take a CoreActivity and forward its events in the same way. Each listener is called in
 * insertion order inside its own try/catch, so an exception from one listener is printed and the
 * rest still run.
 */
package com.selnenia.core.common_resources;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.PersistableBundle;

import androidx.multidex.MultiDex;

import java.util.ArrayList;

import unnamed.AppLifecycleListener;
import unnamed.FragmentRegistry;

public abstract class BaseApplication extends Application {
    /**
     * Listeners run in the order they were added, and the list allows duplicates, so a listener
     * added twice is called twice per event. Only listeners added before attachBaseContext see the
     * attach event, and only those added before onCreate see the create event.
     */
    private ArrayList<AppLifecycleListener> callbacks = new ArrayList<>();
    /**
     * Set in the constructor, so getInstance() returns null until an instance has been
     * constructed, and then holds the last one constructed.
     */
    private static BaseApplication instance;
    private FragmentRegistry registry;

    public static BaseApplication getInstance(){
        return instance;
    }

    public BaseApplication(){
        registry = new FragmentRegistry();
        instance = this;
    }
    private void dispatchCreate(BaseApplication application){
        for(AppLifecycleListener callback : callbacks) {
            try {
                callback.onApplicationCreate(application);
            }catch (Exception ex){
                ex.printStackTrace();
            }
        }
    }
    private void dispatchAttach(BaseApplication application){
        for(AppLifecycleListener callback : callbacks) {
            try {
                callback.onAttachBaseContext(application);
            }catch (Exception ex){
                ex.printStackTrace();
            }
        }
    }
    @Override
    protected void attachBaseContext(Context base){
        super.attachBaseContext(base);
        MultiDex.install(this);

        // The attach event follows MultiDex.install so that listener classes in secondary dex
        // files can be loaded.
        dispatchAttach(this);
    }

    public FragmentRegistry getRegistry() { return registry; }

    /**
     * Called from onCreate before super.onCreate() and before the create event, so listeners
     * registered here through addCallback receive onApplicationCreate.
     */
    protected abstract void initialize();

    public void dispatchActivityResult(CoreActivity activity, int requestCode, int resultCode, Intent data) {
        for(AppLifecycleListener callback : callbacks) {
            try {
                callback.onActivityResult(activity, requestCode, resultCode, data);
            }catch (Exception ex){
                ex.printStackTrace();
            }
        }
    }

    public void dispatchActivityCreate(CoreActivity activity, Bundle savedInstanceState, Intent intent, String screenTag){
        for(AppLifecycleListener callback : callbacks) {
            try {
                callback.onActivityCreate(activity, savedInstanceState, intent, screenTag);
            }catch (Exception ex){
                ex.printStackTrace();
            }
        }
    }

    public void dispatchActivityDestroy(CoreActivity activity){
        for(AppLifecycleListener callback : callbacks) {
            try {
                callback.onActivityDestroy(activity);
            }catch (Exception ex){
                ex.printStackTrace();
            }
        }
    }

    public void dispatchNewIntent(CoreActivity activity, Intent intent){
        for(AppLifecycleListener callback : callbacks) {
            try {
                callback.onNewIntent(activity, intent);
            }catch (Exception ex){
                ex.printStackTrace();
            }
        }
    }

    public void dispatchActivityPause(CoreActivity activity){
        for(AppLifecycleListener callback : callbacks) {
            try {
                callback.onActivityPause(activity);
            }catch (Exception ex){
                ex.printStackTrace();
            }
        }
    }
    public void dispatchRequestPermissionsResult(CoreActivity activity, int requestCode, String [] permissions, int [] grantResults){
        for(AppLifecycleListener callback : callbacks) {
            try {
                callback.onRequestPermissionsResult(activity, requestCode, permissions, grantResults);
            }catch (Exception ex){
                ex.printStackTrace();
            }
        }
    }
    public void dispatchRestoreInstanceState(CoreActivity activity, Bundle savedInstanceState){
        for(AppLifecycleListener callback : callbacks) {
            try {
                callback.onRestoreInstanceState(activity, savedInstanceState);
            }catch (Exception ex){
                ex.printStackTrace();
            }
        }
    }
    public void dispatchActivityResume(CoreActivity activity){
        for(AppLifecycleListener callback : callbacks) {
            try {
                callback.onActivityResume(activity);
            }catch (Exception ex){
                ex.printStackTrace();
            }
        }
    }
    public void dispatchSaveInstanceState(CoreActivity activity, Bundle outState, PersistableBundle outPersistentState){
        for(AppLifecycleListener callback : callbacks) {
            try {
                callback.onSaveInstanceState(activity, outState, outPersistentState);
            }catch (Exception ex){
                ex.printStackTrace();
            }
        }
    }

    @Override
    public void onCreate(){
        initialize();
        super.onCreate();
        dispatchCreate(this);
    }

    /**
     * If a listener calls this from inside a callback, the running dispatch loop throws
     * ConcurrentModificationException, because the iterator's next step is outside the try/catch.
     */
    public void addCallback(AppLifecycleListener callback){
        callbacks.add(callback);
    }
}

/*
 * Serves as a base activity that forwards each lifecycle callback, activity result, new intent,
 * permission result and state save to the application object. It also offers static helpers that
 * find the resumed CoreActivity and the visible fragment. On the first resume it adds a back stack
 * listener that reports each visible VisibleFragmentCallback fragment to the application's
 * registry and tells the fragment it became visible. Subclasses supply the screen name passed
 * along at creation.
 */
package com.selnenia.core.common_resources;

import android.content.Intent;
import android.os.Bundle;
import android.os.PersistableBundle;
import android.util.ArrayMap;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.util.List;

import unnamed.PermissionManager;
import unnamed.VisibleFragmentCallback;

/**
 * Every lifecycle override forwards through BaseApplication.getInstance(), so the process
 * application must extend BaseApplication.
 */
public abstract class CoreActivity extends AppCompatActivity {

    /**
     * Called from onCreate right after super, which is before a subclass's own code that follows
     * its super.onCreate call, so it must not depend on state set there.
     */
    public abstract String getScreenName();
    public abstract boolean isSplashScreen();
    public abstract String getLanguageId();

    /**
     * This reads ActivityThread.mActivities by reflection and returns the first CoreActivity in map
     * order whose record's paused flag is false. It returns null when there is none or a listed
     * reflection exception occurs.
     */
    public static CoreActivity getCurrentActivity(){
        try {
            Class activityThreadClass = Class.forName("android.app.ActivityThread");
            // currentActivityThread is static, so it is invoked with a null receiver.
            Object activityThread = activityThreadClass.getMethod("currentActivityThread").invoke(null);
            Field activitiesField = activityThreadClass.getDeclaredField("mActivities");
            activitiesField.setAccessible(true);

            // This is the thread's private map of activity records; only its values are used.
            ArrayMap activities = (ArrayMap) activitiesField.get(activityThread);

            for (Object activityRecord : activities.values()) {
                Class activityRecordClass = activityRecord.getClass();
                // getDeclaredField looks only at the record's own class, so a field declared in a
                // superclass raises NoSuchFieldException and the method returns null.
                Field pausedField = activityRecordClass.getDeclaredField("paused");
                pausedField.setAccessible(true);

                if (!pausedField.getBoolean(activityRecord)) {
                    Field activityField = activityRecordClass.getDeclaredField("activity");
                    activityField.setAccessible(true);
                    Object activity = activityField.get(activityRecord);
                    // An unpaused activity that is not a CoreActivity is skipped, and the search
                    // goes on.
                    if (activity instanceof CoreActivity)
                        return (CoreActivity) activity;
                }
            }
        }catch (ClassNotFoundException e) {
            // Any exception not listed here, such as a ClassCastException from the map cast, is
            // not caught and reaches the caller.
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        } catch (InvocationTargetException e) {
            e.printStackTrace();
        } catch (NoSuchMethodException e) {
            e.printStackTrace();
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * With a back stack, the top entry's name is looked up as a fragment tag, so it only matches
     * fragments added with that same tag. Without one, the first non-hidden fragment wins, and the
     * result is null if there is none.
     */
    public static Fragment getVisibleFragment(FragmentManager fragmentManager){
        int count = fragmentManager.getBackStackEntryCount();
        if(count > 0) {
            // Example: with three entries the top one is at index 2, and its name, not its id, is
            // used for the lookup.
            int index = count - 1;
            FragmentManager.BackStackEntry backEntry = fragmentManager.getBackStackEntryAt(index);
            String str = backEntry.getName();
            return fragmentManager.findFragmentByTag(str);
        }else {
            // Fragments are checked in the manager's list order, so with an empty back stack an
            // earlier added fragment wins over a later one.
            List<Fragment> fragments = fragmentManager.getFragments();
            if(fragments != null && fragments.size() > 0){
                for(Fragment fragment: fragments){
                    if(fragment != null && !fragment.isHidden()){
                        return fragment;
                    }
                }
            }
            return null;
        }
    }

    /**
     * The flag belongs to each activity instance, so every new activity object adds its own
     * listener once.
     */
    private boolean fragmentCallbackRegistered;

    /**
     * This runs on every onResume and adds the listener on the first one only, so every back
     * stack change is handled once.
     */
    private void registerFragmentCallback(){
        if(getSupportFragmentManager() == null || fragmentCallbackRegistered){
            return;
        }
        // The flag is set before the listener is added, so the listener is never added twice for
        // this activity.
        fragmentCallbackRegistered = true;
        getSupportFragmentManager().addOnBackStackChangedListener(new FragmentManager.OnBackStackChangedListener() {
            @Override
            public void onBackStackChanged() {
                if(getSupportFragmentManager() == null){
                    return;
                }
                Fragment fragment = getVisibleFragment(getSupportFragmentManager());
                // A null result, for example a top entry with no matching tag, ends the handling
                // without touching the registry.
                if(fragment == null){
                    return;
                }
                boolean implement = fragment instanceof VisibleFragmentCallback;
                // The registry is updated only for VisibleFragmentCallback fragments, and always
                // before onBecameVisible. Other fragments leave the previous current fragment in
                // place.
                if(implement) {
                    BaseApplication.getInstance().getRegistry().setCurrentFragment((VisibleFragmentCallback) fragment);
                }
                if(implement){
                    ((VisibleFragmentCallback) fragment).onBecameVisible();
                }
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data){
        Log.d("BaseActivity", getClass().getName() + " onActivityResult");
        // Listeners see the result before super forwards it to fragments.
        BaseApplication.getInstance().dispatchActivityResult(this, requestCode, resultCode, data);
        super.onActivityResult(requestCode, resultCode, data);
    }
    @Override
    protected void onCreate(Bundle savedInstanceState){
        // Create and destroy are dispatched after super. Pause, resume and new intent are
        // dispatched before super.
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        // The launching intent and the screen name go with the create event.
        BaseApplication.getInstance().dispatchActivityCreate(this, savedInstanceState, intent, getScreenName());
    }
    @Override
    protected void onDestroy(){
        // Listeners are told only after the framework's own destroy work has run.
        super.onDestroy();

        BaseApplication.getInstance().dispatchActivityDestroy(this);
    }
    @Override
    protected void onNewIntent(Intent intent){
        Log.d("BaseActivity", getClass().getName() + " onNewIntent");
        // Listeners see the new intent before super; this method does not call setIntent, so
        // getIntent still returns the launching intent.
        BaseApplication.getInstance().dispatchNewIntent(this, intent);

        super.onNewIntent(intent);
    }
    @Override
    protected void onPause(){
        Log.d("BaseActivity", getClass().getName() + " OnPause");

        BaseApplication.getInstance().dispatchActivityPause(this);

        super.onPause();
    }
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults){
        // Unlike onActivityResult, super runs here before the listeners.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        BaseApplication.getInstance().dispatchRequestPermissionsResult(this, requestCode, permissions, grantResults);

        // Listeners receive permission results before PermissionManager does.
        PermissionManager.getInstance().onRequestPermissionsResult(requestCode, permissions, grantResults);
    }
    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState){
        super.onRestoreInstanceState(savedInstanceState);

        // Restored state reaches listeners after super has restored the view hierarchy.
        BaseApplication.getInstance().dispatchRestoreInstanceState(this, savedInstanceState);
    }
    @Override
    protected void onResume(){
        Log.d("BaseActivity", getClass().getName() + " OnResume");

        BaseApplication.getInstance().dispatchActivityResume(this);
        // Both the dispatch and the listener registration happen before super.onResume.
        registerFragmentCallback();

        super.onResume();
    }
    @Override
    protected void onSaveInstanceState(Bundle outState){
        super.onSaveInstanceState(outState);
        // null marks this as the one-argument path, which has no persistent bundle.
        BaseApplication.getInstance().dispatchSaveInstanceState(this, outState, null);
    }
    @Override
    public void onSaveInstanceState (Bundle outState, PersistableBundle outPersistentState){

        // The framework calls this PersistableBundle overload only for persistAcrossReboots
        // activities, the one-argument one for the others. Each dispatches once: this one calls
        // super's one-argument save, not the override above.
        super.onSaveInstanceState(outState);
        // Listeners get the PersistableBundle here; on the one-argument path they get null
        // instead.
        BaseApplication.getInstance().dispatchSaveInstanceState(this, outState, outPersistentState);
    }
}

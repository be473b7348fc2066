/*
 * Callback set that receives the application's creation and base-context attachment and each
 * CoreActivity's lifecycle, result, intent, permission and state-saving events. Each method gets
 * the application or activity concerned plus the framework call's own arguments.
 */
package unnamed;

import android.content.Intent;
import android.os.Bundle;
import android.os.PersistableBundle;

import com.selnenia.core.common_resources.BaseApplication;
import com.selnenia.core.common_resources.CoreActivity;

/**
 * Told by BaseApplication of the application's and every CoreActivity's lifecycle events.
 */
public interface AppLifecycleListener {
    void onApplicationCreate(BaseApplication application);

    void onAttachBaseContext(BaseApplication application);

    void onActivityCreate(CoreActivity activity, Bundle savedInstanceState, Intent intent, String screenTag);

    void onActivityResume(CoreActivity activity);

    void onActivityPause(CoreActivity activity);

    void onActivityDestroy(CoreActivity activity);

    void onActivityResult(CoreActivity activity, int requestCode, int resultCode, Intent data);

    void onNewIntent(CoreActivity activity, Intent intent);

    /**
     * permissions and grantResults are parallel arrays: grantResults[i] answers permissions[i].
     */
    void onRequestPermissionsResult(CoreActivity activity, int requestCode, String[] permissions, int[] grantResults);

    void onRestoreInstanceState(CoreActivity activity, Bundle savedInstanceState);

    void onSaveInstanceState(CoreActivity activity, Bundle outState, PersistableBundle outPersistentState);
}

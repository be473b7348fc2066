/*
 * Fragment-based view contract that the caller can tell to show or hide a prompt.
 */
package unnamed;

import androidx.fragment.app.Fragment;

import com.instabug.library.core.ui.BaseContract;

public interface PromptView extends BaseContract.View<Fragment> {
    void showPrompt();

    void hidePrompt();
}

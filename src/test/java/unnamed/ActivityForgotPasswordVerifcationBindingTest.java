/*
 * Drives the password reset form through ActivityForgotPasswordVerifcationBinding and
 * PasswordVerificationViewModel under Robolectric. Text typed into each field must reach the view
 * model, and the view model's flags must show or hide the error row that follows that field.
 * Fields are found by their hint text, and every edit drains the main looper so the binding's
 * posted rebinds run before the asserts.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import com.selnenia.grandcinema.R;
import com.selnenia.grandcinema.ui.loyalty.viewmodel.PasswordVerificationViewModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The reset form through its binding, set up in PasswordVerificationActivity's order: the view model
 * creates its LiveData only on attach, after setViewModel, and the binding must follow them.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ActivityForgotPasswordVerifcationBindingTest {

    /**
     * The inflated layout root, read by the field and row lookups.
     */
    private View root;

    @Test
    public void typedPasswordsReachTheViewModelAndItsFlagsComeBackToTheRows() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        root = activity.getLayoutInflater().inflate(R.layout.activity_forgot_password_verifcation, null);
        activity.setContentView(root);
        // The binding is built directly on the inflated root with no component, without going
        // through DataBindingUtil.
        PasswordVerificationBinding binding = new ActivityForgotPasswordVerifcationBinding(null, root);
        PasswordVerificationViewModel viewModel = new ViewModelProvider(activity).get(PasswordVerificationViewModel.class);
        binding.setLifecycleOwner(activity);
        binding.setViewModel(viewModel);
        viewModel.attach(activity);
        idle();

        // abc124 differs from abc123 only in its last character, which is enough to raise the
        // mismatch row.
        type(R.string.form_hint_new_password, "abc123");
        type(R.string.form_hint_confirm_password, "abc124");
        assertEquals("abc123", viewModel.password.getValue());
        assertRow(R.string.form_hint_confirm_password, View.VISIBLE, "Unmatched password");
        type(R.string.form_hint_reset_code, "9");
        type(R.string.form_hint_reset_code, "");
        assertRow(R.string.form_hint_reset_code, View.VISIBLE, "This Field is required");

        // With matching passwords and a code, both rows turn INVISIBLE rather than GONE; the reset
        // code field feeds viewModel.newPassword.
        type(R.string.form_hint_confirm_password, "abc123");
        type(R.string.form_hint_reset_code, "4711");
        assertEquals(View.INVISIBLE, row(R.string.form_hint_confirm_password).getVisibility());
        assertEquals(View.INVISIBLE, row(R.string.form_hint_reset_code).getVisibility());
        assertEquals("4711", viewModel.newPassword.getValue());
    }

    private void type(int hint, String text) {
        field(hint).setText(text);
        // ViewDataBinding posts rebinds to the main looper, so without idling the rows would still
        // show the previous flags.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void assertRow(int hint, int visibility, String message) {
        assertEquals(visibility, row(hint).getVisibility());
        assertEquals(message, ((TextView) row(hint).getChildAt(0)).getText().toString());
    }

    /** The error row follows its field. */
    private ViewGroup row(int hint) {
        EditText field = field(hint);
        ViewGroup form = (ViewGroup) field.getParent();
        // Takes the sibling right after the field in the same parent, so the layout must keep each
        // error row directly after its field.
        return (ViewGroup) form.getChildAt(form.indexOfChild(field) + 1);
    }

    private EditText field(int hint) {
        String text = root.getContext().getString(hint);
        // Only touchable views are searched; getHint returns a CharSequence, hence contentEquals
        // rather than equals.
        for (View view : root.getTouchables()) {
            if (view instanceof EditText && text.contentEquals(((EditText) view).getHint())) {
                return (EditText) view;
            }
        }
        // A missing hint fails the test here instead of later as a null pointer.
        throw new AssertionError("no field " + text);
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }
}

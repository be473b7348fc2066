/*
 * Drives the registration form through RegistrationBindingImpl and RegistrationViewModel under
 * Robolectric. Bad input must show the error row under a field and keep the form invalid on
 * submit, while a complete valid form clears the rows and passes. Fields are found by hint
 * anywhere in the tree, and each edit drains the main looper so rebinds posted by ViewDataBinding
 * land before the asserts.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import com.selnenia.grandcinema.R;
import com.selnenia.grandcinema.ui.register.viewmodel.RegistrationViewModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The registration form through its binding: typed text reaches RegistrationViewModel, its flags come back to the rows. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class RegistrationBindingImplTest {

    private View root;

    @Test
    public void typingFlagsBadEmailAndUnmatchedPasswordsAndSubmitAcceptsTheValidForm() {
        stub.ApiServer.start();
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        root = activity.getLayoutInflater().inflate(R.layout.activity_registration, null);
        activity.setContentView(root);
        RegistrationBinding binding = new RegistrationBindingImpl(null, root);
        RegistrationViewModel viewModel = new ViewModelProvider(activity).get(RegistrationViewModel.class);
        // Here the view model is set before the lifecycle owner; ViewDataBinding.setLifecycleOwner
        // observes again every LiveData already registered, so either order ends up observed.
        binding.setViewModel(viewModel);
        binding.setLifecycleOwner(activity);
        viewModel.attach(activity);
        idle();
        // Before any typing the email row is hidden, so an error shown later comes from input.
        assertEquals(View.INVISIBLE, errorRow(R.string.form_hint_email).getVisibility());

        // An address without '@' must raise the format error, and secret2 against secret1 must
        // raise the mismatch error.
        type(R.string.form_hint_email, "ann.example.com");
        type(R.string.form_hint_password, "secret1");
        type(R.string.form_hint_confirm_password, "secret2");
        assertError(R.string.form_hint_email, "Invalid Email Format");
        assertError(R.string.form_hint_confirm_password, "Unmatched password");
        // Submitting with errors leaves formValid false.
        root.findViewById(R.id.btn_submit).performClick();
        assertFalse(viewModel.formValid.getValue());

        // Every field gets a value, including the ones the first half left empty, before the
        // second submit.
        type(R.string.form_hint_email, "ann@example.com");
        type(R.string.form_hint_confirm_password, "secret1");
        type(R.string.form_hint_first_name, "Ann");
        type(R.string.form_hint_last_name, "Lee");
        type(R.string.form_hint_gender, "Female");
        type(R.string.form_hint_pick_date, "01/02/1990");
        type(R.string.form_hint_mobile, "5551234");
        type(R.string.form_hint_country, "Kuwait");
        type(R.string.form_hint_city, "Salmiya");
        type(R.string.form_hint_nationality, "Kuwaiti");
        assertEquals(View.INVISIBLE, errorRow(R.string.form_hint_email).getVisibility());
        assertEquals(View.INVISIBLE, errorRow(R.string.form_hint_confirm_password).getVisibility());
        // Text from the gender field must land in viewModel.gender unchanged.
        assertEquals("Female", viewModel.gender.getValue());
        root.findViewById(R.id.btn_submit).performClick();
        assertTrue(viewModel.formValid.getValue());
    }

    private void type(int hint, String text) {
        field(root, root.getContext().getString(hint)).setText(text);
        idle();
    }

    private void assertError(int hint, String message) {
        ViewGroup row = errorRow(hint);
        assertEquals(View.VISIBLE, row.getVisibility());
        assertEquals(message, ((TextView) row.getChildAt(0)).getText().toString());
    }

    /** The error row is the next view after the field (or after the row that holds it). */
    private ViewGroup errorRow(int hint) {
        View view = field(root, root.getContext().getString(hint));
        while (true) {
            ViewGroup parent = (ViewGroup) view.getParent();
            int index = parent.indexOfChild(view);
            if (parent.getId() == R.id.registration_form) {
                return (ViewGroup) parent.getChildAt(index + 1);
            }
            view = parent;
        }
    }

    private static TextView field(View view, String hint) {
        // A view without a hint counts as hint "", so no lookup for a real hint matches it.
        if (view instanceof TextView && hint.contentEquals(((TextView) view).getHint() == null ? "" : ((TextView) view).getHint())) {
            return (TextView) view;
        }
        // Searches depth-first over the children in order; the first match wins and null means
        // none.
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = field(((ViewGroup) view).getChildAt(i), hint);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }
}

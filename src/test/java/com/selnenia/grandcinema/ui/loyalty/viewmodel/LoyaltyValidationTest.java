/*
 * Drives the field checks of four loyalty view models with no server involved. Each model is
 * attached to a LoyaltyScreens.Screen, fed values through its LiveData fields, and read back
 * through its validity and error fields. The checks run right after each setValue, so validation
 * happens as a field changes. The submit calls show how an empty form, and a form missing only its
 * mobile number, are judged.
 */
package com.selnenia.grandcinema.ui.loyalty.viewmodel;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProviders;

import com.selnenia.grandcinema.BaseViewModel;
import com.selnenia.grandcinema.ui.loyalty.LoyaltyScreens;
import com.selnenia.grandcinema.ui.loyalty.models.LoyaltyMember;
import com.selnenia.grandcinema.ui.loyalty.models.LoyaltyPreference;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import unnamed.DateFormatter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The field checks of the loyalty view models, each attached to a screen as its activity does; none of these sends a request. */
@RunWith(RobolectricTestRunner.class)
public class LoyaltyValidationTest {

    private static final String REQUIRED = "This Field is required", INVALID = "Invalid Email Format", UNMATCHED = "Unmatched password";

    /**
     * Gets the view model through the screen's ViewModelProviders and attaches it to that screen,
     * as an activity would, so it is tied to a live screen.
     */
    private static <T extends BaseViewModel> T attached(Class<T> type) {
        FragmentActivity screen = Robolectric.buildActivity(LoyaltyScreens.Screen.class).setup().get();
        T viewModel = ViewModelProviders.of(screen).get(type);
        viewModel.attach(screen);
        return viewModel;
    }

    @Test
    public void loginNeedsAWellFormedEmailAndAPassword() {
        LoyaltyFragmentViewModel vm = attached(LoyaltyFragmentViewModel.class);
        vm.loginEmail.setValue("layla.nasser@mail");
        vm.loginPassword.setValue("stars2024");
        // An address with no dot after the @ fails, and canLogin follows emailValid without any
        // click.
        assertFalse(vm.emailValid.getValue());
        assertFalse(vm.canLogin.getValue());
        vm.loginEmail.setValue("layla.nasser@mail.test");
        // Once the e-mail is well formed both fields are valid and canLogin turns true; an empty
        // password then turns it off again.
        assertTrue(vm.canLogin.getValue());
        vm.loginPassword.setValue("");
        assertFalse(vm.passwordValid.getValue());
        assertFalse(vm.canLogin.getValue());
    }

    @Test
    public void registrationChecks() {
        LoyaltyRegistrationViewModel vm = attached(LoyaltyRegistrationViewModel.class);
        // An empty submit flags every field at once, not only the first one found.
        vm.submitClickListener.onClick(null);
        assertFalse(vm.formValid.getValue());
        assertEquals(REQUIRED, vm.emailError.getValue());
        assertFalse(vm.firstNameValid.getValue() || vm.lastNameValid.getValue() || vm.passwordValid.getValue());
        vm.email.setValue("sami.khoury@mail");
        assertEquals(INVALID, vm.emailError.getValue());
        vm.password.setValue("reel2021");
        vm.confirmPassword.setValue("reel2022");
        assertFalse(vm.passwordsMatch.getValue());
        assertEquals(UNMATCHED, vm.confirmPasswordError.getValue());
        vm.email.setValue("sami.khoury@mail.test");
        vm.confirmPassword.setValue("reel2021");
        vm.firstName.setValue("Sami");
        vm.lastName.setValue("Khoury");
        vm.submitClickListener.onClick(null);
        // Everything but the mobile number is now valid and matching, so this failure comes from
        // the mobile field alone.
        assertFalse(vm.mobileValid.getValue());
        assertFalse(vm.formValid.getValue());
    }

    @Test
    public void profileChecks() {
        LoyaltyPreference preference = new LoyaltyPreference();
        preference.LoyaltyMember = new LoyaltyMember();
        preference.LoyaltyMember.Email = "nadia.farah@mail.test";
        preference.LoyaltyMember.Password = "velvet33";
        preference.LoyaltyMember.FirstName = "Nadia";
        preference.LoyaltyMember.LastName = "Farah";
        // A member is placed in DateFormatter.loyaltyPreference before the view model is created,
        // so the model has stored values to start from and edit.
        DateFormatter.loyaltyPreference = preference;
        LoyaltyProfileViewModel vm = attached(LoyaltyProfileViewModel.class);
        vm.lastName.setValue("");
        vm.saveClickListener.onClick(null);
        assertFalse(vm.lastNameValid.getValue());
        assertFalse(vm.canSave.getValue());
        vm.email.setValue("nadia.farah@");
        assertEquals(INVALID, vm.emailError.getValue());
        vm.confirmPassword.setValue("velvet34");
        assertFalse(vm.passwordMatch.getValue());
        assertEquals(UNMATCHED, vm.confirmError.getValue());
        vm.email.setValue("nadia.farah@mail.test");
        vm.lastName.setValue("Farah");
        // The confirmation still holds the mismatching value from above, so the save fails on the
        // password match even with e-mail and last name valid.
        vm.saveClickListener.onClick(null);
        assertFalse(vm.passwordMatch.getValue());
        assertFalse(vm.canSave.getValue());
        vm.confirmPassword.setValue("velvet33");
        vm.saveClickListener.onClick(null);
        // With the passwords matching, the remaining failure is the mobile phone, which this
        // member never had.
        assertFalse(vm.mobilePhoneValid.getValue());
        assertFalse(vm.canSave.getValue());
    }

    @Test
    public void activationChecks() {
        ActivateCardViewModel vm = attached(ActivateCardViewModel.class);
        // Activation is checked through submitActivation rather than a click listener; on an empty
        // form it marks the card number invalid and the e-mail required.
        vm.submitActivation();
        assertFalse(vm.canSubmit.getValue());
        assertFalse(vm.cardNumberValid.getValue());
        assertEquals(REQUIRED, vm.emailError.getValue());
        vm.loyaltyLogin.setValue("karim.aziz");
        assertEquals(INVALID, vm.emailError.getValue());
        vm.password.setValue("cinema99");
        vm.confirmPassword.setValue("cinema98");
        assertFalse(vm.passwordMatch.getValue());
        assertEquals(UNMATCHED, vm.confirmError.getValue());
        vm.loyaltyLogin.setValue("karim.aziz@mail.test");
        vm.cardNumber.setValue("7000123400001111");
        vm.submitActivation();
        // The confirmation still holds the mismatching value, so a valid e-mail and card number do
        // not yet allow submitting.
        assertFalse(vm.passwordMatch.getValue());
        assertFalse(vm.canSubmit.getValue());
    }

    @Test
    public void resetChecks() {
        PasswordVerificationViewModel vm = attached(PasswordVerificationViewModel.class);
        vm.validateForm();
        // On an empty form, validateForm reports the new password as required.
        assertFalse(vm.submitEnabled.getValue());
        assertFalse(vm.newPasswordValid.getValue());
        assertEquals(REQUIRED, vm.newPasswordError.getValue());
        vm.newPassword.setValue("123456");
        vm.password.setValue("matinee5");
        // The confirmation differs from both password fields, so confirmMatches is false whichever
        // one it is compared with.
        vm.confirmPassword.setValue("matinee6");
        vm.validateForm();
        assertFalse(vm.confirmMatches.getValue());
        assertEquals(UNMATCHED, vm.confirmError.getValue());
        assertFalse(vm.submitEnabled.getValue());
    }
}

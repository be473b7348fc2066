/*
 * Sets the view model's LiveData inputs one at a time after attaching it to a real activity, and
 * reads the derived isPinValid, errorMessage and isFormValid right after each change, so those
 * values must update synchronously with setValue.
 */
package com.selnenia.grandcinema.ui.booking.viewmodel;

import static org.junit.Assert.assertEquals;

import androidx.appcompat.app.AppCompatActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The sponsor card form: valid once a card is chosen, the pin has exactly 6 characters and cinema and sponsor are known. */
@RunWith(RobolectricTestRunner.class)
public class BurganViewModelTest {

    @Test
    public void formValidity() {
        BurganViewModel viewModel = new BurganViewModel();
        viewModel.attach(Robolectric.buildActivity(AppCompatActivity.class).setup().get());
        viewModel.sponsorId.setValue(3);
        viewModel.onCardSelected("31", "Visa Platinum");
        viewModel.pinCode.setValue("412345");
        // Card, pin and sponsor are all valid here, so the missing cinema alone keeps the form
        // invalid.
        assertEquals("no cinema", false, viewModel.isFormValid.getValue());

        viewModel.cinemaId.setValue("0001");
        viewModel.pinCode.setValue("");
        // An empty pin gives the required-field message; five characters give the length message
        // instead.
        assertEquals("false This field is required.", viewModel.isPinValid.getValue() + " " + viewModel.errorMessage.getValue());
        viewModel.pinCode.setValue("41234");
        assertEquals("false Just first 6 digits required.", viewModel.isPinValid.getValue() + " " + viewModel.errorMessage.getValue());
        assertEquals(false, viewModel.isFormValid.getValue());
        viewModel.pinCode.setValue("412345");
        assertEquals("true true", viewModel.isPinValid.getValue() + " " + viewModel.isFormValid.getValue());

        // clearInputs also resets the chosen card, so the name and the form both become invalid
        // again.
        viewModel.clearInputs();
        assertEquals("false false", viewModel.isNameValid.getValue() + " " + viewModel.isFormValid.getValue());
    }
}

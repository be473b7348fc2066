/*
 * Exposes the logged-in member's remaining points and card number as LiveData for the program
 * screen. The values are read once, at construction, from the static
 * DateFormatter.loyaltyPreference, so they stay unset when no member is stored.
 */
package com.selnenia.grandcinema.ui.loyalty.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.selnenia.grandcinema.BaseViewModel;

import unnamed.DateFormatter;

public class LoyaltyProgramViewModel extends BaseViewModel {

    public MutableLiveData<String> pointsRemaining = new MutableLiveData<>();
    public MutableLiveData<String> cardNumberDisplay = new MutableLiveData<>();
    public MutableLiveData<String> cardNumber = new MutableLiveData<>();

    public LoyaltyProgramViewModel() {
        if (DateFormatter.loyaltyPreference != null) {
            // Only the first BalanceList entry is shown, as text.
            pointsRemaining.setValue("" + DateFormatter.loyaltyPreference.LoyaltyMember.BalanceList[0].PointsRemaining);
            cardNumberDisplay.setValue(DateFormatter.loyaltyPreference.LoyaltyMember.CardNumber + "");
            cardNumber.setValue(DateFormatter.loyaltyPreference.LoyaltyMember.CardNumber);

        }
    }

    @Override
    protected void initialize() {

    }


}

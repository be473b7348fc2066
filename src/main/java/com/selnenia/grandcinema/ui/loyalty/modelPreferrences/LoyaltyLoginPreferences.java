/*
 * Keeps the loyalty member and the session id as fields of a CSSharedPreferrencesObject. Only the
 * member has a setter; it stores the value, calls notifyOnChange and returns this, so calls can be
 * chained.
 */
package com.selnenia.grandcinema.ui.loyalty.modelPreferrences;

import com.selnenia.grandcinema.ui.loyalty.models.LoyaltyMember;

/**
 * The loyalty session kept in the shared preferences file; the setter saves at once.
 */
public class LoyaltyLoginPreferences extends CSSharedPreferrencesObject {

    LoyaltyMember loyaltyMember;
    /**
     * Package-private with no setter, so in this class it is only ever read; getUserSessionId
     * returns null until something else assigns it.
     */
    String userSessionId;

    public LoyaltyMember getLoyaltyMember() {
        return loyaltyMember;
    }

    public String getUserSessionId() {
        return userSessionId;
    }

    public LoyaltyLoginPreferences setLoyaltyMember(LoyaltyMember loyaltyMember) {
        this.loyaltyMember = loyaltyMember;
        this.notifyOnChange();
        return this;
    }
}

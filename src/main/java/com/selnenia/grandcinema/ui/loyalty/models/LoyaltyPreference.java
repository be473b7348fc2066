package com.selnenia.grandcinema.ui.loyalty.models;

/**
 * Pairs a LoyaltyMember with a session id string.
 */
public class LoyaltyPreference {
    public LoyaltyMember LoyaltyMember;

    public String UserSessionId;

}

/*
 * One callback that hands back the outcome as a single string.
 */
package com.selnenia.grandcinema.ui.loyalty;

/**
 * Receives the answer of a loyalty login made on behalf of another screen.
 */
public interface LoyaltyListener {
    void onLoyaltyResult(String result);
}

package com.selnenia.grandcinema.ui.loyalty.models;

/**
 * Plain holder for one balance entry, listed in LoyaltyMember.BalanceList.
 */
public class Balance {
    public String BalanceTypeID;
    public String Name;
    public int PointsRemaining;
    public int LifetimePointsBalanceDisplay;
    public String Message;

}

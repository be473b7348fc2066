package com.selnenia.grandcinema.ui.loyalty.models;

/**
 * Flat holder for a member's profile, contact choices, card list and balances. None of its fields
 * has a SerializedName, so Gson would use the field names as keys. Status is set to null
 * explicitly, which is the same value the other reference fields start with.
 */
public class LoyaltyMember {
    public String Status = null;
    public String MemberId;
    public String ClubID;
    public String ClubName;
    public String FirstName;
    public String MiddleName;
    public String LastName;
    public String UserName;
    /**
     * Dates are kept as plain strings, and no format is checked here.
     */
    public String DateOfBirth;
    public String Email;
    public String CardNumber;
    public String Password;
    public boolean SendNewsletter;
    public boolean WishToReceiveSMS;
    public boolean ContactByThirdParty;
    public int PreferredComplex;
    public String MobilePhone;
    public String Address1;
    public String Suburb;
    public String City;
    public String State;
    public String ZipCode;
    public String WorkZipCode;
    public int PersonsInHousehold;
    public int EducationLevel;
    public String[] PreferredGenres;
    public String[] CardList;
    public Balance[] BalanceList;
    public String ExpiryDate;
    public int PickupComplex;
    public String[] PreferredComplexList;
    public String[] PreferenceList;
}

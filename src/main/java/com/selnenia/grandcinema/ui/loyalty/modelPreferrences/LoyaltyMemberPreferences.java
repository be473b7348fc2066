/*
 * Keeps a loyalty member's email, first and last name, password and session id, and saves them
 * through the shared-preferences base class. Each setter stores its value and then calls
 * notifyOnChange. That call writes the whole object as JSON under the class-derived key, using the
 * context that the base class's load stored. So load must have run on some instance before any
 * setter is called here.
 */
package com.selnenia.grandcinema.ui.loyalty.modelPreferrences;

public class LoyaltyMemberPreferences extends CSSharedPreferrencesObject {

    String email;
    String firstName;
    String lastName;
    String password;
    String userSessionId;

    public LoyaltyMemberPreferences() {

    }

    /**
     * Clears all five fields through the setters. The object is rewritten and committed once per
     * setter, five times in all, and the last write holds every field as null.
     */
    public void destroy()
    {
        this.setEmail(null)
                .setFirstName(null)
                .setLastName(null)
                .setPassword(null)
                .setUserSessionId(null);
    }

    public String getEmail() {
        return email;
    }

    public String getFirstName() {
        return firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public String getPassword() {
        return password;
    }

    public String getUserSessionId() {
        return userSessionId;
    }

    /**
     * Returns this so that setters can be chained, as destroy does.
     */
    public LoyaltyMemberPreferences setEmail(String email) {
        this.email = email;
        this.notifyOnChange();
        return this;
    }

    public LoyaltyMemberPreferences setFirstName(String firstName) {
        this.firstName = firstName;
        this.notifyOnChange();
        return this ;
    }

    public LoyaltyMemberPreferences setLastName(String lastName) {
        this.lastName = lastName;
        this.notifyOnChange();
        return this ;
    }

    public LoyaltyMemberPreferences setPassword(String password) {
        this.password = password;
        this.notifyOnChange();
        return this ;
    }

    public LoyaltyMemberPreferences setUserSessionId(String userSessionId) {
        this.userSessionId = userSessionId;
        this.notifyOnChange();
        return this;
    }
}

/*
 * Holds three public strings, id, sponsorId and title, with no methods.
 */
package com.selnenia.grandcinema.ui.booking.model;

public class SponsorCard {
    public String id;
    public String sponsorId;
    public String title;
}

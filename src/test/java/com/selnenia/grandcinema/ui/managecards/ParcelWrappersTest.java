/*
 * Checks that Parceler wrappers of the app's models survive being written to an Android Parcel and
 * read back. Each test fills some public fields of a model and passes it to assertRoundTrip. That
 * method wraps the model, writes it, rewinds the parcel and rebuilds it through the wrapper's
 * static CREATOR, found by reflection. It then unwraps the copy and compares the two objects as
 * Gson JSON, so a field the wrapper drops or alters shows up as a difference.
 */
package com.selnenia.grandcinema.ui.managecards;

import static org.junit.Assert.assertEquals;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.Gson;
import com.selnenia.grandcinema.localDB.model.Branch;
import com.selnenia.grandcinema.ui.booking.model.GetSponsorCards;
import com.selnenia.grandcinema.ui.booking.model.GetTicketTypeResponse;
import com.selnenia.grandcinema.ui.loyalty.models.ActivateCardRequestModel;
import com.selnenia.grandcinema.ui.loyalty.models.Session;
import com.selnenia.grandcinema.ui.loyalty.models.UpdateLoyaltyRequest;
import com.selnenia.grandcinema.ui.loyalty.models.VerifyPasswordRequestModel;
import com.selnenia.grandcinema.ui.mainpage.BannerResponse;
import com.selnenia.grandcinema.ui.profile.model.Profile;
import com.selnenia.grandcinema.ui.profile.model.ProfileUpdateRequest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.parceler.Parcels;
import org.robolectric.RobolectricTestRunner;

/** The models' parcel wrappers keep every field through a parcel (an intent's extras, saved state). */
@RunWith(RobolectricTestRunner.class)
public class ParcelWrappersTest {

    /** Writes the model's wrapper, reads it back through its CREATOR and checks each field came back. */
    private static void assertRoundTrip(Object model) throws Exception {
        // Parcels.wrap returns the Parcelable wrapper that Parceler provides for the model's type.
        Parcelable wrapper = Parcels.wrap(model);
        Parcel parcel = Parcel.obtain();
        wrapper.writeToParcel(parcel, 0);
        // Reading must start at offset 0; without this rewind, createFromParcel would begin at the
        // end of the written data.
        parcel.setDataPosition(0);
        // Android requires every Parcelable to have a static CREATOR field. It is read by
        // reflection from the concrete wrapper class, with null because the field is static.
        Parcelable.Creator<?> creator = (Parcelable.Creator<?>) wrapper.getClass().getField("CREATOR").get(null);
        // createFromParcel rebuilds the wrapper, and unwrap returns the model object inside it.
        Object read = Parcels.unwrap((Parcelable) creator.createFromParcel(parcel));
        // The parcel goes back to the pool; the comparison after this uses only the two objects.
        parcel.recycle();
        // Comparing JSON covers every field Gson serialises without relying on equals() in the
        // models. A field that is null on both sides is left out of the JSON and so is not
        // checked.
        assertEquals(new Gson().toJson(model), new Gson().toJson(read));
    }

    @Test
    public void catalogueAndBookingModelsComeBackWithTheirFields() throws Exception {
        // Only some fields are set; unset ones must also come back as they were for the JSON to
        // match.
        Branch branch = new Branch();
        branch.Identity = "B1";
        branch.CinemaName = "Avenues";
        branch.Email = "avenues@cinema.example";
        branch.Latitude = "29.30";
        assertRoundTrip(branch);

        BannerResponse banner = new BannerResponse();
        banner.Identity = "B-7";
        banner.Image = "http://images.movies-app.example/banners/7.jpg";
        banner.Url = "http://www.movies-app.example/offers/7";
        assertRoundTrip(banner);

        // Card mixes String and int fields, so both kinds are checked through the wrapper.
        Card card = new Card();
        card.Token = "tok-1";
        card.CardNumber = "XXXX XXXX XXXX 4242";
        card.usertokenid = 31;
        card.id = 7;
        assertRoundTrip(card);

        GetSponsorCards request = new GetSponsorCards();
        request.applicationId = "2";
        request.sponsorId = "3";
        request.userId = "7";
        assertRoundTrip(request);

        GetTicketTypeResponse type = new GetTicketTypeResponse();
        // Numbers held as text, including a code with leading zeros, must come back as the same
        // strings.
        type.Code = "0002";
        type.Description = "Child (under 12)";
        type.HOCode = "CHD";
        type.LoyaltyRecognitionId = "L1";
        type.Price = "2500";
        type.QuantityAvailablePerOrder = "4";
        assertRoundTrip(type);
    }

    @Test
    public void accountAndLoyaltyModelsComeBackWithTheirFields() throws Exception {
        ActivateCardRequestModel card = new ActivateCardRequestModel();
        card.LoyaltyLogin = "karim.aziz@mail.test";
        // UserID is an int on this model, while the next model holds its user id as a String.
        card.UserID = 7;
        card.Password = "cinema99";
        card.userSessionId = "s-1";
        assertRoundTrip(card);

        VerifyPasswordRequestModel reset = new VerifyPasswordRequestModel();
        reset.MembershipId = "M1004";
        reset.ResetCode = "123456";
        reset.UserID = "7";
        reset.NewPassword = "matinee5";
        assertRoundTrip(reset);

        // A model with a single field still needs a wrapper that writes and reads it.
        Session session = new Session();
        session.userSessionId = "s-2";
        assertRoundTrip(session);

        UpdateLoyaltyRequest update = new UpdateLoyaltyRequest();
        update.userSessionId = "s-3";
        update.MemberID = "M1003";
        update.FirstName = "Nadia";
        update.LastName = "Farah";
        update.Password = "velvet33";
        update.UserID = "u-3";
        update.Email = "nadia.farah@mail.test";
        update.MobilePhone = "96550004455";
        assertRoundTrip(update);

        Profile profile = new Profile();
        profile.UserId = "8";
        profile.FirstName = "Omar";
        profile.LastName = "Saleh";
        profile.Email = "omar.saleh@mail.test";
        profile.DateOfBirth = "02/11/1988";
        // Gender is an int on Profile but a String on ProfileUpdateRequest, so both forms are
        // round-tripped.
        profile.Gender = 1;
        profile.MobileNumber = "96550003344";
        profile.Nationality = "Egyptian";
        profile.password = "popcorn8";
        profile.City = "Hawally";
        profile.Country = "Kuwait";
        assertRoundTrip(profile);

        ProfileUpdateRequest request = new ProfileUpdateRequest();
        request.UserId = "8";
        request.FirstName = "Omar";
        request.LastName = "Saleh";
        request.Email = "omar.saleh@mail.test";
        request.DateOfBirth = "02/11/1988";
        request.Gender = "1";
        request.MobileNumber = "96550003344";
        request.Nationality = "Egyptian";
        request.password = "popcorn8";
        request.applicationId = "3";
        request.City = "Hawally";
        request.Country = "Kuwait";
        assertRoundTrip(request);
    }
}

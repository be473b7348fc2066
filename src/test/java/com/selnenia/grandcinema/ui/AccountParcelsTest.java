package com.selnenia.grandcinema.ui;

import android.os.Parcel;
import android.os.Parcelable;

import com.selnenia.grandcinema.ui.loyalty.models.ActivateCardRequestModel;
import com.selnenia.grandcinema.ui.loyalty.models.Session;
import com.selnenia.grandcinema.ui.loyalty.models.UpdateLoyaltyRequest;
import com.selnenia.grandcinema.ui.loyalty.models.VerifyPasswordRequestModel;
import com.selnenia.grandcinema.ui.profile.model.Profile;
import com.selnenia.grandcinema.ui.profile.model.ProfileUpdateRequest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.parceler.Parcels;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;

/** The account and loyalty models keep their fields through a parcel (an intent's extras, saved state). */
@RunWith(RobolectricTestRunner.class)
public class AccountParcelsTest {

    @SuppressWarnings("unchecked")
    private static <T> T roundTrip(T model) throws Exception {
        Parcelable wrapper = Parcels.wrap(model);
        Parcel parcel = Parcel.obtain();
        wrapper.writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        Parcelable.Creator<?> creator = (Parcelable.Creator<?>) wrapper.getClass().getField("CREATOR").get(null);
        T read = Parcels.unwrap((Parcelable) creator.createFromParcel(parcel));
        parcel.recycle();
        return read;
    }

    @Test
    public void modelsComeBackWithTheirFields() throws Exception {
        ActivateCardRequestModel card = new ActivateCardRequestModel();
        card.LoyaltyLogin = "karim.aziz@mail.test";
        card.UserID = 7;
        card.Password = "cinema99";
        card.userSessionId = "s-1";
        card = roundTrip(card);
        assertEquals("karim.aziz@mail.test cinema99 s-1 7", card.LoyaltyLogin + " " + card.Password + " " + card.userSessionId + " " + card.UserID);

        VerifyPasswordRequestModel reset = new VerifyPasswordRequestModel();
        reset.MembershipId = "M1004";
        reset.ResetCode = "123456";
        reset.UserID = "7";
        reset.NewPassword = "matinee5";
        reset = roundTrip(reset);
        assertEquals("M1004 123456 7 matinee5", reset.MembershipId + " " + reset.ResetCode + " " + reset.UserID + " " + reset.NewPassword);

        Session session = new Session();
        session.userSessionId = "s-2";
        assertEquals("s-2", roundTrip(session).userSessionId);

        UpdateLoyaltyRequest update = new UpdateLoyaltyRequest();
        update.userSessionId = "s-3";
        update.MemberID = "M1003";
        update.FirstName = "Nadia";
        update.LastName = "Farah";
        update.Password = "velvet33";
        update.UserID = "u-3";
        update.Email = "nadia.farah@mail.test";
        update.MobilePhone = "96550004455";
        update = roundTrip(update);
        assertEquals("s-3 M1003 Nadia Farah velvet33 u-3 nadia.farah@mail.test 96550004455", update.userSessionId + " " + update.MemberID + " "
                + update.FirstName + " " + update.LastName + " " + update.Password + " " + update.UserID + " " + update.Email + " " + update.MobilePhone);

        Profile profile = new Profile();
        profile.UserId = "8";
        profile.FirstName = "Omar";
        profile.LastName = "Saleh";
        profile.Email = "omar.saleh@mail.test";
        profile.DateOfBirth = "02/11/1988";
        profile.Gender = 1;
        profile.MobileNumber = "96550003344";
        profile.Nationality = "Egyptian";
        profile.password = "popcorn8";
        profile.City = "Hawally";
        profile.Country = "Kuwait";
        profile = roundTrip(profile);
        assertEquals("8 Omar Saleh omar.saleh@mail.test 02/11/1988 1 96550003344 Egyptian popcorn8 Hawally Kuwait", profile.UserId + " " + profile.FirstName + " "
                + profile.LastName + " " + profile.Email + " " + profile.DateOfBirth + " " + profile.Gender + " " + profile.MobileNumber + " "
                + profile.Nationality + " " + profile.password + " " + profile.City + " " + profile.Country);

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
        request = roundTrip(request);
        assertEquals("8 Omar Saleh omar.saleh@mail.test 02/11/1988 1 96550003344 Egyptian popcorn8 3 Hawally Kuwait", request.UserId + " " + request.FirstName + " "
                + request.LastName + " " + request.Email + " " + request.DateOfBirth + " " + request.Gender + " " + request.MobileNumber + " "
                + request.Nationality + " " + request.password + " " + request.applicationId + " " + request.City + " " + request.Country);
    }
}

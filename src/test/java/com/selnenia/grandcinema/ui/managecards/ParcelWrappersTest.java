package com.selnenia.grandcinema.ui.managecards;

import static org.junit.Assert.assertEquals;

import android.os.Parcel;
import android.os.Parcelable;

import com.selnenia.grandcinema.ui.booking.model.GetSponsorCards;
import com.selnenia.grandcinema.ui.booking.model.GetTicketTypeResponse;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.parceler.ParcelWrapper;
import org.parceler.Parcels;
import org.robolectric.RobolectricTestRunner;

/** A card, a sponsor-card request and a ticket type come back from a parcel with all their fields. */
@RunWith(RobolectricTestRunner.class)
public class ParcelWrappersTest {

    @SuppressWarnings("unchecked")
    private static <T> T roundTrip(T model) throws Exception {
        Parcelable wrapped = Parcels.wrap(model);
        Parcel parcel = Parcel.obtain();
        wrapped.writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        Parcelable.Creator<?> creator = (Parcelable.Creator<?>) wrapped.getClass().getField("CREATOR").get(null);
        T read = ((ParcelWrapper<T>) creator.createFromParcel(parcel)).getParcel();
        parcel.recycle();
        return read;
    }

    @Test
    public void fieldsSurviveTheParcel() throws Exception {
        Card card = new Card();
        card.Token = "tok-1";
        card.CardNumber = "XXXX XXXX XXXX 4242";
        card.usertokenid = 31;
        card.id = 7;
        Card readCard = roundTrip(card);
        assertEquals("tok-1 XXXX XXXX XXXX 4242 31 7",
                readCard.Token + " " + readCard.CardNumber + " " + readCard.usertokenid + " " + readCard.id);

        GetSponsorCards request = new GetSponsorCards();
        request.applicationId = "2";
        request.sponsorId = "3";
        request.userId = "7";
        GetSponsorCards readRequest = roundTrip(request);
        assertEquals("2 3 7", readRequest.applicationId + " " + readRequest.sponsorId + " " + readRequest.userId);

        GetTicketTypeResponse type = new GetTicketTypeResponse();
        type.Code = "0002";
        type.Description = "Child (under 12)";
        type.HOCode = "CHD";
        type.LoyaltyRecognitionId = "L1";
        type.Price = "2500";
        type.QuantityAvailablePerOrder = "4";
        GetTicketTypeResponse readType = roundTrip(type);
        assertEquals("0002 Child (under 12) CHD L1 2500 4", readType.Code + " " + readType.Description + " " + readType.HOCode
                + " " + readType.LoyaltyRecognitionId + " " + readType.Price + " " + readType.QuantityAvailablePerOrder);
    }
}

/*
 * Wraps a SponsorCard for an Android Parcel with Parceler's identity scheme. writeToParcel and
 * CREATOR each start a new IdentityCollection and call the static write or read. Only the identity
 * key is written, and read builds a new SponsorCard without reading any value, so id, sponsorId
 * and title come back null after a round trip.
 */
package com.selnenia.grandcinema.ui.booking.model;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class SponsorCard$$Parcelable
    implements Parcelable, ParcelWrapper<SponsorCard>
{

    public SponsorCard$$Parcelable(SponsorCard sponsorcard)
    {
        sponsorCard = sponsorcard;
    }

    public static SponsorCard read(Parcel parcel, IdentityCollection identityMap)
    {
        int identity = parcel.readInt();
        // A known, finished key returns the stored card; a key that is still reserved throws as an
        // instance loop.
        if(identityMap.containsKey(identity))
        {
            if(identityMap.isReserved(identity))
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            else
                return (SponsorCard)identityMap.get(identity);
        } else
        {
            SponsorCard sponsorcard = new SponsorCard();
            // The card fills a reserved slot and is then stored under the incoming key, with no
            // field reads in between.
            identityMap.put(identityMap.reserve(), sponsorcard);
            identityMap.put(identity, sponsorcard);
            return sponsorcard;
        }
    }

    public static void write(SponsorCard sponsorcard, Parcel parcel, int flags, IdentityCollection identityMap)
    {
        // -1 means the card has not been seen; a card seen before is written as its key alone.
        int key = identityMap.getKey(sponsorcard);
        if(key != -1)
        {
            parcel.writeInt(key);
            return;
        } else
        {
            // The key returned by put is the card's whole record.
            parcel.writeInt(identityMap.put(sponsorcard));
            return;
        }
    }

    public int describeContents()
    {
        return 0;
    }

    public SponsorCard getParcel()
    {
        return sponsorCard;
    }

    public void writeToParcel(Parcel parcel, int flags)
    {
        write(sponsorCard, parcel, flags, new IdentityCollection());
    }

    public static final Parcelable.Creator<SponsorCard$$Parcelable> CREATOR = new Parcelable.Creator<SponsorCard$$Parcelable>()
    {
        public SponsorCard$$Parcelable createFromParcel(Parcel parcel)
        {
            // A fresh collection is created for each unparcel.
            return new SponsorCard$$Parcelable(SponsorCard$$Parcelable.read(parcel, new IdentityCollection()));
        }

        public SponsorCard$$Parcelable[] newArray(int size)
        {
            return new SponsorCard$$Parcelable[size];
        }
    };
    private SponsorCard sponsorCard;

}

/*
 * Moves a GetSponsorCards request through an Android Parcel with Parceler's identity scheme.
 * writeToParcel passes the held object to the static write with a new IdentityCollection. CREATOR
 * passes the parcel to the static read with another new collection and wraps the result. The
 * static methods work on the public fields directly, and the collection lets an object already
 * written once be sent again as its key alone.
 */
package com.selnenia.grandcinema.ui.booking.model;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class GetSponsorCards$$Parcelable
    implements Parcelable, ParcelWrapper<GetSponsorCards>
{

    public GetSponsorCards$$Parcelable(GetSponsorCards getsponsorcards)
    {
        getSponsorCards = getsponsorcards;
    }

    /**
     * Identity int first, then applicationId, sponsorId and userId in the order write() puts them.
     */
    public static GetSponsorCards read(Parcel parcel, IdentityCollection identityMap)
    {
        int identity = parcel.readInt();
        // For a known key, a finished object is returned. If the key is still reserved, it points
        // back to an object whose read has not ended, so the code throws.
        if(identityMap.containsKey(identity))
        {
            if(identityMap.isReserved(identity))
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            else
                return (GetSponsorCards)identityMap.get(identity);
        } else
        {
            // A slot is reserved and filled before the three reads, and the object is then
            // recorded under the incoming key. Later copies of that key resolve to this instance.
            int reservation = identityMap.reserve();
            GetSponsorCards getsponsorcards = new GetSponsorCards();
            identityMap.put(reservation, getsponsorcards);
            getsponsorcards.applicationId = parcel.readString();
            getsponsorcards.sponsorId = parcel.readString();
            getsponsorcards.userId = parcel.readString();
            identityMap.put(identity, getsponsorcards);
            return getsponsorcards;
        }
    }

    /**
     * The identity key goes out, then the three strings of a first encounter, matching what read()
     * takes in.
     */
    public static void write(GetSponsorCards getsponsorcards, Parcel parcel, int flags, IdentityCollection identityMap)
    {
        // -1 means this collection has not seen the object, so the full record follows the key.
        int identity = identityMap.getKey(getsponsorcards);
        if(identity != -1)
        {
            parcel.writeInt(identity);
            return;
        } else
        {
            parcel.writeInt(identityMap.put(getsponsorcards));
            parcel.writeString(getsponsorcards.applicationId);
            parcel.writeString(getsponsorcards.sponsorId);
            parcel.writeString(getsponsorcards.userId);
            return;
        }
    }

    /**
     * 0 means the parcelled data holds no file descriptors.
     */
    public int describeContents()
    {
        return 0;
    }

    public GetSponsorCards getParcel()
    {
        return getSponsorCards;
    }

    public void writeToParcel(Parcel parcel, int flags)
    {
        // A new collection is created on every call, so an object parcelled on its own always
        // takes the full-record branch.
        write(getSponsorCards, parcel, flags, new IdentityCollection());
    }

    public static final Parcelable.Creator<GetSponsorCards$$Parcelable> CREATOR = new Parcelable.Creator<GetSponsorCards$$Parcelable>()
    {
        public GetSponsorCards$$Parcelable createFromParcel(Parcel parcel)
        {
            // Each unparcel gets its own IdentityCollection, so keys never carry over from another
            // parcel.
            return new GetSponsorCards$$Parcelable(GetSponsorCards$$Parcelable.read(parcel, new IdentityCollection()));
        }

        public GetSponsorCards$$Parcelable[] newArray(int size)
        {
            return new GetSponsorCards$$Parcelable[size];
        }
    };
    private GetSponsorCards getSponsorCards;

}

/*
 * Carries a GetTicketTypeResponse through an Android Parcel with Parceler's identity scheme,
 * reading and writing its six public string fields directly. writeToParcel passes the held
 * response and a new IdentityCollection to the static write. CREATOR hands the parcel and another
 * new collection to the static read and wraps what it returns. An object met a second time within
 * one collection is written as its key alone, and read returns the same instance for that key.
 */
package com.selnenia.grandcinema.ui.booking.model;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class GetTicketTypeResponse$$Parcelable
    implements Parcelable, ParcelWrapper<GetTicketTypeResponse>
{

    public GetTicketTypeResponse$$Parcelable(GetTicketTypeResponse gettickettyperesponse)
    {
        getTicketTypeResponse = gettickettyperesponse;
    }

    /**
     * Identity int first, then the six strings in the order write() puts them.
     */
    public static GetTicketTypeResponse read(Parcel parcel, IdentityCollection identityMap)
    {
        int identity = parcel.readInt();
        // For a known key, a finished response is returned as is. A reserved key points back into
        // an object still being read, so the code throws.
        if(identityMap.containsKey(identity))
        {
            if(identityMap.isReserved(identity))
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            else
                return (GetTicketTypeResponse)identityMap.get(identity);
        } else
        {
            GetTicketTypeResponse gettickettyperesponse = new GetTicketTypeResponse();
            // Here the reserve() call and the slot fill happen in one statement, before any string
            // is read. The incoming key is bound only after all six reads.
            identityMap.put(identityMap.reserve(), gettickettyperesponse);
            // Price and QuantityAvailablePerOrder travel as strings like the other fields, so no
            // number conversion happens here.
            gettickettyperesponse.Code = parcel.readString();
            gettickettyperesponse.Description = parcel.readString();
            gettickettyperesponse.HOCode = parcel.readString();
            gettickettyperesponse.LoyaltyRecognitionId = parcel.readString();
            gettickettyperesponse.Price = parcel.readString();
            gettickettyperesponse.QuantityAvailablePerOrder = parcel.readString();
            identityMap.put(identity, gettickettyperesponse);
            return gettickettyperesponse;
        }
    }

    /**
     * Emits the identity key, then the six strings of a first encounter, mirroring read().
     */
    public static void write(GetTicketTypeResponse gettickettyperesponse, Parcel parcel, int flags, IdentityCollection identityMap)
    {
        // -1 means the response has not been seen, so the full record is written. Any other key
        // means it was written earlier through this collection.
        int key = identityMap.getKey(gettickettyperesponse);
        if(key != -1)
        {
            parcel.writeInt(key);
            return;
        } else
        {
            parcel.writeInt(identityMap.put(gettickettyperesponse));
            parcel.writeString(gettickettyperesponse.Code);
            parcel.writeString(gettickettyperesponse.Description);
            parcel.writeString(gettickettyperesponse.HOCode);
            parcel.writeString(gettickettyperesponse.LoyaltyRecognitionId);
            parcel.writeString(gettickettyperesponse.Price);
            parcel.writeString(gettickettyperesponse.QuantityAvailablePerOrder);
            return;
        }
    }

    public int describeContents()
    {
        return 0;
    }

    public GetTicketTypeResponse getParcel()
    {
        return getTicketTypeResponse;
    }

    public void writeToParcel(Parcel parcel, int flags)
    {
        // A fresh collection is created on every call, so the response held here always takes the
        // full-record branch.
        write(getTicketTypeResponse, parcel, flags, new IdentityCollection());
    }

    public static final Parcelable.Creator<GetTicketTypeResponse$$Parcelable> CREATOR = new Parcelable.Creator<GetTicketTypeResponse$$Parcelable>()
    {
        public GetTicketTypeResponse$$Parcelable createFromParcel(Parcel parcel)
        {
            // Each unparcel matches keys only within its own new collection.
            return new GetTicketTypeResponse$$Parcelable(GetTicketTypeResponse$$Parcelable.read(parcel, new IdentityCollection()));
        }

        public GetTicketTypeResponse$$Parcelable[] newArray(int size)
        {
            return new GetTicketTypeResponse$$Parcelable[size];
        }
    };
    private GetTicketTypeResponse getTicketTypeResponse;

}

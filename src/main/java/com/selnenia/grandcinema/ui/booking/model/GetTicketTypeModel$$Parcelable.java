/*
 * Moves a GetTicketTypeModel through an Android Parcel with Parceler's identity scheme. Its four
 * private strings are copied out through the getters and back in through the setters.
 * writeToParcel starts a fresh IdentityCollection and calls the static write; CREATOR does the
 * same for read and wraps the rebuilt model. The record is an identity key, followed on first
 * encounter by cinemaId, sessionId, userSessionID and applicationId, and read must take them in
 * that order.
 */
package com.selnenia.grandcinema.ui.booking.model;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class GetTicketTypeModel$$Parcelable
    implements Parcelable, ParcelWrapper<GetTicketTypeModel>
{

    public GetTicketTypeModel$$Parcelable(GetTicketTypeModel gettickettypemodel)
    {
        getTicketTypeModel = gettickettypemodel;
    }

    public static GetTicketTypeModel read(Parcel parcel, IdentityCollection identityMap)
    {
        int identity = parcel.readInt();
        // A known key returns the stored model unless it is still reserved. A reserved key throws
        // rather than return an object that is still being read.
        if(identityMap.containsKey(identity))
        {
            if(identityMap.isReserved(identity))
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            else
                return (GetTicketTypeModel)identityMap.get(identity);
        } else
        {
            // The code reserves a slot, places the new model in it and reads the four strings. It
            // then stores the model under the incoming key, so repeats of that key return it.
            int reservation = identityMap.reserve();
            GetTicketTypeModel gettickettypemodel = new GetTicketTypeModel();
            identityMap.put(reservation, gettickettypemodel);
            // The order must stay cinemaId, sessionId, userSessionID, applicationId to match
            // write(). Swapping two of these lines would silently swap their values.
            gettickettypemodel.setCinemaId(parcel.readString());
            gettickettypemodel.setSessionId(parcel.readString());
            gettickettypemodel.setUserSessionID(parcel.readString());
            gettickettypemodel.setApplicationId(parcel.readString());
            identityMap.put(identity, gettickettypemodel);
            return gettickettypemodel;
        }
    }

    public static void write(GetTicketTypeModel gettickettypemodel, Parcel parcel, int flags, IdentityCollection identityMap)
    {
        // getKey yields -1 for a model this collection has not seen. A model seen before is
        // written as its key alone.
        int identity = identityMap.getKey(gettickettypemodel);
        if(identity != -1)
        {
            parcel.writeInt(identity);
            return;
        } else
        {
            // put registers the model and returns the key, which read() takes in first.
            parcel.writeInt(identityMap.put(gettickettypemodel));
            parcel.writeString(gettickettypemodel.getCinemaId());
            parcel.writeString(gettickettypemodel.getSessionId());
            parcel.writeString(gettickettypemodel.getUserSessionID());
            parcel.writeString(gettickettypemodel.getApplicationId());
            return;
        }
    }

    public int describeContents()
    {
        return 0;
    }

    public GetTicketTypeModel getParcel()
    {
        return getTicketTypeModel;
    }

    public void writeToParcel(Parcel parcel, int flags)
    {
        write(getTicketTypeModel, parcel, flags, new IdentityCollection());
    }

    public static final Parcelable.Creator<GetTicketTypeModel$$Parcelable> CREATOR = new Parcelable.Creator<GetTicketTypeModel$$Parcelable>()
    {
        public GetTicketTypeModel$$Parcelable createFromParcel(Parcel parcel)
        {
            // A fresh collection is created for each unparcel.
            return new GetTicketTypeModel$$Parcelable(GetTicketTypeModel$$Parcelable.read(parcel, new IdentityCollection()));
        }

        public GetTicketTypeModel$$Parcelable[] newArray(int size)
        {
            return new GetTicketTypeModel$$Parcelable[size];
        }
    };
    private GetTicketTypeModel getTicketTypeModel;

}

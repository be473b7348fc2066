/*
 * Wraps a GetBookingHistoryModel for an Android Parcel with Parceler's identity scheme.
 * writeToParcel calls the static write with a new IdentityCollection, and CREATOR calls the static
 * read with one. Only the identity key is written, and read builds a new model without reading any
 * value from the parcel, so applicationId and userId come back null after a round trip.
 */
package com.selnenia.grandcinema.ui.booking.model;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class GetBookingHistoryModel$$Parcelable
    implements Parcelable, ParcelWrapper<GetBookingHistoryModel>
{

    public GetBookingHistoryModel$$Parcelable(GetBookingHistoryModel getbookinghistorymodel)
    {
        getBookingHistoryModel = getbookinghistorymodel;
    }

    public static GetBookingHistoryModel read(Parcel parcel, IdentityCollection identityMap)
    {
        int identity = parcel.readInt();
        // A known key returns the stored model, unless it is still reserved, in which case the
        // code throws as an instance loop.
        if(identityMap.containsKey(identity))
        {
            if(identityMap.isReserved(identity))
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            else
                return (GetBookingHistoryModel)identityMap.get(identity);
        } else
        {
            // The new model goes into a reserved slot and is then stored under the incoming key.
            // No field reads follow, because write() puts nothing after the key.
            int reservation = identityMap.reserve();
            GetBookingHistoryModel getbookinghistorymodel = new GetBookingHistoryModel();
            identityMap.put(reservation, getbookinghistorymodel);
            identityMap.put(identity, getbookinghistorymodel);
            return getbookinghistorymodel;
        }
    }

    public static void write(GetBookingHistoryModel getbookinghistorymodel, Parcel parcel, int flags, IdentityCollection identityMap)
    {
        // -1 means the model has not been seen in this collection. A model seen before is written
        // as its key alone.
        int identity = identityMap.getKey(getbookinghistorymodel);
        if(identity != -1)
        {
            parcel.writeInt(identity);
            return;
        } else
        {
            // put returns the key assigned to the model, and this single int is the whole record
            // written for it.
            parcel.writeInt(identityMap.put(getbookinghistorymodel));
            return;
        }
    }

    public int describeContents()
    {
        return 0;
    }

    public GetBookingHistoryModel getParcel()
    {
        return getBookingHistoryModel;
    }

    public void writeToParcel(Parcel parcel, int flags)
    {
        write(getBookingHistoryModel, parcel, flags, new IdentityCollection());
    }

    public static final Parcelable.Creator<GetBookingHistoryModel$$Parcelable> CREATOR = new Parcelable.Creator<GetBookingHistoryModel$$Parcelable>()
    {
        public GetBookingHistoryModel$$Parcelable createFromParcel(Parcel parcel)
        {
            // A fresh collection is created for each unparcel, so keys are matched only within one
            // parcel.
            return new GetBookingHistoryModel$$Parcelable(GetBookingHistoryModel$$Parcelable.read(parcel, new IdentityCollection()));
        }

        public GetBookingHistoryModel$$Parcelable[] newArray(int size)
        {
            return new GetBookingHistoryModel$$Parcelable[size];
        }
    };
    private GetBookingHistoryModel getBookingHistoryModel;

}

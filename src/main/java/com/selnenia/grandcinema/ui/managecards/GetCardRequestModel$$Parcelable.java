/*
 * Wraps a GetCardRequestModel so it can be written to and rebuilt from an Android Parcel with the
 * Parceler runtime; ManageCardsActivity passes it to BaseActivity through Parcels.wrap when
 * loading cards. The first time an instance is met, write emits an identity integer followed by
 * its cinema, application and user ids. read consumes the same sequence and rebuilds the model.
 * Each writeToParcel and createFromParcel call starts its own IdentityCollection, so
 * back-references span one pass only.
 */
package com.selnenia.grandcinema.ui.managecards;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class GetCardRequestModel$$Parcelable
        implements Parcelable, ParcelWrapper<GetCardRequestModel>
{

    public static final Parcelable.Creator<GetCardRequestModel$$Parcelable> CREATOR = new Parcelable.Creator<GetCardRequestModel$$Parcelable>()
    {

        public GetCardRequestModel$$Parcelable createFromParcel(Parcel in)
        {
            return new GetCardRequestModel$$Parcelable(GetCardRequestModel$$Parcelable.read(in, new IdentityCollection()));
        }

        public GetCardRequestModel$$Parcelable[] newArray(int size)
        {
            return new GetCardRequestModel$$Parcelable[size];
        }
    };
    private GetCardRequestModel wrapped;

    public GetCardRequestModel$$Parcelable(GetCardRequestModel model)
    {
        wrapped = model;
    }

    public int describeContents()
    {
        return 0;
    }


    public static GetCardRequestModel read(Parcel parcel, IdentityCollection identitycollection)
    {
        int i = parcel.readInt();
        // Seen identities return the existing instance, while reserved ones abort with
        // ParcelerRuntimeException.
        if(identitycollection.containsKey(i))
        {
            if(identitycollection.isReserved(i))
            {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            } else
            {
                return (GetCardRequestModel)identitycollection.get(i);
            }
        } else
        {
            GetCardRequestModel getcardrequestmodel = new GetCardRequestModel();
            // Registering the empty model before reading its fields records that an instance is
            // under construction.
            int j = identitycollection.reserve();
            identitycollection.put(j, getcardrequestmodel);
            // Same order as write: cinemaId, applicationId, userId, all strings. This differs from
            // the field declaration order in GetCardRequestModel; only the write/read pairing
            // matters.
            getcardrequestmodel.setCinemaId(parcel.readString());
            getcardrequestmodel.setApplicationId(parcel.readString());
            getcardrequestmodel.setUserId(parcel.readString());
            identitycollection.put(i, getcardrequestmodel);
            return getcardrequestmodel;
        }
    }


    public static void write(GetCardRequestModel getcardrequestmodel, Parcel parcel, int i, IdentityCollection identitycollection)
    {
        int j = identitycollection.getKey(getcardrequestmodel);
        if(j != -1)
        {
            parcel.writeInt(j);
            return;
        } else
        {
            parcel.writeInt(identitycollection.put(getcardrequestmodel));
            parcel.writeString(getcardrequestmodel.getCinemaId());
            parcel.writeString(getcardrequestmodel.getApplicationId());
            parcel.writeString(getcardrequestmodel.getUserId());
            return;
        }
    }



    public void writeToParcel(Parcel parcel, int i)
    {
        write(wrapped, parcel, i, new IdentityCollection());
    }



    public GetCardRequestModel getParcel()
    {
        return wrapped;
    }
}

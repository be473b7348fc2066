package com.selnenia.grandcinema.ui.profile.model;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class GetProfileRequest$$Parcelable
        implements Parcelable, ParcelWrapper<GetProfileRequest>
{

    public static final Parcelable.Creator<GetProfileRequest$$Parcelable> CREATOR = new Parcelable.Creator<GetProfileRequest$$Parcelable>()
    {

        public GetProfileRequest$$Parcelable createFromParcel(Parcel in)
        {
            return new GetProfileRequest$$Parcelable(GetProfileRequest$$Parcelable.read(in, new IdentityCollection()));
        }

        public GetProfileRequest$$Parcelable[] newArray(int size)
        {
            return new GetProfileRequest$$Parcelable[size];
        }
    };
    private GetProfileRequest wrapped;

    public GetProfileRequest$$Parcelable(GetProfileRequest model)
    {
        wrapped = model;
    }

    public int describeContents()
    {
        return 0;
    }

    public static GetProfileRequest read(Parcel parcel, IdentityCollection identitycollection)
    {
        int i = parcel.readInt();
        if(identitycollection.containsKey(i))
        {
            if(identitycollection.isReserved(i))
            {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            } else
            {
                return (GetProfileRequest)identitycollection.get(i);
            }
        } else
        {
            GetProfileRequest getProfileRequest = new GetProfileRequest();
            int j = identitycollection.reserve();
            identitycollection.put(j, getProfileRequest);
            getProfileRequest.applicationId = parcel.readInt();
            getProfileRequest.userId = parcel.readInt();
            identitycollection.put(i, getProfileRequest);
            return getProfileRequest;
        }
    }

    public static void write(GetProfileRequest getProfileRequest, Parcel parcel, int i, IdentityCollection identitycollection)
    {
        int j = identitycollection.getKey(getProfileRequest);
        if(j != -1)
        {
            parcel.writeInt(j);
            return;
        } else
        {
            parcel.writeInt(identitycollection.put(getProfileRequest));
            parcel.writeInt(getProfileRequest.applicationId);
            parcel.writeInt(getProfileRequest.userId);
            return;
        }
    }

    public void writeToParcel(Parcel parcel, int i)
    {
        write(wrapped, parcel, i, new IdentityCollection());
    }

    public GetProfileRequest getParcel()
    {
        return wrapped;
    }
}

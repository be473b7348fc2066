package com.selnenia.grandcinema.ui.login.models;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class LoginObject$$Parcelable
        implements Parcelable, ParcelWrapper<LoginObject>
{

    public static final Parcelable.Creator<LoginObject$$Parcelable> CREATOR = new Parcelable.Creator<LoginObject$$Parcelable>()
    {

        public LoginObject$$Parcelable createFromParcel(Parcel in)
        {
            return new LoginObject$$Parcelable(LoginObject$$Parcelable.read(in, new IdentityCollection()));
        }

        public LoginObject$$Parcelable[] newArray(int size)
        {
            return new LoginObject$$Parcelable[size];
        }
    };
    private LoginObject wrapped;

    public LoginObject$$Parcelable(LoginObject model)
    {
        wrapped = model;
    }

    public int describeContents()
    {
        return 0;
    }

    public static LoginObject read(Parcel parcel, IdentityCollection identitycollection)
    {
        int i = parcel.readInt();
        if(identitycollection.containsKey(i))
        {
            if(identitycollection.isReserved(i))
            {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            } else
            {
                return (LoginObject)identitycollection.get(i);
            }
        } else
        {
            LoginObject loginObject = new LoginObject();
            int j = identitycollection.reserve();
            identitycollection.put(j, loginObject);
            loginObject.setApplicationId(parcel.readString());
            loginObject.setEmail(parcel.readString());
            loginObject.setPassword(parcel.readString());
            identitycollection.put(i, loginObject);
            return loginObject;
        }
    }

    public static void write(LoginObject loginObject, Parcel parcel, int i, IdentityCollection identitycollection)
    {
        int j = identitycollection.getKey(loginObject);
        if(j != -1)
        {
            parcel.writeInt(j);
            return;
        } else
        {
            parcel.writeInt(identitycollection.put(loginObject));
            parcel.writeString(loginObject.getApplicationId());
            parcel.writeString(loginObject.getEmail());
            parcel.writeString(loginObject.getPassword());
            return;
        }
    }

    public void writeToParcel(Parcel parcel, int i)
    {
        write(wrapped, parcel, i, new IdentityCollection());
    }

    public LoginObject getParcel()
    {
        return wrapped;
    }
}

package com.selnenia.grandcinema.ui.login.models;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class ValidateObject$$Parcelable
        implements Parcelable, ParcelWrapper<ValidateObject>
{

    public static final Parcelable.Creator<ValidateObject$$Parcelable> CREATOR = new Parcelable.Creator<ValidateObject$$Parcelable>()
    {

        public ValidateObject$$Parcelable createFromParcel(Parcel in)
        {
            return new ValidateObject$$Parcelable(ValidateObject$$Parcelable.read(in, new IdentityCollection()));
        }

        public ValidateObject$$Parcelable[] newArray(int size)
        {
            return new ValidateObject$$Parcelable[size];
        }
    };
    private ValidateObject wrapped;

    public ValidateObject$$Parcelable(ValidateObject model)
    {
        wrapped = model;
    }

    public int describeContents()
    {
        return 0;
    }

    public static ValidateObject read(Parcel parcel, IdentityCollection identitycollection)
    {
        int i = parcel.readInt();
        if(identitycollection.containsKey(i))
        {
            if(identitycollection.isReserved(i))
            {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            } else
            {
                return (ValidateObject)identitycollection.get(i);
            }
        } else
        {
            ValidateObject validateObject = new ValidateObject();
            int j = identitycollection.reserve();
            identitycollection.put(j, validateObject);
            validateObject.setApplicationId(parcel.readString());
            validateObject.setEmail(parcel.readString());
            identitycollection.put(i, validateObject);
            return validateObject;
        }
    }

    public static void write(ValidateObject validateObject, Parcel parcel, int i, IdentityCollection identitycollection)
    {
        int j = identitycollection.getKey(validateObject);
        if(j != -1)
        {
            parcel.writeInt(j);
            return;
        } else
        {
            parcel.writeInt(identitycollection.put(validateObject));
            parcel.writeString(validateObject.getApplicationId());
            parcel.writeString(validateObject.getEmail());
            return;
        }
    }

    public void writeToParcel(Parcel parcel, int i)
    {
        write(wrapped, parcel, i, new IdentityCollection());
    }

    public ValidateObject getParcel()
    {
        return wrapped;
    }
}

/*
 * Moves a ValidateObject through a Parcel. write emits an identity number, then applicationId and
 * email. read takes them back in exactly that order, so inserting, dropping or reordering a field
 * in one method without the other misaligns every later read. The IdentityCollection for one pass
 * maps numbers to instances, so a repeated object is written once and every later reference shares
 * it.
 */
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
            // An empty IdentityCollection per createFromParcel call keeps identity numbers local
            // to this one Parcel.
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

    public static ValidateObject read(Parcel parcel, IdentityCollection identityMap)
    {
        int identity = parcel.readInt();
        if(identityMap.containsKey(identity))
        {
            if(identityMap.isReserved(identity))
            {
                // The number is reserved but still empty, meaning the object is mid-construction;
                // meeting it again signals a reference loop and stops the read.
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            } else
            {
                return (ValidateObject)identityMap.get(identity);
            }
        } else
        {
            ValidateObject validateObject = new ValidateObject();
            // The reservation is taken before the strings are read, so a loop shows up as a
            // reserved hit rather than endless recursion.
            int reservation = identityMap.reserve();
            identityMap.put(reservation, validateObject);
            validateObject.setApplicationId(parcel.readString());
            validateObject.setEmail(parcel.readString());
            // From here on the Parcel's number resolves to this instance, so a later reference
            // returns the same object instead of a copy.
            identityMap.put(identity, validateObject);
            return validateObject;
        }
    }

    public static void write(ValidateObject validateObject, Parcel parcel, int flags, IdentityCollection identityMap)
    {
        int identity = identityMap.getKey(validateObject);
        // -1 means this pass has not written the object yet; any other value is an earlier number
        // and is written alone.
        if(identity != -1)
        {
            parcel.writeInt(identity);
            return;
        } else
        {
            parcel.writeInt(identityMap.put(validateObject));
            parcel.writeString(validateObject.getApplicationId());
            parcel.writeString(validateObject.getEmail());
            return;
        }
    }

    public void writeToParcel(Parcel parcel, int flags)
    {
        // With a fresh map, the wrapped object never matches an earlier entry, so both strings are
        // always written.
        write(wrapped, parcel, flags, new IdentityCollection());
    }

    public ValidateObject getParcel()
    {
        return wrapped;
    }
}

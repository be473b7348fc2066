/*
 * Moves a RegistrationObject through a Parcel as an identity number followed by eleven values. Ten
 * are strings and gender is an int, in the sequence applicationId, email, password, firstName,
 * lastName, gender, dateOfBirth, mobileNumber, country, city, nationality. read and write walk
 * that list in lockstep, so adding a field means adding it at the same position in both. An
 * IdentityCollection per pass lets repeated references collapse to one number and one rebuilt
 * instance.
 */
package com.selnenia.grandcinema.ui.register.model;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class RegistrationObject$$Parcelable
        implements Parcelable, ParcelWrapper<RegistrationObject>
{

    public static final Parcelable.Creator<RegistrationObject$$Parcelable> CREATOR = new Parcelable.Creator<RegistrationObject$$Parcelable>()
    {

        public RegistrationObject$$Parcelable createFromParcel(Parcel in)
        {
            // Every unparcel gets an empty identity map, so numbers never carry over between
            // Parcels.
            return new RegistrationObject$$Parcelable(RegistrationObject$$Parcelable.read(in, new IdentityCollection()));
        }

        public RegistrationObject$$Parcelable[] newArray(int size)
        {
            return new RegistrationObject$$Parcelable[size];
        }
    };
    private RegistrationObject wrapped;

    public RegistrationObject$$Parcelable(RegistrationObject model)
    {
        wrapped = model;
    }

    public int describeContents()
    {
        return 0;
    }

    public static RegistrationObject read(Parcel parcel, IdentityCollection identityMap)
    {
        int identity = parcel.readInt();
        if(identityMap.containsKey(identity))
        {
            if(identityMap.isReserved(identity))
            {
                // The number was reserved but never filled, so the object refers back to itself
                // while being built; the read aborts rather than return a half-made object.
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            } else
            {
                return (RegistrationObject)identityMap.get(identity);
            }
        } else
        {
            RegistrationObject registrationObject = new RegistrationObject();
            // Reserving before reading the eleven values is what turns a self-reference into the
            // loop error instead of endless recursion.
            int reservation = identityMap.reserve();
            identityMap.put(reservation, registrationObject);
            // Reads follow write's order exactly. A shift of one position would put, for example,
            // the email into applicationId, and each later value would land in the wrong field.
            registrationObject.setApplicationId(parcel.readString());
            registrationObject.setEmail(parcel.readString());
            registrationObject.setPassword(parcel.readString());
            registrationObject.setFirstName(parcel.readString());
            registrationObject.setLastName(parcel.readString());
            // gender is the only int in the sequence; reading it as a string, or a string as an
            // int, throws off every later read.
            registrationObject.setGender(parcel.readInt());
            registrationObject.setDateOfBirth(parcel.readString());
            registrationObject.setMobileNumber(parcel.readString());
            registrationObject.setCountry(parcel.readString());
            registrationObject.setCity(parcel.readString());
            registrationObject.setNationality(parcel.readString());
            // Only now does the Parcel's number map to this instance, so later references reuse it
            // rather than building a copy.
            identityMap.put(identity, registrationObject);
            return registrationObject;
        }
    }

    public static void write(RegistrationObject registrationObject, Parcel parcel, int flags, IdentityCollection identityMap)
    {
        int identity = identityMap.getKey(registrationObject);
        // -1 means not yet written in this pass; otherwise the object was already sent and only
        // its number is written.
        if(identity != -1)
        {
            parcel.writeInt(identity);
            return;
        } else
        {
            // put assigns and returns a new number, which is written before the fields so read can
            // register the instance under the same number.
            parcel.writeInt(identityMap.put(registrationObject));
            parcel.writeString(registrationObject.getApplicationId());
            parcel.writeString(registrationObject.getEmail());
            parcel.writeString(registrationObject.getPassword());
            parcel.writeString(registrationObject.getFirstName());
            parcel.writeString(registrationObject.getLastName());
            parcel.writeInt(registrationObject.getGender());
            parcel.writeString(registrationObject.getDateOfBirth());
            parcel.writeString(registrationObject.getMobileNumber());
            parcel.writeString(registrationObject.getCountry());
            parcel.writeString(registrationObject.getCity());
            parcel.writeString(registrationObject.getNationality());
            return;
        }
    }

    public void writeToParcel(Parcel parcel, int flags)
    {
        // A new map per call, so the wrapped object is always written out in full.
        write(wrapped, parcel, flags, new IdentityCollection());
    }

    public RegistrationObject getParcel()
    {
        return wrapped;
    }
}

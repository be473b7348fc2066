/*
 * Lets a LoginObject travel inside a Bundle or Intent. write puts an identity number on the
 * Parcel, then applicationId, email and password. read consumes the same three strings in the same
 * order, so the two methods must always change together. An IdentityCollection shared over one
 * pass maps identity numbers to instances, so an object met a second time is written as its number
 * alone and read back as the same instance.
 */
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
            // Each unparcel starts with an empty identity map, so numbers from earlier parcels
            // never resolve here.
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

    public static LoginObject read(Parcel parcel, IdentityCollection identityMap)
    {
        int identity = parcel.readInt();
        if(identityMap.containsKey(identity))
        {
            if(identityMap.isReserved(identity))
            {
                // A number that is reserved but not yet filled belongs to an object still being
                // built, so a second reference to it is a cycle that cannot be resolved.
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            } else
            {
                return (LoginObject)identityMap.get(identity);
            }
        } else
        {
            LoginObject loginObject = new LoginObject();
            // Reserving a slot before any field is read lets a nested reference back to this
            // object fail as a loop instead of recursing without end.
            int reservation = identityMap.reserve();
            identityMap.put(reservation, loginObject);
            loginObject.setApplicationId(parcel.readString());
            loginObject.setEmail(parcel.readString());
            loginObject.setPassword(parcel.readString());
            // Files the finished object under the number read from the Parcel, so later references
            // to that number return this same instance.
            identityMap.put(identity, loginObject);
            return loginObject;
        }
    }

    public static void write(LoginObject loginObject, Parcel parcel, int flags, IdentityCollection identityMap)
    {
        int identity = identityMap.getKey(loginObject);
        // getKey gives -1 for an object not yet written in this pass; anything else is an earlier
        // number, and only that number is written.
        if(identity != -1)
        {
            parcel.writeInt(identity);
            return;
        } else
        {
            parcel.writeInt(identityMap.put(loginObject));
            parcel.writeString(loginObject.getApplicationId());
            parcel.writeString(loginObject.getEmail());
            parcel.writeString(loginObject.getPassword());
            return;
        }
    }

    public void writeToParcel(Parcel parcel, int flags)
    {
        // A new map on every call means the wrapped object is always written in full, never as a
        // bare back-reference.
        write(wrapped, parcel, flags, new IdentityCollection());
    }

    public LoginObject getParcel()
    {
        return wrapped;
    }
}

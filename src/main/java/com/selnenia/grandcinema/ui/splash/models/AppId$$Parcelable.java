/*
 * Moves an AppId through a Parcel as an identity number followed by its one string. read and write
 * share an IdentityCollection for a single pass, so a repeated instance is written once and read
 * back as the same object. A number that is reserved but still empty on read means a reference
 * loop, and reading stops with an exception.
 */
package com.selnenia.grandcinema.ui.splash.models;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class AppId$$Parcelable
        implements Parcelable, ParcelWrapper<AppId>
{

    public static final Parcelable.Creator<AppId$$Parcelable> CREATOR = new Parcelable.Creator<AppId$$Parcelable>()
    {

        public AppId$$Parcelable createFromParcel(Parcel in)
        {
            // Each unparcel starts a new identity map, so numbers stay local to this Parcel.
            return new AppId$$Parcelable(AppId$$Parcelable.read(in, new IdentityCollection()));
        }

        public AppId$$Parcelable[] newArray(int size)
        {
            return new AppId$$Parcelable[size];
        }
    };
    private AppId wrapped;

    public AppId$$Parcelable(AppId model)
    {
        wrapped = model;
    }

    public int describeContents()
    {
        return 0;
    }

    public static AppId read(Parcel parcel, IdentityCollection identitycollection)
    {
        // i is the identity number write put first; it decides whether an instance already exists.
        int i = parcel.readInt();
        if(identitycollection.containsKey(i))
        {
            if(identitycollection.isReserved(i))
            {
                // Reserved but unfilled means the AppId is still being built, so another reference
                // to it is a loop.
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            } else
            {
                return (AppId)identitycollection.get(i);
            }
        } else
        {
            AppId appId = new AppId();
            // j is a placeholder slot, taken before the string is read so that a loop is caught by
            // the check above.
            int j = identitycollection.reserve();
            identitycollection.put(j, appId);
            appId.setApplicationId(parcel.readString());
            // From now on, number i resolves to this instance for any later reference in the same
            // Parcel.
            identitycollection.put(i, appId);
            return appId;
        }
    }

    public static void write(AppId appId, Parcel parcel, int i, IdentityCollection identitycollection)
    {
        int j = identitycollection.getKey(appId);
        // j is -1 when the AppId has not been written in this pass; otherwise only that number
        // goes out.
        if(j != -1)
        {
            parcel.writeInt(j);
            return;
        } else
        {
            parcel.writeInt(identitycollection.put(appId));
            parcel.writeString(appId.getApplicationId());
            return;
        }
    }

    public void writeToParcel(Parcel parcel, int i)
    {
        // A fresh map means the wrapped AppId is always written in full, never as a
        // back-reference; the flags argument is passed along unchanged.
        write(wrapped, parcel, i, new IdentityCollection());
    }

    public AppId getParcel()
    {
        return wrapped;
    }
}

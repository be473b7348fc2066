/*
 * Moves a GetProfileRequest through a Parcel as an identity number followed by two ints. The
 * wrapper reads and writes the public fields directly, with no accessors. read must take
 * applicationId and then userId, in the order write put them. An IdentityCollection per pass lets
 * an object that appears twice be written once and read back as one shared instance.
 */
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
            // A fresh IdentityCollection per unparcel, so identity numbers only have meaning
            // inside this Parcel.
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

    public static GetProfileRequest read(Parcel parcel, IdentityCollection identityMap)
    {
        int identity = parcel.readInt();
        if(identityMap.containsKey(identity))
        {
            if(identityMap.isReserved(identity))
            {
                // A reserved, unfilled number means the object is still under construction; a
                // second reference to it is a loop and reading cannot go on.
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            } else
            {
                return (GetProfileRequest)identityMap.get(identity);
            }
        } else
        {
            GetProfileRequest getProfileRequest = new GetProfileRequest();
            // Taking the reservation before reading the ints turns a self-reference into the loop
            // error above rather than unbounded recursion.
            int reservation = identityMap.reserve();
            identityMap.put(reservation, getProfileRequest);
            // Same order as write: applicationId first, then userId. Swapping either side silently
            // exchanges the two ids.
            getProfileRequest.applicationId = parcel.readInt();
            getProfileRequest.userId = parcel.readInt();
            // Registers the complete object under the Parcel's number, so later references resolve
            // to this instance.
            identityMap.put(identity, getProfileRequest);
            return getProfileRequest;
        }
    }

    public static void write(GetProfileRequest getProfileRequest, Parcel parcel, int flags, IdentityCollection identityMap)
    {
        int identity = identityMap.getKey(getProfileRequest);
        // -1 marks an object not yet written in this pass; a known object is written as its number
        // only.
        if(identity != -1)
        {
            parcel.writeInt(identity);
            return;
        } else
        {
            parcel.writeInt(identityMap.put(getProfileRequest));
            parcel.writeInt(getProfileRequest.applicationId);
            parcel.writeInt(getProfileRequest.userId);
            return;
        }
    }

    public void writeToParcel(Parcel parcel, int flags)
    {
        // With a new map the wrapped object is never already known, so both ints always follow its
        // number.
        write(wrapped, parcel, flags, new IdentityCollection());
    }

    public GetProfileRequest getParcel()
    {
        return wrapped;
    }
}

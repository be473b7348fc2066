/*
 * Wraps a Branch so it can travel inside an Android Parcel, writing and reading its ten string
 * fields in one fixed order. writeToParcel calls write with a fresh IdentityCollection, and
 * CREATOR.createFromParcel calls read with another fresh one, so identities only span a single
 * parcel operation. write puts an int identity before the fields, or the identity alone if that
 * Branch was already written in the same collection. read mirrors this, so the field order in the
 * two methods must stay the same.
 */
package com.selnenia.grandcinema.localDB.model;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class Branch$$Parcelable
    implements Parcelable, ParcelWrapper<Branch>
{

    /**
     * The wrapped Branch, returned unchanged by getParcel and serialized by writeToParcel.
     */
    private Branch branch$$0;
    public static final android.os.Parcelable.Creator<Branch$$Parcelable> CREATOR = new android.os.Parcelable.Creator<Branch$$Parcelable>() {

        public Branch$$Parcelable createFromParcel(Parcel parcel)
        {
            // Each incoming parcel gets its own IdentityCollection, so repeated identities are
            // matched only within this one read.
            return new Branch$$Parcelable(read(parcel, new IdentityCollection()));
        }

        public Branch$$Parcelable[] newArray(int size)
        {
            return new Branch$$Parcelable[size];
        }

    };

    public Branch$$Parcelable(Branch branch)
    {
        branch$$0 = branch;
    }

    /**
     * Reads an int identity, then the fields. An identity seen before returns the same Branch
     * instance, so shared references stay shared.
     */
    public static Branch read(Parcel parcel, IdentityCollection identityCollection)
    {
        int identity = parcel.readInt();
        // An identity seen before is reused, unless its instance is still being built
        if (identityCollection.containsKey(identity))
        {
            if (identityCollection.isReserved(identity))
            {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            } else
            {
                return (Branch)identityCollection.get(identity);
            }
        }
        // The new, still empty Branch is stored under a reservation before any field is read, so
        // the identity is known to be in progress while the fields are filled.
        int reservation = identityCollection.reserve();
        Branch branch = new Branch();
        identityCollection.put(reservation, branch);
        branch.Identity = parcel.readString();
        branch.CinemaName = parcel.readString();
        branch.Address = parcel.readString();
        branch.City = parcel.readString();
        branch.PostCode = parcel.readString();
        branch.Longitude = parcel.readString();
        branch.Latitude = parcel.readString();
        branch.PhoneNo = parcel.readString();
        branch.FaxNo = parcel.readString();
        branch.Email = parcel.readString();
        // Registering the instance under the identity from the parcel is what lets a later read of
        // the same identity return this same object.
        identityCollection.put(identity, branch);
        return branch;
    }

    public static void write(Branch branch, Parcel parcel, int flags, IdentityCollection identityCollection)
    {
        // getKey gives -1 for a Branch not yet in this collection. Otherwise only its identity is
        // written, and read turns that back into the already built instance.
        int identity = identityCollection.getKey(branch);
        if (identity != -1)
        {
            parcel.writeInt(identity);
            return;
        } else
        {
            // put assigns the identity that is written first. Strings carry no names, so the order
            // below must match read exactly.
            parcel.writeInt(identityCollection.put(branch));
            parcel.writeString(branch.Identity);
            parcel.writeString(branch.CinemaName);
            parcel.writeString(branch.Address);
            parcel.writeString(branch.City);
            parcel.writeString(branch.PostCode);
            parcel.writeString(branch.Longitude);
            parcel.writeString(branch.Latitude);
            parcel.writeString(branch.PhoneNo);
            parcel.writeString(branch.FaxNo);
            parcel.writeString(branch.Email);
            return;
        }
    }

    public int describeContents()
    {
        // No field holds a file descriptor, so no special content flags are reported.
        return 0;
    }

    public Branch getParcel()
    {
        return branch$$0;
    }

    public void writeToParcel(Parcel parcel, int flags)
    {
        // A fresh IdentityCollection on each call means deduplication covers only this one write.
        write(branch$$0, parcel, flags, new IdentityCollection());
    }

}

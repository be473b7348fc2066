/*
 * Wraps a VerifyPinModel for an Android Parcel with Parceler's identity scheme. writeToParcel and
 * CREATOR each start a new IdentityCollection and call the static write or read. Only the identity
 * key is written, and read builds a new model without reading any value. As a result, all six
 * request fields come back null after a round trip.
 */
package com.selnenia.grandcinema.ui.booking.model;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class VerifyPinModel$$Parcelable
    implements Parcelable, ParcelWrapper<VerifyPinModel>
{

    public VerifyPinModel$$Parcelable(VerifyPinModel verifypinmodel)
    {
        verifyPinModel = verifypinmodel;
    }

    public static VerifyPinModel read(Parcel parcel, IdentityCollection identityMap)
    {
        int identity = parcel.readInt();
        // A known key returns the finished model. A key that is still reserved throws as an
        // instance loop instead of returning a partly built object.
        if(identityMap.containsKey(identity))
        {
            if(identityMap.isReserved(identity))
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            else
                return (VerifyPinModel)identityMap.get(identity);
        } else
        {
            VerifyPinModel verifypinmodel = new VerifyPinModel();
            // The model fills a reserved slot and is then stored under the incoming key, with no
            // field reads in between, since write() sends nothing after the key.
            identityMap.put(identityMap.reserve(), verifypinmodel);
            identityMap.put(identity, verifypinmodel);
            return verifypinmodel;
        }
    }

    public static void write(VerifyPinModel verifypinmodel, Parcel parcel, int flags, IdentityCollection identityMap)
    {
        // -1 means this collection has not seen the model; a model seen before is written as its
        // key alone.
        int key = identityMap.getKey(verifypinmodel);
        if(key != -1)
        {
            parcel.writeInt(key);
            return;
        } else
        {
            // The key returned by put is the model's whole record in the parcel.
            parcel.writeInt(identityMap.put(verifypinmodel));
            return;
        }
    }

    public int describeContents()
    {
        return 0;
    }

    public VerifyPinModel getParcel()
    {
        return verifyPinModel;
    }

    public void writeToParcel(Parcel parcel, int flags)
    {
        write(verifyPinModel, parcel, flags, new IdentityCollection());
    }

    public static final Parcelable.Creator<VerifyPinModel$$Parcelable> CREATOR = new Parcelable.Creator<VerifyPinModel$$Parcelable>()
    {
        public VerifyPinModel$$Parcelable createFromParcel(Parcel parcel)
        {
            // Each unparcel uses its own new IdentityCollection, so keys never carry over between
            // parcels.
            return new VerifyPinModel$$Parcelable(VerifyPinModel$$Parcelable.read(parcel, new IdentityCollection()));
        }

        public VerifyPinModel$$Parcelable[] newArray(int size)
        {
            return new VerifyPinModel$$Parcelable[size];
        }
    };
    private VerifyPinModel verifyPinModel;

}

/*
 * Sends a PricingStructure through an Android Parcel by identity number only, so PointsCost is not
 * written. read builds a fresh PricingStructure with PointsCost null the first time a number shows
 * up. It returns that object for every repeat of the number within one IdentityCollection, and it
 * throws when the number's slot is still only reserved.
 */
package com.selnenia.grandcinema.ui.loyalty.models;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class PricingStructure$$Parcelable
        implements Parcelable, ParcelWrapper<PricingStructure> {
    private PricingStructure pricingStructure$$0;
    /**
     * Each parcel is decoded with its own collection, matching the fresh collection that
     * writeToParcel uses.
     */
    public static final Parcelable.Creator<PricingStructure$$Parcelable> CREATOR = new Parcelable.Creator<PricingStructure$$Parcelable>() {
        @Override
        public PricingStructure$$Parcelable createFromParcel(Parcel parcel) {
            return new PricingStructure$$Parcelable(PricingStructure$$Parcelable.read(parcel, new IdentityCollection()));
        }

        @Override
        public PricingStructure$$Parcelable[] newArray(int size) {
            return new PricingStructure$$Parcelable[size];
        }
    };

    public PricingStructure$$Parcelable(PricingStructure pricingStructure$$2) {
        this.pricingStructure$$0 = pricingStructure$$2;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        write(this.pricingStructure$$0, parcel, flags, new IdentityCollection());
    }

    /**
     * Repeated references with one collection come out as the same number twice, for example 3 and
     * 3, so read hands back one shared object.
     */
    public static void write(PricingStructure pricingStructure$$2, Parcel parcel, int flags, IdentityCollection identitySet) {
        // When this gives -1, the else branch writes the number from put instead.
        int identity = identitySet.getKey(pricingStructure$$2);
        if (identity != -1) {
            parcel.writeInt(identity);
        } else {
            parcel.writeInt(identitySet.put(pricingStructure$$2));
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public PricingStructure getParcel() {
        return this.pricingStructure$$0;
    }

    /**
     * Consumes exactly one int per call, since write emits nothing else for this type.
     */
    public static PricingStructure read(Parcel parcel, IdentityCollection identitySet) {
        int identity = parcel.readInt();
        if (identitySet.containsKey(identity)) {
            if (identitySet.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (PricingStructure) identitySet.get(identity);
        } else {
            // Filling the reserved slot first and then mapping the parcel's number is what lets a
            // repeat of the number find this instance.
            int id = identitySet.reserve();
            PricingStructure instance = new PricingStructure();
            identitySet.put(id, instance);
            identitySet.put(identity, instance);
            return instance;
        }
    }
}

/*
 * Passes a LoyaltyMember through an Android Parcel by its identity number alone. None of the
 * member's fields, arrays or Balance entries are written. read creates a fresh LoyaltyMember with
 * default values the first time a number appears. The same number later in one IdentityCollection
 * returns that same instance, and a reserved number stops the read with an exception.
 */
package com.selnenia.grandcinema.ui.loyalty.models;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class LoyaltyMember$$Parcelable
        implements Parcelable, ParcelWrapper<LoyaltyMember> {
    private LoyaltyMember loyaltyMember$$0;
    public static final Parcelable.Creator<LoyaltyMember$$Parcelable> CREATOR = new Parcelable.Creator<LoyaltyMember$$Parcelable>() {
        @Override
        public LoyaltyMember$$Parcelable createFromParcel(Parcel parcel) {
            return new LoyaltyMember$$Parcelable(LoyaltyMember$$Parcelable.read(parcel, new IdentityCollection()));
        }

        @Override
        public LoyaltyMember$$Parcelable[] newArray(int size) {
            return new LoyaltyMember$$Parcelable[size];
        }
    };

    public LoyaltyMember$$Parcelable(LoyaltyMember loyaltyMember$$2) {
        this.loyaltyMember$$0 = loyaltyMember$$2;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        write(this.loyaltyMember$$0, parcel, flags, new IdentityCollection());
    }

    /**
     * With a shared collection, a member referenced twice is written as the put number and then
     * that number again. For example, 7 and then 7.
     */
    public static void write(LoyaltyMember loyaltyMember$$2, Parcel parcel, int flags, IdentityCollection identitySet) {
        // A value of -1 goes to the else branch, which writes the number from put.
        int identity = identitySet.getKey(loyaltyMember$$2);
        if (identity != -1) {
            parcel.writeInt(identity);
        } else {
            parcel.writeInt(identitySet.put(loyaltyMember$$2));
        }

    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public LoyaltyMember getParcel() {
        return this.loyaltyMember$$0;
    }

    /**
     * Reads exactly one int per call, so the parcel position moves by one int whether the number
     * is new or seen.
     */
    public static LoyaltyMember read(Parcel parcel, IdentityCollection identitySet) {
        int identity = parcel.readInt();
        if (identitySet.containsKey(identity)) {
            if (identitySet.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }

            return (LoyaltyMember) identitySet.get(identity);
        } else {
            // The instance is registered under the reserved slot and then under the parcel's
            // number. Only the second mapping lets later occurrences of that number resolve to it.
            int id = identitySet.reserve();
            LoyaltyMember instance = new LoyaltyMember();
            identitySet.put(id, instance);
            identitySet.put(identity, instance);
            return instance;
        }
    }
}

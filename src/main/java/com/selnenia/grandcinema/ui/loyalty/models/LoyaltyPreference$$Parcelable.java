/*
 * Moves a LoyaltyPreference through an Android Parcel as an identity number only. Neither its
 * LoyaltyMember nor its UserSessionId is written. read returns a new LoyaltyPreference with both
 * fields null for a first-seen number. For a number already mapped in the same IdentityCollection,
 * it returns the existing object, unless that slot is still reserved, in which case it throws.
 */
package com.selnenia.grandcinema.ui.loyalty.models;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class LoyaltyPreference$$Parcelable
        implements Parcelable, ParcelWrapper<LoyaltyPreference> {
    private LoyaltyPreference loyaltyPreference$$0;
    /**
     * createFromParcel pairs with writeToParcel. Both create their own IdentityCollection, so
     * numbering restarts for every parcel.
     */
    public static final Parcelable.Creator<LoyaltyPreference$$Parcelable> CREATOR = new Parcelable.Creator<LoyaltyPreference$$Parcelable>() {
        @Override
        public LoyaltyPreference$$Parcelable createFromParcel(Parcel parcel) {
            return new LoyaltyPreference$$Parcelable(LoyaltyPreference$$Parcelable.read(parcel, new IdentityCollection()));
        }

        @Override
        public LoyaltyPreference$$Parcelable[] newArray(int size) {
            return new LoyaltyPreference$$Parcelable[size];
        }
    };

    public LoyaltyPreference$$Parcelable(LoyaltyPreference loyaltyPreference$$2) {
        this.loyaltyPreference$$0 = loyaltyPreference$$2;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        write(this.loyaltyPreference$$0, parcel, flags, new IdentityCollection());
    }

    /**
     * Because the nested LoyaltyMember is not passed on, LoyaltyMember$$Parcelable is never
     * reached from here.
     */
    public static void write(LoyaltyPreference loyaltyPreference$$2, Parcel parcel, int flags, IdentityCollection identitySet) {
        // If the result is -1, the else branch writes the number from put.
        int identity = identitySet.getKey(loyaltyPreference$$2);
        if (identity != -1) {
            parcel.writeInt(identity);
        } else {
            parcel.writeInt(identitySet.put(loyaltyPreference$$2));
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public LoyaltyPreference getParcel() {
        return this.loyaltyPreference$$0;
    }

    /**
     * The seen-number branch reads nothing after the int, which matches write sending nothing
     * after a repeated number.
     */
    public static LoyaltyPreference read(Parcel parcel, IdentityCollection identitySet) {
        int identity = parcel.readInt();
        if (identitySet.containsKey(identity)) {
            if (identitySet.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }

            return (LoyaltyPreference) identitySet.get(identity);
        } else {
            // The reserved id is filled with the instance immediately. The later put under the
            // parcel's number makes that number resolve to the same object on repeat reads.
            int id = identitySet.reserve();
            LoyaltyPreference instance = new LoyaltyPreference();
            identitySet.put(id, instance);
            identitySet.put(identity, instance);
            return instance;
        }
    }
}

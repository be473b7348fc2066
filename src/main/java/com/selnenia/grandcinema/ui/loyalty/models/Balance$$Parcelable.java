/*
 * Lets a Balance pass through an Android Parcel. write sends only an identity number and no
 * Balance fields, and it does not use the flags it receives. read answers an unseen number with a
 * new Balance whose fields keep their defaults. A number already seen in the same
 * IdentityCollection returns the instance built earlier.
 */
package com.selnenia.grandcinema.ui.loyalty.models;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class Balance$$Parcelable
        implements Parcelable, ParcelWrapper<Balance> {
    private Balance balance$$0;
    public static final Parcelable.Creator<Balance$$Parcelable> CREATOR = new Parcelable.Creator<Balance$$Parcelable>() {
        @Override
        public Balance$$Parcelable createFromParcel(Parcel parcel) {
            return new Balance$$Parcelable(Balance$$Parcelable.read(parcel, new IdentityCollection()));
        }

        @Override
        public Balance$$Parcelable[] newArray(int size) {
            return new Balance$$Parcelable[size];
        }
    };

    public Balance$$Parcelable(Balance balance$$2) {
        this.balance$$0 = balance$$2;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        write(this.balance$$0, parcel, flags, new IdentityCollection());
    }

    /**
     * For example, writing one Balance twice with the same collection emits the number from put
     * and then that same number again. read then returns one shared object for both places.
     */
    public static void write(Balance balance$$2, Parcel parcel, int flags, IdentityCollection identitySet) {
        // If this returns -1, the other branch writes the number from put instead.
        int identity = identitySet.getKey(balance$$2);
        if (identity != -1) {
            parcel.writeInt(identity);
        } else {
            parcel.writeInt(identitySet.put(balance$$2));
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public Balance getParcel() {
        return this.balance$$0;
    }

    public static Balance read(Parcel parcel, IdentityCollection identitySet) {
        int identity = parcel.readInt();
        if (identitySet.containsKey(identity)) {
            if (identitySet.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (Balance) identitySet.get(identity);
        } else {
            // The new instance fills the reserved slot at once and is also mapped under the
            // parcel's number, so a repeat of that number resolves to this object.
            int id = identitySet.reserve();
            Balance instance = new Balance();
            identitySet.put(id, instance);
            identitySet.put(identity, instance);
            return instance;
        }
    }
}

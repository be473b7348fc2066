/*
 * Passes a RegisterRequestModel through an Android Parcel as an identity number alone. FirstName,
 * LastName, Password, Email and MobilePhone are not written. read therefore yields a
 * RegisterRequestModel with all five fields null for a new number. It returns the earlier instance
 * for a number already mapped in the same IdentityCollection, and it throws when that number is
 * only reserved.
 */
package com.selnenia.grandcinema.ui.loyalty.models;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class RegisterRequestModel$$Parcelable
        implements Parcelable, ParcelWrapper<RegisterRequestModel> {
    private RegisterRequestModel registerRequestModel$$0;
    /**
     * Android calls createFromParcel to decode what writeToParcel produced, each time with a new
     * identity collection.
     */
    public static final Parcelable.Creator<RegisterRequestModel$$Parcelable> CREATOR = new Parcelable.Creator<RegisterRequestModel$$Parcelable>() {
        @Override
        public RegisterRequestModel$$Parcelable createFromParcel(Parcel parcel) {
            return new RegisterRequestModel$$Parcelable(RegisterRequestModel$$Parcelable.read(parcel, new IdentityCollection()));
        }

        @Override
        public RegisterRequestModel$$Parcelable[] newArray(int size) {
            return new RegisterRequestModel$$Parcelable[size];
        }
    };

    public RegisterRequestModel$$Parcelable(RegisterRequestModel registerRequestModel$$2) {
        this.registerRequestModel$$0 = registerRequestModel$$2;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        write(this.registerRequestModel$$0, parcel, flags, new IdentityCollection());
    }

    /**
     * Any field added to the parcel must follow the identity number here and be read back in the
     * same order in read.
     */
    public static void write(RegisterRequestModel registerRequestModel$$2, Parcel parcel, int flags, IdentityCollection identitySet) {
        // A -1 result goes to the else branch, which writes the number from put.
        int identity = identitySet.getKey(registerRequestModel$$2);
        if (identity != -1) {
            parcel.writeInt(identity);
        } else {
            parcel.writeInt(identitySet.put(registerRequestModel$$2));
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public RegisterRequestModel getParcel() {
        return this.registerRequestModel$$0;
    }

    /**
     * Reads one int. Whether it is new decides between building an instance and returning the one
     * already mapped.
     */
    public static RegisterRequestModel read(Parcel parcel, IdentityCollection identitySet) {
        int identity = parcel.readInt();
        if (identitySet.containsKey(identity)) {
            if (identitySet.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (RegisterRequestModel) identitySet.get(identity);
        } else {
            // The new instance replaces the reservation at once and is then stored under the
            // parcel's number. Later reads of that number return this object.
            int id = identitySet.reserve();
            RegisterRequestModel instance = new RegisterRequestModel();
            identitySet.put(id, instance);
            identitySet.put(identity, instance);
            return instance;
        }
    }
}

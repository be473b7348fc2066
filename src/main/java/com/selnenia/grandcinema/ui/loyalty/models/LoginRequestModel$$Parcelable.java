/*
 * Carries a LoginRequestModel through an Android Parcel as an identity number only. Neither
 * LoyaltyLogin nor LoyaltyPassword is written. So read builds a LoginRequestModel with both fields
 * null the first time a number appears, and returns that same object whenever the number recurs
 * within one IdentityCollection.
 */
package com.selnenia.grandcinema.ui.loyalty.models;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class LoginRequestModel$$Parcelable
        implements Parcelable, ParcelWrapper<LoginRequestModel> {
    private LoginRequestModel loginRequestModel$$0;
    /**
     * Android calls createFromParcel with bytes that writeToParcel produced. The fresh collection
     * here means numbers are matched only within that one parcel.
     */
    public static final Parcelable.Creator<LoginRequestModel$$Parcelable> CREATOR = new Parcelable.Creator<LoginRequestModel$$Parcelable>() {
        @Override
        public LoginRequestModel$$Parcelable createFromParcel(Parcel parcel) {
            return new LoginRequestModel$$Parcelable(LoginRequestModel$$Parcelable.read(parcel, new IdentityCollection()));
        }

        @Override
        public LoginRequestModel$$Parcelable[] newArray(int size) {
            return new LoginRequestModel$$Parcelable[size];
        }
    };

    public LoginRequestModel$$Parcelable(LoginRequestModel loginRequestModel$$2) {
        this.loginRequestModel$$0 = loginRequestModel$$2;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        write(this.loginRequestModel$$0, parcel, flags, new IdentityCollection());
    }

    /**
     * Any fields added later must be written here, after the identity number, and read back in the
     * same order in read.
     */
    public static void write(LoginRequestModel loginRequestModel$$2, Parcel parcel, int flags, IdentityCollection identitySet) {
        // When the result is -1, the else branch writes the number from put.
        int identity = identitySet.getKey(loginRequestModel$$2);
        if (identity != -1) {
            parcel.writeInt(identity);
        } else {
            parcel.writeInt(identitySet.put(loginRequestModel$$2));
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public LoginRequestModel getParcel() {
        return this.loginRequestModel$$0;
    }

    /**
     * A number already known is either reserved, which means an instance loop and an exception, or
     * it maps to a finished instance, which is returned as is.
     */
    public static LoginRequestModel read(Parcel parcel, IdentityCollection identitySet) {
        int identity = parcel.readInt();
        if (identitySet.containsKey(identity)) {
            if (identitySet.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (LoginRequestModel) identitySet.get(identity);
        } else {
            // Reserving first and then replacing the reservation lets the slot exist during
            // construction. The final put under the parcel's number is what repeat lookups find.
            int id = identitySet.reserve();
            LoginRequestModel instance = new LoginRequestModel();
            identitySet.put(id, instance);
            identitySet.put(identity, instance);
            return instance;
        }
    }
}

/*
 * Lets an ActivateCardRequestModel travel inside an Android Parcel and be rebuilt on the other
 * side. writeToParcel and the CREATOR each start a fresh IdentityCollection and pass it to the
 * static write and read. Those two methods share one numbering scheme. The first time an instance
 * is met, its number and four fields are sent. Each later meeting with the same collection sends
 * the number alone.
 */
package com.selnenia.grandcinema.ui.loyalty.models;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

/**
 * An identity number crosses the parcel, followed by the four fields the first time the model is
 * written.
 */
public class ActivateCardRequestModel$$Parcelable
        implements Parcelable, ParcelWrapper<ActivateCardRequestModel> {
    private ActivateCardRequestModel activateCardRequestModel$$0;
    /**
     * Each createFromParcel call gets its own IdentityCollection, so instances are shared only
     * within one parcel's contents.
     */
    public static final Parcelable.Creator<ActivateCardRequestModel$$Parcelable> CREATOR = new Parcelable.Creator<ActivateCardRequestModel$$Parcelable>() {
        @Override
        public ActivateCardRequestModel$$Parcelable createFromParcel(Parcel parcel) {
            return new ActivateCardRequestModel$$Parcelable(ActivateCardRequestModel$$Parcelable.read(parcel, new IdentityCollection()));
        }

        @Override
        public ActivateCardRequestModel$$Parcelable[] newArray(int size) {
            return new ActivateCardRequestModel$$Parcelable[size];
        }
    };

    public ActivateCardRequestModel$$Parcelable(ActivateCardRequestModel activateCardRequestModel$$2) {
        this.activateCardRequestModel$$0 = activateCardRequestModel$$2;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        write(this.activateCardRequestModel$$0, parcel, flags, new IdentityCollection());
    }

    /**
     * The field order here must match read exactly. Swapping two writes would make read put one
     * field's value into another field.
     */
    public static void write(ActivateCardRequestModel activateCardRequestModel$$2, Parcel parcel, int flags, IdentityCollection identitySet) {
        // A result of -1 goes to the else branch, which writes the number returned by put.
        int identity = identitySet.getKey(activateCardRequestModel$$2);
        if (identity != -1) {
            parcel.writeInt(identity);
        } else {
            // For example, if put returns 4, the parcel holds 4 and then LoyaltyLogin, UserID,
            // Password and userSessionId. Writing the same instance again with this collection
            // emits just 4.
            parcel.writeInt(identitySet.put(activateCardRequestModel$$2));
            parcel.writeString(activateCardRequestModel$$2.LoyaltyLogin);
            parcel.writeInt(activateCardRequestModel$$2.UserID);
            parcel.writeString(activateCardRequestModel$$2.Password);
            parcel.writeString(activateCardRequestModel$$2.userSessionId);
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public ActivateCardRequestModel getParcel() {
        return this.activateCardRequestModel$$0;
    }

    /**
     * An unseen number means fields follow and a new instance is built. A seen number returns the
     * instance rebuilt earlier, and no fields are read for it.
     */
    public static ActivateCardRequestModel read(Parcel parcel, IdentityCollection identitySet) {
        int identity = parcel.readInt();
        if (identitySet.containsKey(identity)) {
            if (identitySet.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (ActivateCardRequestModel) identitySet.get(identity);
        } else {
            // The instance fills the reserved slot before its fields are read. It is then mapped
            // under the parcel's own number, which later reads of that number look up.
            int id = identitySet.reserve();
            ActivateCardRequestModel instance = new ActivateCardRequestModel();
            identitySet.put(id, instance);
            instance.LoyaltyLogin = parcel.readString();
            instance.UserID = parcel.readInt();
            instance.Password = parcel.readString();
            instance.userSessionId = parcel.readString();
            identitySet.put(identity, instance);
            return instance;
        }
    }
}

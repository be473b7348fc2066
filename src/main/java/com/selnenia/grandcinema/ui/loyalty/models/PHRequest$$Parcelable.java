/*
 * Carries a PHRequest through an Android Parcel. Its private session id goes through the getter on
 * write and the setter on read. The first time an instance is met, its identity number and session
 * id are written. Later meetings within the same IdentityCollection send only the number, and read
 * returns the object it already built.
 */
package com.selnenia.grandcinema.ui.loyalty.models;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class PHRequest$$Parcelable
        implements Parcelable, ParcelWrapper<PHRequest> {
    private PHRequest pHRequest$$0;
    public static final Parcelable.Creator<PHRequest$$Parcelable> CREATOR = new Parcelable.Creator<PHRequest$$Parcelable>() {
        @Override
        public PHRequest$$Parcelable createFromParcel(Parcel parcel) {
            return new PHRequest$$Parcelable(PHRequest$$Parcelable.read(parcel, new IdentityCollection()));
        }

        @Override
        public PHRequest$$Parcelable[] newArray(int size) {
            return new PHRequest$$Parcelable[size];
        }
    };

    public PHRequest$$Parcelable(PHRequest pHRequest$$2) {
        this.pHRequest$$0 = pHRequest$$2;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        write(this.pHRequest$$0, parcel, flags, new IdentityCollection());
    }

    /**
     * For example, if put returns 2, the parcel holds 2 and then the session id string. A repeat
     * of the same object emits only 2.
     */
    public static void write(PHRequest pHRequest$$2, Parcel parcel, int flags, IdentityCollection identitySet) {
        int identity = identitySet.getKey(pHRequest$$2);
        if (identity != -1) {
            parcel.writeInt(identity);
        } else {
            parcel.writeInt(identitySet.put(pHRequest$$2));
            parcel.writeString(pHRequest$$2.getUserSessionId());
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public PHRequest getParcel() {
        return this.pHRequest$$0;
    }

    /**
     * A known number skips the string read, which matches write sending the session id only on
     * first sight.
     */
    public static PHRequest read(Parcel parcel, IdentityCollection identitySet) {
        int identity = parcel.readInt();
        if (identitySet.containsKey(identity)) {
            if (identitySet.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (PHRequest) identitySet.get(identity);
        } else {
            // The instance takes the reserved slot before its session id is read. It is then
            // mapped under the parcel's number for later lookups.
            int id = identitySet.reserve();
            PHRequest instance = new PHRequest();
            identitySet.put(id, instance);
            instance.setUserSessionId(parcel.readString());
            identitySet.put(identity, instance);
            return instance;
        }
    }
}

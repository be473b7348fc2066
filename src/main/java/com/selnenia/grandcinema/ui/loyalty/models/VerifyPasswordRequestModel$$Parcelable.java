/*
 * Carries a VerifyPasswordRequestModel through an Android Parcel by direct field access. CREATOR
 * and writeToParcel each open a new IdentityCollection and delegate to the static read and write,
 * which walk MembershipId, ResetCode, UserID and NewPassword in one shared order. The static pair
 * accepts an outside collection, so an enclosing wrapper can embed this model and reuse
 * identities.
 */
package com.selnenia.grandcinema.ui.loyalty.models;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

/**
 * Parcelable wrapper for VerifyPasswordRequestModel. An instance takes its identity int in the
 * parcel, followed by its four strings the first time it is written.
 */
public class VerifyPasswordRequestModel$$Parcelable
    implements Parcelable, ParcelWrapper<VerifyPasswordRequestModel>
{

    private VerifyPasswordRequestModel verifyPasswordRequestModel;
    public final static Parcelable.Creator<VerifyPasswordRequestModel$$Parcelable> CREATOR = new Creator<VerifyPasswordRequestModel$$Parcelable>() {


        public VerifyPasswordRequestModel$$Parcelable createFromParcel(Parcel parcel) {
            return new VerifyPasswordRequestModel$$Parcelable(read(parcel, new IdentityCollection()));
        }

        public VerifyPasswordRequestModel$$Parcelable[] newArray(int size) {
            return new VerifyPasswordRequestModel$$Parcelable[size] ;
        }

    } ;

    public VerifyPasswordRequestModel$$Parcelable(VerifyPasswordRequestModel model) {
        verifyPasswordRequestModel = model;
    }

    public int describeContents() {
        return  0 ;
    }

    public void writeToParcel(Parcel parcel, int flags) {
        write(verifyPasswordRequestModel, parcel, flags, new IdentityCollection());
    }

    public static void write(VerifyPasswordRequestModel model, Parcel parcel, int flags, IdentityCollection identityMap) {
        // getKey gives -1 for an instance not yet in this map; any other value means it was
        // already written, and only the key is emitted.
        int identity = identityMap .getKey(model);
        if (( identity != -1 ) ) {
            parcel .writeInt(identity);
        } else {
            // Registering before the strings puts the key ahead of them in the parcel, which is
            // the layout read expects.
            parcel .writeInt(identityMap .put(model));
            parcel .writeString(model.MembershipId);
            parcel .writeString(model.ResetCode);
            parcel .writeString(model.UserID);
            parcel .writeString(model.NewPassword);
        }
    }

    public VerifyPasswordRequestModel getParcel() {
        return verifyPasswordRequestModel;
    }

    public static VerifyPasswordRequestModel read(Parcel parcel, IdentityCollection identityMap) {
        int identity = parcel .readInt();
        // A true containsKey(identity) returns the stored instance from get. ParcelerRuntimeException is
        // thrown when isReserved(identity) is also true.
        if ( identityMap .containsKey(identity) ) {
            if ( identityMap .isReserved(identity) ) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (VerifyPasswordRequestModel) identityMap .get(identity);
        } else {
            VerifyPasswordRequestModel result;
            // Reserve an identity before building the instance so instance loops can be detected
            int reservation = identityMap .reserve();
            // Built through the no-argument constructor and filled through public fields, so the
            // model must keep both accessible.
            VerifyPasswordRequestModel model = new VerifyPasswordRequestModel();
            identityMap .put(reservation, model);
            // Strings are read in write's order; reordering one side only would leave values in
            // the wrong fields without any error.
            model.MembershipId = parcel .readString();
            model.ResetCode = parcel .readString();
            model.UserID = parcel .readString();
            model.NewPassword = parcel .readString();
            result = model;
            // Stored under the parcel's identity, so a repeat key later in the same parcel returns
            // this instance.
            identityMap .put(identity, result);
            return result;
        }
    }

}

/*
 * Lets a RequestNewPasswordModel travel through an Android Parcel using Parceler's identity
 * scheme. writeToParcel and CREATOR.createFromParcel each start a fresh IdentityCollection and
 * call the static write or read, and those two must handle values in the same order: an identity
 * int, then applicationId, userID and email. The static methods take the collection as a
 * parameter, so an enclosing wrapper can share one map across nested objects and a model written
 * twice appears once.
 */
package com.selnenia.grandcinema.ui.loyalty.models;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class RequestNewPasswordModel$$Parcelable
    implements Parcelable, ParcelWrapper<RequestNewPasswordModel>
{

    private RequestNewPasswordModel requestNewPasswordModel;
    public final static Parcelable.Creator<RequestNewPasswordModel$$Parcelable> CREATOR = new Creator<RequestNewPasswordModel$$Parcelable>() {


        public RequestNewPasswordModel$$Parcelable createFromParcel(Parcel parcel) {
            return new RequestNewPasswordModel$$Parcelable(read(parcel, new IdentityCollection()));
        }

        public RequestNewPasswordModel$$Parcelable[] newArray(int size) {
            return new RequestNewPasswordModel$$Parcelable[size] ;
        }

    } ;

    public RequestNewPasswordModel$$Parcelable(RequestNewPasswordModel model) {
        requestNewPasswordModel = model;
    }

    public int describeContents() {
        return  0 ;
    }

    public void writeToParcel(Parcel parcel, int flags) {
        write(requestNewPasswordModel, parcel, flags, new IdentityCollection());
    }

    public static void write(RequestNewPasswordModel model, Parcel parcel, int flags, IdentityCollection identityMap) {
        // When getKey returns anything but -1, only that int is written and no fields follow. Read must
        // stop after the int in that case.
        int identity = identityMap .getKey(model);
        if (( identity != -1 ) ) {
            parcel .writeInt(identity);
        } else {
            // put registers the model and returns the key written here; a later write of the same
            // instance with this map emits only that key.
            parcel .writeInt(identityMap .put(model));
            parcel .writeString(model.getApplicationId());
            parcel .writeString(model.getUserID());
            parcel .writeString(model.getEmail());
        }
    }

    public RequestNewPasswordModel getParcel() {
        return requestNewPasswordModel;
    }

    public static RequestNewPasswordModel read(Parcel parcel, IdentityCollection identityMap) {
        int identity = parcel .readInt();
        if ( identityMap .containsKey(identity) ) {
            if ( identityMap .isReserved(identity) ) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (RequestNewPasswordModel) identityMap .get(identity);
        } else {
            RequestNewPasswordModel result;
            // Reserve an identity before reading fields so instance loops can be detected
            int reservation = identityMap .reserve();
            RequestNewPasswordModel model = new RequestNewPasswordModel();
            identityMap .put(reservation, model);
            // Setters run in write's order: applicationId, userID, email. All three are strings,
            // so swapping any pair would silently swap values rather than fail.
            model.setApplicationId(parcel .readString());
            model.setUserID(parcel .readString());
            model.setEmail(parcel .readString());
            result = model;
            // Also stored under the identity read from the parcel, so a later key-only entry with
            // that number is returned by the containsKey branch instead of being read again.
            identityMap .put(identity, result);
            return result;
        }
    }

}

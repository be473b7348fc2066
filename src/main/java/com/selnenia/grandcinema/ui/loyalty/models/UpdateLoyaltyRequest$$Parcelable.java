package com.selnenia.grandcinema.ui.loyalty.models;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

/**
 * Parcelable wrapper for UpdateLoyaltyRequest. Each instance occupies its identity int in the parcel,
 * followed by its eight strings the first time it is written; read consumes the same, which keeps it
 * aligned when nested inside a larger parcel.
 */
public class UpdateLoyaltyRequest$$Parcelable
    implements Parcelable, ParcelWrapper<UpdateLoyaltyRequest>
{

    private UpdateLoyaltyRequest updateLoyaltyRequest;
    public final static Parcelable.Creator<UpdateLoyaltyRequest$$Parcelable> CREATOR = new Creator<UpdateLoyaltyRequest$$Parcelable>() {


        public UpdateLoyaltyRequest$$Parcelable createFromParcel(Parcel parcel) {
            return new UpdateLoyaltyRequest$$Parcelable(read(parcel, new IdentityCollection()));
        }

        public UpdateLoyaltyRequest$$Parcelable[] newArray(int size) {
            return new UpdateLoyaltyRequest$$Parcelable[size] ;
        }

    } ;

    public UpdateLoyaltyRequest$$Parcelable(UpdateLoyaltyRequest request) {
        updateLoyaltyRequest = request;
    }

    public int describeContents() {
        return  0 ;
    }

    public void writeToParcel(Parcel parcel, int flags) {
        write(updateLoyaltyRequest, parcel, flags, new IdentityCollection());
    }

    public static void write(UpdateLoyaltyRequest request, Parcel parcel, int flags, IdentityCollection identityMap) {
        // A model already written takes only its identity int; read relies on that.
        int identity = identityMap .getKey(request);
        if (( identity != -1 ) ) {
            parcel .writeInt(identity);
        } else {
            parcel .writeInt(identityMap .put(request));
            parcel .writeString(request.userSessionId);
            parcel .writeString(request.MemberID);
            parcel .writeString(request.FirstName);
            parcel .writeString(request.LastName);
            parcel .writeString(request.Password);
            parcel .writeString(request.UserID);
            parcel .writeString(request.Email);
            parcel .writeString(request.MobilePhone);
        }
    }

    public UpdateLoyaltyRequest getParcel() {
        return updateLoyaltyRequest;
    }

    public static UpdateLoyaltyRequest read(Parcel parcel, IdentityCollection identityMap) {
        int identity = parcel .readInt();
        // If containsKey(identity) is true, the instance from get is returned. ParcelerRuntimeException is
        // thrown instead when isReserved(identity) is also true.
        if ( identityMap .containsKey(identity) ) {
            if ( identityMap .isReserved(identity) ) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (UpdateLoyaltyRequest) identityMap .get(identity);
        } else {
            UpdateLoyaltyRequest result;
            // Reserve an identity before building the instance so instance loops can be detected
            int reservation = identityMap .reserve();
            UpdateLoyaltyRequest request = new UpdateLoyaltyRequest();
            identityMap .put(reservation, request);
            request.userSessionId = parcel .readString();
            request.MemberID = parcel .readString();
            request.FirstName = parcel .readString();
            request.LastName = parcel .readString();
            request.Password = parcel .readString();
            request.UserID = parcel .readString();
            request.Email = parcel .readString();
            request.MobilePhone = parcel .readString();
            result = request;
            // The same instance ends up under both the reservation and the parcel's identity.
            identityMap .put(identity, result);
            return result;
        }
    }

}

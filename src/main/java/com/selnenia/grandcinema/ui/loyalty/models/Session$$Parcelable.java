package com.selnenia.grandcinema.ui.loyalty.models;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

/**
 * Parcelable wrapper for Session. One Session takes its identity int in the parcel, followed by its
 * session id the first time it is written.
 */
public class Session$$Parcelable
    implements Parcelable, ParcelWrapper<Session>
{

    private Session session;
    public final static Parcelable.Creator<Session$$Parcelable> CREATOR = new Creator<Session$$Parcelable>() {


        public Session$$Parcelable createFromParcel(Parcel parcel) {
            return new Session$$Parcelable(read(parcel, new IdentityCollection()));
        }

        public Session$$Parcelable[] newArray(int size) {
            return new Session$$Parcelable[size] ;
        }

    } ;

    public Session$$Parcelable(Session value) {
        session = value;
    }

    public int describeContents() {
        return  0 ;
    }

    public void writeToParcel(Parcel parcel, int flags) {
        write(session, parcel, flags, new IdentityCollection());
    }

    public static void write(Session value, Parcel parcel, int flags, IdentityCollection identityMap) {
        // When getKey returns other than -1, that int is written. Otherwise the int from put is written,
        // followed by the session id.
        int identity = identityMap .getKey(value);
        if (( identity != -1 ) ) {
            parcel .writeInt(identity);
        } else {
            parcel .writeInt(identityMap .put(value));
            parcel .writeString(value.userSessionId);
        }
    }

    public Session getParcel() {
        return session;
    }

    public static Session read(Parcel parcel, IdentityCollection identityMap) {
        int identity = parcel .readInt();
        if ( identityMap .containsKey(identity) ) {
            if ( identityMap .isReserved(identity) ) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (Session) identityMap .get(identity);
        } else {
            Session result;
            // Reserve an identity before building the instance so instance loops can be detected
            int reservation = identityMap .reserve();
            Session value = new Session();
            identityMap .put(reservation, value);
            value.userSessionId = parcel .readString();
            // The new instance is stored under both the reservation and the identity read from the
            // parcel.
            result = value;
            identityMap .put(identity, result);
            return result;
        }
    }

}

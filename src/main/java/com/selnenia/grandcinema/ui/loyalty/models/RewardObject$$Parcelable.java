/*
 * Moves a RewardObject through an Android Parcel. write emits an identity int and, the first time
 * an instance is seen, its fields in one fixed order; read consumes that same order to rebuild it.
 * Strings go out directly. Integer and Boolean fields take a presence flag first. The nested
 * PricingStructure is handed to its own wrapper with the same IdentityCollection, so an object
 * shared within one parcel is written once. The public entry points each start a fresh collection.
 */
package com.selnenia.grandcinema.ui.loyalty.models;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class RewardObject$$Parcelable
    implements Parcelable, ParcelWrapper<RewardObject>
{

    private RewardObject rewardObject;
    public final static Parcelable.Creator<RewardObject$$Parcelable> CREATOR = new Creator<RewardObject$$Parcelable>() {


        public RewardObject$$Parcelable createFromParcel(Parcel parcel) {
            return new RewardObject$$Parcelable(read(parcel, new IdentityCollection()));
        }

        public RewardObject$$Parcelable[] newArray(int size) {
            return new RewardObject$$Parcelable[size] ;
        }

    } ;

    public RewardObject$$Parcelable(RewardObject object) {
        rewardObject = object;
    }

    public int describeContents() {
        return  0 ;
    }

    public void writeToParcel(Parcel parcel, int flags) {
        write(rewardObject, parcel, flags, new IdentityCollection());
    }

    public static void write(RewardObject object, Parcel parcel, int flags, IdentityCollection identityMap) {
        int identity = identityMap .getKey(object);
        if (( identity != -1 ) ) {
            parcel .writeInt(identity);
        } else {
            parcel .writeInt(identityMap .put(object));
            parcel .writeString(object.getMessageText());
            parcel .writeString(object.getDescriptionAlt());
            // Nullable values are prefixed with -1 (null) or 1 (present)
            if ( (object.getQtyAvailable() == null) ) {
                parcel .writeInt( -1 );
            } else {
                parcel .writeInt( 1 );
                parcel .writeInt(object.getQtyAvailable());
            }
            parcel .writeString(object.getMessageTextAlt());
            parcel .writeString(object.getDescription());
            // Passes the same identityMap and flags, so the pricing structure's ints and strings
            // sit inline between description and recognitionID, and a repeat instance becomes just
            // a key.
            PricingStructure$$Parcelable.write(object.getPricingStructure(), parcel, flags, identityMap);
            parcel .writeString(object.getRecognitionID());
            if ( (object.getIsManuallySelected() == null) ) {
                parcel .writeInt( -1 );
            } else {
                parcel .writeInt( 1 );
                // After its presence flag, a Boolean is stored as an int, 1 for true and 0 for
                // false. For example, TRUE yields the ints 1, 1, while null yields just -1.
                parcel .writeInt(( object.getIsManuallySelected() ? 1: 0 ));
            }
            parcel .writeString(object.getItemImage());
            if ( (object.getQtyEarned() == null) ) {
                parcel .writeInt( -1 );
            } else {
                parcel .writeInt( 1 );
                parcel .writeInt(object.getQtyEarned());
            }
            parcel .writeString(object.getName());
            parcel .writeString(object.getBalanceTypeID());
            if ( (object.getDisplayItem() == null) ) {
                parcel .writeInt( -1 );
            } else {
                parcel .writeInt( 1 );
                parcel .writeInt(( object.getDisplayItem() ? 1: 0 ));
            }
            parcel .writeString(object.getNameAlt());
            parcel .writeString(object.getVistaID());
        }
    }

    public RewardObject getParcel() {
        return rewardObject;
    }

    /**
     * Returns a cached instance for a known identity; otherwise the fields below must be read in
     * exactly the order write used.
     */
    public static RewardObject read(Parcel parcel, IdentityCollection identityMap) {
        int identity = parcel .readInt();
        if ( identityMap .containsKey(identity) ) {
            if ( identityMap .isReserved(identity) ) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (RewardObject) identityMap .get(identity);
        } else {
            RewardObject result;
            // Reserve an identity before reading fields so instance loops can be detected
            int reservation = identityMap .reserve();
            RewardObject object = new RewardObject();
            identityMap .put(reservation, object);
            object.setMessageText(parcel .readString());
            object.setDescriptionAlt(parcel .readString());
            // The first readInt is the presence flag. The second is evaluated only when the flag
            // is not negative and holds the value; for -1 nothing more is consumed, matching
            // write.
            object.setQtyAvailable(( (parcel .readInt()) < 0 ? null : parcel .readInt() ));
            object.setMessageTextAlt(parcel .readString());
            object.setDescription(parcel .readString());
            // Must sit at exactly this point in the sequence, because PricingStructure's read
            // consumes its own identity and fields before recognitionID follows.
            object.setPricingStructure(PricingStructure$$Parcelable.read(parcel, identityMap));
            object.setRecognitionID(parcel .readString());
            // Any stored int other than 1 reads back as false.
            object.setIsManuallySelected(( (parcel .readInt()) < 0 ? null :  (parcel .readInt() == 1) ));
            object.setItemImage(parcel .readString());
            object.setQtyEarned(( (parcel .readInt()) < 0 ? null : parcel .readInt() ));
            object.setName(parcel .readString());
            object.setBalanceTypeID(parcel .readString());
            // The test is inverted but behaves like the others: a negative flag gives null,
            // otherwise the next int is compared with 1.
            object.setDisplayItem(( ! ( (parcel .readInt()) < 0 ) ? (parcel .readInt() == 1) : null ));
            object.setNameAlt(parcel .readString());
            object.setVistaID(parcel .readString());
            result = object;
            identityMap .put(identity, result);
            return result;
        }
    }

}

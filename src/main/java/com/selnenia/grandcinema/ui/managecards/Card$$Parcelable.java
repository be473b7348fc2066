/*
 * Lets a Card travel through an Android Parcel using the Parceler runtime. The wrapper holds one
 * Card. CREATOR and writeToParcel each start a fresh IdentityCollection and pass it to the static
 * read and write. Those two methods put an integer identity ahead of each instance, so an object
 * met twice in one pass is written once and read back as the same instance.
 */
package com.selnenia.grandcinema.ui.managecards;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class Card$$Parcelable
        implements Parcelable, ParcelWrapper<Card> {
    /**
     * The Card being carried. getParcel returns it unchanged, and writeToParcel serialises it.
     */
    private Card wrapped;

    public static final Parcelable.Creator<Card$$Parcelable> CREATOR = new Parcelable.Creator<Card$$Parcelable>() {
        public Card$$Parcelable createFromParcel(Parcel in) {
            return new Card$$Parcelable(Card$$Parcelable.read(in, new IdentityCollection()));
        }

        public Card$$Parcelable[] newArray(int size) {
            return new Card$$Parcelable[size];
        }
    };

    public Card$$Parcelable(Card card) {
        wrapped = card;
    }

    public void writeToParcel(Parcel parcel, int flags) {
        write(wrapped, parcel, flags, new IdentityCollection());
    }

    /**
     * No file descriptors are written, so no content flags are reported.
     */
    public int describeContents() {
        return 0;
    }

    public Card getParcel() {
        return wrapped;
    }

    /**
     * A card already in the collection is written as its existing identity only. getKey returns -1
     * for an unseen card, which then gets a new identity followed by its fields.
     */
    public static void write(Card card, Parcel parcel, int flags, IdentityCollection identityCollection) {
        int identity = identityCollection.getKey(card);
        if (identity != -1) {
            parcel.writeInt(identity);
        } else {
            parcel.writeInt(identityCollection.put(card));
            parcel.writeString(card.Token);
            parcel.writeString(card.CardNumber);
            parcel.writeInt(card.usertokenid);
            parcel.writeInt(card.id);
        }
    }

    public static Card read(Parcel parcel, IdentityCollection identityCollection) {
        int identity = parcel.readInt();
        // A known identity is a back-reference to a card already rebuilt in this pass. For
        // example, writing one Card twice gives its key plus four fields, then just the key, and
        // the second read returns the first instance.
        if (identityCollection.containsKey(identity)) {
            if (identityCollection.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (Card) identityCollection.get(identity);
        }
        // The card is stored under a reserved slot before its fields are read, and under the
        // parcel's identity afterwards.
        Card card = new Card();
        int assignedIdentity = identityCollection.reserve();
        identityCollection.put(assignedIdentity, card);
        // Same order as write: Token, CardNumber, usertokenid, id.
        card.Token = parcel.readString();
        card.CardNumber = parcel.readString();
        card.usertokenid = parcel.readInt();
        card.id = parcel.readInt();

        identityCollection.put(identity, card);
        return card;
    }

}

/*
 * Lets a BannerResponse travel in an Android Parcel by writing and reading its three strings in a
 * fixed order. An IdentityCollection records instances already written or read within one
 * operation, so the same object referenced twice is written once and read back as a single
 * instance. writeToParcel and CREATOR each start a fresh IdentityCollection, so identities are
 * shared only inside one parcel operation.
 */
package com.selnenia.grandcinema.ui.mainpage;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class BannerResponse$$Parcelable implements Parcelable, ParcelWrapper<com.selnenia.grandcinema.ui.mainpage.BannerResponse> {

    /**
     * Android calls CREATOR to rebuild the wrapper from a parcel. Each call reads with a new
     * identity map.
     */
    public static final Parcelable.Creator<com.selnenia.grandcinema.ui.mainpage.BannerResponse$$Parcelable> CREATOR =
            new Parcelable.Creator<com.selnenia.grandcinema.ui.mainpage.BannerResponse$$Parcelable>() {

        @Override
        public com.selnenia.grandcinema.ui.mainpage.BannerResponse$$Parcelable createFromParcel(Parcel parcel) {
            return new com.selnenia.grandcinema.ui.mainpage.BannerResponse$$Parcelable(
                    BannerResponse$$Parcelable.read(parcel, new IdentityCollection()));
        }

        @Override
        public com.selnenia.grandcinema.ui.mainpage.BannerResponse$$Parcelable[] newArray(int size) {
            return new com.selnenia.grandcinema.ui.mainpage.BannerResponse$$Parcelable[size];
        }

    };

    private BannerResponse bannerResponse;

    /**
     * The wrapper keeps the given reference, and getParcel returns that same object.
     */
    public BannerResponse$$Parcelable(com.selnenia.grandcinema.ui.mainpage.BannerResponse bannerResponse$$v) {
        bannerResponse = bannerResponse$$v;
    }

    public void writeToParcel(Parcel parcel, int flags) {
        write(bannerResponse, parcel, flags, new IdentityCollection());
    }

    /**
     * Both branches write the identity int first; only a new instance is followed by its fields.
     * read consumes them in the same order, so write and read must stay in step.
     */
    public static void write(com.selnenia.grandcinema.ui.mainpage.BannerResponse bannerResponse$$v, Parcel parcel, int flags, IdentityCollection identityMap) {
        // getKey returns -1 for an instance not yet written, which selects the branch that writes
        // the fields.
        int identity = identityMap.getKey(bannerResponse$$v);
        if (identity != -1) {
            parcel.writeInt(identity);
        } else {
            parcel.writeInt(identityMap.put(bannerResponse$$v));
            // Field order here must match the readString order in read. Null strings survive,
            // because Parcel writes and reads null strings.
            parcel.writeString(bannerResponse$$v.Identity);
            parcel.writeString(bannerResponse$$v.Image);
            parcel.writeString(bannerResponse$$v.Url);}
    }

    /**
     * Zero means the parcel holds no file descriptors.
     */
    public int describeContents() {
        return 0;
    }

    public com.selnenia.grandcinema.ui.mainpage.BannerResponse getParcel() {
        return bannerResponse;
    }

    /**
     * An identity already recorded returns the stored instance, so repeated references resolve to
     * one object. If identityMap.isReserved reports the identity, reading stops with the loop exception
     * instead.
     */
    public static com.selnenia.grandcinema.ui.mainpage.BannerResponse read(Parcel parcel, IdentityCollection identityMap) {
        int identity = parcel.readInt();
        if (identityMap.containsKey(identity)) {
            if (identityMap.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (com.selnenia.grandcinema.ui.mainpage.BannerResponse) identityMap.get(identity);
        }
        // A slot is reserved and filled with the new instance before its fields are read, so a
        // nested reference can find it. It is then also stored under the identity read from the
        // parcel, so later references resolve to it.
        int identity$$v = identityMap.reserve();
        com.selnenia.grandcinema.ui.mainpage.BannerResponse bannerResponse$$v = new com.selnenia.grandcinema.ui.mainpage.BannerResponse();
        identityMap.put(identity$$v, bannerResponse$$v);
        bannerResponse$$v.Identity = parcel.readString();
        bannerResponse$$v.Image = parcel.readString();
        bannerResponse$$v.Url = parcel.readString();
        identityMap.put(identity, bannerResponse$$v);
        return bannerResponse$$v;
    }

}

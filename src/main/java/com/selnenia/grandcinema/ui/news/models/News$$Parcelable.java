/*
 * Converts a News object to and from an Android Parcel using Parceler's identity-tracking scheme.
 * Every News is written as an int identity, followed by its fields only the first time that object
 * is seen. read consumes them in exactly the order write produced them. A News met again within
 * the same IdentityCollection is emitted as its identity alone, so repeated references come back
 * as one shared instance. The Creator starts a fresh IdentityCollection for each top-level parcel,
 * so identities are only meaningful within a single parcel.
 */
package com.selnenia.grandcinema.ui.news.models;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class News$$Parcelable implements Parcelable, ParcelWrapper<News> {
    private News news;

    public static final Parcelable.Creator<News$$Parcelable> CREATOR = new Parcelable.Creator<News$$Parcelable>() {
        @Override
        public News$$Parcelable createFromParcel(Parcel parcel) {
            // A new IdentityCollection per parcel means identities from one parcel never resolve
            // against objects from another.
            return new News$$Parcelable(read(parcel, new IdentityCollection()));
        }

        @Override
        public News$$Parcelable[] newArray(int size) {
            return new News$$Parcelable[size];
        }
    };

    public News$$Parcelable(News news) {
        this.news = news;
    }

    @Override
    public News getParcel() {
        return news;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        write(news, out, flags, new IdentityCollection());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The leading int decides the path: an identity already in the map returns the stored instance
     * without reading any more of the parcel. An unseen identity is followed by the full field
     * sequence. A key that is still only reserved means the object is referenced while it is being
     * built, and reading stops with an exception.
     */
    public static News read(Parcel parcel, IdentityCollection identityMap) {
        int i = parcel.readInt();
        if (identityMap.containsKey(i)) {
            if (identityMap.isReserved(i)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (News) identityMap.get(i);
        }
        News news = new News();
        // The object is registered before its fields are read, so any reference to it met while
        // reading can already be resolved.
        int identity = identityMap.reserve();
        identityMap.put(identity, news);
        news.setDate(parcel.readString());
        // A length of -1 stands for a null list, mirroring write, so null and empty lists survive
        // the round trip as different values. For example, 0 yields an empty ArrayList.
        int length = parcel.readInt();
        ArrayList<String> list;
        if (length < 0) {
            list = null;
        } else {
            list = new ArrayList<String>(length);
            for (int i1 = 0; i1 < length; i1++) {
                list.add(parcel.readString());
            }
        }
        news.setImages(list);
        news.setIdentity(parcel.readString());
        news.setDescription(parcel.readString());
        news.setTitle(parcel.readString());
        news.setUrl(parcel.readString());
        // The instance is also stored under the identity read from the stream, so later
        // occurrences of that int in this parcel return it.
        identityMap.put(i, news);
        return news;
    }

    /**
     * The field order here (date, image count and images, identity, description, title, url) must
     * match read step for step, or every later field is misaligned.
     */
    public static void write(News news, Parcel parcel, int flags, IdentityCollection identityMap) {
        int identity = identityMap.getKey(news);
        if (identity != -1) {
            parcel.writeInt(identity);
        } else {
            // The identity returned by put is written first, so read can look the object up if it
            // appears again.
            parcel.writeInt(identityMap.put(news));
            parcel.writeString(news.getDate());
            if (news.getImages() == null) {
                parcel.writeInt(-1);
            } else {
                parcel.writeInt(news.getImages().size());
                for (String image : news.getImages()) {
                    parcel.writeString(image);
                }
            }
            parcel.writeString(news.getIdentity());
            parcel.writeString(news.getDescription());
            parcel.writeString(news.getTitle());
            parcel.writeString(news.getUrl());
        }
    }
}

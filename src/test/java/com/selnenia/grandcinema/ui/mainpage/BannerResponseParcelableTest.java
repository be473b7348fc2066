package com.selnenia.grandcinema.ui.mainpage;

import static org.junit.Assert.assertEquals;

import android.os.Parcel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A banner passed through a Parcel, as an intent extra or saved state carries it, comes back whole. */
@RunWith(RobolectricTestRunner.class)
public class BannerResponseParcelableTest {

    @Test
    public void aBannerComesBackWithItsFields() {
        BannerResponse banner = new BannerResponse();
        banner.applicationId = "B-7";
        banner.Image = "http://images.movies-app.example/banners/7.jpg";
        banner.Url = "http://www.movies-app.example/offers/7";
        Parcel parcel = Parcel.obtain();
        new BannerResponse$$Parcelable(banner).writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        BannerResponse read = BannerResponse$$Parcelable.CREATOR.createFromParcel(parcel).getParcel();
        parcel.recycle();
        assertEquals("B-7 http://images.movies-app.example/banners/7.jpg http://www.movies-app.example/offers/7",
                read.applicationId + " " + read.Image + " " + read.Url);
    }
}

/*
 * Builds and removes banner pages for a ViewPager. instantiateItem inflates a page, loads its
 * image and adds it to the container. The page itself is the key that isViewFromObject and
 * destroyItem get back.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import com.facebook.drawee.view.SimpleDraweeView;
import com.selnenia.grandcinema.R;
import com.selnenia.grandcinema.ui.mainpage.BannerResponse;

/**
 * One page per banner showing its Image; a tap opens the banner's Url when it has one.
 */
public class BannerPagerAdapter extends PagerAdapter {

    private final BannerResponse[] banners;
    private final Context context;

    public BannerPagerAdapter(BannerResponse[] banners, Context context) {
        this.banners = banners;
        this.context = context;
    }

    @Override
    public int getCount() {
        // banners must be non-null; an empty array gives a pager with no pages.
        return banners.length;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        BannerResponse banner = banners[position];
        SimpleDraweeView image = (SimpleDraweeView) LayoutInflater.from(context).inflate(R.layout.banner_page, container, false);
        // An empty or null Image leaves the page blank instead of loading anything.
        if (!TextUtils.isEmpty(banner.Image))
            image.setImageURI(Uri.parse(banner.Image));
        if (!TextUtils.isEmpty(banner.Url))
            image.setOnClickListener(view -> context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(banner.Url))));
        container.addView(image);
        return image;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // The key is the view itself, so it is removed directly.
        container.removeView((View) object);
    }
}

/*
 * ViewPager adapter that creates one image view per URL when the pager asks for it and removes
 * that view when the pager drops the page. Each page's own view is its key object, which is why
 * isViewFromObject compares by identity.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import com.facebook.drawee.view.SimpleDraweeView;
import com.selnenia.grandcinema.R;

import java.util.List;

/**
 * One page per image URL of a news item.
 */
public class NewsBannerAdapter extends PagerAdapter {

    private final List<String> urls;
    private final Context context;

    public NewsBannerAdapter(List<String> urls, Context context) {
        this.urls = urls;
        this.context = context;
    }

    @Override
    public int getCount() {
        // The count is read live from the list, so a change to the list needs notifyDataSetChanged
        // before the pager sees it.
        return urls.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // Inflated without attaching and then added below, because the pager needs the view both
        // added to the container and returned.
        SimpleDraweeView image = (SimpleDraweeView) LayoutInflater.from(context).inflate(R.layout.banner_page, container, false);
        image.setImageURI(Uri.parse(urls.get(position)));
        container.addView(image);
        return image;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }
}

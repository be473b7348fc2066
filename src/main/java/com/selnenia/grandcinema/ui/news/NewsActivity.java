/*
 * Shows one news item passed in the "news" extra: the title twice, the date as dd/MM/yyyy, the
 * description, and its images in a ViewPager banner sized to the screen width. The toolbar back
 * icon closes the screen. The share button sends the item's URL as plain text.
 */
package com.selnenia.grandcinema.ui.news;

import android.content.Intent;
import android.graphics.Point;
import android.os.Bundle;
import android.view.Display;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import com.selnenia.grandcinema.R;
import com.selnenia.grandcinema.ui.launcher.BaseActivity;
import com.selnenia.grandcinema.ui.news.models.News;

import java.util.ArrayList;
import java.util.List;

import org.parceler.Parcels;

import unnamed.DateFormatter;
import unnamed.NewsBannerAdapter;

public class NewsActivity extends BaseActivity {
    private News news;
    private TextView titleView;
    private TextView bottomTitleView;
    private TextView dateView;
    private TextView descriptionView;

    private void shareNews(View view) {
        Intent sharingIntent = new Intent(android.content.Intent.ACTION_SEND);
        sharingIntent.setType("text/plain");
        sharingIntent.putExtra(android.content.Intent.EXTRA_SUBJECT, getString(R.string.news_share));
        // A null URL is shared as empty text.
        sharingIntent.putExtra(android.content.Intent.EXTRA_TEXT, news.getUrl() == null ? "" : news.getUrl());
        startActivity(sharingIntent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_news);

        Toolbar myToolbar = findViewById(R.id.news_toolbar);
        myToolbar.setNavigationIcon(R.drawable.back);
        setSupportActionBar(myToolbar);
        // The toolbar shows no title; the news title appears in titleView and bottomTitleView
        // instead.
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        com.r0adkll.slidr.Slidr.attach(this);

        titleView = findViewById(R.id.news_title);
        bottomTitleView = findViewById(R.id.news_bottom_title);
        dateView = findViewById(R.id.news_date);
        descriptionView = findViewById(R.id.news_description);

        // The extra must be present and hold a wrapped News, because every field below is read
        // from it.
        this.news = Parcels.unwrap(getIntent().getParcelableExtra("news"));

        titleView.setText(this.news.getTitle());
        bottomTitleView.setText(this.news.getTitle());
        dateView.setText(DateFormatter.format(this.news.getDate(), "dd/MM/yyyy"));
        descriptionView.setText(this.news.getDescription());

        List<String> urls = new ArrayList<>();
        // Copies the image URLs one by one into a new list for the banner adapter; getImages()
        // must be non-null.
        for (int i = 0; i < this.news.getImages().size(); i++)
            urls.add(this.news.getImages().get(i));

        ViewPager banner = findViewById(R.id.news_banner);
        NewsBannerAdapter adapter = new NewsBannerAdapter(urls, this);
        banner.setAdapter(adapter);

        ViewGroup.LayoutParams params = banner.getLayoutParams();

        Display display = getWindowManager().getDefaultDisplay();
        Point size = new Point();
        display.getSize(size);

        // Height is width times 0.637837, floored; e.g. a 1080-pixel-wide display gives 688.86, so
        // 688.
        double bannerHeight = Math.floor((size.x) * 0.637837);
        params.height = (int) bannerHeight;
        banner.setLayoutParams(params);

        findViewById(R.id.btn_share).setOnClickListener(view -> shareNews(view));
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Any selected item closes the screen, including the toolbar navigation icon, which
        // arrives here as the home item.
        finish();
        return true;
    }

    @Override
    public void onResult(String s, Object o) {

    }

    @Override
    public void onSuccess(String s, Object o) {

    }

    @Override
    public void onError(String s, int i, String s1, Object o) {

    }

    @Override
    public void onInfo(String s, String s1, Object o) {

    }
}

/*
 * Fetches the news list from a web endpoint and shows it in a RecyclerView; tapping an item opens
 * NewsActivity with that item. onAttach sets the shared MainViewModel's loading flag and onDetach
 * clears it. onCreateView shows the spinner and onViewCreated sends the request. The reply arrives
 * through onInfo, which parses the "Data" array with Gson, hides the spinner and installs the
 * adapter.
 */
package com.selnenia.grandcinema.ui.news;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.selnenia.grandcinema.R;
import com.selnenia.grandcinema.connectivity.ApiRequestHelper;
import com.selnenia.grandcinema.connectivity.AppConstants;
import com.selnenia.grandcinema.ui.launcher.BaseFragment;
import com.selnenia.grandcinema.ui.mainpage.MainViewModel;
import com.selnenia.grandcinema.ui.news.models.News;
import com.selnenia.grandcinema.ui.splash.models.AppId;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.parceler.Parcels;

import com.google.gson.Gson;
import unnamed.NewsAdapter;
import com.google.gson.reflect.TypeToken;

public class NewsListFragment extends BaseFragment {
    private RecyclerView recyclerView;
    private List<News> newsList;
    private ProgressBar progressBar;
    private MainViewModel mainViewModel;

    /**
     * Tagged "GET_NEWS", with the application id in the body.
     */
    private void requestNews() {
        // The body carries AppConstants.VERSION as the application id, wrapped with Parcels.
        AppId appId = new AppId();
        appId.setApplicationId(AppConstants.VERSION);

        String endPoint = "https://app.example/Client/GetNews.ashx";
        sendApiRequest(endPoint, Parcels.wrap(appId), "GET_NEWS", 4,
                ApiRequestHelper.contentTypeHeaders(), null, null);
    }

    private void openNewsDetail(View view, News news) {
        Intent newsIntent = new Intent(getActivity(), NewsActivity.class);
        // NewsActivity unwraps this "news" extra with Parcels.
        newsIntent.putExtra("news", Parcels.wrap(news));
        startActivity(newsIntent);
    }

    public void showNewsList() {
        // Builds a new adapter on each call, reading newsList as set by onInfo; the click callback
        // passes the tapped News to openNewsDetail.
        NewsAdapter adapter = new NewsAdapter(getContext(), newsList,
                (view, news) -> openNewsDetail(view, news));
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Scoped to the host activity, so the loading flag is shared with anything else that gets
        // MainViewModel from that activity.
        this.mainViewModel = ViewModelProviders.of(getActivity()).get(MainViewModel.class);
        // Set true on attach and back to false only in onDetach, not when the news arrives.
        this.mainViewModel.loading.setValue(true);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            getArguments().getString("param1");
            getArguments().getString("param2");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View fragmentView = inflater.inflate(R.layout.fragment_news_listing, container, false);
        this.recyclerView = fragmentView.findViewById(R.id.news_rv);
        this.progressBar = fragmentView.findViewById(R.id.news_loader);

        this.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity(),
                LinearLayoutManager.VERTICAL, false));
        // Gives a vertical list with the item_decoration drawable between rows.
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(getActivity(),
                DividerItemDecoration.VERTICAL);
        Drawable drawable = ContextCompat.getDrawable(getActivity(), R.drawable.item_decoration);
        dividerItemDecoration.setDrawable(drawable);
        recyclerView.addItemDecoration(dividerItemDecoration);

        // Stays visible until onInfo parses a list or fails to. It stays up after onError.
        this.progressBar.setVisibility(View.VISIBLE);
        return fragmentView;
    }

    @Override
    public String getScreenName() {
        return null;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        this.mainViewModel.loading.setValue(false);
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResult(String s, Object o) {

    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Sent after onCreateView, so recyclerView and progressBar are assigned before any reply
        // can use them.
        requestNews();
    }

    @Override
    public void onError(String s, int i, String s1, Object o) {

    }

    /**
     * The request id in s is not checked, so any info message is parsed as news. A JSONException
     * is logged, hides the spinner and leaves the list unchanged.
     */
    @Override
    public void onInfo(String s, String s1, Object o) {
        try {
            JSONObject json = new JSONObject(s1);
            JSONArray data = json.getJSONArray("Data");
            // Gson's TypeToken keeps the List<News> element type for parsing; a missing "Data" key
            // throws JSONException.
            this.newsList = new Gson().fromJson(data.toString(),
                    new TypeToken<List<News>>() {
                    }.getType());

            // The spinner hides only after parsing succeeds, then the list is shown.
            this.progressBar.setVisibility(View.GONE);
            showNewsList();
        }catch (JSONException jsonException) {
            jsonException.printStackTrace();
            this.progressBar.setVisibility(View.GONE);
        }
    }

    @Override
    public void onSuccess(String s, Object o) {

    }
}

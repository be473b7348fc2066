/*
 * Lists the saved cards for the stored user id and lets the user delete one or add a new one. Each
 * onResume calls loadCards, which sends a GetCardRequestModel through
 * BaseActivity.startApiRequest. onInfo switches on the endpoint URL: a list reply's Data becomes
 * Card objects for a new CardAdapter, and a delete reply brings a toast and a reload. The
 * adapter's delete callback passes a card's id to deleteCard. The add button opens
 * ManageCardWebActivity with the cinema id.
 */
package com.selnenia.grandcinema.ui.managecards;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.selnenia.grandcinema.R;
import com.selnenia.grandcinema.ui.launcher.BaseActivity;

import java.util.Arrays;
import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;
import org.parceler.Parcels;

import com.google.gson.Gson;

public class ManageCardsActivity extends BaseActivity {

    private RecyclerView cardList;
    private String cinemaId;
    private ProgressBar progressBar;

    /**
     * The card's id is sent as tokenId, together with the app id and the stored user id, which is
     * 0 when none is saved.
     */
    private void deleteCard(int cardId) {

        DeleteCardRequestModel requestModel = new DeleteCardRequestModel();

        requestModel.setApplicationId(getString(R.string.app_id));
        requestModel.setTokenId(cardId);
        String userId = "" + PreferenceManager.getDefaultSharedPreferences(this).getInt("UserId", 0);
        requestModel.setUserId(userId);
        String url = "https://mobile.ticketing.example/client/AudiDeleteToken.ashx";
        HashMap<String, String > params = new HashMap<>();
        // onInfo matches replies against this exact string, including the lowercase 'client' path
        // segment.
        super.startApiRequest(url, Parcels.wrap(requestModel), url,
                3, params, null, null);

    }

    private void loadCards() {
        GetCardRequestModel requestModel = new GetCardRequestModel();

        requestModel.setApplicationId(getString(R.string.app_id));
        requestModel.setCinemaId(cinemaId);
        String userId = "" + PreferenceManager.getDefaultSharedPreferences(this).getInt("UserId", 0);
        requestModel.setUserId(userId);
        String url = "https://mobile.ticketing.example/Client/AudiGetTokens.ashx";
        HashMap<String, String > params = new HashMap<>();
        // The same holds for the load URL, whose path uses 'Client'.
        super.startApiRequest(url, Parcels.wrap(requestModel), url,
                3, params, null, null);

    }
    private void onCloseClick(View view) {
        finish();
    }
    private void onBackClick(View view) {
        finish();
    }

    private void openAddCard(View view) {
        Intent intent = new Intent(this, ManageCardWebActivity.class);
        intent.putExtra("cinema_id", cinemaId);
        startActivity(intent);

    }

    private void onDeleteCard(View view, Card card) {
        deleteCard(card.id);
    }

    @Override
    public void onResult(String url, Object extra) {
        progressBar.setVisibility(View.GONE);

    }

    @Override
    public void onSuccess(String url, Object extra) {
        progressBar.setVisibility(View.VISIBLE);

    }

    @Override
    public void onError(String url, int httpErrorCode, String errorBody, Object extra) {
        progressBar.setVisibility(View.GONE);
        try {
            // A body that is not JSON or lacks Msg only logs the stack trace, so no message is
            // shown.
            JSONObject response = new JSONObject(errorBody);
            String errorMessage = response.getString("Msg");
            Toast.makeText(getApplicationContext(), errorMessage, Toast.LENGTH_SHORT).show();
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_manage_cards);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        getSupportActionBar().setDisplayShowTitleEnabled(false);

        // setOnClickListener keeps one listener, so the later registration on the same btn_back
        // replaces this one; both finish the activity.
        findViewById(R.id.btn_back).setOnClickListener((View view) -> {
            onCloseClick(view);
        });

        Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/GOTHAM-BOLD_0.TTF");

        TextView titleText = (TextView) findViewById(R.id.tv_manage_cards);
        titleText.setTypeface(typeface);

        findViewById(R.id.btn_back).setOnClickListener(view -> {
            onBackClick(view);
        });
        progressBar = (ProgressBar) findViewById(R.id.progress_bar);
        cardList = (RecyclerView) findViewById(R.id.rv_manage_cards);
        cardList.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        // Requires the cinema_id extra; loadCards reuses it and openAddCard passes it on.
        cinemaId = getIntent().getExtras().getString("cinema_id");
        findViewById(R.id.btn_add).setOnClickListener(view -> {
            openAddCard(view);
        });

    }

    @Override
    public void onResume() {
        // Loading here rather than in onCreate refreshes the list each time the screen returns to
        // the foreground, for example after adding a card in ManageCardWebActivity.
        loadCards();
        super.onResume();
    }

    @Override
    public void onInfo(String url, String info, Object extra) {
        progressBar.setVisibility(View.GONE);

        try {
            switch (url) {

                case "https://mobile.ticketing.example/Client/AudiGetTokens.ashx":
                    JSONObject infoResponse = new JSONObject(info);
                    String jsonData = infoResponse.getString("Data");
                    // Gson parses the Data value's text as an array, mapping each element onto
                    // Card by its SerializedName keys.
                    Card[] cards = new Gson().fromJson(jsonData, Card[].class);
                    // A new adapter replaces the old one on every load, so the list shows the
                    // latest reply.
                    CardAdapter adapter = new CardAdapter(this, Arrays.asList(cards), (view, card) -> {
                        onDeleteCard(view, card);
                    });
                    cardList.setAdapter(adapter);
                    break;

                case "https://mobile.ticketing.example/client/AudiDeleteToken.ashx":
                    Toast.makeText(getApplicationContext(), "Card Deleted", Toast.LENGTH_SHORT).show();
                    // Reloading after a delete rebuilds the list from the server instead of
                    // removing the row locally.
                    loadCards();
                    break;
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }
}

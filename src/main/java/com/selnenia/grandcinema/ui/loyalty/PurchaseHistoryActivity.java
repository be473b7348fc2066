/*
 * Lists the member's loyalty transactions. onCreate sets up the toolbar, swipe-to-close through
 * Slidr and a vertical list, then requests the transactions using the session id from
 * DateFormatter.loyaltyPreference. onInfo maps Data.MemberTransactions with Gson, drops entries
 * without a transaction date, stores the result in the transactions field and gives it to a new
 * adapter. Any toolbar item, including the back navigation icon, closes the screen.
 */
package com.selnenia.grandcinema.ui.loyalty;

import android.os.Bundle;
import android.os.Parcelable;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.selnenia.grandcinema.R;
import com.selnenia.grandcinema.connectivity.ApiRequestHelper;
import com.selnenia.grandcinema.ui.launcher.BaseActivity;
import com.selnenia.grandcinema.ui.loyalty.models.LoyaltyTransaction;
import com.selnenia.grandcinema.ui.loyalty.models.PHRequest;
import com.r0adkll.slidr.Slidr;

import java.util.List;
import java.util.stream.Collectors;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.parceler.Parcels;

import unnamed.DateFormatter;
import com.google.gson.Gson;
import unnamed.TransactionsAdapter;
import com.google.gson.reflect.TypeToken;

public class PurchaseHistoryActivity extends BaseActivity {

    /**
     * Null until the first reply arrives, and replaced on every successful reply; showTransactions
     * reads it.
     */
    private List<LoyaltyTransaction> transactions;
    private RecyclerView recyclerView;
    private ProgressBar progressBar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_purchase_history);

        Toolbar toolbar = this.findViewById(R.id.ph_toolbar);
        toolbar.setNavigationIcon(R.drawable.back);

        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(false);

        // Slidr.attach lets the user close this activity with a swipe gesture.
        Slidr.attach(this);

        recyclerView = findViewById(R.id.ph_rv);
        progressBar = findViewById(R.id.ph_loader);
        recyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        recyclerView.setVisibility(View.VISIBLE);

        loadTransactions();

    }

    private void loadTransactions() {

        PHRequest phRequest = new PHRequest();
        // DateFormatter.loyaltyPreference must already hold a session id from an earlier login.
        phRequest.setUserSessionId(DateFormatter.loyaltyPreference.UserSessionId);

        Parcelable phRequestContent = Parcels.wrap(phRequest);

        startApiRequest("https://api.example/Client/VistaLoyalty/GetLoyaltyMemberTransactions.ashx", phRequestContent,
                "https://api.example/Client/VistaLoyalty/GetLoyaltyMemberTransactions.ashx", 4, ApiRequestHelper.contentTypeHeaders(), null, null);
    }

    @Override
    public void onResult(String requestUrl, Object responseModel) {
        progressBar.setVisibility(View.GONE);
    }

    @Override
    public void onSuccess(String requestUrl, Object response) {
        progressBar.setVisibility(View.VISIBLE);
    }

    @Override
    public void onError(String requestUrl, int responseCode, String errorMessage, Object response) {
        progressBar.setVisibility(View.GONE);
        try {
            JSONObject jsonObject = new JSONObject(errorMessage);
            String msg = jsonObject.getString("Msg");
            Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

    public void showTransactions() {
        // The item click callback is empty, so tapping a transaction does nothing here.
        TransactionsAdapter adapter = new TransactionsAdapter(this, transactions, ((view, transaction) -> {

        }));

        recyclerView.setAdapter(adapter);
    }


    @Override
    public void onInfo(String requestUrl, String responseValue, Object requestModel) {
        progressBar.setVisibility(View.GONE);

        try {
            // Data.MemberTransactions must be present. A reply without it throws JSONException,
            // which is only logged, and the list stays as it was.
            JSONObject jsonObject = new JSONObject(responseValue);
            JSONObject data = jsonObject.getJSONObject("Data");
            JSONArray jsonArray = data.getJSONArray("MemberTransactions");

            Gson jsonMapper = new Gson();

            // The TypeToken keeps the generic List<LoyaltyTransaction> type, which a plain class
            // literal would lose to type erasure.
            transactions = jsonMapper.fromJson(jsonArray.toString(), new TypeToken<List<LoyaltyTransaction>>() {
            }.getType());

            // only transactions with a date are shown
            transactions = transactions.stream().filter(transaction -> !TextUtils.isEmpty(transaction.getTransactionDate())).collect(Collectors.toList());

            // A new adapter is built on every call, so a later reply replaces the list rather than
            // adding to it.
            showTransactions();

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // finish runs for every menu item, not only home; the super call still reports whether the
        // item was handled.
        finish();
        return super.onOptionsItemSelected(item);
    }
}

/*
 * Main loyalty screen: on creation it logs the stored member in again, then shows their points,
 * card number and a QR code of the card, and switches between a description panel and a horizontal
 * rewards list. Requests go through BaseActivity.startApiRequest, and replies come back through
 * onSuccess, onResult, onError and onInfo. onInfo picks a branch by request URL: the login reply
 * refreshes the session id, the member and the saved "loyalty" preference, and every other reply
 * is read as the rewards list. onResume closes the screen whenever that preference is empty.
 */
package com.selnenia.grandcinema.ui.loyalty;

import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Parcelable;
import android.preference.PreferenceManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.selnenia.grandcinema.R;
import com.selnenia.grandcinema.ui.launcher.BaseActivity;
import com.selnenia.grandcinema.ui.loyalty.models.LoginRequestModel;
import com.selnenia.grandcinema.ui.loyalty.models.LoyaltyMember;
import com.selnenia.grandcinema.ui.loyalty.models.RewardObject;
import com.selnenia.grandcinema.ui.loyalty.models.Session;
import com.selnenia.grandcinema.ui.loyalty.viewmodel.LoyaltyProgramViewModel;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.parceler.Parcels;

import unnamed.DateFormatter;
import com.google.gson.Gson;
import unnamed.QrCodeGenerator;
import unnamed.RewardsAdapter;

public class LoyaltyProgramActivity extends BaseActivity {
    /**
     * Kept as a field because onInfo attaches the rewards adapter when the list arrives.
     */
    private RecyclerView rewardsList;
    /**
     * Kept as a field so that onInfo can push the points balance into pointsRemaining.
     */
    private LoyaltyProgramViewModel viewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_loyalty_program);

        Toolbar toolbar = this.findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        // getSupportActionBar is non-null only because setSupportActionBar was called just above.
        getSupportActionBar().setDisplayShowTitleEnabled(false);

        rewardsList = this.findViewById(R.id.rv_rewards);
        // Horizontal and not reversed, so the rewards scroll sideways starting from the first
        // item.
        LinearLayoutManager hLayout = new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false);
        rewardsList.setLayoutManager(hLayout);

        viewModel = ViewModelProviders.of(this).get(LoyaltyProgramViewModel.class);
        viewModel.attach(this);

        ImageView imageView = findViewById(R.id.iv_qr_code);
        TextView tvPoints = findViewById(R.id.tv_points);
        TextView tvCardNumber = findViewById(R.id.tv_card_number);

        // Each observer ignores null or empty values, so a view keeps its previous content until
        // the view model publishes real text. The card-number display string is what gets encoded
        // into the QR image.
        viewModel.cardNumberDisplay.observe(this, o -> {
            if (!TextUtils.isEmpty(o)) {
                imageView.setImageBitmap(QrCodeGenerator.generate(o).toBitmap());
            }
        });

        viewModel.pointsRemaining.observe(this, o -> {
            if (!TextUtils.isEmpty(o)) {
                tvPoints.setText(o);
            }
        });

        viewModel.cardNumber.observe(this, o -> {
            if (!TextUtils.isEmpty(o)) {
                tvCardNumber.setText(o);
            }
        });

        View purchaseHistory = findViewById(R.id.btn_purchase_history);
        purchaseHistory.setOnClickListener(this::onPurchaseHistoryClicked);

        Button checkReward = findViewById(R.id.btn_check_rewards);

        // DateFormatter.loyaltyPreference must already hold a LoyaltyMember when this screen
        // opens, because it is read here directly.
        LoyaltyMember member = DateFormatter.loyaltyPreference.LoyaltyMember;

        // The stored credentials are sent again on every creation, and the reply's new session id
        // is saved in onInfo. loginMember sends nothing if either value is null.
        loginMember(member.Email, member.Password);

        // The button itself is passed in so that the handler can read and change its label.
        checkReward.setOnClickListener(v -> {
            onCheckRewardsClicked(checkReward, v);
        });

        this.findViewById(R.id.btn_back).setOnClickListener(this::onBackClicked);

        this.findViewById(R.id.btn_profile_loyalty).setOnClickListener(v -> onProfileClicked(v));
        this.findViewById(R.id.terms).setOnClickListener(v -> onTermsClicked(v));

        Typeface custom_font = Typeface.createFromAsset(this.getAssets(), "fonts/GOTHAM-BOLD_0.TTF");

        TextView textView = findViewById(R.id.tv_title);
        textView.setTypeface(custom_font);

    }

    @Override
    public void onResume() {
        super.onResume();

        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(this);
        // Logout stores an empty string under "loyalty", so both a missing key and a cleared one
        // close this screen when it comes back to the foreground.
        String loyalty = preferences.getString("loyalty", "");

        if (TextUtils.isEmpty(loyalty)) {
            finish();
        }
    }

    private void onProfileClicked(View view) {
        this.startActivity(new Intent(this, LoyaltyProfileActivity.class));
    }

    private void onTermsClicked(View view) {
        this.startActivity(new Intent(this, TermsAndConditionsActivity.class));
    }

    private void onBackClicked(View view) {
        this.finish();
    }

    private void onPurchaseHistoryClicked(View view) {
        this.startActivity(new Intent(this, PurchaseHistoryActivity.class));
    }

    private void onCheckRewardsClicked(Button checkReward, View view) {

        // The button label holds the toggle state: while it shows the check-rewards text, the
        // description panel is visible. Example: the first tap shows the rewards list, changes the
        // label to the home title and requests the item list; the second tap brings back the
        // description and the label without sending a request.
        if (checkReward.getText().equals(getString(R.string.check_rewards))) {
            checkReward.setText(getString(R.string.title_home));
            this.findViewById(R.id.ll_rewards).setVisibility(View.VISIBLE);
            this.findViewById(R.id.ll_description).setVisibility(View.GONE);

            Session session = new Session();
            // Uses the session id currently held in DateFormatter.loyaltyPreference, which a
            // successful login reply in onInfo overwrites.
            session.userSessionId = DateFormatter.loyaltyPreference.UserSessionId;
            Parcelable sessionContent = Parcels.wrap(session);

            // onInfo has no case for this URL, so its reply goes to the default branch there and
            // is parsed as the rewards list.
            startApiRequest("https://api.example/Client/VistaLoyalty/GetLoyaltyMemberItemList.ashx", sessionContent,
                    "https://api.example/Client/VistaLoyalty/GetLoyaltyMemberItemList.ashx", 3, new HashMap<>(), new ArrayList<>(), new ArrayList<>());

        } else {

            checkReward.setText(getString(R.string.check_rewards));
            this.findViewById(R.id.ll_rewards).setVisibility(View.GONE);
            this.findViewById(R.id.ll_description).setVisibility(View.VISIBLE);
        }
    }

    private void loginMember(String email, String password) {

        // If either credential is missing, no request is sent and no callback follows.
        if (email != null && password != null) {

            LoginRequestModel loginRequestModel = new LoginRequestModel();
            loginRequestModel.LoyaltyLogin = email;
            loginRequestModel.LoyaltyPassword = password;

            HashMap<String, String> headers = new HashMap<>();
            // Only this login request sets a form-encoded Content-Type header; the rewards request
            // passes an empty map.
            headers.put("Content-Type", "application/x-www-form-urlencoded");

            Parcelable loginRequest = Parcels.wrap(loginRequestModel);
            startApiRequest("https://api.example/Client/VistaLoyalty/LoyaltyMemberLogin.ashx", loginRequest,
                    "https://api.example/Client/VistaLoyalty/LoyaltyMemberLogin.ashx", 4, headers, null, null);
        }
    }

    @Override
    public void onResult(String requestUrl, Object responseModel) {
        // onSuccess makes both progress views visible, and onResult, onError and onInfo hide them.
        findViewById(R.id.progress_bar).setVisibility(View.GONE);
        findViewById(R.id.progress).setVisibility(View.GONE);
    }

    @Override
    public void onSuccess(String requestUrl, Object response) {
        findViewById(R.id.progress_bar).setVisibility(View.VISIBLE);
        findViewById(R.id.progress).setVisibility(View.VISIBLE);
    }

    @Override
    public void onError(String requestUrl, int responseCode, String errorMessage, Object response) {
        findViewById(R.id.progress_bar).setVisibility(View.GONE);
        findViewById(R.id.progress).setVisibility(View.GONE);
        try {
            // The error body is parsed as JSON with a Msg field. If the body is not JSON or has no
            // Msg, the exception is only printed and no message is shown.
            JSONObject jsonObject = new JSONObject(errorMessage);
            String msg = jsonObject.getString("Msg");
            Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

    @Override
    public void onInfo(String requestUrl, String responseValue, Object requestModel) {

        findViewById(R.id.progress).setVisibility(View.GONE);
        findViewById(R.id.progress_bar).setVisibility(View.GONE);

        try {

            JSONObject jsonObject = new JSONObject(responseValue);
            // Every reply must have a Response field; without it a JSONException is thrown and
            // caught below, and nothing on screen changes. getString turns a numeric 1 into "1",
            // so the string comparisons below match either form.
            String response = jsonObject.getString("Response");

            switch (requestUrl) {

                case "https://api.example/Client/VistaLoyalty/LoyaltyMemberLogin.ashx": {

                    if (response.equals("1")) {

                        // The new session id goes into the shared in-memory preference, where the
                        // rewards request here and PurchaseHistoryActivity read it.
                        String session = jsonObject.getJSONObject("Data").getString("UserSessionId");
                        DateFormatter.loyaltyPreference.UserSessionId = session;
                        // keep the locally known password in the stored member data
                        JSONObject jsonMember = jsonObject.getJSONObject("Data").getJSONObject("LoyaltyMember");
                        // getJSONObject returns the nested object itself, so this put changes Data
                        // in place, and both the Gson mapping and the saved string below include
                        // the password.
                        jsonMember.put("Password", DateFormatter.loyaltyPreference.LoyaltyMember.Password);

                        // Replaces the whole member object; fields missing from the reply get Gson
                        // defaults.
                        DateFormatter.loyaltyPreference.LoyaltyMember = new Gson().fromJson(jsonObject.getJSONObject("Data").getJSONObject("LoyaltyMember").toString(), LoyaltyMember.class);

                        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(this);
                        SharedPreferences.Editor editor = sharedPreferences.edit();
                        // The whole Data object, with session id and member, is saved under
                        // "loyalty"; non-empty text there keeps onResume from closing the screen.
                        String loyalty = jsonObject.getJSONObject("Data").toString();
                        editor.putString("loyalty", loyalty);

                        // Only the first BalanceList entry is shown. Joining it to an empty string
                        // turns the number into text, for example 250 becomes "250".
                        viewModel.pointsRemaining.setValue("" + DateFormatter.loyaltyPreference.LoyaltyMember.BalanceList[0].PointsRemaining);

                        // apply writes asynchronously, so until it finishes the screen relies on
                        // the in-memory copy set above.
                        editor.apply();
                    }

                    break;
                }

                default: {
                    // any other response is treated as the rewards list
                    if (response.equals("1")) {
                        Gson jsonMapper = new Gson();

                        // Rewards are read from Data.ConcessionList. Gson maps each element to a
                        // RewardObject, and every reply sets a new adapter in place of the old
                        // one.
                        JSONArray jsonArray = jsonObject.getJSONObject("Data").getJSONArray("ConcessionList");

                        RewardObject[] rewards = jsonMapper.fromJson(jsonArray.toString(), RewardObject[].class);
                        RewardsAdapter adapter = new RewardsAdapter(this, rewards);
                        rewardsList.setAdapter(adapter);
                        findViewById(R.id.progress_bar).setVisibility(View.GONE);
                    }
                    break;
                }
            }

        } catch (JSONException e) {
            // Parsing failures are only logged; the progress views were already hidden at the
            // start of the method.
            e.printStackTrace();
        }
    }
}

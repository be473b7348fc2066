/*
 * Fetches the ticket types for a session and cinema from the server, shows them as radio buttons,
 * and keeps a ticket quantity within the chosen type's per-order limit. fetchTicketTypes sends the
 * request and posts the parsed Data array to ticketTypes. loadTicketTypes binds a RadioGroup so
 * that each posted array rebuilds the buttons. A checked button sets selectedTicketType, and the
 * two stepper methods then change quantity, a string that starts at "1". initialize creates the
 * LoadingDialog the callbacks show and dismiss, so it must run before fetchTicketTypes.
 */
package com.selnenia.grandcinema.ui.booking.viewmodel;

import android.app.Activity;
import android.content.Context;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.lifecycle.MutableLiveData;

import com.selnenia.grandcinema.BaseViewModel;
import com.selnenia.grandcinema.R;
import com.selnenia.grandcinema.connectivity.ApiResultReceiver;
import com.selnenia.grandcinema.connectivity.AppConstants;
import com.selnenia.grandcinema.ui.booking.model.GetTicketTypeModel;
import com.selnenia.grandcinema.ui.booking.model.GetTicketTypeResponse;
import com.selnenia.grandcinema.ui.components.LoadingDialog;
import com.selnenia.grandcinema.ui.loyalty.models.LoyaltyPreference;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;
import org.parceler.Parcels;

import unnamed.DateFormatter;
import com.google.gson.Gson;

public class TicketTypeViewModel extends BaseViewModel {
    public MutableLiveData<GetTicketTypeResponse[]> ticketTypes = new MutableLiveData<>();
    /**
     * The quantity is kept as text and passed through Integer.parseInt on every change, so it must
     * stay a decimal string.
     */
    public MutableLiveData<String> quantity = new MutableLiveData<>();
    public GetTicketTypeResponse selectedTicketType;
    private LoadingDialog loadingDialog;
    public String sessionId;
    public String cinemaId;

    public TicketTypeViewModel() {
        quantity.setValue("1");
    }

    /**
     * Each button's tag holds its GetTicketTypeResponse, set in populateTicketTypes, so the
     * checked id maps straight back to a type. A quantity above the new type's limit comes down to it.
     */
    private void onTicketSelected(RadioGroup radioGroup, int checkedId) {
        RadioButton radioButton = ((Activity) lifecycleOwner).findViewById(checkedId);
        selectedTicketType = (GetTicketTypeResponse) radioButton.getTag();
        // For example, quantity 5 with a limit of 3 becomes 3, while an empty limit leaves the
        // quantity untouched.
        if(!TextUtils.isEmpty(selectedTicketType.QuantityAvailablePerOrder)
                && Integer.parseInt(quantity.getValue()) > Integer.parseInt(selectedTicketType.QuantityAvailablePerOrder))
            quantity.setValue(selectedTicketType.QuantityAvailablePerOrder);
    }

    private void populateTicketTypes(RadioGroup radioGroup, GetTicketTypeResponse[] getTicketTypes) {
        // Old buttons are removed first so that a repeated result replaces them rather than adding
        // to them; the font is loaded again on each rebuild.
        radioGroup.removeAllViews();
        // The cast requires lifecycleOwner to be a Context, and the font file must exist in the
        // app's assets.
        Typeface typeface = Typeface.createFromAsset(((Context) lifecycleOwner).getAssets(), "fonts/Gotham-Book.otf");
        for(GetTicketTypeResponse getTicketTypeResponse: getTicketTypes) {
            AppCompatRadioButton radioButton = new AppCompatRadioButton(((Context) lifecycleOwner));
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT
            );
            radioButton.setLayoutParams(layoutParams);
            radioButton.setButtonDrawable(R.drawable.selector_checkbox);
            radioButton.setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
            radioButton.setTextSize(12);
            radioButton.setPadding(0,0,0,40);
            radioButton.setTextColor(((Context) lifecycleOwner).getResources().getColor(R.color.white, null));
            radioButton.setTextAlignment(View.TEXT_ALIGNMENT_VIEW_END);
            radioButton.setTypeface(typeface);
            radioButton.setText(getTicketTypeResponse.Description);
            radioButton.setTag(getTicketTypeResponse);
            radioGroup.addView(radioButton);
        }
        radioGroup.setOnCheckedChangeListener(this::onTicketSelected);
    }

    @Override
    protected void initialize() {
        loadingDialog = new LoadingDialog(((Context) lifecycleOwner));
    }

    public void decrementQuantity() {
        // Both stepper methods do nothing until a type is chosen or while its limit is empty. The
        // floor here is 1, so 2 goes to 1 and 1 stays 1.
        if(selectedTicketType == null) {
            return;
        }
        if(TextUtils.isEmpty(selectedTicketType.QuantityAvailablePerOrder)) {
            return;
        }
        int qty = Integer.parseInt(quantity.getValue());
        if(qty > 1) {
            qty--;
            quantity.setValue(qty + "");
        }
    }

    public void incrementQuantity() {
        if(selectedTicketType == null) {
            return;
        }
        if(TextUtils.isEmpty(selectedTicketType.QuantityAvailablePerOrder)) {
            return;
        }
        int qty = Integer.parseInt(quantity.getValue());
        // At the limit nothing changes: with a limit of 4, quantity 4 stays 4 and quantity 3
        // becomes 4.
        if(qty >= Integer.parseInt(selectedTicketType.QuantityAvailablePerOrder)) {
            return;
        }
        qty++;
        quantity.setValue(qty + "");
    }

    public void loadTicketTypes(RadioGroup ticketGroup) {
        // The RadioGroup is captured in the observer so every later ticketTypes value rebuilds it.
        // Each call adds another observer.
        ticketTypes.observe(lifecycleOwner, getTicketTypeResponses -> populateTicketTypes(ticketGroup, getTicketTypeResponses));
    }

    public void fetchTicketTypes() {
        setResultCallback(new ApiResultReceiver.ResultCallback() {
            @Override
            public void onResult(String tag, Object body) {
                loadingDialog.dismiss();
            }

            @Override
            public void onSuccess(String tag, Object body) {
                // The loading dialog is shown here and dismissed by onResult, onError and onInfo.
                loadingDialog.show();
            }

            @Override
            public void onError(String tag, int errorCode, String body, Object data) {
                loadingDialog.dismiss();
            }

            @Override
            public void onInfo(String tag, String body, Object data) {
                // The Data array is parsed with Gson and posted to ticketTypes. On a JSONException
                // the dialog is still dismissed and ticketTypes keeps its previous value.
                Gson gson = new Gson();
                try {
                    JSONObject jsonObject = new JSONObject(body);
                    GetTicketTypeResponse[] getTicketTypeResponses = gson
                            .fromJson(jsonObject.getJSONArray("Data").toString(), GetTicketTypeResponse[].class);
                    ticketTypes.setValue(getTicketTypeResponses);
                    loadingDialog.dismiss();
                } catch (JSONException e) {
                    e.printStackTrace();
                    loadingDialog.dismiss();
                }


            }
        });
        GetTicketTypeModel getTicketTypeModel = new GetTicketTypeModel();
        getTicketTypeModel.setSessionId(sessionId);
        getTicketTypeModel.setCinemaId(cinemaId);
        getTicketTypeModel.setApplicationId(AppConstants.VERSION);
        LoyaltyPreference loyaltyPreference = DateFormatter.loyaltyPreference;
        // A user session id is added only when a loyalty preference with a UserSessionId is
        // present; otherwise that field stays unset.
        if(loyaltyPreference != null && loyaltyPreference.UserSessionId != null)
        getTicketTypeModel.setUserSessionID(loyaltyPreference.UserSessionId);
        sendRequest("https://mobile.tickets.example/Client/GetTicketType.ashx", Parcels.wrap(getTicketTypeModel),
                "https://mobile.tickets.example/Client/GetTicketType.ashx",
                3, new HashMap<>(), new ArrayList<>(), new ArrayList<>()
        );
    }
}

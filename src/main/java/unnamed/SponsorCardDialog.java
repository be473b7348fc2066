/*
 * Builds a dialog with no title bar and a transparent background that holds a ListView of card
 * titles, one row per card in array order. Rows and cards share positions, so a tap on row i
 * selects cards[i]. The dialog dismisses itself before calling the listener.
 */
package unnamed;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Window;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.selnenia.grandcinema.R;
import com.selnenia.grandcinema.ui.booking.model.SponsorCard;

/**
 * Lists the sponsor's cards by title; a tap closes the list and hands the card's id and title on.
 */
public class SponsorCardDialog extends Dialog {

    public SponsorCardDialog(Activity activity, SponsorCard[] cards, Listener listener) {
        super(activity);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setContentView(R.layout.dialog_sponsor_card);
        String[] titles = new String[cards.length];
        // Titles are copied into a parallel array so ArrayAdapter can show them as plain strings;
        // titles[i] always belongs to cards[i].
        for (int i = 0; i < cards.length; i++) titles[i] = cards[i].title;
        ListView list = findViewById(R.id.lv_sponsor_cards);
        list.setAdapter(new ArrayAdapter<>(activity, R.layout.row_sponsor_card, titles));
        list.setOnItemClickListener((parent, view, position, rowId) -> {
            dismiss();
            // Passes the card's id as code and its title as cardNumber.
            listener.onCardSelected(cards[position].id, cards[position].title);
        });
    }

    public interface Listener {
        void onCardSelected(String code, String cardNumber);
    }
}

/*
 * Shows a sponsor offer in a dialog with no title bar. The logo is loaded into a SimpleDraweeView
 * from a fixed media path followed by the logo's file name, and the title is formatted into the
 * sponsor_offer string. Each button dismisses the dialog first and then reports exactly one choice
 * to the listener.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Window;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.selnenia.grandcinema.R;

/**
 * Offers the sponsor's card discount: use it (onSponsorSelected with the sponsor's id) or go on
 * to the ticket types without it.
 */
public class SponsorDialog extends Dialog {

    public SponsorDialog(Context context, String logo, String title, int id, SponsorDialogListener listener) {
        super(context);
        // Must come before setContentView, because Android throws when a window feature is
        // requested after content has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setContentView(R.layout.dialog_sponsor);
        ((SimpleDraweeView) findViewById(R.id.iv_sponsor_logo)).setImageURI("https://lb.ticketing.example:443/Media/" + logo);
        ((TextView) findViewById(R.id.tv_sponsor_title)).setText(context.getString(R.string.sponsor_offer, title));
        findViewById(R.id.btn_use_sponsor).setOnClickListener(view -> {
            // Dismissing before the callback means the next screen the listener opens does not
            // appear with this dialog still on top.
            dismiss();
            listener.onSponsorSelected(id);
        });
        findViewById(R.id.btn_without_sponsor).setOnClickListener(view -> {
            dismiss();
            listener.openTicketTypes();
        });
    }

    public interface SponsorDialogListener {
        void onSponsorSelected(int id);

        void openTicketTypes();
    }
}

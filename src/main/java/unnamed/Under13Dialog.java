package unnamed;

import android.content.Context;
import android.os.Bundle;

import com.selnenia.grandcinema.R;

public class Under13Dialog extends WarningDialog {

    /**
     * Create message dialog
     *
     * @param context  app context reference
     * @param response response object
     */
    public Under13Dialog(Context context, WarningDialogListener response) {
        super(context, response);
    }

    @Override
    protected void onCreate(Bundle savedInstance) {
        super.onCreate(savedInstance);

        // Set after super.onCreate, so these replace any message or icon the base class sets
        // there.
        this.setMessage(getContext().getString(R.string.under_13));
        this.setIcon(R.drawable.under_13);

    }
}

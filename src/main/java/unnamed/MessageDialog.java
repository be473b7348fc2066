/*
 * Builds a plain dialog whose layout shows the given text. No cancel listener is set, so closing
 * it with the back key or an outside touch never runs onClose.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import com.selnenia.grandcinema.R;

/**
 * A message with one OK button. The button closes the dialog, then runs the listener given.
 * Callers make the window full-screen and transparent.
 */
public class MessageDialog extends Dialog {

    public MessageDialog(Context context, String message, View.OnClickListener onClose) {
        super(context);
        // Must come before setContentView, because Android throws if a window feature is requested
        // after content has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_message);
        ((TextView) findViewById(R.id.tv_message)).setText(message);
        // dismiss runs before onClose, so onClose sees the dialog already closed. A null onClose
        // only fails when the button is clicked, not at construction.
        findViewById(R.id.btn_ok).setOnClickListener(view -> {
            dismiss();
            onClose.onClick(view);
        });
    }
}

/*
 * Builds a title-less dialog from dialog_confirm that shows the given message and wires its two
 * buttons.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import com.selnenia.grandcinema.R;

/**
 * A question with Yes and Cancel. Yes closes the dialog, then runs the listener given; Cancel
 * only closes it.
 */
public class ConfirmDialog extends Dialog {

    /**
     * onConfirm is called on Yes without a null check, so it must be non-null.
     */
    public ConfirmDialog(Context context, String message, View.OnClickListener onConfirm) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_confirm);
        ((TextView) findViewById(R.id.tv_confirm_message)).setText(message);
        findViewById(R.id.btn_confirm).setOnClickListener(view -> {
            // Dismissed first, so onConfirm runs with this dialog already closing; it receives the
            // Yes button as its view.
            dismiss();
            onConfirm.onClick(view);
        });
        findViewById(R.id.btn_confirm_cancel).setOnClickListener(view -> dismiss());
    }
}

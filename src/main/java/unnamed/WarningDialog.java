/*
 * Builds its layout in onCreate, which runs only once the dialog is created or shown, so
 * setMessage and setIcon work only after that; before then findViewById returns null. The title
 * bar is removed in the constructor, before any content exists. Each button dismisses the dialog
 * first and then calls exactly one listener method.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import com.selnenia.grandcinema.R;

/**
 * A dialog with an icon, a message and two buttons. Proceed and cancel each close it and report to
 * its WarningDialogListener.
 */
public class WarningDialog extends Dialog {

    private final WarningDialogListener response;

    public WarningDialog(Context context, WarningDialogListener response) {
        super(context);
        this.response = response;
        // Requested here, before onCreate sets the content, because Android refuses window
        // features once content has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
    }

    @Override
    protected void onCreate(Bundle savedInstance) {
        super.onCreate(savedInstance);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setContentView(R.layout.dialog_warning);
        findViewById(R.id.btn_proceed).setOnClickListener(view -> {
            dismiss();
            // dismiss runs first so the listener can open another dialog or leave the screen
            // without this one staying up.
            response.onProceed();
        });
        findViewById(R.id.btn_cancel).setOnClickListener(view -> {
            dismiss();
            response.onCancel();
        });
    }

    public void setMessage(String message) {
        ((TextView) findViewById(R.id.tv_message)).setText(message);
    }

    public void setIcon(int icon) {
        ((ImageView) findViewById(R.id.iv_icon)).setImageResource(icon);
    }

    public interface WarningDialogListener {
        void onProceed();

        void onCancel();
    }
}

/*
 * Shows the dialog_choice layout in a title-less dialog with a transparent background; its start
 * button dismisses it.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Window;

import com.selnenia.grandcinema.R;

/**
 * The booking screen's opening note: the choices to make (movie, cinema, date, show time) before
 * checking availability. Its button closes it.
 */
public class ChoiceDialog extends Dialog {

    public ChoiceDialog(Context context, ChoiceDialogListener listener) {
        super(context);
        // Must come before setContentView, which fixes the window's features.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Transparent, so only the layout's own background shows around its content.
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setContentView(R.layout.dialog_choice);
        findViewById(R.id.btn_start).setOnClickListener(view -> dismiss());
    }

    /**
     * The screen that shows the note.
     */
    public interface ChoiceDialogListener {
    }
}

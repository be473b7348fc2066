/*
 * Maps a rating to its warning dialog: PG-13 and R share Under13Dialog and any other rating gives
 * null, which callers must check. A null rating throws from the switch.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;

/**
 * The age warning a movie's rating asks for before booking, or null when it needs none.
 */
public class RatingDialogFactory {

    public static Dialog create(Context context, String rating, WarningDialog.WarningDialogListener listener) {
        switch (rating) {
            case "PG-13":
            case "R":
                return new Under13Dialog(context, listener);
            default:
                return null;
        }
    }
}

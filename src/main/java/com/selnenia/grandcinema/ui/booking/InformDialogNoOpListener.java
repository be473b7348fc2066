/*
 * Supplies one shared InformDialog callback. It overrides nothing, and its private constructor
 * keeps INSTANCE the only instance.
 */
package com.selnenia.grandcinema.ui.booking;

import com.selnenia.grandcinema.ui.components.InformDialog;

/**
 * The callback for an InformDialog that only informs: nothing follows the message.
 */
public final class InformDialogNoOpListener implements InformDialog.InformDialogCallback {

    public static final InformDialogNoOpListener INSTANCE = new InformDialogNoOpListener();

    private InformDialogNoOpListener() {
    }
}

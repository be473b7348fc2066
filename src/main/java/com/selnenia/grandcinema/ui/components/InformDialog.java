/*
 * Shows a title-less dialog with a transparent window background and a description text. Its views
 * are bound by ButterKnife inside the constructor, so setDescription can be called as soon as the
 * dialog has been created.
 */
package com.selnenia.grandcinema.ui.components;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.selnenia.grandcinema.R;

public class InformDialog extends Dialog {

    @BindView(R.id.left_btn)
    TextView leftBtn;

    @BindView(R.id.description)
    TextView description;

    public InformDialog(Context context, InformDialogCallback callback) {
        super(context);
        setup(callback);
    }

    /**
     * The order matters here: the window feature must be requested before setContentView, and
     * ButterKnife.bind needs the content view already set to find left_btn and description.
     */
    void setup(InformDialogCallback callback) {
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.inform_dialog);
        ButterKnife.bind(this);

        leftBtn.setTextAlignment(View.TEXT_ALIGNMENT_CENTER);
    }

    public void setDescription(String desc) {
        description.setText(desc);
    }

    public interface InformDialogCallback {

    }
}

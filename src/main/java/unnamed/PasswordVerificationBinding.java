/*
 * Abstract data-binding base for the password reset verification screen. It holds the back, resend
 * and reset controls, a progress bar and a title, each as a final field fixed at construction,
 * plus the bindable view model set through the subclass's setViewModel.
 */
package unnamed;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selnenia.grandcinema.ui.loyalty.viewmodel.PasswordVerificationViewModel;

/**
 * Binding base of activity_forgot_password_verifcation: the views with an id, and the view model variable.
 * ActivityForgotPasswordVerifcationBinding is its implementation.
 */
public abstract class PasswordVerificationBinding extends ViewDataBinding {
    public final ImageButton backButton;
    public final ProgressBar progressBar;
    /**
     * resendButton is typed as a TextView and resetButton as a Button, so callers get different
     * APIs for the two.
     */
    public final TextView resendButton;
    public final Button resetButton;
    public final TextView titleView;
    @Bindable
    protected PasswordVerificationViewModel mViewModel;

    /**
     * After the first three arguments, the parameters follow the alphabetical field order. A
     * swapped pair of same-typed views still compiles but binds the wrong views.
     */
    protected PasswordVerificationBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
            , ImageButton backButton
            , ProgressBar progressBar
            , TextView resendButton
            , Button resetButton
            , TextView titleView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backButton = backButton;
        this.progressBar = progressBar;
        this.resendButton = resendButton;
        this.resetButton = resetButton;
        this.titleView = titleView;
    }

    public abstract void setViewModel(PasswordVerificationViewModel viewModel);
}

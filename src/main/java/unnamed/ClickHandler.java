/*
 * Turns a view click into a call to ClickCallback.onClick with the fixed source id given at
 * construction. One callback object can thus serve several views.
 */
package unnamed;

import android.view.View;

/**
 * Generated-style click callback of the data bindings: a click on a bound view is handed to the
 * binding together with the id of the callback, and the binding calls the view model's listener.
 */
public final class ClickHandler implements View.OnClickListener {
    final ClickCallback mListener;
    final int mSourceId;

    public ClickHandler(ClickCallback listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }

    @Override
    public void onClick(View callbackArg_0) {
        // The listener must be non-null; it is called on every click with the clicked view.
        mListener.onClick(mSourceId, callbackArg_0);
    }

    public interface ClickCallback {
        void onClick(int sourceId, View callbackArg_0);
    }
}

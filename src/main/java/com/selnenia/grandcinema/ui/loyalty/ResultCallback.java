/*
 * Single-method callback that passes one String result to whoever listens.
 */
package com.selnenia.grandcinema.ui.loyalty;

public interface ResultCallback {
    void onResult(String value);
}

package com.elvotec.common.Listener;

import android.text.TextWatcher;

/**
 * A TextWatcher where only afterTextChanged needs overriding. Java, so its Editable parameter may be
 * overridden as nullable or not.
 */
public abstract class TextChangedListener implements TextWatcher {

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }
}

package com.elvotec.common.ui.adapter.view;

import android.content.Context;

import com.elvotec.common.Listener.PrivacyViewOnclickListener;
import com.lxj.xpopup.core.CenterPopupView;

/**
 * Popup asking for privacy consent; subclasses supply the layout and forward its clicks to the listener.
 */
public class BasePrivacyView extends CenterPopupView {
    private PrivacyViewOnclickListener privacyViewOnclickListener;

    public BasePrivacyView(Context context) {
        super(context);
    }

    public PrivacyViewOnclickListener getPrivacyViewOnclickListener() {
        return privacyViewOnclickListener;
    }

    public void setPrivacyViewOnclickListener(PrivacyViewOnclickListener privacyViewOnclickListener) {
        this.privacyViewOnclickListener = privacyViewOnclickListener;
    }
}

// Stands in for XPopup's (com.lxj.xpopup, not served) PartShadowPopupView: a popup shown under the
// view given to XPopup.Builder.atView, its shadow covering only what lies below that view.
package com.lxj.xpopup.impl;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.lxj.xpopup.core.BasePopupView;

public class PartShadowPopupView extends BasePopupView {
    public PartShadowPopupView(Context context) {
        super(context);
    }

    @Override
    protected int getContentGravity() {
        return Gravity.TOP;
    }

    @Override
    protected FrameLayout.LayoutParams hostLayoutParams(ViewGroup host) {
        FrameLayout.LayoutParams params = super.hostLayoutParams(host);
        View atView = popupInfo.atView;
        int[] atViewLocation = new int[2];
        int[] hostLocation = new int[2];
        atView.getLocationInWindow(atViewLocation);
        host.getLocationInWindow(hostLocation);
        params.topMargin = atViewLocation[1] + atView.getHeight() - hostLocation[1];
        return params;
    }
}

// Stands in for XPopup's (com.lxj.xpopup, not served) CenterPopupView: a popup whose content sits
// in the middle of the shadow (BasePopupView's default place).
package com.lxj.xpopup.core;

import android.content.Context;

public class CenterPopupView extends BasePopupView {
    public CenterPopupView(Context context) {
        super(context);
    }
}

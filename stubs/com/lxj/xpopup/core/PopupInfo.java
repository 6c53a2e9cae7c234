// Stands in for XPopup's (com.lxj.xpopup, not served) PopupInfo: the settings an XPopup.Builder
// gives the popup it makes.
package com.lxj.xpopup.core;

import android.view.View;

import com.lxj.xpopup.enums.PopupAnimation;

public class PopupInfo {
    public View atView;
    public boolean isClickThrough = false;
    public boolean isDestroyOnDismiss = false;
    public boolean isDismissOnBackPressed = true;
    public boolean isDismissOnTouchOutside = true;
    /** When true the shown popup takes the focus, and with it the back key. */
    public boolean isRequestFocus = true;
    public PopupAnimation popupAnimation;
}

// Stands in for XPopup's (com.lxj.xpopup, not served) PopupStatus: whether a popup is shown.
package com.lxj.xpopup.enums;

public enum PopupStatus {
    Show, Dismiss
}

// Stands in for XPopup's (com.lxj.xpopup, not served) PopupAnimation: NoAnimation shows a popup
// without the fade-in it otherwise gets.
package com.lxj.xpopup.enums;

public enum PopupAnimation {
    NoAnimation
}

// Stands in for XPopup's (com.lxj.xpopup, not served) OnSelectListener: an item of a list popup
// was tapped.
package com.lxj.xpopup.interfaces;

public interface OnSelectListener {
    void onSelect(int position, String text);
}

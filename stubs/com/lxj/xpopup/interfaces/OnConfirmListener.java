// Stands in for XPopup's (com.lxj.xpopup, not served) OnConfirmListener: the confirm button of a
// confirm popup was tapped.
package com.lxj.xpopup.interfaces;

public interface OnConfirmListener {
    void onConfirm();
}

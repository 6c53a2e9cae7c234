// Stands in for XPopup's (com.lxj.xpopup, not served) OnCancelListener: the cancel button of a
// confirm popup was tapped.
package com.lxj.xpopup.interfaces;

public interface OnCancelListener {
    void onCancel();
}

/*
 * Builds and shows hint dialogs that display one message, in three variants. The first is
 * cancelable with no listener. The second is cancelable, takes an OK listener and returns the
 * dialog. The third lets the caller choose whether it can be cancelled.
 */
package com.mellelor.rent.utils;

import android.content.Context;

public class DialogUtil {
    /**
     * dialog提示
     */
    public static void showHintDialog(Context context, String hint) {
        HintDialog dialog = new HintDialog(context);
        dialog.setCancelable(true);
        dialog.setInfo(hint);
        dialog.show();
    }

    public static HintDialog showHintDialog(Context context, String hint, HintDialog.OKListener listener) {
        HintDialog dialog = new HintDialog(context);
        dialog.setCancelable(true);
        dialog.setInfo(hint);
        dialog.show();
        // Setting the listener after show() still works, because it is only read when OK is
        // tapped.
        dialog.setListener(listener);
        return dialog;
    }

    public static void showHintDialog(Context context, String hint, HintDialog.OKListener listener, boolean cancelable) {
        HintDialog dialog = new HintDialog(context);
        dialog.setCancelable(cancelable);
        dialog.setInfo(hint);
        dialog.show();
        dialog.setListener(listener);
    }
}

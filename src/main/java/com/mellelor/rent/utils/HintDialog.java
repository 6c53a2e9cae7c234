/*
 * A centred dialog that shows a title and a message from dialog_layout, with a single OK view.
 * Tapping OK runs the optional OKListener first and then dismisses the dialog. Callers fill it
 * with setInfo or setTitle and may set the listener before or after show().
 */
package com.mellelor.rent.utils;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.mellelor.rent.R;

public class HintDialog extends Dialog {

    private final TextView mInfoTv;
    private final View mOk;
    private final TextView mTitle;

    public HintDialog(Context context) {
        super(context, R.style.DialogTheme);
        setContentView(R.layout.dialog_layout);
        mInfoTv = findViewById(R.id.info);
        mTitle = findViewById(R.id.title);
        mOk = findViewById(R.id.ok);
        mOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mOKListener != null) {
                    mOKListener.ok();

                }
                dismiss();
            }
        });
        // Gravity is changed on the window's layout params, then written back with setAttributes
        // so the change applies.
        Window window = getWindow();
        WindowManager.LayoutParams attributes = window.getAttributes();
        attributes.gravity = Gravity.CENTER;
        window.setAttributes(attributes);
    }

    public void setInfo(String info) {
        mInfoTv.setText(info);
    }

    public void setTitle(String s) {
        mTitle.setText(s);
    }

    /**
     * When null, tapping OK only dismisses the dialog.
     */
    public OKListener mOKListener;

    public void setListener(OKListener listener) {
        mOKListener = listener;
    }

    public interface OKListener {
        void ok();
    }
}

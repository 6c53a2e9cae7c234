// Stands in for XPopup's (com.lxj.xpopup, not served) BasePopupView: a popup covers the activity's
// content with the shadow colour and holds its content, inflated from getImplLayoutId(). show() adds
// it to the activity's content view (onCreate() the first time, then onShow()); dismiss() removes it
// (then onDismiss()). A tap on the shadow or the back key dismisses it unless popupInfo says not to.
package com.lxj.xpopup.core;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.widget.FrameLayout;

import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.enums.PopupAnimation;
import com.lxj.xpopup.enums.PopupStatus;

public abstract class BasePopupView extends FrameLayout {
    public PopupInfo popupInfo = new PopupInfo();
    private PopupStatus popupStatus = PopupStatus.Dismiss;
    private View contentView;

    public BasePopupView(Context context) {
        super(context);
    }

    protected int getImplLayoutId() {
        return 0;
    }

    /** Width and height of the content in pixels; 0 keeps the layout's own. */
    protected int getPopupWidth() {
        return 0;
    }

    protected int getPopupHeight() {
        return 0;
    }

    protected void onCreate() {
    }

    protected void onShow() {
    }

    protected void onDismiss() {
    }

    protected View createContent() {
        return LayoutInflater.from(getContext()).inflate(getImplLayoutId(), this, false);
    }

    protected int getContentGravity() {
        return Gravity.CENTER;
    }

    protected FrameLayout.LayoutParams hostLayoutParams(ViewGroup host) {
        return new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
    }

    public PopupStatus getPopupStatus() {
        return popupStatus;
    }

    public BasePopupView show() {
        if (popupStatus == PopupStatus.Show) {
            return this;
        }
        if (contentView == null) {
            contentView = createContent();
            LayoutParams params = contentView.getLayoutParams() instanceof LayoutParams
                    ? (LayoutParams) contentView.getLayoutParams()
                    : new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            if (getPopupWidth() > 0) {
                params.width = getPopupWidth();
            }
            if (getPopupHeight() > 0) {
                params.height = getPopupHeight();
            }
            if (params.gravity == LayoutParams.UNSPECIFIED_GRAVITY) {
                params.gravity = getContentGravity();
            }
            addView(contentView, params);
            onCreate();
        }
        setBackgroundColor(XPopup.getShadowBgColor());
        ViewGroup host = activityOf(getContext()).findViewById(android.R.id.content);
        host.addView(this, hostLayoutParams(host));
        popupStatus = PopupStatus.Show;
        if (popupInfo.isRequestFocus) {
            setFocusableInTouchMode(true);
            requestFocus();
        }
        if (popupInfo.popupAnimation != PopupAnimation.NoAnimation) {
            AlphaAnimation fadeIn = new AlphaAnimation(0f, 1f);
            fadeIn.setDuration(200);
            startAnimation(fadeIn);
        }
        onShow();
        return this;
    }

    /**
     * This stub removes the popup at once, whereas XPopup's dismiss first plays the exit animation
     * and calls onDismiss only after that animation ends.
     */
    public void dismiss() {
        if (popupStatus == PopupStatus.Dismiss) {
            return;
        }
        popupStatus = PopupStatus.Dismiss;
        ((ViewGroup) getParent()).removeView(this);
        if (popupInfo.isDestroyOnDismiss) {
            removeAllViews();
            contentView = null;
        }
        onDismiss();
    }

    /** Touches that no view of the content took: one on the shadow dismisses, and passes through if click-through. */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        boolean onShadow = event.getX() < contentView.getLeft() || event.getX() > contentView.getRight()
                || event.getY() < contentView.getTop() || event.getY() > contentView.getBottom();
        if (onShadow && event.getAction() == MotionEvent.ACTION_DOWN) {
            if (popupInfo.isDismissOnTouchOutside) {
                dismiss();
            }
            return !popupInfo.isClickThrough;
        }
        return true;
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        if (event.getKeyCode() != KeyEvent.KEYCODE_BACK) {
            return super.dispatchKeyEvent(event);
        }
        if (event.getAction() == KeyEvent.ACTION_UP && popupInfo.isDismissOnBackPressed) {
            dismiss();
        }
        return true;
    }

    private static Activity activityOf(Context context) {
        while (!(context instanceof Activity)) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        return (Activity) context;
    }
}

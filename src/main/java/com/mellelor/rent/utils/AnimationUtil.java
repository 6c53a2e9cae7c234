/*
 * Starts scale-in and scale-out animations on a view and returns the running Animation. Both
 * animations are loaded from the app's animation resources. Fill is enabled and kept after the
 * end, so the view stays at its final scale (shown or shrunk) instead of snapping back. The
 * two-argument overloads pass a null listener to the three-argument ones.
 */
package com.mellelor.rent.utils;

import android.content.Context;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import com.mellelor.rent.R;

public class AnimationUtil {
    public static Animation animationScaleShow(Context context, View view, Animation.AnimationListener listener) {
        Animation showAnimation = AnimationUtils.loadAnimation(context, R.anim.anim_scale_show);
        showAnimation.setFillEnabled(true);
        showAnimation.setFillAfter(true);
        view.startAnimation(showAnimation);
        showAnimation.setAnimationListener(listener);

        return showAnimation;
    }

    public static Animation animationScaleDismiss(Context context, View view) {
        return animationScaleDismiss(context, view, null);
    }

    public static Animation animationScaleShow(Context context, View view) {
        return animationScaleShow(context, view, null);
    }

    public static Animation animationScaleDismiss(Context context, View view, Animation.AnimationListener listener) {
        Animation dismissAnimation = AnimationUtils.loadAnimation(context, R.anim.anim_scale_dismiss);
        dismissAnimation.setFillEnabled(true);
        dismissAnimation.setFillAfter(true);
        view.startAnimation(dismissAnimation);
        dismissAnimation.setAnimationListener(listener);
        return dismissAnimation;
    }

}

// Stands in for the Baidu map SDK's marker Animation: runs on an android ValueAnimator and tells its listener.
package com.baidu.mapapi.animation;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.graphics.Point;

import java.util.function.Consumer;

public abstract class Animation {
    private long duration;
    private int repeatCount;
    private AnimationListener listener;

    public void setDuration(long duration) {
        this.duration = duration;
    }

    /** RESTART, the only mode, is ValueAnimator's own. */
    public void setRepeatMode(RepeatMode mode) {
    }

    public void setRepeatCount(int repeatCount) {
        this.repeatCount = repeatCount;
    }

    public void setAnimationListener(AnimationListener listener) {
        this.listener = listener;
    }

    /** The marker's screen point at this fraction of one run. */
    abstract Point pointAt(float fraction);

    /** Runs the animation, handing each frame's point to frame, and null once it ends. */
    public void start(Consumer<Point> frame) {
        ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(duration);
        animator.setRepeatCount(repeatCount);
        animator.addUpdateListener(a -> frame.accept(pointAt(a.getAnimatedFraction())));
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator a) {
                if (listener != null) {
                    listener.onAnimationStart();
                }
            }

            @Override
            public void onAnimationRepeat(Animator a) {
                if (listener != null) {
                    listener.onAnimationRepeat();
                }
            }

            @Override
            public void onAnimationCancel(Animator a) {
                if (listener != null) {
                    listener.onAnimationCancel();
                }
            }

            @Override
            public void onAnimationEnd(Animator a) {
                frame.accept(null);
                if (listener != null) {
                    listener.onAnimationEnd();
                }
            }
        });
        animator.start();
    }

    public enum RepeatMode {
        RESTART
    }

    public interface AnimationListener {
        void onAnimationStart();

        void onAnimationEnd();

        void onAnimationCancel();

        void onAnimationRepeat();
    }
}

// Stands in for WaveSideBar (com.gjiazhe.wavesidebar, not served): draws the index letters A to Z
// from top to bottom; touching or sliding over a letter reports it to the OnSelectIndexItemListener.
package com.gjiazhe.wavesidebar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

public class WaveSideBar extends View {
    private static final String[] INDEX_ITEMS = "ABCDEFGHIJKLMNOPQRSTUVWXYZ".split("");

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private OnSelectIndexItemListener onSelectIndexItemListener;
    private int currentIndex = -1;

    public WaveSideBar(Context context) {
        this(context, null);
    }

    public WaveSideBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(Color.GRAY);
        paint.setTextAlign(Paint.Align.CENTER);
    }

    public interface OnSelectIndexItemListener {
        void onSelectIndexItem(String index);
    }

    public void setOnSelectIndexItemListener(OnSelectIndexItemListener listener) {
        onSelectIndexItemListener = listener;
    }

    /**
     * Only the letters are drawn, the touched one in blue; the library's WaveSideBar also draws
     * its wave and a balloon showing the touched letter.
     */
    @Override
    protected void onDraw(Canvas canvas) {
        float itemHeight = (float) getHeight() / INDEX_ITEMS.length;
        paint.setTextSize(Math.min(itemHeight, getWidth()) * 0.8f);
        for (int i = 0; i < INDEX_ITEMS.length; i++) {
            paint.setColor(i == currentIndex ? Color.BLUE : Color.GRAY);
            canvas.drawText(INDEX_ITEMS[i], getWidth() / 2f, itemHeight * (i + 0.8f), paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int index = Math.max(0, Math.min(INDEX_ITEMS.length - 1,
                (int) (event.getY() / getHeight() * INDEX_ITEMS.length)));
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
                if (index != currentIndex) {
                    currentIndex = index;
                    if (onSelectIndexItemListener != null) {
                        onSelectIndexItemListener.onSelectIndexItem(INDEX_ITEMS[index]);
                    }
                    invalidate();
                }
                return true;
            default:
                currentIndex = -1;
                invalidate();
                return true;
        }
    }
}

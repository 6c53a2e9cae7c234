// Stands in for the Baidu map SDK's MapView: a plain view (no tiles) holding a BaiduMap, its markers and touch gestures.
package com.baidu.mapapi.map;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import com.baidu.mapapi.model.LatLng;

public class MapView extends View {
    private final BaiduMap map = new BaiduMap(this);
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final GestureDetector gestures;
    private boolean panning;

    public MapView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Only one-finger scrolling moves the map here; pinch gestures leave the zoom as it is,
        // unlike Baidu's MapView, which zooms with them.
        gestures = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onScroll(MotionEvent down, MotionEvent move, float dx, float dy) {
                if (!panning) {
                    panning = true;
                    if (map.statusListener != null) {
                        map.statusListener.onMapStatusChangeStart(map.status, 1);
                    }
                }
                double scale = Projection.scale(map.status.zoom);
                LatLng target = map.status.target;
                map.moveTo(new MapStatus(new LatLng(target.latitude - dy / scale, target.longitude + dx / scale),
                        map.status.zoom));
                return true;
            }

            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                if (map.clickListener != null) {
                    map.clickListener.onMapClick(at(e));
                }
                return true;
            }

            @Override
            public void onLongPress(MotionEvent e) {
                if (map.longClickListener != null) {
                    map.longClickListener.onMapLongClick(at(e));
                }
            }

            @Override
            public boolean onDoubleTap(MotionEvent e) {
                if (map.doubleClickListener != null) {
                    map.doubleClickListener.onMapDoubleClick(at(e));
                }
                return true;
            }
        });
    }

    private LatLng at(MotionEvent e) {
        return map.getProjection().fromScreenLocation(e.getX(), e.getY());
    }

    public BaiduMap getMap() {
        return map;
    }

    // Nothing renders or runs in the background, so the lifecycle calls have nothing to do.
    public void onResume() {
    }

    public void onPause() {
    }

    public void onDestroy() {
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        if (!map.loaded) {
            map.onLoaded();
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        gestures.onTouchEvent(event);
        int action = event.getActionMasked();
        if (panning && (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL)) {
            panning = false;
            if (map.statusListener != null) {
                map.statusListener.onMapStatusChangeFinish(map.status);
            }
        }
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.drawColor(0xFFEDEAE2);
        Projection projection = map.getProjection();
        MyLocationData me = map.myLocationData;
        if (map.myLocationEnabled && me != null) {
            Point at = projection.toScreenLocation(new LatLng(me.latitude, me.longitude));
            // Accuracy in metres over about 111 km per degree.
            paint.setColor(0x332196F3);
            canvas.drawCircle(at.x, at.y, (float) (me.accuracy / 111320.0 * Projection.scale(map.status.zoom)), paint);
            paint.setColor(0xFF2196F3);
            canvas.drawCircle(at.x, at.y, 12, paint);
        }
        for (Marker marker : map.markers) {
            Point at = marker.screenPoint(projection);
            Drawable icon = getContext().getDrawable(marker.icon().resId);
            // The icon's bottom centre is the marked point.
            int half = icon.getIntrinsicWidth() / 2;
            icon.setBounds(at.x - half, at.y - icon.getIntrinsicHeight(), at.x + half, at.y);
            icon.draw(canvas);
        }
    }
}

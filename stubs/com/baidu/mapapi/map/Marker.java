// Stands in for the Baidu map SDK's Marker: an icon on the map that can run an Animation.
package com.baidu.mapapi.map;

import android.graphics.Point;

import com.baidu.mapapi.animation.Animation;

public final class Marker extends Overlay {
    private final BaiduMap map;
    private final MarkerOptions options;
    private Animation animation;
    private Point animated;

    Marker(BaiduMap map, MarkerOptions options) {
        this.map = map;
        this.options = options;
    }

    public void setAnimation(Animation animation) {
        this.animation = animation;
    }

    public void startAnimation() {
        if (animation != null) {
            animation.start(point -> {
                animated = point;
                map.view.invalidate();
            });
        }
    }

    BitmapDescriptor icon() {
        return options.icon;
    }

    Point screenPoint(Projection projection) {
        if (animated != null) {
            return animated;
        }
        return options.fixedScreenPosition != null ? options.fixedScreenPosition
                : projection.toScreenLocation(options.position);
    }
}

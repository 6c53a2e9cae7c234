// Stands in for the Baidu map SDK's Transformation: moves a marker through screen points.
package com.baidu.mapapi.animation;

import android.graphics.Point;

public class Transformation extends Animation {
    private final Point[] points;

    public Transformation(Point... points) {
        this.points = points;
    }

    @Override
    Point pointAt(float fraction) {
        float at = fraction * (points.length - 1);
        int i = Math.min((int) at, points.length - 2);
        float t = at - i;
        return new Point(Math.round(points[i].x + (points[i + 1].x - points[i].x) * t),
                Math.round(points[i].y + (points[i + 1].y - points[i].y) * t));
    }
}

/*
 * Computes the great-circle distance between two points with the haversine formula on a sphere of
 * EARTH_RADIUS metres, returning kilometres rounded to one decimal; longitude comes before
 * latitude in the arguments.
 */
package com.mellelor.rent.utils;

public class DistanceUtil {
    private static final double EARTH_RADIUS = 6378137;
    private static double rad(double d) {
        return d * Math.PI / 180.0;
    }

    /**
     * 根据两点间的经纬度坐标（double值），计算两点间的距离，计量单位为kilometer
     * @return 返回的距离，, 保留一位小数, 单位为：千米(km)
     */
    public static double getDistance(double lng1, double lat1, double lng2, double lat2) {
        double radLat1 = rad(lat1);
        double radLat2 = rad(lat2);
        double a = radLat1 - radLat2;
        double b = rad(lng1) - rad(lng2);
        // s is the central angle in radians; points one degree of latitude apart give about
        // 0.01745, which becomes about 111.3 km below.
        double s = 2 * Math.asin(Math.sqrt(Math.pow(Math.sin(a / 2), 2) +
                Math.cos(radLat1) * Math.cos(radLat2)
                        * Math.pow(Math.sin(b / 2), 2)));
        s = s * EARTH_RADIUS;
        //单位修改为千米
        s = s / 1000;
        //保留一位小数
        s = Math.round(s * 10) / 10.0;
        return s;
    }

}

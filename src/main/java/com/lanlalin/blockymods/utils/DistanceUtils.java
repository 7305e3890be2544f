/*
 * Computes the great-circle distance between two latitude/longitude points, given in degrees,
 * using the haversine formula. The LocationListener callback is empty and the class keeps no
 * state.
 */
package com.lanlalin.blockymods.utils;

import android.location.Location;
import android.location.LocationListener;

import androidx.annotation.NonNull;

public class DistanceUtils implements LocationListener {

    public DistanceUtils() {
    }

    @Override
    public void onLocationChanged(@NonNull Location location) {
    }

    /*
     *
     * 功能描述:根据二维坐标算两点之间距离
     *
     * @param: lat1,lng1：第一个点的经纬度
     * @param：lat2,lng2：第二个点的经纬度
     *
     * @return:返回两点之间的距离，单位千米，即公里
     */
    public static double haversineDistance(double lat1, double lng1, double lat2, double lng2) {
        double radLat1 = toRadians(lat1);
        double radLat2 = toRadians(lat2);
        double radLng1 = toRadians(lng1);
        double radLng2 = toRadians(lng2);
        double deltaLat = radLat1 - radLat2;
        double deltaLng = radLng1 - radLng2;
        double dis = 2 * Math.asin(Math.sqrt(Math.pow(Math.sin(deltaLat / 2), 2) + Math.cos(radLat1) * Math.cos(radLat2)
                * Math.pow(Math.sin(deltaLng / 2), 2)));
        //值为千米，保留4位小数
        return Math.round(dis * 6378.137 * 10000) / 10000d;
    }

    /*
     *
     * 功能描述:根据经纬度算角度(弧度)
     *
     * @param:angle角度
     * @return:返回弧度
     */
    private static double toRadians(double angle) {
        return Math.PI * angle / 180.0;
    }

}

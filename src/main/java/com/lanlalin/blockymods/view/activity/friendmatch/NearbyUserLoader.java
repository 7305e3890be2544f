/*
 * Does the network and geometry work behind the nearby-user radar. loadNearbyUsers fetches users,
 * gives missing or coinciding positions seeded random points near the own location, computes each
 * distance and sorts ascending before calling back. layoutOnRadar then turns list order into
 * screen coordinates on concentric rings, so nearer users sit closer to the centre.
 * loadFriendDetail fetches one profile and caches it. No state is kept between calls.
 */
package com.lanlalin.blockymods.view.activity.friendmatch;

import android.content.Context;

import com.lanlalin.blockymods.databinding.FriendMatchBinding;
import com.lanlalin.blockymods.entity.UserMapInfo;
import com.lanlalin.blockymods.utils.DistanceUtils;
import com.lanlalin.blockymods.web.FriendApi;
import com.lanlalin.blockymods.web.GeoApi;
import com.lanlalin.blockymods.web.error.GeoOnError;
import com.lanlalin.center.utils.FriendCacheManager;
import com.lanlalin.center.web.error.ServerOnError;
import com.lanlalin.common.base.web.OnResponseListener;
import com.lanlalin.common.interfaces.OnDataListener;
import com.lanlalin.greendao.entity.Friend;

import java.util.Collections;
import java.util.List;
import java.util.Random;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;

public class NearbyUserLoader {
    /**
     * Uniform value in [min, max); e.g. min 30, max 30.2 and nextDouble 0.5 give 30.1.
     */
    private double randomInRange(Random random, double min, double max) {
        return (random.nextDouble() * (max - min)) + min;
    }

    /**
     * The listener gets the sorted list on success, an empty list included, and null on either
     * error. A null list never reaches the listener.
     */
    public void loadNearbyUsers(final Context context, final UserMapInfo userMapInfo, final OnDataListener<List<UserMapInfo>> onDataListener) {
        GeoApi.getUserMapInfoList(context, new OnResponseListener<List<UserMapInfo>>() {
            @Override
            public void onSuccess(List<UserMapInfo> list) {
                if (list != null) {
                    // Fixed seeds give the same substitute coordinates for the same list order on
                    // every call.
                    Random random = new Random(99);
                    Random offsetRandom = new Random(10);
                    // subscribeOn moves the whole walk onto the main thread, and the completion
                    // callback runs only after every user has a distance, so the sort sees
                    // complete data.
                    Observable.from(list)
                            .subscribeOn(AndroidSchedulers.mainThread())
                            .subscribe(nearbyUser -> {
                                // Users without a known position get a random one near the own location
                                if (nearbyUser.getLatitude() == 0.0d || nearbyUser.getLongitude() == 0.0d) {
                                    nearbyUser.setLatitude(randomInRange(random, userMapInfo.getLatitude(), userMapInfo.getLatitude() + (offsetRandom.nextDouble() * 0.5d)));
                                    nearbyUser.setLongitude(randomInRange(random, userMapInfo.getLongitude(), userMapInfo.getLongitude() + (offsetRandom.nextDouble() * 0.5d)));
                                }
                                double haversineDistance = DistanceUtils.haversineDistance(userMapInfo.getLatitude(), userMapInfo.getLongitude(), nearbyUser.getLatitude(), nearbyUser.getLongitude());
                                // A user at exactly the own position is moved by up to 5 degrees
                                // per coordinate, and its distance is recomputed from the new
                                // point.
                                if (haversineDistance == 0.0d) {
                                    nearbyUser.setLatitude(randomInRange(random, userMapInfo.getLatitude(), userMapInfo.getLatitude() + (offsetRandom.nextDouble() * 5.0d)));
                                    nearbyUser.setLongitude(randomInRange(random, userMapInfo.getLongitude(), userMapInfo.getLongitude() + (offsetRandom.nextDouble() * 5.0d)));
                                    nearbyUser.setDistance(DistanceUtils.haversineDistance(userMapInfo.getLatitude(), userMapInfo.getLongitude(), nearbyUser.getLatitude(), nearbyUser.getLongitude()));
                                } else {
                                    nearbyUser.setDistance(haversineDistance);
                                }
                            }, error -> {
                                // After an error the completion callback does not run, so the
                                // listener is not called.
                                error.printStackTrace();
                            }, () -> {
                                // Ascending by distance, e.g. 1.2, 0.4, 3.0 become 0.4, 1.2, 3.0;
                                // layoutOnRadar relies on this order to put nearer users on inner
                                // rings.
                                Collections.sort(list, (o1, o2) -> Double.valueOf(o1.getDistance()).compareTo(o2.getDistance()));
                                onDataListener.onSuccess(list);
                            });
                }
            }

            @Override
            public void onError(int code, String message) {
                GeoOnError.showErrorTip(context, code);
                onDataListener.onSuccess(null);
            }

            @Override
            public void onServerError(int code) {
                ServerOnError.showOnServerError(context, code);
                onDataListener.onSuccess(null);
            }
        });
    }

    /**
     * Writes x and y into each item in place and returns the same list. With a map 760 px wide and
     * 1000 px tall, the ring step is 760 / 19 = 40 and the centre is (380, 500).
     */
    public List<UserMapInfo> layoutOnRadar(List<UserMapInfo> list, FriendMatchBinding binding) {
        int radius;
        int angle;
        // Measured size is zero before the map is laid out, and then every user gets (0, 0).
        int measuredWidth = binding.mapView.getMeasuredWidth();
        int measuredHeight = binding.mapView.getMeasuredHeight();
        int centerX = measuredWidth / 2;
        int centerY = measuredHeight / 2;
        int min = Math.min(measuredWidth, measuredHeight);
        int ringStep = min / 19;
        int size = list.size();
        // Users are placed on rings around the centre; the inner rings hold fewer users
        for (int index = 0; index < size; index++) {
            UserMapInfo userMapInfo = list.get(index);
            // Ring by index: 0-1 at 2 steps, 2-4 at 3, 5-8 at 4, 9-12 at 5, 13-17 at 6, 18-22 at
            // 7, and 23 onward at 8.
            if (index < 2) {
                radius = ringStep * 2;
                // Each user gets its own angular slot plus a random part of it; e.g. index 1 gets
                // 40 + 180 plus up to 180, so 220 to 399 degrees, which cos and sin wrap.
                angle = (int) (40 + (index * 180) + Math.random() * 180);
            } else if (index >= 5) {
                if (index < 9) {
                    radius = 4 * ringStep;
                    angle = (int) (40 + ((index - 5) * 90) + Math.random() * 90);
                } else if (index >= 13) {
                    if (index < 18) {
                        radius = 6 * ringStep;
                        angle = (int) (36 + ((index - 13) * 72) + Math.random() * 72);
                    } else if (index >= 23) {
                        radius = 8 * ringStep;
                        angle = (int) (((index - 23) * 51) + Math.random() * 46);
                    } else {
                        radius = 7 * ringStep;
                        angle = (int) (((index - 18) * 72) + Math.random() * 36);
                    }
                } else {
                    radius = 5 * ringStep;
                    angle = (int) (((index - 9) * 90) + Math.random() * 50);
                }
            } else {
                radius = 3 * ringStep;
                angle = (int) (((index - 2) * 120) + Math.random() * 80);
            }
            // Angles are in degrees and screen y grows downward, so larger angles turn clockwise
            // from the right; angle 90 at radius 80 around (380, 500) gives (380, 580).
            double cos = Math.cos(Math.toRadians(angle));
            double sin = Math.sin(Math.toRadians(angle));
            userMapInfo.setX((int) (cos * radius) + centerX);
            userMapInfo.setY((int) (sin * radius) + centerY);
        }
        return list;
    }

    /**
     * A friend reaches the listener before it is cached; a null friend on success reaches neither,
     * while both error paths pass null.
     */
    public void loadFriendDetail(final Context context, final long userId, final OnDataListener<Friend> onDataListener) {
        FriendApi.friendDetails(context, userId, new OnResponseListener<Friend>() {
            @Override
            public void onSuccess(Friend friend) {
                if (friend != null) {
                    onDataListener.onSuccess(friend);
                    FriendCacheManager.getInstance().saveFriend(friend);
                }
            }

            @Override
            public void onError(int code, String message) {
                onDataListener.onSuccess(null);
            }

            @Override
            public void onServerError(int code) {
                onDataListener.onSuccess(null);
                ServerOnError.showOnServerError(context, code);
            }
        });
    }
}

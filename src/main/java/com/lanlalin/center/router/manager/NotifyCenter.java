package com.lanlalin.center.router.manager;

import androidx.databinding.ObservableArrayMap;
import androidx.databinding.ObservableMap;

import com.lanlalin.common.utils.EventRedPointManager;

import rx.functions.Action1;

/**
 * Tells one subscriber whether any event shows its red point: once on subscribing and again on
 * every change of EventRedPointManager's statuses. A new subscriber replaces the previous one.
 */
public class NotifyCenter {

    private static Action1<Boolean> redPointSubscriber;

    private static final ObservableMap.OnMapChangedCallback<ObservableArrayMap<String, Integer>, String, Integer> statusCallback =
            new ObservableMap.OnMapChangedCallback<ObservableArrayMap<String, Integer>, String, Integer>() {
                @Override
                public void onMapChanged(ObservableArrayMap<String, Integer> sender, String key) {
                    if (redPointSubscriber != null) {
                        redPointSubscriber.call(EventRedPointManager.getInstance().getRedPointWholeStatus());
                    }
                }
            };

    public static void subscribeRedPoint(Action1<Boolean> subscriber) {
        if (redPointSubscriber == null) {
            EventRedPointManager.getInstance().redPointStatusSet.addOnMapChangedCallback(statusCallback);
        }
        redPointSubscriber = subscriber;
        subscriber.call(EventRedPointManager.getInstance().getRedPointWholeStatus());
    }
}

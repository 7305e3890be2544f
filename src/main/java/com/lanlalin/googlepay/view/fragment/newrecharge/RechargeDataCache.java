package com.lanlalin.googlepay.view.fragment.newrecharge;

import java.util.concurrent.ConcurrentHashMap;
import java.util.Map;

/**
 * Holds the recharge screen's loaded data (products, offers) by key for the signed-in account;
 * emptied when another account signs in.
 */
public class RechargeDataCache {

    private static final RechargeDataCache INSTANCE = new RechargeDataCache();

    private final Map<String, Object> data = new ConcurrentHashMap<>();

    public static RechargeDataCache getInstance() {
        return INSTANCE;
    }

    public void clear() {
        data.clear();
    }
}

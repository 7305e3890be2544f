package com.lanlalin.center.entity.adbus;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * An ad placement rule: whether it is on, where (signage: placement to on), for which users
 * (displayUserList of "IP_IN", "NP_NN", ...: paid level reached / new user), and the seconds
 * between two interstitials.
 */
public class AdSettingRule {
    private boolean adEnable;
    private Map<String, Boolean> signage = new HashMap<>();
    private int displayAdPayLevel;
    private int interval;
    private List<String> displayUserList = new ArrayList<>();

    public boolean getAdEnable() {
        return adEnable;
    }

    public void setAdEnable(boolean adEnable) {
        this.adEnable = adEnable;
    }

    public Map<String, Boolean> getSignage() {
        return signage;
    }

    public void setSignage(Map<String, Boolean> signage) {
        this.signage = signage;
    }

    public int getDisplayAdPayLevel() {
        return displayAdPayLevel;
    }

    public void setDisplayAdPayLevel(int displayAdPayLevel) {
        this.displayAdPayLevel = displayAdPayLevel;
    }

    public int getInterval() {
        return interval;
    }

    public void setInterval(int interval) {
        this.interval = interval;
    }

    public List<String> getDisplayUserList() {
        return displayUserList;
    }

    public void setDisplayUserList(List<String> displayUserList) {
        this.displayUserList = displayUserList;
    }
}

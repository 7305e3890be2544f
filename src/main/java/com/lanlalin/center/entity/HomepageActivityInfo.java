/*
 * Groups the home page's activity data in one Serializable object: a list of ActiveItem entries
 * plus three HomeBannerData banners. Both nested types are Serializable too, which Java
 * serialization of the outer object needs; a non-serializable field would make writing it throw.
 */
package com.lanlalin.center.entity;

import java.io.Serializable;
import java.util.List;

/**
 * The activities of the home page: the activity list and the month-card, first-top-up and VIP
 * banners.
 */
public class HomepageActivityInfo implements Serializable {
    private List<ActiveItem> activeItemList;
    private HomeBannerData monthCard;
    private HomeBannerData firstPunch;
    private HomeBannerData vip;

    public List<ActiveItem> getActiveItemList() {
        return activeItemList;
    }

    public void setActiveItemList(List<ActiveItem> activeItemList) {
        this.activeItemList = activeItemList;
    }

    public HomeBannerData getMonthCard() {
        return monthCard;
    }

    public void setMonthCard(HomeBannerData monthCard) {
        this.monthCard = monthCard;
    }

    public HomeBannerData getFirstPunch() {
        return firstPunch;
    }

    public void setFirstPunch(HomeBannerData firstPunch) {
        this.firstPunch = firstPunch;
    }

    public HomeBannerData getVip() {
        return vip;
    }

    public void setVip(HomeBannerData vip) {
        this.vip = vip;
    }

    /**
     * An activity of the list; redPoint 1 asks for a red dot.
     */
    public static class ActiveItem implements Serializable {
        /**
         * ActiveItem has no constructor or setter that assigns these fields, so they stay null or
         * 0 unless something sets the fields directly.
         */
        private String activityId;
        private String name;
        private String picUrl;
        private int redPoint;

        public String getActivityId() {
            return activityId;
        }

        public String getName() {
            return name;
        }

        public String getPicUrl() {
            return picUrl;
        }

        public int getRedPoint() {
            return redPoint;
        }

        public boolean showRedPoint() {
            // Only the exact value 1 counts; 0, 2 or any other number gives false.
            return redPoint == 1;
        }
    }

    /**
     * A banner of the home page; redPoint 1 asks for a red dot.
     */
    public static class HomeBannerData implements Serializable {
        /**
         * Unlike ActiveItem, HomeBannerData offers no showRedPoint, so callers compare getRedPoint
         * themselves.
         */
        private String activityId;
        private String picUrl;
        private int redPoint;

        public String getActivityId() {
            return activityId;
        }

        public String getPicUrl() {
            return picUrl;
        }

        public int getRedPoint() {
            return redPoint;
        }
    }
}

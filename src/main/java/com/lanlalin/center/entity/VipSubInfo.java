/*
 * Bundles the user's VIP levels and expiry texts in PlayerInfo with a list of SubscribeInfo
 * entries. Both classes are Serializable, so the whole object can go through Java serialization as
 * one unit.
 */
package com.lanlalin.center.entity;

import java.io.Serializable;
import java.util.List;

/**
 * The user's VIP levels and expiry dates, and their subscriptions.
 */
public class VipSubInfo implements Serializable {
    private PlayerInfo playerInfo;
    /**
     * Null until set; its order is whatever the setter was given.
     */
    private List<SubscribeInfo> subInfo;

    public PlayerInfo getPlayerInfo() {
        return playerInfo;
    }

    public void setPlayerInfo(PlayerInfo playerInfo) {
        this.playerInfo = playerInfo;
    }

    public List<SubscribeInfo> getSubInfo() {
        return subInfo;
    }

    public void setSubInfo(List<SubscribeInfo> subInfo) {
        this.subInfo = subInfo;
    }

    /**
     * VIP level and expiry text of each VIP type.
     */
    public static class PlayerInfo implements Serializable {
        /**
         * 0 until filled; PlayerInfo has no setters or constructor arguments, so code outside can
         * only read these fields.
         */
        private int vip;
        /**
         * A general expiry text kept beside the four per-type texts below; nothing here links it
         * to any one of them.
         */
        private String expireDate;
        /**
         * Text, not a date; one field per VIP type from 1 to 4, each null until filled.
         */
        private String vip1ExpiredAtStr;
        private String vip2ExpiredAtStr;
        private String vip3ExpiredAtStr;
        private String vip4ExpiredAtStr;

        public int getVip() {
            return vip;
        }

        public String getExpireDate() {
            return expireDate;
        }

        public String getVip1ExpiredAtStr() {
            return vip1ExpiredAtStr;
        }

        public String getVip2ExpiredAtStr() {
            return vip2ExpiredAtStr;
        }

        public String getVip3ExpiredAtStr() {
            return vip3ExpiredAtStr;
        }

        public String getVip4ExpiredAtStr() {
            return vip4ExpiredAtStr;
        }
    }
}

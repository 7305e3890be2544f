/*
 * Holds ad state for one request as plain getters and setters. Only two parts do more than store a
 * value: getPage turns a null or empty page into an empty string, and reward completion is tracked
 * separately for each ad-type key in a map. Nothing here is synchronized.
 */
package com.lanlalin.center.router.moduleInfo.ads;

import android.text.TextUtils;
import android.util.ArrayMap;

import java.util.Map;

public class AdsInfo {
    private boolean changeAdsId;
    private String gameId;
    private String gameParams;
    private String key;
    private String page;
    private String videoKey;
    private String placeholder;
    private String ugcAdsId;
    private String source;
    private int gameIntType;
    private int nowType;
    private int nowInterstitialType;
    /**
     * Starts at 0. The other counters and ids default to 0, false or null until their setters run.
     */
    private int interstitialCount = 0;
    private long nextQty;
    private long multiplyRewardId;
    /**
     * Reward flags keyed by ad-type key. An absent key reads as not complete. Values are autoboxed
     * from primitive booleans, so a stored entry is never null and the unboxing in
     * isCompleteReward cannot fail.
     */
    private Map<String, Boolean> isCompleteRewardMap = new ArrayMap<>();
    private long signAdsQty;
    private boolean isIAA;

    public AdsInfo() {
    }

    public String getGameId() {
        return gameId;
    }

    public int getGameIntType() {
        return gameIntType;
    }

    public String getGameParams() {
        return gameParams;
    }

    public int getInterstitialCount() {
        return interstitialCount;
    }

    public String getKey() {
        return key;
    }

    public long getMultiplyRewardId() {
        return multiplyRewardId;
    }

    public long getNextQty() {
        return nextQty;
    }

    public int getNowInterstitialType() {
        return nowInterstitialType;
    }

    public int getNowType() {
        return nowType;
    }

    /**
     * Callers never receive null, because both null and "" come back as "". The result can be
     * concatenated or compared without a null check.
     */
    public String getPage() {
        if (TextUtils.isEmpty(page)) {
            return "";
        }
        return page;
    }

    public String getPlaceholder() {
        return placeholder;
    }

    public long getSignAdsQty() {
        return signAdsQty;
    }

    public String getSource() {
        return source;
    }

    public String getUgcAdsId() {
        return ugcAdsId;
    }

    public String getVideoKey() {
        return videoKey;
    }

    public boolean isChangeAdsId() {
        return changeAdsId;
    }

    /**
     * A null or empty key returns false, and so does a key that was never set. Otherwise this
     * returns the last flag given to setCompleteReward for that key. For example, after
     * setCompleteReward("video", true) it returns true for "video" and false for "banner".
     */
    public boolean isCompleteReward(String adsTypeKey) {
        if (TextUtils.isEmpty(adsTypeKey))
            return false;
        if (isCompleteRewardMap.containsKey(adsTypeKey)) {
            return isCompleteRewardMap.get(adsTypeKey);
        }
        return false;
    }

    public boolean isIAA() {
        return isIAA;
    }

    public void setChangeAdsId(boolean changeAdsId) {
        this.changeAdsId = changeAdsId;
    }

    /**
     * A null or empty key is ignored, which matches the lookup side. A repeated key overwrites the
     * earlier flag, and setting false keeps the entry instead of removing it.
     */
    public void setCompleteReward(String adsTypeKey, boolean isComplete) {
        if (TextUtils.isEmpty(adsTypeKey))
            return;
        isCompleteRewardMap.put(adsTypeKey, isComplete);
    }

    public void setGameId(String gameId) {
        this.gameId = gameId;
    }

    public void setGameIntType(int gameIntType) {
        this.gameIntType = gameIntType;
    }

    public void setGameParams(String gameParams) {
        this.gameParams = gameParams;
    }

    public void setIAA(boolean IAA) {
        isIAA = IAA;
    }

    public void setInterstitialCount(int interstitialCount) {
        this.interstitialCount = interstitialCount;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public void setMultiplyRewardId(long multiplyRewardId) {
        this.multiplyRewardId = multiplyRewardId;
    }

    public void setNextQty(long nextQty) {
        this.nextQty = nextQty;
    }

    public void setNowInterstitialType(int nowInterstitialType) {
        this.nowInterstitialType = nowInterstitialType;
    }

    public void setNowType(int nowType) {
        this.nowType = nowType;
    }

    public void setPage(String page) {
        this.page = page;
    }

    public void setPlaceholder(String placeholder) {
        this.placeholder = placeholder;
    }

    public void setSignAdsQty(long signAdsQty) {
        this.signAdsQty = signAdsQty;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public void setUgcAdsId(String ugcAdsId) {
        this.ugcAdsId = ugcAdsId;
    }

    public void setVideoKey(String videoKey) {
        this.videoKey = videoKey;
    }
}

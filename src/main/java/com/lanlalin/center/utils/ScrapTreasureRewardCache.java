/*
 * Keeps reward lists per fragment id in one shared in-memory map until clear is called.
 * cacheRewardInfo replaces any earlier list for the same id and stores the list reference as
 * passed.
 */
package com.lanlalin.center.utils;

import com.lanlalin.greendao.entity.ScrapTreasureRewardInfo;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ScrapTreasureRewardCache {

    private Map<String, List<ScrapTreasureRewardInfo>> rewardCache = new HashMap<>();

    private ScrapTreasureRewardCache() {
    }

    public static ScrapTreasureRewardCache getInstance() {
        return InstanceHolder.getInstance();
    }

    public void cacheRewardInfo(String scrapFragmentId, List<ScrapTreasureRewardInfo> rewardInfoList) {
        rewardCache.put(scrapFragmentId, rewardInfoList);
    }

    public void clear() {
        rewardCache.clear();
    }

    /**
     * Returns null both for an unknown id and for an id cached with a null list, so callers cannot
     * tell the two apart.
     */
    public List<ScrapTreasureRewardInfo> getRewardInfo(String scrapFragmentId) {
        if (rewardCache.containsKey(scrapFragmentId)) {
            return rewardCache.get(scrapFragmentId);
        }
        return null;
    }

    private static final class InstanceHolder {
        private static final ScrapTreasureRewardCache INSTANCE = new ScrapTreasureRewardCache();

        static ScrapTreasureRewardCache getInstance() {
            return InstanceHolder.INSTANCE;
        }
    }

}

/*
 * Sorts single dresses so that higher isRecommend values come first.
 */
package com.lanlalin.decorate.utils;

import com.lanlalin.greendao.entity.dress.SingleDressInfo;

import java.util.Comparator;

/**
 * Recommended single dresses first.
 */
public class SingleRecommendComparator implements Comparator<SingleDressInfo> {
    @Override
    public int compare(SingleDressInfo a, SingleDressInfo b) {
        // The compare is descending; dresses with equal values keep their order under a stable
        // sort.
        return Integer.compare(b.getIsRecommend(), a.getIsRecommend());
    }
}

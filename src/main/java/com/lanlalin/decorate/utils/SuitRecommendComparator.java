/*
 * Sorts suits so that higher isRecommend values come first.
 */
package com.lanlalin.decorate.utils;

import com.lanlalin.greendao.entity.dress.SuitDressInfo;

import java.util.Comparator;

/**
 * Recommended suits first.
 */
public class SuitRecommendComparator implements Comparator<SuitDressInfo> {
    @Override
    public int compare(SuitDressInfo a, SuitDressInfo b) {
        // Putting b before a makes the compare descending; ties return zero.
        return Integer.compare(b.getIsRecommend(), a.getIsRecommend());
    }
}

/*
 * Sorts suits by release time, latest first.
 */
package com.lanlalin.decorate.utils;

import com.lanlalin.greendao.entity.dress.SuitDressInfo;

import java.util.Comparator;

/**
 * Newest suits first.
 */
public class SuitNewestComparator implements Comparator<SuitDressInfo> {
    @Override
    public int compare(SuitDressInfo a, SuitDressInfo b) {
        // Putting b before a yields descending order; equal release times return zero.
        return Long.compare(b.getReleaseTime(), a.getReleaseTime());
    }
}

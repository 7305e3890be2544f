/*
 * Sorts single dresses by release time, latest first.
 */
package com.lanlalin.decorate.utils;

import com.lanlalin.greendao.entity.dress.SingleDressInfo;

import java.util.Comparator;

/**
 * Newest single dresses first.
 */
public class SingleNewestComparator implements Comparator<SingleDressInfo> {
    @Override
    public int compare(SingleDressInfo a, SingleDressInfo b) {
        // Putting b before a gives descending order; equal release times compare as zero.
        return Long.compare(b.getReleaseTime(), a.getReleaseTime());
    }
}

/*
 * Sorts single dresses by buy time, most recent first.
 */
package com.lanlalin.decorate.utils;

import com.lanlalin.greendao.entity.dress.SingleDressInfo;

import java.util.Comparator;

/**
 * Single dresses bought most recently first.
 */
public class SingleRecentComparator implements Comparator<SingleDressInfo> {
    @Override
    public int compare(SingleDressInfo a, SingleDressInfo b) {
        // Putting b before a makes larger buy times come first; ties return zero.
        return Long.compare(b.getBuyTime(), a.getBuyTime());
    }
}

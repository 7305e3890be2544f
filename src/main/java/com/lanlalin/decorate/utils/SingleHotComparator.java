/*
 * Sorts single dresses by sold quantity, largest first.
 */
package com.lanlalin.decorate.utils;

import com.lanlalin.greendao.entity.dress.SingleDressInfo;

import java.util.Comparator;

/**
 * Single dresses sold most first.
 */
public class SingleHotComparator implements Comparator<SingleDressInfo> {
    @Override
    public int compare(SingleDressInfo a, SingleDressInfo b) {
        // Swapped arguments give descending order; Integer.compare avoids the overflow that
        // subtraction could hit.
        return Integer.compare(b.getQuantity(), a.getQuantity());
    }
}

/*
 * Sorts suits by price, cheapest first.
 */
package com.lanlalin.decorate.utils;

import com.lanlalin.greendao.entity.dress.SuitDressInfo;

import java.util.Comparator;

/**
 * Cheapest suits first.
 */
public class SuitPriceComparator implements Comparator<SuitDressInfo> {
    @Override
    public int compare(SuitDressInfo a, SuitDressInfo b) {
        // The compare is ascending; equal prices return zero, so a stable sort keeps their order.
        return Integer.compare(a.getPrice(), b.getPrice());
    }
}

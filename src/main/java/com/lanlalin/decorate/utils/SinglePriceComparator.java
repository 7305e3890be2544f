/*
 * Sorts single dresses by price, cheapest first.
 */
package com.lanlalin.decorate.utils;

import com.lanlalin.greendao.entity.dress.SingleDressInfo;

import java.util.Comparator;

/**
 * Cheapest single dresses first.
 */
public class SinglePriceComparator implements Comparator<SingleDressInfo> {
    @Override
    public int compare(SingleDressInfo a, SingleDressInfo b) {
        // Putting a before b gives ascending order; Integer.compare cannot overflow the way
        // subtraction could.
        return Integer.compare(a.getPrice(), b.getPrice());
    }
}

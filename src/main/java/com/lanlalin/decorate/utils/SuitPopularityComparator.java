/*
 * Sorts suits by sold quantity, largest first.
 */
package com.lanlalin.decorate.utils;

import com.lanlalin.greendao.entity.dress.SuitDressInfo;

import java.util.Comparator;

/**
 * Suits sold most first.
 */
public class SuitPopularityComparator implements Comparator<SuitDressInfo> {
    @Override
    public int compare(SuitDressInfo a, SuitDressInfo b) {
        // Swapped arguments give descending order without risking subtraction overflow.
        return Integer.compare(b.getQuantity(), a.getQuantity());
    }
}

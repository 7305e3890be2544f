package com.lanlalin.decorate.utils;

import com.lanlalin.greendao.entity.dress.SuitDressInfo;

import java.util.Comparator;

/**
 * Suits marked new first (the last key of the price-and-new order).
 */
public class CommonGameChecker implements Comparator<SuitDressInfo> {
    @Override
    public int compare(SuitDressInfo a, SuitDressInfo b) {
        return Integer.compare(b.getIsNew(), a.getIsNew());
    }
}

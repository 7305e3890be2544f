package com.lanlalin.decorate.utils;

import com.lanlalin.greendao.entity.dress.SingleDressInfo;

import java.util.Comparator;

/**
 * The shop's own order of single dresses (order field, lowest first).
 */
public class SingleDefaultComparator implements Comparator<SingleDressInfo> {
    @Override
    public int compare(SingleDressInfo a, SingleDressInfo b) {
        return Integer.compare(a.getOrderField(), b.getOrderField());
    }
}

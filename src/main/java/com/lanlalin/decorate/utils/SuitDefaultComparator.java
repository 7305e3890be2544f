package com.lanlalin.decorate.utils;

import com.lanlalin.greendao.entity.dress.SuitDressInfo;

import java.util.Comparator;

/**
 * The shop's own order of suits (by suit id).
 */
public class SuitDefaultComparator implements Comparator<SuitDressInfo> {
    @Override
    public int compare(SuitDressInfo a, SuitDressInfo b) {
        return Long.compare(a.getSuitId(), b.getSuitId());
    }
}

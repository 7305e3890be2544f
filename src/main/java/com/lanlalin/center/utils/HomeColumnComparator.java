/*
 * Compares two HomeColumn entries by their outside sort number with Integer.compare, so extreme
 * values compare without overflow.
 */
package com.lanlalin.center.utils;

import com.lanlalin.greendao.entity.homedata.HomeColumn;

import java.util.Comparator;

/**
 * 首页列表排序(升序)
 */

public class HomeColumnComparator implements Comparator<HomeColumn> {

    @Override
    public int compare(HomeColumn o1, HomeColumn o2) {
        return Integer.compare(o1.getOutsideSort(), o2.getOutsideSort());
    }

}

/*
 * Builds a read-only five-element list through UnmodifiableListFactory; any null element throws.
 */
package com.lanlalin.center.utils;

import java.util.List;

public final class FiveObjectList {
    public static <T> List<T> listOf(T one, T two, T three, T four, T five) {
        return UnmodifiableListFactory.listOf(one,two,three,four,five);
    }
}

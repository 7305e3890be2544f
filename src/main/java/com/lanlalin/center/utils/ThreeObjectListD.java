/*
 * Builds a read-only three-element list; any null element throws NullPointerException.
 */
package com.lanlalin.center.utils;

import java.util.List;

public final class ThreeObjectListD {
    public static <T> List<T> listOf(T one, T two, T three) {
        return UnmodifiableListFactory.listOf(one,two,three);
    }
}

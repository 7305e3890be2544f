/*
 * Returns a read-only two-element list from UnmodifiableListFactory, rejecting nulls.
 */
package com.lanlalin.center.utils;

import java.util.List;

public final class TwoObjectListB {
    public static <T> List<T> listOf(T one, T two) {
        return UnmodifiableListFactory.listOf(one,two);
    }
}

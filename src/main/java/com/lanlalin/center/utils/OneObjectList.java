/*
 * Wraps one element in a read-only list; a null element throws.
 */
package com.lanlalin.center.utils;

import java.util.List;

public final class OneObjectList {
    public static <T> List<T> listOf(T one) {
        return UnmodifiableListFactory.listOf(one);
    }
}

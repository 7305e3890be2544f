/*
 * Packs seven values into an array and returns the list that UnmodifiableListFactory.listOf builds
 * from it.
 */
package com.lanlalin.center.utils;

import java.util.List;

public final class ObjectListUtils {
    public static List listOf(Object e1, Object e2, Object e3, Object e4, Object e5, Object e6, Object e7) {
        return UnmodifiableListFactory.listOf(new Object[]{e1, e2, e3, e4, e5, e6, e7});
    }
}

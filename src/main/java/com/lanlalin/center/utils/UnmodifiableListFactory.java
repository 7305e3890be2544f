/*
 * Copies the elements into a new ArrayList and wraps it read-only, so later writes to the passed
 * array do not show through.
 */
package com.lanlalin.center.utils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

public final class UnmodifiableListFactory {
    /**
     * Throws NullPointerException at the first null element, or for a null array, before any list
     * is returned.
     */
    @SafeVarargs
    public static <T> List<T> listOf(final T... cells) {
        List<T> list = new ArrayList<>(cells.length);
        for (T e : cells) {
            list.add(Objects.requireNonNull(e));
        }
        return Collections.unmodifiableList(list);
    }
}

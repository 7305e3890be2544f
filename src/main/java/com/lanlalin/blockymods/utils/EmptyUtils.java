/*
 * A final class with no members, holding no state or behaviour.
 */
package com.lanlalin.blockymods.utils;

public final class EmptyUtils {
}

/*
 * Empty final class with no fields or methods.
 */
package com.lanlalin.blockymods.utils;

public final class ReservedUtils {
}

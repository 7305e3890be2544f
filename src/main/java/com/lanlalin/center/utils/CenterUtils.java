/*
 * Declares an empty final class with no fields or methods.
 */
package com.lanlalin.center.utils;

public final class CenterUtils {
}

/*
 * Declares an empty final utility class with no members or behavior.
 */
package com.lanlalin.center.utils;

public final class PlaceholderUtilsB {}

package com.lanlalin.center.utils;

/**
 * Final class with no members.
 */
public final class PlaceholderUtils {
}

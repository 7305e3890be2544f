/*
 * Declares an empty final class with no members or behaviour.
 */
package com.lanlalin.center.utils;

public final class PlaceholderUtils {}

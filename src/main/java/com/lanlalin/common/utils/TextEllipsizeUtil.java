package com.lanlalin.common.utils;

/**
 * Cuts text longer than maxLength characters and appends the ellipsis.
 */
public class TextEllipsizeUtil {

    public static String ellipsizeString(int maxLength, String text, String ellipsis) {
        if (text == null || text.length() <= maxLength) {
            return text;
        }
        return text.substring(0, maxLength) + ellipsis;
    }
}

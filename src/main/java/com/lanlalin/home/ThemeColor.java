/*
 * Red, green and blue channel values (254, 186, 0), each 0–255.
 */
package com.lanlalin.home;

public class ThemeColor {

    public static final int RED = 0xFE;

    public static final int GREEN = 0xBA;

    public static final int BLUE = 0;
}

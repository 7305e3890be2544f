/*
 * Turns a hyphen-separated list of hex colours into colour ints, keeping only the first six hex
 * digits of each part, e.g. "ff0000ff-00ff00ff" gives red then green. Null or too short input, and
 * any part that fails to parse, fall back to the same seven built-in colours.
 */
package com.lanlalin.center.utils;

import android.graphics.Color;

public class ColorParser {
    public static int[] parseColors(String colorsString) {
        if (colorsString == null || colorsString.length() < 7) {
            colorsString = "ffca00ff-fbd33fff-cad2ceff-23b8feff-677dffff-ac61ffff-fd15ffff";
        }
        try {
            String[] colorsHex = colorsString.split("-");
            int[] colors = new int[colorsHex.length];
            for (int i = 0; i < colorsHex.length; i++) {
                String colorString = colorsHex[i];
                if (colorString.length() != 6) {
                    colorString = colorString.substring(0, 6);
                }
                colors[i] = Color.parseColor("#" + colorString);
            }
            return colors;
        } catch (Exception e) {
        }
        return new int[]{
            Color.parseColor("#ffca00"),
            Color.parseColor("#fbd33f"),
            Color.parseColor("#cad2ce"),
            Color.parseColor("#23b8fe"),
            Color.parseColor("#677dff"),
            Color.parseColor("#ac61ff"),
            Color.parseColor("#fd15ff"),
        };
    }
}

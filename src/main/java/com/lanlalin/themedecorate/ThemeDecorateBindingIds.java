/*
 * Variable ids the theme binding checks in setVariable and in its field-change callbacks.
 */
package com.lanlalin.themedecorate;

public class ThemeDecorateBindingIds {
    public static final int viewModel = 186;
    public static final int all = 0;
}

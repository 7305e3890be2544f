package com.lanlalin.summon;

/**
 * Identifiers of the data binding variables and properties.
 */
public class SummonBR {
    public static final int viewModel = 338;
    public static final int command = 254;
    public static final int callStatus = 186;
    public static final int dialog = 217;

    /**
     * Field id 0 means every property of an observable changed at once.
     */
    public static final int all = 0;
}

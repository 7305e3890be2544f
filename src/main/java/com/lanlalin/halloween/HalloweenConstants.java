/*
 * Holds seven public integer constants as fixed hexadecimal values, ordered by ordinal names, with
 * NONE_CODE set to zero.
 */
package com.lanlalin.halloween;

public class HalloweenConstants {


    public static final int PRIMARY_CODE = 0x103;
    public static final int NONE_CODE = 0x000;
    public static final int SECONDARY_CODE = 0x0BA;
    public static final int TERTIARY_CODE = 0x0FE;
    public static final int QUATERNARY_CODE = 0x008;
    public static final int QUINARY_CODE = 0x152;
    public static final int SENARY_CODE = 0x061;
}

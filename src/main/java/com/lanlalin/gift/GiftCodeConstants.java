/*
 * Holds five integer code constants written in hexadecimal, including one set to zero.
 */
package com.lanlalin.gift;

public class GiftCodeConstants {
    public static final int CODE_ONE = 0x103;
    public static final int CODE_TWO = 0xfe;
    public static final int CODE_THREE = 0x152;
    public static final int CODE_FOUR = 0xba;
    public static final int CODE_ZERO = 0x0;

}

/*
 * Integer constants for gift types, with giftTypeNone set to zero.
 */
package com.lanlalin.recharge_gift;

public class RechargeGiftCodes {
    public static final int giftTypeFirst = 338;
    public static final int giftTypeSecond = 261;
    public static final int giftTypeThird = 186 ;
    public static final int giftTypeNone = 0;

}

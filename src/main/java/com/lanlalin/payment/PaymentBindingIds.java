/*
 * Integer ids compared by setVariable and field-change callbacks; all (0) means any property.
 */
package com.lanlalin.payment;

public class PaymentBindingIds {
    public static final int vm = 338;
    public static final int item = 254;
    public static final int itemChanged = 186;
    public static final int all = 0;
}

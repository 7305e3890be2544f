/*
 * Ids that binding code compares change notifications against; ALL_VARIABLE (0) matches
 * whole-object changes.
 */
package com.lanlalin.discount;

public class BindingVariables {
    public static final int COUNT_VARIABLE = 254;
    public static final int PRICE_VARIABLE = 261;
    public static final int VIEW_MODEL_VARIABLE = 186;
    public static final int ALL_VARIABLE = 0;
}

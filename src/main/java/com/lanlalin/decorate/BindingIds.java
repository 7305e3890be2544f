/*
 * Holds the integer variable ids that bindings match in setVariable, plus aliases that point
 * several row and panel roles at the same BR ids. DressExpiredBinding compares against viewModelId
 * both when accepting a variable and when notifying a property change.
 */
package com.lanlalin.decorate;

public class BindingIds {
    public static final int allId = 0;

    public static final int bindingId42 = 42;

    public static final int bindingId189 = 189;

    public static final int bindingId36 = 36;

    public static final int bindingId34 = 34;

    public static final int bindingId38 = 38;

    public static final int bindingId45 = 45;

    /**
     * Checked by DressExpiredBinding.setVariable, which takes a variable as the dialog's view
     * model only when it is passed under this id.
     */
    public static final int viewModelId = 33;

    public static final int bindingId39 = 39;

    public static final int bindingId198 = 198;

    public static final int bindingId46 = 46;

    public static final int bindingId211 = 211;

    public static final int bindingId224 = 224;

    public static final int bindingId237 = 237;

    public static final int bindingId239 = 239;

    public static final int bindingId243 = 243;

    public static final int bindingId248 = 248;

    public static final int bindingId251 = 251;

    public static final int bindingId254 = 254;

    public static final int bindingId258 = 258;

    public static final int bindingId274 = 274;

    public static final int bindingId293 = 293;

    public static final int bindingId304 = 304;

    public static final int bindingId328 = 328;

    public static final int bindingId337 = 337;

    public static final int bindingId338 = 338;

    public static final int bindingId35 = 35;

    public static final int bindingId40 = 40;

    public static final int bindingId47 = 47;

    public static final int bindingId31 = 31;

    public static final int bindingId37 = 37;

    public static final int bindingId43 = 43;

    public static final int bindingId32 = 32;

    public static final int bindingId41 = 41;

    public static final int bindingId186 = 186;

    public static final int bindingId44 = 44;
    
    /** The dress shop's rows: a dress (item_new_dress_shop), a suit, the history's clear row. */
    public static final int singleItemViewModel = BR.itemViewModel;

    /**
     * Same BR.itemViewModel value as singleItemViewModel, so a suit row and a dress row set their
     * item under one id.
     */
    public static final int suitItemViewModel = BR.itemViewModel;

    public static final int clearHistoryViewModel = BR.viewModel;

    /** The actor panel's action tiles (PhotoItemBindingImpl); SingleDressInfo notifies no single property. */
    public static final int itemModel = BR.itemViewModel;

    /**
     * Alias of allId, so both equal 0.
     */
    public static final int all = allId;

    public static final int item = BR.item;

    /**
     * Negative, unlike the numeric ids above, which are all zero or positive.
     */
    public static final int resourceId = -1;

    public static final int iconUrl = -2;
}

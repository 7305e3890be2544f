/*
 * Holds the int ids that the binding classes compare in setVariable, notifyPropertyChanged and
 * onFieldChange to tell which variable or property a call refers to.
 */
package com.lanlalin.googlepay;

public class BindingVariables {

    public static final int _all = 0;

    public static final int itemViewModel = 265;
    public static final int itemBinding = 152;
    public static final int pageModel = 123;
    /**
     * Equals _all (0), so handlers that test for viewModelChange react only to whole-object change
     * notifications.
     */
    public static final int viewModelChange = 0;
    public static final int loadingState = 122;
    public static final int refreshCommand = 253;
    public static final int cancelState = 125;
    public static final int payState = 254;
    public static final int countryCode = 111;
    public static final int viewModel = 186;
    public static final int productId = 338;
    public static final int titleText = 114;
    public static final int errorState = 264;
    public static final int item = 254;
}

/*
 * Integer ids that setVariable, notifyPropertyChanged and the onChange checks use to name bindable
 * variables; all and _all share 0.
 */
package com.lanlalin.goldencube;

public class BindingVariables {
    public static final int all = 0;
    public static final int _all = 0;
    public static final int chooseRewardViewModel = 338;
    public static final int dialogViewModel = 254;
    public static final int rewardItem = 259;
    public static final int headerTitle = 132;
    public static final int viewModel = 186;
}

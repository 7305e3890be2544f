package com.lanlalin.goldencube;

/**
 * The data-binding variable ids of com.lanlalin.goldencube's layouts (the generated BR class), the
 * ones BindingVariables names: a view model comes under the id the list widget and the item
 * binder set (com.lanlalin.common.BR's ViewModel).
 */
public class BR {
  public static final int _all = 0;

  public static final int all = 0;

  public static final int viewModel = BindingVariables.viewModel;

  public static final int chooseRewardViewModel = BindingVariables.chooseRewardViewModel;

  public static final int dialogViewModel = BindingVariables.dialogViewModel;

  public static final int rewardItem = BindingVariables.rewardItem;

  public static final int headerTitle = BindingVariables.headerTitle;
}

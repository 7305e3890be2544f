package com.lanlalin.decorate;

/**
 * The data-binding variable ids of com.lanlalin.decorate's layouts (the generated BR class). The
 * values are the app-wide ones (see com.lanlalin.blockymods.BR), so an id means the same name in
 * every package; BindingIds holds the same ids under numbered names.
 */
public class BR {
  public static final int _all = 0;

  public static final int __all = _all;

  public static final int ViewModel = 186;

  public static final int dressBuyDialog = 31;

  public static final int itemViewModel = 259;

  public static final int viewHolderFactory = 337;

  public static final int all = _all;

  public static final int allId = _all;

  public static final int item = 254;

  /** Not in the app-wide list, so it takes the next free id. */
  public static final int purchased = 1028;

  /** Not in the app-wide list either: the next free ids. */
  public static final int radioButtonVisibility = 1029;

  public static final int recommended = 1030;

  public static final int selected = 1031;

  public static final int viewModel = 338;
}

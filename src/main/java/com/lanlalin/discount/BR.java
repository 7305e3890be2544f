package com.lanlalin.discount;

/**
 * The data-binding variable ids of com.lanlalin.discount's layouts (the generated BR class): a
 * view model comes under the id the list widget and the item binder set (com.lanlalin.common.BR's
 * ViewModel, BindingVariables.VIEW_MODEL_VARIABLE).
 */
public class BR {
  public static final int _all = 0;

  public static final int all = 0;

  public static final int viewModel = com.lanlalin.common.BR.ViewModel;

  public static final int layoutManager = com.lanlalin.common.BR.layoutManager;
}

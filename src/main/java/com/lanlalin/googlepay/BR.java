package com.lanlalin.googlepay;

/**
 * The data-binding variable ids of com.lanlalin.googlepay's layouts (the generated BR class). Ids
 * the module's BindingVariables also names keep its values, and a list row's model is bound under
 * the row id the list models use (BindingVariables.productId); the list-layout variables have ids
 * of their own.
 */
public class BR {
  public static final int _all = 0;

  public static final int viewModelChange = BindingVariables.viewModelChange;

  public static final int cancelState = BindingVariables.cancelState;

  public static final int countryCode = BindingVariables.countryCode;

  public static final int itemBinding = BindingVariables.itemBinding;

  public static final int loadingState = BindingVariables.loadingState;

  public static final int pageModel = BindingVariables.pageModel;

  public static final int payState = BindingVariables.payState;

  public static final int productId = BindingVariables.productId;

  public static final int viewModel = BindingVariables.viewModel;

  public static final int listHeader = 400;

  public static final int listItem = 401;

  public static final int window = 402;

  public static final int model = BindingVariables.productId;
}

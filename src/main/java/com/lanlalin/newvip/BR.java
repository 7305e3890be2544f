package com.lanlalin.newvip;

/**
 * The data-binding variable ids of com.lanlalin.newvip's layouts (the generated BR class). Ids that
 * BindingVariableIds or the common BR name keep their values; the others have ids of their own.
 */
public class BR {
  public static final int _all = 0;

  public static final int primaryFieldId = BindingVariableIds.primaryFieldId;

  public static final int viewModel = BindingVariableIds.viewModelId;

  public static final int viewModelId = BindingVariableIds.viewModelId;

  public static final int item = com.lanlalin.common.BR.item;

  public static final int dialog = com.lanlalin.common.BR.dialog;

  public static final int data = 901;

  public static final int chestPreview = 902;

  public static final int dressDrawViewModel = 903;

  public static final int headDefaultRes = 904;

  public static final int secondarySync = 905;

  public static final int upgradeViewModel = 906;
}

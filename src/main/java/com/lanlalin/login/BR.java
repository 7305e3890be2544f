package com.lanlalin.login;

/**
 * Data binding variable ids of this module's bindings. Names the app's other BR classes also hold
 * keep their ids (item and viewModel as in com.lanlalin.common.BR, model as in
 * com.lanlalin.center.BR), so a variable set through either class reaches the binding; popupVM is
 * this module's own.
 */
public class BR {
  public static final int _all = 0;

  public static final int item = 254;

  public static final int model = 1015;

  public static final int popupVM = 1400;

  public static final int viewModel = 338;
}

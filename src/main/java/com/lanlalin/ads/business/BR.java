package com.lanlalin.ads.business;

/**
 * Data binding variable ids of this module's bindings. The names keep the ids they have in
 * com.lanlalin.common.BR, so a variable set through either class reaches the binding.
 */
public class BR {
  public static final int _all = 0;

  public static final int viewModel = 338;
}

package com.lanlalin.gift;

/**
 * The data-binding variable ids of com.lanlalin.gift's layouts (the generated BR class), with the
 * app-wide values (see com.lanlalin.blockymods.BR).
 */
public class BR {
  public static final int _all = 0;

  public static final int viewModel = 338;
}

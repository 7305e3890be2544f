package com.jalsatix.easter;

/**
 * The data-binding variable ids of com.jalsatix.easter's layouts (the generated BR class), the
 * app-wide ids of com.lanlalin.center.BR.
 */
public class BR {
  public static final int _all = 0;

  public static final int viewModel = com.lanlalin.center.BR.viewModel;
}

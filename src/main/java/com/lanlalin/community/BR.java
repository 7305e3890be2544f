package com.lanlalin.community;

/**
 * The data-binding variable ids of com.lanlalin.community's layouts (the generated BR class): the
 * app-wide viewModel id of com.lanlalin.center.BR and an id of its own for presenter.
 */
public class BR {
  public static final int _all = 0;

  public static final int presenter = 7300;

  public static final int viewModel = com.lanlalin.center.BR.viewModel;
}

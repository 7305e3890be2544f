package com.lanlalin.vip;

/**
 * Data binding variable ids of this module that its bindings read: "viewModel" is the app's id,
 * as center's BR holds it.
 */
public class BR {
  public static final int _all = 0;

  public static final int viewModel = com.lanlalin.center.BR.viewModel;
}

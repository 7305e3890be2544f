package com.lanlalin.vip;

/**
 * Data binding variable ids of this module that its bindings read: "viewModel" and "item" are the
 * app's ids, as center's BR holds them; the property ids below are this module's own.
 */
public class BR {
  public static final int _all = 0;

  public static final int viewModel = com.lanlalin.center.BR.viewModel;

  public static final int item = com.lanlalin.center.BR.item;

  // Property ids that only this module's bindings listen for.
  public static final int privilegeInfo = 2001;

  public static final int viewModelState = 2002;

  public static final int itemLevel = 2003;

  public static final int detailItem = 2004;

  public static final int detailViewModel = 2005;
}

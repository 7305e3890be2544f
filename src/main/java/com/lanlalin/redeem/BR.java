package com.lanlalin.redeem;

/**
 * Data binding variable ids of this module, the app's ids as BindingIds holds them: "viewModel" is
 * the id DataRecyclerView binds its list model under, and each item binding takes the id its list
 * model binds the item under.
 */
public class BR {
  public static final int _all = BindingIds.ID_ALL;
  public static final int all = BindingIds.ID_ALL;
  public static final int hear = BindingIds.ID_HEAR;
  public static final int item = BindingIds.ID_HEAR;
  public static final int redeemData = BindingIds.ID_VIEW_MODEL;
  public static final int taskViewModel = BindingIds.ID_VIEW_MODEL;
  public static final int viewModel = BindingIds.ID_VIEW_MODEL;
}

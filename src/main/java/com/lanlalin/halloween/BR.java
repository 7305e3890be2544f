package com.lanlalin.halloween;

/**
 * The data-binding variable ids of com.lanlalin.halloween's layouts (the generated BR class), with
 * the values the module's bindings check (HalloweenConstants): the recharge task items take their
 * model under 338, the reward cells inside them theirs under 8.
 */
public class BR {
  public static final int _all = 0;

  public static final int model = HalloweenConstants.QUINARY_CODE;

  public static final int viewModel = HalloweenConstants.QUATERNARY_CODE;
}

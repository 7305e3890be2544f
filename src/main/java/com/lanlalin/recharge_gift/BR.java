package com.lanlalin.recharge_gift;

/**
 * The data-binding variable ids of com.lanlalin.recharge_gift's layouts (the generated BR class):
 * a list layout's view model comes under the id the list widget sets (com.lanlalin.common.BR's
 * ViewModel), the others have ids of their own.
 */
public class BR {
  public static final int _all = 0;

  public static final int giftTypeNone = RechargeGiftCodes.giftTypeNone;

  public static final int viewModel = com.lanlalin.common.BR.ViewModel;

  public static final int layoutManager = 410;

  public static final int rechargeGiftViewModel = 411;
}

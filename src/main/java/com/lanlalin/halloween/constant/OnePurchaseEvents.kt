/*
 * Holds the analytics event names for the one-purchase feature as compile-time constants, which
 * the dialogs pass to ReportDataAdapter.onEvent to record shows and clicks.
 */
package com.lanlalin.halloween.constant

class OnePurchaseEvents {

    companion object {
        /**
         * Each value is the literal name that gets recorded, so changing a value changes the event
         * name in the reported data.
         */
        const val showGuideDialogEvent = "onepurchase_show_guide_dialog"
        const val clickTryDiscountEvent = "onepurchase_click_try_discount"
        const val showDiscountDialogEvent = "onepurchase_show_discount_dialog"
        const val clickDiscountDialogBuyEvent = "onepurchase_click_discount_dialog_buy"
        const val clickDiscountDialogCloseEvent = "onepurchase_click_discount_dialog_close"

        const val showMainEvent = "onepurchase_show_main"
        const val clickBuyEvent = "onepurchase_click_buy"
        const val clickSuitEvent = "onepurchase_click_suit"
        const val buySuccessEvent = "onepurchase_buy_success"
    }

}

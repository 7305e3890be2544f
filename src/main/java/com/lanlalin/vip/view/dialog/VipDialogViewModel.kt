package com.lanlalin.vip.view.dialog

import android.content.Context
import com.lanlalin.center.view.dialog.OneButtonDialog
import com.lanlalin.googlepay.R

/**
 * The subscription rules of the VIP page, in a one-button dialog.
 */
class VipDialogViewModel(context: Context) : OneButtonDialog(context) {
    init {
        setDetails(context.getString(R.string.vip_subscribe_rules))
    }
}

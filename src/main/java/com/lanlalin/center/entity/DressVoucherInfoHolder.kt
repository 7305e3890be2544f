package com.lanlalin.center.entity

import android.content.Context
import androidx.databinding.ObservableField
import com.lanlalin.center.web.CurrencyApi
import com.lanlalin.common.base.web.OnResponseListener

/**
 * The user's dress voucher balance, bound by the toolbars and the dress shop. updateVoucher reloads
 * it after anything that may have changed it; a failed load keeps the old value.
 */
object DressVoucherInfoHolder {
    val voucher = ObservableField(0)

    fun updateVoucher(context: Context) {
        CurrencyApi.getDressVoucher(object : OnResponseListener<Int>() {
            override fun onSuccess(data: Int?) {
                if (data != null) {
                    voucher.set(data)
                }
            }

            override fun onError(code: Int, message: String?) {
            }

            override fun onServerError(code: Int) {
            }
        })
    }
}

package com.lanlalin.center.router.moduleApi

import android.content.Context

/**
 * Payment entry point; the caller supplies the user token and the payment type.
 */
interface IPaymentService : IBaseService {
    /**
     * 调用支付
     * @param context 上下文
     * @param payType 支付类型
     * @param productId 商品ID
     * @param token 用户Token
     * @param isNoBrowserPay 是否无浏览器支付
     */
    fun pay(context: Context, payType: String, productId: String, token: String, isNoBrowserPay: Boolean)
}

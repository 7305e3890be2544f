/*
 * Mutable record of an item with held and needed quantities, whose description is localized on
 * request.
 */
package com.lanlalin.center.entity

import android.content.Context
import com.lanlalin.center.utils.StringResourceHelper
import com.lanlalin.common.base.app.BaseApplication

data class ConsumeItem(
    var desc: String? = "",
    var haveQuantity: Int = 0,
    var name: String? = "",
    var needQuantity: Int = 0,
    var picUrl: String? = "",
    var expireTime: String? = "",
    var itemId: String? = "",
    var expireTimeStr: String? = ""
) {
    fun getGoodsDesc(context: Context? = null): String {
        // A null desc returns "" before any lookup, and a null context falls back to the
        // application context.
        val desc = this.desc ?: return ""
        return StringResourceHelper.resolveItemDescribe(context ?: BaseApplication.getContext(), desc) ?: ""
    }
}

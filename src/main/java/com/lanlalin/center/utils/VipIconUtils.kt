/*
 * Maps VIP levels 1 to 11 to drawable resources: one set for the regular VIP icon and one for the
 * identity icon. Each drawable is loaded through ContextCompat with the application context. Any
 * level outside 1 to 11, including 0 and negative values, gives null, so callers must handle a
 * missing icon. The VipIconUtils object forwards to the two top-level functions.
 */
package com.lanlalin.center.utils

import android.graphics.drawable.Drawable
import androidx.core.content.ContextCompat
import com.lanlalin.center.R
import com.lanlalin.common.base.app.BaseApplication

/**
 * Level n loads base_ic_icon_vipn; for example, level 3 loads base_ic_icon_vip3. The drawable is
 * fetched again on every call.
 */
fun getVipIcon(vipLevel: Int): Drawable? {
    return when (vipLevel) {
        1 -> ContextCompat.getDrawable(BaseApplication.getContext(), R.mipmap.base_ic_icon_vip1)
        2 -> ContextCompat.getDrawable(BaseApplication.getContext(), R.mipmap.base_ic_icon_vip2)
        3 -> ContextCompat.getDrawable(BaseApplication.getContext(), R.mipmap.base_ic_icon_vip3)
        4 -> ContextCompat.getDrawable(BaseApplication.getContext(), R.mipmap.base_ic_icon_vip4)
        5 -> ContextCompat.getDrawable(BaseApplication.getContext(), R.mipmap.base_ic_icon_vip5)
        6 -> ContextCompat.getDrawable(BaseApplication.getContext(), R.mipmap.base_ic_icon_vip6)
        7 -> ContextCompat.getDrawable(BaseApplication.getContext(), R.mipmap.base_ic_icon_vip7)
        8 -> ContextCompat.getDrawable(BaseApplication.getContext(), R.mipmap.base_ic_icon_vip8)
        9 -> ContextCompat.getDrawable(BaseApplication.getContext(), R.mipmap.base_ic_icon_vip9)
        10 -> ContextCompat.getDrawable(BaseApplication.getContext(), R.mipmap.base_ic_icon_vip10)
        11 -> ContextCompat.getDrawable(BaseApplication.getContext(),R.mipmap.base_ic_icon_vip11)
        else -> null
    }
}
/**
 * Uses the same level range as getVipIcon, but with the identity icon set.
 */
fun getIdentityVipIcon(vipLevel: Int): Drawable? {
    return when (vipLevel) {
        1 -> ContextCompat.getDrawable(BaseApplication.getContext(), R.mipmap.base_ic_identity_vip1)
        2 -> ContextCompat.getDrawable(BaseApplication.getContext(), R.mipmap.base_ic_identity_vip2)
        3 -> ContextCompat.getDrawable(BaseApplication.getContext(), R.mipmap.base_ic_identity_vip3)
        4 -> ContextCompat.getDrawable(BaseApplication.getContext(), R.mipmap.base_ic_identity_vip4)
        5 -> ContextCompat.getDrawable(BaseApplication.getContext(), R.mipmap.base_ic_identity_vip5)
        6 -> ContextCompat.getDrawable(BaseApplication.getContext(), R.mipmap.base_ic_identity_vip6)
        7 -> ContextCompat.getDrawable(BaseApplication.getContext(), R.mipmap.base_ic_identity_vip7)
        8 -> ContextCompat.getDrawable(BaseApplication.getContext(), R.mipmap.base_ic_identity_vip8)
        9 -> ContextCompat.getDrawable(BaseApplication.getContext(), R.mipmap.base_ic_identity_vip9)
        10 -> ContextCompat.getDrawable(BaseApplication.getContext(), R.mipmap.base_ic_identity_vip10)
        // Level 11 maps to base_ic_identity_vip10_plus rather than a vip11 name, while getVipIcon
        // uses base_ic_icon_vip11 for the same level.
        11 -> ContextCompat.getDrawable(BaseApplication.getContext(),R.mipmap.base_ic_identity_vip10_plus)
        else -> null
    }
}

/**
 * The class form the callers use (`VipIconUtils.getVipIcon(level)`); each call goes to the
 * function of the same name above.
 */
object VipIconUtils {
    fun getVipIcon(vipLevel: Int): Drawable? = com.lanlalin.center.utils.getVipIcon(vipLevel)
    fun getIdentityVipIcon(vipLevel: Int): Drawable? = com.lanlalin.center.utils.getIdentityVipIcon(vipLevel)
}

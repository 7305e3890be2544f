/*
 * Declares the calls into the redeem module; none of them returns a value.
 */
package com.lanlalin.center.router.moduleApi

import android.content.Context
import com.lanlalin.common.base.web.OnResponseListener

/**
 * Contract of the redeem service at "/redeem/service": redeem and task pages and goods dialogs.
 */
interface IRedeemService : IBaseService {
    /**
     * The context may be null here, as in openSevenTask and openShareTask. The result arrives as a
     * Long through the listener.
     */
    fun openChatTask(context: Context?, listener: OnResponseListener<Long>)

    fun openRedeem(ctx: Context, activityId: String)

    fun openTask(ctx: Context, activityId: String)

    fun showGoodsDialog(ctx: Context, imgUrl: Any, name: String, isAvatar: Boolean)

    fun openSevenTask(context: Context?, activityId: String)

    fun openShareTask(context: Context?)

    /**
     * As in showGoodsDialog, imgUrl is typed Any; title and description may be null.
     */
    fun showGoodsImageTextDialog(ctx: Context, imgUrl: Any, name: String, title: String?, description: String?, isAvatar: Boolean)

    fun openRedeemTask(ctx: Context, activityId: String)
}

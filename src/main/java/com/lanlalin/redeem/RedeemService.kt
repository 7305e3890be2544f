/*
 * Implements the redeem module's service interface and registers it with ARouter under the path
 * /redeem/service. Each open method launches a fragment in a template without a toolbar and passes
 * the activity id in a bundle from one shared helper. The show methods build and display goods
 * dialogs, and the chat and share task calls hand off to RedeemApi.
 */
package com.lanlalin.redeem

import android.content.Context
import android.os.Bundle
import com.alibaba.android.arouter.facade.annotation.Route
import com.lanlalin.center.router.moduleApi.IRedeemService
import com.lanlalin.center.utils.TemplateLauncher
import com.lanlalin.common.base.web.OnResponseListener
import com.lanlalin.redeem.view.RedeemFragment
import com.lanlalin.redeem.view.RedeemTaskFragment
import com.lanlalin.redeem.view.TaskFragment
import com.lanlalin.redeem.view.goods.GoodsImageTextDialog
import com.lanlalin.redeem.view.goods.GoodsScreenDialog
import com.lanlalin.redeem.view.seventask.SevenTaskFragment
import com.lanlalin.redeem.web.RedeemApi

@Route(path = "/redeem/service")
class RedeemService : IRedeemService {


    /**
     * Builds a fresh bundle for each launch that holds only the activity id under
     * "bundle_key_activity_id". All four fragment launches use this key.
     */
    private fun createActivityBundle(activityId: String): Bundle {
        val bundle = Bundle()
        bundle.putString("bundle_key_activity_id", activityId)
        return bundle
    }

    override fun openChatTask(context: Context?, listener: OnResponseListener<Long>) {
        // A null context returns before RedeemApi is called, so nothing here ever passes a
        // response to the listener in that case.
        if (context == null) return
        RedeemApi.handleChatTask(context, listener)
    }

    override fun openRedeem(ctx: Context, activityId: String) {
        TemplateLauncher.startNoToolbarTemplateWithBundle(
            ctx, RedeemFragment::class.java, createActivityBundle(activityId)
        )
    }

    override fun openTask(ctx: Context, activityId: String) {
        TemplateLauncher.startNoToolbarTemplateWithBundle(
            ctx, TaskFragment::class.java, createActivityBundle(activityId)
        )
    }

    override fun showGoodsDialog(ctx: Context, imgUrl: Any, name: String, isAvatar: Boolean) {
        // isAvatar is passed by name, which leaves the dialog's other optional parameters at their
        // defaults.
        GoodsScreenDialog(ctx, imgUrl, name, isAvatar = isAvatar).show()
    }

    /**
     * The context is nullable here and goes to the launcher unchecked, unlike the null guards in
     * the chat and share methods.
     */
    override fun openSevenTask(context: Context?, activityId: String) {
        TemplateLauncher.startNoToolbarTemplateWithBundle(
            context,
            SevenTaskFragment::class.java,
            createActivityBundle(activityId)
        )
    }

    override fun openShareTask(context: Context?) {
        if (context == null) return
        RedeemApi.handleShareTask(context)
    }

    override fun showGoodsImageTextDialog(
        ctx: Context,
        imgUrl: Any,
        name: String,
        title: String?,
        description: String?,
        isAvatar: Boolean,
    ) {
        GoodsImageTextDialog(
            ctx,
            imgUrl,
            name,
            title,
            description,
            isAvatar = isAvatar
        ).show()
    }

    override fun openRedeemTask(ctx: Context, activityId: String) {
        TemplateLauncher.startNoToolbarTemplateWithBundle(
            ctx,
            RedeemTaskFragment::class.java,
            createActivityBundle(activityId)
        )
    }
}

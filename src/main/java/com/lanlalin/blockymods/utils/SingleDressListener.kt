/*
 * Receives the single-dress detail requested by a wardrobe link. On success it always selects home
 * tab 2, even for a null body. It sets hasPurchase to 1 when the link pointed at the owned list,
 * then posts the item on the single-dress Messenger token. Errors are only logged under
 * DeepLinkJumper's tag.
 */
package com.lanlalin.blockymods.utils

import com.lanlalin.center.view.widget.homenavigation.HomeNavigationHelper
import com.lanlalin.common.base.web.OnResponseListener
import com.lanlalin.common.messenger.Messenger
import com.lanlalin.common.utils.SandboxLogUtils
import com.lanlalin.greendao.entity.dress.SingleDressInfo

class SingleDressListener(private val mHasPurchase: Boolean) :
    OnResponseListener<SingleDressInfo?>() {
    override fun onError(code: Int, message: String?) {
        SandboxLogUtils.tag(DeepLinkJumper.getLogTag()).e(message)
    }

    override fun onServerError(code: Int) {
        SandboxLogUtils.tag(DeepLinkJumper.getLogTag()).e(code.toString())
    }

    override fun onSuccess(response: SingleDressInfo?) {
        HomeNavigationHelper.selectTab(2)
        if (response != null) {
            if (mHasPurchase) {
                response.hasPurchase = 1
            }
            Messenger.getDefault().send(response, "token.decorate.argument.single")
        }
    }
}

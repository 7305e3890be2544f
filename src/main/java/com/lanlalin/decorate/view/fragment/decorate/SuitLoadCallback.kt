/*
 * Forwards the getSuitList result to a DataListModel listener, first caching the suits' decoration
 * ids through DressOccupyLogic.
 */
package com.lanlalin.decorate.view.fragment.decorate

import android.content.Context
import com.lanlalin.center.web.error.ShopOnError
import com.lanlalin.common.base.web.OnResponseListener
import com.lanlalin.decorate.clothelogic.DressOccupyLogic
import com.lanlalin.greendao.entity.dress.SuitDressInfo
import com.lanlalin.repository.dress.DressRepository2

internal class SuitLoadCallback(
    private val listener: OnResponseListener<List<SuitDressInfo>>,
    private val context: Context
) : DressRepository2.SuitDressListener {
    override fun onLoaded(list: List<SuitDressInfo>) {
        DressOccupyLogic.cacheSuitDecorationIds(list)
        listener.onSuccess(list)
    }

    /**
     * On failure the listener is told first, then a shop error tip for the code is shown.
     */
    override fun onError(code: Int, message: String?) {
        listener.onError(code, message)
        ShopOnError.showErrorTip(context, code)
    }
}

/*
 * Handles the getDressSuitList result like SuitLoadCallback, caching decoration ids before the
 * listener gets the list.
 */
package com.lanlalin.decorate.view.fragment.decorate

import android.content.Context
import com.lanlalin.center.web.error.DecorationOnError
import com.lanlalin.common.base.web.OnResponseListener
import com.lanlalin.decorate.clothelogic.DressOccupyLogic
import com.lanlalin.greendao.entity.dress.SuitDressInfo
import com.lanlalin.repository.dress.DressRepository2

internal class SuitOwnedLoadCallback(
    private val listener: OnResponseListener<List<SuitDressInfo>>,
    private val context: Context
) : DressRepository2.SuitDressListener {
    override fun onLoaded(response: List<SuitDressInfo>) {
        DressOccupyLogic.cacheSuitDecorationIds(response)
        listener.onSuccess(response)
    }

    /**
     * Errors reach the listener first, then show the decoration error tip rather than the shop
     * one.
     */
    override fun onError(code: Int, message: String?) {
        listener.onError(code, message)
        DecorationOnError.showErrorTip(context, code)
    }
}

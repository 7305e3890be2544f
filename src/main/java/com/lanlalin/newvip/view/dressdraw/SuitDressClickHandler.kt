/*
 * Previews a dress suit via DressManager in the view model's context; as a function object it
 * serves as a SuitDressInfo callback.
 */
package com.lanlalin.newvip.view.dressdraw

import com.lanlalin.center.router.manager.DressManager
import com.lanlalin.greendao.entity.dress.SuitDressInfo

class SuitDressClickHandler(private val viewModel: DressDrawViewModel) : (SuitDressInfo) -> Unit {

    override fun invoke(suitDressInfo: SuitDressInfo) {
        DressManager.previewSuit(viewModel.context, suitDressInfo)
    }

}

/*
 * Previews a single dress via DressManager in the view model's context; as a function object it
 * serves as a SingleDressInfo callback.
 */
package com.lanlalin.newvip.view.dressdraw

import com.lanlalin.center.router.manager.DressManager
import com.lanlalin.greendao.entity.dress.SingleDressInfo

class SingleDressClickHandler(private val viewModel: DressDrawViewModel) : (SingleDressInfo) -> Unit {

    override fun invoke(singleDressInfo: SingleDressInfo) {
        DressManager.previewSingleDress(viewModel.context, singleDressInfo)
    }

}

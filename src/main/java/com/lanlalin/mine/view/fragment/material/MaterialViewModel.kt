/*
 * Holds state for the material screen: a MaterialListLayout instance, and a list model that stays
 * null until the fragment assigns one.
 */
package com.lanlalin.mine.view.fragment.material

import android.app.Application
import com.lanlalin.common.base.app.mvvm.BaseModel
import com.lanlalin.common.base.app.mvvm.BaseViewModel

class MaterialViewModel(application: Application) : BaseViewModel<BaseModel>(application) {

    val bagCache: MaterialListLayout = MaterialListLayout()
    var listModel: MaterialBagListModel? = null

    override fun initMessenger() {}

}

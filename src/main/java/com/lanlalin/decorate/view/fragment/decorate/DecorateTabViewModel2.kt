/*
 * Groups three models for the one sub-tab given by decorateType: a single-dress list model and a
 * suit-dress list model, both built from the same repository and user status, plus an empty grid
 * layout. The item value passed to the base is fixed at 0.
 */
package com.lanlalin.decorate.view.fragment.decorate

import android.content.Context

import androidx.databinding.ObservableField

import com.lanlalin.common.base.viewmodel.ListItemViewModel
import com.lanlalin.decorate.view.fragment.decorate.tab.SubTabInfo
import com.lanlalin.repository.dress.DressRepository

class DecorateTabViewModel2(
    context: Context,
    dressRepository: DressRepository,
    userStatus: ObservableField<Boolean>,
    val decorateType: SubTabInfo
) : ListItemViewModel<Int>(context, 0) {

    val singleModel = DressListModel(context, dressRepository, userStatus, decorateType)

    val suitModel = SuitDressListModel(context, dressRepository, userStatus, decorateType)

    val emptyModel = DecorateGridLayout()

}

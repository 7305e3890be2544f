/*
 * List item view model with value 0 that owns a NewDressListModel built from its own context,
 * repository and showNew flag; constructing it starts the first load.
 */
package com.lanlalin.decorate.view.fragment.decorate.newpage

import android.content.Context
import androidx.databinding.ObservableField
import com.lanlalin.common.base.viewmodel.ListItemViewModel
import com.lanlalin.repository.dress.DressRepository

class NewPageViewModel(
    context: Context?,
    dressRepository: DressRepository,
    showNew: ObservableField<Boolean>
) : ListItemViewModel<Int>(context, 0) {

    val listModel = NewDressListModel(context, dressRepository, showNew)
}

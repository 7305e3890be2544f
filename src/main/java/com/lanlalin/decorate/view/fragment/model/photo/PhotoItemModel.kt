package com.lanlalin.decorate.view.fragment.model.photo

import android.content.Context
import androidx.databinding.ObservableField
import com.lanlalin.common.base.viewmodel.ListItemViewModel
import com.lanlalin.common.command.ReplyCommand
import com.lanlalin.greendao.entity.dress.SingleDressInfo

/**
 * One action tile of PhotoListModel (PhotoItemBindingImpl): a tap chooses its resource id in the
 * selectedId that all tiles of the list share.
 */
class PhotoItemModel(context: Context, item: SingleDressInfo?, val selectedId: ObservableField<String>) :
        ListItemViewModel<SingleDressInfo>(context, item) {

    val clickCommand = ReplyCommand<Any> { selectedId.set(item?.resourceId ?: "") }
}

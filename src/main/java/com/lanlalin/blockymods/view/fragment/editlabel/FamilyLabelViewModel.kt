package com.lanlalin.blockymods.view.fragment.editlabel

import android.content.Context
import androidx.databinding.ObservableField
import com.lanlalin.blockymods.entity.FamilyLabel
import com.lanlalin.blockymods.web.FriendApi
import com.lanlalin.common.base.viewmodel.ViewModel
import com.lanlalin.common.base.web.OnResponseListener

/**
 * The edit-label page: the user's family labels, each shown or hidden on the profile, and the one
 * chosen as the only tag (onlyTagField, the label's memberId, 0 for none).
 */
class FamilyLabelViewModel(context: Context) : ViewModel() {
    private val onlyTagField = ObservableField(0L)
    val labelListModel = FamilyLabelListModel(context, onlyTagField)

    init {
        FriendApi.getUserOnlyTag(object : OnResponseListener<FamilyLabel>() {
            override fun onSuccess(label: FamilyLabel?) {
                onlyTagField.set(label?.memberId ?: 0L)
            }

            override fun onError(code: Int, message: String?) {}

            override fun onServerError(code: Int) {}
        })
    }
}

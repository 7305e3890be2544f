package com.lanlalin.blockymods.view.fragment.familyapply

import android.content.Context
import androidx.databinding.ObservableField
import com.lanlalin.common.base.viewmodel.ViewModel

/**
 * The family applications page (FamilyApplyBinding): the list of players who applied to the
 * signed-in user's recruit post, and a line counting those still waiting for an answer.
 */
class FamilyApplyViewModel(context: Context?) : ViewModel() {
    val applyNumField = ObservableField("")
    val applyListModel = FamilyApplyListModel(context!!, applyNumField)
    val listLayout = FamilyApplyListLayout()

    override fun onDestroy() {
        applyListModel.onDestroy()
        super.onDestroy()
    }
}

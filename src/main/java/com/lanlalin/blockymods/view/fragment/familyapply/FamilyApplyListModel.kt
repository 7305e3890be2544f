/*
 * Loads the applicants to the user's family recruit post in one call and builds a
 * FamilyApplyItemViewModel for each applicant. Each row gets this model's refresh token, so an
 * answer sends a refresh on this list's token. Every successful load also rewrites applyNumField
 * with the number of applicants whose status is 0.
 */
package com.lanlalin.blockymods.view.fragment.familyapply

import android.content.Context
import androidx.databinding.ObservableField
import com.lanlalin.blockymods.R
import com.lanlalin.blockymods.entity.FamilyApplyBean
import com.lanlalin.blockymods.web.FriendApi
import com.lanlalin.blockymods.web.error.FriendOnError
import com.lanlalin.center.web.error.ServerOnError
import com.lanlalin.common.base.viewmodel.ItemBinder
import com.lanlalin.common.base.viewmodel.ListItemViewModel
import com.lanlalin.common.base.web.OnResponseListener
import com.lanlalin.common.widget.rv.datarv.DataListModel
import com.lanlalin.greendao.entity.Friend

/**
 * The applicants of the family applications page, one FamilyApplyItemViewModel a row (status 0
 * waiting, 1 agreed, 2 refused). Each load counts the waiting ones into applyNumField.
 */
class FamilyApplyListModel(context: Context, private val applyNumField: ObservableField<String>) :
    DataListModel<Friend>(context) {

    override fun getItemViewModel(item: Friend): ListItemViewModel<Friend> =
        FamilyApplyItemViewModel(context, item, refreshToken)

    override fun onItemBind(itemBinder: ItemBinder, position: Int, item: ListItemViewModel<Friend>?) {
        itemBinder.bindItem(259, R.layout.app_item_family_apply)
    }

    override fun getRefreshToken(): String = "token.refresh.family.apply.page"

    override fun onLoadData(listener: OnResponseListener<List<Friend>>?) {
        FriendApi.getFamilyApplyList(object : OnResponseListener<FamilyApplyBean>() {
            override fun onSuccess(bean: FamilyApplyBean?) {
                // A null bean or list counts as no applicants: the count line shows 0 and the
                // listener gets an empty list. Example: statuses 0, 1, 0 give a count of 2.
                val applicants = bean?.list ?: emptyList()
                applyNumField.set(context.getString(R.string.friends_family_apply_num,
                    applicants.count { it.status == 0 }))
                listener?.onSuccess(applicants)
            }

            // Errors only show a tip; the list's listener is not called.
            override fun onError(code: Int, message: String?) {
                FriendOnError.showErrorTip(context, code)
            }

            override fun onServerError(code: Int) {
                ServerOnError.showOnServerError(context, code)
            }
        })
    }
}

/*
 * Supplies a list of dress items, each shown through a PhotoItemViewModel that shares one
 * selectedId field, and applies the chosen item through DecorateManager. The first onLoadData
 * reports an empty list at once. Later loads fetch the list from DressWebApi under the "dongzuo"
 * key and pass a successful result to the listener. A binding adapter in the companion lifts the
 * view of the selected item by the move offset and drops the others back to zero.
 */
package com.lanlalin.decorate.view.fragment.model.photo

import android.content.Context
import android.view.View
import androidx.databinding.BindingAdapter
import androidx.databinding.ObservableField
import com.lanlalin.common.base.app.BaseApplication
import com.lanlalin.common.base.viewmodel.ItemBinder
import com.lanlalin.common.base.viewmodel.ListItemViewModel
import com.lanlalin.common.base.web.OnResponseListener
import com.lanlalin.common.messenger.Messenger
import com.lanlalin.common.utils.SizeUtil
import com.lanlalin.common.widget.rv.msg.RefreshMsg
import com.lanlalin.common.widget.rv.datarv.DataListModel
import com.lanlalin.decorate.BindingIds
import com.lanlalin.decorate.R
import com.lanlalin.decorate.manager.DecorateEffectManager
import com.lanlalin.greendao.entity.dress.SingleDressInfo
import com.lanlalin.repository.dress.web.DecorationApi
import kotlin.jvm.JvmStatic

class PhotoListModel(context: Context) : DataListModel<SingleDressInfo>(context) {

    /**
     * Every item view model gets this same instance, so a choice made in one item is seen by all
     * the others and by applySelection; an empty string means nothing is chosen.
     */
    val selectedId = ObservableField("")

    private var hasLoaded = false

    fun applySelection() {
        // Both "" and "_" count as no selection, so nothing is applied for either of them.
        if (this.selectedId.get() != "" && this.selectedId.get() != "_") {
            DecorateEffectManager.playEffect(this.selectedId.get())
        }
    }

    override fun onItemBind(
        itemBinder: ItemBinder,
        viewType: Int,
        item: ListItemViewModel<SingleDressInfo>?
    ) {
        itemBinder.bindItem(BindingIds.itemModel, R.layout.photo_item_layout)
    }

    override fun getItemViewModel(item: SingleDressInfo?): ListItemViewModel<SingleDressInfo> {
        val viewModel = PhotoItemModel(context, item, selectedId)
        return viewModel
    }

    override fun onLoadData(simpleResponse: OnResponseListener<List<SingleDressInfo>>?) {

        // 首次加载直接返回空列表，之后再请求数据
        if (!hasLoaded) {
            simpleResponse?.onSuccess(ArrayList())
            // Set after the empty reply, so only the first call skips the network and every later
            // refresh requests data.
            hasLoaded = true

            return
        }

        DecorationApi.getUserDecorationClassification("dongzuo", object : OnResponseListener<List<SingleDressInfo>>() {
            override fun onSuccess(t: List<SingleDressInfo>?) {
                simpleResponse?.onSuccess(t)
            }

            override fun onError(code: Int, message: String?) {
                simpleResponse?.onError(code, message)
            }

            override fun onServerError(code: Int) {
                simpleResponse?.onServerError(code)
            }
        })
    }

    /** Reloads the list through its refresh token, as the panel's other refreshes do. */
    fun refresh() {
        Messenger.getDefault().send(RefreshMsg.create(), refreshToken)
    }

    override fun getRefreshToken(): String {
        return "refresh.photo.action.list"
    }

    companion object {

        /**
         * Computed once from the application context when the companion is first used, so that
         * context must exist by then.
         */
        private var moveOffset: Float = SizeUtil.dp2px(BaseApplication.getContext(), 5f)


        fun getMoveOffset(): Float {
            return moveOffset
        }

        @JvmStatic
        @BindingAdapter(value = ["itemValue", "choose"], requireAll = false)
        fun moveIconWhenChoose(
            view: View,
            item: SingleDressInfo, choose: ObservableField<String?>
        ) {
            // With an empty choice no view moves. Otherwise, if choose is "a", the item whose
            // resourceId is "a" animates to minus the offset, which is upward, and every other
            // item animates back to 0.
            if (choose.get() != "") {
                if (item.resourceId == choose.get()) {
                    view.animate().translationY(-getMoveOffset()).start()
                } else {
                    view.animate().translationY(0f).start()
                }
            }
        }
    }
}

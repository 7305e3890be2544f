/*
 * Backs one row of the material-bag list. It copies the row's MaterialBagPageResponse into
 * observable fields, shares the "in use" bag id with the other rows through the ObservableField
 * passed in by the parent, and reuses the download-progress fields that DownloadInfoCenter holds
 * under this bag id. A purchase click goes through onPurchaseClicked, which is guarded by
 * purchaseInProgress and then calls either buyBag or useBag. Those run in the parent view model's
 * scope, change purchaseStatus on success, push the item back with setItem and refreshFields, and
 * clear the guard in each of the four response branches. The detail command opens
 * MaterialDetailFragment with the item and reports a click event.
 */
package com.lanlalin.mine.view.fragment.material

import android.content.Context
import android.os.Bundle
import androidx.databinding.ObservableField
import androidx.lifecycle.viewModelScope
import com.lanlalin.center.download.entity.DownloadInfoCenter
import com.lanlalin.center.utils.TemplateLauncher
import com.lanlalin.common.base.viewmodel.ListItemViewModel
import com.lanlalin.common.base.web.kt.NetworkResponse
import com.lanlalin.common.command.ReplyCommand
import com.lanlalin.greendao.entity.MaterialBagPageResponse
import com.lanlalin.mine.event.EventReporter
import com.lanlalin.mine.view.fragment.materialdetail.MaterialDetailFragment
import com.lanlalin.newvip.web.MineOnError
import com.lanlalin.repository.RepositoryProvider
import kotlinx.coroutines.launch

/**
 * 物料包pack条目ViewModel。
 */
class MaterialBagItemViewModel constructor(
    context: Context,
    response: MaterialBagPageResponse?,
    usingId: ObservableField<Long>,
    private val viewModel: MaterialViewModel
) : ListItemViewModel<MaterialBagPageResponse>(context, response) {
    /** 当前使用中的物料包 id，由父 ViewModel 传入 */
    val usingMaterialBagId: ObservableField<Long> = usingId
    /**
     * These are set from the item at construction, and refreshFields reads them again after a
     * successful buy or use.
     */
    val alreadyOwned = ObservableField(item?.isAlreadyOwned)
    val notPurchased = ObservableField(item?.isNotPurchased)
    private val purchaseStatusStr = ObservableField(item?.purchaseStatusStr)
    /**
     * Guard against repeated taps: it is set when a request starts and cleared in every response
     * branch, or when no action applies.
     */
    var purchaseInProgress = false

    // 下载状态
    val isDownload: ObservableField<Boolean> =
        DownloadInfoCenter.getInstance().materialProgressInfoMap["${response?.materialBagId}"]?.isDownload
            ?: ObservableField(false)

    // 下载进度值
    val progressValue: ObservableField<Int> =
        DownloadInfoCenter.getInstance().materialProgressInfoMap["${response?.materialBagId}"]?.progressValue
            ?: ObservableField(0)

    // 下载百分比字符串
    val progressPercentStr: ObservableField<String> =
        DownloadInfoCenter.getInstance().materialProgressInfoMap["${response?.materialBagId}"]?.progressPercentStr
            ?: ObservableField("")

    /**
     * A bag the server marks as in use writes its id to the shared field, so sibling rows compare
     * against it.
     */
    init {
        // 初始化 using 状态
        if (response?.isUsing == true) {
            usingMaterialBagId.set(response.materialBagId)
        }
    }

    private fun refreshFields() {
        alreadyOwned.set(item?.isAlreadyOwned)
        notPurchased.set(item?.isNotPurchased)
        purchaseStatusStr.set(item?.purchaseStatusStr)
        // This only ever sets the shared id and never resets it for items that are not in use.
        if (item?.isUsing == true) usingMaterialBagId.set(item?.materialBagId)
    }

    private fun buyBag() {
        // The coroutine belongs to the parent view model's scope, not to this row.
        viewModel.viewModelScope.launch {
            val repo = RepositoryProvider.getMaterialRepository()
            // A null bag id ends the coroutine before any request is sent.
            when (val result = repo.buyMaterialBag(item?.materialBagId ?: return@launch)) {
                is NetworkResponse.Success -> {
                    // After a buy the status becomes 1, the same value openDetails gives an owned
                    // bag that is not in use.
                    item?.purchaseStatus = 1
                    // The changed item is pushed back through the base class before the observable
                    // fields are read again.
                    setItem(item)
                    refreshFields()
                    purchaseInProgress = false
                }

                is NetworkResponse.ApiError -> {
                    MineOnError.showErrorTip(result.code)
                    purchaseInProgress = false
                }

                is NetworkResponse.NetworkError -> {
                    MineOnError.showErrorThrowable(result.error)
                    purchaseInProgress = false
                }

                is NetworkResponse.UnknownError -> {
                    MineOnError.showErrorThrowable(result.error)
                    purchaseInProgress = false
                }
            }
        }
    }

    private fun useBag() {
        viewModel.viewModelScope.launch {
            val repo = RepositoryProvider.getMaterialRepository()
            when (val result = repo.useMaterialBag(item?.materialBagId ?: return@launch)) {
                is NetworkResponse.Success -> {
                    // After a use the status becomes 2, and refreshFields then publishes this
                    // bag's id if isUsing reports true.
                    item?.purchaseStatus = 2
                    setItem(item)
                    refreshFields()
                    purchaseInProgress = false
                }

                is NetworkResponse.ApiError -> {
                    MineOnError.showErrorTip(result.code)
                    purchaseInProgress = false
                }

                is NetworkResponse.NetworkError -> {
                    MineOnError.showErrorThrowable(result.error)
                    purchaseInProgress = false
                }

                is NetworkResponse.UnknownError -> {
                    MineOnError.showErrorThrowable(result.error)
                    purchaseInProgress = false
                }
            }
        }
    }

    private fun openDetails() {
        // Example: the shared id is 5 and this row's id is 3 with isUsing still true, so the
        // status drops to 1 and the detail page does not show a stale "in use". A shared id of 0
        // leaves the status unchanged.
        if (usingMaterialBagId.get() != 0L && usingMaterialBagId.get() != item.materialBagId) {
            if (item.isUsing)
                item.purchaseStatus = 1 // 不是当前使用中的物料包时，将状态改回 1
        }

        val bundle = Bundle()
        // The item goes to the detail page as a Serializable under this key, carrying any status
        // adjusted above.
        bundle.putSerializable("MaterialBagPageResponse", this.item)
        TemplateLauncher.startNoToolbarTemplate(
            context,
            MaterialDetailFragment::class.java,
            bundle,
            true
        )

        // 详情按钮点击
        EventReporter.reportEvent(
            "click_btn_texture_pack_details",
            item.materialBagId
        )
    }

    /** 购买/使用 */
    private fun onPurchaseClicked() {
        // A null item clears the guard and does nothing.
        if (item == null) {
            purchaseInProgress = false
            return
        }
        if (purchaseInProgress) return

        purchaseInProgress = true

        // This applies the same stale in-use correction as openDetails, before the dispatch below
        // reads the status.
        if (usingMaterialBagId.get() != 0L && usingMaterialBagId.get() != item.materialBagId) {
            if (item.isUsing)
                item.purchaseStatus = 1 // 不是当前使用中的物料包时，将状态改回 1
        }

        when {
            // A bag that is not purchased gets bought and a purchased one gets used; any other
            // status starts nothing and releases the guard.
            item?.isNotPurchased == true -> buyBag()
            item?.isPurchased == true -> useBag()
            else -> purchaseInProgress = false
        }
    }

    /**
     * 购买/使用按钮命令
     * 根据购买状态执行购买或使用操作
     */
    private val purchaseCommand = ReplyCommand<Any?> { onPurchaseClicked() }

    /**
     * 详情按钮命令
     * 打开物料包详情页面，传递当前物料包数据
     */
    val detailCommand: ReplyCommand<Any?> = ReplyCommand<Any?> { openDetails() }

}

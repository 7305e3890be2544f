/*
 * Backs a material bag detail screen by exposing observable fields for the bag's name, purchase
 * status and download progress, and by routing one click command to buy, use or update the bag
 * according to its current status. The isProcessing flag is set when a click is accepted and
 * cleared when that action finishes, so further clicks are ignored meanwhile. Buying or using
 * calls the repository in a coroutine, writes the new status into the page and then calls
 * checkVersion, whose callback ends in refreshPurchaseState. That method republishes the page's
 * fields. The progress fields are swapped at construction for the shared instances held in
 * DownloadInfoCenter's map. onDestroy broadcasts a list refresh only if the status changed.
 */
package com.lanlalin.mine.view.fragment.materialdetail

import android.app.Application
import androidx.databinding.ObservableField
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import com.lanlalin.center.download.entity.DownloadInfoCenter
import com.lanlalin.center.download.entity.MaterialProgressInfo
import com.lanlalin.center.entity.AccountCenter
import com.lanlalin.center.router.manager.GooglePlayPayRouter
import com.lanlalin.center.router.moduleInfo.game.EngineEnv
import com.lanlalin.common.base.app.mvvm.BaseModel
import com.lanlalin.common.base.app.mvvm.BaseViewModel
import com.lanlalin.common.base.event.SingleLiveEvent
import com.lanlalin.common.base.web.OnResponseListener
import com.lanlalin.common.base.web.kt.NetworkResponse
import com.lanlalin.common.command.ReplyCommand
import com.lanlalin.common.messenger.Messenger
import com.lanlalin.common.utils.AppToastUtils
import com.lanlalin.common.widget.rv.msg.RefreshMsg
import com.lanlalin.greendao.entity.MaterialBagPageResponse
import com.lanlalin.mine.cache.MaterialBagPageCache
import com.lanlalin.mine.download.MaterialDownloader
import com.lanlalin.mine.event.EventReporter
import com.lanlalin.newvip.web.MineOnError
import com.lanlalin.repository.RepositoryProvider
import kotlinx.coroutines.launch

/**
 * The page may be null; then every field starts as null or false, and a click only sets and clears
 * isProcessing.
 */
class MaterialDetailViewModel(
    application: Application,
    val materialBagPage: MaterialBagPageResponse?,
) : BaseViewModel<BaseModel?>(application) {

    /**
     * While this is true, onPurchaseClick returns at once.
     */
    val isProcessing = ObservableField(false)
    val name = ObservableField(materialBagPage?.getName())
    val purchaseStatusStr = ObservableField(materialBagPage?.getPurchaseStatusStr())

    /**
     * Set directly on buy (1) or use (2) success; startDownload copies it back into the page.
     * purchaseStatusValue, below, changes only when refreshPurchaseState re-reads the page.
     */
    val purchaseStatus = ObservableField(materialBagPage?.getPurchaseStatus())
    val purchaseStatusValue = ObservableField(materialBagPage?.getPurchaseStatus())
    val notPurchased = ObservableField(materialBagPage?.isNotPurchased())
    /**
     * These are vars with private setters because initialProgressState replaces them with the
     * ObservableField instances stored in the shared progress map.
     */
    var isDownload = ObservableField(false)
        private set
    private var isFinish = ObservableField(false)
    var progressValue = ObservableField(0)
        private set
    var progressPercentStr = ObservableField("")
        private set
    /**
     * Captured once at construction so onDestroy can tell whether the status changed.
     */
    private val initialPurchaseStatus = materialBagPage?.getPurchaseStatus()

    val events = MaterialEvents()
    val clickCommand = ReplyCommand<Any>(::onPurchaseClick)

    /**
     * Kotlin runs initializers in declaration order, so this must stay below the progress fields
     * it overwrites.
     */
    init {
        initialProgressState()
    }

    override fun initMessenger() {
    }

    /**
     * A null price or balance counts as 0. With price 100, a balance of 80 fires
     * insufficientFunds, and a balance of 100 fires buyEvent.
     */
    private fun checkBalance() {
        EventReporter.reportEvent("click_btn_texture_pack_click", materialBagPage?.getMaterialBagId())
        val price = materialBagPage?.price?.toLong() ?: 0L
        val diamond = AccountCenter.newInstance().gDiamonds.get() ?: 0L
        if (price > diamond) {
            events.insufficientFunds.call()
        } else {
            events.buyEvent.call()
        }
    }

    /**
     * On success the observed status is written back into the page, falling back to the page's own
     * value if it is null. The fields are refreshed and closeEvent is posted. In every case the
     * callback clears isProcessing.
     */
    private fun startDownload() {
        materialBagPage?.let { page ->
            MaterialDownloader.startDownload(page) { success ->
                if (success) {
                    page.purchaseStatus = this.purchaseStatus.get() ?: page.purchaseStatus
                    refreshPurchaseState()
                    events.closeEvent.postValue(null)
                }
                isProcessing.set(false)
            }
        } ?: isProcessing.set(false)
    }

    /**
     * If the bag is in use, stores "<id>.zip" in engine slot 0. Example: id 42 gives "42.zip".
     */
    private fun refreshPurchaseState() {
        notPurchased.set(materialBagPage?.isNotPurchased())
        purchaseStatusStr.set(materialBagPage?.getPurchaseStatusStr())
        purchaseStatusValue.set(materialBagPage?.getPurchaseStatus())
        if (materialBagPage?.isUsing() == true) {
            EngineEnv.storeMaterialBagFilePath(0, "${materialBagPage.getMaterialBagId()}.zip")
        }
        isProcessing.set(false)
    }

    /**
     * Branch order matters: the not-purchased check wins over purchased, which wins over needing
     * an update. If none match, the flag is cleared.
     */
    private fun onPurchaseClick() {
        if (isProcessing.get() == true) {
            return
        }
        isProcessing.set(true)
        when {
            materialBagPage?.isNotPurchased() == true -> checkBalance()
            materialBagPage?.isPurchased() == true -> useMaterial()
            materialBagPage?.isNeedUpdate == true -> startDownload()
            else -> isProcessing.set(false)
        }
    }

    /**
     * On success both the page and the observable get status 2 before checkVersion runs.
     * isProcessing is cleared here and checkVersion also touches it. Each error branch shows a tip
     * and clears the flag.
     */
    private fun useMaterial() {
        viewModelScope.launch {
            val repository = RepositoryProvider.getMaterialRepository()
            val materialBagPage = materialBagPage ?: return@launch
            when (val result = repository.useMaterialBag(materialBagPage.getMaterialBagId())) {
                is NetworkResponse.Success -> {
                    materialBagPage.purchaseStatus = 2
                    purchaseStatus.set(2)
                    checkVersion()
                    isProcessing.set(false)
                    MaterialBagPageCache.clear()
                }
                is NetworkResponse.ApiError -> {
                    MineOnError.showErrorTip(result.code)
                    isProcessing.set(false)
                }
                is NetworkResponse.NetworkError -> {
                    MineOnError.showErrorThrowable(result.error)
                    isProcessing.set(false)
                }
                is NetworkResponse.UnknownError -> {
                    MineOnError.showErrorThrowable(result.error)
                    isProcessing.set(false)
                }
            }
        }
    }

    /**
     * Looks up progress by the id as a string. If none exists, a new MaterialProgressInfo is
     * created and put back into the map, so the entry exists for later readers. totalSize is reset
     * to the page's sourceSize on every construction.
     */
    private fun initialProgressState() {
        materialBagPage?.let { page ->
            val progressInfoMap = DownloadInfoCenter.getInstance().getMaterialProgressInfoMap()
            val progressInfo = if (progressInfoMap[page.getMaterialBagId().toString()] != null) {
                progressInfoMap[page.getMaterialBagId().toString()]
            } else {
                MaterialProgressInfo()
            }
            progressInfo?.totalSize?.set(page.sourceSize)
            progressInfoMap[page.getMaterialBagId().toString()] = progressInfo
            progressInfo?.let { info ->
                isDownload = info.isDownload
                isFinish = info.isFinish
                progressValue = info.progressValue
                progressPercentStr = info.progressPercentStr
            }
        }
    }

    // Compares the local version of the bag with the server's and adjusts its purchase status.
    private fun checkVersion() {
        materialBagPage?.let { page ->
            RepositoryProvider.getMaterialRepository().fetchMaterialBag(
                page.materialBagId,
                object : OnResponseListener<MaterialBagPageResponse>() {
                    // Error callbacks only clear the flag. The status already written into the
                    // page stays, but the bound fields are not refreshed.
                    override fun onError(code: Int, message: String?) {
                        isProcessing.set(false)
                    }

                    override fun onServerError(code: Int) {
                        isProcessing.set(false)
                    }

                    // Example with local version 3: an owned bag whose server version is 0 becomes
                    // 3; an in-use bag with server version 2 becomes 5; an owned bag with server
                    // version 2 becomes 4. Equal or higher server versions leave the status
                    // unchanged.
                    override fun onSuccess(response: MaterialBagPageResponse?) {
                        if (response != null) {
                            when {
                                page.isAlreadyOwned && response.version == 0L && page.version > 0 ->
                                    page.purchaseStatus = 3
                                page.isUsing && response.version < page.version ->
                                    page.purchaseStatus = 5
                                page.isAlreadyOwned && response.version < page.version ->
                                    page.purchaseStatus = 4
                            }
                        } else {
                            // With no response, a clone with version 0 is passed to
                            // selectMaterialBag. An owned bag with a positive local version is
                            // then marked 3.
                            val cachedPage = page.clone() as MaterialBagPageResponse
                            cachedPage.version = 0
                            RepositoryProvider.getMaterialRepository().selectMaterialBag(cachedPage)
                            if (page.isAlreadyOwned && page.version > 0) {
                                page.purchaseStatus = 3
                            }
                        }
                        refreshPurchaseState()
                    }
                },
            )
        }
    }

    /**
     * Performs the purchase after buyEvent. On success isProcessing stays set until checkVersion's
     * callback clears it. The balance is also refreshed quietly, a toast is shown, the page cache
     * is cleared and the success is reported.
     */
    fun buyMaterial() {
        viewModelScope.launch {
            val repository = RepositoryProvider.getMaterialRepository()
            val materialBagPage = materialBagPage ?: return@launch
            when (val result = repository.buyMaterialBag(materialBagPage.getMaterialBagId())) {
                is NetworkResponse.Success -> {
                    materialBagPage.purchaseStatus = 1
                    purchaseStatus.set(1)
                    checkVersion()
                    GooglePlayPayRouter.updateUserMoneyQuietly(getApplication<Application>())
                    AppToastUtils.showShortNegativeTipToast(getApplication<Application>(), com.lanlalin.center.R.string.good_buy_success)
                    MaterialBagPageCache.clear()
                    EventReporter.reportEvent("click_btn_texture_pack_success", materialBagPage.getMaterialBagId())
                }
                is NetworkResponse.ApiError -> {
                    MineOnError.showErrorTip(result.code)
                    isProcessing.set(false)
                }
                is NetworkResponse.NetworkError -> {
                    MineOnError.showErrorThrowable(result.error)
                    isProcessing.set(false)
                }
                is NetworkResponse.UnknownError -> {
                    MineOnError.showErrorThrowable(result.error)
                    isProcessing.set(false)
                }
            }
        }
    }

    /**
     * Example: after a successful use sets the status to 2, it no longer matches the initial
     * value, so the list is told to refresh.
     */
    override fun onDestroy() {
        if (initialPurchaseStatus != materialBagPage?.purchaseStatus) {
            Messenger.getDefault().send(RefreshMsg.create(), "TOKEN_REFRESH_MATERIAL_BAG_LIST")
        }
        super.onDestroy()
    }

    /**
     * Lets the provider construct this ViewModel with a page argument. create ignores modelClass
     * and casts unchecked, so it must only be used for this class.
     */
    class Factory(
        private val application: Application,
        private val materialBagPageResponse: MaterialBagPageResponse?,
    ) : ViewModelProvider.Factory {

        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T =
            MaterialDetailViewModel(application, materialBagPageResponse) as T

        companion object {
            fun newInstance(app: Application, response: MaterialBagPageResponse?): Factory =
                Factory(app, response)
        }
    }

    /**
     * One-shot events the screen observes for low funds, the buy prompt and closing.
     */
    class MaterialEvents {
        val insufficientFunds = SingleLiveEvent<Any?>()
        val buyEvent = SingleLiveEvent<Any?>()
        val closeEvent = SingleLiveEvent<Any?>()
    }
}

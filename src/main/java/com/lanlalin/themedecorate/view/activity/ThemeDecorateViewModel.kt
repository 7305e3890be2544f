/*
 * Backs the theme decoration screen: on creation it registers for the adapter's Messenger tokens
 * and fetches the page data into banner, title, remainingTime and rewardItems. A picture click
 * resolves the sex-specific decoration id and fetches single or suit dress details, serving
 * repeats from singleDressCache or suitDressCache and emitting the result on dressDetailEvent. A
 * buy click checks the diamond balance and calls the purchase API; on success it refreshes the
 * money, reloads the page and emits rewardClaimedEvent. loadingEvent is set true before each fetch
 * that shows progress and false in every callback of that fetch.
 */
package com.lanlalin.themedecorate.view.activity

import android.app.Application
import android.content.Context

import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.lanlalin.businessevent.themedecorate.ThemeDecorateEvents
import com.lanlalin.center.entity.AccountCenter
import com.lanlalin.center.router.manager.GooglePlayPayRouter
import com.lanlalin.center.utils.decorateinfo.DecorateManager
import com.lanlalin.center.utils.DurationFormatter
import com.lanlalin.center.web.error.EventOnError
import com.lanlalin.center.web.error.ServerOnError
import com.lanlalin.common.base.app.BaseApplication
import com.lanlalin.common.base.app.mvvm.BaseModel
import com.lanlalin.common.base.app.mvvm.BaseViewModel
import com.lanlalin.common.base.event.SingleLiveEvent
import com.lanlalin.common.base.web.OnResponseListener
import com.lanlalin.common.command.ReplyCommand
import com.lanlalin.common.messenger.Messenger
import com.lanlalin.greendao.entity.dress.SingleDressInfo
import com.lanlalin.greendao.entity.dress.SuitDressInfo
import com.lanlalin.repository.RepositoryProvider
import com.lanlalin.themedecorate.entity.RewardItemInfo
import com.lanlalin.themedecorate.entity.ThemeDecorateResp
import com.lanlalin.themedecorate.view.activity.DressEventData.SingleDressEventData
import com.lanlalin.themedecorate.view.activity.DressEventData.SuitDressEventData
import com.lanlalin.themedecorate.web.ThemeDecorateApi

class ThemeDecorateViewModel(app: Application) : BaseViewModel<BaseModel>(app) {

    private val application: Application = app

    val banner = ObservableField("")
    val title = ObservableField("")
    val remainingTime = ObservableField("")
    val rewardItems = MutableLiveData<List<RewardItemInfo>>(arrayListOf())
    /**
     * Keyed by the sex-specific decoration id, and so is suitDressCache; entries are added only on
     * a non-null fetch result and never removed, so they last as long as the ViewModel.
     */
    val singleDressCache = mutableMapOf<Long, SingleDressInfo>()
    val suitDressCache = mutableMapOf<Long, SuitDressInfo>()
    val finishCommand = ReplyCommand<Any?>({ finish() })

    /**
     * dressDetailEvent answers picture clicks and previewEvent answers loadPreview; both carry the
     * DressEventData wrapper.
     */
    val dressDetailEvent: SingleLiveEvent<DressEventData?> = SingleLiveEvent()
    val loadingEvent = SingleLiveEvent<Boolean>()
    val tipEvent = SingleLiveEvent<Any>()
    val rewardClaimedEvent = SingleLiveEvent<RewardItemInfo?>()
    val previewEvent = SingleLiveEvent<DressEventData?>()

    private val sex: Int
        get() = AccountCenter.newInstance().sex?.get() ?: 1

    /**
     * Guards the show report so the reload after a purchase does not report it again.
     */
    var firstLoad = true

    init {
        initMessenger()
        loadThemeDecorationInfo(application)
    }

    private fun setLoading(loading: Boolean) {
        loadingEvent.setValue(loading)
    }

    private fun onDecorateClick(rewardInfo: RewardItemInfo?) {
        rewardInfo?.let {
            val decorationId = it.getDecorationIdsBySex(sex)
            if (it.isSuit) {
                loadSuitDress(decorationId)
            } else {
                loadSingleDress(decorationId)
            }
        }
    }

    private fun onBuyClick(rewardInfo: RewardItemInfo?) {
        rewardInfo?.let { buyReward(it) }
    }

    private fun loadThemeDecorationInfo(context: Context) {
        ThemeDecorateApi.getThemeDecorationInfo(context, object : OnResponseListener<ThemeDecorateResp>() {
            // Failures are ignored: the fields keep their previous values and no loading state or
            // tip is shown.
            override fun onError(code: Int, message: String?) {}

            override fun onServerError(code: Int) {}

            override fun onSuccess(resp: ThemeDecorateResp?) {
                if (resp != null) {
                    banner.set(resp.banner ?: "")
                    title.set(resp.title ?: "")
                    remainingTime.set(DurationFormatter.formatDuration(resp.remainingTime))
                    // A null item list becomes an empty one, so this path never posts null to
                    // rewardItems.
                    rewardItems.setValue(resp.items ?: arrayListOf())
                    // The show event is reported only for the first successful load
                    if (firstLoad) {
                        firstLoad = false
                        ThemeDecorateEvents.reportShow(application, resp.id)
                    }
                }
            }
        })
    }

    private fun loadSingleDress(decorationId: Long) {
        // A hit emits at once without touching loadingEvent. A miss fetches, and only a non-null
        // result is cached, so a failed or empty reply is retried on the next click.
        val cached = singleDressCache[decorationId]
        if (cached == null) {
            setLoading(true)
            RepositoryProvider.getDressRepository().getSingleDress(application, decorationId, DecorateManager.currentModelNumber, object : OnResponseListener<SingleDressInfo>() {
                override fun onError(code: Int, message: String?) {
                    setLoading(false)
                }

                override fun onServerError(code: Int) {
                    setLoading(false)
                }

                override fun onSuccess(result: SingleDressInfo?) {
                    setLoading(false)
                    if (result != null) {
                        singleDressCache[decorationId] = result
                        dressDetailEvent.setValue(SingleDressEventData(result))
                    }
                }
            })
        } else {
            dressDetailEvent.setValue(SingleDressEventData(cached))
        }
    }

    private fun loadSuitDress(decorationId: Long) {
        // Same flow as loadSingleDress, using suitDressCache and getSuitDetail.
        val cached = suitDressCache[decorationId]
        if (cached == null) {
            setLoading(true)
            RepositoryProvider.getDressRepository().getSuitDetail(application, decorationId, DecorateManager.currentModelNumber, object : OnResponseListener<SuitDressInfo>() {
                override fun onError(code: Int, message: String?) {
                    setLoading(false)
                }

                override fun onServerError(code: Int) {
                    setLoading(false)
                }

                override fun onSuccess(result: SuitDressInfo?) {
                    setLoading(false)
                    if (result != null) {
                        suitDressCache[decorationId] = result
                        dressDetailEvent.setValue(SuitDressEventData(result))
                    }
                }
            })
        } else {
            dressDetailEvent.setValue(SuitDressEventData(cached))
        }
    }

    private fun onRewardClaimed(rewardInfo: RewardItemInfo) {
        // The reload reuses loadThemeDecorationInfo, and because firstLoad is already false it
        // sends no second show report. The success report uses decorationId, not the sex-specific
        // id used for detail fetches.
        GooglePlayPayRouter.updateUserMoneyQuietly(application)
        loadThemeDecorationInfo(application)
        rewardClaimedEvent.setValue(rewardInfo)
        ThemeDecorateEvents.reportBuySuccess(BaseApplication.getContext(), rewardInfo.decorationId)
    }

    private fun showInsufficientDiamonds() {
        tipEvent.call()
    }

    private fun buyReward(rewardInfo: RewardItemInfo) {
        // A missing balance counts as 0. The check is strict: balance 80 with price 100 shows the
        // tip and sends no request, while balance 100 with price 100 proceeds.
        val currentDiamonds = (AccountCenter.newInstance().gDiamonds.get() as Long?) ?: 0L
        if (currentDiamonds < rewardInfo.price) {
            showInsufficientDiamonds()
            return
        }
        setLoading(true)
        // Unlike the detail fetches, failures here show a tip through EventOnError or
        // ServerOnError after loading is cleared.
        ThemeDecorateApi.buyThemeDecoration(application, rewardInfo.decorationId, rewardInfo.type, object : OnResponseListener<Any>() {
            override fun onError(code: Int, message: String?) {
                setLoading(false)
                EventOnError.showEventErrorTip(application, code)
            }

            override fun onServerError(code: Int) {
                setLoading(false)
                ServerOnError.showOnServerError(application, code)
            }

            override fun onSuccess(result: Any?) {
                setLoading(false)
                onRewardClaimed(rewardInfo)
            }
        })
    }

    /**
     * Called directly rather than through Messenger. Emits a cached result first when there is
     * one, then always fetches, so one call can produce two previewEvent values. Fetched results
     * are not written to the caches, no loading state is shown and failures are ignored.
     */
    fun loadPreview(rewardInfo: RewardItemInfo) {
        val decorationId = rewardInfo.getDecorationIdsBySex(sex)
        if (rewardInfo.isSuit) {
            val cached = suitDressCache[decorationId]
            if (cached != null) {
                previewEvent.setValue(SuitDressEventData(cached))
            }
            RepositoryProvider.getDressRepository().getSuitDetail(application, decorationId, DecorateManager.currentModelNumber, object : OnResponseListener<SuitDressInfo>() {
                override fun onError(code: Int, message: String?) {}
                override fun onServerError(code: Int) {}
                override fun onSuccess(result: SuitDressInfo?) {
                    if (result != null) {
                        previewEvent.setValue(SuitDressEventData(result))
                    }
                }
            })
        } else {
            val cached = singleDressCache[decorationId]
            if (cached != null) {
                previewEvent.setValue(SingleDressEventData(cached))
            }
            RepositoryProvider.getDressRepository().getSingleDress(application, decorationId, DecorateManager.currentModelNumber, object : OnResponseListener<SingleDressInfo>() {
                override fun onError(code: Int, message: String?) {}
                override fun onServerError(code: Int) {}
                override fun onSuccess(result: SingleDressInfo?) {
                    if (result != null) {
                        previewEvent.setValue(SingleDressEventData(result))
                    }
                }
            })
        }
    }

    override fun initMessenger() {
        // These are the tokens ThemeDecorateAdapter sends; each lambda receives the RewardItemInfo
        // carried by the message.
        Messenger.getDefault().registerByObject(this, "token.theme.decorate.click", RewardItemInfo::class.java) { onDecorateClick(it) }
        Messenger.getDefault().registerByObject(this, "token.theme.decorate.buy.btn.click", RewardItemInfo::class.java) { onBuyClick(it) }
    }

    class Factory(private val app: Application) : ViewModelProvider.NewInstanceFactory() {
        /**
         * Ignores modelClass and always builds ThemeDecorateViewModel, so the unchecked cast holds
         * only when that class is the one requested.
         */
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            @Suppress("UNCHECKED_CAST")
            return ThemeDecorateViewModel(app) as T
        }

        companion object {
            fun newFactory(app: Application): Factory {
                return Factory(app)
            }
        }
    }
}

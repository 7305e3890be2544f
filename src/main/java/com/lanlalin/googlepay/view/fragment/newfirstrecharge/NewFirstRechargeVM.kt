/*
 * Backs the first-recharge screen, which has three fixed tabs for level ids 1 to 3. Construction
 * fetches the activity info, and it fetches again whenever a claim-success or recharge-finish
 * message is received. Each response goes through applyInfo, which rebinds the tabs, picks the
 * active level and calls showLevel to fill the texts and emit levelEvent. Tab clicks go through
 * onLevelSelected to showLevel. The confirm button either claims the selected level's reward or
 * asks the fragment to open recharge, depending on that level's status.
 */
package com.lanlalin.googlepay.view.fragment.newfirstrecharge

import android.app.Application
import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.view.View

import androidx.databinding.ObservableField

import com.lanlalin.businessevent.RechargeEvent
import com.lanlalin.center.entity.DressVoucherInfoHolder
import com.lanlalin.center.entity.ReceiveTaskReward
import com.lanlalin.center.web.error.PayOnError
import com.lanlalin.center.web.error.ServerOnError
import com.lanlalin.common.base.app.BaseApplication
import com.lanlalin.common.base.app.mvvm.BaseModel
import com.lanlalin.common.base.app.mvvm.BaseViewModel
import com.lanlalin.common.base.event.SingleLiveEvent
import com.lanlalin.common.base.web.OnResponseListener
import com.lanlalin.common.command.ReplyCommand
import com.lanlalin.common.messenger.Messenger
import com.lanlalin.common.utils.DateUtils
import com.lanlalin.googlepay.R
import com.lanlalin.googlepay.entity.NewFirstRechargeEntity
import com.lanlalin.googlepay.entity.NewFirstRechargeInfo
import com.lanlalin.googlepay.utils.RechargeResources
import com.lanlalin.googlepay.web.PayApi

class NewFirstRechargeVM(context: Application) : BaseViewModel<BaseModel?>(context) {

    /**
     * Holds the level id of the selected tab. It starts at 1 and is only ever set to Int values,
     * so it is never null in this class.
     */
    val selectedLevelId = ObservableField(1)
    private val titleImage = ObservableField("")
    val image = ObservableField("")
    val titleText = ObservableField("")
    val tipsText = ObservableField("")
    private val priceText = ObservableField("")
    val countdownText = ObservableField("7d:22h")
    val redPoint = ObservableField(false)

    val tab1: TabItemVM = TabItemVM(1, this::onLevelSelected)
    val tab2: TabItemVM = TabItemVM(2, this::onLevelSelected)
    val tab3: TabItemVM = TabItemVM(3, this::onLevelSelected)

    val confirmCommand: ReplyCommand<Any> =
        ReplyCommand{ this.onConfirm() }

    private var rechargeInfo: NewFirstRechargeInfo? = null

    val events: RechargeEvents = RechargeEvents()
    /**
     * Makes sure the show report is sent only for the first loaded response of this instance, not
     * on later refreshes.
     */
    private var isFirstShow = true

    init {
        refreshInfo()
        initMessenger()
    }

    fun setInfo(info: NewFirstRechargeInfo) {
        this.rechargeInfo = info
    }

    private fun refreshInfo() {
        PayApi.getBedwarNewFirstRechargeInfo(getApplication(), object : OnResponseListener<NewFirstRechargeInfo?>() {
            override fun onSuccess(info: NewFirstRechargeInfo?) {
                if (info != null) {
                    setInfo(info)
                    applyInfo(info)
                }
            }

            override fun onError(code: Int, message: String?) {
                PayOnError.onError(getApplication(), code)
            }

            override fun onServerError(code: Int) {
                ServerOnError.showOnServerError(getApplication(), code)
            }
        })
    }

    /**
     * Tapping the already selected tab returns early, so no levelEvent is emitted again. The
     * selection is stored before showLevel runs, so the tab shows as selected even when no level
     * matches.
     */
    private fun onLevelSelected(levelId: Int) {
        val id = selectedLevelId.get()
        if (id != null && id == levelId) {
            return
        }
        selectedLevelId.set(levelId)
        showLevel(levelId)
    }

    /**
     * Looks up the level by id with a linear search. It returns silently while info is not loaded
     * or when no entry matches, and the earlier texts then stay as they were.
     */
    private fun showLevel(levelId: Int) {
        val info = rechargeInfo ?: return
        val levels: List<NewFirstRechargeEntity>? = info.topupLevels
        if (levels == null) {
            return
        }

        var target: NewFirstRechargeEntity? = null
        for (entry in levels) {
            if (entry.id == levelId) {
                target = entry
                break
            }
        }

        if (target == null) {
            return
        }

        titleImage.set(target.titleImage)
        image.set(target.image)
        // Level 1 has its own title; levels 2 and 3 share one string.
        titleText.set(getStringById(if (levelId == 1) R.string.pay_bd_new_first_recharge_title1 else R.string.pay_bd_new_first_recharge_title23))
        events.levelEvent.value = target

        // Status 1 maps to tips5 and status 2 to tips3. Status 0 and any other value map to tips6.
        val status = target.status
        if (status == 0) {
            tipsText.set(getStringById(R.string.pay_bd_new_first_recharge_tips6))
        } else if (status == 1) {
            tipsText.set(getStringById(R.string.pay_bd_new_first_recharge_tips5))
        } else if (status == 2) {
            tipsText.set(getStringById(R.string.pay_bd_new_first_recharge_tips3))
        } else {
            tipsText.set(getStringById(R.string.pay_bd_new_first_recharge_tips6))
        }

        redPoint.set(target.redPoint)
    }

    /**
     * Acts on the level whose id equals selectedLevelId. Status 1 claims the reward, status 0
     * fires rechargeEvent, and any other status does nothing.
     */
    private fun onConfirm() {
        val info = rechargeInfo ?: return
        val levels: List<NewFirstRechargeEntity>? = info.topupLevels
        if (levels == null) {
            return
        }

        var target: NewFirstRechargeEntity? = null
        for (entry in levels) {
            if (entry.id == selectedLevelId.get()) {
                target = entry
                break
            }
        }

        if (target == null) {
            return
        }

        // Status 1: reward can be claimed; status 0: recharge still needed
        if (target.status == 1) {
            PayApi.takeBedwarNewFirstRechargeInfo(getApplication(), rechargeInfo?.activityId, target.id, object :
                OnResponseListener<ReceiveTaskReward?>() {
                override fun onSuccess(reward: ReceiveTaskReward?) {
                    // This VM is registered for the same token in initMessenger, so a successful
                    // claim also makes it reload its own info.
                    Messenger.getDefault().sendNoMsg("token.bd.update.first.recharge.info")
                    if (reward != null) {
                        events.rewardEvent.value = reward
                    }
                    DressVoucherInfoHolder.updateVoucher(getApplication())
                    RechargeEvent.reportRecharge("new_first_recharge_success", target.id)
                }

                override fun onError(code: Int, message: String?) {
                    PayOnError.onError(BaseApplication.getContext(), code)
                }

                override fun onServerError(code: Int) {
                    ServerOnError.showOnServerError(BaseApplication.getContext(), code)
                }
            })
        } else if (target.status == 0) {
            events.rechargeEvent.call()
            RechargeEvent.reportRecharge("new_first_recharge_go", target.id)
        }
    }

    /**
     * Falls back to an empty string while no info has been loaded.
     */
    fun getActivityId(): String {
        return rechargeInfo?.activityId ?: ""
    }

    private fun getStringById(resId: Int): String {
        return getApplication<Application>().getString(resId)
    }

    /**
     * Both tokens lead to refreshInfo, so a claim or a finished recharge reloads the tabs and the
     * selection.
     */
    override fun initMessenger() {
        Messenger.getDefault().registerByObject(this, "token.bd.update.first.recharge.info") { refreshInfo() }
        Messenger.getDefault()
            .registerByObject(this, "recharge.finish") { refreshInfo() }
    }

    /**
     * Each tab is fixed to one level and passes that level to the callback when clicked. The
     * selectedId helpers compare against it: visibilityFor returns GONE, which drops an unselected
     * view from the layout, while getIndicatorVisibility returns INVISIBLE, which keeps its space.
     */
    class TabItemVM(private val tabLevel: Int, private val onClick: (Int) -> Any) {
        val redPoint = ObservableField(false)
        val enabled = ObservableField(false)
        val image = ObservableField("")
        val imageActive = ObservableField("")
        val priceText = ObservableField("")
        private val clickCommand = ReplyCommand<Any> { onClick(tabLevel) }

        fun getClickCommand(): ReplyCommand<Any> {
            return clickCommand
        }

        fun getIndicator(selectedId: Int): Drawable {
            return RechargeResources.getIndicatorDrawable(selectedId == tabLevel)
        }

        fun visibilityFor(selectedId: Int): Int {
            return if (selectedId == tabLevel) View.VISIBLE else View.GONE
        }

        fun getIndicatorVisibility(selectedId: Int): Int {
            return if (selectedId == tabLevel) View.VISIBLE else View.INVISIBLE
        }

        /**
         * Only bound tabs become enabled; a tab with no matching level stays disabled after the
         * reset in applyInfo.
         */
        fun bindEntity(entry: NewFirstRechargeEntity) {
            enabled.set(true)
            image.set(entry.tabBtnImage)
            imageActive.set(entry.tabBtnImageActive)
            redPoint.set(entry.redPoint)
            var price = entry.localPrice
            // The local price is preferred. If it is null or empty, cash is used with a dollar
            // prefix, so a cash of 4.99 shows as "$ 4.99".
            if (TextUtils.isEmpty(price)) {
                price = "$ " + entry.cash
            }
            priceText.set(price)
        }
    }

    class RechargeEvents {
        val levelEvent:SingleLiveEvent<NewFirstRechargeEntity> = SingleLiveEvent()
        val rewardEvent: SingleLiveEvent<ReceiveTaskReward> = SingleLiveEvent()
        val rechargeEvent: SingleLiveEvent<Any> = SingleLiveEvent()
    }

    /**
     * Clearing every tab and the red point first means a level missing from a new response does
     * not keep its old state.
     */
    private fun applyInfo(info: NewFirstRechargeInfo) {
        tab1.redPoint.set(false)
        tab2.redPoint.set(false)
        tab3.redPoint.set(false)
        tab1.enabled.set(false)
        tab2.enabled.set(false)
        tab3.enabled.set(false)
        redPoint.set(false)

        val days = DateUtils.getDayTime(info.remainTime)
        val hours = DateUtils.getHourTime(info.remainTime)
        countdownText.set("${days}d ${hours}h")

        var hasRedPoint = false
        val levels: List<NewFirstRechargeEntity>? = info.topupLevels
        if (levels != null) {
            for (entry in levels) {
                when (entry.id) {
                    1 -> tab1.bindEntity(entry)
                    2 -> tab2.bindEntity(entry)
                    3 -> tab3.bindEntity(entry)
                }
                // When several levels are active, the last one in list order wins. When none is
                // active, the previous selection stays: 1 at first, or the tab picked last.
                if (entry.active) {
                    selectedLevelId.set(entry.id)
                }
                if (entry.redPoint) {
                    hasRedPoint = true
                }
            }
        }

        // showLevel runs after the loop, so the texts and levelEvent follow the final selection.
        showLevel(selectedLevelId.get()!!)
        // The activity red point is shown when any level has one, and hidden otherwise.
        if (hasRedPoint) {
            Messenger.getDefault().send(info.activityId, "token.common.activity.redpoint.show")
        } else {
            Messenger.getDefault().send(info.activityId, "token.common.activity.redpoint.hide")
        }

        if (isFirstShow) {
            isFirstShow = false
            RechargeEvent.reportRecharge("new_first_recharge_show", selectedLevelId.get())
        }
    }
}

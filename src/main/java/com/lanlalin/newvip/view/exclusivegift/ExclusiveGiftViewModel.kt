/*
 * Holds the exclusive-gift screen state: observable level fields, the level list and per-level
 * item view models, and two events the fragment observes. Gift data is fetched through
 * VipGiftLoader on every onResume and when a recharge message of a matching type arrives over
 * Messenger. Reward messages on a second token are forwarded to rewardEvent. The previous and next
 * commands step selectedIndex through the levels and rebuild the title. Both registrations are
 * made in init and removed in onDestroy.
 */
package com.lanlalin.newvip.view.exclusivegift

import android.app.Application
import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableField
import androidx.databinding.ObservableList
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.lanlalin.businessevent.newvip.MarkEventReporter
import com.lanlalin.center.entity.DressVoucherInfoHolder
import com.lanlalin.center.entity.ReceiveTaskReward
import com.lanlalin.center.router.moduleInfo.game.GameBroadcastType
import com.lanlalin.common.base.app.mvvm.BaseModel
import com.lanlalin.common.base.app.mvvm.BaseViewModel
import com.lanlalin.common.base.event.SingleLiveEvent
import com.lanlalin.common.base.viewmodel.ListItemViewModel
import com.lanlalin.common.command.ReplyCommand
import com.lanlalin.common.messenger.Messenger
import com.lanlalin.messager.MessageMediator
import com.lanlalin.newvip.BindingVariableIds
import com.lanlalin.newvip.R
import com.lanlalin.newvip.entity.VipGiftResp
import com.lanlalin.newvip.entity.VipLevel
import me.tatarka.bindingcollectionadapter2.ItemBinding

class ExclusiveGiftViewModel(
    private val mApplication: Application,
) : BaseViewModel<BaseModel>(mApplication) {
    /**
     * giftInfoEvent is filled by VipGiftLoader.fetchGift, and rewardEvent by onRewardReceived.
     */
    class ViewEvents {
        val giftInfoEvent = SingleLiveEvent<VipGiftResp?>()
        val rewardEvent = SingleLiveEvent<ReceiveTaskReward>()
    }
    val events = ViewEvents()
    // fields
    val currentLevel = ObservableField<Int?>(0)
    val levelTitle = ObservableField("")
    val selectedIndex = ObservableField<Int?>(0)
    /**
     * Both lists are filled by the fragment. switchLevel reads the level from vipLevels at the new
     * index but limits forward steps by the size of itemViewModels.
     */
    val vipLevels: ObservableList<VipLevel?> = ObservableArrayList()
    val itemViewModels: ObservableList<ExclusiveGiftViewModel2> = ObservableArrayList()

    // binds each item to the gift content layout
    val itemBinding = ItemBinding.of<ListItemViewModel<*>> { binding, _, _ ->
        binding.set(BindingVariableIds.viewModelId, R.layout.newvip_exclusive_gift_content)
    }

    // commands
    val previousCommand = ReplyCommand<Any> { switchLevel(true) }
    val nextCommand = ReplyCommand<Any> { switchLevel(false) }

    init {
        initMessenger()
    }

    /**
     * Moves one step and does nothing, including reporting, when the step would leave the range.
     * For example, index 2 with previous gives index 1 and vipLevels[1]'s level. The title shows
     * that level, or "10plus" above 10; a null level counts as 1 for this check.
     */
    private fun switchLevel(isPrevious: Boolean) {
        val index = selectedIndex.get() ?: return
        if (isPrevious) {
            if (index > 0) {
                selectedIndex.set(index - 1)
                currentLevel.set(vipLevels[index - 1]?.level)
                val level = currentLevel.get() ?: 1
                levelTitle.set(
                    "V" + mApplication.getString(
                        R.string.new_vip_privilege_gift_tips_3,
                        if (level <= 10) currentLevel.get().toString() else "10plus"
                    )
                )
                MarkEventReporter.reportEvent("vip_exclusive_pack_rechange")
            }
        } else {
            // The upper bound is the item count, e.g. 5 items allow at most index 4.
            if (index < itemViewModels.size - 1) {
                selectedIndex.set(index + 1)
                currentLevel.set(vipLevels[index + 1]?.level)
                val level = currentLevel.get() ?: 1
                levelTitle.set(
                    "V" + mApplication.getString(
                        R.string.new_vip_privilege_gift_tips_3,
                        if (level <= 10) currentLevel.get().toString() else "10plus"
                    )
                )
                MarkEventReporter.reportEvent("vip_exclusive_pack_rechange")
            }
        }
    }

    /**
     * Both handlers are registered under this object, so the single unregister(this) in onDestroy
     * removes them together.
     */
    override fun initMessenger() {
        Messenger.getDefault().registerByObject(this, "token.update.recharge.vip.gift.info", String::class.java) {
            onRechargeInfoUpdated(it)
        }
        Messenger.getDefault().registerByObject(this,
            "token.open.reward.dialog.in.recharge.vip.gift",
            ReceiveTaskReward::class.java) {
            onRewardReceived(it)
        }
    }

    /**
     * Only "weekly.0" or a type starting with "lifetimepack.vip" triggers a new gift fetch. The
     * voucher update and money-refresh broadcast run for every type, including the fragment's
     * "lifelong.N" messages.
     */
    private fun onRechargeInfoUpdated(type: String) {
        when(type) {
            "weekly.0" -> {
                VipGiftLoader.fetchGift(this, events.giftInfoEvent)
            }
            else -> {
                if (type.startsWith("lifetimepack.vip")) {
                    VipGiftLoader.fetchGift(this, events.giftInfoEvent)
                }
            }
        }
        DressVoucherInfoHolder.updateVoucher(mApplication)
        MessageMediator.sendMsg0(GameBroadcastType.BROADCAST_RRESH_MONEY)
    }

    private fun onRewardReceived(it: ReceiveTaskReward?) {
        events.rewardEvent.value = it
    }

    /**
     * Unregisters first so no messenger callback reaches this object after it is torn down, then
     * destroys every item view model before the base cleanup.
     */
    override fun onDestroy() {
        Messenger.getDefault().unregister(this)
        itemViewModels.forEach { it?.onDestroy() }
        super.onDestroy()
    }

    /**
     * Fetches on every resume, so returning to the screen refreshes the data.
     */
    override fun onResume() {
        VipGiftLoader.fetchGift(this, events.giftInfoEvent)
        super.onResume()
    }

    class Factory(private val mApplication: Application) :
        ViewModelProvider.NewInstanceFactory() {
        /**
         * Ignores modelClass and always builds an ExclusiveGiftViewModel through an unchecked
         * cast.
         */
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            return ExclusiveGiftViewModel(mApplication) as T
        }
    }
}

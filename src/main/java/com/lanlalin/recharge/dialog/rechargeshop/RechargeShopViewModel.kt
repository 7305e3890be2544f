package com.lanlalin.recharge.dialog.rechargeshop

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import androidx.databinding.ObservableField
import androidx.fragment.app.FragmentActivity
import com.lanlalin.businessevent.ProductEvent
import com.lanlalin.center.entity.AccountCenter
import com.lanlalin.center.router.manager.GooglePlayPayRouter
import com.lanlalin.center.view.fragment.OldPageFragment
import com.lanlalin.common.base.viewmodel.ViewModel
import com.lanlalin.common.command.ReplyCommand
import com.lanlalin.common.messenger.Messenger
import com.lanlalin.game.R

/**
 * The in-game shop opened by the engine activity: the player it tops up (name and id), the
 * income tag of the first top-up, and its pages shown in flFrame: the gcube products
 * (RechargeContentFragment) or the monthly cards (MonthlyCardContentFragment): pageIndex
 * (key_recharge_page_index) opens the monthly cards at 1 and the products at any other index, as
 * the host's recharge page numbers its tabs. productInfo is the game's product
 * list, handed on with each purchase. fieldHeight is the height of one product row, which the
 * dialog sets from flFrame's height.
 */
class RechargeShopViewModel(
    private val context: Context,
    private val productInfo: String?,
    private val gameId: String?,
    private val pageIndex: Int
) : ViewModel() {

    val fieldHeight = ObservableField(0)

    @SuppressLint("StringFormatInvalid")
    val incomeTag = ObservableField(context.getString(R.string.pay_income_tag, "200%"))
    val avatarUrl = ObservableField(AccountCenter.newInstance().picUrl.get() ?: "")
    val nickName = ObservableField(AccountCenter.newInstance().nickName.get() ?: "")
    val userIdText = ObservableField("ID:" + AccountCenter.newInstance().userId.get())

    private var rechargeFragment: RechargeContentFragment? = null
    private var monthlyCardFragment: MonthlyCardContentFragment? = null

    val closeCommand = ReplyCommand<Any> {
        if (context is Activity && !context.isFinishing) {
            context.finish()
        }
    }

    /** Shows the page that pageIndex picks and brings the shown balance up to date. */
    fun initData() {
        val fragment: OldPageFragment<*, *> = if (pageIndex == 1) {
            monthlyCardFragment ?: MonthlyCardContentFragment().also { monthlyCardFragment = it }
        } else {
            rechargeFragment ?: RechargeContentFragment(incomeTag, fieldHeight, productInfo).also { rechargeFragment = it }
        }
        if (!fragment.isFragmentAdded) {
            fragment.isFragmentAdded = true
            (context as FragmentActivity).supportFragmentManager.beginTransaction()
                .add(R.id.fl_frame, fragment)
                .commitAllowingStateLoss()
        }
        ProductEvent.reportGameIdEvent("game_recharge_show_page", gameId)
        GooglePlayPayRouter.updateUserMoneyQuietly(context)
    }

    /** The player has stayed the shop's wait time: the products page offers the limited gift. */
    fun onTimeout() {
        Messenger.getDefault().sendNoMsg(RechargeShopViewModel2.TOKEN_SHOW_DOUBLE_GCUBE)
    }
}

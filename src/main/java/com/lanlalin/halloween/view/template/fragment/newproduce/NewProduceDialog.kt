/*
 * Shows the reproduce event dialog and keeps it filled with event data. Construction inflates a
 * data-bound layout with this instance as its view model, reports the page view and starts
 * loadReproduceInfo, which writes the event text into observable fields and hands the reward list
 * to suitListModel. Two Messenger tokens are registered on this object: "refresh.new.reproduce"
 * runs the load again and "close.new.produce.dialog" dismisses the dialog.
 * ReproduceSuitItemViewModel sends both tokens after a purchase.
 */
package com.lanlalin.halloween.view.template.fragment.newproduce

import android.content.Context
import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableField
import com.lanlalin.center.entity.AccountCenter
import com.lanlalin.center.utils.DurationFormatter
import com.lanlalin.center.view.dialog.BaseDialog2
import com.lanlalin.center.web.error.ServerOnError
import com.lanlalin.common.base.web.OnResponseListener
import com.lanlalin.common.command.ReplyCommand
import com.lanlalin.common.messenger.Messenger
import com.lanlalin.common.utils.EdgeToEdgeUtils
import com.lanlalin.halloween.R
import com.lanlalin.halloween.databinding.NewProduceFragmentBinding
import com.lanlalin.halloween.entity.ReproduceInfo
import com.lanlalin.halloween.entity.ReproduceSuitInfo
import com.lanlalin.halloween.utils.reportClickRecharge
import com.lanlalin.halloween.utils.reportShowPageReproduce
import com.lanlalin.halloween.web.EventApi
import com.lanlalin.center.web.error.EventOnError

class NewProduceDialog(context: Context, private val eventId: String) : BaseDialog2(context) {

    val activityDesc = ObservableField("")
    val backgroundRes = ObservableField(R.drawable.new_produce_bg_main)
    val activityTitle = ObservableField("")
    val remainingTime = ObservableField("")
    val activityIcon = ObservableField("")
    /**
     * The banner is picked once, at construction: a sex value of 1 gives the boy banner and any
     * other value, null included, gives the girl banner.
     */
    val bannerRes = ObservableField(if (AccountCenter.newInstance().sex.get() == 1) R.drawable.new_reproduce_banner_boy else R.drawable.new_reproduce_banner_girl)
    /**
     * loadReproduceInfo replaces the contents of this model, so the rows come from the latest
     * event info.
     */
    val suitListModel = ReproduceSuitListModel(context, eventId)
    val listLayout = NoRefreshListLayout()
    val rechargeCommand = ReplyCommand<Any> { openRecharge(context) }
    val closeCommand = ReplyCommand<Any> { dismissDialog() }

    init {
        // The layout is inflated with no parent and is not attached, then set as the dialog
        // content below.
        val binding = DataBindingUtil.inflate<NewProduceFragmentBinding>(
            LayoutInflater.from(context), R.layout.new_fragment_produce, null, false
        )
        // The layout reads the observable fields and commands below straight from this instance.
        binding.viewModel = this
        binding.rvList?.apply {
            EdgeToEdgeUtils.configFitsSystemWindowsWithoutTop(this)
        }
        setContentView(binding.root)
        reportShowPageReproduce(context, eventId)
        loadReproduceInfo()
        // The buy flow sends this token after a successful purchase so the event info and rows
        // reload.
        Messenger.getDefault().registerByObject(this, "refresh.new.reproduce") { reloadInfo() }
        // sendDressArgument sends this token after switching tabs, so the dialog closes once the
        // dress info has been sent.
        Messenger.getDefault().registerByObject(this, "close.new.produce.dialog") { closeDialog() }
    }

    private fun loadReproduceInfo() {
        EventApi.getReproduceInfo(context, eventId,
            object : OnResponseListener<ReproduceInfo>() {
                override fun onSuccess(info: ReproduceInfo?) {
                    // A null info changes nothing, so the fields keep their earlier values, or the
                    // empty defaults on the first load.
                    if (null != info) {
                        activityDesc.set(info.activityDesc)
                        activityTitle.set(info.activityTitle)
                        activityIcon.set(info.activityIcon)
                        // The day part and the hour part are joined, so parts of 3 and 5 give "3d
                        // 5h".
                        remainingTime.set("${DurationFormatter.getDaysPart(info.remainingTime)}d ${DurationFormatter.getHoursPart(info.remainingTime)}h")
                        // The event status is copied into each reward before the list is replaced,
                        // because checkPurchasable reads it from the row's own data.
                        info.rewardList.forEach { item: ReproduceSuitInfo -> item.eventStatus = info.status }
                        suitListModel.replaceSuitList(info.rewardList)
                    }
                }

                // Only the code decides the tip that is shown, and the error text is ignored.
                override fun onError(code: Int, error: String?) {
                    EventOnError.showEventErrorTip(context, code)
                }

                override fun onServerError(errorCode: Int) {
                    ServerOnError.showOnServerError(context, errorCode)
                }
            })
    }

    private fun reloadInfo() {
        loadReproduceInfo()
    }

    private fun dismissDialog() {
        dismiss()
    }

    private fun closeDialog() {
        dismiss()
    }

    private fun openRecharge(context: Context) {
        // The click is reported with the event id before the recharge token is sent.
        reportClickRecharge(context, eventId)
        Messenger.getDefault().sendNoMsg("token.open.recharge")
    }

    override fun dismiss() {
        super.dismiss()
    }
}

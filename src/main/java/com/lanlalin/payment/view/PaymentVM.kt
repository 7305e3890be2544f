/*
 * Drives a payment-channel picker built from Bundle arguments. Construction registers messenger
 * handlers, loads the channel info into PaymentTypeListModel with a price and a preselected id,
 * then lets a bundled initial type override that choice. Row clicks update the price, and NATURAL
 * rows also fire selectEvent; messenger pay-status messages decide between dismissing and showing
 * the empty view.
 */
package com.lanlalin.payment.view

import android.annotation.SuppressLint
import android.app.Application
import android.os.Bundle

import androidx.databinding.ObservableField
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.DiffUtil

import com.lanlalin.businessevent.xsolla.ThirdPartyPaymentReporter
import com.lanlalin.center.view.event.BaseViewEvent
import com.lanlalin.common.base.app.BaseApplication
import com.lanlalin.common.base.app.mvvm.BaseModel
import com.lanlalin.common.base.app.mvvm.BundleViewModel
import com.lanlalin.common.base.event.SingleLiveEvent
import com.lanlalin.common.command.ReplyCommand
import com.lanlalin.common.messenger.Messenger
import com.lanlalin.common.widget.CommonWithoutRefDiffListLayout
import com.lanlalin.common.widget.rv.datarv.LayoutManagers
import com.lanlalin.common.widget.rv.msg.RefreshMsg
import com.lanlalin.payment.entity.PaymentChannelInfo
import com.lanlalin.payment.entity.PaymentData
import com.lanlalin.payment.entity.PaymentTypeData
import com.lanlalin.payment.utils.PaymentChannelUtils

import rx.functions.Action0

class PaymentVM(
    app: Application,
    bundle: Bundle,
) : BundleViewModel<BaseModel>(app, bundle) {

    /**
     * One-shot events for the view: selectEvent carries the payment type to pay with, errorEvent a
     * code and message, dismissEvent any value meaning close.
     */
    class PaymentEvents : BaseViewEvent() {
        val selectEvent = SingleLiveEvent<PaymentTypeData>()
        val errorEvent = SingleLiveEvent<Pair<Int, String>>()
        val dismissEvent = SingleLiveEvent<Any>()
    }

    var isPayInProgress = false

    val events = PaymentEvents()

    /**
     * Missing bundle keys fall back to empty strings and false; sku, ext, type and inGame feed the
     * channel-list report.
     */
    val paymentData = PaymentData(
        bundle.getString("productId", ""),
        bundle.getString("ext", ""),
        bundle.getString("type", ""),
        bundle.getBoolean("isInGame", false),
        "",
        ""
    )

    /**
     * Set only when a pay-success message arrives while initialType exists; read by the finish
     * handler.
     */
    private var googlePaySuccess = false

    private var selectedChannel: PaymentChannelInfo? = null

    val naturalChannelAvailable = ObservableField(false)
    val priceText = ObservableField("")
    val channelName = ObservableField("")

    val listLayout = CommonWithoutRefDiffListLayout()
    val clearMessageCommand = ReplyCommand<Any>(Action0 { clearMessage() })

    /**
     * Shared with every row through PaymentTypeListModel, so a click writes the chosen id here and
     * selectTypeById reads it back.
     */
    private val selectedTypeId = ObservableField(0)
    val emptyVisible = ObservableField(false)

    val initialType = bundle.getParcelable<PaymentTypeData?>("paymentTypeData")

    var channel: PaymentChannelInfo? = null
        private set

    @SuppressLint("DefaultLocale")
    val paymentTypeListModel = PaymentTypeListModel(
        context = BaseApplication.getContext(),
        list = mutableListOf(),
        chooseId = selectedTypeId
    ) { item ->
        updatePrice(item)
        // The price is refreshed for every click; only NATURAL entries emit selectEvent at once,
        // others wait for selectTypeCommand.
        if (item.channel == "NATURAL") {
            events.selectEvent.value = item
        }
    }

    val layoutManagerFactory: LayoutManagers.LayoutManagerFactory
        get() = LayoutManagers.LayoutManagerFactory { view -> createGridLayoutManager(view) }

    val selectTypeCommand = ReplyCommand<Any>(Action0 { selectTypeById() })

    /**
     * Kotlin runs this after the properties declared above it, so paymentTypeListModel and
     * initialType already exist; initSelection comes last so a bundled type overrides the id
     * chosen by applyChannelInfo.
     */
    init {
        initMessenger()
        applyChannelInfo(bundle.getParcelable("paymentChannelData"))
        initSelection()
    }

    private fun createGridLayoutManager(view: RecyclerView): RecyclerView.LayoutManager {
        val manager = GridLayoutManager(view.context, 2)
        manager.spanSizeLookup = PaymentVMSpanSizeLookup(view, manager)
        return manager
    }

    private fun initSelection() {
        // With an initial type its id is selected and selectEvent fires right away; without one
        // the empty view is shown.
        initialType?.let { type ->
            selectedTypeId.set(type.id)
            emptyVisible.set(false)
            events.selectEvent.value = type
        } ?: run { emptyVisible.set(true) }
    }

    private fun applyChannelInfo(data: PaymentChannelInfo?) {
        channel = data

        val list = data?.paymentChannels?.toMutableList() ?: mutableListOf()
        paymentTypeListModel.list = PaymentChannelUtils.sortChannels(list)
        // The list is replaced before this refresh goes out under the token PaymentTypeListModel
        // returns from getRefreshToken.
        Messenger.getDefault().send(RefreshMsg.create(), "REF_PAYMENT_CHANNEL_TOKEN")
        this.selectedChannel = data
        channelName.set(data?.name)

        ThirdPartyPaymentReporter.reportEvent(
            "third_payment_got_channel_list_result",
            paymentData.sku,
            1,
            ext = paymentData.ext,
            type = paymentData.type,
            inGame = paymentData.inGame,
        )

        // With no entries the method stops here, leaving the NATURAL flag and the selected id as
        // they were.
        val first = paymentTypeListModel.list.getOrNull(0) ?: return
        updatePrice(first)

        // This checks the unsorted channels, while the indices below refer to the sorted list.
        val isGoogleOnly = data?.paymentChannels?.firstOrNull { it.channel == "NATURAL" }
        naturalChannelAvailable.set(isGoogleOnly != null)

        // With a NATURAL channel listed, the second entry is preselected unless the utility asks for the first
        if (naturalChannelAvailable.get() == true &&
            data?.paymentChannels?.let {
                PaymentChannelUtils.shouldSelectFirst(it)
            } == true
        ) {
            selectedTypeId.set(paymentTypeListModel.list.getOrNull(0)?.id)
        } else {
            // Example: sorted list [A, B, C] with a NATURAL entry and shouldSelectFirst false
            // selects B's id; without NATURAL it selects A's.
            selectedTypeId.set(paymentTypeListModel.list.getOrNull(if (naturalChannelAvailable.get() == true) 1 else 0)?.id)
        }
    }

    /**
     * The price comes from selectedChannel, not from the type: a rate of 15 on an amount of 20.0
     * gives 20.0 * 85 / 100 = 17.0, shown as the currency and "17.00". Any exception is printed
     * and leaves priceText unchanged.
     */
    private fun updatePrice(type: PaymentTypeData) {
        try {
            val discountRate = type.discountRate
            if (discountRate != null) {
                val discountValue = discountRate.toInt()
                val currency = selectedChannel?.price?.currency
                val originalPrice = selectedChannel?.price?.amount ?: 0.0
                val discountedPrice = originalPrice * (100 - discountValue) / 100
                val discountedPriceStr = String.format("%.2f", discountedPrice)
                priceText.set("${currency} ${discountedPriceStr}")
            } else {
                val currency = selectedChannel?.price?.currency
                val originalPrice = selectedChannel?.price?.amount
                priceText.set("${currency} ${originalPrice}")
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun selectTypeById() {
        // If no entry matches selectedTypeId, selectEvent is left untouched.
        events.selectEvent.value = paymentTypeListModel.list.firstOrNull { it.id == selectedTypeId.get() } ?: return
    }

    override fun initMessenger() {
        Messenger.getDefault().registerByObject(this, "token.google.pay.success", Action0 {
            if (initialType != null) {
                googlePaySuccess = true
            }
        })

        // Without an initial type this always dismisses; with one it dismisses after a recorded
        // success and otherwise shows the empty view.
        Messenger.getDefault().registerByObject(this, "token.google.pay.status.finish", Action0 {
            if (initialType == null) {
                events.dismissEvent.value = ""
                return@Action0
            }

            if (googlePaySuccess) {
                events.dismissEvent.value = ""
                return@Action0
            } else {
                emptyVisible.set(true)
            }
        })
    }

    private fun clearMessage() {
        events.dismissEvent.value = ""
    }

    val itemBinding: DiffUtil.ItemCallback<PaymentTypeData> = PaymentTypeItemBinding()
}

/*
 * Shows a sequence of exchange results one at a time, each pairing a source and a target that are
 * looked up in the response's item or decoration maps and written into observable fields bound by
 * the layout. Construction inflates the layout with this dialog as its variable, shows the first
 * result and reports exchange events for all results at once. confirmCommand steps to the next
 * result and dismisses after the last, while the button reads next until the last result, where it
 * switches to sure. The list must hold at least one result, since the first is read without a
 * check.
 */
package com.lanlalin.center.view.dialog

import android.content.Context
import android.view.LayoutInflater
import android.view.Window

import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableField

import com.lanlalin.center.R
import com.lanlalin.center.databinding.InfoDialogBaseBinding
import com.lanlalin.center.entity.ExchangeCurrency
import com.lanlalin.center.entity.ExchangeItem
import com.lanlalin.center.entity.repeat.response.CheckResult
import com.lanlalin.center.entity.repeat.response.RepeatResponse
import com.lanlalin.center.router.manager.KinesisEventRouter
import com.lanlalin.center.utils.RepeatCheckUtils
import com.lanlalin.center.utils.StringResourceHelper
import com.lanlalin.common.command.ReplyCommand

import org.json.JSONObject

class RepeatToExchangeDialog(
    ctx: Context,
    private val checkResults: List<CheckResult>,
    private val data: RepeatResponse,
    private val repeatSource: RepeatCheckUtils.RepeatSource
) : BaseDialog2(ctx) {

    companion object

    /**
     * Kept separately for the event reports sent during construction.
     */
    private val dialogContext = ctx
    private var nextText = ""
    private var sureText = ""

    val buttonText: ObservableField<String> = ObservableField("")
    val sourceIcon = ObservableField<String>()
    val sourceName = ObservableField<String>()
    val sourceQuantity = ObservableField<String>("")
    val sourceVisible = ObservableField<Boolean>(true)
    val targetIcon = ObservableField<String>()
    val targetName = ObservableField<String>()
    val targetQuantity = ObservableField<String>("")
    val targetVisible = ObservableField<Boolean>(true)

    /**
     * Index of the result on screen; it only grows, moved by confirmCommand.
     */
    private var currentIndex = 0

    val confirmCommand = ReplyCommand<Any> {
        // With three results, confirms at indices 0 and 1 advance to 1 and 2, and the confirm at
        // index 2 dismisses; a single result dismisses on the first confirm.
        if (checkResults.size == 1 || currentIndex == checkResults.size - 1) {
            dismiss() // 关闭弹窗，交互结束
        } else {
            currentIndex++ // 还有剩余数据，切下一条
            showCheckResult(checkResults[currentIndex])
        }
    }

    init {
        val binding = DataBindingUtil.inflate<InfoDialogBaseBinding>(
            LayoutInflater.from(context),
            R.layout.base_dialog_repeat_to_exchange,
            null,
            false
        )
        binding.dialog = this

        setContentView(binding.root)
        // Fills the button labels and shows the first result; the events that follow cover every
        // result even if the user never steps past the first.
        setupTexts()
        trackExchanges() // 上报埋点事件

    }

    private fun showCheckResult(checkResult: CheckResult) {
        val ctx = context ?: return

        // The label is never reset to next, which holds because the index only increases.
        if (currentIndex == checkResults.size - 1) {
            buttonText.set(sureText)
        }

        // Type 1 is an item, type 0 a decoration
        when (checkResult.sourceType) {
            1 -> {
                // An id absent from the map, or a type other than 0 or 1, leaves the previous
                // result's source fields on screen.
                data.itemDetailsMap?.get(checkResult.sourceItemId)?.let { itemDetails ->
                    sourceIcon.set(itemDetails.itemIcon)
                    sourceName.set(
                        StringResourceHelper.resolveItemName(
                            ctx,
                            itemDetails.itemName
                        )
                    )
                    // A quantity of zero or less hides the quantity view instead of showing it.
                    if (checkResult.sourceQuantity > 0) {
                        sourceVisible.set(true)
                        sourceQuantity.set(checkResult.sourceQuantity.toString())
                    } else {
                        sourceVisible.set(false)
                    }
                }
            }

            0 -> {
                data.decorationDetailsMap?.get(checkResult.sourceItemId)
                    ?.let { itemDetails ->
                        sourceIcon.set(itemDetails.iconUrl)
                        // The decoration name comes from the first entry of its details list, or
                        // is null when the list is absent.
                        sourceName.set(itemDetails.decorationDetailsList?.let { list ->
                            list.get(0)?.name
                        })
                        if (checkResult.sourceQuantity > 0) {
                            sourceVisible.set(true)
                            // Decoration quantities are shown as days, so 7 becomes 7 followed by
                            // the day unit string.
                            sourceQuantity.set(
                                checkResult.sourceQuantity.toString() + ctx.getString(
                                    com.lanlalin.libres.R.string.time_count_down_unit_day
                                )
                            )
                        } else {
                            sourceVisible.set(false)
                        }
                    }
            }
        }

        // Target fields follow the same rules as the source fields above.
        when (checkResult.targetType) {
            1 -> {
                data.itemDetailsMap?.get(checkResult.targetItemId)?.let { itemDetails ->
                    targetIcon.set(itemDetails.itemIcon)
                    targetName.set(
                        StringResourceHelper.resolveItemName(
                            ctx,
                            itemDetails.itemName
                        )
                    )
                    if (checkResult.targetQuantity > 0) {
                        targetVisible.set(true)
                        targetQuantity.set(checkResult.targetQuantity.toString())
                    } else {
                        targetVisible.set(false)
                    }
                }
            }

            0 -> {
                data.decorationDetailsMap?.get(checkResult.targetItemId)
                    ?.let { itemDetails ->
                        targetIcon.set(itemDetails.iconUrl)
                        targetName.set(itemDetails.decorationDetailsList?.let { list ->
                            list.get(0)?.name
                        })
                        if (checkResult.targetQuantity > 0) {
                            targetVisible.set(true)
                            targetQuantity.set(
                                checkResult.targetQuantity.toString() + ctx.getString(
                                    com.lanlalin.libres.R.string.time_count_down_unit_day
                                )
                            )
                        } else {
                            targetVisible.set(false)
                        }
                    }
            }
        }
    }

    private fun sendExchangeEvents() {
        for (item in checkResults) {
            // details is the JSON string with reason 8 and sub_reason set to the source item id;
            // it is rebuilt for the target below.
            var details = JSONObject(
                hashMapOf(
                    "reason" to 8,
                    "sub_reason" to item.sourceItemId
                )
            ).toString()

            // Each result yields two reports, one removing the source and one adding the target; a
            // decoration source is sent as -1 and an item as minus its quantity, so 3 becomes -3.
            KinesisEventRouter.reportExchangeWithSource(dialogContext,
                "ExchangeItems",
                details,
                arrayListOf(createEmptyCurrency()),
                arrayListOf(createEmptyCurrency()),
                arrayListOf(
                    ExchangeItem.build()
                        .setItem_id(item.sourceItemId)
                        .setItem_num(if (item.sourceType == 0) -1 else item.sourceQuantity * -1)
                ))

            details = JSONObject(
                hashMapOf(
                    "reason" to 8,
                    "sub_reason" to item.targetItemId
                )
            ).toString()
            // A decoration target is sent as 1, an item as its quantity.
            KinesisEventRouter.reportExchangeWithSource(dialogContext,
                "ExchangeItems",
                details,
                arrayListOf(createEmptyCurrency()),
                arrayListOf(createEmptyCurrency()),
                arrayListOf(
                    ExchangeItem.build()
                        .setItem_id(item.targetItemId)
                        .setItem_num(if (item.targetType == 0) 1 else item.targetQuantity)
                ))
        }
    }

    /**
     * Both currency lists of every report carry this one entry with type 0 and amount 0.
     */
    private fun createEmptyCurrency() =
        ExchangeCurrency.build().setCurrency_type(0).setCurrency_num(0L)

    private fun trackExchanges() {
        sendExchangeEvents()
    }

    /**
     * Outside touches and cancel requests do not close the dialog; it also drops the title bar and
     * sets the background and window animation.
     */
    override fun init(context: Context) {
        setCanceledOnTouchOutside(false)
        setCancelable(false)
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        initBackground(context)

        window?.setWindowAnimations(com.lanlalin.libres.R.style.cloudDialogWindowAnim)
    }

    private fun setupTexts() {
        nextText = context.getString(com.lanlalin.libres.R.string.next)
        sureText = context.getString(com.lanlalin.libres.R.string.sure)

        // A single result needs no next step, so its button reads sure at once.
        if (checkResults.size == 1) {
            buttonText.set(sureText)
        } else {
            buttonText.set(nextText)
        }
        showCheckResult(checkResults[0])
    }
}

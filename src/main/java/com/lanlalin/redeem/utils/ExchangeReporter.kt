/*
 * Sends analytics for the redeem activity screens. Screen entries, tab switches and taps go to
 * ReportDataAdapter.onEvent as named events with small maps. Task rewards and exchange results go
 * to KinesisEventRouter as an ExchangeItems event. For these, reportTaskRewards and
 * reportExchangeItemRewards build an item list and two currency lists that stay index-aligned.
 * They use getCurrencyType and buildCurrency, which reads live balances from AccountCenter. Every
 * reporting method returns without sending anything when BaseApplication.getContext() is null.
 */
package com.lanlalin.redeem.utils

import com.lanlalin.center.entity.AccountCenter
import com.lanlalin.center.entity.ActivityExchangeItem
import com.lanlalin.center.entity.ExchangeCurrency
import com.lanlalin.center.entity.ExchangeItem
import com.lanlalin.center.entity.TaskInfo
import com.lanlalin.center.router.manager.KinesisEventRouter
import com.lanlalin.common.base.app.BaseApplication
import com.lanlalin.common.interfaces.ReportDataAdapter
import kotlinx.coroutines.MainScope
import org.json.JSONObject

object ExchangeReporter {
    private val scope = MainScope()
    /**
     * Sent as "reason" in the ext JSON of every ExchangeItems report.
     */
    private const val REASON_EXCHANGE = 4

    /**
     * Wraps the reason code and the sub reason, which callers fill with the activity id, into a
     * JSON string. That string is sent as the ext of one ExchangeItems event together with the
     * three lists.
     */
    private fun reportExchangeItems(
        subReason: String?,
        exchangeCurrency: ArrayList<ExchangeCurrency>?,
        beforeCurrency: ArrayList<ExchangeCurrency>?,
        exchangeItems: ArrayList<ExchangeItem>?,
    ) {
        val context = BaseApplication.getContext() ?: return
        val ext = JSONObject(
            hashMapOf(
                "reason" to REASON_EXCHANGE,
                "sub_reason" to subReason,
            )
        ).toString()
        KinesisEventRouter.reportExchangeWithSource(
            context,
            "ExchangeItems",
            ext,
            exchangeCurrency,
            beforeCurrency,
            exchangeItems,
        )
    }

    /**
     * This is a case-sensitive substring match, so "vip_month" matches and "VIP" does not.
     */
    private fun isVipOrMvp(value: String?): Boolean {
        val v = value ?: return false
        return v.contains("vip") || v.contains("mvp")
    }

    // Int.MAX_VALUE 表示不是货币类型
    private fun getCurrencyType(value: String?): Int {
        // The match ignores case, so "GOLD" gives 2. Null or any unlisted type gives
        // Int.MAX_VALUE, which the callers treat as an item reward rather than currency.
        if (value == null) return Int.MAX_VALUE
        return when {
            value.equals("gcube", ignoreCase = true) -> 0
            value.equals("bcube", ignoreCase = true) -> 1
            value.equals("gold", ignoreCase = true) -> 2
            else -> Int.MAX_VALUE
        }
    }

    /**
     * For codes 0, 1 and 2, num is added to the current gDiamonds, diamonds or golds balance, and
     * a null balance counts as 0. For example, golds of 100 and num 20 give type 2 with 120. Any
     * other code, including Int.MAX_VALUE, gives a type 0, amount 0 entry so that the row still
     * fills its slot in the list.
     */
    private fun buildCurrency(currencyType: Int, num: Int): ExchangeCurrency {
        return if (currencyType == 0) {
            ExchangeCurrency.build().setCurrency_type(currencyType)
                .setCurrency_num((AccountCenter.newInstance().gDiamonds.get() ?: 0L) + num)
        } else if (currencyType == 1) {
            ExchangeCurrency.build().setCurrency_type(currencyType)
                .setCurrency_num((AccountCenter.newInstance().diamonds.get() ?: 0L) + num)
        } else if (currencyType == 2) {
            ExchangeCurrency.build().setCurrency_type(currencyType)
                .setCurrency_num((AccountCenter.newInstance().golds.get() ?: 0L) + num)
        } else {
            ExchangeCurrency.build().setCurrency_type(0)
                .setCurrency_num(0L)
        }
    }

    /**
     * Adds exactly one entry to each of the three lists per reward, so index i in every list
     * describes the same reward. A null reward list sends three empty lists.
     */
    fun reportTaskRewards(activityId: String, taskInfo: TaskInfo) {
        val exchangeItems = ArrayList<ExchangeItem>()
        val exchangeCurrency = ArrayList<ExchangeCurrency>()
        val beforeCurrency = ArrayList<ExchangeCurrency>()
        val rewards = taskInfo.taskRewardList ?: emptyList()
        for (reward in rewards) {
            val currencyType = getCurrencyType(reward.rewardType)
            val item = ExchangeItem.build()
                .setItem_id(
                    if (currencyType == Int.MAX_VALUE) {
                        // Currency rewards get item id "0". A vip or mvp reward uses its type
                        // string as the id, and any other reward uses its rewardId.
                        if (isVipOrMvp(reward.rewardType)) reward.rewardType else reward.rewardId
                    } else { "0" },
                )
                .setItem_num(
                    if (currencyType == Int.MAX_VALUE) {
                        // A decoration reward always counts as 1 whatever its quantity. Currency
                        // rows count 0 because their amount is carried in the currency lists
                        // instead.
                        if (reward.rewardType?.contains("decoration") == true) 1 else reward.rewardQuantity
                    } else { 0 },
                )
            exchangeItems.add(item)
            // A currency reward records only its own quantity here, then buildCurrency below adds
            // that quantity to the balance. For example, a gold reward of 50 with golds of 200
            // gives rows of 50 and 250. A non-currency reward gets the type 0, amount 0 entry in
            // both rows.
            if (currencyType == Int.MAX_VALUE) {
                beforeCurrency.add(buildCurrency(currencyType, 0))
            } else {
                beforeCurrency.add(
                    ExchangeCurrency.build().setCurrency_type(currencyType).setCurrency_num(reward.rewardQuantity.toLong()),
                )
            }
            exchangeCurrency.add(buildCurrency(currencyType, reward.rewardQuantity))
        }
        // The activity id is passed as the sub_reason of the event.
        reportExchangeItems(activityId, beforeCurrency, exchangeCurrency, exchangeItems)
    }

    /**
     * Source 1 and source 3 each add their own event, and any other source adds none. The
     * ActivityExchange event with the sort id is sent in every case once a context exists.
     */
    fun reportExchangeReceive(
        activityId: String,
        exchangeId: String,
        sortId: Int,
        source: Int,
    ) {
        val context = BaseApplication.getContext() ?: return
        when (source) {
            1 -> ReportDataAdapter.onEvent(context, "redeem_on_exchange_receive", hashMapOf("activityId" to activityId, "taskId" to exchangeId))
            3 -> ReportDataAdapter.onEvent(context, "redeem_on_tab_exchange_receive", hashMapOf("activityId" to activityId, "taskId" to exchangeId))
        }
        ReportDataAdapter.onEvent(
            context,
            "ActivityExchange",
            hashMapOf("activity_id" to activityId, "task_id" to exchangeId, "sort_id" to sortId),
        )
    }

    fun reportEnterExchange(activityId: String) {
        val context = BaseApplication.getContext() ?: return
        ReportDataAdapter.onEvent(context, "redeem_enter_exchange", hashMapOf("activityId" to activityId))
    }

    /**
     * Only source 1 and source 3 send anything, so any other value is a silent no-op.
     */
    fun reportExchangeGetNow(activityId: String, exchangeId: String, source: Int) {
        val context = BaseApplication.getContext() ?: return
        when (source) {
            1 -> ReportDataAdapter.onEvent(context, "redeem_on_exchange_get_now", hashMapOf("activityId" to activityId, "taskId" to exchangeId))
            3 -> ReportDataAdapter.onEvent(context, "redeem_on_tab_exchange_get_now", hashMapOf("activityId" to activityId, "taskId" to exchangeId))
        }
    }

    fun reportEnterTask(activityId: String) {
        val context = BaseApplication.getContext() ?: return
        ReportDataAdapter.onEvent(context, "redeem_enter_task", hashMapOf("activityId" to activityId))
    }

    /**
     * Task events use source 0 and source 2, while exchange events use source 1 and source 3.
     */
    fun reportTaskGetNow(activityId: String, taskFlag: String, source: Int) {
        val context = BaseApplication.getContext() ?: return
        when (source) {
            0 -> ReportDataAdapter.onEvent(context, "redeem_on_task_get_now", hashMapOf("activityId" to activityId, "taskId" to taskFlag))
            2 -> ReportDataAdapter.onEvent(context, "redeem_on_tab_task_get_now", hashMapOf("activityId" to activityId, "taskId" to taskFlag))
        }
    }

    fun ensureContext(@Suppress("UNUSED_PARAMETER") activityId: String) {
        if (BaseApplication.getContext() == null) {
            return
        }
    }

    fun reportEnterTaskAndExchange(activityId: String) {
        val context = BaseApplication.getContext() ?: return
        ReportDataAdapter.onEvent(context, "redeem_enter_task_and_exchange", hashMapOf("activityId" to activityId))
    }

    fun reportSwitchExchangeTab(activityId: String) {
        val context = BaseApplication.getContext() ?: return
        ReportDataAdapter.onEvent(context, "redeem_on_task_and_exchange_switch_exchange", hashMapOf("activityId" to activityId))
    }

    /**
     * activityType may be null and goes into the ActivityTask map as it is.
     */
    fun reportTaskReceive(
        activityId: String,
        taskFlag: String,
        sortId: Int,
        source: Int,
        activityType: Int?,
    ) {
        val context = BaseApplication.getContext() ?: return
        when (source) {
            0 -> ReportDataAdapter.onEvent(context, "redeem_on_task_receive", hashMapOf("activityId" to activityId, "taskId" to taskFlag))
            2 -> ReportDataAdapter.onEvent(context, "redeem_on_tab_task_receive", hashMapOf("activityId" to activityId, "taskId" to taskFlag))
        }
        ReportDataAdapter.onEvent(
            context,
            "ActivityTask",
            hashMapOf(
                "activity_id" to activityId,
                "task_id" to taskFlag,
                "sort_id" to sortId,
                "activity_type" to activityType,
            ),
        )
    }

    fun touchContextForTask(@Suppress("UNUSED_PARAMETER") activityId: String) {
        if (BaseApplication.getContext() == null) {
            return
        }
    }

    /**
     * Each consumed item is recorded with a negated count, so a needQuantity of 3 becomes -3. Its
     * currency rows are type 0, amount 0 entries, which keeps the three lists aligned.
     */
    fun reportExchangeItemRewards(activityId: String, exchangeItem: ActivityExchangeItem) {
        val exchangeItems = ArrayList<ExchangeItem>()
        val exchangeCurrency = ArrayList<ExchangeCurrency>()
        val beforeCurrency = ArrayList<ExchangeCurrency>()
        val consumeItems = exchangeItem.consumeItemList ?: emptyList()
        for (consumeItem in consumeItems) {
            exchangeItems.add(
                ExchangeItem.build()
                    .setItem_id(consumeItem.itemId)
                    .setItem_num(-consumeItem.needQuantity),
            )
            beforeCurrency.add(buildCurrency(Int.MAX_VALUE, 0))
            exchangeCurrency.add(buildCurrency(Int.MAX_VALUE, 0))
        }
        // Without a reward item, only the consumption rows are reported before returning.
        val rewardItem = exchangeItem.rewardItem ?: run {
            reportExchangeItems(activityId, beforeCurrency, exchangeCurrency, exchangeItems)
            return
        }
        // From here the reward follows the same rules as a single reward in reportTaskRewards,
        // with itemId in place of rewardId.
        val currencyType = getCurrencyType(rewardItem.rewardType)
        val item = ExchangeItem.build()
            .setItem_id(
                if (currencyType == Int.MAX_VALUE) {
                    if (isVipOrMvp(rewardItem.rewardType)) rewardItem.rewardType else rewardItem.itemId
                } else { "0" },
            )
            .setItem_num(
                if (currencyType == Int.MAX_VALUE) {
                    if (rewardItem.rewardType?.contains("decoration") == true) 1 else rewardItem.rewardQuantity
                } else { 0 },
            )
        exchangeItems.add(item)
        if (currencyType == Int.MAX_VALUE) {
            beforeCurrency.add(buildCurrency(currencyType, 0))
        } else {
            beforeCurrency.add(
                ExchangeCurrency.build().setCurrency_type(currencyType).setCurrency_num(rewardItem.rewardQuantity.toLong()),
            )
        }
        exchangeCurrency.add(buildCurrency(currencyType, rewardItem.rewardQuantity))
        reportExchangeItems(activityId, beforeCurrency, exchangeCurrency, exchangeItems)
    }

    fun reportSwitchTaskTab(activityId: String) {
        val context = BaseApplication.getContext() ?: return
        ReportDataAdapter.onEvent(context, "redeem_on_task_and_exchange_switch_task", hashMapOf("activityId" to activityId))
    }

    fun touchContextForExchange(@Suppress("UNUSED_PARAMETER") activityId: String) {
        if (BaseApplication.getContext() == null) {
            return
        }
    }
}

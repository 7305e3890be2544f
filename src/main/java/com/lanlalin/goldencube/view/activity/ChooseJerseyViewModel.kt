/*
 * Lists the rewards of ChooseRewardStore.chooseInfo two to a row. All rows share one
 * selectedRewardId field. A tap goes from CubeRewardViewModel through onSelect to select, which
 * marks the reward and loads its dress preview into the activity. The header's confirm stores the
 * marked reward by markId, sends a refresh message keyed by productId and closes the page; a
 * background tap closes it without storing.
 */
package com.lanlalin.goldencube.view.activity

import android.content.Context
import androidx.databinding.ObservableField
import com.lanlalin.center.entity.DiyCommonReward
import com.lanlalin.center.web.getDressInfo
import com.lanlalin.common.base.viewmodel.ItemBinder
import com.lanlalin.common.base.viewmodel.ListItemViewModel
import com.lanlalin.common.base.viewmodel.ViewModel
import com.lanlalin.common.base.web.OnResponseListener
import com.lanlalin.common.command.ReplyCommand
import com.lanlalin.common.messenger.Messenger
import com.lanlalin.common.widget.rv.BaseListLayout
import com.lanlalin.common.widget.rv.datarv.DataListModel
import com.lanlalin.goldencube.BindingVariables
import com.lanlalin.goldencube.R
import com.lanlalin.goldencube.dialog.addup.ChooseRewardStore
import com.lanlalin.goldencube.entity.DoubleDiyReward

/**
 * The jersey chooser of a daily purchase row whose custom rewards are dresses: the
 * offered jerseys two to a row; a tap selects one and puts it on the preview model, and the
 * header's confirm keeps it for the row.
 */
class ChooseJerseyViewModel(private val activity: ChooseJerseyActivity) : ViewModel() {

    private val info = ChooseRewardStore.chooseInfo
    /**
     * Starts from the reward already chosen for this markId, or an empty string when there is none
     * or no choose info, so a reopened page shows the earlier choice as selected.
     */
    private val selectedRewardId = ObservableField<String>(
        info?.let { ChooseRewardStore.getChosenReward(it.markId)?.id } ?: ""
    )

    private val titleField = ObservableField(info?.title ?: "")
    private val subtitleField = ObservableField(activity.getString(R.string.golden_choose_reward_confirm))
    /**
     * The same ObservableField instance is handed to every row, so setting it in select moves the
     * mark in all rows at once.
     */
    private val rewardListModel = RewardListModel(activity, pairs(info?.rewards ?: emptyList()), selectedRewardId) { select(it) }
    private val rewardListLayout = RewardListLayout()

    private val backgroundClickCommand = ReplyCommand<Any> { activity.finish() }
    private val headerClickCommand = ReplyCommand<Any> { confirm() }

    private fun select(reward: DiyCommonReward) {
        selectedRewardId.set(reward.id)
        // The id is set before the load, so the row is marked even when the id is not a number and
        // toLongOrNull makes the method return without loading a preview.
        getDressInfo(activity, reward.type, reward.id.toLongOrNull() ?: return, {
            // The first callback receives a single dress and the second a suit; each clears the
            // other in the activity, so only one preview is held at a time.
            activity.setSingleDressInfo(it)
            activity.setSuitDressInfo(null)
            com.lanlalin.center.router.manager.UrlSigner.showSingleDress(it)
        }, {
            activity.setSuitDressInfo(it)
            activity.setSingleDressInfo(null)
            com.lanlalin.center.router.manager.UrlSigner.showSuitDress(it)
        })
    }

    /** Keeps the selected jersey for the row; with none selected the page stays. */
    private fun confirm() {
        val data = info ?: return
        // Nothing is stored and the page stays open when no reward id equals the selected one, for
        // example while the selection is still empty.
        val reward = data.rewards.firstOrNull { it.id == selectedRewardId.get() } ?: return
        // The choice is stored before the message goes out, so the store already holds it when the
        // message is sent.
        ChooseRewardStore.setChosenReward(data.markId, reward)
        Messenger.getDefault().sendNoMsg("token.refresh.gcube.more.choose.id." + data.productId)
        activity.finish()
    }

    fun getTitleField() = titleField
    fun getSubtitleField() = subtitleField
    fun getRewardListModel() = rewardListModel
    fun getRewardListLayout() = rewardListLayout
    fun getBackgroundClickCommand() = backgroundClickCommand
    fun getHeaderClickCommand() = headerClickCommand

    companion object {
        /**
         * Pairs rewards in order and pads the last pair with null. For example, five rewards give
         * (r0, r1), (r2, r3), (r4, null), and an empty list gives no rows.
         */
        fun pairs(rewards: List<DiyCommonReward>): List<DoubleDiyReward> =
            rewards.chunked(2).map { DoubleDiyReward(it[0], it.getOrNull(1)) }
    }
}

/** The jersey rows, two jerseys each. */
class RewardListModel(
    context: Context,
    private val rows: List<DoubleDiyReward>,
    private val selectedRewardId: ObservableField<String>,
    private val onSelect: (DiyCommonReward) -> Unit
) : DataListModel<DoubleDiyReward>(context) {

    override fun getItemViewModel(item: DoubleDiyReward?): ListItemViewModel<DoubleDiyReward> =
        CubeRewardViewModel(context, item, selectedRewardId, onSelect)

    override fun onItemBind(itemBinder: ItemBinder, position: Int, item: ListItemViewModel<DoubleDiyReward>) {
        itemBinder.bindItem(BindingVariables.rewardItem, R.layout.item_view_choose_jersey)
    }

    override fun onLoadData(listener: OnResponseListener<List<DoubleDiyReward>>?) {
        listener?.onSuccess(rows)
    }
}

/** The list layout of the jersey rows. */
class RewardListLayout : BaseListLayout() {
    override fun getLayoutId(): Int = R.layout.golden_cube_activity_list_layout
}

/** One row of two jerseys; tapping either selects it. */
class CubeRewardViewModel(
    context: Context,
    item: DoubleDiyReward?,
    private val selectedRewardId: ObservableField<String>,
    onSelect: (DiyCommonReward) -> Unit
) : ListItemViewModel<DoubleDiyReward>(context, item) {

    /**
     * The second-named command selects the row's first reward and the third-named command its
     * second; when the second reward is null, that tap does nothing.
     */
    private val secondRewardCommonClick = ReplyCommand<Any> { item?.firstReward?.let(onSelect) }
    private val thirdRewardCommonClick = ReplyCommand<Any> { item?.secondReward?.let(onSelect) }

    fun getSelectedRewardId() = selectedRewardId
    fun getSecondRewardCommonClick() = secondRewardCommonClick
    fun getThirdRewardCommonClick() = thirdRewardCommonClick
}

/*
 * Feeds the DIY reward choices of a single RewardItems into a data list. Loading hands back
 * diyCommonRewards at once, without any request. Each choice is wrapped in a
 * DiyRewardItemViewModel that shares the same name, description and chosen-reward fields, so the
 * rows and their host observe one selection.
 */
package com.lanlalin.newvip.view.exclusivegift

import android.content.Context
import androidx.databinding.ObservableField
import com.lanlalin.center.entity.CommonReward
import com.lanlalin.center.entity.DiyCommonReward
import com.lanlalin.center.entity.RewardItems
import com.lanlalin.common.base.viewmodel.ItemBinder
import com.lanlalin.common.base.viewmodel.ListItemViewModel
import com.lanlalin.common.base.web.OnResponseListener
import com.lanlalin.common.widget.rv.datarv.DataListModel
import com.lanlalin.newvip.BindingVariableIds
import com.lanlalin.newvip.R

class ExclusiveGiftRewardListModel(
    context: Context,
    private val rewardItems: RewardItems,
    private val nameField: ObservableField<String?>,
    private val descField: ObservableField<String?>,
    private val chooseField: ObservableField<CommonReward?>
) : DataListModel<DiyCommonReward>(context) {

    /**
     * A null listener means the loaded data goes nowhere.
     */
    override fun onLoadData(listener: OnResponseListener<List<DiyCommonReward>>?) {
        listener?.onSuccess(rewardItems.diyCommonRewards)
    }

    override fun getItemViewModel(reward: DiyCommonReward?): ListItemViewModel<DiyCommonReward> {
        return DiyRewardItemViewModel(context, reward, nameField, descField, chooseField)
    }

    /**
     * Every row uses the same layout and binding variable, whatever its position or model.
     */
    override fun onItemBind(itemBinder: ItemBinder, position: Int, model: ListItemViewModel<DiyCommonReward>?) {
        itemBinder.bindItem(
            BindingVariableIds.stateId,
            R.layout.newvip_exclusive_gift_optional_reward_item_view
        )
    }
}

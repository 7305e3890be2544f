package com.lanlalin.center.utils.preview

import android.app.Activity
import android.content.Context
import com.lanlalin.center.entity.Position
import com.lanlalin.center.entity.Reward
import com.lanlalin.center.entity.RewardPreviewInfo
import com.lanlalin.center.router.manager.DressManager
import com.lanlalin.center.view.dialog.rewards.RewardIntroduceDialog
import com.lanlalin.center.view.event.EventLiveData
import com.lanlalin.center.web.UserApi
import com.lanlalin.common.base.web.OnResponseListener
import com.lanlalin.greendao.entity.dress.SingleDressInfo
import com.lanlalin.greendao.entity.dress.SuitDressInfo

/**
 * Previews event rewards: dress rewards (types "suit" and "decoration") on the model, any other
 * reward in the reward introduce dialog.
 */
object PreviewHelper {

    /**
     * Loads the dress behind a reward and posts what to preview on eventHolder's
     * rewardPreviewEvent, with the loading dialog shown meanwhile. Rewards that are no dress, and
     * dresses that fail to load, are posted as the reward alone.
     */
    fun previewReward(context: Context, reward: Reward, position: Position?, eventHolder: EventLiveData) {
        val id = reward.id?.toLongOrNull()
        if (id == null || (reward.type != "suit" && reward.type != "decoration")) {
            eventHolder.rewardPreviewEvent.postValue(RewardPreviewInfo(reward = reward, position = position))
            return
        }
        eventHolder.loadingDialogEvent.postValue(true)
        val onFailure = {
            eventHolder.loadingDialogEvent.postValue(false)
            eventHolder.rewardPreviewEvent.postValue(RewardPreviewInfo(reward = reward, position = position))
        }
        if (reward.type == "suit") {
            UserApi.getDressSuit(context, id, object : OnResponseListener<SuitDressInfo>() {
                override fun onSuccess(data: SuitDressInfo?) {
                    eventHolder.loadingDialogEvent.postValue(false)
                    eventHolder.rewardPreviewEvent.postValue(RewardPreviewInfo(suit = data, reward = reward, position = position))
                }

                override fun onError(code: Int, message: String?) = onFailure()

                override fun onServerError(code: Int) = onFailure()
            })
        } else {
            UserApi.getSingleDressInfo(context, id, object : OnResponseListener<SingleDressInfo>() {
                override fun onSuccess(data: SingleDressInfo?) {
                    eventHolder.loadingDialogEvent.postValue(false)
                    eventHolder.rewardPreviewEvent.postValue(RewardPreviewInfo(single = data, reward = reward, position = position))
                }

                override fun onError(code: Int, message: String?) = onFailure()

                override fun onServerError(code: Int) = onFailure()
            })
        }
    }

    /**
     * Shows a dress on the model in the dressRewardStyle preview (at info's position, when set);
     * a reward without a dress opens the reward introduce dialog. normalRewardStyle is the style
     * the screen asks for plain rewards; the introduce dialog has a single look.
     */
    fun showPreview(activity: Activity, info: RewardPreviewInfo, normalRewardStyle: Int, dressRewardStyle: Int) {
        val position = info.position
        val suit = info.suit
        val single = info.single
        val reward = info.reward
        when {
            suit != null && position != null -> DressManager.previewSuitPositionType(activity, suit,
                position.xaxis, position.yaxis, position.zaxis, position.scale, dressRewardStyle)
            suit != null -> DressManager.previewSuitType(activity, suit, dressRewardStyle)
            single != null && position != null -> DressManager.previewSingleDressPositionType(activity, single,
                position.xaxis, position.yaxis, position.zaxis, position.scale, dressRewardStyle)
            single != null -> DressManager.previewSingleDressType(activity, single, dressRewardStyle)
            reward != null -> RewardIntroduceDialog.showReward(activity, reward)
        }
    }
}

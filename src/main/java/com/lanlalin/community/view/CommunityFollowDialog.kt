/*
 * Shows a dialog that loads community data for a fixed key, lists platform channels through
 * ChannelViewModel and lets the user claim a follow reward. Construction binds this dialog and the
 * channel model to the layout and starts loading at once. show registers Messenger handlers and
 * dismiss removes them. A channel click arrives as a message carrying its jump link, which is
 * opened as an intent and also stores a per-user followed flag. Claiming the reward calls the
 * reward API and then reloads the community data, which rereads that flag and the reward status.
 */
package com.lanlalin.community.view

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableField
import com.lanlalin.businessevent.community.CommunityReporter
import com.lanlalin.center.chain.DialogChainNode
import com.lanlalin.center.entity.AccountCenter
import com.lanlalin.center.utils.AppStateManager
import com.lanlalin.center.utils.LoadingManager
import com.lanlalin.center.view.dialog.rewards.AcquisitionDialog
import com.lanlalin.center.view.dialog.rewards.RewardGoods
import com.lanlalin.center.web.error.EventOnError
import com.lanlalin.center.web.error.ServerOnError
import com.lanlalin.common.base.web.OnResponseListener
import com.lanlalin.common.command.ReplyCommand
import com.lanlalin.common.messenger.Messenger
import com.lanlalin.common.utils.InProcessSharedUtils
import com.lanlalin.community.R
import com.lanlalin.community.databinding.CommunityBaseBinding
import com.lanlalin.community.entity.OfficialCommunityData
import com.lanlalin.community.entity.RewardData
import com.lanlalin.community.web.CommunityApi

class CommunityFollowDialog(context: Context) : DialogChainNode.ChainDialog(context) {

    /**
     * Sent with both API requests and built into the stored follow key.
     */
    private val communityKey: String = "bedwar-community-jump-activity"
    private var openSource: String? = null

    private val binding: CommunityBaseBinding =
        DataBindingUtil.inflate(
            layoutInflater,
            R.layout.community_dialog_fllow_community,
            null,
            false
        )
    private val channelModel: ChannelViewModel = ChannelViewModel()

    val titlePic = ObservableField("")
    val followed = ObservableField(false)
    val rewardTip = ObservableField("")
    val rewardCount = ObservableField("")
    val rewardIcon = ObservableField("")

    /**
     * True only while the last loaded status was 0; a channel click sets followed only while this
     * holds.
     */
    private var hasReward = false

    val closeCommand: ReplyCommand<Any> = ReplyCommand<Any> {
        dismiss()
    }
    val rewardCommand: ReplyCommand<Any> = ReplyCommand<Any> {
        loadReward()
    }

    /**
     * The data request starts here, during construction and before show. openSource is assigned
     * only after construction, by the factory.
     */
    init {
        binding.viewModel = this
        binding.presenter = channelModel
        setContentView(binding.root)
        loadCommunityInfo()
    }

    /**
     * Unregistering here balances the handlers that show registers, so a shown-then-dismissed
     * dialog stops receiving click and update messages.
     */
    override fun dismiss() {
        super.dismiss()
        CommunityReporter.reportEvent("community_follow_dialog_dismiss", openSource)
        AppStateManager.getInstance().reset()
        Messenger.getDefault().unregister(this)
    }

    override fun onBackPressed() {
        super.onBackPressed()
        dismiss()
    }

    /**
     * Handlers are registered on each show, so channel clicks open links only while the dialog has
     * been shown.
     */
    override fun show() {
        super.show()
        CommunityReporter.reportEvent("community_follow_dialog_show", openSource)
        registerMessages()
    }

    /**
     * The click handler acts only when the dialog's context is an Activity. Any parse or launch
     * exception is caught and printed, so a bad link leaves the dialog open and unchanged.
     */
    private fun registerMessages() {
        Messenger.getDefault().registerByObject(
            this,
            "click_community_platform_event",
            String::class.java
        ) { jumpLink: String ->
            try {
                if (context is Activity) {
                    // Parses the link as an intent URI, so both plain URIs and intent-scheme URIs
                    // become an Intent.
                    val intent = Intent.parseUri(Uri.parse(jumpLink).toString(), Intent.URI_INTENT_SCHEME)
                    context.startActivity(intent)
                    if (hasReward) {
                        binding.viewModel?.followed?.set(true)
                    }
                    CommunityReporter.reportEvent(
                        "community_follow_dialog_click_platform",
                        null,
                        jumpLink
                    )
                    // Stored regardless of hasReward, so a later reload reads followed back as
                    // true for this user.
                    InProcessSharedUtils.putBoolean(context, followKey(), true)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        // An update message reloads the community data and refreshes every bound field.
        Messenger.getDefault().registerByObject(
            this,
            "token.app.check.update"
        ) {

            loadCommunityInfo()
        }
    }

    /**
     * For user id 42 this gives "key.follow_community.bedwar-community-jump-activity.42", so each
     * account keeps its own flag.
     */
    private fun followKey(): String{
        return "key.follow_community." + communityKey + "." + AccountCenter.newInstance().userId.get()
    }

    /**
     * On success with data it clears followed, reloads the community info and shows the
     * acquisition dialog. The success event is reported even when the data is null.
     */
    private fun loadReward(){
        LoadingManager.getInstance().show(context)
        CommunityApi.reward(context, communityKey, object : OnResponseListener<RewardData>() {
            override fun onSuccess(rewardData: RewardData?) {
                LoadingManager.getInstance().dismiss()

                rewardData?.let {
                    followed.set(false)
                    loadCommunityInfo()
                    showRewardDialog(it)
                }

                CommunityReporter.reportEvent("community_follow_dialog_get_reward_success")
            }
            override fun onError(code: Int, message: String?) {
                CommunityReporter.reportEvent("community_follow_dialog_get_reward_error", code = code)

                LoadingManager.getInstance().dismiss()
                EventOnError.showEventErrorTip(context, code)
            }

            // Unlike loadCommunityInfo, server errors here use the event error tip rather than
            // ServerOnError.
            override fun onServerError(code: Int) {
                CommunityReporter.reportEvent("community_follow_dialog_get_reward_error", code = code)

                LoadingManager.getInstance().dismiss()
                EventOnError.showEventErrorTip(context, code)
            }
        })
    }

    private fun loadCommunityInfo() {
        LoadingManager.getInstance().show(context)
        CommunityApi.getOfficialCommunityInfo(
            context,
            communityKey,
            object : OnResponseListener<OfficialCommunityData>() {
                override fun onSuccess(officialCommunityData: OfficialCommunityData?) {
                    LoadingManager.getInstance().dismiss()

                    officialCommunityData?.let {
                        applyCommunityData(it)
                    }
                }

                override fun onError(code: Int, message: String?) {
                    LoadingManager.getInstance().dismiss()
                    EventOnError.showEventErrorTip(context, code)
                }

                override fun onServerError(code: Int) {
                    LoadingManager.getInstance().dismiss()
                    ServerOnError.showOnServerError(context, code)
                }
            })
    }

    /**
     * With status 0 the first reward is shown: quantity 3 becomes "×3". Any other status sets the
     * already-claimed tip and overrides the stored follow flag to false.
     */
    private fun applyCommunityData(data: OfficialCommunityData){
        binding.presenter?.setChannels(data.appChannelList)
        titlePic.set(data.titlePic)
        followed.set(InProcessSharedUtils.getBoolean(context, followKey(), false))

        when(data.status){
            0 ->{
                data.rewardList.getOrNull(0)?.let {item ->
                    rewardCount.set("\u00d7${item.quantity}")
                    rewardIcon.set(item.imageUrl)
                }
                rewardTip.set("")
                hasReward = true
            }
            else ->{
                hasReward = false
                followed.set(false)
                rewardTip.set(context.getString(R.string.sign_in_has_get))
            }
        }
    }

    /**
     * Uses the first received reward and looks up its details by id. If either is missing, no
     * dialog appears.
     */
    private fun showRewardDialog(data: RewardData){
        data.receiveRewardList.getOrNull(0)?.let { item ->
            data.itemDetailsMap[item.id]?.let { reward ->
                AcquisitionDialog(
                    context,
                    mutableListOf(RewardGoods(
                        reward.itemId,
                        reward.itemName,
                        0,
                        reward.itemIcon,
                        item.quantity,
                        item.quantity.toString(),
                        false,
                        null,
                        null,
                        0,
                        null
                        )),
                    null
                ).show()
            }
        }
    }

    /**
     * Sets openSource after the constructor has run, so the show and dismiss reports carry it but
     * the init block never sees it.
     */
    companion object Factory {
        fun create(context: Context, openSource: String): CommunityFollowDialog{
            return CommunityFollowDialog(context).apply {
                this.openSource = openSource
            }
        }
    }
}

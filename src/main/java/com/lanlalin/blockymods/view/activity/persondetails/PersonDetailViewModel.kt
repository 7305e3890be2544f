/*
 * Drives a person-detail screen through data-binding observables: it picks which action button to
 * show for the entry type in FriendActivityIntentInfo, fetches the person's details and popularity
 * from FriendApi, and fills the family-recruit, tag, language, suit and decoration state from the
 * result. Loading starts in onResume, which posts a dress-view attach; that attach's completion
 * callback calls loadFriendDetails. Details then lead to loadDecorationInfo, which in turn
 * re-enables canInteract. Click handlers exposed as ReplyCommands check canInteract and isSelf
 * before chatting, adding, accepting, joining a family, liking or visiting the homestead.
 * updateData re-points the same instance at a new person and activity.
 */
package com.lanlalin.blockymods.view.activity.persondetails

import android.app.Activity
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.core.content.ContextCompat
import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableArrayMap
import androidx.databinding.ObservableField
import androidx.databinding.ObservableMap
import androidx.fragment.app.FragmentManager
import com.lanlalin.blockymods.R
import com.lanlalin.blockymods.databinding.PersonDetailsBinding
import com.lanlalin.blockymods.entity.FriendActivityIntentInfo
import com.lanlalin.blockymods.entity.Popularity
import com.lanlalin.blockymods.utils.DefaultItemUtils
import com.lanlalin.blockymods.utils.FamilyReport
import com.lanlalin.blockymods.utils.logic.RongIMLogic
import com.lanlalin.blockymods.utils.logic.RongMessageSender
import com.lanlalin.blockymods.view.activity.friends.FriendActionHelper
import com.lanlalin.blockymods.view.dialog.ChangeLabelDialog
import com.lanlalin.blockymods.view.dialog.familyapply.FamilyApplyDialog
import com.lanlalin.blockymods.view.fragment.familylist.FamilyApplyState
import com.lanlalin.blockymods.view.fragment.friend.FriendMemberTypes
import com.lanlalin.blockymods.view.fragment.game.GameLauncher
import com.lanlalin.blockymods.view.fragment.report.ReportFragment
import com.lanlalin.blockymods.view.fragment.switchlanguage.LanguageNames
import com.lanlalin.blockymods.view.fragment.updateuserinfo.UpdateUserInfoFragment
import com.lanlalin.blockymods.web.FriendApi
import com.lanlalin.blockymods.web.error.FriendOnError
import com.lanlalin.businessevent.FriendEvent
import com.lanlalin.businessevent.HomelandEvent
import com.lanlalin.businessevent.friend.FriendReporter
import com.lanlalin.center.entity.AccountCenter
import com.lanlalin.center.entity.AppInfoCenter
import com.lanlalin.center.entity.VisitInfo
import com.lanlalin.center.router.manager.AppBridgeManager
import com.lanlalin.center.router.manager.DressManager
import com.lanlalin.center.utils.DelayUtils
import com.lanlalin.center.utils.FriendCacheManager
import com.lanlalin.center.utils.PlatformClickReporter
import com.lanlalin.center.utils.TemplateLauncher
import com.lanlalin.center.utils.decorateinfo.DecorateManager
import com.lanlalin.center.view.dialog.BottomMenuDialog
import com.lanlalin.center.view.dialog.HtmlTwoButtonDialog
import com.lanlalin.center.view.dialog.OneButtonDialog
import com.lanlalin.center.web.error.ServerOnError
import com.lanlalin.common.base.viewmodel.ViewModel
import com.lanlalin.common.base.web.OnResponseListener
import com.lanlalin.common.command.ReplyCommand
import com.lanlalin.common.interfaces.ReportDataAdapter
import com.lanlalin.common.messenger.Messenger
import com.lanlalin.common.utils.AppToastUtils
import com.lanlalin.common.utils.InProcessSharedUtils
import com.lanlalin.common.widget.rv.msg.RefreshMsg
import com.lanlalin.decorate.clothelogic.ClotheRefresher
import com.lanlalin.decorate.clothelogic.clothinginfo.ClothingInfoCache
import com.lanlalin.greendao.entity.FamilyTagBean
import com.lanlalin.greendao.entity.Friend
import com.lanlalin.greendao.entity.RecruitInfo
import com.lanlalin.greendao.entity.SuitExhibition
import com.lanlalin.repository.RepositoryProvider
import java.util.ArrayList
import java.util.Stack

/**
 * Holds all screen state in observable fields that the layout reads through the getters near the
 * end. The activity reference can be replaced by updateData, so every dialog and string lookup
 * uses whichever activity was set last.
 */
class PersonDetailViewModel(
    activity: Activity,
    binding: PersonDetailsBinding?,
    intentInfo: FriendActivityIntentInfo?,
    friendInfo: Friend?,
    sourceType: Int,
    fragmentManager: FragmentManager,
) : ViewModel() {
    /**
     * A var because updateData swaps in a new activity.
     */
    private var activity: Activity = activity
    private val binding: PersonDetailsBinding?
    private var intentInfo: FriendActivityIntentInfo?
    private var suitExhibitionAdapter: SuitAdapter? = null
    private val fragmentManager: FragmentManager
    private val friendOperator: FriendActionHelper
    /**
     * Becomes true when the server reports the person as a family member, or when their recruit
     * status is 2. When true, the more menu gains a family-removal item and the blacklist
     * confirmation switches to the family text and call.
     */
    private var inFamily = false
    /**
     * Always holds a non-null Friend: a blank Friend is stored when none is passed, and later sets
     * come from updateData or a non-null server response. Fields such as userId may hold defaults
     * until details load.
     */
    private val friend: ObservableField<Friend>
    private val buttonText: ObservableField<String?>
    /**
     * Source code used by reportAddFriendSource and sendFriendRequest; onAddClick overwrites it
     * with the intent's formSource when that value is non-zero.
     */
    private var sourceType: Int
    private val showAddButton: ObservableField<Boolean>
    private val addFriendEnabled: ObservableField<Boolean>
    private val showCompleteProfile: ObservableField<Boolean>
    /**
     * Gate for like, add and visit clicks. It starts false, is cleared when the dress view
     * attaches or the activity finishes, and is set true only by handleAccessFlag once decorations
     * have loaded.
     */
    private val canInteract: ObservableField<Boolean>
    private val showHomestead: ObservableField<Boolean>
    private val friendId: ObservableField<Long>
    /**
     * Refilled with default items on construction and on each updateData call.
     */
    private val decorationMap: ObservableMap<Long, String?>
    private var region: String? = null
    /**
     * Commands are bound once in init and call private handlers, and each handler reads the
     * current state when it runs.
     */
    private val avatarCommand: ReplyCommand<*>
    private val moreCommand: ReplyCommand<*>
    private val addCommand: ReplyCommand<*>
    private val backCommand: ReplyCommand<*>


    //avatar preview
    private val showAvatarPreview: ObservableField<Boolean>
    private val closePreviewCommand: ReplyCommand<*>

    // family recruit
    private val familyOwnerName: ObservableField<String?>
    private val familyMemberName: ObservableField<String?>
    private val familyStatusText: ObservableField<String?>
    private val familyMessage: ObservableField<String?>
    /**
     * Owner id taken from the recruit info and passed to FamilyApplyDialog and the request report.
     * It stays 0 if no recruit info has been applied.
     */
    private var familyOwnerId: Long = 0
    private var memberRole = 0 // 0:nothing, 1:cancel recruit publish, 2:apply to join
    /**
     * Dispatches on memberRole when invoked.
     */
    private val joinCommand: ReplyCommand<Any>

    // recruit remaining time
    private val surplusTime: ObservableField<Long?>

    private val DELAY_MILLS: Long = 1000
    private val resetFlagCallback = { getFamilyLoading().set(false) }
    /**
     * Composed tag labels shown for the person; hasFamilyTags says whether the section applies.
     */
    private val familyTags: ObservableArrayList<String?>
    private val hasFamilyTags: ObservableField<Boolean>
    /**
     * Init pushes the first intent info here and onDestroy clears the stack. It is exposed through
     * getIntentStack, and updateData does not push to it.
     */
    private val intentStack: Stack<FriendActivityIntentInfo> = Stack()
    private val familyLoading: ObservableField<Boolean>
    private val isFamilyOwner: ObservableField<Boolean>
    private val popularity: ObservableField<Int>
    private val likeIcon: ObservableField<Drawable>
    /**
     * Set from the popularity response, after a successful like, or through setLiked. While it is
     * true, likeClick only shows a toast.
     */
    private var isLiked = false
    private val likeCommand: ReplyCommand<Any>

    // family tip string
    private val showRecruitTip: ObservableField<Boolean>
    private val recruitTip: ObservableField<String>
    /**
     * friendUserId and recruitSource are written only by setFamilyOwner for someone else's family
     * page; otherwise they keep 0 and an empty string.
     */
    private var friendUserId: Long = 0
    private var recruitSource: String = ""

    //alias
    private val aliasCommand: ReplyCommand<Any>

    //visit
    private val visitCommand: ReplyCommand<Any>
    private val languageText: ObservableField<String>
    private val showNewTag: ObservableField<Boolean>
    /**
     * These two flags start true. They turn false for type 5 entries whose apply status is
     * non-zero, and after a join application is sent.
     */
    private val showFamilyActions: ObservableField<Boolean>
    private val showFamilyJoin: ObservableField<Boolean>
    private val avatarFrame: ObservableField<String?>
    private val nameplate: ObservableField<String?>

    /**
     * Builds every observable with a neutral default, wires the commands, then configures the
     * button for the entry type. No network call is made here.
     */
    init {
        this.binding = binding
        this.intentInfo = intentInfo
        this.fragmentManager = fragmentManager
        this.sourceType = sourceType
        friendOperator = FriendActionHelper()
        this@PersonDetailViewModel.friend = ObservableField<Friend>()
        // A blank Friend stands in until details arrive, so callers of friend.get() see an object,
        // not null.
        this@PersonDetailViewModel.friend.set(if (friendInfo != null) friendInfo else Friend())
        buttonText = ObservableField("")
        showAddButton = ObservableField(false)
        addFriendEnabled = ObservableField(false)
        showCompleteProfile = ObservableField(false)
        canInteract = ObservableField(false)
        showHomestead = ObservableField(false)
        friendId = ObservableField(0L)
        decorationMap = ObservableArrayMap()
        avatarCommand = ReplyCommand<Any>({ onAvatarClick() })
        moreCommand = ReplyCommand<Any>({ showMoreMenu() })
        addCommand = ReplyCommand<Any>({ onAddClick() })
        backCommand = ReplyCommand<Any>({ finishActivity() })
        showAvatarPreview = ObservableField(false)
        closePreviewCommand = ReplyCommand<Any>({ closePreview() })
        familyOwnerName = ObservableField()
        familyMemberName = ObservableField()
        familyStatusText = ObservableField()
        familyMessage = ObservableField()
        joinCommand = ReplyCommand<Any>({ joinClick() })
        surplusTime = ObservableField(0L)
        familyTags = ObservableArrayList()
        hasFamilyTags = ObservableField(false)
        familyLoading = ObservableField(false)
        isFamilyOwner = ObservableField(false)
        popularity = ObservableField(0)
        // The like icon starts in its unliked state until getPopularity reports otherwise.
        likeIcon = ObservableField<Drawable>(
            ContextCompat.getDrawable(
                activity,
                R.mipmap.app_fragment_video_detail_like_nor
            )
        )
        likeCommand = ReplyCommand<Any>({ likeClick() })
        showRecruitTip = ObservableField(false)
        recruitTip = ObservableField("")
        aliasCommand = ReplyCommand<Any>({ showAliasDialog() })
        visitCommand = ReplyCommand<Any>({ onVisitClick() })
        languageText = ObservableField("")
        showNewTag = ObservableField(false)
        showFamilyActions = ObservableField(true)
        showFamilyJoin = ObservableField(true)
        avatarFrame = ObservableField("")
        nameplate = ObservableField("")

        // Without intent info the add button stays hidden and friendId stays 0.
        if (intentInfo != null) {
            intentStack.push(intentInfo)
            friendId.set(intentInfo.friendId)
            DefaultItemUtils.fillDefaultItems(decorationMap, false)
            when (intentInfo.type) {
                // Types 0 and 3 show a send-message button with addFriendEnabled false; type 2
                // enables an add-friend button; type 1 shows the verify label with
                // addFriendEnabled false.
                0, 3 -> {
                    showAddButton.set(true)
                    addFriendEnabled.set(false)
                    buttonText.set(activity.getString(R.string.send_message))
                }

                2 -> {
                    showAddButton.set(true)
                    addFriendEnabled.set(true)
                    buttonText.set(activity.getString(R.string.add_friend))
                }

                1 -> {
                    showAddButton.set(true)
                    addFriendEnabled.set(false)
                    buttonText.set(activity.getString(R.string.pass_friend_verify))
                }

                5 -> {
                    showAddButton.set(true)
                    // Family entry: the button is enabled only while the shared apply status is 0,
                    // and the family action and join views follow the same check.
                    addFriendEnabled.set(FamilyApplyState.applyStatus == 0)
                    // For type 5 the label is set only when FamilyApplyState.surplusTime
                    // equals this friend id; otherwise it stays "". Any type not listed leaves the
                    // add button hidden.
                    if (FamilyApplyState.surplusTime == intentInfo.friendId) {
                        buttonText.set(
                            if (FamilyApplyState.applyStatus == 0) activity.getString(R.string.family_click_here_to_add)
                            else activity.getString(R.string.app_family_tips_35)
                        )
                    }
                    showFamilyActions.set(FamilyApplyState.applyStatus == 0)
                    showFamilyJoin.set(FamilyApplyState.applyStatus == 0)
                }
            }
        }

        // The homestead entry shows only when the app config allows it and the add button is not
        // enabled. That hides it for type 2, and for type 5 when the apply status is 0.
        val homestead =
            AppInfoCenter.newInstance().getAppConfig().isShowHomestead() && !addFriendEnabled.get()!!
        showHomestead.set(homestead)
        // The new-tag flag is stored per logged-in user by prefixing the user id to the key. It
        // defaults to true until onVisitClick writes false.
        val showTag = InProcessSharedUtils.getBoolean(
            activity,
            AccountCenter.newInstance().userId.get().toString() + "homestead.home.new.tag",
            true
        )
        showNewTag.set(showHomestead.get() == true && showTag)

        // The frame starts from the friend's avatarFrame and is replaced by a non-empty
        // personality pendant; the nameplate is set only from a non-empty personality nameplate.
        // This runs only at construction, so later friend updates leave both as they are.
        avatarFrame.set(friend.get()?.avatarFrame ?: "")
        val personalityItems = friend.get()?.personalityItems
        if (personalityItems != null) {
            if (!TextUtils.isEmpty(personalityItems.getPendant())) {
                avatarFrame.set(personalityItems.getPendant())
            }
            if (!TextUtils.isEmpty(personalityItems.getNameplate())) {
                nameplate.set(personalityItems.getNameplate())
            }
        }
    }

    /**
     * Fetches full details for targetId, reconciles the button with the server's friendship flag,
     * stores the friend, then refreshes the family, language and suit sections. Each of the three
     * callbacks ends in loadDecorationInfo, so the interaction gate is released whether the
     * request succeeds or fails. Popularity is requested right after this call is made, without
     * waiting for the details.
     */
    private fun loadFriendDetails(targetId: Long) {
        FriendApi.friendDetails(
            activity,
            targetId,
            object : OnResponseListener<Friend?>() {
                override fun onSuccess(friend: Friend?) {
                    if (friend != null) {
                        FriendCacheManager.getInstance().saveFriend(friend)
                        // Now a friend: a pending add (2) or verify (1) entry becomes a chat entry
                        // (0). The label changes only through showSendMessageText, which is
                        // skipped for family entries (5).
                        if (friend.isFriend) {
                            if (intentInfo != null
                                && (intentInfo!!.type == 2
                                        || intentInfo!!.type == 1)
                            ) {
                                intentInfo!!.type = 0
                            }
                            RepositoryProvider.getFriendRepository(activity).saveFriend(friend)
                            if (intentInfo == null || intentInfo!!.type != 5) {
                                showSendMessageText()
                            }
                        } else {
                            /* 非好友 */
                            //是否是自己
                            val otherUserId = friend.userId
                            val myUserId = AccountCenter.newInstance().userId.get()
                            // Not a friend and not the logged-in user, or no one is logged in:
                            // chat and verify entries are downgraded to add-friend. For example,
                            // type 3 becomes 2 and the button turns into an enabled add-friend
                            // button.
                            if (myUserId == null || otherUserId != myUserId) {
                                if (intentInfo != null &&
                                    (
                                            intentInfo!!.type == 0
                                                || intentInfo!!.type == 3
                                                || intentInfo!!.type == 1
                                            )
                                ) {
                                    //从本地好友切换到非好友，需要加为好友
                                    intentInfo!!.type = 2
                                    addFriendEnabled.set(true)
                                    buttonText.set(activity.getString(R.string.add_friend))
                                }
                            }
                        }
                        // The server copy replaces the held friend, and friendId is taken from its
                        // userId rather than from the intent.
                        this@PersonDetailViewModel.friend.set(friend)
                        friendId.set(friend.userId)
                        // Kept for the same-region check in onAddClick; it is null until details
                        // load.
                        region = friend.region

                        if (intentInfo != null) {
                            // Refreshes the chat layer's cached portrait and nickname for the
                            // intent's friend id.
                            RongIMLogic.updateUserPortrait(
                                friend.picUrl,
                                friend.nickName,
                                intentInfo!!.friendId.toString()
                            )
                        }

                        //更新家族标签
                        setFamilyTags(friend.familyTagList)
                        //更新家族招聘信息
                        if (friend.isFamily) {
                            // Family members skip the recruit panel: the loading flag is cleared
                            // and only the owner tip is built.
                            inFamily = true
                            familyLoading.set(false)
                            setFamilyOwner(friend.ownerName, friend.ownerType)
                        } else {
                            inFamily = false
                            // Non-members get the recruit panel from recruitInfo. A recruit status
                            // of 2 there also sets inFamily.
                            applyRecruitInfo(friend.recruitInfo)
                        }
                        languageText.set(LanguageNames.getLanguageName(activity, friend.language))
                        //更新服装
                        applySuitExhibitions(friend.suitExhibitionList)
                    }
                    // Also runs when the response body is null, so the decoration load and the
                    // interaction gate still proceed with the friend already held.
                    loadDecorationInfo()
                }

                override fun onError(code: Int, message: String) {
                    FriendOnError.showErrorTip(activity, code)
                    loadDecorationInfo()
                }

                override fun onServerError(code: Int) {
                    ServerOnError.showOnServerError(activity, code)
                    loadDecorationInfo()
                }
            })
        getPopularity(targetId)
    }

    /**
     * Sets the count, and on someone else's page also the like state. A like value of 0 means not
     * liked and 1 means liked; any other value leaves isLiked and the icon unchanged. Errors only
     * show tips.
     */
    private fun getPopularity(friendId: Long) {
        FriendApi.getPopularity(friendId, object : OnResponseListener<Popularity?>() {
            override fun onSuccess(result: Popularity?) {
                if (result != null) {
                    popularity.set(result.getPopularity())
                    if (!isSelf) {
                        if (result.getLike() == 0) {
                            isLiked = false
                            likeIcon.set(
                                ContextCompat.getDrawable(
                                    activity,
                                    R.mipmap.app_fragment_video_detail_like_nor
                                )
                            )
                        } else if (result.getLike() == 1) {
                            isLiked = true
                            likeIcon.set(
                                ContextCompat.getDrawable(
                                    activity,
                                    R.mipmap.app_fragment_video_detail_like_enable
                                )
                            )
                        }
                    }
                }
            }

            override fun onError(code: Int, message: String) {
                FriendOnError.showErrorTip(activity, code)
            }

            override fun onServerError(code: Int) {
                ServerOnError.showOnServerError(activity, code)
            }
        })
    }

    fun showSendMessageText() {
        buttonText.set(activity.getString(R.string.send_message))
    }

    /**
     * Shows the complete-profile prompt only on the user's own page while the account profile is
     * incomplete. It is called only from updateData.
     */
    private fun updateProfileVisibility() {
        showCompleteProfile.set(isSelf && !AccountCenter.newInstance().isProfileComplete())
    }

    /**
     * Loads the dresses the shown user wears. Default models use the sex-based dress layer; other
     * models look up their headshot theme in the decorate map, and a missing entry skips the
     * theme. Either way handleAccessFlag receives the model number. A null result is handled as
     * model "1", which unlocks interaction at once.
     */
    private fun loadDecorationInfo() {
        val friendInfo = friend.get()
        if (friendInfo == null) return
        ClothingInfoCache.loadUsingDresses(friendInfo.userId, "", friendInfo.sex) { clothingInfo ->
            if (clothingInfo != null) {
                if (DecorateManager.isDefaultModel(clothingInfo.getModelNumber())) {
                    DressManager.setDressLayer(friendInfo.sex)
                } else {
                    val decorateModelBean =
                        DecorateManager.decorateMap.get(clothingInfo.getModelNumber())
                    if (decorateModelBean != null) {
                        DressManager.setDressTheme(decorateModelBean.headShotPath)
                    }
                }
                handleAccessFlag(clothingInfo.getModelNumber())
                // A null model number is passed as "1", matching the null-result path below.
                ClotheRefresher.setRestoreReady(
                    clothingInfo.getModelNumber() ?: "1",
                    true,
                    friendInfo.sex
                )
            } else {
                handleAccessFlag("1")
            }
        }
    }

    /**
     * Null recruit info hides the panel by setting familyLoading to false. Otherwise the panel is
     * shown, and each name uses the member type name, falling back to the raw name when
     * getMemberTypeName returns an empty string.
     */
    private fun applyRecruitInfo(recruitInfo: RecruitInfo?) {
        if (recruitInfo == null) {
            familyLoading.set(false)
            return
        }
        familyLoading.set(true)
        familyMessage.set(recruitInfo.getMsg())
        familyOwnerId = recruitInfo.getOwnerId()
        val memberName = FriendMemberTypes.getMemberTypeName(recruitInfo.getMemberType())
        familyMemberName.set(if (memberName == "") recruitInfo.getMemberName() else memberName)
        val ownerName = FriendMemberTypes.getMemberTypeName(recruitInfo.getOwnerType())
        familyOwnerName.set(if (ownerName == "") recruitInfo.getOwnerName() else ownerName)
        // when(true) takes the first branch whose condition holds, so being the recruit owner wins
        // over any status. The owner gets the remaining time multiplied by 1000 (90 becomes 90000)
        // and memberRole 1. The !! throws if no user id is logged in.
        when (true) {
            (recruitInfo.getOwnerId() == AccountCenter.newInstance().userId.get()!!) -> {
                isFamilyOwner.set(true)
                familyStatusText.set(activity.getString(R.string.app_family_tips_8))
                surplusTime.set(recruitInfo.getSurplusTime().toLong() * 1000)
                memberRole = 1
            }

            else -> when (recruitInfo.getStatus()) {
                // Status 2 hides the panel and marks the person as in a family; 1 shows the
                // applied label; 0 shows the apply label and sets role 2 for joinClick. Any other
                // status leaves the text and role unchanged.
                2 -> {
                    familyLoading.set(false)
                    inFamily = true
                }

                1 -> familyStatusText.set(activity.getString(R.string.app_family_tips_35))
                0 -> {
                    familyStatusText.set(activity.getString(R.string.app_family_tips_9))
                    memberRole = 2
                }
            }
        }
    }

    /**
     * Each tag becomes a composed label of the nickname and the member type name, or the raw
     * member name if the type name is empty. The list is built first, then swapped in with clear
     * plus addAll. A null or empty list only clears hasFamilyTags and leaves the earlier entries
     * in familyTags.
     */
    private fun setFamilyTags(tags: List<FamilyTagBean>?) {
        if (tags == null || tags.isEmpty()) {
            hasFamilyTags.set(false)
            return
        }
        hasFamilyTags.set(true)
        val tagList = ArrayList<String?>()
        for (tag in tags) {
            val memberName = FriendMemberTypes.getMemberTypeName(tag.getMemberType())
            val tagLabel = activity.getString(
                R.string.app_label_compose,
                tag.getNickName(),
                if (memberName == "") tag.getMemberName() else memberName
            )
            tagList.add(tagLabel)
        }
        familyTags.clear()
        familyTags.addAll(tagList)
    }

    /**
     * On someone else's page this builds the recruit tip from the friend's nickname and the owner
     * type name, or the raw owner name. It also records the user id and source used by the alias
     * dialog. On the user's own page the tip is hidden and those values are left as they were.
     */
    private fun setFamilyOwner(ownerFamilyName: String?, ownerFamilyType: Int) {
        if (isSelf) {
            showRecruitTip.set(false)
        } else {
            showRecruitTip.set(true)
            val ownerTypeName = FriendMemberTypes.getMemberTypeName(ownerFamilyType)
            recruitTip.set(
                activity.getString(
                    R.string.app_label_compose,
                    friend.get()!!.nickName,
                    if (ownerTypeName == "") ownerFamilyName else ownerTypeName
                )
            )
            friendUserId = friendId.get()!!
            // When the type name is empty, ownerFamilyName must be non-null or the !! throws.
            recruitSource =
                if (ownerTypeName == "") ownerFamilyName!! else ownerTypeName
        }
    }

    /**
     * True when the shown userId equals the logged-in id. A shown userId of 0 also counts as self;
     * with no friend held, the result is false.
     */
    private val isSelf: Boolean
        get() {
            if (friend.get() == null) return false
            return (AccountCenter.newInstance().userId.get() != null
                    && AccountCenter.newInstance().userId.get()!!
                    == friend.get()!!.userId) || friend.get()!!.userId == 0L
        }

    /**
     * Removes the family relation for friendId. On success it refreshes the friend repository and
     * sends a RefreshMsg on the friend-list token for any receivers registered there. Failures
     * only show tips.
     */
    private fun deleteFamily() {
        FamilyReport.reportFamilyAction(35)
        FriendApi.deleteFamily(
            friendId.get()!!,
            object : OnResponseListener<Any?>() {
                override fun onSuccess(result: Any?) {
                    RepositoryProvider.getFriendRepository(activity).refreshFriendList()
                    Messenger.getDefault()
                        .send(RefreshMsg.create(), "token.refresh.friend.list")
                }

                override fun onError(code: Int, message: String) {
                    FriendOnError.showErrorTip(activity, code)
                }

                override fun onServerError(code: Int) {
                    ServerOnError.showOnServerError(activity, code)
                }
            })
    }

    /**
     * Maps the screen's source type to the reporter's source code: 4 reports 7, 5 reports 6, 6
     * reports 5, 8 reports 1, 9 reports 3 and 10 reports 2. Types 4 to 6 also send a named
     * analytics event, and any other type reports nothing.
     */
    private fun reportAddFriendSource() {
        when (sourceType) {
            4 -> {
                ReportDataAdapter.onEvent(activity, "click_add_friend", "Friend Detail Page")
                FriendReporter.reportAddFriend(7, friendId.get())
            }

            5 -> {
                ReportDataAdapter.onEvent(activity, "add_filter_fri", "Friend Detail Page")
                FriendReporter.reportAddFriend(
                    6,
                    friendId.get()
                )
            }

            6 -> {
                ReportDataAdapter.onEvent(activity, "chat_search_add_friend", "Friend Detail Page")
                FriendReporter.reportAddFriend(
                    5,
                    friendId.get()
                )
            }

            8 -> {
                FriendReporter.reportAddFriend(
                    1,
                    friendId.get()
                )
            }

            9 -> {
                FriendReporter.reportAddFriend(
                    3,
                    friendId.get()
                )
            }

            10 -> {
                FriendReporter.reportAddFriend(
                    2,
                    friendId.get()
                )
            }
        }
    }

    /**
     * Ignored while interaction is locked. It does nothing on the user's own page, and a repeated
     * like only shows the already-liked toast.
     */
    private fun likeClick() {
        if (canInteract.get() == false) return
        if (!isSelf && !isLiked) {
            likeUser()
        } else if (!isSelf && isLiked) {
            AppToastUtils.showShortPositiveTipToast(activity, R.string.app_family_tips_95)
        }
    }

    /**
     * On success the icon and counter are updated locally instead of being refetched; for example,
     * 12 becomes 13. The click is reported with the count before the increment. The same formatted
     * string is shown as a toast and sent as a chat message to the person.
     */
    private fun likeUser() {
        FriendApi.addPopularity(friendId.get()!!, object : OnResponseListener<Any?>() {
            override fun onSuccess(result: Any?) {
                isLiked = true
                likeIcon.set(
                    ContextCompat.getDrawable(
                        activity,
                        R.mipmap.app_fragment_video_detail_like_enable
                    )
                )
                FamilyReport.reportPopularClick(friendId.get()!!, popularity.get()!!, 1)
                popularity.set(popularity.get()!! + 1)
                AppToastUtils.showShortPositiveTipToast(
                    activity,
                    activity.getString(R.string.app_family_tips_46, friend.get()?.nickName)
                )
                RongMessageSender.sendTextMessage(
                    friendId.get()!!,
                    activity.getString(R.string.app_family_tips_46, friend.get()?.nickName)
                )
            }

            override fun onError(code: Int, message: String) {
                FamilyReport.reportPopularClick(friendId.get()!!, popularity.get()!!, 0)
                // Error code 3003 gets the app_family_no_friend toast; all other codes go to the
                // shared error tip.
                if (code == 3003) {
                    AppToastUtils.showShortNegativeTipToast(
                        activity,
                        R.string.app_family_no_friend
                    )
                } else {
                    FriendOnError.showErrorTip(activity, code)
                }
            }

            override fun onServerError(code: Int) {
                FamilyReport.reportPopularClick(friendId.get()!!, popularity.get()!!, 0)
                ServerOnError.showOnServerError(activity, code)
            }
        })
    }

    /////////////////////////////////////////////////////////////////////////
    //button bar click
    /////////////////////////////////////////////////////////////////////////
    private fun onAddClick() {
        // Dispatches on the current intent type, which loadFriendDetails may have rewritten to
        // match the server's friendship state.
        if (canInteract.get() == false) return
        val info = intentInfo ?: return
        when (info.type) {
            0, 3 -> friendOperator.startChatWithFriend(
                activity,
                info,
                friend.get()
            )

            1 ->                 //验证好友申请，同意
                friendOperator.acceptFriendRequest(activity, info.friendId)

            2 -> {
                //添加好友，发送申请
                FriendEvent.reportFriendAddAction(
                    activity,
                    7,
                    FriendEvent.getSource(),
                    "Friend Detail Page",
                    "" + info.friendId
                )
                // Adding is blocked with a dialog when the person's region differs from the
                // account's. The add-action event above is reported before this check, so it is
                // sent even when adding is blocked.
                if (!AccountCenter.newInstance().isOtherSameRegion(region)) {
                    HtmlTwoButtonDialog(activity)
                        .setDetailsHtml(activity.getResources().getString(R.string.not_same_region_cannot_add_friend))
                        .show()
                    return
                }
                // A non-zero formSource replaces sourceType for the rest of this view model's
                // life, which also changes what reportAddFriendSource reports.
                if (info.formSource != 0) {
                    sourceType = info.formSource
                }
                friendOperator.sendFriendRequest(
                    activity,
                    info.friendId,
                    sourceType,
                    activity.getString(R.string.send_apply_for_friend_msg),
                    null
                )
                // 添加好友来源上报
                reportAddFriendSource()
            }

            5 -> {
                // The label check stops a second application once the applied label is showing,
                // whether init set it or joinFamily's callback did.
                if (buttonText.get() == activity.getString(R.string.app_family_tips_35)) {
                    return
                }
                joinFamily()
            }

            else -> {}
        }
    }

    /**
     * Builds one of three menus. The user's own page opens profile editing. Friends get alias,
     * optional family removal, delete, blacklist, report and cancel. Other people get report,
     * blacklist and cancel. Both the friend and the intent info must be present, or nothing
     * happens.
     */
    private fun showMoreMenu() {
        val friendInfo = friend.get() ?: return
        val info = intentInfo ?: return
        if (isSelf) {
            TemplateLauncher.startTemplateSimple(
                activity,
                UpdateUserInfoFragment::class.java,
                activity.getString(R.string.item_view_personal_details)
            )
            ReportDataAdapter.onEvent(activity, "more_persinfo_set")
        } else if (friendInfo.isFriend) {
            ReportDataAdapter.onEvent(
                activity,
                "friend_info_click_more",
                FriendReporter.buildFriendParams(friendId.get()!!)
            )
            BottomMenuDialog(activity) //设置备注
                .addTextItem(activity.getString(R.string.add_friend_alias)) { dialog ->
                    friendOperator.showAliasDialog(activity, info, friendInfo)
                    dialog.cancel()
                } //删除出家族
                .also {
                    if (inFamily) {
                        it.addTextItem(activity.getString(R.string.app_delete_family)) { dialog ->
                            FamilyReport.reportFamilyAction(33)
                            // Confirming reports action 34 through the constructor callback and
                            // runs deleteFamily through the sure listener; cancelling reports 36.
                            HtmlTwoButtonDialog(activity) {
                                FamilyReport.reportFamilyAction(34)
                            }
                                .setCancelListener {
                                    FamilyReport.reportFamilyAction(36)
                                }
                                .setDetailsHtml(
                                    activity.getString(
                                        R.string.app_family_tips_45,
                                        friendInfo.nickName
                                    )
                                )
                                .setSureListener { deleteFamily() }
                                .show()
                            dialog.cancel()
                        }
                    }
                } // 删除好友
                .addTextItem(activity.getString(R.string.delete_friend)) { dialog ->
                    HtmlTwoButtonDialog(activity)
                        .setDetailsRes(R.string.friend_delete_detail)
                        .setSureListener {
                            friendOperator.deleteFriend(
                                activity,
                                info.friendId
                            )
                        }.show()
                    dialog.cancel()
                } //加入黑名单
                .addTextItem(activity.getString(R.string.item_add_blacklist)) { dialog ->
                    HtmlTwoButtonDialog(activity)
                        .setDetailsRes(
                            if (inFamily) R.string.app_add_family_to_black_list else R.string.friend_add_blacklist_detail
                        )
                        .setSureListener {
                            // Family members go through the family blacklist call and others
                            // through the plain one, matching the detail text picked above.
                            if (inFamily) {
                                friendOperator.addFamilyToBlacklist(activity, info.friendId)
                            } else {
                                friendOperator.addToBlacklist(activity, info.friendId)
                            }
                        }.show()
                    dialog.cancel()
                }.addTextItem(activity.getString(R.string.report)) { dialog ->
                    val bundle = Bundle()
                    // The report screen receives the user id and location 2. The follow-up
                    // chat-click report sends 1 from this friend menu and 2 from the non-friend
                    // menu.
                    bundle.putLong("report.user.id", friendInfo.userId)
                    bundle.putInt("report.location", 2)
                    TemplateLauncher.startTemplateWithExtras(
                        activity,
                        ReportFragment::class.java,
                        activity.getString(R.string.report),
                        bundle
                    )
                    dialog.cancel()
                    FriendReporter.reportChatClick(
                        1,
                        friendInfo.userId
                    )
                }.addTextItem(activity.getString(R.string.cancel)) { dialog -> dialog.cancel() }
                .show()
        } else {
            BottomMenuDialog(activity) //举报
                .addTextItem(
                    activity.getString(R.string.report)
                ) { dialog ->
                    val bundle = Bundle()
                    bundle.putLong("report.user.id", friendInfo.userId)
                    bundle.putInt("report.location", 2)
                    TemplateLauncher.startTemplateWithExtras(
                        activity,
                        ReportFragment::class.java,
                        activity.getString(R.string.report),
                        bundle
                    )
                    dialog.cancel()
                    FriendReporter.reportChatClick(
                        2,
                        friendInfo.userId
                    ) //分类上报
                } //加入黑名单
                .addTextItem(activity.getString(R.string.item_add_blacklist)) { dialog ->
                    HtmlTwoButtonDialog(activity)
                        .setDetailsRes(R.string.item_add_blacklist)
                        .setSureListener {
                            friendOperator.addToBlacklist(
                                activity,
                                info.friendId
                            )
                        }.show()
                    dialog.cancel()
                }.addTextItem(activity.getString(R.string.cancel)) { dialog -> dialog.cancel() }
                .show()
        }
    }

    /////////////////////////////////////////////////////////////////////////
    //avatar preview
    /////////////////////////////////////////////////////////////////////////
    private fun onAvatarClick() {
        // The user's own avatar opens the bridge screen with two reports. For others, the preview
        // opens only when a picture URL is present.
        if (isSelf) {
            AppBridgeManager.startBridge(activity)
            PlatformClickReporter.reportAction(40)
            ReportDataAdapter.onEvent(activity, "click_avatar")
        } else if (friend.get() != null && !TextUtils.isEmpty(friend.get()!!.picUrl)) {
            showAvatarPreview.set(true)
        }
    }

    private fun closePreview() {
        showAvatarPreview.set(false)
    }

    // 1: cancel the recruit publish, 2: apply to join the family
    private fun joinClick() {
        friendId.get()
        // Role 0, or any value other than 1 and 2, does nothing. The role comes from
        // applyRecruitInfo and returns to 0 after a join application.
        when (memberRole) {
            1 -> confirmCancelPublish()
            2 -> joinFamily()
        }
    }

    /**
     * Cancelling the recruit publish runs only after the one-button dialog is clicked.
     */
    private fun confirmCancelPublish() {
        OneButtonDialog(activity)
            .setDetailsRes(R.string.app_family_tips_40)
            .setClickListener { cancelFamilyPublish() }
            .show()
    }

    private fun cancelFamilyPublish() {
        FriendApi.cancelFamilyPublish(object : OnResponseListener<Any?>() {
            // Clearing the time and hiding the panel matches the state with no recruit info;
            // memberRole stays 1.
            override fun onSuccess(result: Any?) {
                surplusTime.set(0L)
                familyLoading.set(false)
            }

            override fun onError(code: Int, message: String) {
                FriendOnError.showErrorTip(activity, code)
            }

            override fun onServerError(code: Int) {
                ServerOnError.showOnServerError(activity, code)
            }
        })
    }

    /**
     * Opens the apply dialog for familyOwnerId. Its callback marks the application as sent: label
     * and status show the applied text, the role and add button are turned off, the family views
     * are hidden, and the friend id goes out on the apply-status token. The reports after show()
     * fire when the dialog opens, not when the application succeeds.
     */
    private fun joinFamily() {
        FamilyApplyDialog(
            activity,
            familyOwnerId,
            fragmentManager,
            2
        ) {
            familyStatusText.set(activity.getString(R.string.app_family_tips_35))
            memberRole = 0
            buttonText.set(activity.getString(R.string.app_family_tips_35))
            addFriendEnabled.set(false)
            Messenger.getDefault().send(friendId.get().toString(), "token.update.item.apply.status")
            showFamilyActions.set(false)
            showFamilyJoin.set(false)
        }.show()
        FamilyReport.reportFamilyAction(
            23,
            2
        )
        FamilyReport.reportFamilyRequest(familyOwnerId, 0)
    }

    /**
     * Passes friendUserId and recruitSource as setFamilyOwner left them, so on pages where that
     * did not run they are 0 and an empty string.
     */
    private fun showAliasDialog() {
        val friend = friend.get() ?: return
        FamilyReport.reportFamilyTagChange(friendUserId, recruitSource, 1)
        ChangeLabelDialog(activity, friend.nickName, friendUserId, recruitSource).show()
    }

    /**
     * Ignored while interaction is locked. The visit type is checked in order: 0 for the user's
     * own homestead, 1 for a family member, 2 for a friend, otherwise 0. For example, a friend who
     * is also in the family gets 1.
     */
    private fun onVisitClick() {
        if (canInteract.get() == false) return
        val type =
            if (AccountCenter.newInstance().userId.get() == friend.get()?.userId) 0 else if ((friend.get()?.isFamily == true)) 1 else if ((friend.get()?.isFriend == true)) 2 else 0
        friend.get()?.userId?.let {
            val visitInfo = VisitInfo(it, type, "person_detail")
            GameLauncher().startHomesteadGame(activity, "home", visitInfo, 6)
            // The first visit clears the per-user new-tag flag, both in storage and on screen.
            if (showNewTag.get() == true) {
                InProcessSharedUtils.putBoolean(
                    activity,
                    AccountCenter.newInstance().userId.get().toString() + "homestead.home.new.tag",
                    false
                )
                showNewTag.set(false)
            }
            val isSelf = AccountCenter.newInstance().userId.get() == friend.get()?.userId
            // The homeland report uses start code 7 for the user's own page and 8 otherwise, and
            // passes 0 as the visited id when it is the user's own page.
            val start = if (isSelf) 7 else 8
            friend.get()?.userId?.let { userId ->
                HomelandEvent.reportHomeland(
                    start,
                    userId,
                    type,
                    if (isSelf) 0L else friend.get()?.userId
                )
                HomelandEvent.reportEnterSource(
                    6
                )
            }
        }
    }

    /////////////////////////////////////////////////////////////////////////
    //suit exhibition
    /////////////////////////////////////////////////////////////////////////
    fun applySuitExhibitions(suitExhibitions: List<SuitExhibition>?) {
        // Without a binding nothing is shown or updated. An empty list hides the section but is
        // still handed to an existing adapter; null hides it and leaves the adapter as it is. The
        // adapter is created once and then updated in place.
        val binding = binding ?: return
        if (suitExhibitions == null || suitExhibitions.isEmpty()) {
            binding.recyclerView.setVisibility(View.GONE)
            binding.textTribe.setVisibility(View.GONE)
        } else {
            binding.recyclerView.setVisibility(View.VISIBLE)
            binding.textTribe.setVisibility(View.VISIBLE)
        }
        if (suitExhibitions != null) {
            if (suitExhibitionAdapter == null) {
                suitExhibitionAdapter =
                    SuitAdapter(activity, suitExhibitions)
                binding.recyclerView.setAdapter(suitExhibitionAdapter)
            } else {
                suitExhibitionAdapter!!.updateExhibitions(suitExhibitions)
            }
        }
    }

    private fun openHomeRouter() {
        // Runs only from onPause while finishing; the binding must be non-null here or the !!
        // throws.
        DressManager.attachDressGroup(binding!!.frameLayout, javaClass, false)
    }

    private fun openRouterOnResume() {
        // The first callback locks interaction. The second loads details for the current intent,
        // which is how details reload on each resume.
        DressManager.attachDressView(
            binding!!.frameLayout,
            javaClass,
            false,
            "",
            {
                canInteract.set(false)
            },
            {
                intentInfo?.let {
                   loadFriendDetails(it.friendId)
                }
            }
        )
    }

    private fun handleAccessFlag(flag: String) {
        // Model "1" unlocks interaction at once; any other model waits 400 ms before unlocking.
        if (flag == "1") {
            canInteract.set(true)
        } else {
            DelayUtils.postDelayed(400L) {
                canInteract.set(true)
            }
        }
    }

    fun getLanguageText(): ObservableField<String> {
        return languageText
    }

    fun getPopularity(): ObservableField<Int> {
        return popularity
    }

    fun getLikeIcon(): ObservableField<Drawable> {
        return likeIcon
    }

    fun getButtonText(): ObservableField<String?> {
        return buttonText
    }

    fun getAvatarCommand(): ReplyCommand<*> {
        return avatarCommand
    }

    fun getClosePreviewCommand(): ReplyCommand<*> {
        return closePreviewCommand
    }

    fun getMoreCommand(): ReplyCommand<*> {
        return moreCommand
    }

    fun getAddCommand(): ReplyCommand<*> {
        return addCommand
    }

    fun getBackCommand(): ReplyCommand<*> {
        return backCommand
    }

    fun getIntentStack(): Stack<FriendActivityIntentInfo> {
        return intentStack
    }

    fun getShowAvatarPreview(): ObservableField<Boolean> {
        return showAvatarPreview
    }

    fun getCanInteract(): ObservableField<Boolean> {
        return canInteract
    }

    fun getAddFriendEnabled(): ObservableField<Boolean> {
        return addFriendEnabled
    }

    fun getShowAddButton(): ObservableField<Boolean> {
        return showAddButton
    }

    fun getFamilyLoading(): ObservableField<Boolean> {
        return familyLoading
    }

    fun getShowCompleteProfile(): ObservableField<Boolean> {
        return showCompleteProfile
    }

    fun finishActivity() {
        // Finishes only if the activity is not already finishing, but sends the back-to-home
        // message either way.
        if (!activity.isFinishing()) activity.finish()
        Messenger.getDefault().send("mySpaceBackToHome", "interstitial_ad_display")
    }

    fun getFamilyJoinVisibility(): ObservableField<Boolean> {
        return showFamilyJoin
    }

    fun getFamilyActionsVisibility(): ObservableField<Boolean> {
        return showFamilyActions
    }

    fun getFamilyStatusText(): ObservableField<String?> {
        return familyStatusText
    }

    fun getLikeCommand(): ReplyCommand<Any> {
        return likeCommand
    }

    /**
     * For the recruit owner this holds the server value times 1000; it is 0 by default and after
     * cancelling the publish.
     */
    fun getSurplusTime(): ObservableField<Long?> {
        return surplusTime
    }

    fun getFriend(): ObservableField<Friend> {
        return friend
    }

    fun getFriendId(): ObservableField<Long> {
        return friendId
    }

    fun getAvatarFrame(): ObservableField<String?> {
        return avatarFrame
    }

    override fun onDestroy() {
        super.onDestroy()
        // Drops every stacked intent info together with the view model.
        intentStack.clear()
    }

    override fun onPause() {
        super.onPause()
        // Acts only when leaving for good: interaction locks, the clothing restore state is reset,
        // and the dress group is attached in a posted runnable after the current frame.
        if (activity.isFinishing()) {
            canInteract.set(false)
            ClotheRefresher.setRestoreReady("", false, 0)
            binding?.getRoot()?.post(Runnable { openHomeRouter() })
        }
    }

    override fun onResume() {
        // Each resume turns off auto-play, sets the decorate index to 2 and posts the dress-view
        // attach, which then reloads details.
        super.onResume()
        DressManager.setAutoPlay(false)
        DecorateManager.currentIndex = 2
        binding?.getRoot()?.post(Runnable { openRouterOnResume() })
    }

    fun getActivity(): Activity {
        return activity
    }

    /**
     * Changes only the flag; the like icon stays as it is.
     */
    fun setLiked(liked: Boolean) {
        isLiked = liked
    }

    /**
     * Re-targets the view model at another person by replacing the activity, intent, friend and
     * source. With intent info it refills defaults, updates the profile prompt, starts a details
     * load and resets the button with the same rules as init. Unlike init, it does not push to
     * intentStack or recompute homestead, frame or nameplate. Without intent info the earlier
     * button state stays.
     */
    fun updateData(context: Activity,source: Int, intentInfo: FriendActivityIntentInfo?, friend:Friend?){
        this.activity = context
        this.intentInfo=intentInfo
        this.friend.set(if (friend != null) friend else Friend())
        this.sourceType=source
        intentInfo?.let {
            friendId.set(it.friendId)
            DefaultItemUtils.fillDefaultItems(decorationMap, false)
            // isSelf here reads the newly set friend, which is a blank Friend when none was
            // passed.
            updateProfileVisibility()
            loadFriendDetails(it.friendId)
            when (it.type) {
                0, 3 -> {
                    showAddButton.set(true)
                    addFriendEnabled.set(false)
                    buttonText.set(context.getString(R.string.send_message))
                }

                2 -> {
                    showAddButton.set(true)
                    addFriendEnabled.set(true)
                    buttonText.set(context.getString(R.string.add_friend))
                }

                1 -> {
                    showAddButton.set(true)
                    addFriendEnabled.set(false)
                    buttonText.set(context.getString(R.string.pass_friend_verify))
                }

                5 -> {
                    showAddButton.set(true)
                    addFriendEnabled.set(FamilyApplyState.applyStatus==0)
                    if (FamilyApplyState.surplusTime==it.friendId){
                        buttonText.set(if (FamilyApplyState.applyStatus==0) context.getString(R.string.family_click_here_to_add) else context.getString(R.string.app_family_tips_35))
                    }
                    showFamilyActions.set(FamilyApplyState.applyStatus==0)
                    showFamilyJoin.set(FamilyApplyState.applyStatus==0)
                }
            }
        }
    }
}

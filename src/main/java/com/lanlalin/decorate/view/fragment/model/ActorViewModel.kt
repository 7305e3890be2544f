/*
 * Backs the model-selection screen. It holds two switchable models, "1" and "2", plus an edit
 * state that parks currentModelId at "3". It exposes bound commands, observable fields and
 * one-shot events that the view reacts to. Selecting a model switches DecorateManager and
 * DressManager to it, reloads that model's worn clothes through ClothingInfoCache and broadcasts a
 * photo-list refresh. The start and reset commands enter and leave edit mode, saving and restoring
 * the previous id. Messenger tokens registered during construction drive re-initialisation,
 * avatar-path updates and full-body picture refreshes, and unregisterMessages drops them. Avatar
 * upload chains an icon upload into a user-info change handled by UserInfoChangeListener, which
 * ends by restoring the selection state.
 */
package com.lanlalin.decorate.view.fragment.model

import android.animation.ObjectAnimator
import android.app.Application
import android.content.Context
import android.graphics.drawable.Drawable
import android.os.CountDownTimer
import android.view.View
import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.databinding.BindingAdapter
import androidx.databinding.ObservableField
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.lanlalin.center.entity.AccountCenter
import com.lanlalin.center.router.manager.DressManager
import com.lanlalin.center.utils.DelayUtils
import com.lanlalin.center.utils.decorateinfo.DecorateManager
import com.lanlalin.center.web.UserApi
import com.lanlalin.clothes.ClothesManager
import com.lanlalin.common.base.app.BaseApplication
import com.lanlalin.common.base.app.mvvm.BaseModel
import com.lanlalin.common.base.app.mvvm.BaseViewModel
import com.lanlalin.common.base.event.SingleLiveEvent
import com.lanlalin.common.base.web.OnResponseListener
import com.lanlalin.common.command.ReplyCommand
import com.lanlalin.common.messenger.Messenger
import com.lanlalin.common.utils.SandboxLogUtils
import com.lanlalin.common.utils.SharedUtils
import com.lanlalin.common.widget.rv.msg.RefreshMsg
import com.lanlalin.decorate.R
import com.lanlalin.decorate.clothelogic.ClotheRefresher
import com.lanlalin.decorate.clothelogic.clothinginfo.ClothingInfoCache
import com.lanlalin.decorate.manager.DecorateEffectManager
import com.lanlalin.decorate.view.fragment.decorate.jumpdata.JumpData
import com.lanlalin.decorate.view.fragment.model.photo.PhotoConfig
import com.lanlalin.decorate.view.fragment.model.photo.PhotoListModel
import com.lanlalin.greendao.entity.User
import com.lanlalin.greendao.entity.dress.UsingCountWardrobeModel
import com.lanlalin.messager.MessageMediator
import com.lanlalin.repository.RepositoryProvider
import com.lanlalin.repository.dress.DressRepository
import java.io.File

/**
 * function: 用于管理模型
 */
class ActorViewModel(app: Application, private val repository: DressRepository) : BaseViewModel<BaseModel>(app) {
    /**
     * Kept so command lambdas and helpers can look up drawables and shared preferences after
     * construction.
     */
    private val application: Application = app
    val photoListModel: PhotoListModel = PhotoListModel(app)

    val photoConfig: PhotoConfig
    val loadingVisible: ObservableField<Boolean> = ObservableField(false)
    val finishEvent: SingleLiveEvent<*> = SingleLiveEvent<Any>()
    val closeEvent: SingleLiveEvent<*> = SingleLiveEvent<Any>()
    val windowStatusEvent: SingleLiveEvent<Boolean> = SingleLiveEvent<Boolean>()
    val clearModelEvent: SingleLiveEvent<*> = SingleLiveEvent<Any>()
    /**
     * Id to return to when edit mode ends: startCommand stores it before currentModelId becomes
     * "3", and resetCommand puts it back.
     */
    private var lastSelectedId = "1"
    /**
     * While true, both select commands do nothing, so a second switch cannot start until
     * restoreModelSelection clears it (and it only does so outside edit mode); the same value
     * drives the two rotation binding adapters below.
     */
    val modelSelected: ObservableField<Boolean> = ObservableField(false)
    /**
     * "1" or "2" for the two models, "3" while in edit mode; it is also the key used in useCounts
     * and resetUseCount.
     */
    val currentModelId: ObservableField<String> = ObservableField("1")
    val selectModel1Command: ReplyCommand<Any>
    val selectModel2Command: ReplyCommand<Any>
    val defaultModelPic: ObservableField<Drawable> = ObservableField(ContextCompat.getDrawable(app, R.mipmap.default_model_pic_boy))
    val modelPic2: ObservableField<Drawable> = ObservableField(ContextCompat.getDrawable(app, R.mipmap.model_2_pic_boy))
    /**
     * Persisted per user by toggleWindowCommand and read back by loadWindowStatus, which defaults
     * to expanded.
     */
    private var windowExpanded = true
    val arrowIcon: ObservableField<Drawable> = ObservableField(ContextCompat.getDrawable(app, R.mipmap.decorate_ic_model_arrow))
    val toggleWindowCommand: ReplyCommand<Any>
    val clearCommand: ReplyCommand<Any>
    val inEditMode: ObservableField<Boolean> = ObservableField(false)
    val startCommand: ReplyCommand<Any>
    val dressCommand: ReplyCommand<Any>
    val resetCommand: ReplyCommand<Any>
    val avatarChangedEvent: SingleLiveEvent<String> = SingleLiveEvent<String>()
    val pendingEvent: SingleLiveEvent<String> = SingleLiveEvent<String>()
    val model1Event: SingleLiveEvent<String> = SingleLiveEvent<String>()
    val model2Event: SingleLiveEvent<String> = SingleLiveEvent<String>()
    /**
     * Whether the dress action has already been triggered for each model, so repeated selects do
     * not call setDressAction again; onModelRemoteChanged resets both flags to false.
     */
    private var model1Loaded = false
    private var model2Loaded = false
    /**
     * Set only when startCommand had to clear modelSelected, so resetCommand knows whether to set
     * it back.
     */
    private var restoreIconPending = false
    /**
     * True when the current model's known use count is above zero.
     */
    val hasUsesLeft: ObservableField<Boolean> = ObservableField(false)
    /**
     * Use count per model id; -1 marks a count not fetched yet, which makes refreshUseState ask
     * the server.
     */
    val useCounts: MutableMap<String, Int> = mutableMapOf()

    /**
     * Needed because the view model takes a repository argument; the Application always comes from
     * BaseApplication.getApp(), not from the caller.
     */
    class Factory(val repository: DressRepository) : ViewModelProvider.NewInstanceFactory() {
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            @Suppress("UNCHECKED_CAST")
            return ActorViewModel(BaseApplication.getApp(), repository) as T
        }
    }

    init {
        photoConfig = PhotoConfig()

        // Ignored when not ready, while a previous switch is still marked selected, or when model
        // 1 is already current. Example: current "2" and modelSelected false give modelSelected
        // true, id "1", rotation 0.85, then a clothes load for the user, "1" and the account's
        // sex.
        selectModel1Command = ReplyCommand<Any> {
            if (!isUserLoggedIn()) return@ReplyCommand
            if (!modelSelected.get()!! && currentModelId.get() != "1") {
                modelSelected.set(true)
                currentModelId.set("1")
                val controller = DecorateManager
                controller.switchModel("1")
                DressManager.setDressTheme(controller.currentDecorateInfo.headShotPath)
                DressManager.setDressRotation(0.85f)
                // Arms the next uploadAvatar call; without this it would only restore the
                // selection and skip the upload.
                ClothesManager.getInstance().isUploadPending = true
                ClothingInfoCache.loadUsingDresses(AccountCenter.newInstance().userId.get()!!,
                        "1", AccountCenter.newInstance().sex.get()!!)
                // Only the first select since the last reset triggers setDressAction;
                // dispatchDecorateInfo and delayedOpenModel1 set the same flag.
                if (model1Loaded == false) {
                    model1Loaded = true
                    DressManager.setDressAction("1")
                }
                // Listeners on this token reload the photo action list for the newly selected
                // model.
                Messenger.getDefault().send(RefreshMsg.create(), "refresh.photo.action.list")
            }
        }

        // Same steps as the model 1 command, with id "2" and rotation 0.8.
        selectModel2Command = ReplyCommand<Any> {
            if (!isUserLoggedIn()) return@ReplyCommand
            if (!modelSelected.get()!! && currentModelId.get() != "2") {
                modelSelected.set(true)
                currentModelId.set("2")
                val controller = DecorateManager
                controller.switchModel("2")
                DressManager.setDressTheme(controller.currentDecorateInfo.headShotPath)
                DressManager.setDressRotation(0.8f)
                ClothesManager.getInstance().isUploadPending = true
                ClothingInfoCache.loadUsingDresses(AccountCenter.newInstance().userId.get()!!,
                        "2", AccountCenter.newInstance().sex.get()!!)
                if (model2Loaded == false) {
                    model2Loaded = true
                    DressManager.setDressAction("2")
                }
                Messenger.getDefault().send(RefreshMsg.create(), "refresh.photo.action.list")
            }
        }

        toggleWindowCommand = ReplyCommand<Any> {
            if (!isUserLoggedIn()) return@ReplyCommand
            // Flips the window state, swaps the arrow icon, notifies the view, and saves the state
            // under a key prefixed with the user id so each account keeps its own setting.
            windowExpanded = !windowExpanded
            arrowIcon.set(if (windowExpanded)
                ContextCompat.getDrawable(application, R.mipmap.decorate_ic_model_arrow)
            else
                ContextCompat.getDrawable(application, R.mipmap.decorate_ic_enter))
            windowStatusEvent.value = windowExpanded
            SharedUtils.putBoolean(application,
                    "${AccountCenter.newInstance().userId.get()}key.model.win.status",
                    windowExpanded)
        }

        clearCommand = ReplyCommand<Any> {
            if (!isUserLoggedIn()) return@ReplyCommand
            // Zeroes only the current model's count; the other model's count is kept.
            resetUseCount()
        }

        // Enters edit mode: remembers the current id (falling back to "1"), moves to "3", and
        // clears modelSelected, noting in restoreIconPending that it did so.
        startCommand = ReplyCommand<Any> {
            if (!isUserLoggedIn()) return@ReplyCommand
            inEditMode.set(true)
            lastSelectedId = currentModelId.get() ?: "1"
            currentModelId.set("3")
            if (modelSelected.get()!!) {
                modelSelected.set(false)
                restoreIconPending = true
            }
            StoreActionReport.report(30)
        }

        dressCommand = ReplyCommand<Any> {
            // Order matters: the start-screen message and the report go out before applySelection,
            // and selectedId must be non-null or the !! throws.
            Messenger.getDefault().sendNoMsg("key.start.screen.on.dress")
            StoreActionReport.report(6,
                    "", photoListModel.selectedId.get()!!, 0)
            photoListModel.applySelection()
        }

        // Leaves edit mode: clears the photo selection, puts back lastSelectedId, sets
        // modelSelected again only if startCommand had cleared it, then replays the model's effect
        // through applyModelDress.
        resetCommand = ReplyCommand<Any> {
            photoListModel.selectedId.set("_")
            inEditMode.set(false)
            currentModelId.set(lastSelectedId)
            if (restoreIconPending) {
                modelSelected.set(true)
                restoreIconPending = false
            }
            applyModelDress()
        }

        // Registration happens during construction, so every instance stays registered until
        // unregisterMessages is called.
        initMessenger()
    }

    /**
     * 重置模特穿戴的次数
     * 用于清空
     */
    private fun resetUseCount() {
        // The event tells the view to clear the model; setting the count to 0 (not -1) lets
        // refreshUseState answer from the map without a server query.
        clearModelEvent.call()
        hasUsesLeft.set(false)
        useCounts[currentModelId.get()!!] = 0
    }

    private fun isUserLoggedIn(): Boolean {
        // Every guarded command calls this first; a null readyState would throw on !!.
        return DecorateManager.readyState.get()!!
    }

    /**
     * 从服务器中更新使用次数
     */
    private fun refreshUseState(modelId: String) {
        // The first call seeds both ids with -1. Example: counts {"1": 3, "2": -1} and modelId "1"
        // set hasUsesLeft true with no request; modelId "2" falls through to the request.
        if (useCounts.isEmpty()) {
            useCounts["1"] = -1
            useCounts["2"] = -1
        }
        if (modelId == "1") {
            if (useCounts["1"] != null && useCounts["1"] != -1) {
                hasUsesLeft.set(useCounts["1"]!! > 0)
                return
            }
        } else if (modelId == "2") {
            if (useCounts["2"] != null && useCounts["2"] != -1) {
                hasUsesLeft.set(useCounts["2"]!! > 0)
                return
            }
        }
        // The result is stored under the model id that was current when the request was sent.
        val requestedId = currentModelId.get()!!
        // The error callbacks leave hasUsesLeft and the cached count unchanged, so the next call
        // for that model asks the server again.
        RepositoryProvider.getDressRepository().queryUseCount(requestedId,
                object : OnResponseListener<UsingCountWardrobeModel>() {
                    override fun onError(code: Int, error: String?) {

                    }

                    override fun onServerError(errorCode: Int) {

                    }

                    override fun onSuccess(useCount: UsingCountWardrobeModel?) {
                        if (useCount == null)
                            return
                        // If the user switched models while waiting, the answer is cached but
                        // hasUsesLeft is left alone.
                        if (requestedId == currentModelId.get()) {
                            hasUsesLeft.set(useCount.value > 0)
                        }
                        useCounts[requestedId] = useCount.value
                    }
                })
    }

    fun resetUseCountIfNeeded() {
        // Counts are cleared only when JumpData reports pending data.
        if (JumpData.hasData()) {
            resetUseCount()
        }
    }

    fun unregisterMessages() {
        // Removes the Messenger registrations made in initMessenger and the MessageMediator entry
        // for this class.
        Messenger.getDefault().unregister(this)
        MessageMediator.unRegisterMsg(ActorViewModel::class.java)
    }

    fun hideModelPanel() {
        // Hides the loading flag before the view is told to close.
        loadingVisible.set(false)
        closeEvent.call()
    }

    fun startDelayedModelInit() {
        // Used as a single 400 ms delay: the interval is longer than the total, and onTick does
        // nothing.
        object : CountDownTimer(400L, 1000L) {
            override fun onTick(millisUntilFinished: Long) {}
            override fun onFinish() {
                DressManager.applyWholeDressShown()
                val controller = DecorateManager
                // Model 1 only needs its rotation; any other model also re-applies its headshot
                // theme.
                if (controller.currentModelNumber == "1") {
                    DressManager.setDressRotation(0.85f)
                } else {
                    DressManager.setDressTheme(controller.currentDecorateInfo.headShotPath)
                    DressManager.setDressRotation(0.8f)
                }
                // When the index is not 0 it is reset, and showing the panel, marking restore
                // ready and the dress action all wait for the clothes load callback; otherwise
                // they run at once and the photo list is refreshed.
                if (controller.currentIndex != 0) {
                    controller.currentIndex = 0
                    ClothingInfoCache.loadUsingDresses(
                            AccountCenter.newInstance().userId.get()!!,
                            currentModelId.get()!!,
                            AccountCenter.newInstance().sex.get()!!
                    ) {
                        triggerShowModelPanel(this@ActorViewModel)
                        ClotheRefresher.setRestoreReady(currentModelId.get()!!, true, AccountCenter.newInstance().sex.get()!!)
                        DressManager.setDressAction(currentModelId.get()!!)
                    }
                } else {
                    triggerShowModelPanel(this@ActorViewModel)
                    ClotheRefresher.setRestoreReady(controller.currentModelNumber, true, AccountCenter.newInstance().sex.get()!!)
                    photoListModel.refresh()
                }
            }
        }.start()
    }

    fun requestFinish() {
        finishEvent.call()
    }

    private fun showModelPanel() {
        // Model 1 shows the loading flag at once; any other model gets it after 400 ms through
        // DelayUtils.
        if (DecorateManager.currentModelNumber == "1") {
            loadingVisible.set(true)
        } else {
            DelayUtils.postDelayed(400L) {
                onShowModelPanelDelayed(this)
            }
        }
    }

    /**
     * Called on every exit of the avatar upload chain so the select commands work again;
     * restoreIconPending is cleared even in edit mode, where modelSelected is left as it is.
     */
    private fun restoreModelSelection() {
        if (!inEditMode.get()!!) {
            modelSelected.set(false)
        }
        restoreIconPending = false
    }

    private fun applyModelDress() {
        // Plays the first cached dress whose resource id contains "idle" or "action"; otherwise it
        // falls back to the model's init resource. Example: no match and id "2" use coat 14, and
        // id "1" uses 5.
        for (info in ClothingInfoCache.dressInfos) {
            if (info.resourceId.contains("idle") || info.resourceId.contains("action")) {
                DecorateEffectManager.playEffect(info.resourceId)
                return
            }
        }
        val controller = DecorateManager
        val modelId = currentModelId.get()!!
        val defaultCoat = if (currentModelId.get() == "1") 5L else 14L
        DecorateEffectManager.playEffect(controller.getInitResourceId(modelId, defaultCoat, AccountCenter.newInstance().sex.get()!!))
    }

    /**
     * Chain: pending flag, file exists, uploadIcon, then changeInfo handled by
     * UserInfoChangeListener. Every failure branch restores the selection.
     */
    fun uploadAvatar(context: Context?, savePath: String) {
        if (!ClothesManager.getInstance().isUploadPending) {
            restoreModelSelection()
            return
        }
        // Cleared before the upload starts, so a second call does nothing until the flag is set
        // again.
        ClothesManager.getInstance().isUploadPending = false
        val file = File(savePath)
        if (!file.exists()) {
            restoreModelSelection()
            return
        }
        UserApi.uploadIcon(context, file, "decorateAvatar.png", object : OnResponseListener<String>() {
            override fun onError(code: Int, error: String?) {
                restoreModelSelection()
            }

            override fun onServerError(errorCode: Int) {
                restoreModelSelection()
            }

            override fun onSuccess(result: String?) {
                if (result.isNullOrEmpty()) {
                    restoreModelSelection()
                    return
                }
                val user = User().apply {
                    decorationPicUrl = result
                    // picType falls back to 0 when the account holds none.
                    picType = AccountCenter.newInstance().picType.get() ?: 0
                }
                UserApi.changeInfo(context, user, UserInfoChangeListener(this@ActorViewModel, file))
            }
        })
    }

    /**
     * Only logs and uploads: nothing restores the selection here, and a missing file is skipped
     * without any callback.
     */
    fun uploadEchoesImage(context: Context?, savePath: String) {
        SandboxLogUtils.tag("updateProfileDetail").d("uploadPersonalEchoesImage savePath = $savePath")
        val file = File(savePath)
        if (file.exists()) {
            UserApi.uploadIcon(context, file, "personalEchoes.png", UploadEchoesCallback(context, file))
        }
    }

    override fun initMessenger() {
        // Three tokens: a remote model change re-runs initModelState, an avatar path is stored in
        // avatarChangedEvent for recordAvatarClothe, and a model-picture path is routed to the
        // model events.
        Messenger.getDefault().registerByObject(this, "token.model.remote") {
            onModelRemoteChanged(this)
        }

        Messenger.getDefault().registerByObject(this, "token.upload.avatar.info.after.changed.cloth", String::class.java) { path ->
            onAvatarChanged(this, path)
        }

        Messenger.getDefault().registerByObject(this, "token.refresh.model.pic", String::class.java) { path ->
            onRefreshModelPic(this, path)
        }
    }

    private fun initModelState() {
        // Sex 1 and 2 pick the boy and girl pictures; any other value keeps the current drawables.
        if (AccountCenter.newInstance().sex.get() == 1) {
            defaultModelPic.set(ContextCompat.getDrawable(application, R.mipmap.default_model_pic_boy))
            modelPic2.set(ContextCompat.getDrawable(application, R.mipmap.model_2_pic_boy))
        } else if (AccountCenter.newInstance().sex.get() == 2) {
            defaultModelPic.set(ContextCompat.getDrawable(application, R.mipmap.default_model_pic_girl))
            modelPic2.set(ContextCompat.getDrawable(application, R.mipmap.model_2_pic_girl))
        }
        val controller = DecorateManager
        val modelNumber = controller.currentModelNumber
        // Syncs the id with DecorateManager before the clothes load, the picture dispatch, the
        // window state and the use-count refresh, all of which read it.
        currentModelId.set(modelNumber)
        ClothingInfoCache.loadUsingDresses(
                AccountCenter.newInstance().userId.get()!!.toLong(),
                modelNumber,
                AccountCenter.newInstance().sex.get()!!,
                null
        )
        dispatchDecorateInfo()
        loadWindowStatus()
        refreshUseState(currentModelId.get()!!)
        Messenger.getDefault().send(RefreshMsg.create(), "refresh.photo.action.list")
    }

    /**
     * Each model with a saved full-body path pushes it to its event and counts as loaded. A model
     * without one gets its dress action after 1 s, but only if it is current; a non-current model
     * without a picture gets nothing.
     */
    private fun dispatchDecorateInfo() {
        val controller = DecorateManager
        val primarySaved = controller.decorateMap["1"]?.fullBodyShotPath ?: ""
        val secondarySaved = controller.decorateMap["2"]?.fullBodyShotPath ?: ""

        if (primarySaved.isNotEmpty()) {
            model1Event.value = primarySaved
            model1Loaded = true
        } else if (currentModelId.get() == "1") {
            DelayUtils.postDelayed(1000L) {
                delayedOpenModel1(this)
            }
        }

        if (secondarySaved.isNotEmpty()) {
            model2Event.value = secondarySaved
            model2Loaded = true
        } else if (currentModelId.get() == "2") {
            DelayUtils.postDelayed(1000L) {
                delayedOpenModel2(this)
            }
        }
    }

    private fun loadWindowStatus() {
        // Defaults to expanded when nothing is saved for this user.
        windowExpanded = SharedUtils.getBoolean(application,
                "${AccountCenter.newInstance().userId.get()}key.model.win.status", true)
        windowStatusEvent.value = windowExpanded
        arrowIcon.set(if (windowExpanded)
            ContextCompat.getDrawable(application, R.mipmap.decorate_ic_model_arrow)
        else
            ContextCompat.getDrawable(application, R.mipmap.decorate_ic_enter))
    }

    /** Clothes changed on the avatar since the last record: 1 while the engine holds unsaved changes. */
    val arg_isAvatarChanged: Int
        get() = if (ClothesManager.getInstance().isDirty) 1 else 0

    /** The model the dress plan is asked for. */
    val arg_dressType: Int
        get() = currentModelId.get()?.toIntOrNull() ?: 1

    /** Built once by ActorFragment and shown again on later changes. */
    var dressDialog: DressDialog? = null

    /** Confirms the changed clothes: the new avatar picture is uploaded as the player's avatar. */
    fun recordAvatarClothe() {
        // Forcing isUploadPending true makes uploadAvatar skip its first check; the path is the
        // last one delivered through avatarChangedEvent.
        ClothesManager.getInstance().isDirty = false
        ClothesManager.getInstance().isUploadPending = true
        uploadAvatar(application, avatarChangedEvent.value ?: "")
    }

    /** Keeps the current model's look: the engine saves the model's full-body picture. */
    fun recordStoreClothe() {
        DressManager.setDressAction(currentModelId.get() ?: "1")
    }

    /**
     * Static helpers reach the private members of the instance passed in, so callbacks and other
     * classes can drive it.
     */
    companion object {

        /**
         * Shared by all instances. Each animator is built once and retargeted to the ImageView
         * passed in on later calls.
         */
        var moveAnimator: ObjectAnimator? = null
        var loadingAnimator: ObjectAnimator? = null

        /**
         * Spins while changeModel is false and is hidden once it turns true. One shared animator
         * (500 ms per turn, repeating without end) is retargeted on each bind, so the latest bound
         * view takes it over.
         */
        @JvmStatic
        @BindingAdapter("modelLoading", requireAll = false)
        fun initModel(icon: ImageView, changeModel: ObservableField<Boolean>) {
            if (loadingAnimator == null) {
                loadingAnimator = ObjectAnimator.ofFloat(icon, "rotation", 0f, 360f)
                loadingAnimator?.duration = 500L
                loadingAnimator?.repeatCount = -1
            }
            loadingAnimator?.target = icon
            if (changeModel.get()!!) {
                loadingAnimator?.cancel()
                icon.visibility = View.GONE
            } else {
                icon.visibility = View.VISIBLE
                loadingAnimator?.start()
            }
        }

        /**
         * The opposite of initModel: it shows and spins while changeModel is true and stops and
         * hides when it is false.
         */
        @JvmStatic
        @BindingAdapter("changeModelLoading", requireAll = false)
        fun moveIconWhenChoose(icon: ImageView, changeModel: ObservableField<Boolean>) {
            if (moveAnimator == null) {
                moveAnimator = ObjectAnimator.ofFloat(icon, "rotation", 0f, 360f)
                moveAnimator?.duration = 500L
                moveAnimator?.repeatCount = -1
            }
            moveAnimator?.target = icon
            if (changeModel.get()!!) {
                icon.visibility = View.VISIBLE
                moveAnimator?.start()
            } else {
                moveAnimator?.cancel()
                icon.visibility = View.GONE
            }
        }

        private fun onModelRemoteChanged(viewModel: ActorViewModel) {
            // Clearing both flags lets the next select trigger setDressAction again before the
            // state is rebuilt.
            viewModel.model1Loaded = false
            viewModel.model2Loaded = false
            viewModel.initModelState()
        }

        private fun onAvatarChanged(viewModel: ActorViewModel, path: String) {
            viewModel.avatarChangedEvent.value = path
        }

        private fun onRefreshModelPic(viewModel: ActorViewModel, path: String) {
            val controller = DecorateManager
            // Matches by substring against each bean's picture name, so one path may hit several
            // beans; the saved path is updated even when nothing matches.
            for (bean in controller.decorateList) {
                if (path.contains(bean.fullBodyPicName)) {
                    if (bean.modelNumber == "1") {
                        viewModel.model1Event.value = path
                    } else if (bean.modelNumber == "2") {
                        viewModel.model2Event.value = path
                    }
                }
            }
            controller.updateSavedPath(path)
        }

        /**
         * Runs 1 s after dispatchDecorateInfo found no saved picture for model 1.
         */
        private fun delayedOpenModel1(viewModel: ActorViewModel) {
            DressManager.setDressAction("1")
            viewModel.model1Loaded = true
        }

        private fun delayedOpenModel2(viewModel: ActorViewModel) {
            DressManager.setDressAction("2")
            viewModel.model2Loaded = true
        }

        /**
         * Public entry points let UserInfoChangeListener and delayed callbacks reach private
         * members.
         */
        fun triggerShowModelPanel(viewModel: ActorViewModel) {
            viewModel.showModelPanel()
        }

        fun triggerRestoreSelection(viewModel: ActorViewModel) {
            viewModel.restoreModelSelection()
        }

        private fun onShowModelPanelDelayed(viewModel: ActorViewModel) {
            viewModel.loadingVisible.set(true)
        }
    }
}

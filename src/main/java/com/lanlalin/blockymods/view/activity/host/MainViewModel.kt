/*
 * Keeps the main screen's UI state and turns invite messages, dress choices, token expiry and HTTP
 * errors into one-shot events for the hosting view. Each incoming party, play-game or beta invite
 * stores its message and an invite mode. showPartyDialog then either hides the dialog or emits
 * dialog info whose text resource depends on that mode. The accept and decline commands later send
 * that same mode and the stored messages back in a handle event. Construction registers messenger
 * callbacks, which onDestroy removes, and starts a timer that hides the splash after a stored
 * delay.
 */
package com.lanlalin.blockymods.view.activity.host

import android.app.Application
import android.os.CountDownTimer
import androidx.databinding.ObservableField
import com.google.gson.Gson
import com.lanlalin.blockymods.R
import com.lanlalin.center.entity.AccountCenter
import com.lanlalin.center.entity.AppInfoCenter
import com.lanlalin.center.entity.ReportInfo
import com.lanlalin.center.router.moduleInfo.game.EnterRealmsResult
import com.lanlalin.center.web.error.HttpErrorResponseUtils
import com.lanlalin.common.base.app.BaseApplication
import com.lanlalin.common.base.app.mvvm.BaseModel
import com.lanlalin.common.base.app.mvvm.BaseViewModel
import com.lanlalin.common.base.event.SingleLiveEvent
import com.lanlalin.common.command.ReplyCommand
import com.lanlalin.common.messenger.Messenger
import com.lanlalin.common.utils.InProcessSharedUtils
import com.lanlalin.common.utils.SharedUtils
import com.lanlalin.greendao.entity.InviteMessage
import com.lanlalin.greendao.entity.dress.SingleDressInfo
import com.lanlalin.greendao.entity.dress.SuitDressInfo
import com.lanlalin.imchat.message.entity.InviteBetaMessage
import com.lanlalin.imchat.message.entity.InvitePlayGameMessage
import com.lanlalin.imchat.message.entity.InviteTeamMessage
import com.lanlalin.messager.utils.MultiThreadHelper
import io.rong.imlib.model.Message
import retrofit2.HttpException

class MainViewModel(application: Application) : BaseViewModel<BaseModel>(application) {

    /**
     * lockInvite sets this false while emitting true on enableEvent, and unlockInvite does the
     * reverse, so observers of enableEvent receive the inverse of this flag.
     */
    private var inviteEnabled = false

    /**
     * textRes is a string resource id, or 0 when inviteMode is outside 0..2.
     */
    class InviteDialogInfo(
        val avatarFrame: String?, val captainPicUrl: String?,
        val colorfulNickName: String?, val captainName: String?,
        val gameName: String?, val textRes: Int
    )

    /**
     * Both stored messages are passed whatever the mode, so the mode is what tells an observer
     * which one the current invite set.
     */
    data class InviteHandleInfo(
        val accept: Boolean, val mode: Int,
        val invitePartyMsg: InviteMessage?, val invitePlayGameMsg: InvitePlayGameMessage?
    )

    class DressSelectInfo(
        val singleDress: SingleDressInfo?,
        val suitDress: SuitDressInfo?, val replace: Boolean
    )

    /**
     * One-shot channels the view observes; the Any-typed ones are fired with call() and carry no
     * payload.
     */
    class ViewEvents {
        val enableEvent = SingleLiveEvent<Boolean>()
        val toastEvent = SingleLiveEvent<String>()
        val reportEvent = SingleLiveEvent<ReportInfo>()
        val dialogEvent = SingleLiveEvent<InviteDialogInfo>()
        val dismissEvent = SingleLiveEvent<Any>()
        val handleEvent = SingleLiveEvent<InviteHandleInfo>()
        val dressEvent = SingleLiveEvent<DressSelectInfo>()
        val updateBgEvent = SingleLiveEvent<Any>()
        val loginEvent = SingleLiveEvent<Any>()
        val closeEvent = SingleLiveEvent<Any>()
    }

    private val adVisible = ObservableField<Boolean>(false)
    private val partyDialogVisible = ObservableField<Boolean>(false)
    /**
     * Public and true from the start, so the splash shows until startSplashTimer's delayed task
     * clears it.
     */
    val splashVisible = ObservableField<Boolean>(true)
    private val loginPageVisible = ObservableField<Boolean>(false)

    /**
     * Written by showPartyInvite, showPlayGameInvite and showBetaInvite before showPartyDialog
     * reads it, and echoed back by acceptInvite and declineInvite.
     */
    private var inviteMode = 0
    private var playGameInvite: InvitePlayGameMessage? = null
    private var partyInvite: InviteMessage? = null
    /**
     * Guards handleTokenExpired so repeated expiry notices log out only once, until
     * setTokenHandled(false) re-arms it.
     */
    private var tokenHandled = false
    private var realmsResult: EnterRealmsResult? = null

    private val events = ViewEvents()
    /**
     * Exposed through getAcceptCommand and getDeclineCommand; both close the dialog and emit
     * handleEvent, differing only in the accept flag.
     */
    private val acceptCommand: ReplyCommand<*> = ReplyCommand<Any?> { acceptInviteCallback() }

    private val declineCommand: ReplyCommand<*> = ReplyCommand<Any?> { declineInviteCallback() }

    private val maxAttempts: Long = 40L
    private val retryDelayMs: Long = 1000L

    /**
     * Registration runs first, so both messenger tokens are handled while the splash is still
     * showing.
     */
    init {
        initMessenger()
        startSplashTimer()
    }

    /**
     * The delay is read from SharedUtils under "app.splash.ad.over.time"; with nothing stored it
     * is 4000, so the splash hides about 4 s after construction.
     */
    private fun startSplashTimer() {
        MultiThreadHelper.postDelay({
            splashVisible.set(false)
        }, SharedUtils.getLong(
            BaseApplication.getContext(),
            "app.splash.ad.over.time", 4000L
        ))
    }

    /**
     * Each callback only changes local state or fires an event; the view reacts to
     * loginPageVisible or updateBgEvent.
     */
    override fun initMessenger() {
        Messenger.getDefault().registerByObject(
            this, "token.update.using.material.bg"
        ) { onUpdateMaterialBg() }
        Messenger.getDefault().registerByObject(
            this, "token.login.page.show"
        ) { showLoginPage() }
    }

    /**
     * The report is stored as JSON under "report.info" before reportEvent fires, so the stored
     * copy is written even if no observer is attached.
     */
    fun onHttpError(httpException: HttpException?) {
        val reportInfo = HttpErrorResponseUtils.getReportInfo(httpException)
        SharedUtils.putString(getApplication(), "report.info", Gson().toJson(reportInfo))
        events.reportEvent.setValue(reportInfo)
    }

    fun lockInvite() {
        inviteEnabled = false
        events.enableEvent.setValue(true)
    }

    fun unlockInvite() {
        inviteEnabled = true
        events.enableEvent.setValue(false)
    }

    fun getInviteEnabled(): Boolean = inviteEnabled

    fun setInviteEnabled(newValue: Boolean) {
        inviteEnabled = newValue
    }

    fun onEnterPage() {}

    /**
     * First call: marks the auth token as failed, clears login and token, saves the account,
     * notifies "token.account" subscribers with 3 and toasts messageToken; later calls do nothing
     * while tokenHandled stays true.
     */
    fun handleTokenExpired(messageToken: String) {
        if (!tokenHandled) {
            tokenHandled = true
            AppInfoCenter.newInstance().setAuthTokenSuccess(false)
            AccountCenter.newInstance().login.set(false)
            AccountCenter.newInstance().token.set("")
            AccountCenter.putAccountInfo()
            Messenger.getDefault().send(3, "token.account")
            events.toastEvent.setValue(messageToken)
        }
    }

    fun setTokenHandled(newValue: Boolean) {
        tokenHandled = newValue
    }

    fun getLoginPageVisible(): ObservableField<Boolean> = loginPageVisible

    private fun showLoginPage() {
        loginPageVisible.set(true)
    }

    private fun onUpdateMaterialBg() {
        events.updateBgEvent.call()
    }

    /**
     * replace defaults to false, which is what applyDressInfo passes.
     */
    fun postDressInfo(
        single: SingleDressInfo?,
        suit: SuitDressInfo?, replace: Boolean = false
    ) {
        events.dressEvent.setValue(DressSelectInfo(single, suit, replace))
    }

    fun applyDressInfo(single: SingleDressInfo?, suit: SuitDressInfo?) {
        postDressInfo(single, suit)
    }

    private fun acceptInviteCallback() {
        acceptInvite()
    }

    private fun declineInviteCallback() {
        declineInvite()
    }

    /**
     * Hides the dialog before emitting, so the view closes it even when it ignores the handle
     * event.
     */
    private fun acceptInvite() {
        partyDialogVisible.set(false)
        events.handleEvent.setValue(InviteHandleInfo(true, inviteMode, partyInvite, playGameInvite))
    }

    private fun declineInvite() {
        partyDialogVisible.set(false)
        events.handleEvent.setValue(InviteHandleInfo(false, inviteMode, partyInvite, playGameInvite))
    }

    /**
     * The in-process flag defaults to true and is cleared only by suppressPartyDialog; when it is
     * off, the dialog is hidden and no dialogEvent fires, though the caller has already stored the
     * mode and message.
     */
    private fun showPartyDialog(
        avatarFrame: String, captainPicUrl: String,
        colorfulNickName: String, captainName: String, gameName: String
    ) {
        val showDialog = InProcessSharedUtils.getBoolean(
            getApplication(),
            "share.key.show.party.dialog", true
        )
        if (!showDialog) {
            partyDialogVisible.set(false)
            return
        }
        partyDialogVisible.set(true)
        // 0: party invite, 1: play-game invite, 2: beta invite
        val tips = when (inviteMode) {
            0 -> R.string.party_join_game_introduce
            1 -> R.string.invite_join_game_introduce
            2 -> R.string.invite_test_dialog_msg
            else -> 0
        }
        // Example: showPlayGameInvite sets mode 1, so tips is R.string.invite_join_game_introduce
        // and the view receives the captain's details with that text.
        events.dialogEvent.setValue(
            InviteDialogInfo(
                avatarFrame,
                captainPicUrl, colorfulNickName, captainName, gameName, tips
            )
        )
    }

    fun getPartyDialogVisible(): ObservableField<Boolean> = partyDialogVisible

    fun getAdVisible(): ObservableField<Boolean> = adVisible

    /**
     * Each call starts its own timer, so calls at 0 s and 10 s re-enable the dialog at 15 s, when
     * the first timer finishes.
     */
    fun suppressPartyDialog() {
        InProcessSharedUtils.putBoolean(getApplication(), "share.key.show.party.dialog", false)
        // allow the party dialog again after 15 seconds
        object : CountDownTimer(15000L, 1000L) {
            override fun onTick(millisUntilFinished: Long) {}

            // onFinish re-enables the dialog by setting the in-process flag back to true.
            override fun onFinish() {
                InProcessSharedUtils.putBoolean(
                    getApplication(),
                    "share.key.show.party.dialog", true
                )
            }
        }.start()
    }

    /**
     * Mode 0 with the party message; playGameInvite keeps whatever value it had before.
     */
    fun showPartyInvite(inviteMessage: InviteMessage) {
        inviteMode = 0
        partyInvite = inviteMessage
        showPartyDialog(
            inviteMessage.getAvatarFrame(), inviteMessage.getCaptainPicUrl(),
            inviteMessage.getColorfulNickName(), inviteMessage.getCaptainName(), inviteMessage.getGameName()
        )
    }

    /**
     * A null result is ignored and the previous one kept; a non-null one is stored and marked as a
     * team entry.
     */
    fun setRealmsResult(result: EnterRealmsResult?) {
        result?.let {
            realmsResult = result
            result.setTeam(true)
        }
    }

    /**
     * Clears only the team flag; the stored result stays available through getRealmsResult.
     */
    fun clearRealmsTeam() {
        realmsResult?.setTeam(false)
    }

    fun showPlayGameInvite(message: InvitePlayGameMessage) {
        inviteMode = 1
        playGameInvite = message
        showPartyDialog(
            message.avatarFrame, message.captainPicUrl, message.colorfulNickName,
            message.captainName, message.gameName
        )
    }

    /**
     * Beta invites reuse partyInvite, so they overwrite any stored party invite and are told apart
     * only by mode 2.
     */
    fun showBetaInvite(message: InviteMessage) {
        inviteMode = 2
        partyInvite = message
        showPartyDialog(
            message.getAvatarFrame(), message.getCaptainPicUrl(),
            message.getColorfulNickName(), message.getCaptainName(), message.getGameName()
        )
    }

    /**
     * The cast throws if the message content is not an InviteTeamMessage; every field comes from
     * the content except the UId, which is taken from the message itself.
     */
    fun convertTeamInvite(message: Message): InviteMessage {
        val content = message.getContent() as InviteTeamMessage
        return InviteMessage(
            content.getGameName(), content.getGameType(), content.getPicUrl(),
            content.getCaptainPicUrl(), content.getCaptainId(),
            content.getChatRoomId(), content.getCaptainName(),
            content.getTeamId(), content.getGameVersion(), content.getRoomName(),
            content.getMaxMember(), content.getMemberCount(), content.getTeamCount(),
            content.getTeamType(), content.getPsid(), content.getIsNewEngine(),
            content.getIsUgcGame(), content.getStartParams(), message.getUId(),
            content.getAvatarFrame(), content.getColorfulNickName(),
            content.getTeamMem(), content.getInviter(), content.getPassword(),
            content.getLanguage()
        )
    }

    /**
     * Same mapping as convertTeamInvite, but inviter, password and language, which
     * InviteBetaMessage does not supply, are filled with 0L and empty strings.
     */
    fun convertBetaInvite(message: Message): InviteMessage {
        val content = message.getContent() as InviteBetaMessage
        return InviteMessage(
            content.getGameName(), content.getGameType(), content.getPicUrl(),
            content.getCaptainPicUrl(), content.getCaptainId(),
            content.getChatRoomId(), content.getCaptainName(),
            content.getTeamId(), content.getGameVersion(), content.getRoomName(),
            content.getMaxMember(), content.getMemberCount(), content.getTeamCount(),
            content.getTeamType(), content.getPsid(), content.getIsNewEngine(),
            content.getIsUgc(), content.getStartParams(), message.getUId(),
            content.getAvatarFrame(), content.getColorfulNickName(),
            content.getTeamMem(), 0L, "", ""
        )
    }

    fun getAcceptCommand(): ReplyCommand<*> = acceptCommand

    fun getDeclineCommand(): ReplyCommand<*> = declineCommand

    fun getEvents(): ViewEvents = events

    fun getRealmsResult(): EnterRealmsResult? = realmsResult

    /**
     * Removes both registrations made in initMessenger so the messenger no longer calls this view
     * model.
     */
    override fun onDestroy() {
        Messenger.getDefault().unregister(this)
    }

    /**
     * Payload-free signal; the view decides what to dismiss.
     */
    fun fireDismissEvent() {
        events.dismissEvent.call()
    }
}

/*
 * A ConstraintLayout card that shows download progress for one game and reacts to app-wide
 * messages. bindGame swaps in a fresh GameDownloadViewManager sharing resObservable and
 * showLoadingStatus, shows the card, records the game and current user id, and seeds the progress
 * state from DownloadInfoCenter. Messenger messages hide the card when that game is entered or the
 * account changes, or report events when it is shown. destroyView must be called to unregister
 * those messages and release the manager.
 */
package com.lanlalin.blockymods.utils

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.ObservableField
import androidx.fragment.app.Fragment
import com.lanlalin.blockymods.R
import com.lanlalin.blockymods.databinding.HomeDownloadViewBinding
import com.lanlalin.businessevent.DownloadEvent
import com.lanlalin.center.download.entity.DownloadInfoCenter
import com.lanlalin.center.entity.AccountCenter
import com.lanlalin.center.utils.GameIdUtils
import com.lanlalin.center.utils.GameTypeUtils
import com.lanlalin.common.base.app.BaseApplication
import com.lanlalin.common.command.ReplyCommand
import com.lanlalin.common.messenger.Messenger
import com.lanlalin.gamedetail.utils.ResUpdateChecker
import com.lanlalin.gamedetail.view.fragment.detail.usecase.resdownload.ResDownloadUseCase2
import com.lanlalin.greendao.entity.Game

class HomeDownloadView : ConstraintLayout {

    /**
     * Captured in bindGame; compared as a string with the payload of the account-switch message.
     */
    var lastUserId: Long? = null
    var lastGame: Game? = null

    /**
     * Created anew for each bound game and released and nulled before a rebind or in destroyView.
     */
    var downloadViewManager: GameDownloadViewManager? = null

    var binding: HomeDownloadViewBinding? = null

    // region observables
    var resObservable: ResDownloadUseCase2 = ResDownloadUseCase2()
    /**
     * While this is not true, enterOrRetry reports an event before asking the manager to show
     * progress.
     */
    var showLoadingStatus: ObservableField<Boolean> = ObservableField(false)

    var gameName: ObservableField<String> = ObservableField("")
    var gamePic: ObservableField<String> = ObservableField("")

    var downloadProgressTextPrefix: ObservableField<String> = ObservableField("")

    // endregion


    var onEnterOrRetry = ReplyCommand<Any> {
        enterOrRetry()
    }

    var onClose = ReplyCommand<Any> {
        closeFromUser(this)
    }

    companion object {

        /**
         * Runs only while visible. It reports code 1, then 4 if progress is shown, then 2 with the
         * text if the progress text is non-empty. A missing game id returns before any report.
         */
        private fun reportDownloadView(downloadView: HomeDownloadView) {
            if (downloadView.visibility == View.VISIBLE) {

                DownloadEvent.reportDownloadGame(
                    1,
                    downloadView.lastGame?.gameId ?: return
                )

                if (downloadView.resObservable.showProgress()?.get() == true) {
                    DownloadEvent.reportDownloadGame(

                        4,
                        downloadView.lastGame?.gameId ?: return
                    )
                }

                if (downloadView.resObservable.progressText()
                        ?.get()?.isNotEmpty() == true
                ) {
                    DownloadEvent.reportDownloadGame(
                        2,
                        downloadView.lastGame?.gameId ?: return,
                        downloadView.resObservable.progressText()
                            ?.get()
                    )
                }
            }
        }

        private fun hideAfterEnterGame(downloadView: HomeDownloadView, gameId: String) {
            // The incoming message id is passed first, so the special-game test uses it. A null
            // lastGame or game id returns without hiding.
            if (downloadView.isSameGame(gameId, downloadView.lastGame?.gameId ?: return)) {
                downloadView.visibility = View.GONE
            }
        }

        private fun closeFromUser(downloadView: HomeDownloadView) {
            // Hides first, so a null game id skips only the report.
            downloadView.visibility = View.GONE

            DownloadEvent.reportDownloadGame(
                5,
                downloadView.lastGame?.gameId ?: return
            )
        }

        private fun hideIfAccountChanged(downloadView: HomeDownloadView, user: String?) {
            // A null payload always hides. Example: lastUserId 42 stays visible for "42" and hides
            // for "43".
            if (user == null || user != downloadView.lastUserId.toString()) {
                downloadView.visibility = View.GONE
            }
        }
    }

    init {
        // Inflation comes first so the binding exists before any message handler or property
        // update touches it.
        inflateBinding()
        registerMessages()

        downloadProgressTextPrefix.set(BaseApplication.getContext().getString(R.string.home_download_game_loading))
    }


    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    private fun enterOrRetry() {
        // State is 6 when the progress text is null or empty, otherwise 3. A null game id returns
        // here and also skips showHomeProgress.
        if (showLoadingStatus.get() != true) {
            val downloadState = if (resObservable.progressText()?.get().isNullOrEmpty()) {
                6
            } else {
                3
            }
            DownloadEvent.reportDownloadGame(
                downloadState,
                lastGame?.gameId ?: return
            )
        }

        downloadViewManager?.showHomeProgress(context)
    }

    private fun registerMessages() {
        // All three handlers are registered with this view as owner, so unregister(this) in
        // destroyView removes them together.
        Messenger.getDefault().registerByObject(this, "token.close.home.download.view.after.enter.game", String::class.java) {
            hideAfterEnterGame(this, it)
        }
        Messenger.getDefault().registerByObject(this, "token.close.home.download.view.after.switch.account", String::class.java) {
            hideIfAccountChanged(this, it)
        }

        Messenger.getDefault().registerByObject(this, "token.show.download.view") {
            reportDownloadView(this)
        }
    }

    private fun releaseManager(fragment: Fragment) {
        downloadViewManager?.release(fragment)
        downloadViewManager = null

        ResUpdateChecker.logDebug(HomeDownloadView::class.java, "destroyManager", "destroyManager")
    }

    private fun inflateBinding() {
        binding = HomeDownloadViewBinding.inflate(LayoutInflater.from(context), this, true)
        binding?.setDownloadView(this)
    }

    private fun isSameGame(priGameId: String, newGameId: String): Boolean {
        // When the incoming id is special, the result is just whether the other id is also
        // special, so any two special ids match. Otherwise the ids are compared after mapping each
        // through getRealGameId.
        return if (GameTypeUtils.isSpecialGame(priGameId)) {
            GameTypeUtils.isSpecialGame(priGameId) == GameTypeUtils.isSpecialGame(newGameId)
        } else {
            GameIdUtils.getRealGameId(priGameId) == GameIdUtils.getRealGameId(newGameId)
        }
    }

    fun destroyView(fragment: Fragment) {
        // Unregistering before release keeps late messages from reaching a view whose manager is
        // gone.
        Messenger.getDefault().unregister(this)
        releaseManager(fragment)

        ResUpdateChecker.logDebug(HomeDownloadView::class.java, "destroy", "destroy")
    }

    fun bindGame(game: Game?, fragment: Fragment) {
        // A null game leaves the current manager, visibility and recorded game untouched.
        if(game == null) return

        releaseManager(fragment)
        // startGameDetail runs on the new manager before the card is made visible.
        downloadViewManager = GameDownloadViewManager(fragment, resObservable, showLoadingStatus).apply {
            startGameDetail(game, fragment)
        }

        visibility = View.VISIBLE
        lastGame = game
        lastUserId = AccountCenter.newInstance().userId.get()

        // The tracker is pointed at the new game and marked not visible.
        DownloadStateTracker.apply {
            setCurrentGame(game)
            setVisible(false)
        }

        val totalGameProgressInfo =
            DownloadInfoCenter.getInstance().getTotalGameProgressInfo(game.gameId)
        // Without stored progress info, the observables, name and picture keep their previous
        // values.
        if (totalGameProgressInfo != null) {
            resObservable.updateIsDownload(totalGameProgressInfo.isDownload)
            resObservable.updateIsFinish(totalGameProgressInfo.isFinish)
            resObservable.updateIsDownload(totalGameProgressInfo.isDownload)
            resObservable.updateProgressValue(totalGameProgressInfo.progressValue)
            resObservable.updateProgressPercent(totalGameProgressInfo.progressPercentStr)
            resObservable.updateErrorText(totalGameProgressInfo.errorText)
            gameName.set(game.gameTitle)
            gamePic.set(game.gameCoverPic)
            // executePendingBindings applies the new values now rather than on the next frame.
            binding?.setVariable(186, this)
            binding?.executePendingBindings()
        }
    }

    /**
     * 屏蔽触摸事件，避免点击穿透
     */
    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        // Consuming every touch keeps taps from reaching views beneath the card.
        return true
    }
}

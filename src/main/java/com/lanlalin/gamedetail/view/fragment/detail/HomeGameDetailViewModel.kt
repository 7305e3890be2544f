/*
 * Extends the shared game detail view model for the home screen with a click command and a flag
 * for one specific game id. It also supplies a factory that the ViewModelProvider uses to build
 * it. A click runs the command, which sends a Game carrying only the id through the Messenger
 * under the click token.
 */
package com.lanlalin.gamedetail.view.fragment.detail

import android.app.Application
import androidx.databinding.ObservableField
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.lanlalin.common.command.ReplyCommand
import com.lanlalin.common.messenger.Messenger
import com.lanlalin.gamedetail.view.fragment.detail.logic.BaseGameDetailLogic
import com.lanlalin.greendao.entity.Game

class HomeGameDetailViewModel(application: Application,
                              gameId: String?,
                              gameName: String?,
                              gameCover: String?,
                              game: Game,
                              logic: BaseGameDetailLogic,
                              isCached: Boolean,
                              isCombinedGame: Boolean)
    : GameDetailViewModel(application, gameId, gameName, gameCover, game, logic, isCached, isCombinedGame) {

    /**
     * The command captures the constructor's gameId, so every click reports the id this instance
     * was built with, even when that id is null.
     */
    private val clickCommand = ReplyCommand<Any?> { this.sendGameClick(gameId) }

    /**
     * The flag is computed once at construction by comparing against a fixed id, and it is false
     * when gameId is null.
     */
    private val isSpecialGame = ObservableField(gameId == "g1008")

    private val coverUrl: ObservableField<String> = ObservableField("http://static.cdn.example/icon/props/bedwarfb/bw_cover_01.png")

    /**
     * 点击游戏
     */
    private fun sendGameClick(gameId: String?) {
        // A new Game is built from the id alone rather than reusing the game passed to the
        // constructor, so receivers on this token get only the id.
        Messenger.getDefault().send(Game(gameId), "token.click.game.item")
    }

    fun getClickCommand() = clickCommand

    fun getSpecialGame() = isSpecialGame

    class HomeGameDetailViewModelFactory(
            private val application: Application,
            private val gameId: String?,
            private val gameName: String?,
            private val gameCover: String?,
            private val game: Game,
            private val logic: BaseGameDetailLogic,
            private val isCombinedGame: Boolean)
        : ViewModelProvider.NewInstanceFactory() {

        /**
         * isCached is always false here, so instances from this factory are never treated as
         * cached. modelClass is ignored, so the cast holds only when HomeGameDetailViewModel is
         * the requested type.
         */
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            @Suppress("UNCHECKED_CAST")
            return HomeGameDetailViewModel(application, gameId, gameName, gameCover, game, logic, false, isCombinedGame) as T
        }
    }
}

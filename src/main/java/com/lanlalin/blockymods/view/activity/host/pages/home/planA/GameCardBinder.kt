/*
 * Fills one game card from a Game entity and needs no state of its own. It picks a cover image by
 * card size, ties the picture item to the game id, registers it with GamePicManager and refreshes
 * that game's state. It then sets a click listener that may report an action for the list code and
 * opens the detail overlay, and finally fills the name, likeability and online-number texts.
 */
package com.lanlalin.blockymods.view.activity.host.pages.home.planA

import android.text.TextUtils
import android.view.View
import android.widget.TextView
import com.lanlalin.blockymods.view.activity.host.GameDetailOverlay
import com.lanlalin.center.utils.PlatformClickReporter
import com.lanlalin.center.view.widget.gameitem.GamePicItem
import com.lanlalin.center.view.widget.gameitem.GamePicManager
import com.lanlalin.greendao.entity.Game

/**
 * 游戏卡片绑定工具
 * 封装游戏图片加载、文字填充、点击跳转等共用逻辑
 */
class GameCardBinder {

    companion object {

        /**
         * 绑定一个游戏卡片到 View
         *
         * @param game 游戏数据
         * @param picV GamePicItem 图片视图
         * @param size 卡片大小标识
         * @param clickView 点击触发视图
         * @param nameV 游戏名称文字
         * @param percentV 好评度文字
         * @param lineNum 在线人数文字
         * @param gameCode 所属列表标识
         */
        fun bindGameCard(
            game: Game,
            picV: GamePicItem,
            size: Int,
            clickView: View,
            nameV: TextView,
            percentV: TextView,
            lineNum: TextView,
            gameCode: String
        ) {
            // 设置图片
            when (size) {
                // Size 1 and size 4 use their own cover and fall back to gameCoverPic when that
                // field is null or empty; any other size, such as the 6 passed by SixSizeCard,
                // always uses gameCoverPic.
                1 -> {
                    val pic = if (TextUtils.isEmpty(game.gameCoverPicOne)) game.gameCoverPic else game.gameCoverPicOne
                    picV.setPic(pic)
                }
                4 -> {
                    val pic = if (TextUtils.isEmpty(game.gameCoverPicFour)) game.gameCoverPic else game.gameCoverPicFour
                    picV.setPic(pic)
                }
                else -> picV.setPic(game.gameCoverPic)
            }

            // 注册图片
            picV.setGameId(game.gameId)
            // The game id is set before registering, and the state refresh for that id comes right
            // after, so the item shows the current state as soon as it is bound.
            GamePicManager.addGamePicItem(picV)
            // 立即刷新当前游戏状态
            GamePicManager.refreshGameState(game.gameId)

            // 点击跳转游戏详情
            clickView.setOnClickListener {
                // Only these three list codes send a report; any other code skips reporting but
                // still opens the detail overlay, with "home" as the source and the list code
                // passed along.
                when (gameCode) {
                    "recommend" -> PlatformClickReporter.reportAction(16)
                    "new" -> PlatformClickReporter.reportAction(20)
                    "ugc_recommend" -> PlatformClickReporter.reportAction(23)
                }
                GameDetailOverlay.getInstance().showGameDetail(
                    clickView.context,
                    game,
                    "home",
                    gameCode
                )
            }

            // 文字
            nameV.text = game.gameTitle
            // These texts are copied from the entity as they are, with no formatting here.
            percentV.text = game.likeability
            lineNum.text = game.formatOnlineNumber
        }
    }
}

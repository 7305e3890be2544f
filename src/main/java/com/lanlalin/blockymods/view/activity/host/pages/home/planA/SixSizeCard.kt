/*
 * A home-page card that shows up to six games with a title, a "more" button and a refresh button.
 * The first bindGames call stores the list code and name and wires both buttons. Later calls go
 * through updateGames, which unregisters the six picture items and rebinds only the slots.
 * loadGames starts again from page 0, while each refresh click moves to the next page, spins the
 * refresh icon and asks HomeGameCache for six games. The animating flag blocks new refresh clicks
 * until the spin is cancelled, and leaving the window unregisters the picture items.
 */
package com.lanlalin.blockymods.view.activity.host.pages.home.planA

import android.animation.ObjectAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.lanlalin.blockymods.R
import com.lanlalin.center.utils.PlatformClickReporter
import com.lanlalin.blockymods.view.widget.ScaleConstraintLayout
import com.lanlalin.center.view.widget.gameitem.GamePicItem
import com.lanlalin.center.view.widget.gameitem.GamePicManager
import com.lanlalin.center.view.widget.homenavigation.HomeNavigationHelper
import com.lanlalin.common.binding.adapter.ViewBindingAdapters
import com.lanlalin.common.command.ReplyCommand
import com.lanlalin.greendao.entity.Game

/**
 * 首页六格游戏卡片：标题、更多入口、刷新按钮
 */
class SixSizeCard @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : FrameLayout(context, attrs, defStyle), GameListLoader {

    /**
     * Page index passed to HomeGameCache.loadPage: loadGames sets it to the listener's
     * fetchedCount, each refresh click adds one, and setPage can overwrite it.
     */
    private var page = 0
    private var gameCode = ""
    private var listName = ""
    /**
     * Number of games walked over by the last bind; it decides which slots get hidden.
     */
    private var itemCount = 0
    /**
     * True from startRotation until cancelRotation; while it is true, refresh clicks are ignored.
     */
    private var animating = false
    private lateinit var refreshIcon: ImageView
    private var rotateAnimator: ObjectAnimator? = null

    init {
        // The layout is inflated into this FrameLayout, so every later findViewById for item_0 to
        // item_5 searches only this card.
        View.inflate(context, R.layout.app_home_a_six_card_view, this)
        refreshIcon = findViewById(R.id.iv_refresh)
    }

    private fun startRotation() {
        animating = true
        if (rotateAnimator == null) {
            // The animator is built once and reused: one turn every 500 ms, repeating without end
            // until it is cancelled.
            rotateAnimator = ObjectAnimator.ofFloat(refreshIcon, "rotation", 0f, 360f).apply {
                duration = 500
                repeatCount = ObjectAnimator.INFINITE
            }
        }
        rotateAnimator?.start()
    }

    private fun cancelRotation() {
        animating = false
        // Cancelling leaves the icon at whatever angle it had reached.
        rotateAnimator?.cancel()
    }

    /**
     * 注销所有GamePicItem
     */
    private fun clearItemPics() {
        // Each slot keeps its picture as iv_pic inside item_N; all six are removed, whether or not
        // they were bound last time.
        GamePicManager.removeGamePicItem(findViewById<View>(R.id.item_0).findViewById<GamePicItem>(R.id.iv_pic))
        GamePicManager.removeGamePicItem(findViewById<View>(R.id.item_1).findViewById<GamePicItem>(R.id.iv_pic))
        GamePicManager.removeGamePicItem(findViewById<View>(R.id.item_2).findViewById<GamePicItem>(R.id.iv_pic))
        GamePicManager.removeGamePicItem(findViewById<View>(R.id.item_3).findViewById<GamePicItem>(R.id.iv_pic))
        GamePicManager.removeGamePicItem(findViewById<View>(R.id.item_4).findViewById<GamePicItem>(R.id.iv_pic))
        GamePicManager.removeGamePicItem(findViewById<View>(R.id.item_5).findViewById<GamePicItem>(R.id.iv_pic))
    }

    private fun bindItem(itemView: View, game: Game, gameCode: String, index: Int) {
        // A slot hidden by an earlier, shorter list is made visible again before it is filled.
        itemView.visibility = View.VISIBLE
        // iv_pic is passed as both the picture and the click view, so tapping the picture opens
        // the detail; size 6 selects the default cover.
        GameCardBinder.bindGameCard(
            game,
            itemView.findViewById(R.id.iv_pic),
            6,
            itemView.findViewById(R.id.iv_pic),
            itemView.findViewById(R.id.tv_game_name),
            itemView.findViewById(R.id.tv_percent),
            itemView.findViewById(R.id.tv_online_number),
            gameCode
        )
    }

    /**
     * The same child ids are looked up inside each slot, which is what this lint suppression
     * covers.
     */
    @SuppressLint("CutPasteId")
    fun bindGames(gameCode: String, listName: String, gameList: List<Game>, isUpdate: Boolean = false) {
        // On an update only the slots change; the title, the button listeners and the stored
        // gameCode and listName stay as the first call set them, and the listeners keep the
        // gameCode captured then.
        if (!isUpdate) {
            this.gameCode = gameCode
            this.listName = listName

            // 标题
            findViewById<TextView>(R.id.tv_title).text = listName

            // 更多 → 打开列表
            ViewBindingAdapters.clickCommand(
                findViewById<ImageView>(R.id.iv_more),
                ReplyCommand<Any> { openMoreList(gameCode) },
                false, 0
            )

            // 刷新按钮
            ViewBindingAdapters.clickCommand(
                findViewById<ScaleConstraintLayout>(R.id.v_refresh),
                ReplyCommand<Any> { onRefreshClicked(this, gameCode) },
                true, 0
            )
        }

        // Indices past 5 match no slot but still raise itemCount; for example, a list of 8 gives
        // itemCount 8, which matches no hiding case, so all six slots stay as bound.
        itemCount = 0
        for (i in gameList.indices) {
            when (i) {
                0 -> bindItem(findViewById(R.id.item_0), gameList[i], gameCode, 0)
                1 -> bindItem(findViewById(R.id.item_1), gameList[i], gameCode, 1)
                2 -> bindItem(findViewById(R.id.item_2), gameList[i], gameCode, 2)
                3 -> bindItem(findViewById(R.id.item_3), gameList[i], gameCode, 3)
                4 -> bindItem(findViewById(R.id.item_4), gameList[i], gameCode, 4)
                5 -> bindItem(findViewById(R.id.item_5), gameList[i], gameCode, 5)
            }
            itemCount = i + 1
        }

        // 隐藏没有游戏的空位
        when (itemCount) {
            // Unused slots are INVISIBLE rather than GONE, so the grid keeps its space; for
            // example, 3 games leave item_3 to item_5 hidden.
            0 -> {
                findViewById<View>(R.id.item_0).visibility = View.INVISIBLE
                findViewById<View>(R.id.item_1).visibility = View.INVISIBLE
                findViewById<View>(R.id.item_2).visibility = View.INVISIBLE
                findViewById<View>(R.id.item_3).visibility = View.INVISIBLE
                findViewById<View>(R.id.item_4).visibility = View.INVISIBLE
                findViewById<View>(R.id.item_5).visibility = View.INVISIBLE
            }
            1 -> {
                findViewById<View>(R.id.item_1).visibility = View.INVISIBLE
                findViewById<View>(R.id.item_2).visibility = View.INVISIBLE
                findViewById<View>(R.id.item_3).visibility = View.INVISIBLE
                findViewById<View>(R.id.item_4).visibility = View.INVISIBLE
                findViewById<View>(R.id.item_5).visibility = View.INVISIBLE
            }
            2 -> {
                findViewById<View>(R.id.item_2).visibility = View.INVISIBLE
                findViewById<View>(R.id.item_3).visibility = View.INVISIBLE
                findViewById<View>(R.id.item_4).visibility = View.INVISIBLE
                findViewById<View>(R.id.item_5).visibility = View.INVISIBLE
            }
            3 -> {
                findViewById<View>(R.id.item_3).visibility = View.INVISIBLE
                findViewById<View>(R.id.item_4).visibility = View.INVISIBLE
                findViewById<View>(R.id.item_5).visibility = View.INVISIBLE
            }
            4 -> {
                findViewById<View>(R.id.item_4).visibility = View.INVISIBLE
                findViewById<View>(R.id.item_5).visibility = View.INVISIBLE
            }
            5 -> {
                findViewById<View>(R.id.item_5).visibility = View.INVISIBLE
            }
        }
    }

    fun updateGames(gameList: List<Game>) {
        // Unregistering first means that only the slots bound again by the new list are added back
        // to GamePicManager.
        clearItemPics()
        bindGames(this.gameCode, this.listName, gameList, true)
    }

    /**
     * 手动加载数据
     */
    override fun loadGames() {
        // Starts from page 0; the listener then stores fetchedCount as the page, so with a
        // fetchedCount of 1 the next refresh asks for page 2.
        page = 0
        try {
            HomeGameCache.loadPage(context, gameCode, 6, page, object : HomeGameCache.PageLoadListener {
                override fun onPageLoaded(gameList: List<Game>, fetchedCount: Int) {
                    this@SixSizeCard.page = fetchedCount
                    updateGames(gameList)
                }
            })
        } catch (e: ArrayIndexOutOfBoundsException) {
            // If loadPage throws this exception, it is only printed; page stays 0 and the slots
            // keep their games.
            e.printStackTrace()
        }
    }

    override fun onDetachedFromWindow() {
        // Unregisters the six picture items so GamePicManager no longer refers to this detached
        // card.
        super.onDetachedFromWindow()
        // 从View分离时，移除所有GamePicItem的注册
        clearItemPics()
    }

    companion object {
        /** 设置卡片当前页码。 */
        @JvmStatic
        fun setPage(card: SixSizeCard, value: Int) {
            // Only changes the stored page and triggers no load; the next refresh requests value
            // plus one.
            card.page = value
        }

        @JvmStatic
        private fun onRefreshClicked(card: SixSizeCard, gameCode: String) {
            // While the icon spins, a tap does nothing, so quick repeated taps do not skip pages.
            if (card.animating) return
            card.page++
            card.startRotation()
            try {
                // The spin starts before the request, and the result goes to a PageListener built
                // for this card.
                HomeGameCache.loadPage(card.context, gameCode, 6, card.page, PageListener(card))
            } catch (e: ArrayIndexOutOfBoundsException) {
                // When the load throws, the page goes back to 0 and the spin stops, so the next
                // tap asks for page 1.
                card.animating = false
                card.page = 0
                card.cancelRotation()
            }
            // The recommend report is sent even when the load above threw.
            if (gameCode == "recommend") {
                PlatformClickReporter.reportAction(18)
            }
        }

        @JvmStatic
        fun cancelRotationFor(card: SixSizeCard) {
            // Lets code outside this class stop the spinner and clear the animating flag, since
            // cancelRotation is private.
            card.cancelRotation()
        }

        @JvmStatic
        private fun openMoreList(gameCode: String) {
            // The click report depends on the list code; any other code sends none but still
            // switches tabs.
            when (gameCode) {
                "recommend" -> PlatformClickReporter.reportAction(17)
                "new" -> PlatformClickReporter.reportAction(21)
                "ugc_recommend" -> PlatformClickReporter.reportAction(24)
            }
            // Switches the home navigation to tab index 1 and passes the list code as its
            // parameter.
            HomeNavigationHelper.selectTabWithParam(1, gameCode)
        }

    }
}

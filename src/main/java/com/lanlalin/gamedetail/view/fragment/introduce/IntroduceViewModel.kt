/*
 * Fetches the game's warm-up once, from init, and turns it into page state. show stores the
 * warm-up and a BannerPic built from its game detail, then fills the fields the layout binds. The
 * commands either toggle the description panel or open the author through the stored warm-up's
 * authorInfo. A null game id is sent as an empty string. Until a successful answer arrives, warmUp
 * stays null and both author commands do nothing.
 */
package com.lanlalin.gamedetail.view.fragment.introduce

import android.content.Context
import androidx.databinding.ObservableField
import com.lanlalin.center.router.manager.FriendManager
import com.lanlalin.center.web.GameApi
import com.lanlalin.common.base.viewmodel.ViewModel
import com.lanlalin.common.base.web.OnResponseListener
import com.lanlalin.common.command.ReplyCommand
import com.lanlalin.common.utils.CommonHelper
import com.lanlalin.gamedetail.view.dialog.author.TeamAuthorInfoViewModel
import com.lanlalin.greendao.entity.BannerPic
import com.lanlalin.greendao.entity.GameWarmUpResponse

/**
 * The introduction page: loads the game's warm-up (GameApi.gamePreheat) and shows its title, its
 * author (whose avatar or button opens the author, as the detail page does) or else its featured
 * plays, and its description (item) in the panel the arrow opens.
 */
class IntroduceViewModel(private val context: Context, gameId: String?) : ViewModel() {

    @JvmField
    val title = ObservableField<String>()

    @JvmField
    var warmUp: GameWarmUpResponse? = null

    /**
     * Starts visible; show hides it once the warm-up carries author info.
     */
    @JvmField
    val buttonVisible = ObservableField(true)

    /**
     * The expand and close commands set this together with contentVisible.
     */
    @JvmField
    val animate = ObservableField(false)

    @JvmField
    val contentVisible = ObservableField(false)

    /**
     * Stays hidden, like dividerVisible, until a warm-up has been shown.
     */
    @JvmField
    val bottomVisible = ObservableField(false)

    @JvmField
    val dividerVisible = ObservableField(false)

    @JvmField
    val description = ObservableField<String>()

    private var item: BannerPic? = null

    @JvmField
    val expandClickCommand = ReplyCommand<Any> {
        animate.set(true)
        contentVisible.set(true)
    }

    @JvmField
    val closeClickCommand = ReplyCommand<Any> {
        animate.set(false)
        contentVisible.set(false)
    }

    @JvmField
    val avatarClickCommand = ReplyCommand<Any> { openAuthor() }

    @JvmField
    val buttonClickCommand = ReplyCommand<Any> { openAuthor() }

    init {
        GameApi.gamePreheat(context, gameId ?: "", object : OnResponseListener<com.lanlalin.center.entity.GameWarmUpResponse>() {
            override fun onSuccess(response: com.lanlalin.center.entity.GameWarmUpResponse?) {
                // The page binds the stored warm-up (greendao's), which the answer's JSON fills.
                show(CommonHelper.formatObject(response ?: return, GameWarmUpResponse::class.java))
            }

            // Without an answer the page keeps its empty state.
            override fun onError(code: Int, message: String?) {}

            override fun onServerError(code: Int) {}
        })
    }

    fun getItem(): BannerPic? = item

    private fun show(response: GameWarmUpResponse) {
        warmUp = response
        item = BannerPic(response.gameDetail, true)
        title.set(response.gameTitle)
        // Joins the non-null describe texts of the featured plays, one per line. A null list
        // leaves description null, and an empty list sets an empty string.
        description.set(response.featuredPlay?.mapNotNull { it.describe }?.joinToString("\n"))
        buttonVisible.set(response.authorInfo == null)
        dividerVisible.set(true)
        bottomVisible.set(true)
        // Also refreshes bindings that read item and warmUp, which are plain properties and raise
        // no change of their own.
        notifyChange()
    }

    private fun openAuthor() {
        val authorInfo = warmUp?.authorInfo ?: return
        // isTeam 2 opens the team author dialog, passing whether isAddFriend is 1. Other authors
        // go to the friend handler when isAddFriend is 1, and to a chat otherwise.
        if (authorInfo.isTeam == 2) {
            TeamAuthorInfoViewModel(context, authorInfo.userId, authorInfo.isAddFriend == 1).show()
        } else if (authorInfo.isAddFriend == 1) {
            FriendManager.handleFriend(context, null, authorInfo.userId, 11)
        } else {
            FriendManager.openFriendChat(context, authorInfo.userId, 11)
        }
    }
}

/*
 * Handles the repository's update notice response for one game and decides whether the notice is
 * shown. It keeps a visit count and an open flag in the "game.update.sp.name" preferences, keyed
 * by game id plus user id. A new notice is shown, and a report is sent, once the flag is set and
 * the text is not empty. The text is written into the view model of the GameDetailLogic it was
 * built with.
 */
package com.lanlalin.gamedetail.view.fragment.detail.logic

import android.text.Html
import android.text.TextUtils
import com.lanlalin.center.entity.AccountCenter
import com.lanlalin.center.entity.GameUpdateContentInfo
import com.lanlalin.center.utils.AppUtils
import com.lanlalin.center.utils.GameReportUtils
import com.lanlalin.center.web.error.ServerOnError
import com.lanlalin.common.base.app.BaseApplication
import com.lanlalin.common.base.web.OnResponseListener
import com.lanlalin.common.utils.SharedUtils

/**
 * logic请求获取更新公告
 */
class GameUpdateContentListener(private val gameId: String, private val logic: GameDetailLogic) :
    OnResponseListener<GameUpdateContentInfo>() {
    override fun onSuccess(updateContentInfo: GameUpdateContentInfo?) {
        if (updateContentInfo == null) {
            return
        }
        //判断是否显示公告
        val remoteVisitCount = updateContentInfo.count
        // The stored count is read before any write, so the comparison below uses the value from
        // the previous response.
        val localVisitCount = SharedUtils.getLong(BaseApplication.getContext(),
            "game.update.sp.name",
            "game.update.content.count" + gameId + AccountCenter.newInstance().userId.get(),
            0L)
        // A higher remote count stores that count and turns the open flag on; for example, stored
        // 3 and remote 4 leads to stored 4 with the flag set.
        if (remoteVisitCount > localVisitCount) {
            SharedUtils.putLong(BaseApplication.getContext(),
                "game.update.sp.name",
                "game.update.content.count" + gameId + AccountCenter.newInstance().userId.get(),
                remoteVisitCount.toLong())
            SharedUtils.putBoolean(BaseApplication.getContext(),
                "game.update.sp.name",
                "game.update.content.open" + gameId + AccountCenter.newInstance().userId.get(),
                true)
        }
        val isUpdateContentOpen = SharedUtils.getBoolean(BaseApplication.getContext(),
            "game.update.sp.name",
            "game.update.content.open" + gameId + AccountCenter.newInstance().userId.get(),
            false)
        // Shown only if the remote count has not fallen below the stored one, the flag is on and
        // the content is not empty; remote 2 against stored 3 shows nothing.
        // Html.fromHtml(...).toString() reduces the formatted HTML to plain text.
        if (remoteVisitCount >= localVisitCount && isUpdateContentOpen && !TextUtils.isEmpty(
                updateContentInfo.content)) {
            //获取数据成功并且更新公告打开
            val htmlText = AppUtils.formatHtmlParagraphs(updateContentInfo.content)
            logic.viewModel?.getTxtNotice()?.set(Html.fromHtml(htmlText).toString())
            GameReportUtils.reportUpdateShown(BaseApplication.getContext(), 2)
            logic.viewModel?.isDownloadTipShown?.set(true)
        }
    }

    /**
     * A failed request leaves the view model untouched.
     */
    override fun onError(code: Int, msg: String) {
        // do nothing
    }

    /**
     * Server errors are reported through ServerOnError with the application context.
     */
    override fun onServerError(code: Int) {
        ServerOnError.showOnServerError(BaseApplication.getContext(), code)
    }
}

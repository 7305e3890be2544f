/*
 * Backs the home toolbar with observable flags for visibility and red points, plus commands that
 * either fire one-shot events for the view or open the official page directly. The official entry
 * is hidden when the configured audit version equals the running app version. Its red point
 * depends on when the user last opened the page, stored under a key that includes the user id.
 * Opening the page writes the current time under that same key and clears the point, so that
 * timestamp links init to openOfficialPage. refreshVoucherVisible asks the server for the
 * "cloth_voucher" config and shows the activity red point while time remains.
 */
package com.lanlalin.home.view.fragment

import android.app.Application
import android.content.Context
import androidx.databinding.ObservableField
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.lanlalin.center.entity.AccountCenter
import com.lanlalin.center.entity.AppInfoCenter
import com.lanlalin.center.entity.DailyTasksAdsConfig
import com.lanlalin.center.router.manager.ActivityTracker
import com.lanlalin.center.router.manager.AdsConfigManager
import com.lanlalin.center.utils.ActivityLauncher
import com.lanlalin.center.view.activity.webview.WebViewActivity
import com.lanlalin.center.web.UserApi
import com.lanlalin.common.base.app.BaseApplication
import com.lanlalin.common.base.app.mvvm.BaseModel
import com.lanlalin.common.base.app.mvvm.BaseViewModel
import com.lanlalin.common.base.event.SingleLiveEvent
import com.lanlalin.common.base.web.OnResponseListener
import com.lanlalin.common.command.ReplyCommand
import com.lanlalin.common.interfaces.ReportDataAdapter
import com.lanlalin.common.utils.DateUtils
import com.lanlalin.common.utils.InProcessSharedUtils

class HomeToolbarViewModel(application: Application) : BaseViewModel<BaseModel>(application) {

    /**
     * Both fields are taken from AdsConfigManager as they are, so their state is shared with it
     * and is not built here.
     */
    val firstEntryVisible = AdsConfigManager.getAdsVisibleField()
    val secondEntryVisible = AdsConfigManager.getAdsLoadingField()

    private fun fireFirstEvent() { events.firstEvent.call() }
    private fun fireSecondEvent() { events.secondEvent.call() }

    /**
     * These commands only fire events; whoever observes events decides what happens next.
     */
    val firstEntryCommand = ReplyCommand<Any> { fireFirstEvent() }
    val secondEntryCommand = ReplyCommand<Any> { fireSecondEvent() }

    val redPointVisible = ObservableField(false)
    val activityRedPoint = ObservableField(false)

    /**
     * The commands above read this field only when invoked, after construction, so declaring it
     * after them is harmless.
     */
    val events = ToolbarEvents()
    val officialCommand = ReplyCommand<Any> {
        openOfficialPage()
    }
    val auditVisible: ObservableField<Boolean>

    val officialRedPoint: ObservableField<Boolean>

    private fun openOfficialPage() {
        // Returns without reporting or clearing the red point when no activity is on top, because
        // both ways of opening the URL need one.
        if (ActivityTracker.getTopActivity() == null) {
            return
        }
        val bgUrl = AppInfoCenter.newInstance().appConfig.bgGoIndexUrl
        // The URL is bgGoIndexUrl with the user id and the package name appended as query
        // parameters.
        val url = "$bgUrl?userId=${AccountCenter.newInstance().userId.get()}&from=${BaseApplication.getContext().packageName}"
        if (AppInfoCenter.newInstance().appConfig.isOpenBgGoByWebView) {
            WebViewActivity.start(ActivityTracker.getTopActivity(), url)
        } else {
            ActivityLauncher.openExternalUrl(ActivityTracker.getTopActivity(), url)
        }

        ReportDataAdapter.onEvent(BaseApplication.getContext(), "home_click_official_entrance")
        // The key includes the user id, so each account keeps its own last-click time, and this is
        // the value init reads back.
        InProcessSharedUtils.putLong(
            BaseApplication.getContext(),
            "key_app_official_red_point.${AccountCenter.newInstance().userId.get()}",
            System.currentTimeMillis()
        )
        officialRedPoint.set(false)
    }

    class ToolbarEvents {
        val firstEvent = SingleLiveEvent<Unit>()
        val secondEvent = SingleLiveEvent<Unit>()
    }

    init {
        //审核状态下不展示官网入口
        val auditVersion = AppInfoCenter.newInstance().appConfig.checkAuditVersion
        val curVersion: Long = BaseApplication.getApp().metaDataAppVersion.toLong()
        // A null audit version always shows the entry; otherwise the entry is hidden only when the
        // audit version equals curVersion.
        auditVisible = ObservableField(auditVersion == null || auditVersion != curVersion)
        officialRedPoint = ObservableField(true)
        // The initial true is replaced at once: the point shows unless DateUtils.daysFromNow
        // returns 0 for the stored time, and 0L is used when nothing was stored.
        officialRedPoint.set(
            DateUtils.daysFromNow(
                InProcessSharedUtils.getLong(
                    BaseApplication.getContext(),
                    "key_app_official_red_point.${AccountCenter.newInstance().userId.get()}",
                    0L
                )
            ) != 0
        )
    }

    class Factory(private val application: Application) : ViewModelProvider.Factory {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            return HomeToolbarViewModel(application) as T
        }
        companion object {
            fun createFactory(app: Application): Factory {
                return Factory(app)
            }
        }
    }

    /**
     * Left empty because this view model registers for no messages.
     */
    override fun initMessenger() { }

    fun refreshVoucherVisible(context: Context?) {
        UserApi.getDailyTasksAdsConfig(
            context,
            "cloth_voucher",
            object : OnResponseListener<DailyTasksAdsConfig>() {
                override fun onSuccess(config: DailyTasksAdsConfig) {
                    // A remainTime of 0 or below hides the point and any positive value, such as
                    // 30, shows it; error callbacks leave the point unchanged.
                    if (config.remainTime <= 0) {
                        activityRedPoint.set(false)
                    } else {
                        activityRedPoint.set(true)
                    }
                }

                override fun onError(code: Int, message: String) {}
                override fun onServerError(code: Int) {}
            })
    }
}

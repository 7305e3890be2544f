/*
 * Holds the recall screen's state as observable fields that data binding reads, and turns button
 * commands into events that the fragment observes. Construction starts a poll that fires
 * refreshEvent every five minutes on the main thread. The share command builds the copy text from
 * a string resource and the current callCode. The close command goes through the base class's
 * finish event.
 */
package com.lanlalin.summon.view

import android.app.Application
import androidx.databinding.ObservableField
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.lanlalin.common.base.app.mvvm.BaseModel
import com.lanlalin.common.base.app.mvvm.BaseViewModel
import com.lanlalin.common.base.event.SingleLiveEvent
import com.lanlalin.common.command.ReplyCommand
import com.lanlalin.common.transformers.DataTransformers
import com.lanlalin.summon.R
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.observers.DisposableObserver
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit

class SummonViewModel(mApplication: Application) : BaseViewModel<BaseModel>(mApplication) {
    val uiEvents by lazy { UiEvents() }
    private val application = mApplication
    /**
     * Stays -1 until the fragment stores the server's answer; the fragment styles the badge and
     * handles bind clicks according to 0, 1 or 2.
     */
    val qualificationState by lazy {
        ObservableField<Int>(-1)
    }
    /**
     * Empty until call info loads; the share text appends it.
     */
    val callCode by lazy {
        ObservableField<String>("")
    }
    val callNum by lazy {
        // Set by the fragment, never above 15.
        ObservableField<Int>(0)
    }

    override fun initMessenger() {

    }

    /**
     * 按钮控件-绑定/填写邀请码
     */
    val bindCodeCommand by lazy {
        ReplyCommand<Any> {
            uiEvents.bindEvent.call()
        }
    }

    /**
     * 按钮控件-查看规则
     */
    val showRulesCommand by lazy {
        ReplyCommand<Any> {
            uiEvents.rulesEvent.call()
        }
    }

    /**
     * 按钮控件-关闭
     */
    val finishCommand by lazy {
        ReplyCommand<Any> {
            finishPage()
        }
    }

    /**
     * 按钮控件-分享
     */
    val shareCommand by lazy {
        ReplyCommand<Any> {
            publishShareContent()
        }
    }

    private fun publishShareContent() {
        // Prefix text followed by the code; for example, an empty callCode before loading yields
        // the prefix alone.
        uiEvents.copyLinkEvent.value =
            application.getString(R.string.summon_event_tip_summon_copy_share_content) + callCode.get()
    }

    private fun startPolling() {
        // The first tick comes after five minutes and then every five minutes; ticks are delivered
        // on the main thread so that refreshEvent observers can touch views. The subscription is
        // handed to addSubscribe.
        addSubscribe(
            Observable
                .interval(5L, 5L, TimeUnit.MINUTES)
                .subscribeOn(
                    Schedulers.from(
                        DataTransformers.getGlobalExecutor()
                    )
                )
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(object : DisposableObserver<Any>() {
                    override fun onNext(t: Any) {
                        uiEvents.refreshEvent.call()
                    }

                    // Errors are swallowed; the stream then ends and no further refreshes occur.
                    override fun onError(e: Throwable) {}
                    override fun onComplete() {}
                })
        )
    }

    init {
        // Runs after the property initializers above; uiEvents is lazy, so it is created on the
        // first tick at the latest.
        startPolling()
    }

    /**
     * 关闭页面
     */
    private fun finishPage() {
        getUIEvent().finishEvent.call()
    }

    /**
     * Groups the events the fragment observes in initView; each field is created on first access.
     */
    class UiEvents {
        /**
         * 绑定/填写邀请码控件事件
         */
        val bindEvent by lazy {
            SingleLiveEvent<Any>()
        }

        /**
         * 规则控件事件
         */
        val rulesEvent by lazy {
            SingleLiveEvent<Any>()
        }

        /**
         * 复制邀请码信令 唤起平台剪贴操作
         */
        val copyLinkEvent by lazy {
            SingleLiveEvent<String>()
        }

        /**
         * 更新界面 被邀请人员列表
         */
        val refreshEvent by lazy {
            SingleLiveEvent<Any>()
        }
    }

    class Factory(private val mApplication: Application) : ViewModelProvider.NewInstanceFactory() {
        /**
         * Ignores modelClass and always returns a SummonViewModel, so it must only be asked for
         * that class; the cast is unchecked.
         */
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            return SummonViewModel(mApplication) as T
        }
    }
}

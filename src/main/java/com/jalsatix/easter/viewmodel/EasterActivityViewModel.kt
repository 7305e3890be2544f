/*
 * Drives the Easter event screen. It fetches the activity record from EasterApi, copies its fields
 * into observable fields for data binding, and exposes commands for closing, showing the rules,
 * buying eggs and claiming rewards. Every periodic refresh goes through one Messenger token:
 * onCreate registers a handler that calls requestActivityInfo, then starts a 20-second interval
 * that broadcasts the token. Each successful response is stored in activityInfo. updateCountdown
 * (only when status is 1), updateServerRewards and updateUserRewards then rebuild the bound state
 * from it. onDestroy disposes the interval and the delayed-retry timer.
 */
package com.jalsatix.easter.viewmodel

import android.app.Activity
import android.content.Context
import androidx.databinding.Observable
import androidx.databinding.ObservableField
import com.jalsatix.easter.R
import com.jalsatix.easter.entity.EasterActivityInfo
import com.jalsatix.easter.TaskRewardHandler
import com.jalsatix.easter.ui.EasterDescDialog
import com.jalsatix.easter.ui.EasterPurchaseDialog
import com.jalsatix.easter.web.EasterApi
import com.jalsatix.easter.web.EasterErrorHandler
import com.lanlalin.center.entity.ReceiveTaskReward
import com.lanlalin.center.utils.LoadingManager
import com.lanlalin.center.view.widget.TimeCountDownView
import com.lanlalin.common.base.viewmodel.ViewModel
import com.lanlalin.common.base.web.OnResponseListener
import com.lanlalin.common.command.ReplyCommand
import com.lanlalin.common.interfaces.ReportDataAdapter
import com.lanlalin.common.messenger.Messenger
import com.lanlalin.common.transformers.DataTransformers
import com.lanlalin.common.utils.AppToastUtils
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.observers.DisposableObserver
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit

class EasterActivityViewModel(private val context: Context) : ViewModel() {

    /**
     * Holds the last successful getActivityInfo response and is null until one arrives. The claim
     * and buy commands read it through isActivityAvailable, which returns false while it is null.
     */
    var activityInfo: EasterActivityInfo? = null

    /*活动刷新广播的标识*/
    private val REFRESH_TOKEN = "token.refresh.easter.activity"


    /*刷新计时器*/
    private var refreshDisposable: Disposable? = null

    /*在线时间未同步时的延时刷新*/
    private var countDownDisposable: Disposable? = null

    /*刷新计数*/
    private var refreshCount = 0



    /**
     * Set by the first updateServerRewards call, which then returns at once. Every later call
     * rebuilds the three server tiers and the progress bar.
     */
    private var initialized = false

    val currentCode = 0

    val codeOne = 101
    val codeTwo = 102
    val codeThree = 103

    /**
     * Defaults to 24 hours in milliseconds (1000*60*60*24 = 86,400,000). A response with a
     * positive secondLeft replaces it with secondLeft*1000.
     */
    val countDownMillis = ObservableField<Long>(1000 * 60 * 60 * 24L)
    /**
     * Set only in the counting branch of updateCountdown, where it holds the time left until the
     * next egg can be claimed.
     */
    val remainingMillis = ObservableField<Long>(0L)
    val countingDown = ObservableField<Boolean>(false)
    val bannerUrl = ObservableField<String>("")
    val receiveCountText = ObservableField<String>("")
    val receivable = ObservableField<Boolean>(false)

    /**
     * Used as the claim interval whenever the server's eggSecond is 0 or negative.
     */
    private val defaultEggSecond = 1800 //等待的秒数
    /**
     * 全服奖励档位所需的彩蛋数量
     */
    val firstRewardNumber = ObservableField<String>("0")
    val secondRewardNumber = ObservableField<String>("0")
    val thirdRewardNumber = ObservableField<String>("0")

    //奖励是否可用
    val firstRewardEnabled = ObservableField<Boolean>(true)
    val secondRewardEnabled = ObservableField<Boolean>(true)
    val thirdRewardEnabled = ObservableField<Boolean>(true)

    /*前奖励进度占比*/
    var baseProgress: Float = 0.2f

    /*之后奖励进度占比*/
    var progressStep: Float = 0.3f


    /**
     * Holds a percentage from 0 to 100, computed in updateServerRewards from serverEgg against the
     * three tier counts. baseProgress covers the first segment and progressStep each later one.
     */
    val progress = ObservableField<Int>(0)

    //初始值为空，占位对象仅作为依赖
    val firstRewardItem = ObservableField<EasterRewardViewModel>(*arrayOf<Observable>(EasterRewardViewModel(context,0,null)))
    val secondRewardItem = ObservableField<EasterRewardViewModel>(*arrayOf<Observable>(EasterRewardViewModel(context,0,null)))
    val thirdRewardItem = ObservableField<EasterRewardViewModel>(*arrayOf<Observable>(EasterRewardViewModel(context,0,null)))

    val eggCount = ObservableField<String>("0")
    val canBuyEgg = ObservableField<Boolean>(false)

    /**
     * These use the constructor that takes dependencies, so each starts with a null value.
     * updateUserRewards fills them for reward ids 1 to 4 and ignores any other id.
     */
    val userRewardOne = ObservableField<UserRewardViewModel>(*arrayOf<Observable>(UserRewardViewModel(context,0,null)))
    val userRewardTwo = ObservableField<UserRewardViewModel>(*arrayOf<Observable>(UserRewardViewModel(context,0,null)))
    val userRewardThree = ObservableField<UserRewardViewModel>(*arrayOf<Observable>(UserRewardViewModel(context,0,null)))
    val userRewardFour = ObservableField<UserRewardViewModel>(*arrayOf<Observable>(UserRewardViewModel(context,0,null)))

    val advancedTotal = ObservableField<String>("0")
    //进阶奖励的图片随进度变化
    val advancedIcon = ObservableField<Int>(R.mipmap.ic_easter_advanced_reward_0)

    //关闭事件
    val closeCommand = ReplyCommand<Any> {
        // Only an Activity context can be finished; with any other context this command does
        // nothing.
        if(context is Activity){
           context.finish()
        }
    }

    //帮助弹窗
    val ruleCommand = ReplyCommand<Any>{
        // Does nothing until a response with a non-null desc has been stored.
        if(activityInfo?.desc != null){
            EasterDescDialog(context,activityInfo!!.desc!!).show()
        }
    }
    //倒计时结束刷新回调
    val refreshCountDownListener = TimeCountDownView.OnFinishListener {
        if(context == null)
            return@OnFinishListener
        requestActivityInfo()
    }

    // 领取彩蛋倒计时结束修改状态
    val receiveCountDownListener = TimeCountDownView.OnFinishListener {

        if(context == null)
            return@OnFinishListener

        // Acts only if a countdown was running here. The local switch to receivable is then
        // confirmed or overwritten by the fresh response.
        val b = countingDown.get()?:false
        if(b){
            countingDown.set(false)
            receivable.set(true)
            //could receive egg,need refresh activity
            requestActivityInfo()
        }
    }

    //领取彩蛋
    val receiveOnlineCommand = ReplyCommand<Any>{
        // There are three outcomes. If receivable, the claim starts. If neither receivable nor
        // counting down (no claims left or not enough online time), the times-limit tip is shown.
        // Otherwise a countdown is running and the disabled tip is shown.
        if(isActivityAvailable()){
            if(receivable.get() == true){
                requestOnlineReward()
                ReportDataAdapter.onEvent(context, "easter_click_online_reward")
            }else if(countingDown.get() == false){
                AppToastUtils.showShortNegativeTipToast(context,context.resources.getString(R.string.easter_egg_reward_times_limit))
            }
            else{
                AppToastUtils.showShortNegativeTipToast(context,context.resources.getString(R.string.backpack_disable))
            }
        }
    }

    val buyEggCommand = ReplyCommand<Any>{
        if(isActivityAvailable() && canBuyEgg.get() == true){
            // The elvis return leaves the command without a dialog when activityInfo is null.
            EasterPurchaseDialog(context,activityInfo?:return@ReplyCommand).show()
            ReportDataAdapter.onEvent(context, "easter_click_buy_egg")
        }
    }

    val receiveAdvancedCommand = ReplyCommand<Any>{
        if(isActivityAvailable()){
            // Inside run, this is activityInfo and may be null. checkAdvancedStatus(null) then
            // returns false without a tip.
            activityInfo.run {
                if(checkAdvancedStatus(this?.advancedStatus)){
                    requestAdvancedReward()
                    ReportDataAdapter.onEvent(context, "easter_click_advanced_reward")
                }
            }
        }
    }

    /**
     * Does not show the loading indicator itself, but dismisses it on every outcome. That closes
     * the one shown by onCreate or by a claim request.
     */
    private fun requestActivityInfo(){
        if (context == null) return
        EasterApi.getActivityInfo(context, object : OnResponseListener<EasterActivityInfo>() {
            override fun onSuccess(info: EasterActivityInfo?) {
                activityInfo = info
                bannerUrl.set(info?.bannerUrl)
                info?.run {
                    // A secondLeft of 0 or less keeps the previous countDownMillis.
                    if(this.secondLeft > 0) countDownMillis.set(this.secondLeft * 1000L)
                    if(this.status == 1) {
                        updateCountdown()
                    }
                }

                // These run after activityInfo is assigned because they read the field, not the
                // info parameter.
                updateServerRewards()
                updateUserRewards()
                LoadingManager.getInstance().dismiss()
            }

            override fun onError(code: Int, message: String?) {
                LoadingManager.getInstance().dismiss()
                EasterErrorHandler.handleError(context,code)
            }

            override fun onServerError(code: Int) {
                LoadingManager.getInstance().dismiss()
                EasterErrorHandler.handleError(context,code)
            }
        })
    }

    /**
     * Loading is shown before the call, and each of the three callbacks dismisses it.
     */
    private fun requestAdvancedReward(){
        LoadingManager.getInstance().show(context)
        EasterApi.receiveAdvancedReward(context, object : OnResponseListener<ReceiveTaskReward>() {
            override fun onSuccess(reward: ReceiveTaskReward?) {
                LoadingManager.getInstance().dismiss()
                if(reward == null) return
                // A null reward only dismisses loading. Otherwise the activity info is re-fetched
                // so counts and statuses reflect the claim, then the reward is passed to
                // TaskRewardHandler.
                requestActivityInfo()

                TaskRewardHandler.handleReceivedReward(context,reward)
            }

            override fun onError(code: Int, message: String?) {
                LoadingManager.getInstance().dismiss()
                EasterErrorHandler.handleError(context,code)
            }

            override fun onServerError(code: Int) {
                LoadingManager.getInstance().dismiss()
                EasterErrorHandler.handleError(context,code)
            }
        })
    }

    /**
     * Disposes each live subscription and clears its field, so a repeated call finds nulls and
     * does nothing.
     */
    private fun disposeSubscriptions() {
        refreshDisposable.run {
            if(this != null && !this.isDisposed) this.dispose()
        }
        refreshDisposable = null

        countDownDisposable.run {
            if(this != null && !this.isDisposed) this.dispose()
        }
        countDownDisposable = null
    }

    /**
     * Follows the same flow as requestAdvancedReward, but uses receiveOnlineReward.
     */
    private fun requestOnlineReward(){
        LoadingManager.getInstance().show(context)
        EasterApi.receiveOnlineReward(context, object : OnResponseListener<ReceiveTaskReward>() {

           override fun onSuccess(reward: ReceiveTaskReward?) {
               LoadingManager.getInstance().dismiss()
               if(reward == null) return
               requestActivityInfo()

               TaskRewardHandler.handleReceivedReward(context,reward)
           }

           override fun onError(code: Int, message: String?) {
               LoadingManager.getInstance().dismiss()
               EasterErrorHandler.handleError(context,code)
           }

           override fun onServerError(code: Int) {
               LoadingManager.getInstance().dismiss()
               EasterErrorHandler.handleError(context,code)
           }
        })
    }

    /**
     * 检查活动状态是否可用
     */
    private fun isActivityAvailable():Boolean{
        // Status 1 is the only available state. Statuses 0 and 2 show a tip, and null or any other
        // value returns false silently.
        when(activityInfo?.status){
           0 -> AppToastUtils.showShortNegativeTipToast(context,context.resources.getString(R.string.app_activity_not_start_tips))
           1 -> return true
           2 -> AppToastUtils.showShortNegativeTipToast(context,context.resources.getString(R.string.activity_over))
        }
        return false;
    }

    /**
     * 检测进阶奖励状态
     */
    private fun checkAdvancedStatus(status:Int?):Boolean{
        // Status 1 allows the claim. Statuses 0 and 2 show different tips, and null or any other
        // value returns false with no tip.
        when(status){
            0 -> AppToastUtils.showShortNegativeTipToast(context,context.resources.getString(R.string.backpack_disable))
            1 -> return true
            2 -> AppToastUtils.showShortNegativeTipToast(context,context.resources.getString(R.string.redeem_task_action_can_receive))
        }
        return false;
    }

    //用户奖励，当服务器返回数据时更新
    private fun updateUserRewards(){
        activityInfo?.run {
            eggCount.set(this.userEgg.toString())
            // Buying is off when exchangeLimit is negative or already reached. For example, limit
            // 3 with 3 exchanges gives false, and a limit of 0 always gives false.
            canBuyEgg.set(this.exchangeLimit >= 0 && this.exchangeNumber < this.exchangeLimit)

            this.userRewardList.forEach {userReward ->
                when(userReward.id){
                    1 -> userRewardOne.set(UserRewardViewModel(context,this.status,userReward))
                    2 -> userRewardTwo.set(UserRewardViewModel(context,this.status,userReward))
                    3 -> userRewardThree.set(UserRewardViewModel(context,this.status,userReward))
                    4 -> userRewardFour.set(UserRewardViewModel(context,this.status,userReward))
                }
            }

            // The shown total is start plus number; start 10 and number 20 show 30.
            val total = this.advancedStart + this.advancedNumber
            advancedTotal.set(total.toString())
            val remainEggCount = this.userEgg - this.advancedStart
            // Uses integer division. With advancedNumber 20 the quarter is 5, so userEgg 25 with
            // start 10 leaves 15, which is ≥ 15 and picks reward_5. When advancedNumber is below 4
            // the quarter is 0, so any non-negative remainder reaches at least reward_1.
            val oneQuarter = this.advancedNumber / 4
            if(remainEggCount >= this.advancedNumber){
                advancedIcon.set(R.mipmap.ic_easter_advanced_reward_7)
            }else if(remainEggCount >= oneQuarter * 3){
                advancedIcon.set(R.mipmap.ic_easter_advanced_reward_5)
            }else if(remainEggCount >= oneQuarter * 2){
                advancedIcon.set(R.mipmap.ic_easter_advanced_reward_3)
            }else if(remainEggCount >= oneQuarter){
                advancedIcon.set(R.mipmap.ic_easter_advanced_reward_1)
            }else{
                advancedIcon.set(R.mipmap.ic_easter_advanced_reward_0)
            }
        }
    }

    private fun updateCountdown(){
        activityInfo?.run {
            // Claims left is receiveLimit minus receiveNumber. At zero or below, claiming is
            // switched off and the rest of the method is skipped.
            val eggRemain = this.receiveLimit - this.receiveNumber
            var receiveSecond = defaultEggSecond
            if(this.eggSecond > 0){
                receiveSecond = this.eggSecond
            }
            if(eggRemain <= 0){
                countingDown.set(false)
                receivable.set(false)
                receiveCountText.set("x0")
                return
            }else{
                receiveCountText.set("x$eggRemain")
            }

            // 在线时间为0表示尚未同步，延时广播刷新活动信息
            if(this.onlineTime == 0 && refreshCount <= 5){
                countDownDisposable= io.reactivex.Observable.timer(2, TimeUnit.SECONDS)
                        .subscribeOn(Schedulers.from(DataTransformers.getGlobalExecutor()))
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeWith(object : DisposableObserver<Any>() {
                           override fun onComplete() {

                           }

                           override fun onError(e: Throwable) {}

                           override fun onNext(result: Any) {
                               if (context == null) {
                                   disposeSubscriptions()
                                   return
                               }
                               Messenger.getDefault().sendNoMsg(REFRESH_TOKEN)
                               refreshCount ++
                            }
                        })
            }

            // This is the online time earned toward the next claim: online seconds minus the
            // seconds used by past claims. With receiveSecond 1800 and receiveNumber 2, onlineTime
            // 4000 gives 400, a countdown of (1800-400)*1000 = 1,400,000 ms. onlineTime 5500 gives
            // 1900 ≥ 1800, so an egg is claimable. onlineTime 3000 gives -600, so there is neither
            // a countdown nor a claim.
            val curDiffTime = this.onlineTime - this.receiveNumber * receiveSecond
            if(curDiffTime < 0) {
                countingDown.set(false)
                receivable.set(false)
            }
            else if(curDiffTime / receiveSecond >= 1) {
                countingDown.set(false)
                receivable.set(true)
            }
            else {
                remainingMillis.set((receiveSecond - curDiffTime) * 1000L)
                countingDown.set(true)
                receivable.set(false)
            }
        }
    }

    private fun registerMessenger(){
        // Registered with this view model as owner. Every token broadcast, from the interval or
        // the delayed retry, re-requests the activity info.
        Messenger.getDefault().registerByObject(this,REFRESH_TOKEN){
            requestActivityInfo()
        }
    }

    /**
     * 更新服务器的奖励，首次调用时不更新
     */
    fun updateServerRewards(){
        if (!initialized){
            initialized = true
            return
        }

        // Fallback thresholds, kept when the server list has no entry for an id, so the progress
        // formula always has three counts.
        var oneRewardCount = 15
        var twoRewardCount = 50
        var threeRewardCount = 75

        activityInfo?.run {
            this.serverRewardList.forEach{serverReward ->
                when(serverReward.id){
                    1 -> {firstRewardNumber.set(serverReward.number.toString())
                        oneRewardCount = serverReward.number
                        // A status of 0 enables the tier; any other status disables it.
                        firstRewardEnabled.set(serverReward.status == 0)
                        firstRewardItem.set(EasterRewardViewModel(context,this.status,serverReward))
                    }
                    2 -> {secondRewardNumber.set(serverReward.number.toString())
                        twoRewardCount = serverReward.number
                        secondRewardEnabled.set(serverReward.status == 0)
                        secondRewardItem.set(EasterRewardViewModel(context,this.status,serverReward))}
                    3 -> {thirdRewardNumber.set(serverReward.number.toString())
                        threeRewardCount = serverReward.number
                        thirdRewardEnabled.set(serverReward.status == 0)
                        thirdRewardItem.set(EasterRewardViewModel(context,this.status,serverReward))}
                }
            }

            // Worked with 15/50/75: serverEgg 5 gives 5*0.2/15*100 = 6. 30 gives
            // (15*0.3/35+0.2)*100 = 32. 62 gives (12*0.3/25+0.5)*100 = 64. 75 or more gives 100.
            if(this.serverEgg == 0L){
                progress.set(0)
            }else if(this.serverEgg <= oneRewardCount){
                // A result truncated to 0 is raised to 1 so any non-zero count shows some
                // progress. For example, serverEgg 1 against a first tier of 100 gives 0.2, which
                // becomes 1.
                progress.set(((this.serverEgg) * baseProgress / oneRewardCount  * 100).toInt().run{ if(this == 0) 1 else this})
            }else if(this.serverEgg <= twoRewardCount){
                progress.set((((this.serverEgg - oneRewardCount) * progressStep / (twoRewardCount - oneRewardCount) + baseProgress) * 100).toInt() )
            }else if(this.serverEgg < threeRewardCount){
                progress.set((((this.serverEgg - twoRewardCount) * progressStep  / (threeRewardCount - twoRewardCount) + baseProgress + progressStep) * 100).toInt())
            }else{
                progress.set(100)
            }
        }
    }

    override fun onCreate() {
        super.onCreate()
        // Registered before the interval and the first request, so every token broadcast finds the
        // handler.
        registerMessenger()
        // Dismissed by whichever callback of the first requestActivityInfo runs.
        LoadingManager.getInstance().show(context)

        ReportDataAdapter.onEvent(context, "easter_activity_show")

        //刷新检测
        refreshDisposable= io.reactivex.Observable.interval(20, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.from(DataTransformers.getGlobalExecutor()))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith( object : DisposableObserver<Any>(){
                   override fun onComplete() {
                   }

                   override fun onError(e: Throwable) {}

                   // Each 20-second tick only broadcasts the token. The handler from
                   // registerMessenger then performs the request.
                   override fun onNext(result: Any) {
                       if (context == null) {
                           disposeSubscriptions()
                           return
                       }
                       Messenger.getDefault().sendNoMsg(REFRESH_TOKEN)
                   }
                })
        // Performs the first fetch at once; the interval's first tick comes 20 seconds later.
        requestActivityInfo()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops both timers, so this view model sends no more token broadcasts after destruction.
        disposeSubscriptions()
    }

}

/*
 * Shows the recall screen. It asks the server for the invite code, the invited users and the
 * reward entries, and separately asks whether the current user may still bind a code. It then
 * fills two RecyclerViews and styles the code badge. User actions arrive as events from
 * SummonViewModel, and the fragment answers each one by opening a dialog, showing a toast, copying
 * to the clipboard or reloading. The view model's polling fires a refresh that re-runs only the
 * call-info request. Both adapters are created on the first load and updated in place after that.
 */
package com.lanlalin.summon.view

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Route
import com.lanlalin.center.web.error.ServerOnError
import com.lanlalin.common.base.app.BaseApplication
import com.lanlalin.common.base.app.mvvm.MvvmTemplateFragment
import com.lanlalin.common.base.web.OnResponseListener
import com.lanlalin.common.utils.AppToastUtils
import com.lanlalin.summon.R
import com.lanlalin.summon.adapter.SummonRewardAdapter
import com.lanlalin.summon.adapter.SummonedFriendsAdapter
import com.lanlalin.summon.databinding.SummonFragmentBinding2
import com.lanlalin.summon.entity.CallInfoResponse
import com.lanlalin.summon.entity.SummonRewardItemInfo
import com.lanlalin.summon.entity.UserInfoDetails
import com.lanlalin.summon.view.dialog.BindCodeDialog
import com.lanlalin.summon.view.dialog.DiffPageDialog
import com.lanlalin.summon.view.dialog.RulesDialog
import com.lanlalin.summon.utils.SummonReporter
import com.lanlalin.summon.web.SummonApi
import com.lanlalin.summon.web.SummonOnError

@Route(path = "/summon/main")
class SummonFragment : MvvmTemplateFragment<SummonViewModel, SummonFragmentBinding2>() {
    /**
     * Created on the first reward update that has an activity and a non-null list; later updates
     * go through updateRewards instead of replacing the adapter.
     */
    private var rewardAdapter: SummonRewardAdapter? = null
    /**
     * Created on the first user list update that has an activity; later updates go through
     * updateFriends.
     */
    private var userAdapter: SummonedFriendsAdapter? = null
    /**
     * Set while the invite dialog is open so that repeated item clicks cannot stack several
     * dialogs; cleared by the dialog's callback.
     */
    private var dialogShowing: Boolean = false

    override fun getLayoutId(): Int = R.layout.summon_fragment_main

    /**
     * Scoped to this fragment through ViewModelProvider, with the Factory supplying the
     * application that the view model reads string resources from.
     */
    override fun getVM(): SummonViewModel {
        val factory = SummonViewModel.Factory(BaseApplication.getApp())
        return ViewModelProvider(this, factory).get(SummonViewModel::class.java)
    }

    override fun bindViewModel(binding: SummonFragmentBinding2?, viewModel: SummonViewModel?) {
        // Exposes the view model to the layout's data binding, which reads its commands and
        // observable fields.
        binding?.viewModel = viewModel
    }

    override fun initViewObservable() {
        // Event observers are registered before the requests start; after that, a recall event
        // with action type 1 is reported if an activity is attached.
        initView()
        loadData()
        activity?.let {
            SummonReporter.reportRecallEvent(
                context = it,
                actType = 1
            )
        }
    }

    /**
     * 查询当前用户是否可以绑定(邀请码)接口
     */
    private fun checkQualifications() {
        SummonApi.checkQualifications(activity ?: return, object : OnResponseListener<Int>() {
            override fun onSuccess(state: Int?) {
                // A null state is ignored, keeping the previous qualificationState (initially -1)
                // and the previous badge style.
                state ?: return
                viewModel?.qualificationState?.set(state)
                // Only state 0 gets the active badge background and colour; every other value,
                // such as 1 or 2, gets the unable style.
                if (state == 0) {
                    binding?.countText?.setBackgroundResource(R.mipmap.summon_bg_main_code)
                    activity?.let {
                        binding?.countText?.setTextColor(ContextCompat.getColor(it, R.color.SummonRewardReceiveColor))
                    }
                } else {
                    binding?.countText?.setBackgroundResource(R.mipmap.summon_bg_main_code_unable)
                    activity?.let {
                        binding?.countText?.setTextColor(ContextCompat.getColor(it, R.color.SummonCodeUnableColor))
                    }
                }
            }

            // Errors only show a tip; the stored state and the badge stay unchanged.
            override fun onError(code: Int, message: String?) {
                activity?.let { SummonOnError.showErrorTip(it, code) }
            }

            override fun onServerError(code: Int) {
                activity?.let { ServerOnError.showOnServerError(it, code) }
            }

        })
    }

    /**
     * 查询当前生成邀请码和被邀请的用户列表
     */
    private fun loadCallInfo() {
        SummonApi.getCallInfoResponse(activity ?: return, object : OnResponseListener<CallInfoResponse>() {
            override fun onSuccess(response: CallInfoResponse?) {
                response ?: return
                viewModel?.callCode?.set(response.code)
                // The count shown is capped at 15: a server num of 20 becomes 15, while 7 stays 7.
                viewModel?.callNum?.set(
                    if (response.num <= 15)
                        response.num else 15
                )
                // A null user list is shown as empty, while a null reward list leaves the reward
                // adapter untouched, or not yet created.
                updateUserList(response.callUserDetails?.toMutableList())
                updateRewardList(response.rewardData?.toMutableList())
            }

            override fun onError(code: Int, message: String?) {
                // On failure the user list is cleared and the reward list gets four default
                // entries, so four default reward rows are shown.
                updateUserList(ArrayList())
                updateRewardList(
                    arrayListOf(
                        SummonRewardItemInfo(),
                        SummonRewardItemInfo(),
                        SummonRewardItemInfo(),
                        SummonRewardItemInfo()
                    )
                )
                activity?.let { SummonOnError.showErrorTip(it, code) }
            }

            // Same fallback as onError, followed by the server error tip.
            override fun onServerError(code: Int) {
                updateUserList(ArrayList())
                updateRewardList(
                    arrayListOf(
                        SummonRewardItemInfo(),
                        SummonRewardItemInfo(),
                        SummonRewardItemInfo(),
                        SummonRewardItemInfo()
                    )
                )
                activity?.let { ServerOnError.showOnServerError(it, code) }
            }

        })
    }

    private fun loadData() {
        // Issues the call-info request and then the qualification check; each callback updates its
        // own state and views.
        loadCallInfo()
        checkQualifications()
    }

    private fun initView() {
        viewModel?.uiEvents?.also {
            //点击邀请事件
            it.bindEvent.observe(this) { _ ->
                when (viewModel?.qualificationState?.get()) {
                    0 -> {
                        // The dialog's callback re-runs checkQualifications, so the badge and this
                        // branch follow the updated state.
                        activity?.let { activity -> BindCodeDialog(activity) { checkQualifications() }.show() }
                    }
                    1 -> {
                        activity?.let { activity -> AppToastUtils.showShortNegativeTipToast(activity, R.string.summon_event_tip_summon_code_bound_success) }
                    }
                    2 -> {
                        activity?.let { activity -> AppToastUtils.showShortNegativeTipToast(activity, R.string.summon_event_btn_summon_code_error) }
                    }
                }
            }
            //查看规则事件
            it.rulesEvent.observe(this) { _ ->
                activity?.let { activity -> RulesDialog(activity).show() }
            }
            //复制邀请码事件
            it.copyLinkEvent.observe(this) { copyLink ->
                try {
                    // Returns without copying when there is no activity or the service is not a
                    // ClipboardManager.
                    val clipboard = activity?.getSystemService(Context.CLIPBOARD_SERVICE) ?: return@observe
                    if (clipboard !is ClipboardManager) return@observe
                    val clip = ClipData.newPlainText(getString(R.string.summon_event_tip_summon_copy), copyLink)
                    clipboard.setPrimaryClip(clip)
                    AppToastUtils.showShortPositiveTipToast(activity, R.string.summon_event_tip_copy_code)
                    // The copy is reported with action type 5 only after the clip has been set and
                    // the toast shown.
                    activity?.let { activity ->
                        SummonReporter.reportRecallEvent(
                            context = activity,
                            actType = 5
                        )
                    }
                } catch (e: Throwable) {
                    // Any failure while copying, showing the toast or reporting is caught and
                    // printed rather than thrown out of the observer.
                    e.printStackTrace()
                }
            }
            //更新列表数据
            it.refreshEvent.observe(this) { _ ->
                loadCallInfo()
            }
        }
    }

    /**
     * 刷新礼金列表
     */
    private fun updateRewardList(values: List<SummonRewardItemInfo>?) {
        // The first call creates the adapter and then returns. A null list at that point returns
        // from the whole method, so no adapter is made and the next call tries again; the same
        // happens when there is no activity.
        rewardAdapter ?: run {
            activity?.let {
                rewardAdapter = SummonRewardAdapter(it, (values ?: return).toMutableList())
                binding?.secondRecyclerView?.adapter = rewardAdapter
            }
            return
        }
        // Once the adapter exists, a null list is ignored and the previous rewards stay shown.
        rewardAdapter?.updateRewards(values ?: return)
    }

    /**
     * 刷新被邀请用户
     */
    private fun updateUserList(values: List<UserInfoDetails>?) {
        // At most 15 users are passed on, matching the cap on callNum; null becomes an empty list,
        // so the adapter is created even without data.
        userAdapter ?: run {
            activity?.let {
                // The adapter's callback opens the invite dialog through the dialogShowing guard.
                userAdapter = SummonedFriendsAdapter(
                    it, values?.take(15)?.toMutableList() ?: ArrayList()
                ) { showInviteDialog() }
                binding?.firstRecyclerView?.let { recycler ->
                    recycler.adapter = userAdapter
                    recycler.addItemDecoration(object : RecyclerView.ItemDecoration() {})
                }
            }
            return
        }
        // Later calls replace the adapter's contents under the same 15-item cap.
        userAdapter?.updateFriends(values?.take(15)?.toMutableList() ?: ArrayList())
    }

    /**
     * 显示邀请好友弹窗
     */
    private fun showInviteDialog() {
        // dialogShowing stays true until the DiffPageDialog callback resets it, so clicks in the
        // meantime are dropped.
        if (dialogShowing) return
        dialogShowing = true
        DiffPageDialog(activity ?: return) { dialogShowing = false }.show()
    }


}

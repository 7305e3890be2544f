/*
 * Screen that shows the user's dressed figure and entry points to other pages. On resume or when
 * unhidden, it posts showBackground, which attaches the dress view into adContainer. When that
 * view is ready, onBackgroundReady chooses one of three paths: reload the current user's dresses,
 * reapply the cached ones, or fall back to the default background. It then schedules one delayed
 * check that refreshes the dress once ClothesManager is loaded and ready. lastUserId and
 * forceRefresh carry that choice across visits, and viewModel.flag is cleared on failure or finish
 * and set 300 ms after the view is ready.
 */
package com.lanlalin.mine.view.fragment

import com.lanlalin.center.entity.AccountCenter
import com.lanlalin.center.extension.createViewModel
import com.lanlalin.center.router.manager.DressManager
import com.lanlalin.center.router.manager.FriendManager
import com.lanlalin.center.utils.DelayUtils
import com.lanlalin.center.utils.TemplateLauncher
import com.lanlalin.clothes.ClothesManager
import com.lanlalin.common.base.app.BaseApplication
import com.lanlalin.common.base.app.mvvm.BaseModel
import com.lanlalin.common.messenger.Messenger
import com.lanlalin.decorate.clothelogic.ClotheRefresher
import com.lanlalin.decorate.clothelogic.clothinginfo.ClothingInfoCache
import com.lanlalin.decorate.view.fragment.decorate.DecorateFragment
import com.lanlalin.lightbase.view.toolbar.ToolbarPageFragment
import com.lanlalin.messager.utils.MultiThreadHelper
import com.lanlalin.mine.R
import com.lanlalin.mine.databinding.MineFragmentBinding2
import com.lanlalin.mine.view.fragment.material.MaterialFragment

class MineFragment : ToolbarPageFragment<BaseModel, MineViewModel, MineFragmentBinding2>() {

    /**
     * Null until bindViewModel creates it; until then the safe calls on it do nothing.
     */
    private var toolbarViewModel: MineToolbarViewModel? = null

    // true once the user's current dress info has been loaded
    private var forceRefresh = false

    /**
     * 0 until applyDefaultBackground records the current user. onBackgroundReady compares it with
     * the live id, so with user 42 signed in the first check sees 0 != 42 and loads dresses.
     */
    private var lastUserId: Long = 0

    override fun getLayoutId(): Int {
        return R.layout.mine_fragment_mine
    }

    override fun initViewObservable() {
        observeToolbarEvents()
        observeViewModel()
    }

    override fun observeToolbarEvents() {
        super.observeToolbarEvents()
        toolbarViewModel?.events?.apply {
            primaryEvent.observe(this@MineFragment) { onInboxClicked() }
            secondaryEvent.observe(this@MineFragment, ::onProfileClicked)
        }
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!hidden) {
            scheduleBackgroundUpdate()
        }
    }

    private fun scheduleBackgroundUpdate() {
        // Queued on the root view's message queue; if the binding is null nothing is scheduled.
        binding?.root?.post { showBackground() }
    }

    override fun onPause() {
        super.onPause()
        // Only a finishing activity clears the flag and reattaches the dress group; an ordinary
        // pause leaves both untouched.
        if (activity?.isFinishing == true) {
            viewModel?.flag?.set(false)
            binding?.root?.post { resetGuideView() }
        }
    }

    override fun onResume() {
        super.onResume()
        toolbarViewModel?.refreshFlags()
        scheduleBackgroundUpdate()
    }

    override fun bindViewModel(binding: MineFragmentBinding2?, viewModel: MineViewModel) {
        binding?.viewModel = viewModel
        // Built from an application-scoped factory, not from this fragment's ViewModel store, so a
        // new instance is created on each bind.
        toolbarViewModel = MineToolbarViewModel.Factory.createFactory(BaseApplication.getApp())
            .create(MineToolbarViewModel::class.java)
        binding?.statusBinding?.viewModel = toolbarViewModel
    }

    override fun getVM(): MineViewModel {
        return createViewModel(MineViewModel::class.java)
    }

    private fun showBackground() {
        // The failure callback clears the flag, and the success callback continues in
        // onBackgroundReady.
        DressManager.attachDressView(
            binding?.adContainer,
            MineFragment::class.java,
            false,
            "mine_bg_main.png",
            { viewModel?.flag?.set(false) },
            ::onBackgroundReady
        )
    }

    private fun onBackgroundReady() {
        MultiThreadHelper.postDelayOnMainThread({
            viewModel?.flag?.set(true)
        }, 300L)

        val lastUserId = this.lastUserId

        val currentUserId = AccountCenter.newInstance().userId.get()
        // A missing user or a changed account always forces a fresh load, ignoring whatever is
        // cached.
        if (currentUserId == null || lastUserId != currentUserId) {
            loadDecoration()
            return
        }

        val dresses = ClothingInfoCache.usingDressInfos
        // Cached dresses are reapplied first. With none cached, forceRefresh decides: after an
        // earlier load the default background is used, otherwise dresses are loaded again.
        when {
            dresses.size > 0 -> applySexDecoration()
            forceRefresh -> applyDefaultBackground()
            else -> loadDecoration()
        }
    }

    private fun loadDecoration() {
        // Without a user id or sex, nothing is loaded and no check is scheduled.
        val userId = AccountCenter.newInstance().userId.get() ?: return
        val sex = AccountCenter.newInstance().sex.get() ?: return

        ClothingInfoCache.loadUsingDresses(userId, "", sex) { state ->
            if (state != null) {
                forceRefresh = true
                // Marks the clothes as pending; applyPendingClothes clears this once the dress is
                // refreshed.
                ClothesManager.getInstance().setClothesPending(true)
                val hasClothes = state.decorationInfos?.isNotEmpty() ?: false
                if (hasClothes) {
                    applySexDecoration()
                } else {
                    applyDefaultBackground()
                }
            } else {
                // A null result still schedules the one delayed check, but forceRefresh stays
                // false, so the next visit loads again.
                requestLoadCheck()
            }
        }
    }

    private fun applyDefaultBackground() {
        DressManager.setDressRotation(0.6f)
        DressManager.setDressPosition(0.0f, 0.4f, 0.0f)
        DressManager.setDressKey("mine_bg_main.png")
        requestLoadCheck()
        // Recording the user lets the next onBackgroundReady for the same account skip reloading;
        // it records 0 when no user is signed in.
        lastUserId = AccountCenter.newInstance().userId.get() ?: 0
    }

    private fun requestLoadCheck() {
        // Runs a single check after 200 ms; if the dress is not loaded and ready by then, it is
        // left alone.
        DelayUtils.postDelayed(200) {
            applyPendingClothes()
        }
    }

    private fun applyPendingClothes() {
        if (ClothesManager.getInstance().isDressLoaded && ClothesManager.getInstance().isDressReady) {
            ClothesManager.getInstance().setClothesPending(false)
            DressManager.refreshDress()
            DressManager.finishDress()
        }
    }

    private fun applySexDecoration() {
        val sex = AccountCenter.newInstance().sex.get() ?: return
        // After refreshing, it falls through to the default pose, which also schedules the check
        // and records the user.
        ClotheRefresher.refreshCurrentDresses("1", sex)
        applyDefaultBackground()
    }

    private fun observeViewModel() {
        viewModel?.apply {
            events2.clickEvent.observe(this@MineFragment) { openMaterialPage() }
            events2.tipEvent.observe(this@MineFragment) { openDecoratePage() }
            events2.avatarEvent.observe(this@MineFragment) { id ->
                ClothesManager.getInstance().changeCloth(this@MineFragment.context, id)
            }
            events2.imageEvent.observe(this@MineFragment) { id ->
                ClothesManager.getInstance().showPersonalImage(this@MineFragment.context, id)
            }
        }
    }

    private fun openMaterialPage() {
        TemplateLauncher.startNoToolbarTemplate(
            activity,
            MaterialFragment::class.java,
            null,
            true
        )
    }

    private fun openDecoratePage() {
        TemplateLauncher.startNoToolbarTemplateWithBundle(
            activity,
            DecorateFragment::class.java,
            null
        )
    }

    private fun resetGuideView() {
        DressManager.attachDressGroup(binding?.adContainer, MineFragment::class.java, false)
    }

    private fun onInboxClicked() {
        // Broadcasts the token with no payload through the default Messenger.
        Messenger.getDefault().sendNoMsg("token.show.inbox.activity")
    }

    /**
     * The observed value is ignored; the chat opens with the signed-in user's own id and returns
     * early when there is none.
     */
    private fun onProfileClicked(unused: Any?) {
        val currentActivity = context
        val userId = AccountCenter.newInstance().userId.get() ?: return
        FriendManager.openFriendChat(currentActivity, userId, 0)
    }
}

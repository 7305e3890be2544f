/*
 * Drives a dressing-model screen: it builds an ActorViewModel, observes its LiveData events and
 * turns each into a UI action, such as attaching dress views through DressManager, sliding the
 * side panel, showing a pending-avatar dialog, loading model images or opening DecorateFragment.
 * Visibility changes flow back into the view model: hiding calls hideModelPanel and showing calls
 * requestFinish, whose finishEvent then drives routeWardrobeAction. The view model holds the
 * dialog and the message registration, which onDestroy releases.
 */
package com.lanlalin.decorate.view.fragment.model

import android.content.Context
import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.lanlalin.center.router.manager.DressManager
import com.lanlalin.center.utils.TemplateLauncher
import com.lanlalin.center.view.fragment.PageFragment
import com.lanlalin.center.web.error.DecorationOnError
import com.lanlalin.center.web.error.ServerOnError
import com.lanlalin.common.base.app.mvvm.BaseModel
import com.lanlalin.common.base.web.OnResponseListener
import com.lanlalin.decorate.R
import com.lanlalin.decorate.clothelogic.ClotheRefresher
import com.lanlalin.decorate.databinding.ActorFragmentBinding
import com.lanlalin.decorate.view.fragment.decorate.DecorateFragment
import com.lanlalin.repository.RepositoryProvider
import com.lanlalin.repository.dress.web.DecorationApi
import java.io.File

class ActorFragment : PageFragment<BaseModel, ActorViewModel, ActorFragmentBinding>() {
    /**
     * Makes onResume count only the first resume as becoming visible; later changes arrive through
     * onHiddenChanged.
     */
    private var resumed = false

    override fun getVM(): ActorViewModel {
        // ViewModelProvider keeps one view model per fragment store, so the factory and repository
        // are used only when none exists yet.
        val repository = RepositoryProvider.getDressRepository()
        val factory = ActorViewModel.Factory(repository)
        return ViewModelProvider(this, factory).get(ActorViewModel::class.java)
    }

    override fun getLayoutId(): Int = R.layout.decorate_fragment_actor

    override fun bindViewModel(binding: ActorFragmentBinding?, viewModel: ActorViewModel?) {
        binding?.setActorViewModel(viewModel)
    }

    override fun initViewObservable() {
        val vm = viewModel ?: return

        vm.finishEvent.observe(this) { routeWardrobeAction(vm) }

        vm.closeEvent.observe(this) { onExitRequested(vm) }

        vm.windowStatusEvent.observe(this) { visible: Boolean ->
            if (visible) slideIn() else slideOut()
        }

        vm.avatarChangedEvent.observe(this) { showAvatarPendingDialog(vm) }
        vm.pendingEvent.observe(this) { routeOnPending(vm) }

        // Both model events feed loadImage, which picks the target view from the path text, not
        // from which event fired.
        vm.model1Event.observe(this) { path: String ->
            context?.let { loadImage(it, path) }
        }
        vm.model2Event.observe(this) { path: String ->
            context?.let { loadImage(it, path) }
        }

        // This event ends in DecorateFragment being opened once the shop tab request returns.
        vm.clearModelEvent.observe(this) { requestShopConfig() }
    }

    override fun onDestroy() {
        super.onDestroy()
        viewModel?.unregisterMessages()
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        onVisibilityChanged(hidden)
    }

    override fun onResume() {
        super.onResume()
        if (!resumed) {
            // resumed is still false here, so this is onVisibilityChanged(false), which calls
            // requestFinish.
            onVisibilityChanged(resumed)
            resumed = true
        }
    }

    fun onVisibilityChanged(hidden: Boolean) {
        if (hidden) {
            viewModel?.hideModelPanel()
        } else {
            viewModel?.requestFinish()
        }
    }

    private fun routeWardrobeAction(vm: ActorViewModel) {
        // Of the two callbacks, the second starts the delayed model setup and resets the use
        // count; the first is empty.
        DressManager.attachDressView(binding?.frameLayout, vm.javaClass, false, "",
            { },
            { vm.startDelayedModelInit(); vm.resetUseCountIfNeeded() }
        )
    }

    private fun onExitRequested(vm: ActorViewModel) {
        val activity = this.activity
        // The dress group is reattached on a later frame only while the activity is finishing; the
        // restore flag below is cleared in every case.
        if (activity != null && activity.isFinishing) {
            binding?.root?.post {
                DressManager.attachDressGroup(binding?.frameLayout, vm.javaClass, false)
            }
        }
        ClotheRefresher.setRestoreReady("", false, 0)
    }

    private fun showAvatarPendingDialog(vm: ActorViewModel) {
        val activity = this.activity ?: return
        // Zero or below means no avatar change is pending, so no dialog appears.
        if (vm.arg_isAvatarChanged <= 0) return
        // The dialog is kept in the view model, so a repeated event shows it again instead of
        // building a second one.
        if (vm.dressDialog != null) {
            vm.dressDialog!!.show()
            return
        }

        // Only confirming records the avatar clothes; the save and cancel listeners are empty.
        vm.dressDialog = DressDialog(
            context = activity,
            dressType = vm.arg_dressType,
            saveDressPlanListener = { /* no-op */ },
            cancelDressPlanListener = { },
            confirmDressPlanListener = { vm.recordAvatarClothe() }
        )
        vm.dressDialog!!.setSaveDressPlan(activity.getString(R.string.dress_user_action))
        vm.dressDialog!!.setUpdateExit(true)
        vm.dressDialog!!.showDialog()
    }

    private fun routeOnPending(vm: ActorViewModel) {
        vm.recordStoreClothe()
        vm.resetUseCountIfNeeded()
    }

    private fun loadImage(context: Context, path: String) {
        val imageFile = File(path)
        // A missing file is skipped, and any exception from Glide is caught and dropped below.
        if (!imageFile.exists()) return
        try {
            // With memory and disk caching off, a file rewritten at the same path is decoded
            // again; a path containing "New", such as ".../modelNew.png", goes to imageViewEleven,
            // any other to imageViewTen.
            binding?.let { b ->
                Glide.with(context)
                    .load(imageFile)
                    .skipMemoryCache(true)
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                    .into(
                        if (path.contains("New")) b.imageViewEleven
                        else b.imageViewTen
                    )
            }
        } catch (ignored: Exception) {
        }
    }

    private fun slideOut() {
        // Runs only while viewTwo is right of zero and shifts all ten views left by viewSeven's
        // width; with width 300 and viewTwo.x 20, x ends at -280. At x exactly 0 neither slideOut
        // nor slideIn moves anything.
        binding?.takeIf { it.viewTwo.x > 0f }?.let { b ->
            val width = b.viewSeven.width
            val offset = (-width).toFloat()
            b.viewSeven.animate().translationXBy(offset).start()
            b.viewSix.animate().translationXBy(offset).start()
            b.imageViewTen.animate().translationXBy(offset).start()
            b.imageViewEleven.animate().translationXBy(offset).start()
            b.viewOne.animate().translationXBy(offset).start()
            b.viewTwo.animate().translationXBy(offset).start()
            b.imageViewFive.animate().translationXBy(offset).start()
            b.viewFive.animate().translationXBy(offset).start()
            b.imageViewSix.animate().translationXBy(offset).start()
            b.imageViewOne.animate().translationXBy(offset).start()
        }
    }

    private fun slideIn() {
        // Mirrors slideOut: runs only while viewTwo is left of zero and moves the same views
        // right, so -280 returns to 20.
        binding?.takeIf { it.viewTwo.x < 0f }?.let { b ->
            val width = b.viewSeven.width
            val offset = width.toFloat()
            b.viewSeven.animate().translationXBy(offset).start()
            b.viewSix.animate().translationXBy(offset).start()
            b.imageViewTen.animate().translationXBy(offset).start()
            b.imageViewEleven.animate().translationXBy(offset).start()
            b.viewOne.animate().translationXBy(offset).start()
            b.viewTwo.animate().translationXBy(offset).start()
            b.imageViewFive.animate().translationXBy(offset).start()
            b.viewFive.animate().translationXBy(offset).start()
            b.imageViewSix.animate().translationXBy(offset).start()
            b.imageViewOne.animate().translationXBy(offset).start()
        }
    }

    private fun requestShopConfig() {
        // No request is sent once the fragment is detached.
        if (context == null) return
        DecorationApi.getShopTabConfig(ShopTabListener(this))
    }

    /**
     * Each outcome opens DecorateFragment without a toolbar; only success passes a tab, while both
     * error paths show a tip first and pass no bundle.
     */
    class ShopTabListener(private val fragment: ActorFragment) : OnResponseListener<Int>() {
        override fun onSuccess(selectedTab: Int?) {
            // A null tab from the server is sent as 0 under "key.tag.tab".
            val tab = selectedTab ?: 0
            val args = Bundle().apply { putInt("key.tag.tab", tab) }
            val activity = fragment.activity
            TemplateLauncher.startNoToolbarTemplateWithBundle(
                activity,
                DecorateFragment::class.java,
                args
            )
        }

        override fun onError(code: Int, message: String?) {
            DecorationOnError.showErrorTip(fragment.context, code)
            val activity = fragment.activity
            TemplateLauncher.startNoToolbarTemplateWithBundle(
                activity,
                DecorateFragment::class.java,
                null
            )
        }

        override fun onServerError(code: Int) {
            ServerOnError.showOnServerError(fragment.context, code)
            val activity = fragment.activity
            TemplateLauncher.startNoToolbarTemplateWithBundle(
                activity,
                DecorateFragment::class.java,
                null
            )
        }
    }
}

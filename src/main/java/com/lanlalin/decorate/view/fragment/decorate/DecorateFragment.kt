/*
 * Hosts the paged decorate screen and wires its view model's events to the dress, clothes, payment
 * and conflict managers. getVM reads the tab index, single and suit dress info and the go-to-my
 * flag from the arguments into fields, then builds the view model with the dress repository;
 * bindViewModel initializes its pages and records the device width. Each event observed in
 * initViewObservable goes to a private handler that ignores the payload and calls back into the
 * view model or a manager. The height fields feed setContentHeight on flavorChangeEvent, while the
 * dress fields are consumed by refreshViewModel once the dress view is attached.
 */
package com.lanlalin.decorate.view.fragment.decorate

import androidx.databinding.ObservableField
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.lanlalin.center.extension.makeStatusBarTransparent
import com.lanlalin.center.router.manager.DressManager
import com.lanlalin.center.router.manager.GooglePlayPayRouter
import com.lanlalin.center.router.moduleApplication.BaseModuleApp
import com.lanlalin.center.view.fragment.PageFragment
import com.lanlalin.clothes.ClothesManager
import com.lanlalin.common.base.app.mvvm.BaseModel
import com.lanlalin.common.interfaces.ReportDataAdapter
import com.lanlalin.common.utils.SizeUtil
import com.lanlalin.decorate.R
import com.lanlalin.decorate.clothelogic.ClotheRefresher
import com.lanlalin.decorate.databinding.DecorateFragmentBinding
import com.lanlalin.decorate.manager.DecorateConflictManager
import com.lanlalin.decorate.view.fragment.decorate.jumpdata.JumpData
import com.lanlalin.greendao.entity.dress.SingleDressInfo
import com.lanlalin.greendao.entity.dress.SuitDressInfo
import com.lanlalin.repository.RepositoryProvider
import android.view.ViewGroup

class DecorateFragment : PageFragment<BaseModel, DecorateViewModel, DecorateFragmentBinding>() {

    /**
     * fullHeight and partialHeight are only measured when flavorChangeEvent carries true; until
     * then partialHeight stays 0. deviceWidth stays 0 until bindViewModel runs with a non-null
     * binding.
     */
    private var fullHeight = 0
    private var deviceWidth = 0
    private var partialHeight = 0
    /**
     * Makes the first onResume run the visible path of onVisibilityChanged exactly once; later
     * show/hide changes arrive through onHiddenChanged.
     */
    private var hasResumed = false
    /**
     * Set from the arguments in getVM or through setDressInfo; the observable fields themselves,
     * not their current values, are handed to onDressSelected.
     */
    private val singleDressInfo = ObservableField<SingleDressInfo?>()
    private val suitDressInfo = ObservableField<SuitDressInfo?>()
    /**
     * Read by refreshViewModel and passed to executeTypeCommand; false when the argument is
     * absent.
     */
    private val gotoMy = ObservableField(false)

    override fun getLayoutId(): Int {
        return R.layout.fragment_decorate
    }

    override fun initViewObservable() {
        // Without a view model no observer is registered, so none of the handlers below can ever
        // run.
        val decorateViewModel = viewModel ?: return
        // The fragment is the lifecycle owner of every observer, and each handler receives the
        // payload but ignores it.
        decorateViewModel.goldChangeEvent.observe(this, Observer<Any?> {
            this.onLoadDressClick(decorateViewModel, this, it)
        })
        decorateViewModel.rechargeEvent.observe(this, Observer<Any?> {
            this.onShowGuide(this, decorateViewModel, it)
        })
        decorateViewModel.dismissEvent.observe(this, Observer<Any?> {
            this.onActivityFinishing(this, decorateViewModel, it)
        })
        decorateViewModel.buyFinishEvent.observe(this, Observer<Any?> {
            this.openDecorateManager(this, it)
        })
        decorateViewModel.refreshMoneyEvent.observe(this, Observer<Any?> {
            this.openMainPage(this, it)
        })
        decorateViewModel.showShopCarEvent.observe(this, Observer<Any?> {
            this.openSuitList(decorateViewModel, this, it)
        })
        decorateViewModel.resetEvent.observe(this, Observer<Any?> {
            this.onOpenSuitClick(decorateViewModel, this, it)
        })

        // In the light flavor cloth changes are dropped without reaching ClothesManager.
        decorateViewModel.clothChangedEvent.observe(this, Observer { clothUrl: String? ->
            if (BaseModuleApp.isLightFlavor()) {
                return@Observer
            }
            ClothesManager.getInstance().changeCloth(context, clothUrl)
        })
        decorateViewModel.personalImageEvent.observe(this, Observer { imageUrl ->
            ClothesManager.getInstance().showPersonalImage(
                context, imageUrl
            )
        })
        // Example: the parent measures 1000 px, so fullHeight becomes 1000 and partialHeight 640,
        // and the content is sized to 1000; a later false or null value resizes it to 640.
        decorateViewModel.flavorChangeEvent.observe(this, Observer<Boolean?> { firstTab ->
            if (firstTab != true) {
                this.setContentHeight(deviceWidth, partialHeight)
                return@Observer
            }
            // Falls back to 0 when the binding is missing or the parent is not a ViewGroup.
            fullHeight = (binding?.doubleClickGroup?.parent as ViewGroup?)?.height ?: 0
            partialHeight = (fullHeight * 0.64f).toInt()
            this.setContentHeight(deviceWidth, fullHeight)
        })
        decorateViewModel.tabNameEvent.observe(this, Observer { tabName ->
            this.selectTabByName(
                tabName ?: ""
            )
        })
        decorateViewModel.refreshEvent.observe(this, Observer<Any?> {
            this.onCloseClick(
                this,
                it
            )
        })
        decorateViewModel.initEvent.observe(this, Observer<Any?> {
            this.onResetClick(
                decorateViewModel,
                this,
                it
            )
        })
        decorateViewModel.dialogEvent.observe(this, Observer<Any?> {
            this.onRefreshClick(
                decorateViewModel,
                this,
                it
            )
        })
    }

    /**
     * The pages are only initialized when a binding exists, whereas the transparent status bar in
     * the light flavor is applied whether or not there is a binding.
     */
    override fun bindViewModel(binding: DecorateFragmentBinding?, viewModel: DecorateViewModel?) {
        if (binding != null) {
            viewModel?.initPages(context)
            viewModel?.initNewPage(context)
            binding.viewModel = viewModel
            binding.viewPager.setSmoothScroll(false)

            deviceWidth = SizeUtil.getDeviceWidth(context)
        }

        if (BaseModuleApp.isLightFlavor()) {
            activity?.let {
                it.makeStatusBarTransparent()
            }
        }
    }

    override fun getVM(): DecorateViewModel {
        // Tab 0 is used when there are no arguments or the key is missing. The casts below accept
        // null, but a serializable of another type would throw ClassCastException.
        val tab = arguments?.getInt("key.tag.tab", 0) ?: 0
        singleDressInfo.set(arguments?.getSerializable("key.single.dress.info") as SingleDressInfo?)
        suitDressInfo.set(arguments?.getSerializable("key.suit.dress.info") as SuitDressInfo?)
        gotoMy.set(arguments?.getBoolean("key.is.goto.my", false) ?: false)
        val repository = RepositoryProvider.getDressRepository()
        val factory = DecorateViewModel.Factory(repository, tab)
        // The provider is scoped to this fragment, so an existing instance is returned and the
        // factory's tab only takes effect when the view model is first created.
        return ViewModelProvider(this, factory)[DecorateViewModel::class.java]
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        onVisibilityChanged(hidden)
    }

    /**
     * hidden only hides the loading state; becoming visible opens recharge, reloads the expiring
     * dress list and reports the "new_deco_show" event.
     */
    fun onVisibilityChanged(hidden: Boolean) {
        if (hidden) {
            viewModel?.hideLoading()
            return
        }
        viewModel?.openRecharge()
        viewModel?.loadDressExpireList(getActivity())
        ReportDataAdapter.onEvent(getActivity(), "new_deco_show")
    }

    override fun onDestroy() {
        super.onDestroy()
        viewModel?.release()
    }

    override fun onResume() {
        super.onResume()
        if (!hasResumed) {
            // hasResumed is still false here, so this call takes the visible path.
            onVisibilityChanged(hasResumed)
            hasResumed = true
        }

        // Replaced with a new empty list on every resume, not only the first.
        viewModel?.menuNames = ArrayList()
    }

    /**
     * DressManager is given the new size first; requestLayout is needed so the changed
     * layoutParams heights take effect. Nothing happens without a binding.
     */
    private fun setContentHeight(width: Int, height: Int) {
        binding?.let {
            DressManager.setDressSize(width, height)
            it.avatarImage.layoutParams.height = height
            it.avatarImage.requestLayout()

            it.doubleClickGroup.layoutParams.height = height
            it.doubleClickGroup.requestLayout()
        }
    }

    fun selectTab(position: Int) {
        viewModel?.let {
            // When the new decorate mode is on, fourthView is clicked before the tab switch.
            if (it.isNewDecorate?.get() == true) {
                binding?.fourthView?.callOnClick()
            }
        }
        try {
            val tabLayout = binding?.tabLayout
            // The skip flag is set only right before a programmatic select, and only when the
            // target differs from the current tab.
            if ((binding == null) || (tabLayout == null) || (position != tabLayout.selectedTabPosition)) {
                viewModel?.setSkipNextSelect(true)
                binding?.tabLayout?.getTabAt(position)?.select()
            }
            // The page is refreshed and the selected dress cleared against JumpData even when the
            // tab did not change.
            viewModel?.items?.get(position)?.onRefresh()
            viewModel?.clearSelectedDress(
                position,
                JumpData.singleDress,
                JumpData.suitDress
            )
        } catch (e: ArrayIndexOutOfBoundsException) {
            // Positions outside the tab range are ignored.
        }
    }

    fun setDressInfo(singleDressInfo: SingleDressInfo?, suitDressInfo: SuitDressInfo?) {
        this.singleDressInfo.set(singleDressInfo)
        this.suitDressInfo.set(suitDressInfo)
    }

    fun selectTabByName(tabName: String) {
        // Returns early for the recommend tab, so it is never selected by name.
        if (TAB_NAME_RECOMMEND == tabName) {
            return
        }
        viewModel?.let {
            for (tabInfo in it.tabMenu.tabs) {
                if (tabInfo.tabTag == tabName) {
                    // The recommend tab occupies the first position.
                    val index = it.tabMenu.tabs.indexOf(tabInfo) + 1
                    selectTab(index)
                    break
                }
            }
        }
    }

    private fun onLoadDressClick(
        viewModel: DecorateViewModel,
        decorateFragment: DecorateFragment,
        any: Any?
    ) {
        viewModel.showDecorateDialog(decorateFragment.getActivity())
    }

    private fun onOpenSuitClick(
        viewModel: DecorateViewModel,
        decorateFragment: DecorateFragment,
        any: Any?
    ) {
        viewModel.resetDress(decorateFragment.getActivity())
    }

    private fun onCloseClick(decorateFragment: DecorateFragment?, o: Any?) {
        close()
    }

    private fun onResetClick(
        viewModel: DecorateViewModel?,
        decorateFragment: DecorateFragment?,
        o: Any?
    ) {
        viewModel!!.loadDressExpireList(decorateFragment!!.activity)
    }

    private fun onRefreshClick(
        viewModel: DecorateViewModel,
        decorateFragment: DecorateFragment,
        any: Any?
    ) {
        viewModel.openHomePage(decorateFragment.activity)
    }

    private fun onShowGuide(
        decorateFragment: DecorateFragment,
        viewModel: DecorateViewModel,
        any: Any?
    ) {
        // The trailing lambda runs refreshViewModel, and an empty lambda is passed for the other
        // callback.
        val group = decorateFragment.binding?.doubleClickGroup
        DressManager.attachDressView(group, viewModel.javaClass, false, "", {}) {
            refreshViewModel(viewModel, decorateFragment)
        }
    }

    private fun refreshViewModel(
        decorateViewModel: DecorateViewModel,
        decorateFragment: DecorateFragment
    ) {
        // Decorate info loads first, then the passed-in dress selection is applied, then the type
        // command runs with gotoMy, where null counts as false.
        decorateViewModel.loadDecorateInfo()
        decorateViewModel.onDressSelected(
            decorateFragment.singleDressInfo,
            decorateFragment.suitDressInfo
        )
        decorateViewModel.executeTypeCommand(decorateFragment.gotoMy.get() ?: false)
    }

    private fun onActivityFinishing(
        decorateFragment: DecorateFragment,
        decorateViewModel: DecorateViewModel,
        any: Any?
    ) {
        val currentActivity = decorateFragment.activity
        // The re-attach only happens when the activity exists and is finishing; it is posted to
        // the root view so that it runs after the current message.
        if (currentActivity != null && currentActivity.isFinishing) {
            decorateFragment.binding?.root?.post {
                DressManager.attachDressGroup(
                    decorateFragment.binding?.doubleClickGroup,
                    decorateViewModel.javaClass,
                    false
                )
            }
        }
        // Runs on every dismissEvent, whatever the activity state.
        ClotheRefresher.setRestoreReady("", false, 0)
    }

    private fun openDecorateManager(decorateFragment: DecorateFragment?, o: Any?) {
        // Always called with this, so the non-null assertion holds.
        DecorateConflictManager.openDecorateManager(decorateFragment!!.context)
    }

    private fun openMainPage(decorateFragment: DecorateFragment, o: Any?) {
        // Fired by refreshMoneyEvent, it updates the user's money quietly.
        GooglePlayPayRouter.updateUserMoneyQuietly(decorateFragment.context)
    }

    private fun openSuitList(
        decorateViewModel: DecorateViewModel,
        decorateFragment: DecorateFragment,
        any: Any?
    ) {
        // Fired by showShopCarEvent, it submits the shop car with the fragment's context.
        decorateViewModel.submitShopCar(decorateFragment.context)
    }

    private fun close() {
    }

    companion object {
        private const val TAB_NAME_RECOMMEND = "recommend"
    }
}

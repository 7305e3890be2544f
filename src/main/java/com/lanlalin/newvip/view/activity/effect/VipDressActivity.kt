/*
 * Drives a VIP dress-up preview screen in which observers forward view-model state to
 * DressManager, the pager, the broadcast scroll views or an SVGA player. The view model supplies
 * the selected tab, the worn dress list, effect choices and cloth messages. A dress fragment is
 * added at start, and its render callback sets renderFinished. Dress list changes are applied only
 * after that callback. On destroy the animation stops, one quit event is reported per stored dress
 * level, and VipDressManager is cleared.
 */
package com.lanlalin.newvip.view.activity.effect

import android.content.Context
import android.net.Uri
import android.text.TextUtils
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.ViewModelProvider
import com.opensource.svgaplayer.SVGADrawable
import com.opensource.svgaplayer.SVGAParser
import com.opensource.svgaplayer.SVGAVideoEntity
import com.lanlalin.businessevent.newvip.ContextEventReporter
import com.lanlalin.center.extension.makeStatusBarTransparent
import com.lanlalin.center.router.manager.DressManager
import com.lanlalin.center.utils.decorateinfo.DecorateResourceMapper
import com.lanlalin.common.base.app.BaseApplication
import com.lanlalin.common.base.app.mvvm.MvvmBaseActivity
import com.lanlalin.common.utils.SandboxLogUtils
import com.lanlalin.greendao.entity.dress.SingleDressInfo
import com.lanlalin.greendao.entity.dress.SuitDressInfo
import com.lanlalin.newvip.R
import com.lanlalin.newvip.databinding.VipDressBinding
import com.lanlalin.newvip.entity.EffectData
import com.lanlalin.newvip.manager.VipDressManager
import com.lanlalin.newvip.utils.VipResourceUtils
import java.io.File
import java.io.FileInputStream

class VipDressActivity : MvvmBaseActivity<VipDressViewModel, VipDressBinding>() {

    /**
     * Set true by onRenderFinish and reset in onPause; while it is false, the dressList observer
     * ignores changes.
     */
    var renderFinished: Boolean = false
        private set
    private var svgaParser: SVGAParser? = null

    /**
     * Dress id that updateTrailEffect removes when a type-1 effect is checked.
     */
    private val selectableActionId = "selectable_action.114"

    override fun getLayoutId(): Int = R.layout.newvip_activity_vip_dress

    override fun getVM(): VipDressViewModel {
        // The tab type comes from the "TYPE" intent extra, or 1 if that extra is absent, and is
        // passed through clampEffectType before it reaches the factory.
        val tabType = VipDressViewModel.clampEffectType(intent.getIntExtra("TYPE", 1))
        val factory = VipDressViewModel.Factory.newFactory(application, tabType)
        return ViewModelProvider(this, factory)[VipDressViewModel::class.java]
    }

    override fun bindViewModel(binding: VipDressBinding?, viewModel: VipDressViewModel) {
        binding?.viewModel = viewModel
        // Swiping is disabled, so the page changes only through the tabType observer.
        binding?.viewPager?.isUserInputEnabled = false
        binding?.viewPager?.adapter = DressEffectPagerAdapter(this)
    }

    override fun initViewObservable() {
        super.initViewObservable()
        // initView runs before the observers are attached, so the SVGA parser and dress fragment
        // are set up before any observer can run.
        initView()
        observeViewModel()
    }

    override fun onPause() {
        super.onPause()
        // Once the flag is cleared, later dressList updates are not applied until onRenderFinish
        // sets it again.
        renderFinished = false
    }

    override fun onDestroy() {
        super.onDestroy()
        clearSvga()
        // reportQuitEvents reads VipDressManager's dressMap, so it runs before that manager's
        // clear().
        reportQuitEvents()
        VipDressManager.getInstance().clear()
        stopBroadcasts()
    }

    private fun observeViewModel() {
        // 监听标签切换
        viewModel?.effectState?.tabType?.observe(this) { type ->
            binding?.frameLayout?.setBackgroundResource(getPreviewBgRes())
            // The frame background and DressManager's background and mask all follow the new tab's
            // image; for example, tab 3 selects the wing preview background.
            DressManager.changeBackground(getPreviewBgName())
            DressManager.setMaskResId(getPreviewBgRes())
            // The page changes without animation. type!! throws if the tab value is null, and only
            // tab 3 turns the arrow up.
            binding?.viewPager?.setCurrentItem(DressEffectPagerAdapter.toPageIndex(type!!), false)
            rotateArrow(type == 3)
        }

        // 监听穿戴列表
        viewModel?.dressList?.observe(this) { clothList ->
            if (renderFinished) {
                SandboxLogUtils.tag("VipDressActivity").e("=====usingDressInfo======")
                // Before rendering finishes the list is skipped, and onRenderFinish applies the
                // value current at that time.
                putClothUsingDress(clothList!!)
            }
        }

        // 监听特效选择事件
        viewModel?.choiceEvent?.observe(this) { click ->
            if (click.effectData.effectType == 2) {
                // Choices with effect type 2 take the SVGA broadcast path; every other type takes
                // the decoration path.
                applySvgaEffect(click.effectData, click.checked)
            } else {
                applyDecorationEffect(click.effectData, click.checked)
            }
        }

        viewModel?.effectTypeEvent?.observe(this) { type ->
            when (type) {
                // Event 1 scrolls the left view, 2 scrolls the right view and 0 stops both; any
                // other value does nothing.
                1 -> updateBroadcastScroll(true)
                2 -> updateBroadcastScroll(false)
                0 -> stopBroadcasts()
            }
        }

        viewModel?.effectState?.clothMsg?.observe(this) { clothMsg ->
            if (!TextUtils.isEmpty(clothMsg.resourceId)) {
                // A checked message removes the dress by resourceId, and an unchecked one selects
                // it through setDressTab. An empty resourceId skips everything, including the
                // trail update.
                if (clothMsg.checked) {
                    DressManager.removeDress(clothMsg.resourceId)
                } else {
                    DressManager.setDressTab(clothMsg.resourceId)
                }
                updateTrailEffect(clothMsg.effectType, clothMsg.checked)
            }
        }
    }

    private fun clearSvga() {
        binding?.svgaImageView?.stopAnimation(true)
    }

    private fun stopBroadcasts() {
        stopBroadcastScroll(true)
        stopBroadcastScroll(false)
    }

    private fun putClothUsingDress(list: List<SingleDressInfo>) {
        val suitDressInfo = SuitDressInfo()
        suitDressInfo.decorationInfoList = list
        // The whole list is applied as one suit. VipDressManager then applies the stored dress for
        // the current cloth message's effect type; without a cloth message, only the suit is
        // applied.
        DressManager.applySuitDress(suitDressInfo)
        viewModel?.effectState?.clothMsg?.value?.let { clothMsg ->
            VipDressManager.getInstance().applyDressOfLevel(clothMsg.effectType)
            // For effect type 1 with a stored level-1 dress, the trail state is refreshed from the
            // message's checked flag.
            if (clothMsg.effectType == 1 && VipDressManager.getInstance().dressMap[1] != null) {
                updateTrailEffect(1, clothMsg.checked)
            }
        }
    }

    private fun updateBroadcastScroll(left: Boolean) {
        if (left) {
            binding?.leftScrollView?.startOneShotScroll()
        } else {
            binding?.rightScrollView?.startOneShotScroll()
        }
    }

    private fun reportQuitEvents() {
        VipDressManager.getInstance().dressMap.forEach { (level, dressInfo) ->
            val itemId =
                if (dressInfo != null && VipDressManager.getInstance().canUse(dressInfo)) dressInfo.id else 0L
            // Levels 1 to 5 each map to their own event name and key; any other key in dressMap
            // reports nothing.
            when (level) {
                1 -> ContextEventReporter.reportKeyedLongEventOther(
                    BaseApplication.getContext()!!,
                    "vip_trail_effect_quit_save",
                    "trail_id",
                    itemId
                )

                2 -> ContextEventReporter.reportKeyedLongEventOther(
                    BaseApplication.getContext()!!,
                    "vip_broadcast_quit_save",
                    "broadcast_id",
                    itemId
                )

                3 -> ContextEventReporter.reportKeyedLongEventOther(
                    BaseApplication.getContext()!!,
                    "vip_surround_effect_quit_save",
                    "surround_id",
                    itemId
                )

                5 -> ContextEventReporter.reportKeyedLongEventOther(
                    BaseApplication.getContext()!!,
                    "vip_wings_quit_save",
                    "wings_id",
                    itemId
                )

                4 -> ContextEventReporter.reportKeyedLongEventOther(
                    BaseApplication.getContext()!!,
                    "vip_anim_pack_quit_save",
                    "anim_pack_id",
                    itemId
                )
            }
        }
    }

    private fun getPreviewBgName(): String {
        // Tabs 2 and 3 have their own image, and any other or null tab uses vip_preview_bg.png.
        // getPreviewBgRes uses the same mapping, and both results are passed together to
        // DressManager.
        return when (viewModel?.effectState?.tabType?.value) {
            2 -> "super_vip_preview_bg.png"
            3 -> "vip_wing_preview_bg.png"
            else -> "vip_preview_bg.png"
        }
    }

    private fun getPreviewBgRes(): Int {
        return when (viewModel?.effectState?.tabType?.value) {
            2 -> R.mipmap.super_vip_preview_bg
            3 -> R.mipmap.vip_wing_preview_bg
            else -> R.mipmap.vip_preview_bg
        }
    }

    private fun onRenderFinish() {
        SandboxLogUtils.tag("VipDressActivity").e("=====onRenderFinish======")
        // Rotation 0.85 is set before the flag turns true and the pending list is applied.
        DressManager.setDressRotation(0.85f)
        renderFinished = true

        // Applies any list that arrived before rendering finished, because the observer skipped
        // it.
        viewModel?.dressList?.value?.let { clothList ->
            SandboxLogUtils.tag("VipDressActivity").e("=====.onRenderFinish.clothUsingDress======")
            putClothUsingDress(clothList)
        }
    }

    private fun initView() {
        makeStatusBarTransparent()
        svgaParser = SVGAParser(this)

        val dressFragment = DressManager.createDressFragmentNoDuration(
            getPreviewBgName(), getPreviewBgRes()
        ) { onRenderFinish() }

        // With no dress fragment the activity finishes instead of adding one.
        if (dressFragment == null) {
            finish()
            return
        }
        dressFragment.let {
            val transaction = supportFragmentManager.beginTransaction()
            transaction.add(R.id.fl_dress, it, "dressFragment")
            // commitAllowingStateLoss lets the add go through even after the activity state has
            // been saved.
            transaction.commitAllowingStateLoss()
        }
    }

    private fun showBroadcastBackground(singleDressInfo: SingleDressInfo) {
        // The background file is looked up by broadcastBg inside the app-private
        // "resources_personality" directory.
        val bgFilePath =
            File(
                applicationContext.getDir("resources_personality", Context.MODE_PRIVATE).absolutePath,
                singleDressInfo.broadcastBg
            )
        // A missing file resets the button selection and stops both scroll views without showing
        // anything.
        if (!bgFilePath.exists()) {
            viewModel?.resetBtnSelection()
            stopBroadcasts()
            return
        }
        viewModel?.firstIcon?.set(VipResourceUtils.getLevelBadge(singleDressInfo.minVipLevel))
        // 非 svga 背景直接以图片显示
        if (!bgFilePath.path.endsWith(".svga")) {
            binding?.imageView?.setImageURI(Uri.fromFile(bgFilePath))
            viewModel?.enableSecondBtn()
            updateBroadcastScroll(true)
            return
        }
        // An SVGA file instead shifts the right scroll view by VIP level, sets the second icon,
        // enables the first button and scrolls the right view before decoding.
        applyBiasForVipLevel(singleDressInfo)
        viewModel?.secondIcon?.set(VipResourceUtils.getLevelBadge(singleDressInfo.minVipLevel))
        viewModel?.enableFirstBtn()
        updateBroadcastScroll(false)
        // onComplete wraps the decoded entity in a drawable and starts it on svgaImageView; errors
        // and play callbacks do nothing.
        svgaParser?.decodeFromInputStream(
            FileInputStream(bgFilePath),
            singleDressInfo.resourceId,
            object : SVGAParser.ParseCompletion {
                override fun onComplete(videoItem: SVGAVideoEntity) {
                    binding?.svgaImageView?.apply {
                        val drawable = SVGADrawable(videoItem)
                        loops = 0
                        setImageDrawable(drawable)
                        startAnimation()
                    }
                }

                override fun onError() {
                }
            }, true, object : SVGAParser.PlayCallback {
                override fun onPlay(file: List<File>) {
                }
            }, ""
        )
    }

    /**
     * 应用 SVGA 特效
     */
    private fun applySvgaEffect(data: EffectData, checked: Boolean) {
        if (data.data !is SingleDressInfo) return
        // Any running animation is stopped first, and unchecking also clears both button
        // selections.
        clearSvga()
        if (checked) {
            showBroadcastBackground(data.data)
        } else {
            viewModel?.let {
                it.firstBtnSelected.set(false)
                it.secondBtnSelected.set(false)
            }
        }
    }

    /**
     * 应用装饰效果
     */
    private fun applyDecorationEffect(data: EffectData, checked: Boolean) {
        if (data.data !is SingleDressInfo) return
        if (checked) {
            // Checking applies the dress camera background, turns the arrow up for view type 3 and
            // adds the dress. Unchecking reapplies the whole dress and updates this single item.
            DressManager.applyDressBackground(data.data.camera)
            rotateArrow(data.viewType == 3)
            DressManager.addDress(data.data)
        } else {
            DressManager.applyWholeDress()
            DressManager.updateSingleDress(data.data)
        }
        updateTrailEffect(data.effectType, checked)
    }

    private fun rotateArrow(up: Boolean) {
        val degrees = if (up) 180f else 0f
        // Passes 180 for up and 0 otherwise to setDressScale.
        DressManager.setDressScale(degrees)
    }

    /**
     * 更新拖尾效果
     */
    private fun updateTrailEffect(itemId: Int, checked: Boolean) {
        // Only value 1 changes anything: checked removes selectableActionId, and unchecked removes
        // the resource mapped from 5L.
        if (itemId != 1) return
        if (checked) {
            DressManager.removeDress(selectableActionId)
        } else {
            DressManager.removeDress(
                DecorateResourceMapper.getDecorateResource(5L)
            )
        }
    }

    /**
     * 根据vip等级设置布局偏移量
     *
     * @param item 当前装扮信息
     */
    private fun applyBiasForVipLevel(item: SingleDressInfo) {
        // Level 11 sets the right scroll view's bias to 0.74, and every other level centres it at
        // 0.5.
        if (item.minVipLevel == 11) {
            setConstraintBias(0.74f)
        } else {
            setConstraintBias(0.5f)
        }
    }

    private fun setConstraintBias(bias: Float) {
        // The bias applies only when the view has ConstraintLayout params; requestLayout makes the
        // new bias take effect.
        binding?.rightScrollView?.let { view ->
            view.layoutParams
                .let { it as? ConstraintLayout.LayoutParams }
                ?.apply {
                    horizontalBias = bias
                    view.requestLayout()
                }
        }
    }

    private fun stopBroadcastScroll(left: Boolean) {
        // true stops leftScrollView and false stops rightScrollView; stopBroadcasts calls both.
        if (left) {
            binding?.leftScrollView?.stopScrolling()
        } else {
            binding?.rightScrollView?.stopScrolling()
        }
    }
}

/*
 * Binds a VipDressViewModel to a screen made of three selectable tabs, two brand layouts, scroll
 * and SVGA views and several text views. The constructor locates the views through mapBindings,
 * hands most of them to the VipDressBinding superclass and schedules a full bind. After that,
 * setViewModel and the observable callbacks set bits in dirtyFlags and request a rebind.
 * executeBindings takes and clears those bits, re-reads only the view model properties whose bit,
 * the model bit or the full-invalidation bit is set, moves its listeners onto those properties,
 * and pushes the results into the views. Every method here reads and changes dirtyFlags inside
 * synchronized(this).
 */
package com.lanlalin.newvip.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.lanlalin.center.binding.adapter.AvatarLayoutBindingAdapters;
import com.lanlalin.center.binding.adapter.TextViewBindingAdapters;
import com.lanlalin.common.binding.adapter.ImageViewBindingAdapters;
import com.lanlalin.common.binding.adapter.ViewBindingAdapters;
import com.lanlalin.common.command.ReplyCommand;
import com.lanlalin.newvip.BR;
import com.lanlalin.newvip.R;
import com.lanlalin.newvip.view.activity.effect.EffectLiveDataHolder;
import com.lanlalin.newvip.view.activity.effect.VipDressViewModel;

/**
 * Fills the views that VipDressBinding declares through its constructor, and adds private fields
 * for the root, the close button and three icon and label pairs that only this class binds. The
 * viewModel field that setViewModel writes and executeBindings reads is also inherited.
 */
public class VipEffectTabBinding extends VipDressBinding  {

    /**
     * Null because the layout has no included layouts for mapBindings to resolve.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final android.util.SparseIntArray viewIdMap;
    static {
        includedLayouts = null;
        // These three views are found by id rather than by binding tag. fl_dress, vp2 and v_tab_bg
        // land in slots 23, 24 and 25 of the bindings array, which the private constructor passes
        // to the superclass as a FrameLayout, a ViewPager2 and a View. None of the three is
        // cleared with setTag(null) or touched in executeBindings.
        viewIdMap = new android.util.SparseIntArray();
        viewIdMap.put(R.id.fl_dress, 23);
        viewIdMap.put(R.id.vp2, 24);
        viewIdMap.put(R.id.v_tab_bg, 25);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * Slot 12. In executeBindings it gets the view model's close command, with false as the third
     * argument where the three tab layouts pass true.
     */
    @NonNull
    private final android.widget.ImageView closeButton;
    /**
     * vipIcon and vipText, svipIcon and svipText, and wingIcon and wingText are the three tab
     * pairs. executeBindings switches each pair between its checked and unchecked icon and colour
     * according to the tab type.
     */
    @NonNull
    private final android.widget.ImageView vipIcon;
    @NonNull
    private final android.widget.TextView vipText;
    @NonNull
    private final android.widget.ImageView svipIcon;
    @NonNull
    private final android.widget.TextView svipText;
    @NonNull
    private final android.widget.ImageView wingIcon;
    @NonNull
    private final android.widget.TextView wingText;

    /**
     * Collects the layout's views into a 26-slot array with indices 0 to 25, which is why
     * viewIdMap and the casts below use no slot above 25.
     */
    public VipEffectTabBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, includedLayouts, viewIdMap));
    }
    private VipEffectTabBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 8 is the number of observable slots this binding registers. It must cover ids 0 to 7,
        // which updateRegistration and updateLiveDataRegistration use and onFieldChange handles.
        super(bindingComponent, root, 8
            , (com.lanlalin.center.view.widget.BrandLayout) bindings[10]
            , (com.lanlalin.center.view.widget.BrandLayout) bindings[5]
            , (android.widget.FrameLayout) bindings[23]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (com.opensource.svgaplayer.SVGAImageView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[20]
            , (com.lanlalin.newvip.view.widget.BroadcastScrollView) bindings[8]
            , (com.lanlalin.newvip.view.widget.BroadcastScrollView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (android.view.View) bindings[25]
            , (android.view.View) bindings[1]
            , (androidx.viewpager2.widget.ViewPager2) bindings[24]
            );
        // Sets the tag of each bound view to null after mapBindings has found it. Slots 23 to 25,
        // which are found by id, are left alone.
        this.leftBrandLayout.setTag(null);
        this.rightBrandLayout.setTag(null);
        this.imageView.setTag(null);
        this.svgaImageView.setTag(null);
        this.contentLayout.setTag(null);
        this.bottomLayout.setTag(null);
        this.topLayout.setTag(null);
        // Slot 0 is the root ConstraintLayout. Slots 12, 15, 16 and 18 to 22 fill the other
        // private fields declared in this class.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.closeButton = (android.widget.ImageView) bindings[12];
        this.closeButton.setTag(null);
        this.vipIcon = (android.widget.ImageView) bindings[15];
        this.vipIcon.setTag(null);
        this.vipText = (android.widget.TextView) bindings[16];
        this.vipText.setTag(null);
        this.svipIcon = (android.widget.ImageView) bindings[18];
        this.svipIcon.setTag(null);
        this.svipText = (android.widget.TextView) bindings[19];
        this.svipText.setTag(null);
        this.wingIcon = (android.widget.ImageView) bindings[21];
        this.wingIcon.setTag(null);
        this.wingText = (android.widget.TextView) bindings[22];
        this.wingText.setTag(null);
        this.leftScrollView.setTag(null);
        this.rightScrollView.setTag(null);
        this.titleText.setTag(null);
        this.nameText.setTag(null);
        this.priceText.setTag(null);
        this.countText.setTag(null);
        this.timeText.setTag(null);
        this.bottomDivider.setTag(null);
        // Stores this binding on the root view so that it can be looked up from that view later.
        // invalidateAll then schedules the first full bind.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Assigns 0x200 instead of OR-ing it in, which discards any bits already pending. That is
     * enough, because 0x200 is part of every mask executeBindings tests (0x3ff, 0x300 and each
     * 0x3xx), so the next pass rebinds every view.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x200L;
        }
        requestRebind();
    }

    /**
     * Reports true while any dirty bit is set, including the all-ones starting value of
     * dirtyFlags. It only reads the field and never triggers a bind itself.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Accepts only BR.viewModel and returns false for any other id without changing state. A value
     * of the wrong class throws ClassCastException at the cast, while null is passed on to
     * setViewModel.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.lanlalin.newvip.view.activity.effect.VipDressViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the new view model, even null, then marks bit 0x100 so that every block in
     * executeBindings re-reads its property and moves its listener to the new model's observables.
     * notifyPropertyChanged reports the change to listeners on this binding before the rebind is
     * requested. With a null model every string becomes null, every boolean false and the tab type
     * 0.
     */
    @Override
    public void setViewModel(@Nullable com.lanlalin.newvip.view.activity.effect.VipDressViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            dirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * Runs when a registered observable reports a change. localFieldId is the slot used when it
     * was registered: case 2 is the tabType LiveData and the other cases are ObservableFields.
     * Each handler sets one of the bits 0x1 to 0x80 and returns true to ask for a rebind, while an
     * unknown slot returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onWelcomeTextChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onSecondBtnSelectedChanged((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onTabTypeChanged((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 3 :
                return onEffectActiveChanged((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onEffectDescChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onFirstBtnSelectedChanged((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onNameplateTextChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onEnterGameTipChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Reacts only to fieldId BR._all, the id a whole-value change arrives with; any other id
     * returns false and leaves dirtyFlags untouched. The handlers below follow the same pattern,
     * each with its own bit.
     */
    private boolean onWelcomeTextChanged(androidx.databinding.ObservableField<java.lang.String> viewModelWelcomeText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onSecondBtnSelectedChanged(androidx.databinding.ObservableField<java.lang.Boolean> viewModelSecondBtnSelected, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * The same pattern, for the tab type LiveData registered in slot 2, marking 0x4.
     */
    private boolean onTabTypeChanged(androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelTabType, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onEffectActiveChanged(androidx.databinding.ObservableField<java.lang.Boolean> viewModelEffectActive, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onEffectDescChanged(androidx.databinding.ObservableField<java.lang.String> viewModelEffectDesc, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onFirstBtnSelectedChanged(androidx.databinding.ObservableField<java.lang.Boolean> viewModelFirstBtnSelected, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onNameplateTextChanged(androidx.databinding.ObservableField<java.lang.String> viewModelNameplateText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onEnterGameTipChanged(androidx.databinding.ObservableField<java.lang.String> viewModelEnterGameTip, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes the pending bits and zeroes the field under the lock. A change that arrives while
        // this pass runs then sets fresh bits and gets its own rebind instead of being lost.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Locals start as null, 0 or false, and a block that does not run keeps those defaults.
        // The matching view update below tests the same mask, so defaults from a skipped block
        // never reach a view.
        ObservableField<String> viewModelWelcomeText = null;
        java.lang.String viewModelWelcomeTextGet = null;
        ReplyCommand<Object> viewModelOnVipTabClicked = null;
        ReplyCommand<Object> viewModelOnSvipTabClicked = null;
        ReplyCommand<Object> viewModelOnCloseClicked = null;
        ReplyCommand<Object> viewModelOnWingTabClicked = null;
        ObservableField<Boolean> viewModelSecondBtnSelected = null;
        int viewModelSecondBtnSelectedViewVisibleViewGone = 0;
        ObservableField<Boolean> viewModelEffectActive = null;
        int viewModelEffectActiveViewVisibleViewInvisible = 0;
        EffectLiveDataHolder viewModelEffectLiveDataHolder = null;
        LiveData viewModelTabType = null;
        int viewModelTabTypeGetValue = 0;
        boolean tabTypeIsVip = false;
        boolean tabTypeIsSvip = false;
        boolean tabTypeIsWing = false;
        ObservableField<String> viewModelEffectDesc = null;
        java.lang.String viewModelEffectDescGet = null;
        ObservableField<Boolean> viewModelFirstBtnSelected = null;
        int viewModelFirstBtnSelectedViewVisibleViewGone = 0;
        ObservableField<String> viewModelNameplateText = null;
        java.lang.String viewModelNameplateTextGet = null;
        ObservableField<String> viewModelEnterGameTip = null;
        java.lang.String viewModelEnterGameTipGet = null;
        // Read once, so the whole pass uses a single model even if setViewModel runs during the
        // pass.
        VipDressViewModel viewModel = this.viewModel;

        // 0x3ff covers bits 0 to 9: the eight observables, the view model and the
        // full-invalidation bit. The branch bits above 0x200 are only set later, on the local
        // copy.
        if ((dirtyFlags & 0x3ffL) != 0) {


            // Runs for 0x1 (welcomeText changed), 0x100 (new view model) or 0x200 (invalidateAll).
            // The blocks that follow use the same scheme, each with its own low bit.
            if (((dirtyFlags & 0x301L) != 0)) {

                    if (viewModel != null) {
                        // read viewModel.welcomeText
                        viewModelWelcomeText = viewModel.getWelcomeText();
                    }
                    // Registering even a null field matters here. It moves slot 0's listener off
                    // the previous model's field, so an old model can no longer trigger rebinds of
                    // this binding.
                    updateRegistration(0, viewModelWelcomeText);


                    if (viewModelWelcomeText != null) {
                        // read viewModel.welcomeText.get()
                        viewModelWelcomeTextGet = viewModelWelcomeText.get();
                    }
            }
            // The commands are plain reads with no registration, so they change only when a new
            // model is set or everything is invalidated. getFirstTabCommand, getSecondTabCommand
            // and getThirdTabCommand end up on topLayout, bottomLayout and contentLayout below.
            if (((dirtyFlags & 0x300L) != 0)) {

                    if (viewModel != null) {
                        // read viewModel::onVipTabClicked
                        viewModelOnVipTabClicked = viewModel.getFirstTabCommand();
                        // read viewModel::onSvipTabClicked
                        viewModelOnSvipTabClicked = viewModel.getSecondTabCommand();
                        // read viewModel::onCloseClicked
                        viewModelOnCloseClicked = viewModel.getCloseCommand();
                        // read viewModel::onWingTabClicked
                        viewModelOnWingTabClicked = viewModel.getThirdTabCommand();
                    }
            }
            if (((dirtyFlags & 0x302L) != 0)) {

                    if (viewModel != null) {
                        // read viewModel.secondBtnSelected
                        viewModelSecondBtnSelected = viewModel.getSecondBtnSelected();
                    }
                    updateRegistration(1, viewModelSecondBtnSelected);


                    // safeUnbox turns a null field or a null value into false, so without a model
                    // imageView and leftScrollView are hidden with GONE.
                    boolean secondBtnSelected = ViewDataBinding.safeUnbox(viewModelSecondBtnSelected != null ? viewModelSecondBtnSelected.get() : null);
                    // The branch bits chosen here go only into the local dirtyFlags copy, not into
                    // the field.
                    if((dirtyFlags & 0x302L) != 0) {
                        if(secondBtnSelected) {
                                dirtyFlags |= 0x2000000L;
                        }
                        else {
                                dirtyFlags |= 0x1000000L;
                        }
                    }


                    // read viewModel.secondBtnSelected ? View.VISIBLE : View.GONE
                    viewModelSecondBtnSelectedViewVisibleViewGone = ((secondBtnSelected) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if (((dirtyFlags & 0x308L) != 0)) {

                    if (viewModel != null) {
                        // read viewModel.effectActive
                        viewModelEffectActive = viewModel.getEffectActive();
                    }
                    updateRegistration(3, viewModelEffectActive);


                    // Null also counts as false here. INVISIBLE, unlike GONE, keeps the divider's
                    // space in the layout.
                    boolean effectActive = ViewDataBinding.safeUnbox(viewModelEffectActive != null ? viewModelEffectActive.get() : null);
                    if((dirtyFlags & 0x308L) != 0) {
                        if(effectActive) {
                                dirtyFlags |= 0x800L;
                        }
                        else {
                                dirtyFlags |= 0x400L;
                        }
                    }


                    // read viewModel.effectActive ? View.VISIBLE : View.INVISIBLE
                    viewModelEffectActiveViewVisibleViewInvisible = ((effectActive) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
            }
            if (((dirtyFlags & 0x304L) != 0)) {

                    // The tab type comes from a LiveData inside the holder returned by
                    // getEffectState, so a null model and a null holder both lead to a null
                    // LiveData.
                    if (viewModel != null) {
                        // read viewModel.effectLiveDataHolder
                        viewModelEffectLiveDataHolder = viewModel.getEffectState();
                    }


                    if (viewModelEffectLiveDataHolder != null) {
                        // read viewModel.effectLiveDataHolder.tabType
                        viewModelTabType = viewModelEffectLiveDataHolder.getTabType();
                    }
                    // The LiveData goes through updateLiveDataRegistration rather than
                    // updateRegistration. safeUnbox then maps a null LiveData or a null value to
                    // 0, which matches none of the three tabs, so every tab shows its unchecked
                    // icon and normal colour.
                    updateLiveDataRegistration(2, viewModelTabType);


                    // read viewModel.effectLiveDataHolder.tabType.getValue()
                    viewModelTabTypeGetValue = ViewDataBinding.safeUnbox(viewModelTabType != null ? (Integer) viewModelTabType.getValue() : null);


                    // tab type 1 is VIP, 2 is SVIP, 3 is wing
                    tabTypeIsVip = viewModelTabTypeGetValue == 1;
                    tabTypeIsWing = viewModelTabTypeGetValue == 3;
                    tabTypeIsSvip = viewModelTabTypeGetValue == 2;



                    // Each test records which way it went as two bits, one for the icon and one
                    // for the colour. With tabType 1 the pass sets 0x80000 and 0x800000 (VIP
                    // chosen), plus 0x1000 and 0x4000 (wing not chosen) and 0x10000 and 0x100000
                    // (SVIP not chosen).
                    if((dirtyFlags & 0x304L) != 0) {
                        if(tabTypeIsVip) {
                                dirtyFlags |= 0x80000L;
                                dirtyFlags |= 0x800000L;
                        }
                        else {
                                dirtyFlags |= 0x40000L;
                                dirtyFlags |= 0x400000L;
                        }
                    }
                    if((dirtyFlags & 0x304L) != 0) {
                        if(tabTypeIsWing) {
                                dirtyFlags |= 0x2000L;
                                dirtyFlags |= 0x8000L;
                        }
                        else {
                                dirtyFlags |= 0x1000L;
                                dirtyFlags |= 0x4000L;
                        }
                    }
                    if((dirtyFlags & 0x304L) != 0) {
                        if(tabTypeIsSvip) {
                                dirtyFlags |= 0x20000L;
                                dirtyFlags |= 0x200000L;
                        }
                        else {
                                dirtyFlags |= 0x10000L;
                                dirtyFlags |= 0x100000L;
                        }
                    }
            }
            if (((dirtyFlags & 0x310L) != 0)) {

                    if (viewModel != null) {
                        // read viewModel.effectDesc
                        viewModelEffectDesc = viewModel.getEffectDesc();
                    }
                    updateRegistration(4, viewModelEffectDesc);


                    if (viewModelEffectDesc != null) {
                        // read viewModel.effectDesc.get()
                        viewModelEffectDescGet = viewModelEffectDesc.get();
                    }
            }
            if (((dirtyFlags & 0x320L) != 0)) {

                    if (viewModel != null) {
                        // read viewModel.firstBtnSelected
                        viewModelFirstBtnSelected = viewModel.getFirstBtnSelected();
                    }
                    updateRegistration(5, viewModelFirstBtnSelected);


                    boolean firstBtnSelected = ViewDataBinding.safeUnbox(viewModelFirstBtnSelected != null ? viewModelFirstBtnSelected.get() : null);
                    if((dirtyFlags & 0x320L) != 0) {
                        if(firstBtnSelected) {
                                dirtyFlags |= 0x8000000L;
                        }
                        else {
                                dirtyFlags |= 0x4000000L;
                        }
                    }


                    // read viewModel.firstBtnSelected ? View.VISIBLE : View.GONE
                    viewModelFirstBtnSelectedViewVisibleViewGone = ((firstBtnSelected) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if (((dirtyFlags & 0x340L) != 0)) {

                    if (viewModel != null) {
                        // read viewModel.nameplateText
                        viewModelNameplateText = viewModel.getNameplateText();
                    }
                    updateRegistration(6, viewModelNameplateText);


                    if (viewModelNameplateText != null) {
                        // read viewModel.nameplateText.get()
                        viewModelNameplateTextGet = viewModelNameplateText.get();
                    }
            }
            if (((dirtyFlags & 0x380L) != 0)) {

                    if (viewModel != null) {
                        // read viewModel.enterGameTip
                        viewModelEnterGameTip = viewModel.getEnterGameTip();
                    }
                    updateRegistration(7, viewModelEnterGameTip);


                    if (viewModelEnterGameTip != null) {
                        // read viewModel.enterGameTip.get()
                        viewModelEnterGameTipGet = viewModelEnterGameTip.get();
                    }
            }
        }

        // Each resource id stays 0 unless its branch bit was set above, so the pass reads only the
        // ids that a decided branch will actually use.
        int wingCheckedIconRes = 0;
        int wingIconRes = 0;
        int svipIconRes = 0;
        int vipCheckedIconRes = 0;
        int svipCheckedIconRes = 0;
        int vipIconRes = 0;
        int textColorRes = 0;
        int checkedTextColorRes = 0;

        if ((dirtyFlags & 0x2000L) != 0) {
            // read R.mipmap.icon_wing_effect_bottom_tab_checked
            wingCheckedIconRes = R.mipmap.icon_wing_effect_bottom_tab_checked;
        }

        if ((dirtyFlags & 0x1000L) != 0) {
            // read R.mipmap.icon_wing_effect_bottom_tab
            wingIconRes = R.mipmap.icon_wing_effect_bottom_tab;
        }

        if ((dirtyFlags & 0x100000L) != 0) {
            // read R.mipmap.icon_svip_effect_bottom_tab
            svipIconRes = R.mipmap.icon_svip_effect_bottom_tab;
        }

        if ((dirtyFlags & 0x800000L) != 0) {
            // read R.mipmap.icon_vip_effect_bottom_tab_checked
            vipCheckedIconRes = R.mipmap.icon_vip_effect_bottom_tab_checked;
        }

        if ((dirtyFlags & 0x200000L) != 0) {
            // read R.mipmap.icon_svip_effect_bottom_tab_checked
            svipCheckedIconRes = R.mipmap.icon_svip_effect_bottom_tab_checked;
        }

        if ((dirtyFlags & 0x400000L) != 0) {
            // read R.mipmap.icon_vip_effect_bottom_tab
            vipIconRes = R.mipmap.icon_vip_effect_bottom_tab;
        }

        // 0x54000 is 0x40000, 0x10000 and 0x4000, the colour bits of an unchecked VIP, SVIP or
        // wing tab, so the normal colour is read whenever any tab is unchecked. With tabType 1 the
        // bits 0x10000 and 0x4000 are set, so this colour is read.
        if ((dirtyFlags & 0x54000L) != 0) {
            // read R.color.vip_effect_bottom_tab_text_color
            textColorRes = R.color.vip_effect_bottom_tab_text_color;
        }

        // 0xa8000 combines the checked-colour bits 0x80000, 0x20000 and 0x8000. With tabType 1
        // only 0x80000 is set, which is enough to read the checked colour.
        if ((dirtyFlags & 0xa8000L) != 0) {
            // read R.color.vip_effect_bottom_tab_text_checked_color
            checkedTextColorRes = R.color.vip_effect_bottom_tab_text_checked_color;
        }

        int wingTabTextColorRes = 0;
        int svipTabTextColorRes = 0;
        int wingTabIconRes = 0;
        int svipTabIconRes = 0;
        int vipTabIconRes = 0;
        int vipTabTextColorRes = 0;
        // Picks the resources for each tab. With tabType 1, vipIcon gets the VIP checked icon and
        // the checked colour, while the SVIP and wing tabs get their plain icons and the normal
        // colour. Each ternary picks an id that the branch bits above have already loaded.
        if ((dirtyFlags & 0x304L) != 0) {
            wingTabTextColorRes = tabTypeIsWing ? checkedTextColorRes : textColorRes;
            svipTabTextColorRes = tabTypeIsSvip ? checkedTextColorRes : textColorRes;
            wingTabIconRes = tabTypeIsWing ? wingCheckedIconRes : wingIconRes;
            svipTabIconRes = tabTypeIsSvip ? svipCheckedIconRes : svipIconRes;
            vipTabIconRes = tabTypeIsVip ? vipCheckedIconRes : vipIconRes;
            vipTabTextColorRes = tabTypeIsVip ? checkedTextColorRes : textColorRes;
        }

        // The same nameplate string goes to both brand layouts, and a null string is passed on
        // unchanged.
        if (((dirtyFlags & 0x340L) != 0)) {
            AvatarLayoutBindingAdapters.setBrandImageView(this.leftBrandLayout, viewModelNameplateTextGet, false, true);
            AvatarLayoutBindingAdapters.setBrandImageView(this.rightBrandLayout, viewModelNameplateTextGet, false, true);
        }
        // secondBtnSelected shows or hides imageView and leftScrollView together, and
        // firstBtnSelected does the same for svgaImageView and rightScrollView.
        if (((dirtyFlags & 0x302L) != 0)) {
            this.imageView.setVisibility(viewModelSecondBtnSelectedViewVisibleViewGone);
            this.leftScrollView.setVisibility(viewModelSecondBtnSelectedViewVisibleViewGone);
        }
        if (((dirtyFlags & 0x320L) != 0)) {
            this.svgaImageView.setVisibility(viewModelFirstBtnSelectedViewVisibleViewGone);
            this.rightScrollView.setVisibility(viewModelFirstBtnSelectedViewVisibleViewGone);
        }
        // Re-attached whenever the model changes: topLayout runs the first tab command,
        // bottomLayout the second, contentLayout the third and closeButton the close command. With
        // a null model all four receive null commands.
        if ((dirtyFlags & 0x300L) != 0) {
            ViewBindingAdapters.clickCommand(this.contentLayout, viewModelOnWingTabClicked, true, 0);
            ViewBindingAdapters.clickCommand(this.bottomLayout, viewModelOnSvipTabClicked, true, 0);
            ViewBindingAdapters.clickCommand(this.topLayout, viewModelOnVipTabClicked, true, 0);
            ViewBindingAdapters.clickCommand(this.closeButton, viewModelOnCloseClicked, false, 0);
        }
        // Icons are passed to loadImage as resource ids with every other argument fixed, and the
        // text colours are passed as colour resource ids.
        if (((dirtyFlags & 0x304L) != 0)) {
            ImageViewBindingAdapters.loadImage(this.vipIcon, vipTabIconRes, null, 0, 0, false, false, false, false, 0f, false, null);
            TextViewBindingAdapters.textViewSetResColor(this.vipText, vipTabTextColorRes);
            ImageViewBindingAdapters.loadImage(this.svipIcon, svipTabIconRes, null, 0, 0, false, false, false, false, 0f, false, null);
            TextViewBindingAdapters.textViewSetResColor(this.svipText, svipTabTextColorRes);
            ImageViewBindingAdapters.loadImage(this.wingIcon, wingTabIconRes, null, 0, 0, false, false, false, false, 0f, false, null);
            TextViewBindingAdapters.textViewSetResColor(this.wingText, wingTabTextColorRes);
        }
        // enterGameTip fills both titleText and priceText, and welcomeText fills both nameText and
        // countText, so each pair always shows the same string.
        if (((dirtyFlags & 0x380L) != 0)) {
            TextViewBindingAdapter.setText(this.titleText, viewModelEnterGameTipGet);
            TextViewBindingAdapter.setText(this.priceText, viewModelEnterGameTipGet);
        }
        if (((dirtyFlags & 0x301L) != 0)) {
            TextViewBindingAdapter.setText(this.nameText, viewModelWelcomeTextGet);
            TextViewBindingAdapter.setText(this.countText, viewModelWelcomeTextGet);
        }
        // effectDesc feeds timeText and effectActive sets bottomDivider's visibility. Each view is
        // touched only when its own bit, the model bit or the full-invalidation bit was pending.
        if (((dirtyFlags & 0x310L) != 0)) {
            TextViewBindingAdapter.setText(this.timeText, viewModelEffectDescGet);
        }
        if (((dirtyFlags & 0x308L) != 0)) {
            this.bottomDivider.setVisibility(viewModelEffectActiveViewVisibleViewInvisible);
        }
    }
    // dirty flag
    private  long dirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.welcomeText
        flag 1 (0x2L): viewModel.secondBtnSelected
        flag 2 (0x4L): viewModel.effectLiveDataHolder.tabType
        flag 3 (0x8L): viewModel.effectActive
        flag 4 (0x10L): viewModel.effectDesc
        flag 5 (0x20L): viewModel.firstBtnSelected
        flag 6 (0x40L): viewModel.nameplateText
        flag 7 (0x80L): viewModel.enterGameTip
        flag 8 (0x100L): viewModel
        flag 9 (0x200L): null
        flag 10 (0x400L): viewModel.effectActive is false
        flag 11 (0x800L): viewModel.effectActive is true
        flag 12 (0x1000L): tabType != 3
        flag 13 (0x2000L): tabType == 3
        flag 14 (0x4000L): tabType != 3
        flag 15 (0x8000L): tabType == 3
        flag 16 (0x10000L): tabType != 2
        flag 17 (0x20000L): tabType == 2
        flag 18 (0x40000L): tabType != 1
        flag 19 (0x80000L): tabType == 1
        flag 20 (0x100000L): tabType != 2
        flag 21 (0x200000L): tabType == 2
        flag 22 (0x400000L): tabType != 1
        flag 23 (0x800000L): tabType == 1
        flag 24 (0x1000000L): viewModel.secondBtnSelected is false
        flag 25 (0x2000000L): viewModel.secondBtnSelected is true
        flag 26 (0x4000000L): viewModel.firstBtnSelected is false
        flag 27 (0x8000000L): viewModel.firstBtnSelected is true
    flag mapping end*/
}

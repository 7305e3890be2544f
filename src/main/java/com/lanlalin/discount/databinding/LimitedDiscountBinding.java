/*
 * Keeps the limited-discount screen in step with a LimitedDiscountVM whose state sits in eleven
 * ObservableFields. executeBindings reads each field, registers it in slots 0 to 10 so that a
 * later set() lands in onFieldChange, and applies the values to the views. Each slot owns one bit
 * of mDirtyFlags, from 0x1 to 0x400, while 0x800 marks a new view model and 0x1000 a full
 * invalidation. A pass snapshots and clears the flags, then reads and writes only the parts whose
 * mask meets the snapshot, so setting one field touches one or two views. Commands, the ticker
 * layout and the list helper are plain getters, read only when the view model is replaced or
 * everything is invalidated.
 */
package com.lanlalin.discount.databinding;

import android.graphics.drawable.Drawable;
import android.text.Spanned;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.lanlalin.common.binding.adapter.DataRecyclerViewBindingAdapters;
import com.lanlalin.common.binding.adapter.ImageViewBindingAdapters;
import com.lanlalin.common.binding.adapter.ViewBindingAdapters;
import com.lanlalin.common.command.ReplyCommand;
import com.lanlalin.common.widget.rv.datarv.DataRecyclerView;
import com.lanlalin.discount.BR;
import com.lanlalin.discount.R;
import com.lanlalin.discount.view.fragment.discount.LimitedDiscountLayout;
import com.lanlalin.discount.view.fragment.discount.LimitedDiscountListModel;
import com.lanlalin.discount.view.fragment.discount.LimitedDiscountVM;

public class LimitedDiscountBinding extends LimitedDiscountBaseBinding{
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    /**
     * Starts with every bit set; the constructor's invalidateAll overwrites it with 0x1000 before
     * the first pass.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        // Views with no binding expression are found by id and placed at indices 12 to 16 of the
        // bindings array; indices 0 to 11 hold the views that carry expressions.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.viewItemDescribeBg, 12);
        sViewsWithIds.put(R.id.nsDescribe, 13);
        sViewsWithIds.put(R.id.viewListBg, 14);
        sViewsWithIds.put(R.id.flashingLayout, 15);
        sViewsWithIds.put(R.id.flashingImageView, 16);
    }

    public LimitedDiscountBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 is the size of the bindings array: the twelve bound views plus the five listed in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }

    /**
     * Each cast assumes the layout still declares that view type at that index; a changed layout
     * throws ClassCastException here. The root ConstraintLayout at index 0 becomes layoutBottom,
     * and 11 is the number of observable slots registered in executeBindings.
     */
    private LimitedDiscountBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 11
                , (DataRecyclerView) bindings[11]
                , (FrameLayout) bindings[1]
                , (ImageView) bindings[16]
                , (LinearLayoutCompat) bindings[15]
                , (Group) bindings[6]
                , (AppCompatImageView) bindings[9]
                , (ConstraintLayout) bindings[0]
                , (NestedScrollView) bindings[13]
                , (AppCompatTextView) bindings[5]
                , (AppCompatTextView) bindings[4]
                , (AppCompatTextView) bindings[10]
                , (AppCompatTextView) bindings[7]
                , (AppCompatTextView) bindings[8]
                , (View) bindings[2]
                , (View) bindings[12]
                , (AppCompatImageView) bindings[3]
                , (View) bindings[14]);
        // Clears the tags used to locate the twelve views at indices 0 to 11; the id-found views
        // at 12 to 16 are left as they are.
        this.diamondDressList.setTag(null);
        this.flashingLayout.setTag(null);
        this.groupGoods.setTag(null);
        this.ivTicker.setTag(null);
        this.layoutBottom.setTag(null);
        this.tvDescribe.setTag(null);
        this.tvDiscount.setTag(null);
        this.tvDuration.setTag(null);
        this.tvRefreshTime.setTag(null);
        this.tvTitle.setTag(null);
        this.viewItemDescribeBg.setTag(null);
        this.vipGoodBg.setTag(null);
        setRootTag(root);
        // Runs last, so the first binding pass, which fills every view, starts only after all view
        // fields are assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment is enough because 0x1000 is part of every mask in executeBindings, so
                // the next pass reads and applies every value and re-registers every slot.
                mDirtyFlags = 0x1000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((LimitedDiscountVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable LimitedDiscountVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelVisibleFlag((ObservableField<Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelShortLayout((ObservableField<Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelRatio((ObservableField<String>) object, fieldId);
            case 3 :
                return onChangeViewModelIsVisible((ObservableField<Boolean>) object, fieldId);
            case 4 :
                return onChangeViewModelImageUrl((ObservableField<String>) object, fieldId);
            case 5 :
                return onChangeViewModelDescribe((ObservableField<Spanned>) object, fieldId);
            case 6 :
                return onChangeViewModelTitle((ObservableField<String>) object, fieldId);
            case 7 :
                return onChangeViewModelDuration((ObservableField<String>) object, fieldId);
            case 8 :
                return onChangeViewModelRefreshTimeText((ObservableField<String>) object, fieldId);
            case 9 :
                return onChangeViewModelRefreshTimeTextColor((ObservableField<Integer>) object, fieldId);
            case 10 :
                return onChangeViewModelButtonState((ObservableField<Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * ObservableField.set reports BR._all, so a value change ORs this slot's bit, 0x1 for the
     * getSelected field, and returns true so the base class requests a rebind. Any other field id
     * is ignored.
     */
    private boolean onChangeViewModelVisibleFlag(ObservableField<Boolean> ViewModelVisibleFlag, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2, the getTallScreenFlag field, which switches the two background drawables.
     */
    private boolean onChangeViewModelShortLayout(ObservableField<Boolean> ViewModelShortLayout, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4, the getAspectRatio field.
     */
    private boolean onChangeViewModelRatio(ObservableField<String> ViewModelRatio, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8, the getDetailVisible field; it feeds both the groupGoods visibility and the
     * viewItemDescribeBg visibility.
     */
    private boolean onChangeViewModelIsVisible(ObservableField<Boolean> ViewModelIsVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10, the getGoodsImage field.
     */
    private boolean onChangeViewModelImageUrl(ObservableField<String> ViewModelImageUrl, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20, the getGoodsDesc field.
     */
    private boolean onChangeViewModelDescribe(ObservableField<Spanned> ViewModelDescribe, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40, the getGoodsName field.
     */
    private boolean onChangeViewModelTitle(ObservableField<String> ViewModelTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x80, the getRemainingTime field.
     */
    private boolean onChangeViewModelDuration(ObservableField<String> ViewModelDuration, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x100, the getRefreshTime field.
     */
    private boolean onChangeViewModelRefreshTimeText(ObservableField<String> ViewModelRefreshTimeText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x200, the getRefreshTextColor field.
     */
    private boolean onChangeViewModelRefreshTimeTextColor(ObservableField<Integer> ViewModelRefreshTimeTextColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x400, the getPurchaseAllowed field, which selects the tvTitle background.
     */
    private boolean onChangeViewModelButtonState(ObservableField<Boolean> ViewModelButtonState, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock, so a field that changes during this
        // pass sets a fresh bit and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        LimitedDiscountVM viewModel = mViewModel;
        Drawable viewModelButtonBackground = null;
        ObservableField<Boolean> viewModelIsVisible = null;
        boolean viewModelVisibleFlagGet;
        ReplyCommand<Object> viewModelBuyCommand;
        Drawable viewItemDescribeBgBackground;
        Drawable flashingLayoutBackground;
        String viewModelRatio;
        Spanned viewModelDescribe;
        String viewModelRefreshTimeText;
        int viewModelRefreshTimeTextColor;
        ReplyCommand<Object> viewModelClickCommand;
        Boolean viewModelIsVisibleGet;
        LimitedDiscountLayout viewModelListLayout;
        LimitedDiscountListModel viewModelListModel;
        int groupGoodsVisibility;
        String viewModelImageUrl;
        String viewModelDuration;
        String viewModelTitle;

        // 0x1fff covers every bit that a setter or handler can set; if none is set, the else
        // branch nulls all locals and every view write below is skipped.
        if ((dirtyFlags & 0x1fffL) != 0) {
                // Mask 0x1809: visibleFlag is re-read when it changes, when isVisible (0x8)
                // changes, on a new view model and on invalidation, because both flags decide the
                // viewItemDescribeBg visibility below.
                if ((dirtyFlags & 0x1809L) != 0) {
                        // read viewModel.visibleFlag
                        ObservableField<Boolean> viewModelVisibleFlag = viewModel != null ? viewModel.getSelected() : null;
                        updateRegistration(0, viewModelVisibleFlag);

                        // read viewModel.visibleFlag.get()
                        viewModelVisibleFlagGet = ViewDataBinding.safeUnbox(viewModelVisibleFlag != null ? viewModelVisibleFlag.get() : null);
                        // A true flag sets local bit 0x100000, which later sends this pass into
                        // the branch that re-reads isVisible.
                        if(viewModelVisibleFlagGet) {
                                dirtyFlags |= 0x100000L;
                        }
                        else {
                                dirtyFlags |= 0x80000L;
                        }
                }
                else {
                        viewModelVisibleFlagGet = false;
                }
                // These are plain getters with no registration, so a new command, layout or helper
                // inside the same view model is picked up only after setViewModel or
                // invalidateAll.
                if ((dirtyFlags & 0x1800L) != 0 && viewModel != null) {
                        viewModelBuyCommand = viewModel.getBuyCommand();
                        viewModelClickCommand = viewModel.getClickCommand();
                        viewModelListLayout = viewModel.getTicker();
                        viewModelListModel = viewModel.getHelper();
                }
                else {
                        viewModelBuyCommand = null;
                        viewModelClickCommand = null;
                        viewModelListLayout = null;
                        viewModelListModel = null;
                }
                if ((dirtyFlags & 0x1802L) != 0) {
                        // read viewModel.tallScreenFlag
                        ObservableField<Boolean> viewModelTallScreenFlag = viewModel != null ? viewModel.getTallScreenFlag() : null;
                        updateRegistration(1, viewModelTallScreenFlag);

                        // The flag is registered at slot 1; a null view model, field or value
                        // unboxes to false and selects the short drawable.
                        boolean viewModelTallScreenFlagGet = ViewDataBinding.safeUnbox(viewModelTallScreenFlag != null ? viewModelTallScreenFlag.get() : null);
                        dirtyFlags |= viewModelTallScreenFlagGet ? 327680L : 163840L;

                        // the long background when the flag is set, the short one otherwise
                        viewItemDescribeBgBackground = AppCompatResources.getDrawable(this.viewItemDescribeBg.getContext(),
                                viewModelTallScreenFlagGet ? R.drawable.discount_limited_dress_bg : R.drawable.discount_limited_dress_bg_short);
                        flashingLayoutBackground = AppCompatResources.getDrawable(this.flashingLayout.getContext(),
                                viewModelTallScreenFlagGet ? R.drawable.discount_limited_dress_bg : R.drawable.discount_limited_dress_bg_short);
                }
                else {
                        viewItemDescribeBgBackground = null;
                        flashingLayoutBackground = null;
                }
                if ((dirtyFlags & 0x1804L) != 0) {
                        // read viewModel.ratio
                        ObservableField<String> viewModelRatioField = viewModel != null ? viewModel.getAspectRatio() : null;
                        updateRegistration(2, viewModelRatioField);
                        // A null view model or field leaves the ratio null, and null is still
                        // passed to setConstraintRatio below.
                        viewModelRatio = viewModelRatioField != null ? viewModelRatioField.get() : null;
                }
                else {
                        viewModelRatio = null;
                }
                if ((dirtyFlags & 0x1808L) != 0) {
                        // read viewModel.isVisible
                        viewModelIsVisible = viewModel != null ? viewModel.getDetailVisible() : null;
                        updateRegistration(3, viewModelIsVisible);

                        // read viewModel.isVisible.get()
                        viewModelIsVisibleGet = viewModelIsVisible != null ? viewModelIsVisible.get() : null;
                        // safeUnbox turns a null value into false, so a missing field hides the
                        // group.
                        boolean viewModelIsVisibleValue = ViewDataBinding.safeUnbox(viewModelIsVisibleGet);
                        if(viewModelIsVisibleValue) {
                                dirtyFlags |= 0x4000L;
                        }
                        else {
                                dirtyFlags |= 0x2000L;
                        }
                        // 0 is View.VISIBLE and 8 is View.GONE. Example: isVisible false gives 8,
                        // so groupGoods and its referenced views are removed from layout.
                        groupGoodsVisibility = viewModelIsVisibleValue ? 0 : 8;
                }
                else {
                        viewModelIsVisible = null;
                        viewModelIsVisibleGet = null;
                        // This default never reaches the view, because groupGoods is set under the
                        // same 0x1808 mask.
                        groupGoodsVisibility = 0;
                }
                if ((dirtyFlags & 0x1810L) != 0) {
                        // read viewModel.imageUrl
                        ObservableField<String> viewModelImageUrlField = viewModel != null ? viewModel.getGoodsImage() : null;
                        updateRegistration(4, viewModelImageUrlField);
                        viewModelImageUrl = viewModelImageUrlField != null ? viewModelImageUrlField.get() : null;
                }
                else {
                        viewModelImageUrl = null;
                }
                if ((dirtyFlags & 0x1820L) != 0) {
                        // read viewModel.describe
                        ObservableField<Spanned> viewModelDescribeField = viewModel != null ? viewModel.getGoodsDesc() : null;
                        updateRegistration(5, viewModelDescribeField);
                        viewModelDescribe = viewModelDescribeField != null ? viewModelDescribeField.get() : null;
                }
                else {
                        viewModelDescribe = null;
                }
                if ((dirtyFlags & 0x1840L) != 0) {
                        // read viewModel.title
                        ObservableField<String> viewModelTitleField = viewModel != null ? viewModel.getGoodsName() : null;
                        updateRegistration(6, viewModelTitleField);
                        viewModelTitle = viewModelTitleField != null ? viewModelTitleField.get() : null;
                }
                else {
                        viewModelTitle = null;
                }
                if ((dirtyFlags & 0x1880L) != 0) {
                        // read viewModel.duration
                        ObservableField<String> viewModelDurationField = viewModel != null ? viewModel.getRemainingTime() : null;
                        updateRegistration(7, viewModelDurationField);
                        viewModelDuration = viewModelDurationField != null ? viewModelDurationField.get() : null;
                }
                else {
                        viewModelDuration = null;
                }
                if ((dirtyFlags & 0x1900L) != 0) {
                        // read viewModel.refreshTimeText
                        ObservableField<String> viewModelRefreshTimeTextField = viewModel != null ? viewModel.getRefreshTime() : null;
                        updateRegistration(8, viewModelRefreshTimeTextField);
                        viewModelRefreshTimeText = viewModelRefreshTimeTextField != null ? viewModelRefreshTimeTextField.get() : null;
                }
                else {
                        viewModelRefreshTimeText = null;
                }
                if ((dirtyFlags & 0x1a00L) != 0) {
                        // read viewModel.refreshTimeTextColor
                        ObservableField<Integer> viewModelRefreshTimeTextColor1 = viewModel != null ? viewModel.getRefreshTextColor() : null;
                        updateRegistration(9, viewModelRefreshTimeTextColor1);
                        // A null color unboxes to 0, which as an ARGB value is fully transparent.
                        viewModelRefreshTimeTextColor = ViewDataBinding.safeUnbox(viewModelRefreshTimeTextColor1 != null ? viewModelRefreshTimeTextColor1.get() : null);
                }
                else {
                        viewModelRefreshTimeTextColor = 0;
                }
                if ((dirtyFlags & 0x1c00L) != 0) {
                        // read viewModel.buttonState
                        ObservableField<Boolean> viewModelButtonState = viewModel != null ? viewModel.getPurchaseAllowed() : null;
                        updateRegistration(10, viewModelButtonState);
                        boolean viewModelButtonStateGet = ViewDataBinding.safeUnbox(viewModelButtonState != null ? viewModelButtonState.get() : null);
                        // With no view model the background stays null, and tvTitle's background
                        // is then cleared below.
                        if (viewModel != null) {
                                viewModelButtonBackground = viewModel.getButtonBackground(viewModelButtonStateGet);
                        }
                }
        }
        else {
                // Reached only when the snapshot has no bit in 0x1fff; every write below is then
                // skipped, since each of its masks fails as well.
                viewModelClickCommand = null;
                viewModelBuyCommand = null;
                viewModelDuration = null;
                viewItemDescribeBgBackground = null;
                flashingLayoutBackground = null;
                viewModelRatio = null;
                viewModelTitle = null;
                viewModelDescribe = null;
                viewModelRefreshTimeText = null;
                viewModelIsVisibleGet = null;
                viewModelImageUrl = null;
                viewModelButtonBackground = null;
                viewModelListLayout = null;
                viewModelListModel = null;
                viewModelRefreshTimeTextColor = 0;
                viewModelVisibleFlagGet = false;
                groupGoodsVisibility = 0;
        }

        // viewItemDescribeBg is hidden only when visibleFlag is set and isVisible is not
        boolean goodsHidden;
        // Entered only when visibleFlag was read as true in this pass. isVisible is read again for
        // the hide decision; with a view model present, this is the same getDetailVisible field
        // registered at slot 3 above.
        if ((dirtyFlags & 0x100000L) != 0) {
                ObservableField<Boolean> viewModelIsVisible1 = viewModel != null ? viewModel.getDetailVisible() : viewModelIsVisible;
                updateRegistration(3, viewModelIsVisible1);
                // A null field falls back to the value read earlier, and safeUnbox maps null to
                // false, which here means hidden.
                boolean viewModelIsVisibleValue = ViewDataBinding.safeUnbox(viewModelIsVisible1 != null ? viewModelIsVisible1.get() : viewModelIsVisibleGet);
                if((dirtyFlags & 0x1808L) != 0) {
                        if(viewModelIsVisibleValue) {
                                dirtyFlags |= 0x4000L;
                        }
                        else {
                                dirtyFlags |= 0x2000L;
                        }
                }
                goodsHidden = !viewModelIsVisibleValue;
        }
        else {
                goodsHidden = false;
        }
        int viewItemDescribeBgVisibility;
        // Worked cases: visibleFlag true with isVisible false gives goodsHidden true and
        // visibility 8 (GONE); visibleFlag true with isVisible true gives 0; visibleFlag false
        // gives 0 whatever isVisible holds.
        if ((dirtyFlags & 0x1809L) != 0) {
                if (!viewModelVisibleFlagGet) {
                        goodsHidden = false;
                }
                dirtyFlags |= goodsHidden ? 4194304L : 2097152L;
                viewItemDescribeBgVisibility = goodsHidden ? 8 : 0;
        }
        else {
                viewItemDescribeBgVisibility = 0;
        }

            // Mask 0x1800: the list and both click handlers are rewired only for a new view model
            // or on invalidation. ivTicker runs the click command and tvTitle runs the buy
            // command.
            if ((dirtyFlags & 0x1800L) != 0) {
                    DataRecyclerViewBindingAdapters.setDataRecyclerView(this.diamondDressList, viewModelListLayout, viewModelListModel, null, false, null, null, null, true);
                    ViewBindingAdapters.clickCommand(this.ivTicker, viewModelClickCommand, false, 0);
                    ViewBindingAdapters.clickCommand(this.tvTitle, viewModelBuyCommand, false, 0);
            }
            // Both drawables come from the same tall-screen flag, so they always switch together.
            if ((dirtyFlags & 0x1802L) != 0) {
                    ViewBindingAdapter.setBackground(this.flashingLayout, flashingLayoutBackground);
                    // View.setBackground exists from API 16; below that, viewItemDescribeBg keeps
                    // its previous background while flashingLayout is still updated through
                    // ViewBindingAdapter.
                    if(getBuildSdkInt() >= 16) {
                            this.viewItemDescribeBg.setBackground(viewItemDescribeBgBackground);
                    }
            }
            if ((dirtyFlags & 0x1804L) != 0) {
                    // The ratio adapter is the imported common ViewBindingAdapters'.
                    ViewBindingAdapters.setConstraintRatio(this.flashingLayout, viewModelRatio);
            }
            if ((dirtyFlags & 0x1808L) != 0) {
                    this.groupGoods.setVisibility(groupGoodsVisibility);
            }
            if ((dirtyFlags & 0x1820L) != 0) {
                    // tvDescribe receives the Spanned description, so its spans are kept.
                    TextViewBindingAdapter.setText(this.tvDescribe, viewModelDescribe);
            }
            // tvDiscount shows the getRefreshTime string.
            if ((dirtyFlags & 0x1900L) != 0) {
                    TextViewBindingAdapter.setText(this.tvDiscount, viewModelRefreshTimeText);
            }
            // tvDuration gets the getRemainingTime text here and the getRefreshTextColor color
            // under its own mask, so the text and the color update independently.
            if ((dirtyFlags & 0x1880L) != 0) {
                    TextViewBindingAdapter.setText(this.tvDuration, viewModelDuration);
            }
            if ((dirtyFlags & 0x1a00L) != 0) {
                    this.tvDuration.setTextColor(viewModelRefreshTimeTextColor);
            }
            // tvRefreshTime shows the getGoodsName string.
            if ((dirtyFlags & 0x1840L) != 0) {
                    TextViewBindingAdapter.setText(this.tvRefreshTime, viewModelTitle);
            }
            // Example: setting the getPurchaseAllowed field to false marks 0x400, which passes
            // only this mask and 0x1fff, so getButtonBackground(false) is applied to tvTitle and
            // nothing else is rebound.
            if ((dirtyFlags & 0x1c00L) != 0) {
                    ViewBindingAdapter.setBackground(this.tvTitle, viewModelButtonBackground);
            }
            if ((dirtyFlags & 0x1809L) != 0) {
                    this.viewItemDescribeBg.setVisibility(viewItemDescribeBgVisibility);
            }
            if ((dirtyFlags & 0x1810L) != 0) {
                    // Reloads vipGoodBg from the getGoodsImage URL; a null URL is still passed to
                    // loadImage.
                    ImageViewBindingAdapters.loadImage(this.vipGoodBg, 0, viewModelImageUrl, 0, 0, false, false, false, false, 0.0f, false, null);
            }
    }
}

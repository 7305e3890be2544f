/*
 * Binds a DrawExchangeViewModel to a view pager, a radio group, several images and text labels,
 * and refreshes only what changed. setViewModel and invalidateAll mark bits in mDirtyFlags and
 * request a rebind. Each observable read from the view model is registered under a local id 0 to
 * 13, and the view model itself under 14, so a change reaches onFieldChange, which sets that id's
 * bit. executeBindings then takes and clears the bits under the lock, re-reads only the flagged
 * values, re-registers their observables and pushes them to the views through the common binding
 * adapters.
 */
package com.lanlalin.newvip.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.lanlalin.center.view.widget.NoScrollViewPager;
import com.lanlalin.common.binding.adapter.ImageViewBindingAdapters;
import com.lanlalin.common.binding.adapter.RadioGroupBindingAdapters;
import com.lanlalin.common.binding.adapter.ViewBindingAdapters;
import com.lanlalin.common.binding.adapter.ViewPagerBindingAdapters;
import com.lanlalin.common.command.ReplyCommand;
import com.lanlalin.newvip.BindingVariableIds;
import com.lanlalin.newvip.R;
import com.lanlalin.newvip.view.fragment.drawexchange.DrawExchangeItemViewModel2;
import com.lanlalin.newvip.view.fragment.drawexchange.DrawExchangeViewModel;

import me.tatarka.bindingcollectionadapter2.BindingCollectionAdapters;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

/**
 * Extends DrawExchangeFragmentBinding, whose constructor receives 19 views; this class adds fields
 * for four more views and aliases four of the inherited ones.
 */
public class DrawExchangeBinding2 extends DrawExchangeFragmentBinding {

    /**
     * No included layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps ids of views that carry no binding expression to their slots in the bindings array;
     * slots 0 to 18 are found by layout tag instead.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Indexes 19 to 22 follow the 19 tagged slots, which is why the array passed to
        // mapBindings has 23 entries.
        sViewsWithIds.put(R.id.v_title, 19);
        sViewsWithIds.put(R.id.v_radio, 20);
        sViewsWithIds.put(R.id.rb_left, 21);
        sViewsWithIds.put(R.id.rb_right, 22);
    }

    /**
     * Root of the layout, slot 0.
     */
    @NonNull
    private final ConstraintLayout mboundView0;
    /**
     * The pager in slot 16; it gets the item adapter, the current page and the select-change
     * command.
     */
    @NonNull
    private final NoScrollViewPager mboundView16;
    /**
     * Slot 18; it shows count, is hidden with own, and fires the right-text command on click.
     */
    @NonNull
    private final TextView viewTitleText;
    /**
     * Slot 4, clicked through onRootClickCommand.
     */
    @NonNull
    private final View mboundView4;
    // the tab labels are the two radio buttons; the conversion's button and picture
    private final TextView vTitleText, vTopDivider;
    /**
     * Alias of the inherited priceText; it shares own visibility and the right-text click command
     * with viewTitleText.
     */
    private final View actionButton;
    /**
     * Alias of the inherited badgeImage; the price string is loaded into it as an image source.
     */
    private final android.widget.ImageView priceIcon;

    /**
     * Public entry: mapBindings walks root, fills a 23-slot array from tags and sViewsWithIds, and
     * hands it to the private constructor.
     */
    public DrawExchangeBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }

    private DrawExchangeBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 15 is the number of observable slots, local ids 0 to 14, that updateRegistration and
        // onFieldChange use; each cast assumes the layout puts that view type at that slot, and a
        // mismatch throws ClassCastException at inflation.
        super(bindingComponent, root, 15
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.RadioButton) bindings[21]
            , (android.widget.RadioButton) bindings[22]
            , (android.widget.RadioGroup) bindings[11]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[15]
            , (android.view.View) bindings[17]
            , (android.view.View) bindings[20]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[2]
            );
        // Clears the tag by which mapBindings found each view; views in slots 19 to 22 were found
        // by id and are not touched here.
        this.bottomLeftIcon.setTag(null);
        this.bottomRightIcon.setTag(null);
        this.centerIcon.setTag(null);
        this.closeIcon.setTag(null);
        this.leftIcon.setTag(null);
        this.rightIcon.setTag(null);
        this.topLeftIcon.setTag(null);
        this.topRightIcon.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView16 = (com.lanlalin.center.view.widget.NoScrollViewPager) bindings[16];
        this.mboundView16.setTag(null);
        this.viewTitleText = (android.widget.TextView) bindings[18];
        this.viewTitleText.setTag(null);
        this.mboundView4 = (View) bindings[4];
        this.mboundView4.setTag(null);
        this.radioGroup.setTag(null);
        this.titleText.setTag(null);
        this.topDivider.setTag(null);
        // The aliases must be taken after super has stored the inherited views; they point at the
        // same view objects, so writes through either name reach one view.
        this.vTitleText = this.firstRadio;
        this.vTopDivider = this.secondRadio;
        this.actionButton = this.priceText;
        this.priceIcon = this.badgeImage;
        // Lets the binding be looked up from its root view.
        setRootTag(root);
        // Schedules the first full pass; until it runs, hasPendingBindings reports true.
        invalidateAll();
    }

    /**
     * Replaces pending bits with 0x8000 instead of ORing it in: every mask in executeBindings
     * includes that bit, so the next pass re-reads every value and also runs the pager setup that
     * only 0x8000 triggers.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8000L;
        }
        // requestRebind schedules executeBindings instead of running it now, so several changes in
        // a row fold into one pass.
        requestRebind();
    }

    /**
     * True while any bit in mDirtyFlags is set, that is from any change until executeBindings
     * clears them.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only the viewModel id is accepted; any other id leaves the binding unchanged and returns
     * false, so the caller can tell the variable does not belong to this layout.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BindingVariableIds.viewModel == variableId) {
            setViewModel((DrawExchangeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Registers the view model itself as local id 14, so a notification for all its properties
     * sets 0x4000 again. That bit is in every block mask, so the next pass re-reads all fields and
     * commands from the new model; with null, every value falls back to null, 0 or false.
     */
    @Override
    public void setViewModel(@Nullable DrawExchangeViewModel viewModel) {
        updateRegistration(14, viewModel);
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4000L;
        }
        // Lets listeners on this binding observe the variable swap.
        notifyPropertyChanged(BindingVariableIds.viewModel);
        super.requestRebind();
    }

    /**
     * Called with the local id an observable was registered under; each case casts to the type
     * registered under that id in executeBindings. A true result makes the base class request a
     * rebind; an unknown id returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCoverIcon(((androidx.databinding.ObservableField<java.lang.String>) object), fieldId);
            case 1 :
                return onChangeViewModelCurrencyIcon(((androidx.databinding.ObservableField<java.lang.String>) object), fieldId);
            case 2 :
                return onChangeViewModelCount(((androidx.databinding.ObservableField<java.lang.String>) object), fieldId);
            case 3 :
                return onChangeViewModelItemViews(((androidx.databinding.ObservableArrayList<com.lanlalin.newvip.view.fragment.drawexchange.DrawExchangeItemViewModel2>) object), fieldId);
            case 4 :
                return onChangeViewModelImageUrl(((androidx.databinding.ObservableField<java.lang.String>) object), fieldId);
            case 5 :
                return onChangeViewModelBadgeUrl(((androidx.databinding.ObservableField<java.lang.String>) object), fieldId);
            case 6 :
                return onChangeViewModelTitle(((androidx.databinding.ObservableField<java.lang.String>) object), fieldId);
            case 7 :
                return onChangeViewModelOwn(((androidx.databinding.ObservableField<java.lang.Boolean>) object), fieldId);
            case 8 :
                return onChangeViewModelPrice(((androidx.databinding.ObservableField<java.lang.String>) object), fieldId);
            case 9 :
                return onChangeViewModelIndex(((androidx.databinding.ObservableField<java.lang.Integer>) object), fieldId);
            case 10 :
                return onChangeViewModelSubTitle(((androidx.databinding.ObservableField<java.lang.String>) object), fieldId);
            case 11 :
                return onChangeViewModelCheckedBtnPosition(((androidx.databinding.ObservableField<java.lang.Integer>) object), fieldId);
            case 12 :
                return onChangeViewModelCurrency(((androidx.databinding.ObservableField<java.lang.Integer>) object), fieldId);
            case 13 :
                return onChangeViewModelItemImageUrl(((androidx.databinding.ObservableField<java.lang.String>) object), fieldId);
            case 14 :
                return onChangeViewModel(((com.lanlalin.newvip.view.fragment.drawexchange.DrawExchangeViewModel) object), fieldId);
        }
        return false;
    }
    /**
     * Only notifications for _all mark the bit; any other field id returns false and causes no
     * rebind.
     */
    private boolean onChangeViewModelCoverIcon(androidx.databinding.ObservableField<java.lang.String> ViewModelCoverIcon, int fieldId) {
        if (fieldId == BindingVariableIds._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCurrencyIcon(androidx.databinding.ObservableField<java.lang.String> ViewModelCurrencyIcon, int fieldId) {
        if (fieldId == BindingVariableIds._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCount(androidx.databinding.ObservableField<java.lang.String> ViewModelCount, int fieldId) {
        if (fieldId == BindingVariableIds._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 re-reads both the list and its item binding and resets the pager adapter.
     */
    private boolean onChangeViewModelItemViews(androidx.databinding.ObservableArrayList<com.lanlalin.newvip.view.fragment.drawexchange.DrawExchangeItemViewModel2> ViewModelItemViews, int fieldId) {
        if (fieldId == BindingVariableIds._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelImageUrl(androidx.databinding.ObservableField<java.lang.String> ViewModelImageUrl, int fieldId) {
        if (fieldId == BindingVariableIds._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 5 is registered on topRightIcon in executeBindings, so this bit drives the
     * bottomRightIcon image.
     */
    private boolean onChangeViewModelBadgeUrl(androidx.databinding.ObservableField<java.lang.String> ViewModelBadgeUrl, int fieldId) {
        if (fieldId == BindingVariableIds._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 6 holds badgeUrl; bit 0x40 reloads topRightIcon.
     */
    private boolean onChangeViewModelTitle(androidx.databinding.ObservableField<java.lang.String> ViewModelTitle, int fieldId) {
        if (fieldId == BindingVariableIds._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x80 toggles the visibility of viewTitleText and actionButton.
     */
    private boolean onChangeViewModelOwn(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelOwn, int fieldId) {
        if (fieldId == BindingVariableIds._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPrice(androidx.databinding.ObservableField<java.lang.String> ViewModelPrice, int fieldId) {
        if (fieldId == BindingVariableIds._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x200 moves the pager and recolors both tab labels in the same pass.
     */
    private boolean onChangeViewModelIndex(androidx.databinding.ObservableField<java.lang.Integer> ViewModelIndex, int fieldId) {
        if (fieldId == BindingVariableIds._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSubTitle(androidx.databinding.ObservableField<java.lang.String> ViewModelSubTitle, int fieldId) {
        if (fieldId == BindingVariableIds._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCheckedBtnPosition(androidx.databinding.ObservableField<java.lang.Integer> ViewModelCheckedBtnPosition, int fieldId) {
        if (fieldId == BindingVariableIds._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCurrency(androidx.databinding.ObservableField<java.lang.Integer> ViewModelCurrency, int fieldId) {
        if (fieldId == BindingVariableIds._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 13 is registered on topLeftIcon; bit 0x2000 reloads bottomLeftIcon.
     */
    private boolean onChangeViewModelItemImageUrl(androidx.databinding.ObservableField<java.lang.String> ViewModelItemImageUrl, int fieldId) {
        if (fieldId == BindingVariableIds._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Fires when the view model notifies all properties; setting 0x4000 refreshes every block, as
     * a new view model would.
     */
    private boolean onChangeViewModel(com.lanlalin.newvip.view.fragment.drawexchange.DrawExchangeViewModel ViewModel, int fieldId) {
        if (fieldId == BindingVariableIds._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs on a rebind request. It reads the flagged values into locals first and writes views
     * only afterwards, and each write is guarded by the same mask as its read. Locals start at
     * null, 0 or false, and a skipped block's locals are never written to a view.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a change that arrives during this pass sets
        // bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        DrawExchangeViewModel viewModel = mViewModel;
        String viewModelCoverIconGet = null;
        String viewModelCurrencyIconGet = null;
        String viewModelCountGet = null;
        String viewModelImageUrlGet = null;
        String viewModelTopRightIconGet = null;
        String viewModelBadgeUrlGet = null;
        String viewModelPriceGet = null;
        String viewModelSubTitleGet = null;
        String viewModelTopLeftIconGet = null;
        String viewModelCurrencyText = null;
        int viewModelIndexGet = 0;
        int viewModelCheckedBtnPositionGet = 0;
        int viewModelOwnVisibility = 0;
        int vTitleTextColor = 0;
        int vTopDividerColor = 0;
        ReplyCommand<Object> viewModelOnLeftTextViewClickCommand = null;
        ReplyCommand<Object> viewModelOnRightTextViewClickCommand = null;
        ReplyCommand<Object> viewModelOnRootClickCommand = null;
        ReplyCommand<Integer> viewModelOnSelectChangeCommand = null;
        ReplyCommand<RadioGroupBindingAdapters.CheckedDataWrapper> viewModelOnCheckChangeCommand = null;
        ObservableArrayList<DrawExchangeItemViewModel2> viewModelItemViews = null;
        ItemBinding<DrawExchangeItemViewModel2> viewModelViewPageItemDiamondBinding = null;

        // With no bit among 0 to 15 set, all reads are skipped; every write below uses a subset of
        // these bits, so it is skipped too.
        if ((dirtyFlags & 0xffffL) != 0) {
            // Each mask combines 0xc000, for a new view model or a full refresh, with one field
            // bit; for example a coverIcon change sets 0x1, 0x1 & 0xc001 is non-zero, and only
            // this read and the three images it feeds run.
            if ((dirtyFlags & 0xc001L) != 0) {
                ObservableField<String> viewModelCoverIcon = null;
                if (viewModel != null) {
                    viewModelCoverIcon = viewModel.getCoverIcon();
                }
                // Re-registering on each pass moves the listener to whatever observable the
                // current view model returns; passing null drops the old one.
                updateRegistration(0, viewModelCoverIcon);
                if (viewModelCoverIcon != null) {
                    viewModelCoverIconGet = viewModelCoverIcon.get();
                }
            }
            if ((dirtyFlags & 0xc800L) != 0) {
                ObservableField<Integer> viewModelCheckedBtnPosition = null;
                if (viewModel != null) {
                    // Commands are plain values; checkedChangeCommand is read here so a
                    // position-only change still hands the command to the radio group.
                    viewModelOnCheckChangeCommand = viewModel.getCheckedChangeCommand();
                    viewModelCheckedBtnPosition = viewModel.getCheckedBtnPosition();
                }
                updateRegistration(11, viewModelCheckedBtnPosition);
                // safeUnbox turns a null field or null content into 0.
                viewModelCheckedBtnPositionGet = ViewDataBinding.safeUnbox(viewModelCheckedBtnPosition != null ? viewModelCheckedBtnPosition.get() : null);
            }
            // These commands are not observable, so they are re-read only when the view model is
            // set or everything is invalidated.
            if ((dirtyFlags & 0xc000L) != 0 && viewModel != null) {
                viewModelOnLeftTextViewClickCommand = viewModel.getLeftTextViewClickCommand();
                viewModelOnRightTextViewClickCommand = viewModel.getRightTextViewClickCommand();
                viewModelOnRootClickCommand = viewModel.getOnRootClickCommand();
                viewModelOnSelectChangeCommand = viewModel.getOnSelectChangeCommand();
            }
            if ((dirtyFlags & 0xc002L) != 0) {
                ObservableField<String> viewModelCurrencyIcon = null;
                if (viewModel != null) {
                    viewModelCurrencyIcon = viewModel.getCurrencyIcon();
                }
                updateRegistration(1, viewModelCurrencyIcon);
                if (viewModelCurrencyIcon != null) {
                    viewModelCurrencyIconGet = viewModelCurrencyIcon.get();
                }
            }
            if ((dirtyFlags & 0xc004L) != 0) {
                ObservableField<String> viewModelCount = null;
                if (viewModel != null) {
                    viewModelCount = viewModel.getCount();
                }
                updateRegistration(2, viewModelCount);
                if (viewModelCount != null) {
                    viewModelCountGet = viewModelCount.get();
                }
            }
            if ((dirtyFlags & 0xc008L) != 0) {
                if (viewModel != null) {
                    viewModelItemViews = viewModel.getItemViews();
                    viewModelViewPageItemDiamondBinding = viewModel.getViewPageItemDiamondBinding();
                }
                // Only the list is observed; replacing the item binding object alone does not
                // rebind.
                updateRegistration(3, viewModelItemViews);
            }
            if ((dirtyFlags & 0xc010L) != 0) {
                ObservableField<String> viewModelImageUrl = null;
                if (viewModel != null) {
                    viewModelImageUrl = viewModel.getImageUrl();
                }
                updateRegistration(4, viewModelImageUrl);
                if (viewModelImageUrl != null) {
                    viewModelImageUrlGet = viewModelImageUrl.get();
                }
            }
            if ((dirtyFlags & 0xc020L) != 0) {
                ObservableField<String> viewModelTopRightIcon = null;
                if (viewModel != null) {
                    viewModelTopRightIcon = viewModel.getTopRightIcon();
                }
                updateRegistration(5, viewModelTopRightIcon);
                if (viewModelTopRightIcon != null) {
                    viewModelTopRightIconGet = viewModelTopRightIcon.get();
                }
            }
            if ((dirtyFlags & 0xc040L) != 0) {
                ObservableField<String> viewModelBadgeUrl = null;
                if (viewModel != null) {
                    viewModelBadgeUrl = viewModel.getBadgeUrl();
                }
                updateRegistration(6, viewModelBadgeUrl);
                if (viewModelBadgeUrl != null) {
                    viewModelBadgeUrlGet = viewModelBadgeUrl.get();
                }
            }
            if ((dirtyFlags & 0xc080L) != 0) {
                ObservableField<Boolean> viewModelOwn = null;
                if (viewModel != null) {
                    viewModelOwn = viewModel.getOwn();
                }
                updateRegistration(7, viewModelOwn);
                // A null field or value unboxes to false, which gives GONE for both views that use
                // it.
                boolean viewModelOwnGet = ViewDataBinding.safeUnbox(viewModelOwn != null ? viewModelOwn.get() : null);
                if ((dirtyFlags & 0xc080L) != 0) {
                    dirtyFlags |= viewModelOwnGet ? 0x80000L : 0x40000L;
                }
                viewModelOwnVisibility = viewModelOwnGet ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0xc100L) != 0) {
                ObservableField<String> viewModelPrice = null;
                if (viewModel != null) {
                    viewModelPrice = viewModel.getPrice();
                }
                updateRegistration(8, viewModelPrice);
                if (viewModelPrice != null) {
                    viewModelPriceGet = viewModelPrice.get();
                }
            }
            if ((dirtyFlags & 0xc200L) != 0) {
                ObservableField<Integer> viewModelIndex = null;
                if (viewModel != null) {
                    viewModelIndex = viewModel.getIndex();
                }
                updateRegistration(9, viewModelIndex);
                viewModelIndexGet = ViewDataBinding.safeUnbox(viewModelIndex != null ? viewModelIndex.get() : null);
                // Worked example: index 0 gives vTitleText text_color_19 and vTopDivider
                // text_color_20, index 1 swaps them, and any other value such as 2 gives both
                // text_color_20.
                boolean viewModelIndexIsOne = viewModelIndexGet == 1;
                boolean viewModelIndexIsZero = viewModelIndexGet == 0;
                if ((dirtyFlags & 0xc200L) != 0) {
                    dirtyFlags |= viewModelIndexIsOne ? 0x200000L : 0x100000L;
                }
                if ((dirtyFlags & 0xc200L) != 0) {
                    dirtyFlags |= viewModelIndexIsZero ? 0x20000L : 0x10000L;
                }
                // the selected tab's label gets text_color_19, the other one text_color_20
                if (viewModelIndexIsOne) {
                    vTopDividerColor = getColorFromResource(this.vTopDivider, R.color.text_color_19);
                } else {
                    vTopDividerColor = getColorFromResource(this.vTopDivider, R.color.text_color_20);
                }
                vTitleTextColor = getColorFromResource(this.vTitleText,
                        viewModelIndexIsZero ? R.color.text_color_19 : R.color.text_color_20);
            }
            if ((dirtyFlags & 0xc400L) != 0) {
                ObservableField<String> viewModelSubTitle = null;
                if (viewModel != null) {
                    viewModelSubTitle = viewModel.getSubTitle();
                }
                updateRegistration(10, viewModelSubTitle);
                if (viewModelSubTitle != null) {
                    viewModelSubTitleGet = viewModelSubTitle.get();
                }
            }
            if ((dirtyFlags & 0xd000L) != 0) {
                ObservableField<Integer> viewModelCurrency = null;
                if (viewModel != null) {
                    viewModelCurrency = viewModel.getCurrency();
                }
                updateRegistration(12, viewModelCurrency);
                // A null currency unboxes to 0, so titleText shows "0" rather than "null".
                viewModelCurrencyText = String.valueOf(ViewDataBinding.safeUnbox(viewModelCurrency != null ? viewModelCurrency.get() : null));
            }
            if ((dirtyFlags & 0xe000L) != 0) {
                ObservableField<String> viewModelTopLeftIcon = null;
                if (viewModel != null) {
                    viewModelTopLeftIcon = viewModel.getTopLeftIcon();
                }
                updateRegistration(13, viewModelTopLeftIcon);
                if (viewModelTopLeftIcon != null) {
                    viewModelTopLeftIconGet = viewModelTopLeftIcon.get();
                }
            }
        }
        // Writes use the values read above; a field that is null is still passed to the adapter as
        // null rather than skipped.
        if ((dirtyFlags & 0xe000L) != 0) {
            ImageViewBindingAdapters.loadImage(this.bottomLeftIcon, 0, viewModelTopLeftIconGet, 0, 0, false, false, false, false, 0.0F, false, null);
        }
        if ((dirtyFlags & 0xc020L) != 0) {
            ImageViewBindingAdapters.loadImage(this.bottomRightIcon, 0, viewModelTopRightIconGet, 0, 0, false, false, false, false, 0.0F, false, null);
        }
        // The one coverIcon value feeds three image views.
        if ((dirtyFlags & 0xc001L) != 0) {
            ImageViewBindingAdapters.loadImage(this.centerIcon, 0, viewModelCoverIconGet, 0, 0, false, false, false, false, 0.0F, false, null);
            ImageViewBindingAdapters.loadImage(this.closeIcon, 0, viewModelCoverIconGet, 0, 0, false, false, false, false, 0.0F, false, null);
            ImageViewBindingAdapters.loadImage(this.topLeftIcon, 0, viewModelCoverIconGet, 0, 0, false, false, false, false, 0.0F, false, null);
        }
        if ((dirtyFlags & 0xc010L) != 0) {
            ImageViewBindingAdapters.loadImage(this.leftIcon, 0, viewModelImageUrlGet, 0, 0, false, false, false, false, 0.0F, false, null);
            ImageViewBindingAdapters.loadImage(this.rightIcon, 0, viewModelImageUrlGet, 0, 0, false, false, false, false, 0.0F, false, null);
        }
        // leftIcon and rightIcon both receive the left-text command; viewTitleText and
        // actionButton both receive the right-text command.
        if ((dirtyFlags & 0xc000L) != 0) {
            ViewBindingAdapters.clickCommand(this.leftIcon, viewModelOnLeftTextViewClickCommand, false, 0);
            ViewBindingAdapters.clickCommand(this.rightIcon, viewModelOnLeftTextViewClickCommand, false, 0);
            // Only the select-change command is given to the pager; the other two command slots
            // are null.
            ViewPagerBindingAdapters.onScrollChangeCommand(this.mboundView16, null, viewModelOnSelectChangeCommand, null);
            ViewBindingAdapters.clickCommand(this.viewTitleText, viewModelOnRightTextViewClickCommand, false, 0);
            ViewBindingAdapters.clickCommand(this.mboundView4, viewModelOnRootClickCommand, false, 0);
            ViewBindingAdapters.clickCommand(this.actionButton, viewModelOnRightTextViewClickCommand, false, 0);
        }
        if ((dirtyFlags & 0xc040L) != 0) {
            ImageViewBindingAdapters.loadImage(this.topRightIcon, 0, viewModelBadgeUrlGet, 0, 0, false, false, false, false, 0.0F, false, null);
        }
        // Only a full invalidation sets this bit, so this runs after construction and after any
        // invalidateAll, but not on a view model swap.
        if ((dirtyFlags & 0x8000L) != 0) {
            this.mboundView16.setSmoothScroll(false);
        }
        // The adapter is set before setCurrentItem below, so on a full pass the page index applies
        // to the new items.
        if ((dirtyFlags & 0xc008L) != 0) {
            BindingCollectionAdapters.setAdapter(this.mboundView16, viewModelViewPageItemDiamondBinding, viewModelItemViews, null, null);
        }
        // The pager page and both label colors come from the same index read.
        if ((dirtyFlags & 0xc200L) != 0) {
            ViewPagerBindingAdapters.setCurrentItem(this.mboundView16, viewModelIndexGet, false);
            this.vTitleText.setTextColor(vTitleTextColor);
            this.vTopDivider.setTextColor(vTopDividerColor);
        }
        if ((dirtyFlags & 0xc004L) != 0) {
            TextViewBindingAdapter.setText(this.viewTitleText, viewModelCountGet);
        }
        // The visibility for own is computed once and applied to both views.
        if ((dirtyFlags & 0xc080L) != 0) {
            this.viewTitleText.setVisibility(viewModelOwnVisibility);
            this.actionButton.setVisibility(viewModelOwnVisibility);
        }
        // The radio group gets the command and the checked position together, so bit 0x800 alone
        // still re-applies both.
        if ((dirtyFlags & 0xc800L) != 0) {
            RadioGroupBindingAdapters.onCheckedChangeListener(this.radioGroup, viewModelOnCheckChangeCommand, viewModelCheckedBtnPositionGet);
        }
        if ((dirtyFlags & 0xd000L) != 0) {
            TextViewBindingAdapter.setText(this.titleText, viewModelCurrencyText);
        }
        if ((dirtyFlags & 0xc400L) != 0) {
            TextViewBindingAdapter.setText(this.vTitleText, viewModelSubTitleGet);
        }
        if ((dirtyFlags & 0xc002L) != 0) {
            TextViewBindingAdapter.setText(this.vTopDivider, viewModelCurrencyIconGet);
        }
        // The price string is passed as the image source for priceIcon.
        if ((dirtyFlags & 0xc100L) != 0) {
            ImageViewBindingAdapters.loadImage(this.priceIcon, 0, viewModelPriceGet, 0, 0, false, false, false, false, 0.0F, false, null);
        }
    }

    /**
     * Starts at -1, all bits set, and the constructor's invalidateAll then overwrites it with
     * 0x8000; bits above 15 are ORed only into the local copy during a pass and never stored here.
     */
    private  long mDirtyFlags = -1L;
    /* flag mapping
        flag 0 (0x1L): viewModel.coverIcon
        flag 1 (0x2L): viewModel.currencyIcon
        flag 2 (0x4L): viewModel.count
        flag 3 (0x8L): viewModel.itemViews
        flag 4 (0x10L): viewModel.imageUrl
        flag 5 (0x20L): viewModel.topRightIcon
        flag 6 (0x40L): viewModel.badgeUrl
        flag 7 (0x80L): viewModel.own
        flag 8 (0x100L): viewModel.price
        flag 9 (0x200L): viewModel.index
        flag 10 (0x400L): viewModel.subTitle
        flag 11 (0x800L): viewModel.checkedBtnPosition
        flag 12 (0x1000L): viewModel.currency
        flag 13 (0x2000L): viewModel.topLeftIcon
        flag 14 (0x4000L): viewModel
        flag 15 (0x8000L): invalidateAll
    flag mapping end*/
}

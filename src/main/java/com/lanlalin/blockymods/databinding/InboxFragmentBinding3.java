/*
 * Binds a layout made of a ConstraintLayout root, a view pager, a tab layout, two image buttons,
 * an ad banner and a background view to an InboxViewModel2. setViewModel and the per-field change
 * callbacks set bits in mDirtyFlags under a lock and request a rebind. executeBindings later takes
 * the flags, re-reads only the view-model values whose bits are set, re-registers listeners on the
 * observable fields it reads, and pushes the results into the views. Bit 8 is set only by
 * invalidateAll and drives one-time setup plus a full refresh. The second button's visibility
 * comes from two boolean fields, and the second field is read only when the first is true.
 */
package com.lanlalin.blockymods.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.lanlalin.blockymods.R;
import com.lanlalin.blockymods.view.fragment.inbox.InboxViewModel2;
import com.lanlalin.center.binding.adapter.TabLayoutBindAdapter;
import com.lanlalin.center.binding.adapter.ViewBindingAdapters;
import com.lanlalin.center.entity.TabIndex;
import com.lanlalin.center.view.widget.AdBannerView;
import com.lanlalin.common.command.ReplyCommand;

import me.tatarka.bindingcollectionadapter2.BindingCollectionAdapters;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

/**
 * Extends InboxBinding2, which holds the view fields and the viewModel variable that this class
 * assigns and reads.
 */
public class InboxFragmentBinding3 extends InboxBinding2  {

    /**
     * Null because this layout has no included binding layouts for mapBindings to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Lists views that mapBindings finds by id instead of by binding tag; R.id.v_bg lands at
        // index 6, which the constructor casts to a plain View.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.v_bg, 6);
    }
    /**
     * The ConstraintLayout at bindings index 0, kept here because no parent field holds it; its
     * tag is cleared along with the others.
     */
    @NonNull
    private final ConstraintLayout mboundView0;

    /**
     * mapBindings walks the root's hierarchy and fills a seven-slot array (indices 0 to 6), which
     * the private constructor casts into typed views.
     */
    public InboxFragmentBinding3(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private InboxFragmentBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 8 is the number of observable local fields, matching ids 0 to 7 in onFieldChange;
        // the view arguments must follow the parent constructor's order, and a cast throws
        // ClassCastException if a slot holds another view type.
        super(bindingComponent, root, 8
            , (AdBannerView) bindings[5]
            , (ImageButton) bindings[2]
            , (ImageButton) bindings[4]
            , (TabLayout) bindings[3]
            , (View) bindings[6]
            , (ViewPager) bindings[1]
            );
        // mapBindings has already located these views, so their lookup tags are no longer needed.
        this.adBannerView.setTag(null);
        this.firstButton.setTag(null);
        this.secondButton.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tabLayout.setTag(null);
        this.viewPager.setTag(null);
        // Stores this binding on the root view so the library can find it from the root later.
        setRootTag(root);
        // Replaces the field initializer's all-ones flags with bit 8 alone and requests the first
        // bind, so the views are set up even before setViewModel is called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: bit 8 alone is enough because every mask tested in
                // executeBindings includes 0x100, except the 0x400 test, which depends on the
                // visible field.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit means executeBindings still has work; that method clears the flags when it
        // runs.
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
        // 338 is the only variable id this binding accepts; any other id leaves state untouched
        // and returns false, so the caller can tell the variable was not set.
        if (338 == variableId) {
            setViewModel((InboxViewModel2) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable InboxViewModel2 ViewModel) {
        // Registers the view model itself as observable slot 7, replacing any listener on the
        // previous one, so its change events reach onChangeViewModel.
        updateRegistration(7, ViewModel);
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 7 (0x80) is in every mask that executeBindings tests, so a new view model
            // refreshes all derived values.
            mDirtyFlags |= 0x80L;
        }
        // The flag is set before the rebind is scheduled so that the pass sees it; the
        // notification uses the same id that setVariable accepts.
        notifyPropertyChanged(338);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Dispatches on the slot number given to updateRegistration; returning true makes the
        // library schedule a rebind, and false ignores the event. Each cast holds only while the
        // slot is registered with the type executeBindings gives it.
        switch (localFieldId) {
            case 0 :
                return onChangeTitleList((ObservableList<String>) object, fieldId);
            case 1 :
                return onChangePageField((ObservableField<Integer>) object, fieldId);
            case 2 :
                return onChangeTabIndex((ObservableField<TabIndex>) object, fieldId);
            case 3 :
                return onChangeTabList((ObservableList) object, fieldId);
            case 4 :
                return onChangeFlagList((ObservableList<Boolean>) object, fieldId);
            case 5 :
                return onChangeFlagField((ObservableField<Boolean>) object, fieldId);
            case 6 :
                return onChangeIsLoadingField((ObservableField<Boolean>) object, fieldId);
            case 7 :
                return onChangeViewModel((InboxViewModel2) object, fieldId);
        }
        return false;
    }
    /**
     * Like each handler below it, this sets its own bit (here bit 0, 0x1) only for fieldId 0, a
     * change to the whole object; an event for any other property id is ignored.
     */
    private boolean onChangeTitleList(ObservableList<String> TitleList, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePageField(ObservableField<Integer> PageField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTabIndex(ObservableField<TabIndex> TabIndex, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTabList(ObservableList TabList, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFlagList(ObservableList<Boolean> FlagList, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFlagField(ObservableField<Boolean> FlagField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIsLoadingField(ObservableField<Boolean> IsLoadingField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * For the view model, only fieldId 0 marks bit 7, so notifications carrying a nonzero property
     * id from InboxViewModel2 cause no rebind here.
     */
    private boolean onChangeViewModel(InboxViewModel2 ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock, so changes that arrive while this pass
        // runs set fresh bits and get their own pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ItemBinding viewModelItemBinding = null;
        ObservableField<Integer> viewModelPageField = null;
        ObservableField<TabIndex> viewModelTabIndex = null;
        TabIndex viewModelTabIndexGet = null;
        ReplyCommand viewModelPageChangeCommand = null;
        ReplyCommand<Integer> viewModelTabSelectedCommand = null;
        ObservableList viewModelItems = null;
        boolean secondButtonVisibleGet = false;
        int secondButtonVisibility = 0;
        ObservableList<String> viewModelTitleList = null;
        Boolean secondButtonVisibleGet1 = null;
        ObservableField<Boolean> secondButtonVisibleField = null;
        boolean secondButtonAllowedGet = false;
        ObservableList<Boolean> viewModelFlagList = null;
        int pageFieldGet = 0;
        Integer pageFieldGet1 = null;
        ObservableField<Boolean> secondButtonAllowedField = null;
        ReplyCommand viewModelFirstButtonCommand = null;
        ReplyCommand viewModelSecondButtonCommand = null;
        // Read once into a local so the whole pass uses one view model; a null view model leaves
        // every value null, false or 0.
        InboxViewModel2 viewModel = this.viewModel;

        if ((dirtyFlags & 0x1ffL) != 0) {

                // 0x193 covers bits 0, 1, 4, 7 and 8 (title list, page field, flag list, view
                // model, full refresh), which all feed bindViewPager, so a change to any one
                // re-reads all four values. For example, a page change sets only 0x2, which passes
                // this test but not 0x188, so the pager adapter is left alone.
                if ((dirtyFlags & 0x193L) != 0) {

                        if (viewModel != null) {
                            viewModelTitleList = viewModel.getTitleList();
                            viewModelPageField = viewModel.getPageField();
                            viewModelPageChangeCommand = viewModel.getPageChangeCommand();
                            viewModelFlagList = viewModel.getFlagList();
                        }
                        // Registration runs even when the values are null, and a null value drops
                        // the listener left on a previous view model's field.
                        updateRegistration(0, viewModelTitleList);
                        updateRegistration(1, viewModelPageField);
                        updateRegistration(4, viewModelFlagList);

                        if (viewModelPageField != null) {
                            pageFieldGet1 = viewModelPageField.get();
                        }

                        // safeUnbox turns a missing field or a null value into 0, so page index 0
                        // is passed on.
                        pageFieldGet = ViewDataBinding.safeUnbox(pageFieldGet1);
                }
                // 0x188 covers bits 3, 7 and 8: only an items change, a new view model or a full
                // refresh rebuilds the pager adapter, and the item binding itself is not observed.
                if ((dirtyFlags & 0x188L) != 0) {

                        if (viewModel != null) {
                            viewModelItemBinding = viewModel.getItemBinding();
                            viewModelItems = viewModel.getItems();
                        }
                        updateRegistration(3, viewModelItems);
                }
                // 0x184 covers bits 2, 7 and 8 for the selected tab; a null field or value passes
                // null to selectTabIndex.
                if ((dirtyFlags & 0x184L) != 0) {

                        if (viewModel != null) {
                            viewModelTabIndex = viewModel.getTabIndex();
                        }
                        updateRegistration(2, viewModelTabIndex);

                        if (viewModelTabIndex != null) {
                            viewModelTabIndexGet = viewModelTabIndex.get();
                        }
                }
                // 0x180 covers bits 7 and 8: the three commands come from plain getters and are
                // not observed, so they are refreshed only when the view model is replaced or
                // everything is invalidated.
                if ((dirtyFlags & 0x180L) != 0) {

                        if (viewModel != null) {
                            viewModelTabSelectedCommand = viewModel.getTabSelectedCommand();
                            viewModelSecondButtonCommand = viewModel.getSecondButtonCommand();
                            viewModelFirstButtonCommand = viewModel.getFirstButtonCommand();
                        }
                }
                // 0x1e0 covers bits 5, 6, 7 and 8: the visible field, the allowed field, the view
                // model and a full refresh.
                if ((dirtyFlags & 0x1e0L) != 0) {

                        if (viewModel != null) {
                            secondButtonVisibleField = viewModel.getSecondButtonVisible();
                        }
                        updateRegistration(5, secondButtonVisibleField);

                        if (secondButtonVisibleField != null) {
                            secondButtonVisibleGet1 = secondButtonVisibleField.get();
                        }

                        // A null field or a null value counts as false.
                        secondButtonVisibleGet = ViewDataBinding.safeUnbox(secondButtonVisibleGet1);

                        // The result goes into local-only bits 10 and 9 (0x400, 0x200), which
                        // never reach mDirtyFlags; bit 10 gates reading the allowed field below.
                        if (secondButtonVisibleGet) {
                                dirtyFlags |= 0x400L;
                        }
                        else {
                                dirtyFlags |= 0x200L;
                        }
                }
        }
        // Runs only when the visible field was true in this pass, so the allowed field is read and
        // registered in slot 6 only then.
        if ((dirtyFlags & 0x400L) != 0) {

                if (viewModel != null) {
                    secondButtonAllowedField = viewModel.getSecondButtonAllowed();
                }
                updateRegistration(6, secondButtonAllowedField);

                secondButtonAllowedGet = ViewDataBinding.safeUnbox(secondButtonAllowedField != null ? secondButtonAllowedField.get() : null);
        }
        if ((dirtyFlags & 0x1e0L) != 0) {
                // the second button is only shown when both fields are true
                if (!secondButtonVisibleGet) {
                    secondButtonAllowedGet = false;
                }
                if (secondButtonAllowedGet) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }

                // INVISIBLE keeps the button's layout space, unlike GONE. For example, visible
                // true with an allowed field holding null gives false, so the button becomes
                // INVISIBLE.
                secondButtonVisibility = secondButtonAllowedGet ? View.VISIBLE : View.INVISIBLE;
        }

        // Bit 8 is set only by invalidateAll, so the banner's slot name, the tab divider and the
        // pager's negative margin are applied once per full invalidation, not on view-model
        // changes.
        if ((dirtyFlags & 0x100L) != 0) {
            AdBannerView.adBannerInfo(this.adBannerView, "mailPageBottom");
            TabLayoutBindAdapter.setTabLayoutDiv(this.tabLayout, 20);
            ViewBindingAdapters.setNegativeMargin(this.viewPager, 0, 0, R.dimen.light_tool_bar_bottom, 0);
        }
        // With a null view model, null commands are passed to these adapters.
        if ((dirtyFlags & 0x180L) != 0) {
            com.lanlalin.common.binding.adapter.ViewBindingAdapters.clickCommand(this.firstButton, viewModelFirstButtonCommand, false, 0);
            com.lanlalin.common.binding.adapter.ViewBindingAdapters.clickCommand(this.secondButton, viewModelSecondButtonCommand, false, 0);
            TabLayoutBindAdapter.setTabLayout(this.tabLayout, viewModelTabSelectedCommand);
        }
        // Applied whenever either field, the view model or a full refresh changed, using the value
        // computed above.
        if ((dirtyFlags & 0x1e0L) != 0) {
            this.secondButton.setVisibility(secondButtonVisibility);
        }
        if ((dirtyFlags & 0x184L) != 0) {
            TabLayoutBindAdapter.selectTabIndex(this.tabLayout, viewModelTabIndexGet);
        }
        // Receives the four values that were read together under mask 0x193.
        if ((dirtyFlags & 0x193L) != 0) {
            TabLayoutBindAdapter.bindViewPager(this.tabLayout, pageFieldGet, viewModelTitleList, viewModelPageChangeCommand, viewModelFlagList);
        }
        if ((dirtyFlags & 0x188L) != 0) {
            BindingCollectionAdapters.setAdapter(this.viewPager, viewModelItemBinding, viewModelItems, null, null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.getTitleList()
        flag 1 (0x2L): viewModel.getPageField()
        flag 2 (0x4L): viewModel.getTabIndex()
        flag 3 (0x8L): viewModel.getItems()
        flag 4 (0x10L): viewModel.getFlagList()
        flag 5 (0x20L): viewModel.getSecondButtonVisible()
        flag 6 (0x40L): viewModel.getSecondButtonAllowed()
        flag 7 (0x80L): viewModel
        flag 8 (0x100L): null
        flag 9 (0x200L): viewModel.getSecondButtonVisible() is false
        flag 10 (0x400L): viewModel.getSecondButtonVisible() is true
        flag 11 (0x800L): second button hidden
        flag 12 (0x1000L): second button shown
    flag mapping end*/
}

/*
 * Binds a DetailViewModel to the detail screen: its observable items, selected index, count and
 * enabled flag, plus its item binding and two commands. Each observable gets its own registration
 * slot. A change sets one bit in mDirtyFlags and requests a rebind; executeBindings later takes
 * the bits, rereads only the affected values and writes them to the views. Replacing the model
 * (bit 0x8) or calling invalidateAll (bit 0x20) dirties every group, so a fresh model refreshes
 * every view. Every read or write of mDirtyFlags happens under the object's lock.
 */
package com.lanlalin.vip.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.lanlalin.common.binding.adapter.RadioGroupBindingAdapters;
import com.lanlalin.common.binding.adapter.ViewBindingAdapters;
import com.lanlalin.common.binding.adapter.ViewPagerBindingAdapters;
import com.lanlalin.common.command.ReplyCommand;
import com.lanlalin.vip.BR;
import com.lanlalin.vip.R;
import com.lanlalin.vip.utils.VipResourceUtils;
import com.lanlalin.vip.view.fragment.detail.DetailItemViewModel;
import com.lanlalin.vip.view.fragment.detail.DetailViewModel;

import me.tatarka.bindingcollectionadapter2.BindingCollectionAdapters;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class VipDetailFragmentBindingImpl extends VipDetailFragmentBinding {

    /**
     * No included layouts are bound through this binding.
     */
    @Nullable
    private static final IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        includedLayouts = null;
        // Lists views that have an id but no binding expression, each with the slot mapBindings
        // should place it in. This is how rbItem1 and rbItem3 through rbItem8 reach slots 7 to 13.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rb_item_1, 7);
        sViewsWithIds.put(R.id.rb_item_3, 8);
        sViewsWithIds.put(R.id.rb_item_4, 9);
        sViewsWithIds.put(R.id.rb_item_5, 10);
        sViewsWithIds.put(R.id.rb_item_6, 11);
        sViewsWithIds.put(R.id.rb_item_7, 12);
        sViewsWithIds.put(R.id.rb_item_8, 13);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public VipDetailFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 14-slot array. Slots 0 to 6 hold the views that carry binding
        // expressions, and slots 7 to 13 hold the id-only views from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, includedLayouts, sViewsWithIds));
    }
    private VipDetailFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Five is the number of observable slots, 0 to 4, that onFieldChange dispatches. The
        // indices pick each view: for example, rbItem2 comes from slot 5, rbItem9 from slot 4 and
        // rbItem1 from slot 7, so the order of the radio buttons here does not follow slot order.
        super(bindingComponent, root, 5
            , (android.widget.Button) bindings[6]
            , (androidx.appcompat.widget.AppCompatRadioButton) bindings[7]
            , (androidx.appcompat.widget.AppCompatRadioButton) bindings[5]
            , (androidx.appcompat.widget.AppCompatRadioButton) bindings[8]
            , (androidx.appcompat.widget.AppCompatRadioButton) bindings[9]
            , (androidx.appcompat.widget.AppCompatRadioButton) bindings[10]
            , (androidx.appcompat.widget.AppCompatRadioButton) bindings[11]
            , (androidx.appcompat.widget.AppCompatRadioButton) bindings[12]
            , (androidx.appcompat.widget.AppCompatRadioButton) bindings[13]
            , (androidx.appcompat.widget.AppCompatRadioButton) bindings[4]
            , (android.widget.RadioGroup) bindings[3]
            , (com.google.android.material.tabs.TabLayout) bindings[1]
            , (androidx.viewpager.widget.ViewPager) bindings[2]
            );
        // Clears the tags that mapBindings used to find the bound views. Views reached only by id
        // keep their tags.
        this.subscribeButton.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.rbItem2.setTag(null);
        this.rbItem9.setTag(null);
        this.itemRadioGroup.setTag(null);
        this.tabLayout.setTag(null);
        this.contentViewPager.setTag(null);
        // setRootTag links the root view to this binding, and invalidateAll then schedules the
        // first full binding pass.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Setting only bit 0x20 is enough for a full pass, because every mask tested in
     * executeBindings contains 0x20.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports true while any change bit waits for executeBindings, which clears them all at
        // once.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only the detailViewModel variable id is accepted. Any other id returns false and changes
        // nothing, and a value that is not a DetailViewModel fails the cast.
        boolean variableSet = true;
        if (BR.detailViewModel == variableId) {
            setViewModel((DetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable DetailViewModel ViewModel) {
        // Slot 3 observes the model itself, so a whole-object notification from it later sets bit
        // 0x8 through onChangeViewModel. Registering a new model also drops the listener on the
        // previous one.
        updateRegistration(3, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 is part of every mask in executeBindings, so a new model causes every field
            // to be reread.
            mDirtyFlags |= 0x8L;
        }
        // Tells listeners of this binding that the variable changed; requestRebind then schedules
        // executeBindings.
        notifyPropertyChanged(BR.detailViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot that was passed to updateRegistration: 0 items, 1 selected, 2
        // count, 3 the model itself, 4 enabled. An unknown slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelItems((androidx.databinding.ObservableList<com.lanlalin.vip.view.fragment.detail.DetailItemViewModel>) object, fieldId);
            case 1 :
                return onChangeViewModelSelected((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeViewModelCount((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 3 :
                return onChangeViewModel((com.lanlalin.vip.view.fragment.detail.DetailViewModel) object, fieldId);
            case 4 :
                return onChangeViewModelEnabled((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelItems(androidx.databinding.ObservableList<com.lanlalin.vip.view.fragment.detail.DetailItemViewModel> ViewModelItems, int fieldId) {
        // Only whole-object notifications (BR._all) mark a bit. A notification naming a specific
        // property id returns false, so no rebind follows. The same rule holds in the four
        // handlers below.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSelected(androidx.databinding.ObservableField<java.lang.Integer> ViewModelSelected, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCount(androidx.databinding.ObservableField<java.lang.Integer> ViewModelCount, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(DetailViewModel ViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEnabled(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelEnabled, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and clears the flags in one locked step. A change that arrives while this pass
        // runs therefore sets a fresh bit and causes another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These locals keep their defaults when their block is skipped. The view writes further
        // down test the same masks, so a value that was not computed is never applied.
        int listBackgroundColor = 0;
        int cardBackgroundColor = 0;
        int itemVisibility = 0;
        boolean subscribeButtonEnabled = false;
        String subscribeButtonText = null;
        int ViewModelCountValue = 0;
        ReplyCommand<Integer> ViewModelPageCommand = null;
        ReplyCommand ViewModelSubscribeCommand = null;
        ItemBinding ViewModelItemBinding = null;
        ObservableList<DetailItemViewModel> ViewModelItems = null;
        ObservableField<Integer> ViewModelSelected = null;
        ObservableField<Integer> ViewModelCount = null;
        ObservableField<Boolean> ViewModelEnabled = null;
        DetailViewModel ViewModel = mViewModel;

        // Each mask joins a field's own bit with 0x8 and 0x20. For example, 0x29 = 0x20 | 0x8 |
        // 0x1, so items and itemBinding are reread when the list notifies, when the model is
        // replaced or after invalidateAll.
        if ((dirtyFlags & 0x29L) != 0) {
                if (ViewModel != null) {
                    // read ViewModel.itemBinding
                    ViewModelItemBinding = ViewModel.itemBinding;
                    // read ViewModel.items
                    ViewModelItems = ViewModel.items;
                }
                // Registering null when the model is null removes the listener from the previous
                // list.
                updateRegistration(0, ViewModelItems);
        }
        if ((dirtyFlags & 0x2aL) != 0) {
                if (ViewModel != null) {
                    // read ViewModel.selected
                    ViewModelSelected = ViewModel.selected;
                }
                updateRegistration(1, ViewModelSelected);
            // safeUnbox turns a missing value into 0. A null model or an empty field therefore
            // binds as selected index 0, which leaves the items visible.
            int ViewModelSelectedValue = ViewDataBinding.safeUnbox(ViewModelSelected != null ? ViewModelSelected.get() : null);
            // the second and the last radio button are hidden while selected is 1
            boolean hideItems = ViewModelSelectedValue == 1;
            // Both background colors derive from the selected index alone. For example, when
            // selected changes from 1 to 2, both backgrounds are set again and rbItem2 and rbItem9
            // become visible.
            listBackgroundColor = VipResourceUtils.getListBackgroundColor(ViewModelSelectedValue);
            cardBackgroundColor = VipResourceUtils.getCardBackgroundColor(ViewModelSelectedValue);
            dirtyFlags |= hideItems ? 0x80L : 0x40L;
            itemVisibility = hideItems ? View.GONE : View.VISIBLE;
        }
        if ((dirtyFlags & 0x2cL) != 0) {
                if (ViewModel != null) {
                    // read ViewModel.count
                    ViewModelCount = ViewModel.count;
                }
                updateRegistration(2, ViewModelCount);
            // A null model or an empty count field unboxes to 0.
            ViewModelCountValue = ViewDataBinding.safeUnbox(ViewModelCount != null ? ViewModelCount.get() : null);
        }
        if ((dirtyFlags & 0x38L) != 0) {
                if (ViewModel != null) {
                    // read ViewModel.enabled
                    ViewModelEnabled = ViewModel.enabled;
                }
                updateRegistration(4, ViewModelEnabled);
            // A null model or an empty enabled field unboxes to false.
            boolean ViewModelEnabledValue = ViewDataBinding.safeUnbox(ViewModelEnabled != null ? ViewModelEnabled.get() : null);
            dirtyFlags |= ViewModelEnabledValue ? 0x200L : 0x100L;
            // The button state is the inverse of enabled. When enabled is true, the button shows
            // the subscribed text and is disabled. When enabled is false or missing, it shows the
            // subscribe text and accepts clicks.
            subscribeButtonText = ViewModelEnabledValue
                    ? subscribeButton.getResources().getString(R.string.vip_privilege_detail_subscribed_btn)
                    : subscribeButton.getResources().getString(R.string.vip_privilege_detail_subscribe_btn);
            subscribeButtonEnabled = ViewDataBinding.safeUnbox(Boolean.valueOf(!ViewModelEnabledValue));
        }
        // Mask 0x28 is 0x20 | 0x8. pageCommand and subscribeCommand are plain fields with no slot
        // of their own, so they are reread only when the model is replaced or after invalidateAll.
        if ((dirtyFlags & 0x28L) != 0) {
                if (ViewModel != null) {
                    // read ViewModel.pageCommand
                    ViewModelPageCommand = ViewModel.pageCommand;
                    // read ViewModel.subscribeCommand
                    ViewModelSubscribeCommand = ViewModel.subscribeCommand;
                }
        }
        // All reads finish before any view is written. Each write reuses its read's mask, so a
        // view is touched only when a value it shows may have changed.
        if ((dirtyFlags & 0x38L) != 0) {
            this.subscribeButton.setEnabled(subscribeButtonEnabled);
            TextViewBindingAdapter.setText(this.subscribeButton, subscribeButtonText);
        }
        if ((dirtyFlags & 0x28L) != 0) {
            // With a null model, both commands are null and are passed on as null.
            ViewBindingAdapters.clickCommand(this.subscribeButton, ViewModelSubscribeCommand, false, 0);
            ViewPagerBindingAdapters.onScrollChangeCommand(this.contentViewPager, null, ViewModelPageCommand, null);
        }
        if ((dirtyFlags & 0x2aL) != 0) {
            ViewBindingAdapters.backgroundColor(this.rootLayout, cardBackgroundColor);
            this.rbItem2.setVisibility(itemVisibility);
            this.rbItem9.setVisibility(itemVisibility);
            ViewBindingAdapters.backgroundColor(this.tabLayout, listBackgroundColor);
        }
        if ((dirtyFlags & 0x2cL) != 0) {
            // No listener is passed, only the current count value.
            RadioGroupBindingAdapters.onCheckedChangeListener(this.itemRadioGroup, null, ViewModelCountValue);
        }
        if ((dirtyFlags & 0x29L) != 0) {
            // Sets the pager's adapter from the item binding and the observable list. With a null
            // model, both arguments are null.
            BindingCollectionAdapters.setAdapter(this.contentViewPager, ViewModelItemBinding, ViewModelItems, null, null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.items
        flag 1 (0x2L): viewModel.selected
        flag 2 (0x4L): viewModel.count
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): viewModel.enabled
        flag 5 (0x20L): null
    flag mapping end*/
}

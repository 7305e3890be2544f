/*
 * Shows two option rows whose highlight follows a FriendMethodViewModel's integer selection: the
 * row matching the selection gets the selected background colour, a check icon on its right and
 * the primary text colour. The first row's click runs allowCommand and the second's runs
 * refuseCommand. Pending work is kept as bits in mDirtyFlags: 0x1 for the selected field, 0x2 for
 * the view model and 0x4 for a full refresh. Setters and change callbacks set bits and request a
 * rebind. executeBindings takes and clears the bits under the lock, then rewrites only the views
 * whose mask they hit.
 */
package com.lanlalin.blockymods.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanlalin.blockymods.R;

/**
 * The superclass holds firstOption, secondOption and mViewModel; this class adds the container
 * view, the dirty bits and the rebind logic.
 */
public class AddFriendMethodItemBinding extends AddFriendMethodBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout container;

    /**
     * Starts with every bit set, so the binding reports pending work from construction until the
     * first executeBindings clears it.
     */
    private long mDirtyFlags = -1L;

    public AddFriendMethodItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 3-entry array from the root hierarchy; the private constructor reads
        // index 0 as the container and indexes 1 and 2 as the two option text views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private AddFriendMethodItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable slots this binding registers: slot 0 for the selected
        // field and slot 1 for the view model.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
        );
        this.container = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.container.setTag(null);
        this.firstOption.setTag(null);
        this.secondOption.setTag(null);
        setRootTag(root);
        // Sets the full-refresh bit and schedules the first pass, so both rows get their
        // unselected colours even before any view model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is in both masks that executeBindings tests (0x7 and 0x6), so a full refresh
                // rewrites colours, icons, text colours and click commands.
                mDirtyFlags = 0x4L;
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
        // Only variable id 186 is accepted; any other id returns false so the caller knows this
        // binding has no such variable.
        if (186 == variableId) {
            setViewModel((com.lanlalin.blockymods.view.fragment.addfriendmethod.FriendMethodViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.lanlalin.blockymods.view.fragment.addfriendmethod.FriendMethodViewModel ViewModel) {
        // Moves the slot-1 listener onto the new view model, so its change notifications reach
        // onChangeViewModel through onFieldChange.
        updateRegistration(1, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 falls in both the 0x7 colour mask and the 0x6 command mask, so a new view
            // model refreshes everything except the one-time setup.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(186);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot numbers match the updateRegistration calls: 0 is the selected field
                // registered during binding, 1 is the view model registered in setViewModel.
                return onChangeViewModelSelected((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeViewModel((com.lanlalin.blockymods.view.fragment.addfriendmethod.FriendMethodViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelSelected(androidx.databinding.ObservableField<java.lang.Integer> ViewModelSelected, int fieldId) {
        switch (fieldId) {
            // Only fieldId 0 is treated as a change; returning true tells the caller a rebind is
            // needed, and any other id returns false.
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModel(com.lanlalin.blockymods.view.fragment.addfriendmethod.FriendMethodViewModel ViewModel, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the flags under the lock means a change that arrives during
            // binding sets fresh bits and leads to another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lanlalin.blockymods.view.fragment.addfriendmethod.FriendMethodViewModel viewModel = mViewModel;
        android.graphics.drawable.Drawable viewModelOnDrawable = null;
        android.graphics.drawable.Drawable viewModelOffDrawable = null;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelSelected = null;
        int viewModelOnColor = 0;
        int viewModelOnTextColor = 0;
        com.lanlalin.common.command.ReplyCommand viewModelAllowCommand = null;
        com.lanlalin.common.command.ReplyCommand viewModelRefuseCommand = null;
        int viewModelOffColor = 0;
        int viewModelOffTextColor = 0;
        boolean viewModelSelectedGetJavaLangObjectNull = false;
        boolean viewModelSelectedGetJavaLangObjectNull2 = false;
        java.lang.Integer viewModelSelectedGetJavaLangObject = null;
        int viewModelSelectedGetJavaLangObjectJavaLangObject2 = 0;

        // Mask 0x7 covers a new selection value, a new view model and a full refresh, since each
        // can change which row is highlighted.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.selected
                    viewModelSelected = viewModel.getSelected();
                }
                // Registered on every pass so the slot-0 listener follows whichever selected field
                // the current view model holds; it gets null when there is no view model.
                updateRegistration(0, viewModelSelected);


                if (viewModelSelected != null) {
                    // read viewModel.selected.get()
                    viewModelSelectedGetJavaLangObject = viewModelSelected.get();
                }


                // read ViewDataBinding.safeUnbox(viewModel.selected.get())
                viewModelSelectedGetJavaLangObjectJavaLangObject2 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelSelectedGetJavaLangObject);


                // read ViewDataBinding.safeUnbox(viewModel.selected.get()) == 2
                viewModelSelectedGetJavaLangObjectNull = (viewModelSelectedGetJavaLangObjectJavaLangObject2) == (2);
                // read ViewDataBinding.safeUnbox(viewModel.selected.get()) == 1
                viewModelSelectedGetJavaLangObjectNull2 = (viewModelSelectedGetJavaLangObjectJavaLangObject2) == (1);
            if((dirtyFlags & 0x7L) != 0) {
                // safeUnbox turns a null selection into 0, which matches neither 1 nor 2, so both
                // rows fall back to the unselected colour and no icon. Example: selected = 2
                // highlights secondOption only; selected = 1 highlights firstOption only.
                if(viewModelSelectedGetJavaLangObjectNull) {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x800L;
                }
            }
            if((dirtyFlags & 0x7L) != 0) {
                if(viewModelSelectedGetJavaLangObjectNull2) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x2000L;
                }
            }


                // read ViewDataBinding.safeUnbox(viewModel.selected.get()) == 2 ? @color/language_switch_item : @color/language_switch_no_select_item
                viewModelOnColor = ((viewModelSelectedGetJavaLangObjectNull) ? (androidx.core.content.ContextCompat.getColor(getRoot().getContext(), R.color.language_switch_item)) : (androidx.core.content.ContextCompat.getColor(getRoot().getContext(), R.color.language_switch_no_select_item)));
                // read ViewDataBinding.safeUnbox(viewModel.selected.get()) == 2 ? @mipmap/base_ic_yes_gray : null
                viewModelOnDrawable = ((viewModelSelectedGetJavaLangObjectNull) ? (androidx.core.content.ContextCompat.getDrawable(getRoot().getContext(), R.mipmap.base_ic_yes_gray)) : null);
                // read ViewDataBinding.safeUnbox(viewModel.selected.get()) == 2 ? @color/textColorPrimary : @color/textSwitchNormalColor
                viewModelOnTextColor = ((viewModelSelectedGetJavaLangObjectNull) ? (androidx.databinding.ViewDataBinding.getColorFromResource(secondOption, R.color.textColorPrimary)) : (androidx.databinding.ViewDataBinding.getColorFromResource(secondOption, R.color.textSwitchNormalColor)));
                // read ViewDataBinding.safeUnbox(viewModel.selected.get()) == 1 ? @color/language_switch_item : @color/language_switch_no_select_item
                viewModelOffColor = ((viewModelSelectedGetJavaLangObjectNull2) ? (androidx.core.content.ContextCompat.getColor(getRoot().getContext(), R.color.language_switch_item)) : (androidx.core.content.ContextCompat.getColor(getRoot().getContext(), R.color.language_switch_no_select_item)));
                // read ViewDataBinding.safeUnbox(viewModel.selected.get()) == 1 ? @mipmap/base_ic_yes_gray : null
                viewModelOffDrawable = ((viewModelSelectedGetJavaLangObjectNull2) ? (androidx.core.content.ContextCompat.getDrawable(getRoot().getContext(), R.mipmap.base_ic_yes_gray)) : null);
                // read ViewDataBinding.safeUnbox(viewModel.selected.get()) == 1 ? @color/textColorPrimary : @color/textSwitchNormalColor
                viewModelOffTextColor = ((viewModelSelectedGetJavaLangObjectNull2) ? (androidx.databinding.ViewDataBinding.getColorFromResource(firstOption, R.color.textColorPrimary)) : (androidx.databinding.ViewDataBinding.getColorFromResource(firstOption, R.color.textSwitchNormalColor)));
        }
        // Mask 0x6 leaves out 0x1, so a change of selection alone does not re-read or rewire the
        // click commands.
        if ((dirtyFlags & 0x6L) != 0) {



                if (viewModel != null) {
                    // read viewModel.allowCommand
                    viewModelAllowCommand = viewModel.getAllowCommand();
                    // read viewModel.refuseCommand
                    viewModelRefuseCommand = viewModel.getRefuseCommand();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // firstOption takes the values from the "== 1" test and secondOption the values from
            // the "== 2" test; the drawable is null for whichever row is not selected.
            com.lanlalin.common.binding.adapter.ViewBindingAdapters.backgroundColor(this.firstOption, viewModelOffColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableRight(this.firstOption, viewModelOffDrawable);
            this.firstOption.setTextColor(viewModelOffTextColor);
            com.lanlalin.common.binding.adapter.ViewBindingAdapters.backgroundColor(this.secondOption, viewModelOnColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableRight(this.secondOption, viewModelOnDrawable);
            this.secondOption.setTextColor(viewModelOnTextColor);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // Without a view model both commands stay null and are passed to clickCommand as they
            // are.
            com.lanlalin.common.binding.adapter.ViewBindingAdapters.clickCommand(this.firstOption, viewModelAllowCommand, false, 0);
            com.lanlalin.common.binding.adapter.ViewBindingAdapters.clickCommand(this.secondOption, viewModelRefuseCommand, false, 0);
        }
    }
}

/*
 * Binds a tabbed game page whose root holds a tab layout, a filter button, a divider line and a
 * view pager. A GameViewModel, set through setViewModel or setVariable, supplies the pager's item
 * binding and page list, a filter click command and a scroll change command. Setters and list
 * changes OR bits into mDirtyFlags and request a rebind. executeBindings takes and clears those
 * bits under the lock and runs only the adapter calls whose bits are set. The view model's list is
 * observed as local field 0, so changes to it re-run the pager adapter without touching the
 * commands.
 */
package com.lanlalin.blockymods.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lanlalin.blockymods.R;

public class GameTabsBinding extends com.lanlalin.blockymods.databinding.GamePageBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // tl_tab and iv_filter are found by id into slots 3 and 4; only iv_filter has a binding here.
        sViewsWithIds.put(R.id.tl_tab, 3);
        sViewsWithIds.put(R.id.iv_filter, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final View line;

    public GameTabsBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills five slots that the private constructor unpacks by index: 0 root, 1
        // view pager, 2 line, 3 tab layout, 4 filter button.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private GameTabsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count 1 is the number of observed local fields; only the page list, at index 0, is
        // ever registered.
        super(bindingComponent, root, 1
            , (android.widget.ImageButton) bindings[4]
            , (com.google.android.material.tabs.TabLayout) bindings[3]
            , (androidx.viewpager.widget.ViewPager) bindings[1]
        );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.line = (View) bindings[2];
        this.line.setTag(null);
        this.vpContent.setTag(null);
        setRootTag(root);
        // This replaces the all-ones starting value of mDirtyFlags with the single full-invalidate
        // bit before the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flags are assigned rather than ORed. Bit 0x4 alone is enough because both
                // masks in executeBindings (0x7 and 0x6) contain it, so every adapter call runs.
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
        // Only variable id 186 is accepted; any other id returns false so the caller can tell that
        // this layout has no such variable.
        if (186 == variableId) {
            setViewModel((com.lanlalin.blockymods.view.activity.host.pages.game.GameViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.lanlalin.blockymods.view.activity.host.pages.game.GameViewModel viewModel) {
        // The view model itself is not registered for observation, only its list. Replacing the
        // commands inside an existing view model therefore shows up only after this setter or
        // invalidateAll is called again.
        this.viewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(186);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeList((androidx.databinding.ObservableList<com.lanlalin.blockymods.view.activity.host.pages.game.GamePageViewModel>) object, fieldId);
        }
        return false;
    }
    /**
     * A field id of 0 marks the whole list as changed and sets 0x1, which only re-runs the pager
     * adapter. Other ids return false, so no rebind is requested.
     */
    private boolean onChangeList(androidx.databinding.ObservableList<com.lanlalin.blockymods.view.activity.host.pages.game.GamePageViewModel> ViewModelList, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock. A change that arrives while bindings
        // run then sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lanlalin.common.command.ReplyCommand viewModelScrollChangeCommand = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding vpContentItemBinding = null;
        androidx.databinding.ObservableList<com.lanlalin.blockymods.view.activity.host.pages.game.GamePageViewModel> viewModelList = null;
        com.lanlalin.common.command.ReplyCommand viewModelClickFilterCommand = null;
        com.lanlalin.blockymods.view.activity.host.pages.game.GameViewModel viewModel = this.viewModel;

        if ((dirtyFlags & 0x7L) != 0) {

            // The commands are read only for a new view model or a full invalidation (0x6). A
            // list-only change (0x1) skips them, since 0x1 & 0x6 is 0.
            if ((dirtyFlags & 0x6L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.scrollChangeCommand
                        viewModelScrollChangeCommand = viewModel.scrollChangeCommand;
                        // read viewModel.clickFilterCommand
                        viewModelClickFilterCommand = viewModel.clickFilterCommand;
                    }
            }
            // The item binding and list are read on any dirty bit, because the pager adapter below
            // runs for all three.
            if (viewModel != null) {
                // read viewModel.itemBinding
                vpContentItemBinding = viewModel.itemBinding;
                // read viewModel.list
                viewModelList = viewModel.list;
            }
            // This moves observation to the current list, so later list changes reach
            // onFieldChange as local field 0. With a null view model the list passed here is null.
            updateRegistration(0, viewModelList);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // The click command is attached to the filter button.
            com.lanlalin.common.binding.adapter.ViewBindingAdapters.clickCommand(this.ivFilter, viewModelClickFilterCommand, false, 0);
            // Only the scroll change command is bound; the other two callback slots stay null.
            com.lanlalin.common.binding.adapter.ViewPagerBindingAdapters.onScrollChangeCommand(this.vpContent, null, viewModelScrollChangeCommand, null);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // The adapter is reset with the current item binding and list on any bit. For example,
            // a list change alone gives 0x1: this block runs, and the command block above is
            // skipped.
            me.tatarka.bindingcollectionadapter2.BindingCollectionAdapters.setAdapter(this.vpContent, vpContentItemBinding, viewModelList, null, null);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.list
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}

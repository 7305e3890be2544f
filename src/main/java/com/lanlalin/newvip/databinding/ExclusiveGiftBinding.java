/*
 * Binds an ExclusiveGiftViewModel to the gift page's views using dirty bits. Setters and
 * observable callbacks OR bits into dirtyFlags under the instance lock and request a rebind.
 * executeBindings later takes and clears those bits and re-reads only the view-model values whose
 * groups are flagged. The level title, item list and selected index are observables registered
 * under local field ids 1 to 3, so their changes come back through onFieldChange. The included
 * toolbar binding is field 0 and is invalidated, checked for pending work and executed together
 * with this binding. The constructor maps every view first and ends by forcing a full refresh.
 */
package com.lanlalin.newvip.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.lanlalin.newvip.BindingVariableIds;
import com.lanlalin.newvip.R;
import com.lanlalin.newvip.view.exclusivegift.ExclusiveGiftViewModel2;
import com.lanlalin.newvip.view.exclusivegift.ExclusiveGiftViewModel;

/**
 * Binds an ExclusiveGiftViewModel to the gift page: title, back and close buttons, a pager of
 * ExclusiveGiftViewModel2 pages and an included toolbar. Dirty bits: 0x01 toolbar, 0x02
 * levelTitle, 0x04 itemViewModels, 0x08 selectedIndex, 0x10 view model, 0x20 full refresh.
 */
public class ExclusiveGiftBinding extends ExclusiveGiftFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final android.util.SparseIntArray viewIdMap;

    static {
        // Ten binding slots: the include sits inside slot 0, the root layout, and the toolbar's
        // own binding object lands in slot 5.
        includedLayouts = new ViewDataBinding.IncludedLayouts(10);
        includedLayouts.setIncludes(0, new String[]{"newvip_toolbar_level_view"},
                new int[]{5}, new int[]{R.layout.newvip_toolbar_level_view});
        // Views with no binding expression are found by id and placed in slots 6 to 9, so the base
        // class can still expose them as fields.
        viewIdMap = new android.util.SparseIntArray();
        viewIdMap.put(R.id.tv_weekly_title, 6);
        viewIdMap.put(R.id.iv_weekly_box, 7);
        viewIdMap.put(R.id.v_weekly_content, 8);
        viewIdMap.put(R.id.rv_weekly, 9);
    }

    @NonNull
    private final ConstraintLayout rootLayout;
    /**
     * Starts with every bit set; the constructor's call to invalidateAll then replaces it with the
     * full-refresh bit 0x20.
     */
    private long dirtyFlags = -1L;

    public ExclusiveGiftBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view once and fills a 10-slot array, which the private
        // constructor casts into typed fields.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, includedLayouts, viewIdMap));
    }

    private ExclusiveGiftBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of local observable field ids, 0 to 3, matching the cases in
        // onFieldChange. Each cast depends on its slot index matching the layout, and a mismatch
        // fails here with ClassCastException.
        super(bindingComponent, root, 4,
                (android.widget.ImageButton) bindings[2],
                (android.widget.ImageButton) bindings[3],
                (android.widget.ImageView) bindings[7],
                (androidx.recyclerview.widget.RecyclerView) bindings[9],
                (com.lanlalin.newvip.databinding.ToolbarBinding) bindings[5],
                (android.widget.TextView) bindings[1],
                (android.widget.TextView) bindings[6],
                (android.view.View) bindings[8],
                (com.lanlalin.center.view.widget.NoScrollViewPager) bindings[4]
        );
        // Clears the tags that mapBindings matched on; views found only by id (slots 6 to 9) keep
        // their tags.
        this.backButton.setTag(null);
        this.closeButton.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Makes this binding the toolbar's container, so the toolbar's bindings are run from this
        // binding's executeBindings through executeBindingsOn.
        setContainedBinding(this.toolbar);
        this.titleText.setTag(null);
        this.viewPager.setTag(null);
        setRootTag(root);
        // Forces the first executeBindings pass to run every group, including the one-time
        // page-limit setup.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns rather than ORs, because 0x20 alone is part of every group mask in
        // executeBindings.
        synchronized (this) {
            dirtyFlags = 0x20L;
        }
        // The toolbar keeps separate flags, so it must be invalidated on its own.
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        // This binding counts as pending if either its own flags or the toolbar's flags have work.
        return toolbar.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only the view-model id is accepted; returning false tells the caller this layout has no
        // such variable.
        if (BindingVariableIds.viewModelId == variableId) {
            setExclusiveGiftViewModel((ExclusiveGiftViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setExclusiveGiftViewModel(@Nullable ExclusiveGiftViewModel exclusiveGiftViewModel) {
        // The view model itself is not registered as an observable; only its fields are. Bit 0x10
        // is in every group mask, so a new model moves all three registrations and re-binds both
        // commands.
        this.exclusiveGiftViewModel = exclusiveGiftViewModel;
        synchronized (this) {
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BindingVariableIds.viewModelId);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the same owner to the included toolbar binding.
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 toolbar, 1 title, 2 item list, 3
        // selected index. Returning true reports the change as relevant and leads to a rebind.
        switch (localFieldId) {
            case 0:
                return onChangeToolbarLevelView((com.lanlalin.newvip.databinding.ToolbarBinding) object, fieldId);
            case 1:
                return onChangeTitle((androidx.databinding.ObservableField<String>) object, fieldId);
            case 2:
                return onChangeItemList((androidx.databinding.ObservableList<ExclusiveGiftViewModel2>) object, fieldId);
            case 3:
                return onChangeCurrentPage((androidx.databinding.ObservableField<Integer>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeToolbarLevelView(com.lanlalin.newvip.databinding.ToolbarBinding object, int fieldId) {
        // Only primaryFieldId notifications mark a bit; any other property id is ignored and
        // returns false.
        if (fieldId == BindingVariableIds.primaryFieldId) {
            synchronized (this) {
                dirtyFlags |= 0x01L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeTitle(androidx.databinding.ObservableField<String> object, int fieldId) {
        if (fieldId == BindingVariableIds.primaryFieldId) {
            synchronized (this) {
                dirtyFlags |= 0x02L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeItemList(androidx.databinding.ObservableList<ExclusiveGiftViewModel2> object, int fieldId) {
        if (fieldId == BindingVariableIds.primaryFieldId) {
            synchronized (this) {
                dirtyFlags |= 0x04L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeCurrentPage(androidx.databinding.ObservableField<Integer> object, int fieldId) {
        if (fieldId == BindingVariableIds.primaryFieldId) {
            synchronized (this) {
                dirtyFlags |= 0x08L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Reading and clearing happen in one locked step, so a change that arrives while views
            // are being updated sets fresh bits for another pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ExclusiveGiftViewModel exclusiveGiftViewModel = this.exclusiveGiftViewModel;
        java.lang.String titleJavaLangStringExclusiveGiftViewModelLevelTitleGet = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding exclusiveGiftViewModelItemBinding = null;
        androidx.databinding.ObservableField<java.lang.String> exclusiveGiftViewModelLevelTitle = null;
        androidx.databinding.ObservableList<ExclusiveGiftViewModel2> exclusiveGiftViewModelItemViewModels = null;
        int exclusiveGiftViewModelSelectedIndexGet = 0;
        androidx.databinding.ObservableField<java.lang.Integer> exclusiveGiftViewModelSelectedIndex = null;
        com.lanlalin.common.command.ReplyCommand<java.lang.Object> exclusiveGiftViewModelNextCommand = null;
        com.lanlalin.common.command.ReplyCommand<java.lang.Object> exclusiveGiftViewModelPreviousCommand = null;

        // 0x3e is every bit except the toolbar's 0x01, so a pass caused only by the toolbar skips
        // all view-model reads and just runs executeBindingsOn.
        if ((dirtyFlags & 0x3eL) != 0) {
            // 0x34 is full refresh, view model and item list. For example, flags of 0x04 after a
            // list change re-read only the item binding and list, leaving the title, index and
            // commands alone.
            if ((dirtyFlags & 0x34L) != 0) {
                if (exclusiveGiftViewModel != null) {
                    // read exclusiveGiftViewModel.itemBinding
                    exclusiveGiftViewModelItemBinding = exclusiveGiftViewModel.getItemBinding();
                    // read exclusiveGiftViewModel.itemViewModels
                    exclusiveGiftViewModelItemViewModels = exclusiveGiftViewModel.getItemViewModels();
                }
                // Moves the list listener to the current list, or drops it when the view model is
                // null, so later edits to that list reach onChangeItemList.
                updateRegistration(2, exclusiveGiftViewModelItemViewModels);
            }
            if ((dirtyFlags & 0x32L) != 0) {
                if (exclusiveGiftViewModel != null) {
                    // read exclusiveGiftViewModel.levelTitle
                    exclusiveGiftViewModelLevelTitle = exclusiveGiftViewModel.getLevelTitle();
                }
                updateRegistration(1, exclusiveGiftViewModelLevelTitle);


                // With a null view model or field, the title stays null and is passed to the text
                // adapter as null.
                if (exclusiveGiftViewModelLevelTitle != null) {
                    // read exclusiveGiftViewModel.levelTitle.get()
                    titleJavaLangStringExclusiveGiftViewModelLevelTitleGet = exclusiveGiftViewModelLevelTitle.get();
                }
            }
            if ((dirtyFlags & 0x38L) != 0) {
                if (exclusiveGiftViewModel != null) {
                    // read exclusiveGiftViewModel.selectedIndex
                    exclusiveGiftViewModelSelectedIndex = exclusiveGiftViewModel.getSelectedIndex();
                }
                updateRegistration(3, exclusiveGiftViewModelSelectedIndex);


                // safeUnbox turns a null Integer into 0, so an unset index selects the first page.
                if (exclusiveGiftViewModelSelectedIndex != null) {
                    // read exclusiveGiftViewModel.selectedIndex.get()
                    exclusiveGiftViewModelSelectedIndexGet = ViewDataBinding.safeUnbox(exclusiveGiftViewModelSelectedIndex.get());
                }
            }
            // The commands are plain getters with no observable behind them, so they are re-read
            // only on a full refresh or a new view model.
            if ((dirtyFlags & 0x30L) != 0) {

                if (exclusiveGiftViewModel != null) {
                    // read exclusiveGiftViewModel.nextCommand
                    exclusiveGiftViewModelNextCommand = exclusiveGiftViewModel.getNextCommand();
                    // read exclusiveGiftViewModel.previousCommand
                    exclusiveGiftViewModelPreviousCommand = exclusiveGiftViewModel.getPreviousCommand();
                }
            }
        }
        if ((dirtyFlags & 0x30L) != 0) {
            // The back button runs the previous command and the close button the next command;
            // with a null view model both receive null.
            com.lanlalin.common.binding.adapter.ViewBindingAdapters.clickCommand(this.backButton, exclusiveGiftViewModelPreviousCommand, true, 0);
            com.lanlalin.common.binding.adapter.ViewBindingAdapters.clickCommand(this.closeButton, exclusiveGiftViewModelNextCommand, true, 0);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, titleJavaLangStringExclusiveGiftViewModelLevelTitleGet);
        }
        if ((dirtyFlags & 0x20L) != 0) {
            // The value is a constant, so it is applied only on a full refresh.
            com.lanlalin.common.binding.adapter.ViewPagerBindingAdapters.setOffscreenPageLimit(this.viewPager, 3);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            // Runs before setCurrentItem in the same pass, so when a new list and a new index
            // arrive together, the index is applied to the new pages.
            me.tatarka.bindingcollectionadapter2.BindingCollectionAdapters.setAdapter(this.viewPager, exclusiveGiftViewModelItemBinding, exclusiveGiftViewModelItemViewModels, null, null);
        }
        if ((dirtyFlags & 0x38L) != 0) {
            com.lanlalin.common.binding.adapter.ViewPagerBindingAdapters.setCurrentItem(this.viewPager, exclusiveGiftViewModelSelectedIndexGet, false);
        }
        // Runs on every pass whatever this binding's flags are, so the toolbar's own pending
        // changes are applied.
        executeBindingsOn(toolbar);
    }
}

/*
 * Binds the seven-task screen's views to a SevenTaskViewModel and passes its header data on to an
 * included progress-header binding. A caller sets the view model through setViewModel or
 * setVariable. Field listeners, setters and invalidateAll only set bits in mDirtyFlags and request
 * a rebind; executeBindings later reads and clears those bits to choose which views to refresh.
 * Observable fields read from the view model are registered again in slots 1 to 4 on each pass, so
 * their changes come back through onFieldChange into the same bit mask. The included header is
 * invalidated, checked for pending work and executed together with this binding.
 */
package com.lanlalin.redeem.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lanlalin.redeem.BindingIds;
import com.lanlalin.redeem.R;

public class FragmentRedeemSevenTaskBindingImpl extends SevenTaskActivityBinding  {

    /**
     * Tells mapBindings that the view in slot 1 holds one include, the header progress layout,
     * whose binding goes into slot 7. The array size of 13 matches the slot count passed to
     * mapBindings.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(1, 
            new String[] {"fragment_redeem_seven_task_header_progress"},
            new int[] {7},
            new int[] {R.layout.fragment_redeem_seven_task_header_progress});
        // Maps views found by id rather than by binding tag to slots 8 to 12. These views have no
        // expressions and are only handed to the parent's fields.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layout_app_bar, 8);
        sViewsWithIds.put(R.id.layout_seven_task_banner, 9);
        sViewsWithIds.put(R.id.tv_title, 10);
        sViewsWithIds.put(R.id.v_tab, 11);
        sViewsWithIds.put(R.id.tabs_banner, 12);
    }
    // views
    @NonNull
    private final com.google.android.material.appbar.CollapsingToolbarLayout mboundView1;
    @NonNull
    private final android.widget.ImageView mboundView4;
    @NonNull
    private final android.widget.ImageView mboundView5;

    /**
     * Walks the inflated tree once and fills 13 slots with views found by tag, by id or as
     * included bindings, then hands the array to the private constructor.
     */
    public FragmentRedeemSevenTaskBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentRedeemSevenTaskBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 is the number of observable slots that onFieldChange can receive, numbered 0 to 5.
        super(bindingComponent, root, 6
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (android.widget.ImageView) bindings[2]
            , (com.lanlalin.redeem.databinding.FragmentRedeemSevenTaskHeaderProgressBinding) bindings[7]
            , (com.google.android.material.appbar.AppBarLayout) bindings[8]
            , (androidx.appcompat.widget.Toolbar) bindings[9]
            , (com.lanlalin.common.widget.rv.datarv.DataRecyclerView) bindings[6]
            , (com.google.android.material.tabs.TabLayout) bindings[12]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            );
        // Clears the binding tags that mapBindings used to find these views.
        this.rootLayout.setTag(null);
        this.headerImage.setTag(null);
        // Makes the included header binding report its rebind requests through this binding.
        setContainedBinding(this.includedLayout);
        this.mboundView1 = (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.ImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.recyclerView.setTag(null);
        this.titleText.setTag(null);
        // setRootTag stores this binding on the root view; invalidateAll then schedules the first
        // full bind.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Replaces every pending bit with 0x40, which executeBindings treats as a full refresh because
     * each of its masks (0x43, 0x4d, 0x41, 0x51 and 0x40) contains it. The header binding is
     * invalidated too, and then one rebind is requested.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x40L;
        }
        includedLayout.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if this binding has any dirty bit, or if the included header has
     * pending bindings of its own.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includedLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Accepts only BindingIds.viewModel and casts the value to SevenTaskViewModel. Any other id
     * returns false and changes nothing; a value of another type throws ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BindingIds.viewModel == variableId) {
            setViewModel((com.lanlalin.redeem.view.seventask.SevenTaskViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Registers the view model as observable slot 0, so a change notified with BindingIds.all sets
     * bit 0x1. It then stores the model, marks 0x1 dirty and schedules a rebind. With null,
     * executeBindings reads nothing, so every bound view receives null on the next pass.
     */
    @Override
    public void setViewModel(@Nullable com.lanlalin.redeem.view.seventask.SevenTaskViewModel ViewModel) {
        updateRegistration(0, ViewModel);
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BindingIds.viewModel);
        super.requestRebind();
    }

    /**
     * Routes a change from observable slot N to the handler that sets bit 1<<N. Slots 1, 3 and 4
     * are fields registered in executeBindings, and slot 2 is the header view model read from slot
     * 3's field. Each handler reacts only to BindingIds.all and returns false for a specific
     * property id, so notifications about a single property do not trigger a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.lanlalin.redeem.view.seventask.SevenTaskViewModel) object, fieldId);
            case 1 :
                return onChangeViewModelTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelTask((com.lanlalin.redeem.view.seventask.SevenTaskHeaderViewModel) object, fieldId);
            case 3 :
                return onChangeViewModelStage((androidx.databinding.ObservableField<com.lanlalin.redeem.view.seventask.SevenTaskHeaderViewModel>) object, fieldId);
            case 4 :
                return onChangeViewModelBanner((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeHeaderInclude((com.lanlalin.redeem.databinding.FragmentRedeemSevenTaskHeaderProgressBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.lanlalin.redeem.view.seventask.SevenTaskViewModel ViewModel, int fieldId) {
        if (fieldId == BindingIds.all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 1 holds the field returned by getBannerUrl, so its bit 0x2 matches the 0x43 group and
     * reloads headerImage.
     */
    private boolean onChangeViewModelTitle(androidx.databinding.ObservableField<java.lang.String> ViewModelTitle, int fieldId) {
        if (fieldId == BindingIds.all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 2 is the header view model itself; its bit 0x4 matches 0x4d and sends the model to the
     * included layout again.
     */
    private boolean onChangeViewModelTask(com.lanlalin.redeem.view.seventask.SevenTaskHeaderViewModel ViewModelTask, int fieldId) {
        if (fieldId == BindingIds.all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelStage(androidx.databinding.ObservableField<com.lanlalin.redeem.view.seventask.SevenTaskHeaderViewModel> ViewModelStage, int fieldId) {
        if (fieldId == BindingIds.all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 4 holds the field returned by getRemainTimeText, so its bit 0x10 matches 0x51 and
     * updates titleText.
     */
    private boolean onChangeViewModelBanner(androidx.databinding.ObservableField<java.lang.String> ViewModelBanner, int fieldId) {
        if (fieldId == BindingIds.all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHeaderInclude(com.lanlalin.redeem.databinding.FragmentRedeemSevenTaskHeaderProgressBinding HeaderInclude, int fieldId) {
        if (fieldId == BindingIds.all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    /**
     * Takes and clears the dirty bits under the lock, so a change that arrives mid-pass sets fresh
     * bits for the next pass instead of being lost. All reads happen first, then the view writes
     * follow under the same group masks. For example, a banner field change alone (0x2) matches
     * only 0x43, so only headerImage is reloaded.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String textViewTitleGet = null;
        java.lang.String viewModelBannerGet = null;
        com.lanlalin.redeem.view.seventask.SevenTaskViewModel viewModel = this.viewModel;
        com.lanlalin.redeem.view.seventask.SevenTaskHeaderViewModel textViewTitleTask = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelBanner = null;
        androidx.databinding.ObservableField<com.lanlalin.redeem.view.seventask.SevenTaskHeaderViewModel> viewModelStage = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelTitle = null;
        com.lanlalin.common.command.ReplyCommand<java.lang.Object> viewModelTaskInstructionCommand = null;
        com.lanlalin.common.command.ReplyCommand<java.lang.Object> viewModelOnBackCommand = null;
        com.lanlalin.redeem.view.seventask.SevenTaskListLayout viewModelTaskListLayout = null;
        com.lanlalin.redeem.view.seventask.SevenTaskListModel viewModelTaskListModel = null;

        // 0x5f is the union of the read groups below: bits 0x1, 0x2, 0x4, 0x8, 0x10 and 0x40.
        if ((dirtyFlags & 0x5fL) != 0) {


            if ((dirtyFlags & 0x43L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.banner
                        viewModelBanner = viewModel.getBannerUrl();
                    }
                    // Registering on each pass moves the listener to whichever field instance the
                    // view model now returns; with a null view model no field is tracked in this
                    // slot.
                    updateRegistration(1, viewModelBanner);


                    if (viewModelBanner != null) {
                        // read viewModel.banner.get()
                        viewModelBannerGet = viewModelBanner.get();
                    }
            }
            if ((dirtyFlags & 0x4dL) != 0) {


                    if (viewModel != null) {
                        // read viewModel.stage
                        viewModelStage = viewModel.getIntegralProgress();
                    }
                    // Both the stage field and the header view model it holds are tracked, in
                    // slots 3 and 2. Replacing the field's value, or a change inside that value,
                    // therefore sends it to the included layout again.
                    updateRegistration(3, viewModelStage);


                    if (viewModelStage != null) {
                        // read viewModel.stage.get()
                        textViewTitleTask = viewModelStage.get();
                    }
                    updateRegistration(2, textViewTitleTask);
            }
            // Commands, the list layout and the list model come from plain getters, not
            // observables, so they are read only when the view model is replaced (0x1) or on a
            // full refresh (0x40).
            if ((dirtyFlags & 0x41L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.taskInstructionCommand
                        viewModelTaskInstructionCommand = viewModel.getShowRuleCommand();
                        // read viewModel.taskListLayout
                        viewModelTaskListLayout = viewModel.getTaskAdapter();
                        // read viewModel.taskListModel
                        viewModelTaskListModel = viewModel.getPresenter();
                        // read viewModel.onBackCommand
                        viewModelOnBackCommand = viewModel.getCloseCommand();
                    }
            }
            if ((dirtyFlags & 0x51L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.title
                        viewModelTitle = viewModel.getRemainTimeText();
                    }
                    updateRegistration(4, viewModelTitle);


                    if (viewModelTitle != null) {
                        // read viewModel.title.get()
                        textViewTitleGet = viewModelTitle.get();
                    }
            }
        }
        // A null URL still reaches loadImage when the view model or the banner field is missing,
        // or when the field holds no value.
        if ((dirtyFlags & 0x43L) != 0) {

            com.lanlalin.common.binding.adapter.ImageViewBindingAdapters.loadImage(this.headerImage, 0, viewModelBannerGet, 0, 0, false, false, false, false, 0, false, null);
        }
        if ((dirtyFlags & 0x4dL) != 0) {

            // executeBindingsOn at the end of the method runs the included binding's pending work
            // in this same pass.
            this.includedLayout.setTaskViewModel(textViewTitleTask);
        }
        if ((dirtyFlags & 0x41L) != 0) {

            com.lanlalin.common.binding.adapter.ViewBindingAdapters.clickCommand(this.mboundView4, viewModelOnBackCommand, false, 0);
            com.lanlalin.common.binding.adapter.ViewBindingAdapters.clickCommand(this.mboundView5, viewModelTaskInstructionCommand, false, 0);
            com.lanlalin.common.binding.adapter.DataRecyclerViewBindingAdapters.setDataRecyclerView(this.recyclerView, viewModelTaskListLayout, viewModelTaskListModel, null, false, null, null, null, false);
        }
        // The click effect takes a constant, so it is applied only on a full refresh, never on a
        // partial update.
        if ((dirtyFlags & 0x40L) != 0) {

            com.lanlalin.common.binding.adapter.ViewBindingAdapters.onClickEffect(this.mboundView5, java.lang.Boolean.TRUE);
        }
        if ((dirtyFlags & 0x51L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, textViewTitleGet);
        }
        executeBindingsOn(includedLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): viewModel.banner
        flag 2 (0x4L): viewModel.stage.get()
        flag 3 (0x8L): viewModel.stage
        flag 4 (0x10L): viewModel.title
        flag 5 (0x20L): includedLayout
        flag 6 (0x40L): null
    flag mapping end*/
}

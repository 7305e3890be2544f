/*
 * Binds the golden cube activity layout: it locates seven views and included layouts, then pushes
 * values from a GoldenCubeViewModel into a back button, a reward list, a colored divider and two
 * included bindings. setViewModel and the onChange handlers only set bits in mDirtyFlags and
 * request a rebind. executeBindings later takes those bits, reads just the values whose bits are
 * set, re-registers observers on the fields it reads, and applies the results.
 */
package com.lanlalin.goldencube.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.lanlalin.common.binding.adapter.DataRecyclerViewBindingAdapters;
import com.lanlalin.common.binding.adapter.ViewBindingAdapters;
import com.lanlalin.common.command.ReplyCommand;
import com.lanlalin.common.widget.rv.datarv.DataRecyclerView;
import com.lanlalin.goldencube.BindingVariables;
import com.lanlalin.goldencube.R;
import com.lanlalin.goldencube.list.GoldenCubeListAdapter;
import com.lanlalin.goldencube.list.GoldenCubeTaskItemViewModel;
import com.lanlalin.goldencube.list.TaskListModel;
import com.lanlalin.goldencube.view.GoldenCubeViewModel;
import com.lanlalin.redeem.binding.adapter.RedeemBindingAdapterKt;
import com.lanlalin.redeem.view.hear.HearViewModel;

public class GoldenCubeBinding extends BaseCubeActivityBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // The 7 slots match the mapBindings array: view 0, the root ConstraintLayout, holds the
        // hear layout include whose binding lands in slot 5, and view 4, the FrameLayout, holds
        // the task footer include in slot 6.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0,
                new String[]{"golden_cube_hear_layout"},
                new int[]{5},
                new int[]{R.layout.golden_cube_hear_layout});
        sIncludes.setIncludes(4,
                new String[]{"golden_cube_item_task_activity_footer"},
                new int[]{6},
                new int[]{R.layout.golden_cube_item_task_activity_footer});
        // No view is looked up by plain id; every array entry comes from the tagged views and the
        // includes above.
        sViewsWithIds = null;
    }

    @NonNull
    private final ConstraintLayout constraintRoot;
    @NonNull
    private final FrameLayout frameContainer;
    // one bit per observed field; 0x100 forces a full rebind
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the inflated tree once and fills a 7-entry array that the private
     * constructor unpacks by fixed index, so these indexes must match the layout's tags.
     */
    public GoldenCubeBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private GoldenCubeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 8 reserves one observer slot for each localFieldId 0 to 7 handled in onFieldChange.
        super(bindingComponent, root, 8
                , (ImageView) bindings[2]
                , (GoldenCubeListBinding) bindings[6]
                , (RedeemHearBinding) bindings[5]
                , (DataRecyclerView) bindings[3]
                , (View) bindings[1]
        );
        this.imageView.setTag(null);
        // Links both included bindings to this one, so their rebind requests are folded into this
        // binding's pass.
        setContainedBinding(this.includeTitle);
        setContainedBinding(this.includeFooter);
        this.constraintRoot = (ConstraintLayout) bindings[0];
        this.constraintRoot.setTag(null);
        this.frameContainer = (FrameLayout) bindings[4];
        this.frameContainer.setTag(null);
        this.recyclerView.setTag(null);
        this.divider.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, because 0x100 already matches every mask in
            // executeBindings; the includes are invalidated too, so one requested pass rebinds all
            // three.
            mDirtyFlags = 0x100L;
        }
        includeFooter.invalidateAll();
        includeTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includeFooter.hasPendingBindings()) {
            return true;
        }
        if (includeTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only the viewModel variable belongs to this layout; any other id returns false, and an
        // object of the wrong type fails on the cast.
        if (BindingVariables.viewModel == variableId) {
            setViewModel((GoldenCubeViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable GoldenCubeViewModel ViewModel) {
        // Moves the slot 2 observer from the old model to the new one, or drops it for null, so
        // later whole-model changes arrive as localFieldId 2; bit 0x4 then re-reads every derived
        // value.
        updateRegistration(2, ViewModel);
        this.viewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BindingVariables.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includeFooter.setLifecycleOwner(lifecycleOwner);
        includeTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers must agree with the updateRegistration calls: 2 in setViewModel and 3 to 7
        // in executeBindings. A true return means a bit was set and a rebind is wanted.
        switch (localFieldId) {
            case 0:
                return onChangeHeadLayout((RedeemHearBinding) object, fieldId);
            case 1:
                return onChangeFooter((GoldenCubeListBinding) object, fieldId);
            case 2:
                return onChangeViewModel((GoldenCubeViewModel) object, fieldId);
            case 3:
                return onChangeTaskField((ObservableField<HearViewModel>) object, fieldId);
            case 4:
                return onChangeTask((HearViewModel) object, fieldId);
            case 5:
                return onChangeColorField((ObservableField<Integer>) object, fieldId);
            case 6:
                return onChangeItem((GoldenCubeTaskItemViewModel) object, fieldId);
            case 7:
                return onChangeItemField((ObservableField<GoldenCubeTaskItemViewModel>) object, fieldId);
            default:
                return false;
        }
    }

    /**
     * Like every handler below, this reacts only to the _all notification and sets its own bit; a
     * change reported for one named property returns false and leaves the views untouched.
     */
    private boolean onChangeHeadLayout(RedeemHearBinding HeadLayout, int fieldId) {
        if (fieldId == BindingVariables._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeFooter(GoldenCubeListBinding Footer, int fieldId) {
        if (fieldId == BindingVariables._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModel(GoldenCubeViewModel ViewModel, int fieldId) {
        if (fieldId == BindingVariables._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeTaskField(ObservableField<HearViewModel> taskField, int fieldId) {
        if (fieldId == BindingVariables._all) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeTask(HearViewModel Task, int fieldId) {
        if (fieldId == BindingVariables._all) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Example: a new value set into the title color field sets 0x20; in executeBindings only the
     * 0x124 block matches among the inner blocks, so only the divider color is recomputed and
     * reapplied.
     */
    private boolean onChangeColorField(ObservableField<Integer> colorField, int fieldId) {
        if (fieldId == BindingVariables._all) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeItem(GoldenCubeTaskItemViewModel Item, int fieldId) {
        if (fieldId == BindingVariables._all) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeItemField(ObservableField<GoldenCubeTaskItemViewModel> itemField, int fieldId) {
        if (fieldId == BindingVariables._all) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Takes and clears the flags in one locked step, so a change reported during this pass
            // sets fresh bits and schedules another pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        GoldenCubeViewModel viewModel = this.viewModel;
        ObservableField<HearViewModel> viewModelTaskField = null;
        ReplyCommand<Object> viewModelTitleBack = null;
        GoldenCubeTaskItemViewModel viewModelItem = null;
        ObservableField<GoldenCubeTaskItemViewModel> viewModelItemField = null;
        HearViewModel viewModelTask = null;
        GoldenCubeListAdapter viewModelTaskRewardAdapter = null;
        int viewModelColorFieldGet = 0;
        TaskListModel viewModelTaskModel = null;
        ObservableField<Integer> viewModelColorField = null;

        // 0x1fc is every bit from 0x4 through 0x100; bits 0x1 and 0x2 alone skip all reads here,
        // leaving only the include passes at the end.
        if ((dirtyFlags & 0x1fcL) != 0) {

            // Adapter, task list model and back command are not registered for changes, so they
            // are re-read only when the model is replaced or a full rebind is flagged.
            if ((dirtyFlags & 0x104L) != 0) {

                    if (viewModel != null) {
                        viewModelTaskRewardAdapter = viewModel.getListAdapter();
                        viewModelTaskModel = viewModel.getTaskListModel();
                        viewModelTitleBack = viewModel.getBackCommand();
                    }
            }
            if ((dirtyFlags & 0x11cL) != 0) {

                    if (viewModel != null) {
                        viewModelTaskField = viewModel.getActivityInfo();
                    }
                    // Slot 3 watches the field and slot 4 its current value; passing null drops
                    // the old listener, so putting a new HearViewModel into the field (bit 0x8)
                    // moves the slot 4 observer to it.
                    updateRegistration(3, viewModelTaskField);

                    if (viewModelTaskField != null) {
                        viewModelTask = viewModelTaskField.get();
                    }
                    updateRegistration(4, viewModelTask);
            }
            if ((dirtyFlags & 0x124L) != 0) {

                    if (viewModel != null) {
                        viewModelColorField = viewModel.getTitleColor();
                    }
                    updateRegistration(5, viewModelColorField);

                    if (viewModelColorField != null) {
                        // safeUnbox turns a null Integer into 0, so an unset color reaches
                        // setShapeColor as 0.
                        viewModelColorFieldGet = ViewDataBinding.safeUnbox(viewModelColorField.get());
                    }
            }
            if ((dirtyFlags & 0x1c4L) != 0) {

                    if (viewModel != null) {
                        viewModelItemField = viewModel.getLastTaskItem();
                    }
                    // Same two-step pattern for the last task item: slot 7 watches the field and
                    // slot 6 the item it currently holds.
                    updateRegistration(7, viewModelItemField);

                    if (viewModelItemField != null) {
                        viewModelItem = viewModelItemField.get();
                    }
                    updateRegistration(6, viewModelItem);
            }
        }
        // Each apply step uses the same mask as the block that read its values, so a local still
        // at its null or 0 default is passed on only when the model or field itself is null.
        if ((dirtyFlags & 0x104L) != 0) {
            ViewBindingAdapters.clickCommand(this.imageView, viewModelTitleBack, false, 0);
            DataRecyclerViewBindingAdapters.setDataRecyclerView(this.recyclerView, viewModelTaskRewardAdapter, viewModelTaskModel, null, false, null, null, null, false);
        }
        if ((dirtyFlags & 0x1c4L) != 0) {
            this.includeTitle.setItem(viewModelItem);
        }
        if ((dirtyFlags & 0x11cL) != 0) {
            this.includeFooter.setViewModel(viewModelTask);
        }
        if ((dirtyFlags & 0x124L) != 0) {
            RedeemBindingAdapterKt.setShapeColor(this.divider, viewModelColorFieldGet);
        }
        // Runs the includes' pending bindings after new values were pushed into them, so they bind
        // in this same pass.
        executeBindingsOn(includeFooter);
        executeBindingsOn(includeTitle);
    }
}

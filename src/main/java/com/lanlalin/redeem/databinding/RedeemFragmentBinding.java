/*
 * Binds the redeem task screen to a task view model: a scroll view, a clickable image, a recycler
 * view, an overlay view and an included footer layout. Setters and observed fields only set bits
 * in dirtyFlags under a lock. executeBindings later snapshots and clears those bits and updates
 * just the views whose bits were set. The included footer binding receives the header view model,
 * and it is executed, invalidated and given the lifecycle owner together with this binding.
 */
package com.lanlalin.redeem.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.lanlalin.common.binding.adapter.DataRecyclerViewBindingAdapters;
import com.lanlalin.common.binding.adapter.ViewBindingAdapters;
import com.lanlalin.common.command.ReplyCommand;
import com.lanlalin.common.widget.rv.datarv.DataRecyclerView;
import com.lanlalin.redeem.BindingIds;
import com.lanlalin.redeem.R;
import com.lanlalin.redeem.binding.adapter.RedeemBindingAdapterKt;
import com.lanlalin.redeem.view.RedeemTaskViewModel;
import com.lanlalin.redeem.view.hear.HearViewModel;
import com.lanlalin.redeem.view.task.TaskEventData;
import com.lanlalin.redeem.view.task.TaskListData;

public class RedeemFragmentBinding extends AbstractRedeemDialogBinding {
    /**
     * Declares one included layout, placed inside the view at binding index 1 and stored at
     * binding index 5, out of six mapped binding slots.
     */
    @Nullable
    private static final IncludedLayouts includedLayouts = new IncludedLayouts(6);
    /**
     * With no id map, no view here is looked up by resource id.
     */
    @Nullable
    private static final SparseIntArray viewIdMap = null;
    // Bits: 1 footer, 2 view model, 4 header field, 8 header, 16 primary color, 32 invalidate all
    private long dirtyFlags = -1;
    @NonNull
    private final ImageView clickImage;
    @NonNull
    private final ConstraintLayout rootLayout;
    @NonNull
    private final NestedScrollView scrollView;

    static {
        includedLayouts.setIncludes(1, new String[]{"fragment_redeem_hear_layout_redeem"}, new int[]{5}, new int[]{R.layout.fragment_redeem_hear_layout_redeem});
    }

    public RedeemFragmentBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, includedLayouts, viewIdMap));
    }

    private RedeemFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes five local observable slots and the views at binding indices 5, 4 and 3 as
        // footer, recycler view and overlay view.
        super(bindingComponent, root, 5, (HearItemBinding) bindings[5], (DataRecyclerView) bindings[4], (View) bindings[3]);
        setContainedBinding(this.footer);
        this.scrollView = (NestedScrollView) bindings[0];
        // Clearing the tags removes the binding markers that mapBindings read.
        this.scrollView.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[1];
        this.rootLayout.setTag(null);
        this.clickImage = (ImageView) bindings[2];
        this.clickImage.setTag(null);
        this.recyclerView.setTag(null);
        this.overlayView.setTag(null);
        setRootTag(root);
        // Schedules the first full bind.
        invalidateAll();
    }

    /**
     * Each markDirty method reacts only to a whole-object change (field id 0). It sets its own bit
     * and returns true so the framework schedules a rebind; any other field id returns false and
     * is ignored.
     */
    private boolean markDirtyRoot(HearItemBinding target, int fieldId) {
        if (fieldId == BindingIds.ID_ALL) {
            synchronized (this) {
                this.dirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    private boolean markDirtyViewModel(RedeemTaskViewModel target, int fieldId) {
        if (fieldId == BindingIds.ID_ALL) {
            synchronized (this) {
                this.dirtyFlags |= 2;
            }
            return true;
        }
        return false;
    }

    private boolean markDirtyHearField(ObservableField<HearViewModel> target, int fieldId) {
        if (fieldId == BindingIds.ID_ALL) {
            synchronized (this) {
                this.dirtyFlags |= 4;
            }
            return true;
        }
        return false;
    }

    private boolean markDirtyHearItem(HearViewModel target, int fieldId) {
        if (fieldId == BindingIds.ID_ALL) {
            synchronized (this) {
                this.dirtyFlags |= 8;
            }
            return true;
        }
        return false;
    }

    private boolean markDirtyCount(ObservableField<Integer> target, int fieldId) {
        if (fieldId == BindingIds.ID_ALL) {
            synchronized (this) {
                this.dirtyFlags |= 16;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable RedeemTaskViewModel viewModel) {
        // Registering under local id 1 routes later change events from this view model to
        // onFieldChange case 1, and it replaces any listener on a previous view model.
        updateRegistration(1, viewModel);
        this.viewModel = viewModel;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        notifyPropertyChanged(BindingIds.ID_VIEW_MODEL);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        int primaryColorNum = 0;
        // Snapshotting and clearing under the lock keeps bits set while binding runs for the next
        // pass instead of losing them.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        RedeemTaskViewModel viewModel = this.viewModel;
        ObservableField<Integer> primaryColor = null;
        HearViewModel hearItemViewModel = null;
        ReplyCommand<Object> finishCommand = null;
        TaskListData statusModel = null;
        TaskEventData taskEventData = null;
        int colorValue;
        // 63 covers all six bits. 34 means the view model or a full invalidate; 46 adds the header
        // field and header; 50 adds the primary color. Example: if only the color field changes,
        // dirtyFlags is 16, so only the 50 branch runs and the list and click command are left
        // untouched.
        if ((63 & dirtyFlags) != 0) {
            if ((dirtyFlags & 34) != 0) {
                if (viewModel != null) {
                    statusModel = viewModel.getStatusModel();
                    taskEventData = viewModel.getTaskItemsModel();
                    finishCommand = viewModel.getFinishCommand();
                }
            }
            if ((46 & dirtyFlags) != 0) {
                ObservableField<HearViewModel> hearFieldViewModel = null;
                if (viewModel != null) {
                    hearFieldViewModel = viewModel.getHeaderState();
                }
                // Re-registering on each pass moves the listener to whatever field object the view
                // model now returns, and drops it when the view model is null.
                updateRegistration(2, hearFieldViewModel);
                if (hearFieldViewModel != null) {
                    hearItemViewModel = hearFieldViewModel.get();
                }
                // The header view model itself is watched under id 3, so a change to the field
                // raises bit 4 and a change to the header object raises bit 8.
                updateRegistration(3, hearItemViewModel);
            }
            if ((50 & dirtyFlags) != 0) {
                if (viewModel != null) {
                    primaryColor = viewModel.getPrimaryColor();
                }
                updateRegistration(4, primaryColor);
                if (primaryColor != null) {
                    // safeUnbox turns a null Integer into 0, which then becomes the background
                    // color.
                    primaryColorNum = ViewDataBinding.safeUnbox(primaryColor.get());
                }
                colorValue = primaryColorNum;
            } else {
                // Zero here is only a placeholder; colorValue is read only when the 50 mask
                // matched.
                colorValue = 0;
            }
        } else {
            colorValue = 0;
        }
        if ((46 & dirtyFlags) != 0) {
            this.footer.setViewModel(hearItemViewModel);
        }
        if ((dirtyFlags & 50) != 0) {
            this.scrollView.setBackgroundColor(colorValue);
            RedeemBindingAdapterKt.setShapeColor(this.overlayView, colorValue);
        }
        if ((dirtyFlags & 34) != 0) {
            // A null view model leaves finishCommand, statusModel and taskEventData null, and
            // those nulls are bound as they are.
            ViewBindingAdapters.clickCommand(this.clickImage, finishCommand, false, 0);
            DataRecyclerViewBindingAdapters.setDataRecyclerView(this.recyclerView, statusModel, taskEventData, null, false, null, null, null, false);
        }
        // Runs the included binding's pending work on every pass, even when none of this binding's
        // bits were set.
        executeBindingsOn(this.footer);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included layout also counts as pending here.
        if (this.footer.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 32 alone matches every mask in executeBindings and forces a full refresh; the
            // included binding is invalidated as well.
            this.dirtyFlags = 32;
        }
        this.footer.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids match the updateRegistration slots: 1 view model, 2 header field, 3 header
        // view model, 4 color field, and 0 the footer binding.
        switch (localFieldId) {
            case 0:
                return markDirtyRoot((HearItemBinding) object, fieldId);
            case 1:
                return markDirtyViewModel((RedeemTaskViewModel) object, fieldId);
            case 2:
                return markDirtyHearField((ObservableField) object, fieldId);
            case 3:
                return markDirtyHearItem((HearViewModel) object, fieldId);
            case 4:
                return markDirtyCount((ObservableField) object, fieldId);
            default:
                return false;
        }
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.footer.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only variable id 186 is accepted; false tells the caller the variable was not set.
        if (BindingIds.ID_VIEW_MODEL != variableId) {
            return false;
        }
        setViewModel((RedeemTaskViewModel) variable);
        return true;
    }
}

/*
 * Binds a seven-day rewards list layout to a RewardsDayViewModel. The title text follows the
 * model's observable title, and a DataRecyclerView is configured from the model's list and detail
 * view models. Three dirty bits drive executeBindings: 0x1 when the title field changes, 0x2 when
 * the model is replaced or reports a NONE_CODE change, and 0x4 for invalidateAll. Observer slot 1
 * watches the model and slot 0 watches its title field. onFieldChange routes their notifications
 * to the matching handler, which sets the bit that the next pass reads.
 */
package com.lanlalin.halloween.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.lanlalin.common.binding.adapter.DataRecyclerViewBindingAdapters;
import com.lanlalin.common.widget.rv.datarv.DataRecyclerView;
import com.lanlalin.common.widget.rv.datarv.LayoutManagers;
import com.lanlalin.halloween.HalloweenConstants;
import com.lanlalin.halloween.view.dialog.rewards.RewardListViewModel;
import com.lanlalin.halloween.view.dialog.rewards7Day.RewardsDayViewModel;
import com.lanlalin.halloween.view.dialog.rewards7Day.detail.DayRewardDetailViewModel;

public class Rewards7DayListBinding extends AbstractRewards7DayBinding {

    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private long mDirtyFlags;
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    private final DataRecyclerView mboundView2;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public Rewards7DayListBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings gathers 3 tagged views: the root layout at 0, the title text at 1 and the
        // recycler at 2.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    /**
     * Only a NONE_CODE change on the model counts. Any other field id returns false and leaves the
     * flags unchanged.
     */
    private boolean onDataChange(RewardsDayViewModel viewModel, int fieldId) {
        if (fieldId == HalloweenConstants.NONE_CODE) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onTitleChange(ObservableField<String> stringObservableField, int fieldId) {
        if (fieldId == HalloweenConstants.NONE_CODE) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    public void setData(@Nullable RewardsDayViewModel floating) {
        // Moves observer slot 1 to the new model before storing it, so NONE_CODE notifications
        // from that model reach onDataChange.
        updateRegistration(1, floating);
        data = floating;
        synchronized (this) {
            mDirtyFlags |= 0x2;
        }
        notifyPropertyChanged(HalloweenConstants.SECONDARY_CODE);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        String title = null;
        DayRewardDetailViewModel detailViewModel = null;
        RewardsDayViewModel floating = data;
        RewardListViewModel listViewModel = null;

        if ((dirtyFlags & 7) != 0) {
            // Mask 6 leaves out the title bit. A title-only change (flags 0x1) passes mask 7 but
            // fails mask 6, so only the text is refreshed and the recycler is not reconfigured.
            if ((dirtyFlags & 6) != 0) {
                if (floating != null) {
                    detailViewModel = floating.getDetailViewModel();
                    listViewModel = floating.getListViewModel();
                }
            }
            ObservableField<String> titleField = null;
            if (floating != null) {
                titleField = floating.getTitle();
            }
            // Re-registers slot 0 on the current model's title field on every pass, so after a
            // model swap, title notifications come from the new model's field.
            updateRegistration(0, titleField);
            if (titleField != null) {
                title = titleField.get();
            }
        }
        if ((dirtyFlags & 7) != 0) {
            TextViewBindingAdapter.setText(titleText, title);
        }
        if ((dirtyFlags & 6) != 0) {
            // Runs on model replacement, a NONE_CODE model change or invalidateAll. A null model
            // passes null list and detail view models along with LayoutManagers.grid(4).
            DataRecyclerViewBindingAdapters.setDataRecyclerView(mboundView2, listViewModel,
                    detailViewModel, LayoutManagers.grid(4), false,
                    null, null, null, false);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags == 0) {
                return false;
            }
        }
        return true;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onTitleChange((ObservableField) object, fieldId);
            case 1:
                return onDataChange((RewardsDayViewModel) object, fieldId);
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean view = true;
        if (HalloweenConstants.SECONDARY_CODE == variableId) {
            setData((RewardsDayViewModel) variable);
        } else {
            view = false;
        }
        return view;
    }

    private Rewards7DayListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2, (TextView) bindings[1]);
        // invalidateAll overwrites the -1 with 0x4. Masks 7 and 6 both include 0x4, so the first
        // pass sets both the title and the recycler.
        mDirtyFlags = -1L;
        titleText.setTag(null);
        ConstraintLayout root1 = (ConstraintLayout) bindings[0];
        mboundView0 = root1;
        mboundView0.setTag(null);
        DataRecyclerView rewardsview = (DataRecyclerView) bindings[2];
        mboundView2 = rewardsview;
        mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}

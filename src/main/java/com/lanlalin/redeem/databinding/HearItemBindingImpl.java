/*
 * Binds a HearViewModel to a row layout of eight views. setViewModel, or a whole-object change
 * notification from the model, sets a dirty bit and requests a rebind. executeBindings then
 * snapshots and clears the bits and writes the model's name, value, icon URL, extra text and
 * last-row flag into the views. The model reference and dirtyFlags are the shared state, and
 * dirtyFlags is guarded by synchronizing on this.
 */
package com.lanlalin.redeem.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.lanlalin.common.binding.adapter.ImageViewBindingAdapters;
import com.lanlalin.redeem.BindingIds;
import com.lanlalin.redeem.R;
import com.lanlalin.redeem.view.hear.HearViewModel;

public class HearItemBindingImpl extends HearItemBinding  {

    @Nullable
    private static final IncludedLayouts sIncludes =
            null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // These two views are found by id rather than by tag: v_place_ lands at index 6 and
        // tv_activity_time at index 7, matching the casts in the private constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.v_place_, 6);
        sViewsWithIds.put(R.id.tv_activity_time, 7);
    }

    @NonNull
    private final ConstraintLayout rootLayout;
    @NonNull
    private final ImageView iconView;
    @NonNull
    private final TextView titleText;
    @NonNull
    private final View placeholderView2;
    /**
     * Bit 0x1 means the model changed and 0x2 means a full rebind. Starting at -1 keeps everything
     * dirty until the constructor's invalidateAll narrows it to 0x2.
     */
    private long dirtyFlags = -1;

    public HearItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private HearItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
                , (TextView) bindings[4]
                , (TextView) bindings[7]
                , (TextView) bindings[5]
                , (View) bindings[6]
                );
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Each view that executeBindings writes has its tag cleared. timeText and placeholderView,
        // found by id, keep their tags and are never written by this class.
        this.rootLayout.setTag(null);
        this.iconView = (ImageView) bindings[1];
        this.iconView.setTag(null);
        this.titleText = (TextView) bindings[2];
        this.titleText.setTag(null);
        this.placeholderView2 = (View) bindings[3];
        this.placeholderView2.setTag(null);
        this.nameText.setTag(null);
        this.valueText.setTag(null);
        this.setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs. 0x2 alone already passes the 0x3 test in
                // executeBindings, so every bound view is refreshed.
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BindingIds.viewModel == variableId) {
            setViewModel((HearViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable HearViewModel ViewModel) {
        // Slot 0 is rewired to the new model so that its later notifications reach onFieldChange.
        updateRegistration(0, ViewModel);
        this.viewModel = ViewModel;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BindingIds.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.lanlalin.redeem.view.hear.HearViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.lanlalin.redeem.view.hear.HearViewModel ViewModel, int fieldId) {
        // Only a whole-object notification marks the row dirty. A single-property notification
        // returns false and triggers no rebind.
        if (fieldId == BindingIds._all) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
            return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Copying and then zeroing under the lock means a change that arrives while views are
            // being written sets fresh bits for the next pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        boolean viewModelIsLast = false;
        java.lang.String viewModelGetName = null;
        java.lang.String viewModelValueText = null;
        int viewModelIsLastVISIBLEGONE = 0;
        java.lang.String viewModelIconUrl = null;
        java.lang.String viewModelExtraText = null;
        com.lanlalin.redeem.view.hear.HearViewModel viewModel = this.viewModel;

        if ((dirtyFlags & 0x3L) != 0) {
            // With a null model every value keeps its default: the texts and icon URL are null and
            // isLast is false, so the placeholder and nameText stay VISIBLE.
            if (viewModel != null) {
                viewModelGetName = viewModel.getName();
                viewModelValueText = viewModel.getValueText();
                viewModelIconUrl = viewModel.getIconUrl();
                viewModelIsLast = viewModel.isLast();
                viewModelExtraText = viewModel.getExtraText();
            }
            if(viewModelIsLast) {
                    dirtyFlags |= 0x8L;
            } else {
                    dirtyFlags |= 0x4L;
            }

            // the last item hides its divider and extra text
            viewModelIsLastVISIBLEGONE = ((viewModelIsLast) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // nameText receives the extra text, while getName goes to titleText.
            ImageViewBindingAdapters.loadImage(this.iconView, 0, viewModelIconUrl, 0, 0, false, false, false, false, 0.0F, false, null);
            TextViewBindingAdapter.setText(this.titleText, viewModelGetName);
            this.placeholderView2.setVisibility(viewModelIsLastVISIBLEGONE);
            TextViewBindingAdapter.setText(this.nameText, viewModelExtraText);
            this.nameText.setVisibility(viewModelIsLastVISIBLEGONE);
            TextViewBindingAdapter.setText(this.valueText, viewModelValueText);
        }
    }

}

/*
 * Concrete binding for the reward dialog that loads two images, sets a name text and attaches a
 * close command to the root. Besides the model itself, it watches two ObservableFields from the
 * model, the reward and the title text, so a change to either redraws only the views that depend
 * on it. Four dirty bits drive this: 0x1 for the reward field, 0x2 for the title field, 0x4 when
 * the model is replaced, and 0x8 for a full refresh. executeBindings picks its work by masking a
 * snapshot of those bits.
 */
package com.lanlalin.newvip.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lanlalin.newvip.BindingVariableIds;
import com.lanlalin.newvip.R;
import com.lanlalin.newvip.view.incrementdraw.IncrementDrawRewardDialog;

public class IncrementDrawRewardBindingImpl extends IncrementDrawRewardBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the plain view gets a fixed slot, 4; slots 0 to 3 are the root, icon, picture and
        // name views.
        sViewsWithIds.put(R.id.view2, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final android.widget.TextView nameTextView;

    public IncrementDrawRewardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private IncrementDrawRewardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields: slot 0 is the reward ObservableField and slot 1 the title
        // ObservableField, matching updateRegistration and onFieldChange below.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.view.View) bindings[4]
            );
        this.iconView.setTag(null);
        this.pictureView.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.nameTextView = (android.widget.TextView) bindings[3];
        this.nameTextView.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is part of every mask in executeBindings (0xf, 0xd, 0xc, 0xe), so a full
                // refresh reruns every step.
                mDirtyFlags = 0x8L;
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
        if (BindingVariableIds.viewModel == variableId) {
            setViewModel((IncrementDrawRewardDialog) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable IncrementDrawRewardDialog ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 also reruns every step, since every mask contains it, and that re-reads both
            // observable fields from the new model.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BindingVariableIds.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // The casts follow the slot numbers given to updateRegistration: 0 is the reward
                // field and 1 the title field.
                return onChangeViewModelReward((androidx.databinding.ObservableField<com.lanlalin.center.entity.Reward>) object, fieldId);
            case 1 :
                return onChangeViewModelName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelReward(androidx.databinding.ObservableField<com.lanlalin.center.entity.Reward> ViewModelReward, int fieldId) {
        // Only a change reported with the _all id sets bit 0x1 and returns true, which lets the
        // base class request a rebind; any other property id is ignored.
        if (fieldId == BindingVariableIds._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelName(androidx.databinding.ObservableField<java.lang.String> ViewModelName, int fieldId) {
        if (fieldId == BindingVariableIds._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Read and clear happen together under the lock, so bits set by a change during this
            // pass survive for the next one.
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // viewModelClickCommand
        com.lanlalin.common.command.ReplyCommand<java.lang.Object> viewModelClickCommand = null;
        // viewModelIconUrl
        java.lang.String viewModelIconUrl = null;
        // viewModelReward
        androidx.databinding.ObservableField<com.lanlalin.center.entity.Reward> viewModelReward = null;
        // viewModelName
        androidx.databinding.ObservableField<java.lang.String> viewModelName = null;
        // viewModel
        com.lanlalin.newvip.view.incrementdraw.IncrementDrawRewardDialog viewModel = this.viewModel;
        // viewModelReward.get()
        com.lanlalin.center.entity.Reward viewModelRewardGet = null;
        // viewModelReward.imageUrl
        java.lang.String viewModelRewardImageUrl = null;
        // viewModelName.get()
        java.lang.String viewModelNameGet = null;

        if ((dirtyFlags & 0xfL) != 0) {
                // 0xd covers the reward, model and refresh bits. The field is registered on slot 0
                // again on each pass, so listening follows whatever field the current model
                // returns. A null model, field or reward leaves the image URL null.
                if ((dirtyFlags & 0xdL) != 0) {
                        if (viewModel != null) {
                            viewModelReward = viewModel.getRewardField();
                        }
                        updateRegistration(0, viewModelReward);
                        if (viewModelReward != null) {
                            viewModelRewardGet = viewModelReward.get();
                        }
                        if (viewModelRewardGet != null) {
                            // read viewModelReward.imageUrl
                            viewModelRewardImageUrl = viewModelRewardGet.getImageUrl();
                        }
                }
                // 0xc covers only the model and refresh bits. The close command and the getTitle
                // string are read once and not watched, so a later change to them needs
                // setViewModel or invalidateAll.
                if ((dirtyFlags & 0xcL) != 0) {
                        if (viewModel != null) {
                            viewModelClickCommand = viewModel.getOnCloseCommand();
                            viewModelIconUrl = viewModel.getTitle();
                        }
                }
                // Worked case: when the title field changes, onChangeViewModelName sets only 0x2.
                // 0x2 & 0xe is nonzero while 0x2 & 0xd and 0x2 & 0xc are zero, so only the name
                // text is reread and set.
                if ((dirtyFlags & 0xeL) != 0) {
                        if (viewModel != null) {
                            viewModelName = viewModel.getTitleField();
                        }
                        updateRegistration(1, viewModelName);
                        if (viewModelName != null) {
                            viewModelNameGet = viewModelName.get();
                        }
                }
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // The string from getTitle is the URL handed to loadImage for iconView.
            com.lanlalin.common.binding.adapter.ImageViewBindingAdapters.loadImage(this.iconView, 0, viewModelIconUrl, 0, 0, false, false, false, false, 0f, false, null);
            com.lanlalin.common.binding.adapter.ViewBindingAdapters.clickCommand(this.rootLayout, viewModelClickCommand, false, 0);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            com.lanlalin.common.binding.adapter.ImageViewBindingAdapters.loadImage(this.pictureView, 0, viewModelRewardImageUrl, 0, 0, false, false, false, false, 0f, false, null);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameTextView, viewModelNameGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.reward
        flag 1 (0x2L): viewModel.name
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}

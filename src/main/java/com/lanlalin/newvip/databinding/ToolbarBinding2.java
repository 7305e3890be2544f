/*
 * Binds a toolbar layout to a ToolbarViewModel. Four ObservableFields from the model feed an image
 * source, a text view and a progress bar's progress and maximum, while a back command, a recharge
 * command and a plain title string are read again only when the model changes or on a full
 * refresh. setViewModel and the field listeners set bits in mDirtyFlags (0x1 to 0x8 for slots 0 to
 * 3, 0x10 for the model, 0x20 for a full refresh) and request a rebind. executeBindings snapshots
 * and clears the bits, re-reads only what they cover, re-registers the field listeners and writes
 * the views.
 */
package com.lanlalin.newvip.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.lanlalin.newvip.BindingVariableIds;

public class ToolbarBinding2 extends ToolbarBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final android.widget.ImageView coverImage;
    @NonNull
    private final android.widget.TextView subtitleText;
    // observable flags for bindings
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ToolbarBinding2(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven views in slots 0 to 6, all found by binding tag.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private ToolbarBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // Four listener slots hold the model's ObservableFields; the model itself gets none. Slots
        // 3, 4, 6 and 1 of the view array go to the parent in that order.
        super(bindingComponent, root, 4
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ProgressBar) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[1]
            );
        // Each bound view, including those held by the parent, has its binding tag cleared once
        // collected.
        this.backIcon.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.coverImage = (android.widget.ImageView) bindings[2];
        this.coverImage.setTag(null);
        this.subtitleText = (android.widget.TextView) bindings[5];
        this.subtitleText.setTag(null);
        this.loadingBar.setTag(null);
        this.titleText.setTag(null);
        this.rightText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 alone satisfies every mask in executeBindings and forces a full re-read.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports pending work while any bit is set; there are no child bindings.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only BindingVariableIds.viewModel is handled, and a value of another type makes the cast
     * throw ClassCastException. Other ids return false.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BindingVariableIds.viewModel == variableId) {
            setViewModel((com.lanlalin.newvip.view.widget.ToolbarViewModel) variable);
        }
        else {
            variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.lanlalin.newvip.view.widget.ToolbarViewModel viewModel) {
        // The model is stored without updateRegistration, so only its four ObservableFields report
        // later changes; plain getters are re-read only after this call or invalidateAll. Bit 0x10
        // makes every section re-read from the new model. A null model gives null text and
        // commands, and 0 for both bar values.
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BindingVariableIds.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Case numbers match the slots passed to updateRegistration in executeBindings; a true
        // result schedules a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeModelTitle((ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeModelSubtitle((ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeModelProgress((ObservableField<java.lang.Integer>) object, fieldId);
            case 3 :
                return onChangeModelMax((ObservableField<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    /**
     * Slot 0 holds the field returned by getSubtitle. Each handler sets its bit only for a change
     * reported as BindingVariableIds._all and otherwise returns false.
     */
    private boolean onChangeModelTitle(ObservableField<java.lang.String> modelTitle, int fieldId) {
        if (fieldId == BindingVariableIds._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 1 holds the field returned by getTitleText.
     */
    private boolean onChangeModelSubtitle(ObservableField<java.lang.String> modelSubtitle, int fieldId) {
        if (fieldId == BindingVariableIds._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 2 holds the field returned by getLevelValue, which feeds the bar's progress.
     */
    private boolean onChangeModelProgress(ObservableField<java.lang.Integer> modelProgress, int fieldId) {
        if (fieldId == BindingVariableIds._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 3 holds the field returned by getExpValue, which feeds the bar's maximum.
     */
    private boolean onChangeModelMax(ObservableField<java.lang.Integer> modelMax, int fieldId) {
        if (fieldId == BindingVariableIds._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshotting and clearing under the lock means a change that arrives while the views are
        // written leaves its bit for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lanlalin.newvip.view.widget.ToolbarViewModel viewModel = this.mViewModel;
        java.lang.String modelIconUrlGet = null;
        com.lanlalin.common.command.ReplyCommand<java.lang.Object> viewModelCoverClickCommand = null;
        int modelProgressValue = 0;
        java.lang.String viewModelRightText = null;
        java.lang.Integer modelProgressGet = null;
        java.lang.String modelSubtitleGet = null;
        com.lanlalin.common.command.ReplyCommand<java.lang.Object> viewModelTitleClickCommand = null;
        androidx.databinding.ObservableField<java.lang.String> modelSubtitle = null;
        int modelMaxValue = 0;
        androidx.databinding.ObservableField<java.lang.String> modelIconUrl = null;
        java.lang.Integer modelMaxGet = null;
        androidx.databinding.ObservableField<java.lang.Integer> modelProgress = null;
        androidx.databinding.ObservableField<java.lang.Integer> modelMax = null;

        // 0x3f covers all six state bits; if none is set, the pass writes nothing.
        if ((dirtyFlags & 0x3fL) != 0) {


            if ((dirtyFlags & 0x31L) != 0) {
                    // Mask 0x31 is the slot-0 bit plus the model and refresh bits. With no model,
                    // updateRegistration receives null and drops the previous listener.
                    modelIconUrl = ((viewModel != null) ? viewModel.getSubtitle() : null);

                    updateRegistration(0, modelIconUrl);


                    if (modelIconUrl != null) {
                        modelIconUrlGet = modelIconUrl.get();
                    }
            }
            if ((dirtyFlags & 0x32L) != 0) {
                    modelSubtitle = ((viewModel != null) ? viewModel.getTitleText() : null);

                    updateRegistration(1, modelSubtitle);


                    if (modelSubtitle != null) {
                        modelSubtitleGet = modelSubtitle.get();
                    }
            }
            if ((dirtyFlags & 0x30L) != 0) {

                    // These three getters are not observable, so they refresh only under bits 0x10
                    // and 0x20.
                    if (viewModel != null) {
                        viewModelCoverClickCommand = viewModel.getBackCommand();
                        viewModelRightText = viewModel.getTitle();
                        viewModelTitleClickCommand = viewModel.getRechargeCommand();
                    }
            }
            if ((dirtyFlags & 0x34L) != 0) {
                    modelProgress = ((viewModel != null) ? viewModel.getLevelValue() : null);

                    updateRegistration(2, modelProgress);


                    if (modelProgress != null) {
                        modelProgressGet = modelProgress.get();
                    }


                    // safeUnbox maps a null field or a null value to 0; for example, a
                    // getLevelValue field holding null gives a progress of 0.
                    modelProgressValue = androidx.databinding.ViewDataBinding.safeUnbox(modelProgressGet);
            }
            if ((dirtyFlags & 0x38L) != 0) {
                    modelMax = ((viewModel != null) ? viewModel.getExpValue() : null);

                    updateRegistration(3, modelMax);


                    if (modelMax != null) {
                        modelMaxGet = modelMax.get();
                    }


                    modelMaxValue = androidx.databinding.ViewDataBinding.safeUnbox(modelMaxGet);
            }
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // The string from the slot-0 field is passed to loadImage for backIcon, with fixed
            // values for the other arguments.
            com.lanlalin.common.binding.adapter.ImageViewBindingAdapters.loadImage(this.backIcon, 0, modelIconUrlGet, 0, 0, false, false, false, false, 0.0f, false, null);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            // coverImage gets the back command, titleText gets the recharge command, and rightText
            // shows getTitle.
            com.lanlalin.common.binding.adapter.ViewBindingAdapters.clickCommand(this.coverImage, viewModelCoverClickCommand, false, 0);
            com.lanlalin.common.binding.adapter.ViewBindingAdapters.clickCommand(this.titleText, viewModelTitleClickCommand, false, 0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rightText, viewModelRightText);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleText, modelSubtitleGet);
        }
        // Max is written before progress because ProgressBar.setProgress clamps to the current
        // max. With an old max of 100 and new values of max 500 and progress 300 in one pass,
        // setting progress first would store 100.
        if ((dirtyFlags & 0x38L) != 0) {

            this.loadingBar.setMax(modelMaxValue);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            this.loadingBar.setProgress(modelProgressValue);
        }
    }
}

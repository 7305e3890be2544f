/*
 * Binds the chest preview dialog layout to a ChestPreviewDialogModel. The reward list and its item
 * layout fill a DataRecyclerView, the close command is attached to both container layouts and the
 * image, and the description and title observable fields feed the two text views. Four dirty bits
 * drive the work: 0x1 description, 0x2 title, 0x4 view model and 0x8 full invalidation.
 * executeBindings snapshots and clears them under the lock, then refreshes each group of views
 * only when a bit it depends on is set. The two observable fields occupy observer slots 0 and 1
 * and are re-registered on every pass that reads them.
 */
package com.lanlalin.newvip.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lanlalin.newvip.BindingVariableIds;
import com.lanlalin.newvip.R;
import com.lanlalin.newvip.view.dialog.chestpreview.ChestPreviewDialogModel;

public class ChestPreviewBindingImpl extends ChestPreviewBinding3 {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        // Views without a binding tag are placed by id: the top background at slot 6 and the
        // bottom background at slot 7.
        sViewsWithIds.put(R.id.v_bg_top, 6);
        sViewsWithIds.put(R.id.v_bg_bottom, 7);
    }

    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout topLayout;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout bottomLayout;
    @NonNull
    private final android.widget.ImageView imageView;
    // old state
    private long mDirtyFlags = -1L;

    public ChestPreviewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: 0 and 1 are the two ConstraintLayouts, 2 the recycler view, 3 and 4 the
        // texts, 5 the image, and 6 and 7 the backgrounds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private ChestPreviewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count of 2 reserves observer slots for the description field (0) and the title field
        // (1).
        super(bindingComponent, root, 2
                , (com.lanlalin.common.widget.rv.datarv.DataRecyclerView) bindings[2]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[3]
                , (android.view.View) bindings[7]
                , (android.view.View) bindings[6]
        );
        this.topLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.topLayout.setTag(null);
        this.bottomLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.bottomLayout.setTag(null);
        this.imageView = (android.widget.ImageView) bindings[5];
        this.imageView.setTag(null);
        this.recyclerView.setTag(null);
        this.textTop.setTag(null);
        this.textBottom.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 lies inside all three masks 0xc, 0xd and 0xe, so a full invalidation refreshes
            // every view.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BindingVariableIds.viewModelId == variableId) {
            setViewModel((ChestPreviewDialogModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable ChestPreviewDialogModel ViewModel) {
        // The view model itself is not observed; its values other than description and title are
        // re-read only when this setter or invalidateAll runs.
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BindingVariableIds.viewModelId);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 holds the description field and slot 1 the title field, matching the
                // updateRegistration calls in executeBindings.
                return onChangeSpannedField((androidx.databinding.ObservableField<android.text.Spanned>) object, fieldId);
            case 1 :
                return onChangeStringField((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSpannedField(androidx.databinding.ObservableField<android.text.Spanned> Description, int fieldId) {
        // Only a primaryFieldId notification marks the field dirty; other ids are ignored and no
        // rebind follows.
        if (fieldId == BindingVariableIds.primaryFieldId) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStringField(androidx.databinding.ObservableField<java.lang.String> Title, int fieldId) {
        if (fieldId == BindingVariableIds.primaryFieldId) {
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
            mDirtyFlags = 0;
        }
        com.lanlalin.newvip.view.dialog.chestpreview.ChestPreviewDialogModel viewModel = this.viewModel;
        com.lanlalin.common.command.ReplyCommand<java.lang.Object> viewModelCloseCommand = null;
        com.lanlalin.newvip.view.dialog.chestpreview.ExtraRewardListModel viewModelRewardList = null;
        com.lanlalin.newvip.view.dialog.chestpreview.ChestPreviewListLayout viewModelItemLayout = null;
        android.text.Spanned descriptionGet = null;
        androidx.databinding.ObservableField<android.text.Spanned> description = null;
        java.lang.String titleGet = null;
        androidx.databinding.ObservableField<java.lang.String> title = null;

        if ((dirtyFlags & 0xfL) != 0) {


                // 0xc means view model or invalidation, so a change in only the description or the
                // title skips re-reading the list and the close command.
                if ((dirtyFlags & 0xcL) != 0) {

                        if (viewModel != null) {
                            // read viewModel.rewardList
                            viewModelRewardList = viewModel.getRewardList();
                            // read viewModel.itemLayout
                            viewModelItemLayout = viewModel.getItemLayout();
                            // read viewModel.closeCommand
                            viewModelCloseCommand = viewModel.getCloseCommand();
                        }
                }
                if ((dirtyFlags & 0xdL) != 0) {

                        if (viewModel != null) {
                            // read viewModel.description
                            description = viewModel.getDescription();
                        }
                        // Re-registering on each pass moves the observer to the field of the
                        // current view model; with no view model the field is null and slot 0 is
                        // left unobserved.
                        updateRegistration(0, description);


                        if (description != null) {
                            // read viewModel.description.get()
                            descriptionGet = description.get();
                        }
                }
                // Example: a title change alone leaves the flags at 0x2; 0x2 & 0xc and 0x2 & 0xd
                // are both 0 while 0x2 & 0xe is 2, so only the bottom text is updated.
                if ((dirtyFlags & 0xeL) != 0) {

                        if (viewModel != null) {
                            // read viewModel.title
                            title = viewModel.getTitle();
                        }
                        updateRegistration(1, title);


                        if (title != null) {
                            // read viewModel.title.get()
                            titleGet = title.get();
                        }
                }
        }
        // batch finished
        if ((dirtyFlags & 0xcL) != 0) {

            // The two layouts and the image all run the same close command when clicked.
            com.lanlalin.common.binding.adapter.ViewBindingAdapters.clickCommand(this.topLayout, viewModelCloseCommand, false, 0);
            com.lanlalin.common.binding.adapter.ViewBindingAdapters.clickCommand(this.bottomLayout, viewModelCloseCommand, false, 0);
            com.lanlalin.common.binding.adapter.ViewBindingAdapters.clickCommand(this.imageView, viewModelCloseCommand, false, 0);
            com.lanlalin.common.binding.adapter.DataRecyclerViewBindingAdapters.setDataRecyclerView(this.recyclerView, viewModelItemLayout, viewModelRewardList, com.lanlalin.common.widget.rv.datarv.LayoutManagers.linear(0, false), false, null, null, null, false);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // The description goes to textTop and the title to textBottom.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textTop, descriptionGet);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textBottom, titleGet);
        }
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): description
        flag 1 (0x2L): title
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}

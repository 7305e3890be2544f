/*
 * Binds a help-detail screen, made of a DataRecyclerView and a content text, to a
 * HelpDetailViewModel that this binding observes as a whole. setViewModel registers the view model
 * in local slot 0, and any whole-object change it reports sets the same bit. In both cases
 * executeBindings rereads the list, item presenter and content command and passes them to the
 * recycler and click adapters. No individual fields are observed, so changes to those members
 * reach the views only through a notification from the view model.
 */
package com.lanlalin.blockymods.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class HelpDetailBinding3 extends com.lanlalin.blockymods.databinding.HelpDetailBinding2 {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // With no id map, all three slots that mapBindings fills come from the layout's tags: 0 is
        // the root, 1 the recycler view and 2 the content text.
        sViewsWithIds = null;
    }

    /**
     * Bit 0x1 covers a new or changed view model and 0x2 a full refresh. The -1 start value keeps
     * everything pending until invalidateAll sets 0x2.
     */
    private long mDirtyFlags = -1L;

    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    @NonNull
    private final com.lanlalin.common.widget.rv.datarv.DataRecyclerView recyclerView;

    public HelpDetailBinding3(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private HelpDetailBinding3(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of local observable slots; slot 0 holds the view model.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[2]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.recyclerView = (com.lanlalin.common.widget.rv.datarv.DataRecyclerView) bindings[1];
        this.recyclerView.setTag(null);
        this.contentText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
        if (87 == variableId) {
            setViewModel((com.lanlalin.blockymods.view.fragment.helpdetail.HelpDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.lanlalin.blockymods.view.fragment.helpdetail.HelpDetailViewModel ViewModel) {
        // Registers before storing, so the listener moves from the previous view model to this
        // one; a null argument only removes it.
        updateRegistration(0, ViewModel);
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(87);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onDetailChanged((com.lanlalin.blockymods.view.fragment.helpdetail.HelpDetailViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onDetailChanged(com.lanlalin.blockymods.view.fragment.helpdetail.HelpDetailViewModel ViewModel, int fieldId) {
        // Only field id 0 sets the flag. A notification for a single property of the view model
        // therefore returns false here and does not refresh the views.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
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
        com.lanlalin.blockymods.view.fragment.helpdetail.HelpDetailList viewModelList = null;
        com.lanlalin.blockymods.view.fragment.helpdetail.HelpDetailItemPresenter viewModelItemPresenter = null;
        com.lanlalin.blockymods.view.fragment.helpdetail.HelpDetailViewModel viewModel = this.viewModel;
        com.lanlalin.common.command.ReplyCommand viewModelContentCommand = null;

        // Mask 0x3 covers both bits, so invalidateAll (0x2), setViewModel (0x1) and a whole-object
        // notification (0x1) all lead to the same three reads. With a null view model, all three
        // stay null and are still passed on.
        if ((dirtyFlags & 0x3L) != 0) {
                if (viewModel != null) {
                    // read viewModel.list
                    viewModelList = viewModel.list;
                    // read viewModel.contentCommand
                    viewModelContentCommand = viewModel.contentCommand;
                    // read viewModel.itemPresenter
                    viewModelItemPresenter = viewModel.itemPresenter;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The list and the item presenter are handed to the recycler together on every pass,
            // even when only one of them differs from before.
            com.lanlalin.common.binding.adapter.DataRecyclerViewBindingAdapters.setDataRecyclerView(this.recyclerView, viewModelList, viewModelItemPresenter, null, false, null, null, null, false);
            // The content text's click is routed to contentCommand, which is null whenever the
            // view model is null.
            com.lanlalin.common.binding.adapter.ViewBindingAdapters.clickCommand(this.contentText, viewModelContentCommand, false, 0);
        }
    }
}

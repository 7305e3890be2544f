/*
 * Keeps a download progress layout in step with the resDownloadState object of a
 * GameDetailViewModel, covering its loading, progress, title and message observables. The
 * observables occupy registration slots 0 to 3 and dirty bits 0x1 to 0x8. The model itself uses
 * bit 0x10 and is not registered, so it is re-read only through setViewModel or invalidateAll, and
 * 0x20 forces a full pass. Change handlers only set bits and request a rebind; executeBindings
 * clears them under the lock and updates just the views whose inputs changed. The close command is
 * bound to the action button.
 */
package com.lanlalin.blockymods.databinding;

import android.view.View;

import androidx.annotation.Nullable;

import com.lanlalin.blockymods.R;

public class GameDownloadBinding extends GameDetailBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // These four views have no bound values but are located by id into slots 5 to 8; the
        // indexes must match the casts passed to the superclass.
        sViewsWithIds.put(R.id.llTop, 5);
        sViewsWithIds.put(R.id.tvTitle, 6);
        sViewsWithIds.put(R.id.llBottom, 7);
        sViewsWithIds.put(R.id.ivLoading, 8);
    }
    // views
    @androidx.annotation.NonNull
    private final android.widget.LinearLayout rootLayout;

    public GameDownloadBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // Allocates 9 slots: root at 0, tagged views at 1 to 4 and the id-only views at 5 to 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private GameDownloadBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observable slots used in onFieldChange; the superclass gets the
        // button (4), loading image (8), bottom and top layouts (7, 5), progress bar (2), price
        // text (1), status text (3) and title (6).
        super(bindingComponent, root, 4
            , (android.widget.Button) bindings[4]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.ProgressBar) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            );
        // Tags are cleared only on views found by tag; the id-only views keep theirs.
        this.actionButton.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.progressBar.setTag(null);
        this.priceText.setTag(null);
        this.statusText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is in every mask tested by executeBindings, so the next pass refreshes
                // every bound view.
                mDirtyFlags = 0x20L;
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
        // Only id 228 is accepted, the same id announced by setViewModel; other ids return false.
        if (228 == variableId) {
            setViewModel((com.lanlalin.gamedetail.view.fragment.detail.GameDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * No registration is made for the model, so a later swap of its resDownloadState object or
     * close command is not noticed until setViewModel or invalidateAll runs again.
     */
    @Override
    public void setViewModel(@Nullable com.lanlalin.gamedetail.view.fragment.detail.GameDetailViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(228);
        super.requestRebind();
    }

    /**
     * Slots map to the loading, progress, title and message fields of resDownloadState, in that
     * order.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onLoadingChanged((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onProgressChanged((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 2 :
                return onTitleChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onMessageChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler acts only on fieldId 0 and sets its field's bit, from 0x1 for loading up to 0x8
     * for message.
     */
    private boolean onLoadingChanged(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelResDownloadStateIsLoadingField, int fieldId) {
        switch (fieldId) {
            case 0:
            {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onProgressChanged(androidx.databinding.ObservableField<java.lang.Integer> ViewModelResDownloadStateProgressField, int fieldId) {
        switch (fieldId) {
            case 0:
            {
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onTitleChanged(androidx.databinding.ObservableField<java.lang.String> ViewModelResDownloadStateTitleField, int fieldId) {
        switch (fieldId) {
            case 0:
            {
                synchronized(this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onMessageChanged(androidx.databinding.ObservableField<java.lang.String> ViewModelResDownloadStateMessageField, int fieldId) {
        switch (fieldId) {
            case 0:
            {
                synchronized(this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Snapshots and clears the flags under the lock so changes arriving during the pass are kept
     * for the next one.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lanlalin.gamedetail.view.fragment.detail.GameDetailViewModel viewModel = mViewModel;
        java.lang.Boolean viewModelResDownloadStateIsLoadingFieldGet = null;
        boolean viewModelResDownloadStateIsLoadingGetValue = false;
        int viewModelLoadingVisibilityVisible = 0;
        androidx.databinding.ObservableField<java.lang.String> viewModelResDownloadStateMessageField = null;
        java.lang.String viewModelResDownloadStateTitleFieldGet = null;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelResDownloadStateProgressField = null;
        java.lang.Integer viewModelResDownloadStateProgressFieldGet = null;
        java.lang.String viewModelResDownloadStateMessageFieldMessage = null;
        int viewModelLoadingVisibilityGone = 0;
        androidx.databinding.ObservableField<java.lang.String> viewModelResDownloadStateTitleField = null;
        int viewModelResDownloadStateProgressFieldProgress = 0;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelResDownloadStateIsLoadingField = null;
        boolean viewModelResDownloadStateMessageFieldIsEmpty = false;
        com.lanlalin.common.command.ReplyCommand viewModelCloseCommand = null;
        com.lanlalin.gamedetail.view.fragment.detail.usecase.resdownload.ResDownloadUseCase2 viewModelResDownloadState = null;

        if ((dirtyFlags & 0x3fL) != 0) {



                // resDownloadState is fetched whenever any bit is set; each branch below
                // null-checks it, so a null model or state leaves the defaults.
                if (viewModel != null) {
                    // read viewModel.resDownloadState
                    viewModelResDownloadState = viewModel.getResDownloadState();
                }
                // 0x31 is loading, view model or full refresh; slot 0 is re-pointed to the current
                // loading field.
                if ((dirtyFlags & 0x31L) != 0) {

                        if (viewModelResDownloadState != null) {
                            // read viewModel.resDownloadState.isLoadingField
                            viewModelResDownloadStateIsLoadingField = viewModelResDownloadState.getIsLoadingField();
                        }
                        updateRegistration(0, viewModelResDownloadStateIsLoadingField);


                        if (viewModelResDownloadStateIsLoadingField != null) {
                            // read viewModel.resDownloadState.isLoadingField.get()
                            viewModelResDownloadStateIsLoadingFieldGet = viewModelResDownloadStateIsLoadingField.get();
                        }


                        // read SafeUnbox.unbox(viewModel.resDownloadState.isLoadingField.get())
                        viewModelResDownloadStateIsLoadingGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelResDownloadStateIsLoadingFieldGet);
                    // Records which side of the loading condition was taken in bits 0x40 to 0x200,
                    // outside the 0x3f range.
                    if((dirtyFlags & 0x31L) != 0) {
                        if(viewModelResDownloadStateIsLoadingGetValue) {
                                dirtyFlags |= 0x80L;
                                dirtyFlags |= 0x200L;
                        }
                        else {
                                dirtyFlags |= 0x40L;
                                dirtyFlags |= 0x100L;
                        }
                    }
                    // read SafeUnbox.unbox(viewModel.resDownloadState.isLoadingField.get()) ? View.GONE : View.VISIBLE
                    viewModelLoadingVisibilityGone = ((viewModelResDownloadStateIsLoadingGetValue) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                    // read SafeUnbox.unbox(viewModel.resDownloadState.isLoadingField.get()) ? View.VISIBLE : View.GONE
                    viewModelLoadingVisibilityVisible = ((viewModelResDownloadStateIsLoadingGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
                // 0x32 is progress, view model or full refresh; a null Integer unboxes to 0, so
                // the bar shows empty progress.
                if ((dirtyFlags & 0x32L) != 0) {

                        if (viewModelResDownloadState != null) {
                            // read viewModel.resDownloadState.progressField
                            viewModelResDownloadStateProgressField = viewModelResDownloadState.getProgressField();
                        }
                        updateRegistration(1, viewModelResDownloadStateProgressField);


                        if (viewModelResDownloadStateProgressField != null) {
                            // read viewModel.resDownloadState.progressField.get()
                            viewModelResDownloadStateProgressFieldGet = viewModelResDownloadStateProgressField.get();
                        }


                        // read SafeUnbox.unbox(viewModel.resDownloadState.progressField.get())
                        viewModelResDownloadStateProgressFieldProgress = androidx.databinding.ViewDataBinding.safeUnbox(viewModelResDownloadStateProgressFieldGet);
                }
                // 0x34 is title, view model or full refresh; the title is passed through
                // unchanged, null included.
                if ((dirtyFlags & 0x34L) != 0) {

                        if (viewModelResDownloadState != null) {
                            // read viewModel.resDownloadState.titleField
                            viewModelResDownloadStateTitleField = viewModelResDownloadState.getTitleField();
                        }
                        updateRegistration(2, viewModelResDownloadStateTitleField);


                        if (viewModelResDownloadStateTitleField != null) {
                            // read viewModel.resDownloadState.titleField.get()
                            viewModelResDownloadStateTitleFieldGet = viewModelResDownloadStateTitleField.get();
                        }
                }
                // 0x38 is message, view model or full refresh. A null or empty message is replaced
                // by the prepare_map_resources string, e.g. "" shows that string while any
                // non-empty text is shown as is.
                if ((dirtyFlags & 0x38L) != 0) {

                        if (viewModelResDownloadState != null) {
                            // read viewModel.resDownloadState.messageField
                            viewModelResDownloadStateMessageField = viewModelResDownloadState.getMessageField();
                        }
                        updateRegistration(3, viewModelResDownloadStateMessageField);


                        if (viewModelResDownloadStateMessageField != null) {
                            // read viewModel.resDownloadState.messageField.get()
                            viewModelResDownloadStateMessageFieldMessage = viewModelResDownloadStateMessageField.get();
                        }


                        // read TextUtils.isEmpty(viewModel.resDownloadState.messageField.get())
                        viewModelResDownloadStateMessageFieldIsEmpty = android.text.TextUtils.isEmpty(viewModelResDownloadStateMessageFieldMessage);
                    // Records the message branch taken in bits 0x400 or 0x800.
                    if((dirtyFlags & 0x38L) != 0) {
                        if(viewModelResDownloadStateMessageFieldIsEmpty) {
                                dirtyFlags |= 0x800L;
                        }
                        else {
                                dirtyFlags |= 0x400L;
                        }
                    }
                    // read TextUtils.isEmpty(viewModel.resDownloadState.messageField.get()) ? @string/prepare_map_resources : viewModel.resDownloadState.messageField.get()
                    viewModelResDownloadStateMessageFieldMessage = ((viewModelResDownloadStateMessageFieldIsEmpty) ? (priceText.getResources().getString(R.string.prepare_map_resources)) : (viewModelResDownloadStateMessageFieldMessage));
                }
                // 0x30 is view model or full refresh: the close command is re-read only then,
                // never on an observable change.
                if ((dirtyFlags & 0x30L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.closeCommand
                            viewModelCloseCommand = viewModel.getCloseCommand();
                        }
                }
        }
        // Progress is pushed only when progress, the model or a full refresh is marked.
        if ((dirtyFlags & 0x32L) != 0) {

            this.progressBar.setProgress(viewModelResDownloadStateProgressFieldProgress);
        }
        // While loading, the progress bar and status text are VISIBLE and the price text is GONE;
        // otherwise the reverse, which is also the result when the field is null.
        if ((dirtyFlags & 0x31L) != 0) {

            this.progressBar.setVisibility(viewModelLoadingVisibilityVisible);
            this.priceText.setVisibility(viewModelLoadingVisibilityGone);
            this.statusText.setVisibility(viewModelLoadingVisibilityVisible);
        }
        // The price text shows the message or its fallback string computed above.
        if ((dirtyFlags & 0x38L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.priceText, viewModelResDownloadStateMessageFieldMessage);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.statusText, viewModelResDownloadStateTitleFieldGet);
        }
        // A null model leaves a null close command bound to the action button.
        if ((dirtyFlags & 0x30L) != 0) {

            com.lanlalin.common.binding.adapter.ViewBindingAdapters.clickCommand(this.actionButton, viewModelCloseCommand, false, 0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.resDownloadState.isLoadingField
        flag 1 (0x2L): viewModel.resDownloadState.progressField
        flag 2 (0x4L): viewModel.resDownloadState.titleField
        flag 3 (0x8L): viewModel.resDownloadState.messageField
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
}

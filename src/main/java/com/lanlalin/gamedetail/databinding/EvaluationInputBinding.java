/*
 * Binds the evaluation input layout to a GameCommentViewModel. The edit text gets delayed focus
 * and the view model's reply command, and a counter view shows the length of the content text
 * through a formatted string resource. Three dirty bits drive this: 0x1 when the observed content
 * field changes, 0x2 when the view model is set or changes as a whole, and 0x4 from invalidateAll.
 * executeBindings reads and clears all three together, then refreshes only the views whose mask
 * overlaps the set bits.
 */
package com.lanlalin.gamedetail.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lanlalin.gamedetail.BR;
import com.lanlalin.gamedetail.R;

public class EvaluationInputBinding extends FragmentEvaluationBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final android.widget.TextView lengthText;

    public EvaluationInputBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 3 slots: 0 root layout, 1 edit text, 2 length counter; no views are looked
        // up by id here.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private EvaluationInputBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
            , (android.widget.EditText) bindings[1]
            );
        this.editText.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.lengthText = (android.widget.TextView) bindings[2];
        this.lengthText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only invalidateAll sets bit 0x4, so the delayed-focus setup runs on the
                // constructor's first pass and on later explicit invalidations, not on ordinary
                // data changes.
                mDirtyFlags = 0x4L;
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
        // The variable id checked is BindingIds.BACKGROUND; any other id returns false, which
        // tells the caller the variable was not taken.
        if (com.lanlalin.gamedetail.BindingIds.BACKGROUND == variableId) {
            setViewModel((com.lanlalin.gamedetail.view.fragment.evaluation.GameCommentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.lanlalin.gamedetail.view.fragment.evaluation.GameCommentViewModel ViewModel) {
        // Local field 1 is the view model; field 0 is kept for its content field, which is
        // registered later inside executeBindings.
        updateRegistration(1, ViewModel);
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(com.lanlalin.gamedetail.BindingIds.BACKGROUND);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is only ever registered with the ObservableField returned by getContent,
                // which is what this cast relies on.
                return onTextChange((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onViewModelChange((com.lanlalin.gamedetail.view.fragment.evaluation.GameCommentViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onTextChange(androidx.databinding.ObservableField<java.lang.String> Text, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onViewModelChange(com.lanlalin.gamedetail.view.fragment.evaluation.GameCommentViewModel ViewModel, int fieldId) {
        if (fieldId == BR._all) {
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
        java.lang.String lengthLimitText = null;
        com.lanlalin.gamedetail.view.fragment.evaluation.GameCommentViewModel viewModel = this.viewModel;
        java.lang.String viewModelTextGet = null;
        androidx.databinding.ObservableField<java.lang.String> text = null;
        int viewModelTextGetLength = 0;
        com.lanlalin.common.command.ReplyCommand replyCommandViewModelReplyCommand = null;

        // Mask 0x7 means any of the three bits recomputes the counter, because the length depends
        // both on which field the view model returns and on that field's current value.
        if ((dirtyFlags & 0x7L) != 0) {

                if (viewModel != null) {
                    text = viewModel.getContent();
                }
                // Registering the current field, or null, on each pass re-points local field 0, so
                // edits to a newly returned content field set bit 0x1 and an old field stops being
                // watched.
                updateRegistration(0, text);


                if (text != null) {
                    viewModelTextGet = text.get();
                }

                // A null field or null value leaves the length at 0. For example, content "hello"
                // gives 5, and that number is formatted into gamedetail_text_evaluation_len_limit.
                if (viewModelTextGet != null) {
                    viewModelTextGetLength = viewModelTextGet.length();
                }

                lengthLimitText = this.lengthText.getResources().getString(R.string.gamedetail_text_evaluation_len_limit, java.lang.Integer.valueOf(viewModelTextGetLength));
            // Mask 0x6 leaves out bit 0x1, so typing into the content field refreshes the counter
            // but does not re-fetch or re-attach the reply command.
            if ((dirtyFlags & 0x6L) != 0) {

                    if (viewModel != null) {
                        replyCommandViewModelReplyCommand = viewModel.getReplyCommand();
                    }
            }
        }
        if ((dirtyFlags & 0x4L) != 0) {
            com.lanlalin.common.binding.adapter.EditTextBindingAdapters.isDelayFocus(this.editText, true);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // Only the last argument carries a value here: the view model's reply command, or null
            // when no view model is set.
            com.lanlalin.common.binding.adapter.EditTextBindingAdapters.editTextCommand(this.editText, null, null, replyCommandViewModelReplyCommand);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // The counter is rewritten whenever any of the three bits was set, matching the mask
            // under which lengthLimitText was computed.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.lengthText, lengthLimitText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

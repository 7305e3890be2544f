/*
 * Binds a tribe notice editor to a TribeNoticeViewModel. The edit text shows and reports the
 * content field, and a second text view shows the content length together with the maxEditCount
 * value through a string resource. Setting the view model, or a change in content or maxEditCount,
 * ORs a bit into mDirtyFlags (1 content, 2 view model, 4 maxEditCount, 8 full refresh) and
 * requests a rebind. executeBindings then clears the bits and reapplies the matching steps. The
 * private constructor takes three views from mapBindings and calls invalidateAll, so the first
 * pass applies everything.
 */
package com.lanlalin.blockymods.databinding;

import android.content.res.Resources;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.lanlalin.blockymods.R;
import com.lanlalin.blockymods.view.fragment.tribenotice.TribeNoticeViewModel;
import com.lanlalin.common.binding.adapter.EditTextBindingAdapters;
import com.lanlalin.common.command.ReplyCommand;

public class TribeNoticeEditBinding2 extends TribeNoticeEditBinding {

    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @NonNull
    private final ConstraintLayout constraintLayout;
    @NonNull
    private final TextView countTextView;
    /**
     * All bits are set at first; the constructor's invalidateAll narrows this to 8, which masks
     * 15, 11 and 10 all include.
     */
    private long mDirtyFlags = -1L;

    public TribeNoticeEditBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        String content;
        ReplyCommand noticeCommand;
        String countText;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        TribeNoticeViewModel viewModel = this.viewModel;
        // Mask 15 matches any pending bit, so both fields are re-registered and the count text is
        // rebuilt on every pass.
        if ((dirtyFlags & 15) != 0) {
            ObservableField<Integer> maxEditCountField = null;
            int textLength;
            Integer maxEditCount;
            // The text-changed command is a plain field, read only for a new view model or a full
            // refresh (mask 10 = 8|2).
            if ((dirtyFlags & 10) != 0 && viewModel != null) {
                noticeCommand = viewModel.inputChangedCommand;
            } else {
                noticeCommand = null;
            }
            ObservableField<String > contentField = null;
            if (viewModel != null) {
                contentField = viewModel.content;
                maxEditCountField = viewModel.maxEditCount;
            }
            // Local ids 0 and 2 route content and maxEditCount changes back to onContentChanged
            // and onCountChanged; null fields drop earlier registrations.
            updateRegistration(0, contentField);
            updateRegistration(2, maxEditCountField);
            if (contentField != null) {
                content = contentField.get();
            } else {
                content = null;
            }
            if (maxEditCountField != null) {
                maxEditCount = maxEditCountField.get();
            } else {
                maxEditCount = null;
            }
            // Null content counts as length 0; String.length counts UTF-16 units, so a character
            // outside the basic plane counts as 2.
            if (content != null) {
                textLength = content.length();
            } else {
                textLength = 0;
            }
            Resources resources = this.countTextView.getResources();
            // Formats with the length and the possibly null maxEditCount. Example: content "hello"
            // and maxEditCount 200 pass 5 and 200.
            countText = resources.getString(R.string.app_tribe_edit_content, Integer.valueOf(textLength), maxEditCount);
        } else {
            countText = null;
            noticeCommand = null;
            content = null;
        }
        // Mask 11 = 8|2|1, so a maxEditCount change alone (bit 4) leaves the edit text untouched
        // and only updates the count.
        if ((dirtyFlags & 11) != 0) {
            TextViewBindingAdapter.setText(this.noticeEdit, content);
        }
        if ((dirtyFlags & 10) != 0) {
            EditTextBindingAdapters.editTextCommand(this.noticeEdit, null, null, noticeCommand);
        }
        if ((dirtyFlags & 15) != 0) {
            TextViewBindingAdapter.setText(this.countTextView, countText);
        }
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
    public void invalidateAll() {
        synchronized (this) {
            // Replaces any pending bits with 8, the full-refresh bit.
            mDirtyFlags = 8;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids are 0 content, 1 the view model and 2 maxEditCount; each handler sets its bit
        // only for fieldId 0.
        switch (localFieldId) {
            case 0:
                return onContentChanged((ObservableField<String>) object, fieldId);
            case 1:
                return onViewModelChanged((TribeNoticeViewModel) object, fieldId);
            case 2:
                return onCountChanged((ObservableField<Integer>) object, fieldId);
        }
        return false;
    }

    private boolean onViewModelChanged(TribeNoticeViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 2L;
            }
            return true;
        }
        return false;
    }

    private boolean onCountChanged(ObservableField<Integer> maxEditCount, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 4L;
            }
            return true;
        }
        return false;
    }

    private boolean onContentChanged(ObservableField<String> content, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setTribeNoticeViewModel(@Nullable TribeNoticeViewModel ViewModel) {
        // Registers the new view model under local id 1 before storing it; 173 below is the
        // variable id that setVariable accepts.
        updateRegistration(1, ViewModel);
        this.viewModel = ViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(173);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (173 == variableId) {
            setTribeNoticeViewModel((TribeNoticeViewModel) variable);
        } else {
            return false;
        }
        return true;
    }

    private TribeNoticeEditBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the count of local observable ids; bindings[1] is the edit text the superclass
        // keeps as noticeEdit.
        super(bindingComponent, root, 3
                , (EditText) bindings[1]);
        this.noticeEdit.setTag(null);
        this.constraintLayout = (ConstraintLayout) bindings[0];
        this.constraintLayout.setTag(null);
        this.countTextView = (TextView) bindings[2];
        this.countTextView.setTag(null);
        setRootTag(root);
        // Schedules the first pass with bit 8, so the edit text, command and count are all applied
        // once.
        invalidateAll();
    }

}

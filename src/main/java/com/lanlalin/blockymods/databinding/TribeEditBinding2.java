/*
 * Binds a tribe text editor to a TribeEditViewModel. The view model provides the text, a maximum
 * count, an edit type and a text-change command, and executeBindings fills the EditText, its hint
 * and a counter label. The view model is observed under local id 3, and its text, edit type and
 * maximum count fields under ids 0, 1 and 2. Each change sets a dirty bit, so the next pass
 * updates only the views that depend on it. The edit type chooses between a search hint and an
 * introduction hint.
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
import com.lanlalin.blockymods.view.fragment.tribeedit.TribeEditViewModel;
import com.lanlalin.common.binding.adapter.EditTextBindingAdapters;
import com.lanlalin.common.command.ReplyCommand;

public class TribeEditBinding2 extends TribeEditBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    @NonNull
    private final ConstraintLayout rootLayout;
    /**
     * Dirty bits are 1 text, 2 edit type, 4 maximum count, 8 view model and 16 full rebind.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final TextView tvCount;

    public TribeEditBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private TribeEditBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four local observer slots, ids 0 to 3, are reserved.
        super(bindingComponent, root, 4, (EditText) bindings[1]);
        this.editText.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvCount = (TextView) bindings[2];
        this.tvCount.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    private boolean onChangeTribeEdit(TribeEditViewModel tribeEditViewModel, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 8;
        }
        return true;
    }

    private boolean onChangeText(ObservableField<String> observableField, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    private boolean onChangeCount(ObservableField<Integer> observableField, int i) {
        // Local id 2 holds the maximum count field, and its bit 4 refreshes the counter text.
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        return true;
    }

    private boolean onChangeLimit(ObservableField<Integer> observableField, int i) {
        // Local id 1 is registered to the edit type field, so its changes set bit 2 and refresh
        // the hint.
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        return true;
    }

    @Override
    public void setViewModel(@Nullable TribeEditViewModel tribeEditViewModel) {
        // 338 is the variable id that setVariable routes back to this setter.
        updateRegistration(3, tribeEditViewModel);
        this.mViewModel = tribeEditViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 8;
        }
        notifyPropertyChanged(338);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        String str;
        String str2;
        ReplyCommand replyCommand;
        String str3;
        boolean z = false;
        long j;
        synchronized (this) {
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        TribeEditViewModel viewModel = this.mViewModel;
        // 31 covers every bit, and the inner masks decide which work runs.
        if ((31 & j) != 0) {
            // 29 is bits 1, 4, 8 and 16, the inputs of the counter label and the EditText's text.
            if ((29 & j) != 0) {
                ObservableField<String> text = viewModel != null ? viewModel.getText() : null;
                ObservableField<Integer> maxCount = viewModel != null ? viewModel.getMaxCount() : null;
                updateRegistration(0, text);
                updateRegistration(2, maxCount);
                String str4 = text != null ? text.get() : null;
                Integer maxCountValue = maxCount != null ? maxCount.get() : null;
                // Counts the characters of the current text, or 0 when it is null. For the text
                // "hello" and a maximum of 100, the counter is formatted from the arguments 5 and
                // 100.
                int length = str4 != null ? str4.length() : 0;
                Resources resources = this.tvCount.getResources();
                str2 = str4;
                str = resources.getString(R.string.app_tribe_edit_content, new Object[]{Integer.valueOf(length), maxCountValue});
            } else {
                str2 = null;
                str = null;
            }
            // The change command is read again only for bits 8 or 16, when the view model itself
            // changes.
            replyCommand = ((j & 24) == 0 || viewModel == null) ? null : viewModel.getTextChangeCommand();
            // 26 is bits 2, 8 and 16, the inputs of the hint.
            if ((j & 26) != 0) {
                // safeUnbox turns a missing edit type into 0, so a null field or value falls back
                // to the introduction hint.
                ObservableField<Integer> f = viewModel != null ? viewModel.getEditType() : null;
                updateRegistration(1, f);
                // An edit type of 100 uses the search hint
                if (ViewDataBinding.safeUnbox(f != null ? f.get() : null) == 100) {
                    z = true;
                }
                if ((j & 26) != 0) {
                    j |= z ? 64 : 32;
                }
                EditText editText = this.editText;
                int i = z ? R.string.tribe_search_hint : R.string.tribe_introduction_hint;
                str3 = editText.getResources().getString(i);
            } else {
                str3 = null;
            }
        } else {
            str2 = null;
            str3 = null;
            replyCommand = null;
            str = null;
        }
        if ((26 & j) != 0) {
            this.editText.setHint(str3);
        }
        // 25 is bits 1, 8 and 16, so a change to only the maximum count leaves the edit text's
        // content untouched.
        if ((25 & j) != 0) {
            TextViewBindingAdapter.setText(this.editText, str2);
        }
        if ((16 & j) != 0) {
            // Delayed focus is set once per full rebind, not on every data change.
            EditTextBindingAdapters.isDelayFocus(this.editText, true);
        }
        if ((j & 24) != 0) {
            // Only the third argument, the view model's text-change command, is supplied.
            EditTextBindingAdapters.editTextCommand(this.editText, null, null, replyCommand);
        }
        if ((j & 29) != 0) {
            // Updated for the text, the maximum count, the view model or a full rebind, the same
            // mask under which the string was built.
            TextViewBindingAdapter.setText(this.tvCount, str);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 16 alone passes every mask tested in executeBindings, so the next pass rebinds
            // all views.
            this.mDirtyFlags = 16;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (338 != variableId) {
            return false;
        }
        setViewModel((TribeEditViewModel) variable);
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids map to the fields as registered: 0 text, 1 edit type, 2 maximum count, 3 view
        // model.
        if (localFieldId == 0) {
            return onChangeText((ObservableField) object, fieldId);
        }
        if (localFieldId == 1) {
            return onChangeLimit((ObservableField) object, fieldId);
        }
        if (localFieldId == 2) {
            return onChangeCount((ObservableField) object, fieldId);
        }
        if (localFieldId != 3) {
            return false;
        }
        return onChangeTribeEdit((TribeEditViewModel) object, fieldId);
    }
}

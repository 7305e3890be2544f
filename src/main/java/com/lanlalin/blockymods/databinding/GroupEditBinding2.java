/*
 * Binds a group edit form to its view model: a name row, a notice row, confirm and cancel buttons,
 * and two edit texts. setViewModel registers the view model, and executeBindings registers each
 * observable field (group name, notice cursor position, confirm-enabled, edit type, group notice)
 * under its own local id. A change in one field reaches onFieldChange, sets one dirty bit and
 * triggers a pass that refreshes only the views depending on that bit. The dirty bits are 0x1
 * name, 0x2 cursor, 0x4 confirm-enabled, 0x8 view model, 0x10 edit type, 0x20 notice and 0x40 full
 * invalidation. The edit type decides which of the two rows is shown.
 */
package com.lanlalin.blockymods.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.lanlalin.blockymods.R;
import com.lanlalin.blockymods.binding.adapter.EditTextCursorBindAdapter;
import com.lanlalin.common.command.ReplyCommand;

public class GroupEditBinding2 extends GroupEditBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The recycler view has an id but no binding expression, so mapping its id to index 7 lets
        // mapBindings store it after the bound views 0 to 6.
        sViewsWithIds.put(R.id.recyclerView, 7);
    }
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView4;

    public GroupEditBinding2(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the total number of captured views, filling array indices 0 to 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private GroupEditBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 6 is the number of observable slots, matching local field ids 0 to 5 in onFieldChange;
        // indices 3 and 6 are the confirm and cancel buttons, 2 and 5 the name and notice edits, 7
        // the list.
        super(bindingComponent, root, 6
            , (android.widget.Button) bindings[3]
            , (android.widget.Button) bindings[6]
            , (com.lanlalin.blockymods.view.widget.XEditText) bindings[2]
            , (com.lanlalin.blockymods.view.widget.GroupNoticeEditText) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
        );
        this.confirmButton.setTag(null);
        this.cancelButton.setTag(null);
        this.inputEdit.setTag(null);
        this.noticeEdit.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x40 is part of every mask tested in executeBindings (0x7f, 0x49, 0x48,
                // 0x4a, 0x4c, 0x58, 0x68), so one invalidation refreshes every view.
                mDirtyFlags = 0x40L;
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
        // 77 is the only variable id accepted; any other id returns false without touching the
        // binding.
        if (77 == variableId) {
            setViewModel((com.lanlalin.blockymods.view.fragment.groupedit.GroupEditViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.lanlalin.blockymods.view.fragment.groupedit.GroupEditViewModel ViewModel) {
        // The view model takes local field id 3, so its own change notifications arrive through
        // case 3 of onFieldChange.
        updateRegistration(3, ViewModel);
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 is in every mask of executeBindings, so a new view model makes the next pass
            // re-read every field and move each registration to the new observables.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(77);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each case casts to the type registered under that id in executeBindings, so the ids here
        // and the updateRegistration calls must stay in step.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelGroupName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelNoticeCursorPosition((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeViewModelConfirmEnabled((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModel((com.lanlalin.blockymods.view.fragment.groupedit.GroupEditViewModel) object, fieldId);
            case 4 :
                return onChangeViewModelEditType((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 5 :
                return onChangeViewModelGroupNotice((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelGroupName(androidx.databinding.ObservableField<java.lang.String> object, int fieldId) {
        // Only fieldId 0, a change to the observable as a whole, sets the name bit; any other id
        // is ignored and returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNoticeCursorPosition(androidx.databinding.ObservableField<java.lang.Integer> object, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelConfirmEnabled(androidx.databinding.ObservableField<java.lang.Boolean> object, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(com.lanlalin.blockymods.view.fragment.groupedit.GroupEditViewModel object, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEditType(androidx.databinding.ObservableField<java.lang.Integer> object, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelGroupNotice(androidx.databinding.ObservableField<java.lang.String> object, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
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
        // Fields are read from this one snapshot; if it is null, every value below keeps its
        // default of null, 0 or false.
        com.lanlalin.blockymods.view.fragment.groupedit.GroupEditViewModel viewModel = this.viewModel;
        String viewModelGroupName = null;
        ReplyCommand viewModelConfirmCommand = null;
        ReplyCommand viewModelDeleteCommand = null;
        ReplyCommand<String> viewModelNoticeChangeCommand = null;
        ReplyCommand<String> viewModelNameChangeCommand = null;
        int viewModelNoticeCursorPosition = 0;
        boolean viewModelConfirmEnabled = false;
        int nameLayoutVisibility = 0;
        int noticeLayoutVisibility = 0;
        String viewModelGroupNotice = null;
        // 0x7f covers all seven low bits, so any field change, a new view model or an invalidation
        // enters this block.
        if ((dirtyFlags & 0x7fL) != 0) {
            // 0x49 is the name bit 0x1 plus 0x8 and 0x40; re-registering under id 0 keeps the
            // listener on the groupName currently held by the view model.
            if ((dirtyFlags & 0x49L) != 0) {
                ObservableField<String> groupName = viewModel != null ? viewModel.groupName : null;
                updateRegistration(0, groupName);
                viewModelGroupName = groupName != null ? groupName.get() : null;
            }
            // The commands depend only on the view model and invalidate bits, so a change to a
            // single field does not re-attach click and text handlers.
            if ((dirtyFlags & 0x48L) != 0 && viewModel != null) {
                viewModelConfirmCommand = viewModel.confirmCommand;
                viewModelDeleteCommand = viewModel.deleteCommand;
                viewModelNoticeChangeCommand = viewModel.noticeChangeCommand;
                viewModelNameChangeCommand = viewModel.nameChangeCommand;
            }
            if ((dirtyFlags & 0x4aL) != 0) {
                ObservableField<Integer> noticeCursorPosition = viewModel != null ? viewModel.noticeCursorPosition : null;
                updateRegistration(1, noticeCursorPosition);
                // safeUnbox turns a null position into 0, so a missing cursor position places the
                // cursor at 0.
                viewModelNoticeCursorPosition = ViewDataBinding.safeUnbox(noticeCursorPosition != null ? noticeCursorPosition.get() : null);
            }
            if ((dirtyFlags & 0x4cL) != 0) {
                ObservableField<Boolean> confirmEnabled = viewModel != null ? viewModel.confirmEnabled : null;
                updateRegistration(2, confirmEnabled);
                // A null confirmEnabled unboxes to false, which leaves the confirm button
                // disabled.
                viewModelConfirmEnabled = ViewDataBinding.safeUnbox(confirmEnabled != null ? confirmEnabled.get() : null);
            }
            if ((dirtyFlags & 0x58L) != 0) {
                ObservableField<Integer> editType = viewModel != null ? viewModel.editType : null;
                updateRegistration(4, editType);
                int viewModelEditType = ViewDataBinding.safeUnbox(editType != null ? editType.get() : null);
                // 0 edits the group name, 1 edits the group notice
                boolean editingNotice = viewModelEditType == 1;
                boolean editingName = viewModelEditType == 0;
                dirtyFlags |= editingNotice ? 0x100L : 0x80L;
                dirtyFlags |= editingName ? 0x400L : 0x200L;
                // Example: edit type 0, or null which unboxes to 0, shows the name row and hides
                // the notice row; 1 does the reverse; any other value, such as 2, hides both rows.
                nameLayoutVisibility = editingName ? View.VISIBLE : View.GONE;
                noticeLayoutVisibility = editingNotice ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x68L) != 0) {
                ObservableField<String> groupNotice = viewModel != null ? viewModel.groupNotice : null;
                updateRegistration(5, groupNotice);
                viewModelGroupNotice = groupNotice != null ? groupNotice.get() : null;
            }
        }
        // 0x4c is the confirm-enabled bit 0x4 plus 0x8 and 0x40.
        if ((dirtyFlags & 0x4cL) != 0) {
            this.confirmButton.setEnabled(viewModelConfirmEnabled);
        }
        if ((dirtyFlags & 0x48L) != 0) {
            com.lanlalin.common.binding.adapter.ViewBindingAdapters.clickCommand(this.confirmButton, viewModelConfirmCommand, false, 0);
            com.lanlalin.common.binding.adapter.ViewBindingAdapters.clickCommand(this.cancelButton, viewModelDeleteCommand, false, 0);
            // Only the last argument, the text change command, varies between the two edits.
            com.lanlalin.common.binding.adapter.EditTextBindingAdapters.editTextCommand(this.inputEdit, null, null, viewModelNameChangeCommand);
            com.lanlalin.common.binding.adapter.EditTextBindingAdapters.editTextCommand(this.noticeEdit, null, null, viewModelNoticeChangeCommand);
        }
        if ((dirtyFlags & 0x49L) != 0) {
            TextViewBindingAdapter.setText(this.inputEdit, viewModelGroupName);
        }
        if ((dirtyFlags & 0x68L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.noticeEdit, viewModelGroupNotice);
        }
        if ((dirtyFlags & 0x4aL) != 0) {
            // This runs after the notice text is set in the same pass, so the cursor position
            // applies to the new text.
            EditTextCursorBindAdapter.setCursorPosition(this.noticeEdit, viewModelNoticeCursorPosition);
        }
        if ((dirtyFlags & 0x58L) != 0) {
            // mboundView1 holds the name row and mboundView4 the notice row; both are updated
            // together because both depend on the same edit type value.
            this.mboundView1.setVisibility(nameLayoutVisibility);
            this.mboundView4.setVisibility(noticeLayoutVisibility);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

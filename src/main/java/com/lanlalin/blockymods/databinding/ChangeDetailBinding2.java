/*
 * Keeps a change-detail form in step with its view model: the input field shows the account detail
 * text read from AccountCenter.newInstance(), a counter text shows the content length against 80,
 * and the field's command comes from the view model. Setters and observable callbacks only OR bits
 * into mDirtyFlags under the object lock and ask for a rebind. executeBindings later takes and
 * clears those bits and updates only the views whose bits are set. Each observed field holds a
 * numbered listener slot, and onFieldChange routes a change in slots 0 to 3 to the matching
 * handler.
 */
package com.lanlalin.blockymods.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.lanlalin.blockymods.R;
import com.lanlalin.blockymods.view.fragment.changedetail.ChangeDetailViewModel;
import com.lanlalin.center.entity.AccountCenter;
import com.lanlalin.center.view.widget.edittext.BMEditText;
import com.lanlalin.common.binding.adapter.EditTextBindingAdapters;
import com.lanlalin.common.command.ReplyCommand;

public class ChangeDetailBinding2 extends ChangeDetailBinding {

    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    // flag 0x1: account, 0x2: account detail, 0x4: viewModel content, 0x8: viewModel, 0x10: invalidate all
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    private final TextView mboundView2;

    /**
     * Maps the root's views into a three-slot array (0 the root layout, 1 the input field, 2 the
     * counter text) and hands it to the private constructor.
     */
    public ChangeDetailBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    /**
     * Each onChange handler marks only its own dirty bit and returns true for field id 0, the
     * whole-object change; any other field id is ignored and returns false, so no rebind follows.
     */
    private boolean onChangeAccount(AccountCenter account, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }

    private boolean onChangeAccountDetail(ObservableField<String> accountDetail, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
                return true;
            }
        }
        return false;
    }

    private boolean onChangeViewModel(ChangeDetailViewModel viewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
                return true;
            }
        }
        return false;
    }

    private boolean onChangeViewModelContent(ObservableField<String> viewModelContent, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
                return true;
            }
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable ChangeDetailViewModel viewModel) {
        // Moves listener slot 3 to the new view model, so a whole-object change on it later sets
        // bit 0x8 through onChangeViewModel.
        updateRegistration(3, viewModel);
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        // Property id 23 is the same id setVariable accepts for the view model.
        notifyPropertyChanged(23);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Taking the flags and zeroing them in one locked step means a change that lands
            // during the view updates sets fresh bits and gets its own later pass instead of being
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        ChangeDetailViewModel viewModel = mViewModel;
        // 0x12 is the detail bit 0x2 plus the full-refresh bit 0x10; the detail comes from
        // AccountCenter, not the view model, so a view model change alone does not reload it.
        long accountDetailDirty = 0x12L & dirtyFlags;
        String accountDetailGet;
        if (accountDetailDirty != 0L) {
            // read AccountCenter.newInstance().detail
            ObservableField<String> accountDetail = AccountCenter.newInstance().detail;
            // Re-registering slot 1 on each read keeps the listener on the current detail field,
            // so its changes set 0x2.
            updateRegistration(1, accountDetail);
            if (accountDetail != null) {
                accountDetailGet = accountDetail.get();
            } else {
                accountDetailGet = null;
            }
        } else {
            accountDetailGet = null;
        }

        // 0x1c covers content 0x4, view model 0x8 and full refresh 0x10.
        long contentDirty = 0x1cL & dirtyFlags;
        String countText;
        ReplyCommand viewModelCommand;
        if (contentDirty != 0L) {
            ObservableField<String> viewModelContent;
            if (viewModel != null) {
                // read viewModel.content
                viewModelContent = viewModel.content;
            } else {
                viewModelContent = null;
            }
            // Slot 2 follows the current content field; with a null view model it is given null,
            // which drops the old listener.
            updateRegistration(2, viewModelContent);
            String viewModelContentGet;
            if (viewModelContent != null) {
                viewModelContentGet = viewModelContent.get();
            } else {
                viewModelContentGet = null;
            }
            // Null content counts as length 0; for content "hello" the counter resource gets the
            // arguments 5 and 80.
            int viewModelContentGetLength = viewModelContentGet != null ? viewModelContentGet.length() : 0;
            countText = mboundView2.getResources()
                    .getString(R.string.app_tribe_edit_content, Integer.valueOf(viewModelContentGetLength), Integer.valueOf(80));
            // The command is read only when the view model itself changed or everything is
            // invalid, not on a content edit alone; otherwise it stays null and is not applied
            // below.
            viewModelCommand = (dirtyFlags & 0x18L) != 0L && viewModel != null ? viewModel.command : null;
        } else {
            countText = null;
            viewModelCommand = null;
        }

        if (accountDetailDirty != 0L) {
            TextViewBindingAdapter.setText(this.inputEdit, accountDetailGet);
        }
        // Applies the command under the same 0x18 bits used when reading it, passing null for the
        // adapter's other two arguments.
        if ((dirtyFlags & 0x18L) != 0L) {
            EditTextBindingAdapters.editTextCommand(this.inputEdit, null, null, viewModelCommand);
        }
        if (contentDirty != 0L) {
            TextViewBindingAdapter.setText(this.mboundView2, countText);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit, including the -1L start value or 0x10, means executeBindings still has
            // work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Setting only 0x10 selects every branch in executeBindings, since that bit is in each
            // mask.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    @SuppressWarnings("unchecked")
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match the updateRegistration calls: 1 detail, 2 content, 3 view model; slot
        // 0 goes to the account handler.
        switch (localFieldId) {
        case 0:
            return onChangeAccount((AccountCenter) object, fieldId);
        case 1:
            return onChangeAccountDetail((ObservableField<String>) object, fieldId);
        case 2:
            return onChangeViewModelContent((ObservableField<String>) object, fieldId);
        case 3:
            return onChangeViewModel((ChangeDetailViewModel) object, fieldId);
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (23 == variableId) {
            setViewModel((ChangeDetailViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    private ChangeDetailBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four listener slots are reserved, and bindings[1] becomes the parent's inputEdit field.
        super(bindingComponent, root, 4
            , (BMEditText) bindings[1]
            );
        // The binding tags have served their purpose in mapBindings, so they are cleared from each
        // bound view.
        this.inputEdit.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Ends with a full invalidation so the first executeBindings pass fills every view.
        invalidateAll();
    }
}

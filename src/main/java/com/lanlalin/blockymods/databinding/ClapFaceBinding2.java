/*
 * Binds a ClapFaceImageDialog to a layout with two images and a checkbox, pushing the dialog's
 * close, jump and reminder commands, its image URL and its reminder-checked flag into those views.
 * Each source of change sets one bit in mDirtyFlags: 0x1 for the image URL field, 0x2 for the
 * checked field, 0x4 for a new view model and 0x8 for invalidateAll. Field callbacks and
 * setViewModel only set bits and request a rebind. executeBindings later takes and clears the bits
 * under the lock and refreshes only the views whose inputs are marked.
 */
package com.lanlalin.blockymods.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;

import com.lanlalin.blockymods.R;
import com.lanlalin.blockymods.view.clapface.ClapFaceImageDialog;
import com.lanlalin.common.binding.adapter.ImageViewBindingAdapters;
import com.lanlalin.common.binding.adapter.ViewBindingAdapters;
import com.lanlalin.common.command.ReplyCommand;

public class ClapFaceBinding2 extends ClapFaceBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout2;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The view with id R.id.v carries no binding tag, so it is located by id and lands in slot
        // 4 of the mapped bindings array.
        sViewsWithIds.put(R.id.v, 4);
    }
    /**
     * Starts with every bit set, so hasPendingBindings reports work even before the constructor's
     * invalidateAll runs.
     */
    private long mDirtyFlags = -1L;

    public ClapFaceBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a five-slot array, slots 0 to 3 from the layout's binding tags and
        // slot 4 from sViewsWithIds, and the private constructor unpacks it.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    /**
     * Handler for registration slot 1, where executeBindings registers reminderChecked. Only a
     * notification with field id 0 marks 0x2 and returns true to schedule a rebind; any other id
     * is ignored.
     */
    private boolean onCheckedChange(ObservableField<Boolean> ObservableField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
                return true;
            }
        }
        return false;
    }

    /**
     * Same scheme for slot 0, the image URL field, marking 0x1.
     */
    private boolean onImageChange(ObservableField<String> ObservableField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable ClapFaceImageDialog ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(338);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each mask pairs a field bit with the view-model bit 0x4 and the invalidate bit 0x8: 0xc
        // for the commands, 0xd for the image and 0xe for the checkbox.
        ClapFaceImageDialog ViewModel = mViewModel;
        String ViewModelImageImage;
        ReplyCommand ViewModelMOnCloseCommand;
        ReplyCommand ViewModelMJumpCommand;
        boolean checkBoxCheckedValue;
        ReplyCommand ViewModelMReminderCommand;

        if ((dirtyFlags & 0xfL) != 0) {

            if ((dirtyFlags & 0xcL) != 0 && ViewModel != null) {
                ViewModelMOnCloseCommand = ViewModel.getOnCloseCommand();
                ViewModelMReminderCommand = ViewModel.getReminderCommand();
                ViewModelMJumpCommand = ViewModel.getJumpCommand();
            } else {
                ViewModelMOnCloseCommand = null;
                ViewModelMReminderCommand = null;
                ViewModelMJumpCommand = null;
            }
            if ((dirtyFlags & 0xdL) != 0) {
                // read viewModel.imageUrl
                ObservableField<String> ViewModelImage = (ViewModel != null) ? ViewModel.getImageUrl() : null;
                // Re-points slot 0 at the current image field, so later set calls on it reach
                // onImageChange.
                updateRegistration(0, ViewModelImage);
                ViewModelImageImage = (ViewModelImage != null) ? ViewModelImage.get() : null;
            } else {
                ViewModelImageImage = null;
            }
            if ((dirtyFlags & 0xeL) != 0) {
                // read viewModel.reminderChecked
                ObservableField<Boolean> ViewModelChecked = (ViewModel != null) ? ViewModel.getReminderChecked() : null;
                updateRegistration(1, ViewModelChecked);
                // safeUnbox turns a null Boolean into false, so a missing view model or an unset
                // field leaves the box unchecked.
                checkBoxCheckedValue = ViewDataBinding.safeUnbox(ViewModelChecked != null ? ViewModelChecked.get() : null);
            } else {
                checkBoxCheckedValue = false;
            }
        } else {
            ViewModelMOnCloseCommand = null;
            ViewModelMJumpCommand = null;
            ViewModelMReminderCommand = null;
            ViewModelImageImage = null;
            checkBoxCheckedValue = false;
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // With a null view model all three commands are null and are passed to clickCommand as
            // such.
            ViewBindingAdapters.clickCommand(this.firstImage, ViewModelMOnCloseCommand, false, 0);
            ViewBindingAdapters.clickCommand(this.secondImage, ViewModelMJumpCommand, false, 0);
            ViewBindingAdapters.clickCommand(this.checkBox, ViewModelMReminderCommand, true, 0);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            ImageViewBindingAdapters.loadImage(this.secondImage, 0, ViewModelImageImage, 0, 0, false, false, false, false, 0.0F, false, null);
        }
        // Example: toggling reminderChecked sets only 0x2, so 0xe matches here but 0xc and 0xd do
        // not. Only setChecked runs, and the click commands and the image are not reapplied.
        if ((dirtyFlags & 0xeL) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.checkBox, checkBoxCheckedValue);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any remaining bit, including the initial all-ones value, means a rebind is still
            // due.
            if (mDirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Overwrites rather than ORs. Because 0x8 is in every mask tested in executeBindings,
            // the next pass refreshes every view.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId != 0) {
            if (localFieldId != 1) {
                return false;
            }
            return onCheckedChange((ObservableField) object, fieldId);
        }
        return onImageChange((ObservableField) object, fieldId);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet;
        // Accepts only the id that setViewModel also announces. The argument is cast, so an object
        // of another type throws ClassCastException.
        if (338 == variableId) {
            setViewModel((ClapFaceImageDialog) variable);
            variableSet = true;
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    private ClapFaceBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 3 becomes firstImage, slot 1 secondImage, slot 2 checkBox and slot 4 the id-mapped
        // view. The 2 is the number of observable registration slots.
        super(bindingComponent, root, 2, (ImageView) bindings[3], (ImageView) bindings[1], (CheckBox) bindings[2],
                (ConstraintLayout) bindings[4]);
        // Clears the view tags now that the views have been looked up.
        firstImage.setTag(null);
        secondImage.setTag(null);
        rootLayout2 = (ConstraintLayout) bindings[0];
        rootLayout2.setTag(null);
        checkBox.setTag(null);
        setRootTag(root);
        // Marks everything dirty and requests the first full binding pass.
        invalidateAll();
    }
}

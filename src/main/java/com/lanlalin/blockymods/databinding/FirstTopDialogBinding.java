/*
 * Binds a dialog layout of two data recycler views and two text views to a
 * FirstTopDialogViewModel. A change reaches the binding through setViewModel or through the view
 * model's observed title field. Either way it sets a bit in mDirtyFlags and requests a rebind.
 * executeBindings later takes and clears those bits and refreshes only the views the set bits
 * cover. The title field is the only observable registered, so the lists and commands are read
 * again only when the view model is replaced or everything is invalidated. Both lists receive the
 * same topViewModel and differ only in the LayoutManagers.grid argument.
 */
package com.lanlalin.blockymods.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.lanlalin.blockymods.view.dialog.firsttop.FirstTopDialogViewModel;
import com.lanlalin.blockymods.view.fragment.tribetask.TribeTaskItemBinding;
import com.lanlalin.common.binding.adapter.DataRecyclerViewBindingAdapters;
import com.lanlalin.common.binding.adapter.ViewBindingAdapters;
import com.lanlalin.common.command.ReplyCommand;
import com.lanlalin.common.widget.rv.datarv.DataRecyclerView;
import com.lanlalin.common.widget.rv.datarv.LayoutManagers;

public class FirstTopDialogBinding extends AbstractFirstTopDialogBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final TextView confirmText;
    @NonNull
    private final DataRecyclerView topRecyclerView;
    @NonNull
    private final DataRecyclerView bottomRecyclerView;
    @NonNull
    private final TextView titleText;

    /**
     * Bits: 0x1 means the title field changed, 0x2 means the view model was replaced, and 0x4
     * means a full rebind. The field starts with every bit set, and the constructor's
     * invalidateAll narrows it to 0x4, which still matches every mask tested in executeBindings.
     */
    private long mDirtyFlags = -1L;

    public FirstTopDialogBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings gathers the layout's five tagged views into the array that the private
        // constructor indexes. There are no included layouts and no id-only views here, so every
        // slot comes from a binding tag.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, includedLayouts, sViewsWithIds));
    }

    private FirstTopDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observable slot, which executeBindings uses for the title field via
        // updateRegistration(0, ...).
        super(bindingComponent, root, 1
                , (RelativeLayout) bindings[0]
        );
        this.topRecyclerView = (DataRecyclerView) bindings[1];
        // Each view's binding tag is cleared once the view has been picked out of the array, so
        // the tag is free for other use.
        this.topRecyclerView.setTag(null);
        this.bottomRecyclerView = (DataRecyclerView) bindings[2];
        this.bottomRecyclerView.setTag(null);
        this.confirmText = (TextView) bindings[3];
        this.confirmText.setTag(null);
        this.titleText = (TextView) bindings[4];
        this.titleText.setTag(null);
        this.contentLayout.setTag(null);
        setRootTag(root);
        // Schedules a first full pass so every view is bound once; until a view model is set, that
        // pass hands null values to the text and the adapters.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning instead of OR-ing is enough because 0x4 alone passes every mask in
            // executeBindings.
            mDirtyFlags = 0x4L;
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
        // Only this one variable id is mapped to a setter; any other id returns false, telling the
        // caller this layout does not declare it.
        if (51 == variableId) {
            this.setViewModel((FirstTopDialogViewModel) variable);
            return true;
        }
        return false;
    }

    /**
     * The view model is stored without being registered as an observable, so only a new call here,
     * not changes inside the object, marks bit 0x2.
     */
    public void setViewModel(@Nullable FirstTopDialogViewModel ViewModel) {
        this.firstTopViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(51);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0: {
                // Local slot 0 holds only the title ObservableField registered in executeBindings,
                // which is why this cast holds.
                return onTitleFieldChange((ObservableField<String>) object, fieldId);
            }
        }
        return false;
    }

    private boolean onTitleFieldChange(ObservableField<String> TitleField, int fieldId) {
        switch (fieldId) {
            // Field id 0 is the whole-object notification an ObservableField sends when its value
            // is set. Returning true tells the base class that a rebind is needed.
            case 0: {
                synchronized (this) {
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
        synchronized (this) {
            // The flags are copied and cleared under the lock, so a change that arrives while
            // binding runs sets fresh bits for another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String titleFieldGet = null;
        ReplyCommand titleCommand = null;
        TribeTaskItemBinding topViewModel = null;
        ReplyCommand confirmCommand = null;
        FirstTopDialogViewModel firstTopViewModel = this.firstTopViewModel;
        ObservableField<String> titleField = null;

        if ((dirtyFlags & 0x7L) != 0) {

            if (firstTopViewModel != null) {
                // read firstTopViewModel.title
                titleField = firstTopViewModel.title;
            }
            // Registering on every pass moves the listener to the current view model's title
            // field; a null field leaves slot 0 observing nothing.
            updateRegistration(0, titleField);

            if (titleField != null) {
                // read firstTopViewModel.title.get()
                titleFieldGet = titleField.get();
            }
        }
        // Example: a title change alone gives flags 0x1. Because 0x1 & 0x7 is non-zero the title
        // is re-read and set, while 0x1 & 0x6 is zero, so the lists and click commands are left as
        // they are.
        if ((dirtyFlags & 0x6L) != 0) {

                if (firstTopViewModel != null) {
                    // read firstTopViewModel.topViewModel
                    topViewModel = firstTopViewModel.topViewModel;
                    // read firstTopViewModel.titleCommand
                    titleCommand = firstTopViewModel.titleCommand;
                    // read firstTopViewModel.confirmCommand
                    confirmCommand = firstTopViewModel.confirmCommand;
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // With a null view model, topViewModel and both commands are still null here, so the
            // lists and click handlers are handed nulls.
            DataRecyclerViewBindingAdapters.setDataRecyclerView(this.topRecyclerView, topViewModel, null, LayoutManagers.grid(3), false, null, null, null, false);
            DataRecyclerViewBindingAdapters.setDataRecyclerView(this.bottomRecyclerView, topViewModel, null, LayoutManagers.grid(2), false, null, null, null, false);
            ViewBindingAdapters.clickCommand(this.confirmText, confirmCommand, false, 0);
            ViewBindingAdapters.clickCommand(this.titleText, titleCommand, false, 0);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            TextViewBindingAdapter.setText(this.titleText, titleFieldGet);
        }
    }
}

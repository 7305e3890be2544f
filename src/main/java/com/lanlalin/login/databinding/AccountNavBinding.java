/*
 * Binds an AccountNavVM to a navigation bar layout: the back image gets the view model's back
 * command as its click handler, and the text view shows the view model's observable page title.
 * State is kept in a bit set of dirty flags guarded by this object's lock. Setters and observable
 * callbacks only set bits and request a rebind. executeBindings later takes a snapshot of the
 * bits, clears them and applies only the parts the set bits cover: 0x1 marks a title change, 0x2 a
 * new view model and 0x4 a full invalidation.
 */
package com.lanlalin.login.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanlalin.login.R;

public class AccountNavBinding extends AccountNavBaseBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;

    @Nullable
    private static final android.util.SparseIntArray viewIdMap;

    static {
        includedLayouts = null;
        // The container has no binding expression; it is listed only so mapBindings stores it at
        // index 3 of the four-slot array, after root 0, back image 1 and title text 2, for the
        // base class.
        viewIdMap = new android.util.SparseIntArray();
        viewIdMap.put(R.id.fl_container, 3);
    }
    /**
     * Starts with all bits set; the constructor's invalidateAll narrows it to 0x4, which still
     * selects every binding block in executeBindings.
     */
    private long dirtyFlags = -1L;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final TextView textView;

    public AccountNavBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, includedLayouts, viewIdMap));
    }
    private AccountNavBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable slots this binding tracks; slot 0 holds the title
        // field.
        super(bindingComponent, root, 1
                , (android.widget.FrameLayout) bindings[3]
                , (android.widget.ImageView) bindings[1]
                );
        // Clears the tags that mapBindings read to locate these views.
        this.backImage.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.textView = (TextView) bindings[2];
        this.textView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id returns false, so the caller learns that this binding has no such variable.
        if (com.lanlalin.login.LoginCodes.CODE_THIRD == variableId) {
            setViewModel((com.lanlalin.login.view.activity.common.AccountNavVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.lanlalin.login.view.activity.common.AccountNavVM viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(com.lanlalin.login.LoginCodes.CODE_THIRD);
        super.requestRebind();
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the title field registered in executeBindings; a true result tells the base
        // class that the change matters, and a rebind is scheduled.
        switch (localFieldId) {
            case 0 :
                return onVmFieldChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onVmFieldChanged(androidx.databinding.ObservableField<java.lang.String> VmField, int fieldId) {
        switch (fieldId) {
            // Only the property id CODE_ZERO sets bit 0x1; any other id is ignored and returns
            // false.
            case com.lanlalin.login.LoginCodes.CODE_ZERO: {
                synchronized(this) {
                    dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and then clearing under the lock means a change arriving during the pass sets
        // fresh bits for a later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String vmTitleToString = null;
        com.lanlalin.common.command.ReplyCommand vmBackCommand = null;
        com.lanlalin.login.view.activity.common.AccountNavVM vm = this.viewModel;
        androidx.databinding.ObservableField<java.lang.String> vmTitle = null;

        // The back command is fetched only for bits 0x6, to match the click block below. For a
        // pure title change (flags 0x1) it stays null, but that null is never applied because 0x1
        // & 0x6 is 0.
        if ((dirtyFlags & 0x7L) != 0) {

                    // read vm.backCommand
                    vmBackCommand = (((dirtyFlags & 0x6L) != 0) && vm != null) ? vm.getBackCommand() : null;

                    if (vm != null) {
                        // read vm.title
                        vmTitle = vm.getPageTitle();
                    }
                    // Re-registers slot 0 on every pass so the listener follows the current title
                    // field; with a null view model or field it is unregistered, and the text
                    // becomes null.
                    updateRegistration(0, vmTitle);


                    if (vmTitle != null) {
                        // read vm.title.get()
                        vmTitleToString = vmTitle.get();
                    }
            }
        if ((dirtyFlags & 0x6L) != 0) {

            com.lanlalin.common.binding.adapter.ViewBindingAdapters.clickCommand(this.backImage, vmBackCommand, true, 0);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Runs for any of the three bits, so the text refreshes on a title change, a new view
            // model or an invalidation.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView, vmTitleToString);
        }
    }
}

/*
 * Binds the wallow dialog's layout to a WallowDialog view model and to the authentication
 * ObservableField read from AccountCenter.newInstance(). An authentication value of 0 or null
 * shows the confirm and secondary buttons and hides the primary one, and any other value does the
 * reverse. The view model supplies the title text and the commands for the three buttons. Setters
 * and observable callbacks only set dirty bits and request a rebind; executeBindings then rereads
 * and rewrites only the groups whose mask those bits hit.
 */
package com.lanlalin.indiegame.databinding;

import androidx.databinding.ViewDataBinding;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;

import com.lanlalin.indiegame.bedwar.R;

public class DialogWallowBinding extends com.lanlalin.indiegame.databinding.SimpleDialogBaseBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views without a binding tag are found by id and placed after the tagged ones: clDialog
        // at slot 5 and view2 at slot 6 of the seven-slot array.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.clDialog, 5);
        sViewsWithIds.put(R.id.view2, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final android.widget.TextView titleText;
    @NonNull
    private final androidx.appcompat.widget.AppCompatButton secondaryButton;
    @NonNull
    private final androidx.appcompat.widget.AppCompatButton primaryButton;

    // dirty flags, see the flag mapping at the end of the class
    private long dirtyFlags = -1;

    public DialogWallowBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private DialogWallowBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The three observable slots are 0 (handled as AccountCenter), 1 for the authentication
        // field and 2 for the title field. The base class receives array entry 2 as confirmButton,
        // entry 5 as contentLayout and entry 6 as divider.
        super(bindingComponent, root, 3
            , (androidx.appcompat.widget.AppCompatButton) bindings[2], (androidx.constraintlayout.widget.ConstraintLayout) bindings[5], (android.view.View) bindings[6]);
        this.confirmButton.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleText = (android.widget.TextView) bindings[1];
        this.titleText.setTag(null);
        this.secondaryButton = (androidx.appcompat.widget.AppCompatButton) bindings[3];
        this.secondaryButton.setTag(null);
        this.primaryButton = (androidx.appcompat.widget.AppCompatButton) bindings[4];
        this.primaryButton.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is part of every mask executeBindings tests (0x12, 0x18 and 0x1c), so a
                // full invalidation rereads and rewrites every view.
                dirtyFlags = 0x10L;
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
        // Only variable id 199 is handled, the id that setViewModel reports through
        // notifyPropertyChanged; other ids return false.
        if (199 == variableId) {
            setViewModel((com.lanlalin.indiegame.view.dialog.WallowDialog) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.lanlalin.indiegame.view.dialog.WallowDialog ViewModel) {
        // The view model itself is not registered as observable; only its title field is, and
        // executeBindings registers it after reading it.
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 passes masks 0x18 and 0x1c but not 0x12. A new view model therefore rereads
            // the commands and title, while the button visibility that comes from authentication
            // stays as it is.
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(199);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field ids match the slots passed to updateRegistration, and a field id of 0
        // from an ObservableField means its value was set.
        switch (localFieldId) {
            case 0 :
                return onAccountChanged((com.lanlalin.center.entity.AccountCenter) object, fieldId);
            case 1 :
                return onAuthenticationChanged((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 2 :
                return onTitleChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onAccountChanged(com.lanlalin.center.entity.AccountCenter ViewModelAccount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onAuthenticationChanged(androidx.databinding.ObservableField<java.lang.Integer> ViewModelAccountAuthentication, int fieldId) {
        // A set() on the authentication field marks 0x2, which only mask 0x12 picks up, so just
        // the three button visibilities are recomputed.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onTitleChanged(androidx.databinding.ObservableField<java.lang.String> ViewModelTitle, int fieldId) {
        // A set() on the title field marks 0x4, which falls inside mask 0x1c, so the title text is
        // reread and written again.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy and clear under the lock, so bits set while the views are being written trigger
            // another pass instead of vanishing.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        androidx.databinding.ObservableField<java.lang.Integer> viewModelAccountAuthentication = null;
        com.lanlalin.indiegame.view.dialog.WallowDialog viewModel = this.viewModel;
        java.lang.Integer viewModelAccountAuthenticationGet = null;
        boolean viewModelAccountAuthenticationInt0 = false;
        int viewModelAccountAuthenticationInt0VisibleGone = 0;
        int viewModelAccountAuthenticationInt0GoneVisible = 0;
        androidx.databinding.ObservableField<java.lang.String> viewModelTitle = null;
        java.lang.String viewModelTitleGet = null;
        com.lanlalin.common.command.ReplyCommand viewModelConfirmCommand = null;
        com.lanlalin.common.command.ReplyCommand viewModelCancelCommand = null;

        // Mask 0x12 means the authentication bit or invalidateAll. On each such pass the value is
        // read through AccountCenter.newInstance(), not through the view model.
        if ((dirtyFlags & 0x12L) != 0) {

                // read AccountCenter.newInstance()
                com.lanlalin.center.entity.AccountCenter accountCenter = com.lanlalin.center.entity.AccountCenter.newInstance();
                // read AccountCenter.newInstance().authentication
                viewModelAccountAuthentication = accountCenter.authentication;
                // Slot 1 is registered again on every pass, so a different field returned by
                // newInstance() replaces the old listener, and a null field unregisters it.
                updateRegistration(1, viewModelAccountAuthentication);


                if (viewModelAccountAuthentication != null) {
                    // read AccountCenter.newInstance().authentication.get()
                    viewModelAccountAuthenticationGet = viewModelAccountAuthentication.get();
                }


                // read safeUnbox(AccountCenter.newInstance().authentication.get()) == 0
                viewModelAccountAuthenticationInt0 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelAccountAuthenticationGet) == 0;
            if((dirtyFlags & 0x12L) != 0) {
                if(viewModelAccountAuthenticationInt0) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            if((dirtyFlags & 0x12L) != 0) {
                if(viewModelAccountAuthenticationInt0) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }


                // read safeUnbox(AccountCenter.newInstance().authentication.get()) == 0 ? View.VISIBLE : View.GONE
                viewModelAccountAuthenticationInt0VisibleGone = (viewModelAccountAuthenticationInt0) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
                // read safeUnbox(AccountCenter.newInstance().authentication.get()) == 0 ? View.GONE : View.VISIBLE
                viewModelAccountAuthenticationInt0GoneVisible = (viewModelAccountAuthenticationInt0) ? (android.view.View.GONE) : (android.view.View.VISIBLE);
        }
        if ((dirtyFlags & 0x1cL) != 0) {


            // The commands are read only when the view model or invalidateAll is dirty (0x18),
            // because a title change alone does not affect them.
            if ((dirtyFlags & 0x18L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.confirmCommand
                        viewModelConfirmCommand = viewModel.confirmCommand;
                        // read viewModel.cancelCommand
                        viewModelCancelCommand = viewModel.cancelCommand;
                    }
            }

                if (viewModel != null) {
                    // read viewModel.title
                    viewModelTitle = viewModel.text;
                }
                updateRegistration(2, viewModelTitle);


                if (viewModelTitle != null) {
                    // read viewModel.title.get()
                    viewModelTitleGet = viewModelTitle.get();
                }
        }
        if ((dirtyFlags & 0x12L) != 0) {

            // confirmButton and secondaryButton always share one visibility, and primaryButton
            // always gets the opposite one.
            this.confirmButton.setVisibility(viewModelAccountAuthenticationInt0VisibleGone);
            this.secondaryButton.setVisibility(viewModelAccountAuthenticationInt0VisibleGone);
            this.primaryButton.setVisibility(viewModelAccountAuthenticationInt0GoneVisible);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // Each button hands its command to the app's clickCommand adapter; with a null view
            // model both commands are passed as null.
            com.lanlalin.common.binding.adapter.ViewBindingAdapters.clickCommand(this.confirmButton, viewModelCancelCommand, false);
            com.lanlalin.common.binding.adapter.ViewBindingAdapters.clickCommand(this.secondaryButton, viewModelConfirmCommand, false);
            com.lanlalin.common.binding.adapter.ViewBindingAdapters.clickCommand(this.primaryButton, viewModelCancelCommand, false);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // Mask 0x1c adds the title bit to the view-model and invalidate bits, so a title
            // change rewrites only this text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, viewModelTitleGet);
        }
    }
    /* flag mapping
        flag 0 (0x1L): AccountCenter
        flag 1 (0x2L): AccountCenter.newInstance().authentication
        flag 2 (0x4L): viewModel.title
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): invalidateAll
        flag 5 (0x20L): authentication == 0
        flag 6 (0x40L): authentication != 0
        flag 7 (0x80L): authentication == 0
        flag 8 (0x100L): authentication != 0
    flag mapping end*/
}

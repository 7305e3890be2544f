/*
 * Binds an ActivityDescriptionDialog to a dialog layout. The dialog's scrollable ObservableField
 * decides whether two images are hidden, its close command becomes the click handler of the root
 * layout, and its scroll-state command goes to the NestedScrollView. The dialog object itself is
 * not observed: setViewModel only marks it dirty. executeBindings registers the scrollable field
 * in observable slot 0 on every pass, so toggling that field re-enters through onFieldChange. Bits
 * in dirtyFlags decide which views each pass refreshes.
 */
package com.lanlalin.redeem.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lanlalin.redeem.BindingIds;
import com.lanlalin.redeem.R;

public class RedeemDialogBindingImpl extends DialogNestedScrollBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    private static final android.util.SparseIntArray viewIds = new android.util.SparseIntArray();
    /**
     * 0x1 marks a scrollable change, 0x2 a new dialog object and 0x4 a full invalidation; the mask
     * 0x7 covers all three.
     */
    private long dirtyFlags = -1L;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    static {
        viewIds.put(R.id.view_bg, 4);
        viewIds.put(R.id.tv_title_dec, 5);
        viewIds.put(R.id.tv_activity_dec, 6);
    }

    public RedeemDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
            @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, includedLayouts, viewIds));
    }

    private RedeemDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        super(bindingComponent, root, 1
                , (android.widget.ImageView) bindings[3]
                , (android.widget.ImageView) bindings[2]
                , (androidx.core.widget.NestedScrollView) bindings[1]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[5]
                , (android.view.View) bindings[4]
        );
        this.firstImage.setTag(null);
        this.secondImage.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.scrollView.setTag(null);
        setRootTag(root);

        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeDialogField((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-object notification from the scrollable field marks bit 0x1; returning true
     * lets the base class schedule a rebind.
     */
    private boolean onChangeDialogField(androidx.databinding.ObservableField<java.lang.Boolean> DialogField, int fieldId) {
        if (fieldId == BindingIds._all) {
            synchronized (this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BindingIds.viewModel == variableId) {
            setViewModel((com.lanlalin.redeem.view.dialog.ActivityDescriptionDialog) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.lanlalin.redeem.view.dialog.ActivityDescriptionDialog ViewModel) {
        // There is no updateRegistration here, so property changes inside the dialog object do not
        // trigger a rebind; only passing a dialog through this setter does.
        this.viewModel = ViewModel;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BindingIds.viewModel);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        com.lanlalin.redeem.view.dialog.ActivityDescriptionDialog viewModel = this.viewModel;
        java.lang.Boolean dialogFieldGet = null;
        boolean dialogFieldBoolean = false;
        int androidxDatabindingViewDataBindingSafeUnboxViewScrollableInt = 0;
        androidx.databinding.ObservableField<java.lang.Boolean> dialogField = null;
        com.lanlalin.common.command.ReplyCommand<java.lang.Object> scrollCommand = null;
        com.lanlalin.common.command.ReplyCommand<java.lang.Boolean> scrollStateCommand = null;

        if ((dirtyFlags & 0x7L) != 0) {


            // The commands are read again only for a new dialog (0x2) or a full invalidation
            // (0x4); a scrollable change alone (0x1) leaves them as they were.
            if ((dirtyFlags & 0x6L) != 0) {

                if (viewModel != null) {
                    // read viewModel.scrollStateCommand
                    scrollStateCommand = viewModel.getScrollStateCommand();
                    // read viewModel.closeCommand
                    scrollCommand = viewModel.getCloseCommand();
                }
            }


                if (viewModel != null) {
                    // read viewModel.scrollable
                    dialogField = viewModel.getScrollable();
                }


                // Runs on every pass so the observed field follows the current dialog; a null
                // dialog or a null scrollable removes the previous registration.
                updateRegistration(0, dialogField);


                if (dialogField != null) {
                    // read viewModel.scrollable.get()
                    dialogFieldGet = dialogField.get();
                }

                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.scrollable.get())
            dialogFieldBoolean = androidx.databinding.ViewDataBinding.safeUnbox(dialogFieldGet);
            // At this point dialogFieldBoolean is false whenever the field or its value is null,
            // so the images below default to VISIBLE.
            if((dirtyFlags & 0x7L) != 0) {
                if(dialogFieldBoolean) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


            // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.scrollable.get()) ? View.GONE : View.VISIBLE
                androidxDatabindingViewDataBindingSafeUnboxViewScrollableInt = (dialogFieldBoolean) ? (android.view.View.GONE) : (android.view.View.VISIBLE);
        }
        // Example: setting scrollable to true raises 0x1, and 0x1 & 0x7 is nonzero, so both images
        // become GONE; setting it back to false makes them VISIBLE again.
        if ((dirtyFlags & 0x7L) != 0) {

            this.firstImage.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewScrollableInt);
            this.secondImage.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewScrollableInt);
        }
        // scrollCommand holds the dialog's close command and becomes the click handler of the root
        // layout; a null dialog passes null for both commands.
        if ((dirtyFlags & 0x6L) != 0) {

            com.lanlalin.common.binding.adapter.ViewBindingAdapters.clickCommand(this.rootLayout, scrollCommand, false, 0);
            com.lanlalin.common.binding.adapter.ScrollViewBindingAdapters.isScrollChangeBottom(this.scrollView, scrollStateCommand);
        }
    }
}

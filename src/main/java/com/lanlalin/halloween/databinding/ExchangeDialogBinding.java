/*
 * Binds a confirm-dialog model to the exchange dialog's views. The title and description strings
 * fill two text views, and two click commands are attached to the divider view and the icon. Three
 * paths set bits in mDirtyFlags under a lock: setViewModel, the change callbacks from the two
 * watched observables, and invalidateAll. executeBindings later takes and clears those bits and
 * refreshes only the views whose mask matches.
 */
package com.lanlalin.halloween.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanlalin.halloween.HalloweenConstants;
import com.lanlalin.halloween.R;

@SuppressWarnings("unchecked")
public class ExchangeDialogBinding extends RuleDialogBaseBinding {

    /**
     * No included layouts, so mapBindings has none to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views that have an id but no binding expression; bg_bottom goes into slot 5 of the six-slot
     * bindings array so it can be handed to the base class.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.bg_bottom, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final android.widget.ImageView iconImage;

    /**
     * Resolves the root's views into a six-entry array, then passes it to the private constructor.
     */
    public ExchangeDialogBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ExchangeDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable fields this binding can watch: slot 0 for the title
        // and slot 1 for the description, matching onFieldChange.
        super(bindingComponent, root, 2
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (com.lanlalin.halloween.widget.CenterStrokeTextView) bindings[1]
            );
        // Clears the tags used to find each view, now that the references are held.
        this.dividerView.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.iconImage = (android.widget.ImageView) bindings[4];
        this.iconImage.setTag(null);
        this.descriptionText.setTag(null);
        this.actionText.setTag(null);
        setRootTag(root);
        // Leaves a first full bind pending, so the views are set even before a model arrives.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. The 0x8 bit alone is enough, because every mask in
                // executeBindings includes it, so a full pass rebinds all views and also sets the
                // movement method.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings still has work; the bits are cleared only there.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the view-model id is accepted; any other id changes nothing and returns false.
        if (HalloweenConstants.SECONDARY_CODE == variableId) {
            setViewModel((com.lanlalin.halloween.view.dialog.ConfirmDialog) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.lanlalin.halloween.view.dialog.ConfirmDialog ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 is in the 0xd, 0xc and 0xe masks, so the next pass rereads the title, the
            // description and both commands from the new model.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(HalloweenConstants.SECONDARY_CODE);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids follow the registration slots used in executeBindings; unknown ids report no
        // change.
        switch (localFieldId) {
            case 0 :
                return onChangeTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeSubtitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitle(androidx.databinding.ObservableField<java.lang.String> ViewModelTitle, int fieldId) {
        // Reacts only to a change of the whole field (NONE_CODE), not to a specific property id;
        // returning true reports that the binding is now dirty.
        if (fieldId != HalloweenConstants.NONE_CODE) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        return true;
    }
    private boolean onChangeSubtitle(androidx.databinding.ObservableField<java.lang.String> ViewModelDescription, int fieldId) {
        if (fieldId != HalloweenConstants.NONE_CODE) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags together under the lock, so a change made while views are
        // being set raises fresh bits for a later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelDescription = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelSubtitle = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelTitle = null;
        com.lanlalin.common.command.ReplyCommand viewModelDividerCommand = null;
        com.lanlalin.halloween.view.dialog.ConfirmDialog viewModel = mViewModel;
        com.lanlalin.common.command.ReplyCommand viewModelIconCommand = null;
        java.lang.String viewModelTitleGet = null;
        java.lang.String viewModelSubtitleGet = null;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd covers the title, model and initial bits. For example, a title change alone
            // leaves the flags at 0x1, which passes 0xd but fails 0xc and 0xe, so only actionText
            // is rewritten.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.title
                        viewModelTitle = viewModel.title;
                    }
                    // Points the slot-0 listener at the current title field, which is null when
                    // there is no model, so later title changes reach onChangeTitle.
                    updateRegistration(0, viewModelTitle);


                    if (viewModelTitle != null) {
                        // read viewModel.title.get()
                        viewModelTitleGet = viewModelTitle.get();
                    }
            }
            // The commands are plain fields, not observables, so they are reread only when the
            // model bit or the initial bit is set.
            if ((dirtyFlags & 0xcL) != 0) {
                    if (viewModel != null) {
                        // read viewModel.dividerCommand
                        viewModelDividerCommand = viewModel.dividerCommand;
                        // read viewModel.iconCommand
                        viewModelIconCommand = viewModel.iconCommand;
                    }
            }
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.description
                        viewModelSubtitle = viewModel.description;
                    }
                    // Slot 1 follows viewModel.description, which onChangeSubtitle handles.
                    updateRegistration(1, viewModelSubtitle);


                    if (viewModelSubtitle != null) {
                        // read viewModel.description.get()
                        viewModelSubtitleGet = viewModelSubtitle.get();
                    }
            }
        }
        if ((dirtyFlags & 0xcL) != 0) {

            com.lanlalin.common.binding.adapter.ViewBindingAdapters.clickCommand(this.dividerView, viewModelDividerCommand, false, 0);
            com.lanlalin.common.binding.adapter.ViewBindingAdapters.clickCommand(this.iconImage, viewModelIconCommand, false, 0);
        }
        // Runs only on the initial pass, because setViewModel and the field callbacks never set
        // 0x8.
        if ((dirtyFlags & 0x8L) != 0) {

            com.lanlalin.common.binding.adapter.TextViewBindingAdapters.setMovementMethod(this.descriptionText, true);
        }
        // A null model or null description field leaves viewModelSubtitleGet null, and that null
        // is passed to setText.
        if ((dirtyFlags & 0xeL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.descriptionText, viewModelSubtitleGet);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.actionText, viewModelTitleGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.title
        flag 1 (0x2L): viewModel.description
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}

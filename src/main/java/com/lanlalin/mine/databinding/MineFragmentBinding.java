/*
 * Binds the mine page layout to a MineViewModel, filling 13 binding slots, two of which hold
 * included layouts with bindings of their own. setViewModel and the callbacks in onFieldChange set
 * bits in mDirtyFlags and request a rebind; executeBindings then snapshots and clears the mask and
 * updates only the views whose bits are set. It hides the slot-1 image while the view model's
 * observable Boolean holds true, attaches two click commands, configures the ad banner only on
 * full invalidation, and finally runs both included bindings.
 */
package com.lanlalin.mine.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lanlalin.mine.BindingVariables;

public class MineFragmentBinding extends MineFragmentBinding2 {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Thirteen slots; inside the root at slot 0, lightbase_tool_bar and mine_tool_bar are
        // included at slots 5 and 6, which the constructor casts to ProfileHeaderBinding and
        // MineToolbarBinding.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(0, 
            new String[] {"lightbase_tool_bar", "mine_tool_bar"},
            new int[] {5, 6},
            new int[] {com.lanlalin.lightbase.lightbase.R.layout.lightbase_tool_bar, com.lanlalin.mine.R.layout.mine_tool_bar});
        // Views found by resource id rather than by binding tag get slots 7 to 12.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.lanlalin.mine.R.id.dressViewGroup, 7);
        sViewsWithIds.put(com.lanlalin.mine.R.id.toolbar_bg, 8);
        sViewsWithIds.put(com.lanlalin.mine.R.id.iv_material, 9);
        sViewsWithIds.put(com.lanlalin.mine.R.id.v_material_refer, 10);
        sViewsWithIds.put(com.lanlalin.mine.R.id.iv_role, 11);
        sViewsWithIds.put(com.lanlalin.mine.R.id.v_role_refer, 12);
    }
    /**
     * The ImageView from slot 1, whose visibility executeBindings drives from the view model's
     * Boolean field.
     */
    @NonNull
    private final android.widget.ImageView visibilityTarget;

    public MineFragmentBinding(@Nullable androidx.databinding.DataBindingComponent           bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private MineFragmentBinding(androidx.databinding.DataBindingComponent bindingComponent,             View                           root,             Object[]                       bindings) {
        // 3 observable slots: 0 and 2 for the two included bindings, 1 for the view model's
        // Boolean field, matching the cases in onFieldChange.
        super(bindingComponent, root, 3
            , (com.lanlalin.center.view.widget.AdBannerView) bindings[4]
            , (com.lanlalin.lightbase.lightbase.databinding.ProfileHeaderBinding) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.FrameLayout) bindings[7]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[11]
            , (com.lanlalin.mine.databinding.MineToolbarBinding) bindings[6]
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[2]
            , (android.view.View) bindings[10]
            , (android.view.View) bindings[3]
            , (android.view.View) bindings[12]
            );
        this.adBanner.setTag(null);
        // Makes this binding the container of the included one, so its rebind requests are
        // forwarded here.
        setContainedBinding(this.titleBar);
        this.rootLayout.setTag(null);
        this.visibilityTarget = (android.widget.ImageView) bindings[1];
        this.visibilityTarget.setTag(null);
        setContainedBinding(this.statusBinding);
        this.vShadow.setTag(null);
        this.vBottom.setTag(null);
        setRootTag(root);
        // Called last, once every field is assigned; it leaves only bit 0x10, so the first pass
        // runs every block.
        invalidateAll();
    }

    /**
     * Bit layout used throughout: 0x1 first included binding changed, 0x2 Boolean field changed,
     * 0x4 second included binding changed, 0x8 view model replaced, 0x10 everything invalid.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing is enough because 0x10 is part of every mask tested
                // in executeBindings.
                mDirtyFlags = 0x10L;
        }
        // So that executeBindingsOn at the end of the next pass redraws the included layouts fully
        // as well.
        titleBar.invalidateAll();
        statusBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        if (statusBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Only BindingVariables.viewModel is accepted; other ids return false, and a value of the
     * wrong type throws ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BindingVariables.viewModel == variableId) {
            setViewModel((com.lanlalin.mine.view.fragment.MineViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.lanlalin.mine.view.fragment.MineViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 selects the Boolean field, both click commands and the view model handed to
            // the included binding.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BindingVariables.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        titleBar.setLifecycleOwner(lifecycleOwner);
        statusBinding.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * A true result makes the library schedule a rebind; unknown slots return false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIncludedToolbar((com.lanlalin.lightbase.lightbase.databinding.ProfileHeaderBinding) object, fieldId);
            case 1 :
                return onChangeBooleanField((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeIncludedMineToolbar((com.lanlalin.mine.databinding.MineToolbarBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId BindingVariables.all sets the bit and counts as handled; any other property id
     * is ignored, and the two methods below follow the same rule.
     */
    private boolean onChangeIncludedToolbar(com.lanlalin.lightbase.lightbase.databinding.ProfileHeaderBinding IncludedToolbar, int fieldId) {
        if (fieldId == BindingVariables.all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludedMineToolbar(com.lanlalin.mine.databinding.MineToolbarBinding IncludedMineToolbar, int fieldId) {
        if (fieldId == BindingVariables.all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBooleanField(androidx.databinding.ObservableField<java.lang.Boolean> BooleanField, int fieldId) {
        if (fieldId == BindingVariables.all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copy and clear under the lock, so a change during this pass sets a fresh bit and leads
        // to another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int booleanFieldStatusVisibility = 0;
        com.lanlalin.mine.view.fragment.MineViewModel viewModel = this.viewModel;
        com.lanlalin.common.command.ReplyCommand<Object> vBottomViewClickCommand = null;
        androidx.databinding.ObservableField<java.lang.Boolean> booleanFieldPurchaseStatusValue2Field = null;
        boolean booleanFieldGet = false;
        com.lanlalin.common.command.ReplyCommand<Object> vShadowViewClickCommand = null;
        java.lang.Boolean booleanFieldGet1 = null;

        // 0x1a is 0x10, 0x8 and 0x2: full invalidation, a new view model, or a change of the
        // Boolean field.
        if ((dirtyFlags & 0x1aL) != 0) {



                if (viewModel != null) {
                    // read viewModel.purchaseStatusValue2Field
                    booleanFieldPurchaseStatusValue2Field = viewModel.getFlag();
                }
                // Moves slot 1 to the current field; a null field, including when the view model
                // is null, stops observing the previous one.
                updateRegistration(1, booleanFieldPurchaseStatusValue2Field);


                // safeUnbox below maps a null field or null value to false, so the image is
                // VISIBLE then; a field holding true gives GONE.
                if (booleanFieldPurchaseStatusValue2Field != null) {
                    // read viewModel.purchaseStatusValue2Field.get()
                    booleanFieldGet1 = booleanFieldPurchaseStatusValue2Field.get();
                }


                // read safeUnbox(viewModel.purchaseStatusValue2Field.get())
                booleanFieldGet = androidx.databinding.ViewDataBinding.safeUnbox(booleanFieldGet1);
            if((dirtyFlags & 0x1aL) != 0) {
                if(booleanFieldGet) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }


                // read safeUnbox(viewModel.purchaseStatusValue2Field.get()) ? View.GONE : View.VISIBLE
                booleanFieldStatusVisibility = ((booleanFieldGet) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // Commands are re-read only for a new view model or full invalidation.
        if ((dirtyFlags & 0x18L) != 0) {
                if (viewModel != null) {
                    // read viewModel.getShadowClickCommand()
                    vShadowViewClickCommand = viewModel.getFirstCommand();
                    // read viewModel.getBottomClickCommand()
                    vBottomViewClickCommand = viewModel.getSecondCommand();
                }
        }
        // Only bit 0x10 gates the ad banner setup, so it runs on the first pass and after
        // invalidateAll.
        if ((dirtyFlags & 0x10L) != 0) {

                com.lanlalin.center.view.widget.AdBannerView.adBannerInfo(this.adBanner, "minePageBottom");
        }
        if ((dirtyFlags & 0x18L) != 0) {

                this.titleBar.setViewModel(viewModel);
                com.lanlalin.common.binding.adapter.ViewBindingAdapters.clickCommand(this.vShadow, vShadowViewClickCommand,false, 0);
                com.lanlalin.common.binding.adapter.ViewBindingAdapters.clickCommand(this.vBottom, vBottomViewClickCommand,false, 0);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

                this.visibilityTarget.setVisibility(booleanFieldStatusVisibility);
        }
        // Runs after the setViewModel call above, so the included bindings apply the new view
        // model in this same pass.
        androidx.databinding.ViewDataBinding.executeBindingsOn(titleBar);
        androidx.databinding.ViewDataBinding.executeBindingsOn(statusBinding);
    }
    // pending binding bits; all set until the first rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

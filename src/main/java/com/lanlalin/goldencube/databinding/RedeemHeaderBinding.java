/*
 * Binds a HearViewModel to the redeem header layout: two images, a name label and an action label.
 * The model itself is the one observed object (local id 0). setViewModel and any all-fields change
 * on the model set 0b1, and invalidateAll sets 0b10. Either bit makes executeBindings re-read
 * every getter and rewrite every bound view. The name label is hidden when the name is empty.
 */
package com.lanlalin.goldencube.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lanlalin.common.binding.adapter.ImageViewBindingAdapters;
import com.lanlalin.goldencube.BindingVariables;
import com.lanlalin.goldencube.R;

public class RedeemHeaderBinding extends RedeemHearBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    /**
     * tv_activity_time and v_place_ go into slots 6 and 5 of the seven-entry array; both reach the
     * superclass, but no data is bound to either.
     */
    @Nullable
    private static final android.util.SparseIntArray viewIdMap;
    static {
        viewIdMap = new android.util.SparseIntArray();
        viewIdMap.put(R.id.v_place_, 5);
        viewIdMap.put(R.id.tv_activity_time, 6);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * Second image, held only in this class and loaded from the model's title string.
     */
    @NonNull
    private final android.widget.ImageView iconImage2;
    private long dirtyFlags = -1L;

    public RedeemHeaderBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
        @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, includedLayouts, viewIdMap));
    }

    /**
     * Any notification from the model with fieldId all marks 0b1 and requests a rebind; a
     * notification for a single property id returns false, so no view is updated for it.
     */
    private boolean onChangeViewModel(com.lanlalin.redeem.view.hear.HearViewModel ViewModel, int fieldId) {
        if (fieldId == BindingVariables.all) {
            synchronized (this) {
                dirtyFlags |= 0b1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable com.lanlalin.redeem.view.hear.HearViewModel ViewModel) {
        // Registering before storing moves the listener from the previous model to this one, so
        // the old model's notifications no longer reach onFieldChange.
        updateRegistration(0, ViewModel);
        this.viewModel = ViewModel;
        synchronized (this) {
            dirtyFlags |= 0b1L;
        }
        notifyPropertyChanged(BindingVariables.viewModel);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        com.lanlalin.redeem.view.hear.HearViewModel ViewModel = this.viewModel;
        int headerPlaceholder = 0;
        boolean titleTextHidden = false;
        java.lang.String viewModelTitleText = null;
        int titleTextVisibility = 0;
        java.lang.String viewModelActionText = null;
        java.lang.String viewModelHeaderImg = null;
        java.lang.String viewModelTitle = null;
        long dirtyFlagsAnd3 = dirtyFlags & 0b11L;
        if (dirtyFlagsAnd3 != 0) {
            // placeholder and error image of the header icon
            headerPlaceholder = R.drawable.golden_cube_ic_header;

            // Re-registers the current model on each pass; with a null model the registration is
            // cleared.
            this.updateRegistration(0, ViewModel);

            // With a null model every value keeps its default: null texts and images, and the name
            // label left VISIBLE.
            if (ViewModel != null) {
                viewModelTitle = ViewModel.getTitle();
                viewModelActionText = ViewModel.getValueText();
                viewModelHeaderImg = ViewModel.getIconUrl();
                // getName() must not return null, since isEmpty is called on it; example: name ""
                // gives titleTextHidden true and GONE, name "Gold" gives VISIBLE.
                titleTextHidden = ViewModel.getName().isEmpty();
                viewModelTitleText = ViewModel.getName();
            }

            if (dirtyFlagsAnd3 != 0) {
                dirtyFlags |= titleTextHidden ? 0b1000L : 0b100L;
            }
            titleTextVisibility = titleTextHidden ? android.view.View.GONE : android.view.View.VISIBLE;
        }
        if ((dirtyFlags & 0b11L) != 0) {
            // iconImage2 gets 0 for both drawable arguments, unlike the header icon.
            ImageViewBindingAdapters.loadImage(this.iconImage, 0, viewModelHeaderImg, headerPlaceholder, headerPlaceholder, false, false, false, false, 0, false, null);
            ImageViewBindingAdapters.loadImage(this.iconImage2, 0, viewModelTitle, 0, 0, false, false, false, false, 0, false, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, viewModelTitleText);
            this.titleText.setVisibility(titleTextVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.actionText, viewModelActionText);
        }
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
            // 0b10 passes the 0b11 mask, so the next pass rewrites every bound view even when no
            // model is set.
            dirtyFlags = 0b10L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local id 0, the model, is registered; other ids return false.
        switch (localFieldId) {
            case 0:
                return onChangeViewModel((com.lanlalin.redeem.view.hear.HearViewModel) object, fieldId);
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BindingVariables.viewModel == variableId) {
            setViewModel((com.lanlalin.redeem.view.hear.HearViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    private RedeemHeaderBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field for the model; slots 1 to 4 are bound views, 5 and 6 come from
        // viewIdMap, and slot 2, iconImage2, is kept here instead of in the superclass.
        super(bindingComponent, root, 1
                , (android.widget.ImageView) bindings[1]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[4]
                , (android.view.View) bindings[5]
        );
        this.iconImage.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.iconImage2 = (android.widget.ImageView) bindings[2];
        this.iconImage2.setTag(null);
        this.titleText.setTag(null);
        this.actionText.setTag(null);
        setRootTag(root);
        // Sets 0b10 and requests the first rebind, replacing the initial -1L.
        invalidateAll();
    }
}

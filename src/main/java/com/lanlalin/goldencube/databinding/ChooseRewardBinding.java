/*
 * Binds a ChooseRewardViewModel to the choose-reward dialog layout. setViewModel, or a change in
 * one of three observed string fields, sets a bit in dirtyFlags and requests a rebind.
 * executeBindings later reads those bits and refreshes only the views tied to them. Bits 0b1, 0b10
 * and 0b100 follow the confirm text, title and subtitle fields, 0b1000 a new view model and
 * 0b10000 invalidateAll. The private constructor takes the view array from mapBindings, hands the
 * views to the superclass and calls invalidateAll, so the first pass binds everything.
 */
package com.lanlalin.goldencube.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lanlalin.goldencube.BindingVariables;
import com.lanlalin.goldencube.R;

public class ChooseRewardBinding extends ChooseRewardDialogBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    /**
     * Views located by their ids, mapped to their slot in the 11-entry array that mapBindings
     * fills; slots 7 to 10 go to the superclass but no data is bound to them.
     */
    @Nullable
    private static final android.util.SparseIntArray viewIdMap;
    static {
        viewIdMap = new android.util.SparseIntArray();
        viewIdMap.put(R.id.v_base, 7);
        viewIdMap.put(R.id.v_bg, 8);
        viewIdMap.put(R.id.v_line, 9);
        viewIdMap.put(R.id.v_desc, 10);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * Pending-change bits, guarded by synchronized(this); -1L marks every bit, though the
     * constructor's invalidateAll replaces it with 0b10000.
     */
    private long dirtyFlags = -1L;

    public ChooseRewardBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
        @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, includedLayouts, viewIdMap));
    }

    /**
     * Called for the registered title field (local id 1); only fieldId all marks 0b10 and returns
     * true, which makes the framework request a rebind, while any other id returns false and
     * changes nothing.
     */
    private boolean onChangeViewModelTitle(androidx.databinding.ObservableField<java.lang.String> ViewModelTitle, int fieldId) {
        if (fieldId == BindingVariables.all) {
            synchronized (this) {
                dirtyFlags |= 0b10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern for the subtitle field, local id 2, setting 0b100.
     */
    private boolean onChangeViewModelSubtitle(androidx.databinding.ObservableField<java.lang.String> ViewModelSubtitle, int fieldId) {
        if (fieldId == BindingVariables.all) {
            synchronized (this) {
                dirtyFlags |= 0b100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern for the confirm-text field, local id 0, setting 0b1.
     */
    private boolean onChangeViewModelConfirmText(androidx.databinding.ObservableField<java.lang.String> ViewModelConfirmText, int fieldId) {
        if (fieldId == BindingVariables.all) {
            synchronized (this) {
                dirtyFlags |= 0b1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable com.lanlalin.goldencube.dialog.choosereward.ChooseRewardViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            dirtyFlags |= 0b1000L;
        }
        notifyPropertyChanged(BindingVariables.chooseRewardViewModel);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Copies and clears the bits under the lock, so a change arriving while views are updated
        // sets fresh bits for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        com.lanlalin.goldencube.dialog.choosereward.ChooseRewardViewModel ViewModel = this.viewModel;
        com.lanlalin.common.command.ReplyCommand<Object> viewModelEmptyViewCommand = null;
        java.lang.String ViewModelSubtitleGet = null;
        java.lang.String ViewModelTitleGet = null;
        com.lanlalin.goldencube.dialog.choosereward.RewardItemBinder viewModelItemBinder = null;
        androidx.databinding.ObservableField<java.lang.String> ViewModelSubtitle = null;
        androidx.databinding.ObservableField<java.lang.String> ViewModelConfirmText = null;
        androidx.databinding.ObservableField<java.lang.String> ViewModelTitle = null;
        java.lang.String ViewModelConfirmTextGet = null;
        com.lanlalin.common.command.ReplyCommand<Object> viewModelIconCommand = null;
        com.lanlalin.goldencube.dialog.choosereward.RewardItemList viewModelRewardList = null;
        // Example: only the title field changed, so dirtyFlags is 0b10; 0b10 & 0b11000 is 0, so
        // commands and list are skipped, while 0b10 & 0b11010 is non-zero, so only the title is
        // re-read and set.
        long dirtyFlagsAnd31 = dirtyFlags & 0b11111L;
        if (dirtyFlagsAnd31 != 0) {
            // Commands, item binder and reward list come from plain getters that are not observed,
            // so they are refreshed only for a new model or invalidateAll.
            if ((dirtyFlags & 0b11000L) != 0 && ViewModel != null) {
                viewModelEmptyViewCommand = ViewModel.getOnEmptyViewClickCommand();
                viewModelItemBinder = ViewModel.getItemBinder();
                viewModelRewardList = ViewModel.getRewardList();
                viewModelIconCommand = ViewModel.getOnIconClickCommand();
            }

            if ((dirtyFlags & 0b11001L) != 0) {
                if (ViewModel != null) {
                    ViewModelConfirmText = ViewModel.getConfirmText();
                }
                // Moves the local id 0 listener to the current confirm-text field; with a null
                // model null is registered and the text is set to null.
                this.updateRegistration(0, ViewModelConfirmText);
                if (ViewModelConfirmText != null) {
                    ViewModelConfirmTextGet = ViewModelConfirmText.get();
                }
            }

            if ((dirtyFlags & 0b11010L) != 0) {
                if (ViewModel != null) {
                    ViewModelTitle = ViewModel.getTitle();
                }
                this.updateRegistration(1, ViewModelTitle);
                if (ViewModelTitle != null) {
                    ViewModelTitleGet = ViewModelTitle.get();
                }
            }

            if ((dirtyFlags & 0b11100L) != 0) {
                if (ViewModel != null) {
                    ViewModelSubtitle = ViewModel.getSubtitle();
                }
                this.updateRegistration(2, ViewModelSubtitle);
                if (ViewModelSubtitle != null) {
                    ViewModelSubtitleGet = ViewModelSubtitle.get();
                }
            }
        }
        // Each view is written under the same mask as the read that fetched its value, so a view
        // is set only when its value was read in this pass.
        if ((dirtyFlags & 0b11000L) != 0) {
            com.lanlalin.common.binding.adapter.ViewBindingAdapters.clickCommand(this.emptyView, viewModelEmptyViewCommand, false, 0);
            com.lanlalin.common.binding.adapter.ViewBindingAdapters.clickCommand(this.iconImage, viewModelIconCommand, false, 0);
            com.lanlalin.common.binding.adapter.DataRecyclerViewBindingAdapters.setDataRecyclerView(this.rewardList, viewModelRewardList, viewModelItemBinder, com.lanlalin.common.widget.rv.datarv.LayoutManagers.grid(4), false, null, null, null, false);
        }
        if ((dirtyFlags & 0b11010L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, ViewModelTitleGet);
        }
        if ((dirtyFlags & 0b11100L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleText, ViewModelSubtitleGet);
        }
        if ((dirtyFlags & 0b11001L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.confirmText, ViewModelConfirmTextGet);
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
            // 0b10000 is part of every mask in executeBindings, so the next pass re-reads and
            // re-sets every bound view.
            dirtyFlags = 0b10000L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The cases match the updateRegistration ids: 0 confirm text, 1 title, 2 subtitle; any
        // other id returns false.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelConfirmText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1:
                return onChangeViewModelTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2:
                return onChangeViewModelSubtitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Any id other than chooseRewardViewModel returns false and leaves the model unchanged.
        if (BindingVariables.chooseRewardViewModel == variableId) {
            setViewModel((com.lanlalin.goldencube.dialog.choosereward.ChooseRewardViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    private ChooseRewardBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 3 covers the three observed text fields; slot 0 is the root, slots 1
        // to 6 are the bound views and 7 to 10 come from viewIdMap.
        super(bindingComponent, root, 3
                , (android.view.View) bindings[5]
                , (android.widget.ImageView) bindings[6]
                , (com.lanlalin.common.widget.rv.datarv.DataRecyclerView) bindings[2]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[1]
                , (android.view.View) bindings[7]
                , (android.view.View) bindings[8]
                , (android.view.View) bindings[10]
                , (android.view.View) bindings[9]
        );
        // Clears the tags mapBindings used to find each bound view.
        this.emptyView.setTag(null);
        this.iconImage.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.rewardList.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.confirmText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}

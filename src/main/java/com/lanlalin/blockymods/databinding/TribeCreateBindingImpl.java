/*
 * Binds a tribe-creation form to a TribeCreateViewModel. A LabelsView gets the view model's labels
 * adapter and add-label listener, three clickable areas and a submit button fire its reply
 * commands, and two TextViews show the introduction and the tribe name. The view model is observed
 * as local field 1, its introduction field as local field 0 and its tribe name as local field 2,
 * with dirty bits 0x1, 0x2 and 0x4 set through onFieldChange. executeBindings copies and clears
 * those bits, then uses the masks 0xb, 0xa and 0xe to refresh only the views that depend on them.
 * The introduction text also decides whether its TextView is shown at all.
 */
package com.lanlalin.blockymods.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.lanlalin.blockymods.R;

public class TribeCreateBindingImpl extends TribeCreateBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Views that have an id but no binding expression are listed here with their slot in the
        // bindings array, so mapBindings can place them by id. Their slots 8 to 23 follow the
        // eight tagged views at 0 to 7.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_pic, 8);
        sViewsWithIds.put(R.id.cv_pic, 9);
        sViewsWithIds.put(R.id.iv_pic, 10);
        sViewsWithIds.put(R.id.iv_pic_arrow, 11);
        sViewsWithIds.put(R.id.v1, 12);
        sViewsWithIds.put(R.id.tv_name_left, 13);
        sViewsWithIds.put(R.id.iv_name_arrow, 14);
        sViewsWithIds.put(R.id.v2, 15);
        sViewsWithIds.put(R.id.tv_label, 16);
        sViewsWithIds.put(R.id.v3, 17);
        sViewsWithIds.put(R.id.tv_introduction_left, 18);
        sViewsWithIds.put(R.id.iv_introduction_arrow, 19);
        sViewsWithIds.put(R.id.sv_introduction, 20);
        sViewsWithIds.put(R.id.v4, 21);
        sViewsWithIds.put(R.id.gl_begin, 22);
        sViewsWithIds.put(R.id.gl_end, 23);
    }

    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final android.view.View picLayout;
    @NonNull
    private final android.view.View nameLayout;
    @NonNull
    private final android.view.View introLayout;
    @NonNull
    private final android.widget.Button submitButton;

    public TribeCreateBindingImpl(@Nullable DataBindingComponent component, @NonNull View root) {
        // The 24 slots are the eight bound views at 0 to 7 plus the sixteen id-only views listed
        // above.
        this(component, root, androidx.databinding.ViewDataBinding.mapBindings(component, root, 24,
                sIncludes, sViewsWithIds));
    }

    private TribeCreateBindingImpl(DataBindingComponent component, View root, Object[] bindings) {
         // The 3 is the number of observable slots. The superclass receives the card, guidelines,
         // image views, labels view, scroll view, text views and dividers from the same array and
         // keeps them in its fields.
         super(component, root, 3
                , (com.google.android.material.card.MaterialCardView) bindings[9]
                , (androidx.constraintlayout.widget.Guideline) bindings[22]
                , (androidx.constraintlayout.widget.Guideline) bindings[23]
                , (android.widget.ImageView) bindings[19]
                , (android.widget.ImageView) bindings[14]
                , (android.widget.ImageView) bindings[10]
                , (android.widget.ImageView) bindings[11]
                , (com.lanlalin.center.view.widget.LabelsView) bindings[2]
                , (androidx.core.widget.NestedScrollView) bindings[20]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[18]
                , (android.widget.TextView) bindings[16]
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[13]
                , (android.widget.TextView) bindings[8]
                , (android.view.View) bindings[12]
                , (android.view.View) bindings[15]
                , (android.view.View) bindings[17]
                , (android.view.View) bindings[21]
                );
        this.labelsView.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.picLayout = (android.view.View) bindings[4];
        this.picLayout.setTag(null);
        this.nameLayout = (android.view.View) bindings[5];
        this.nameLayout.setTag(null);
        this.introLayout = (android.view.View) bindings[6];
        this.introLayout.setTag(null);
        this.submitButton = (android.widget.Button) bindings[7];
        this.submitButton.setTag(null);
            this.nameText.setTag(null);
            this.countText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The 0x8 bit stands for everything. It is part of each of the masks 0xb, 0xa and
                // 0xe, so the first pass sets every bound view.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 165 is accepted and cast without a check; any other id returns false.
        if (165 == variableId) {
            setTribeCreateViewModel((com.lanlalin.blockymods.view.fragment.tribecreate.TribeCreateViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTribeCreateViewModel(@Nullable com.lanlalin.blockymods.view.fragment.tribecreate.TribeCreateViewModel TribeCreateViewModel) {
        // Slot 1 follows the new view model, and bit 0x2 makes the next pass re-read everything
        // taken from it.
        updateRegistration(1, TribeCreateViewModel);
        this.mTribeCreateViewModel = TribeCreateViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(165);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots 0 to 2 each have one handler, and each handler sets its bit only for fieldId 0;
        // other property ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeLabelText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModel((com.lanlalin.blockymods.view.fragment.tribecreate.TribeCreateViewModel) object, fieldId);
            case 2 :
                return onChangeIntroText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Handles slot 0, which executeBindings registers on the view model's introduction field.
     */
    private boolean onChangeLabelText(androidx.databinding.ObservableField<java.lang.String> LabelText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(com.lanlalin.blockymods.view.fragment.tribecreate.TribeCreateViewModel TribeCreateViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Handles slot 2, which executeBindings registers on the view model's tribeName field.
     */
    private boolean onChangeIntroText(androidx.databinding.ObservableField<java.lang.String> IntroText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and zeroing under the lock means a change that arrives mid-pass sets fresh bits
        // for the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String tribeCreateViewModelIntroTextGet = null;
        androidx.databinding.ObservableField<java.lang.String> tribeCreateViewModelIntroText = null;
        com.lanlalin.common.command.ReplyCommand tribeCreateViewModelEditNameCommand = null;
        com.lanlalin.center.view.widget.LabelsView.OnAddClickListener tribeCreateViewModelAddLabelListener = null;
        com.lanlalin.blockymods.adapter.TribeCreateLabelsAdapter tribeCreateViewModelLabelsAdapter = null;
        com.lanlalin.blockymods.view.fragment.tribecreate.TribeCreateViewModel tribeCreateViewModel = mTribeCreateViewModel;
        int IntroTextTextIntroTextVISIBLEJavaLangString0InVISIBLE = 0;
        boolean introductionEmpty = false;
        com.lanlalin.common.command.ReplyCommand tribeCreateViewModelCancelCommand = null;
        com.lanlalin.common.command.ReplyCommand tribeCreateViewModelSubmitCommand = null;
        com.lanlalin.common.command.ReplyCommand tribeCreateViewModelEditIntroCommand = null;
        androidx.databinding.ObservableField<java.lang.String> tribeCreateViewModelTribeName = null;
        java.lang.String tribeCreateViewModelTribeNameGet = null;

        // The mask 0xf covers the introduction, view-model, tribe-name and everything bits.
        if ((dirtyFlags & 0xfL) != 0) {


            // The mask 0xb combines the introduction bit 0x1, the view-model bit 0x2 and the
            // everything bit 0x8.
            if ((dirtyFlags & 0xbL) != 0) {

                    if (tribeCreateViewModel != null) {
                        // read tribeCreateViewModel.introduction
                        tribeCreateViewModelIntroText = tribeCreateViewModel.introduction;
                    }
                    // Points slot 0 at the introduction field of the current view model, or clears
                    // it when there is none.
                    updateRegistration(0, tribeCreateViewModelIntroText);


                    if (tribeCreateViewModelIntroText != null) {
                        // read tribeCreateViewModel.introduction.get()
                        tribeCreateViewModelIntroTextGet = tribeCreateViewModelIntroText.get();
                    }


                    // read tribeCreateViewModel.introduction.get() is null or empty
                    introductionEmpty = tribeCreateViewModelIntroTextGet == null || tribeCreateViewModelIntroTextGet.length() == 0;
                // The bits 0x20 and 0x10 record which branch of the visibility choice was taken;
                // they are set only in this local copy, not in mDirtyFlags.
                if((dirtyFlags & 0xbL) != 0) {
                    if(introductionEmpty) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }


                    // read introduction empty ? View.GONE : View.VISIBLE
                    IntroTextTextIntroTextVISIBLEJavaLangString0InVISIBLE = ((introductionEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            // The mask 0xa is the view-model bit plus the everything bit. The listener, adapter
            // and four commands are re-read only when the view model is replaced or everything is
            // dirty, so a text change alone leaves them as they are.
            if ((dirtyFlags & 0xaL) != 0) {

                    if (tribeCreateViewModel != null) {
                        // read tribeCreateViewModel.addLabelListener
                        tribeCreateViewModelAddLabelListener = tribeCreateViewModel.addLabelListener;
                        // read tribeCreateViewModel.cancelCommand
                        tribeCreateViewModelCancelCommand = tribeCreateViewModel.cancelCommand;
                        // read tribeCreateViewModel.editIntroCommand
                        tribeCreateViewModelEditIntroCommand = tribeCreateViewModel.editIntroCommand;
                        // read tribeCreateViewModel.submitCommand
                        tribeCreateViewModelSubmitCommand = tribeCreateViewModel.submitCommand;
                        // read tribeCreateViewModel.editNameCommand
                        tribeCreateViewModelEditNameCommand = tribeCreateViewModel.editNameCommand;
                        // read tribeCreateViewModel.labelsAdapter
                        tribeCreateViewModelLabelsAdapter = tribeCreateViewModel.labelsAdapter;
                    }
            }
            // The mask 0xe combines the view-model bit 0x2, the tribe-name bit 0x4 and the
            // everything bit 0x8.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (tribeCreateViewModel != null) {
                        // read tribeCreateViewModel.tribeName
                        tribeCreateViewModelTribeName = tribeCreateViewModel.tribeName;
                    }
                    // Points slot 2 at the current tribeName field, or clears it when there is no
                    // view model.
                    updateRegistration(2, tribeCreateViewModelTribeName);


                    if (tribeCreateViewModelTribeName != null) {
                        // read tribeCreateViewModel.tribeName.get()
                        tribeCreateViewModelTribeNameGet = tribeCreateViewModelTribeName.get();
                    }
            }
        }
        if ((dirtyFlags & 0xaL) != 0) {
            // The drawable and the two 5 values are passed to setAdapter as they stand. With no
            // view model, the adapter and listener are null.
            com.lanlalin.blockymods.binding.adapter.LabelsViewBindingAdapter.setAdapter(this.labelsView, tribeCreateViewModelLabelsAdapter, tribeCreateViewModelAddLabelListener, R.drawable.app_tribe_label_add_shape, 5, 5);
            com.lanlalin.common.binding.adapter.ViewBindingAdapters.clickCommand(this.picLayout, tribeCreateViewModelCancelCommand, false, 0);
            com.lanlalin.common.binding.adapter.ViewBindingAdapters.clickCommand(this.nameLayout, tribeCreateViewModelEditNameCommand, false, 0);
            com.lanlalin.common.binding.adapter.ViewBindingAdapters.clickCommand(this.introLayout, tribeCreateViewModelEditIntroCommand, false, 0);
            com.lanlalin.common.binding.adapter.ViewBindingAdapters.clickCommand(this.submitButton, tribeCreateViewModelSubmitCommand, false, 0);
        }
        // Example: when only the introduction changes, onChangeLabelText sets 0x1. Since 0x1 & 0xb
        // is nonzero, the text and visibility here are refreshed, while 0x1 & 0xa and 0x1 & 0xe
        // are both zero, so the labels, click commands and the other text stay as they were.
        if ((dirtyFlags & 0xbL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, tribeCreateViewModelIntroTextGet);
            // Uses the GONE or VISIBLE value chosen above from the same introduction text.
            this.nameText.setVisibility(IntroTextTextIntroTextVISIBLEJavaLangString0InVISIBLE);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // Shows the tribe name value, which is null when the view model or its field is null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.countText, tribeCreateViewModelTribeNameGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): tribeCreateViewModel.introduction
        flag 1 (0x2L): tribeCreateViewModel
        flag 2 (0x4L): tribeCreateViewModel.tribeName
        flag 3 (0x8L): null
        flag 4 (0x10L): introduction not empty ? View.VISIBLE
        flag 5 (0x20L): introduction empty ? View.GONE
    flag mapping end*/
}

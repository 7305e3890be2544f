/*
 * Binds a VipEffectViewModel to the VIP effect layout through a mask of dirty bits. Setting the
 * view model, or a change in one of its three observable fields or its MutableLiveData, raises a
 * bit and requests a rebind. executeBindings takes and clears the mask under the lock and re-reads
 * only the members whose bits are set. It then applies check states, radio texts, visibility and
 * the checked-change listener, in that order. The constructor ends with invalidateAll, so the
 * first pass fills every view.
 */
package com.lanlalin.newvip.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanlalin.newvip.BR;
import com.lanlalin.newvip.R;

public class VipEffectBinding extends VipEffectBaseBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Only slot 5 of the six-entry view array, the ViewPager2, is located by id; nothing in
     * executeBindings writes to it.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.vp2_list, 5);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout layoutRoot;

    public VipEffectBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private VipEffectBinding(DataBindingComponent bindingComponent, View root, Object[] bindingComponents) {
        // Declares four observable slots, 0 to 3, matching onFieldChange; slots 3 and 4 are the
        // radio buttons, 2 the group, 1 the separator and 5 the view pager.
        super(bindingComponent, root, 4
            , (androidx.appcompat.widget.AppCompatRadioButton) bindingComponents[3]
            , (androidx.appcompat.widget.AppCompatRadioButton) bindingComponents[4]
            , (android.widget.RadioGroup) bindingComponents[2]
            , (android.view.View) bindingComponents[1]
            , (androidx.viewpager2.widget.ViewPager2) bindingComponents[5]
            );
        this.radioOne.setTag(null);
        this.radioTwo.setTag(null);
        // Slot 0, the root constraint layout, is kept privately; each mapped view's tag is
        // cleared.
        this.layoutRoot = (androidx.constraintlayout.widget.ConstraintLayout) bindingComponents[0];
        this.layoutRoot.setTag(null);
        this.radioGroup.setTag(null);
        this.separatorView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Bit 0x20 is part of every mask in executeBindings, so the next pass rebinds every view.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x20L;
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

    /**
     * Matches BR.item, the same id setViewModel notifies, so setting the view model by id needs
     * BR.item; any other id returns false.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.item == variableId) {
            setViewModel((com.lanlalin.newvip.view.fragment.effect.VipEffectViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Marks bit 0x10 after storing the model. With a null model, the next pass unchecks both
     * buttons, gives them null text, and hides the group and separator.
     */
    @Override
    public void setViewModel(@Nullable com.lanlalin.newvip.view.fragment.effect.VipEffectViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    /**
     * Slot 1 holds a MutableLiveData registered with updateLiveDataRegistration, and the other
     * slots hold ObservableFields; an unknown slot reports no change.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onTextOneChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onSelectedIdChanged((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 2 :
                return onVisibleChanged((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onTitleChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Only BR._all counts as a change; it marks bit 0x1 and returns true to schedule a rebind. The
     * next three handlers use bits 0x2, 0x4 and 0x8.
     */
    private boolean onTextOneChanged(androidx.databinding.ObservableField<java.lang.String> ViewModelTextOne, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onSelectedIdChanged(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelSelectedId, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onVisibleChanged(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onTitleChanged(androidx.databinding.ObservableField<java.lang.String> ViewModelTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copy and reset under the lock so bits raised while views are being updated survive for
        // the next pass.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String viewModelTextOneGet = null;
        java.lang.String viewModelTitleGet = null;
        com.lanlalin.common.command.ReplyCommand viewModelCheckedCommand = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelSelectedId = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelTextOne = null;
        com.lanlalin.newvip.view.fragment.effect.VipEffectViewModel viewModel = this.viewModel;
        int viewModelVisible = 0;
        boolean viewModelSelectedIdBtn1 = false;
        boolean viewModelSelectedIdBtn2 = false;
        androidx.databinding.ObservableField<java.lang.String> viewModelTitle = null;
        int viewModelSelectedIdViewDataBindingSafeUnbox = 0;
        java.lang.Integer viewModelSelectedIdGetValue = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelVisible1 = null;
        java.lang.Boolean viewModelVisibleGet = null;

        // Inner masks pair one field bit with 0x10 (view model) and 0x20 (invalidate): 0x31 hint
        // text, 0x32 checked tab id, 0x34 enabled state, 0x38 title text, and 0x30 the command
        // alone. A change in getEnabledState's field sets 0x4; only 0x34 then gives non-zero, so
        // only visibility is recomputed.
        if ((dirtyFlags & 0x3fL) != 0) {


            if ((dirtyFlags & 0x31L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.textOne
                        viewModelTextOne = viewModel.getHintText();
                    }
                    updateRegistration(0, viewModelTextOne);


                    if (viewModelTextOne != null) {
                        // read viewModel.textOne.get()
                        viewModelTextOneGet = viewModelTextOne.get();
                    }
            }
            if ((dirtyFlags & 0x32L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.selectedId
                        viewModelSelectedId = viewModel.getCheckedTabId();
                    }
                    // The LiveData slot is registered with its own call; with no view model, slot
                    // 1 watches nothing.
                    updateLiveDataRegistration(1, viewModelSelectedId);


                    if (viewModelSelectedId != null) {
                        // read viewModel.selectedId.getValue()
                        viewModelSelectedIdGetValue = viewModelSelectedId.getValue();
                    }


                // read ViewDataBinding.safeUnbox(viewModel.selectedId.getValue())
                viewModelSelectedIdViewDataBindingSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(viewModelSelectedIdGetValue);

                // safeUnbox maps a null id to 0, which matches neither button, so a missing value
                // checks neither; otherwise only the button whose R.id equals the value is
                // checked.
                viewModelSelectedIdBtn1 = (viewModelSelectedIdViewDataBindingSafeUnbox) == (com.lanlalin.newvip.R.id.btn1);
                viewModelSelectedIdBtn2 = (viewModelSelectedIdViewDataBindingSafeUnbox) == (com.lanlalin.newvip.R.id.btn2);
            }
            if ((dirtyFlags & 0x30L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.checkedCommand
                        viewModelCheckedCommand = viewModel.getCheckedChangeCommand();
                    }
            }
            if ((dirtyFlags & 0x34L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.visible
                        viewModelVisible1 = viewModel.getEnabledState();
                    }
                    updateRegistration(2, viewModelVisible1);


                    if (viewModelVisible1 != null) {
                        // read viewModel.visible.get()
                        viewModelVisibleGet = viewModelVisible1.get();
                    }


                // read ViewDataBinding.safeUnbox(viewModel.visible.get())
                boolean viewModelVisibleGetBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewModelVisibleGet);
            // Records the unboxed value in the local copy of the mask only, 0x80 for true and 0x40
            // for false.
            if((dirtyFlags & 0x34L) != 0) {
                if(viewModelVisibleGetBoolean) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
                // read (ViewDataBinding.safeUnbox(viewModel.visible.get())) ? (View.VISIBLE) : (View.GONE)
                viewModelVisible = (viewModelVisibleGetBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
            }
            if ((dirtyFlags & 0x38L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.title
                        viewModelTitle = viewModel.getTitleText();
                    }
                    // Slot 3 watches getTitleText's field, whose value becomes the first button's
                    // text.
                    updateRegistration(3, viewModelTitle);


                    if (viewModelTitle != null) {
                        // read viewModel.title.get()
                        viewModelTitleGet = viewModelTitle.get();
                    }
            }
        }
        // Both buttons are set from the one id in the same pass, so moving the selection through
        // the LiveData also unchecks the other button.
        if ((dirtyFlags & 0x32L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.radioOne, viewModelSelectedIdBtn1);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.radioTwo, viewModelSelectedIdBtn2);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            // The first button shows getTitleText's value and the second getHintText's, each
            // updated only on its own bit or on 0x10 or 0x20.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.radioOne, viewModelTitleGet);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.radioTwo, viewModelTextOneGet);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            // Group and separator share one value: VISIBLE when the enabled-state field holds
            // true, GONE for false, null or no view model.
            this.radioGroup.setVisibility(viewModelVisible);
            this.separatorView.setVisibility(viewModelVisible);
        }
        // The command is not observed, so the listener is rebound only when the model is replaced
        // or everything is invalidated; with no model, a null command is passed.
        if ((dirtyFlags & 0x30L) != 0) {
            // the listener is attached after the checked states are set

            com.lanlalin.common.binding.adapter.RadioGroupBindingAdapters.onCheckedChangeListener(this.radioGroup, viewModelCheckedCommand, 0);
        }
    }
    // dirty flag
    private  long dirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.textOne
        flag 1 (0x2L): viewModel.selectedId
        flag 2 (0x4L): viewModel.visible
        flag 3 (0x8L): viewModel.title
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
        flag 6 (0x40L): ViewDataBinding.safeUnbox(viewModel.visible.get()) is false
        flag 7 (0x80L): ViewDataBinding.safeUnbox(viewModel.visible.get()) is true
    flag mapping end*/
}

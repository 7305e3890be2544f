/*
 * Concrete binding for a scrap flash layout that attaches a ScrapAnimViewModel2's click command to
 * the root ConstraintLayout and sets up the DataRecyclerView as a horizontal list. It also hides
 * or shows a TextView based on the model's flash ObservableField<Boolean>. Bits in mDirtyFlags
 * record what changed: 0x1 is the flash field (observed as local field 0), 0x2 is a new view
 * model, and 0x4 is a full rebind from invalidateAll. executeBindings takes and clears the bits
 * under the lock and touches only the views those bits affect, so a flash change alone never
 * re-runs the list setup or the click binding.
 */
package com.lanlalin.game.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lanlalin.game.R;

public class ScrapFlashBindingImpl extends RecyclerImageBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;
    /**
     * Starts fully set; invalidateAll in the constructor then narrows it to 0x4.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // iv_flash has an id but no binding expression, so mapBindings places it in slot 3, which
        // becomes the base class's flash image.
        sViewsWithIds.put(R.id.iv_flash, 3);
    }

    public ScrapFlashBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 slots: root at 0, recycler view at 1, TextView at 2 and flash image at 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ScrapFlashBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, for the flash observable. The recycler view (slot 1) and the image
        // (slot 3) go to the base class in its recyclerView-then-image order.
        super(bindingComponent, root, 1
            , (com.lanlalin.common.widget.rv.datarv.DataRecyclerView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            );
        this.recyclerView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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
        if (com.lanlalin.game.IdConstants.SCRAP_ANIM_MODEL == variableId) {
            setViewModel((com.lanlalin.blocky.dialog.scrapanim.ScrapAnimViewModel2) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.lanlalin.blocky.dialog.scrapanim.ScrapAnimViewModel2 ViewModel) {
        // Unlike the flash field, the model object itself is not registered, so only this setter
        // (bit 0x2) makes a new click command take effect.
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(com.lanlalin.game.IdConstants.SCRAP_ANIM_MODEL);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is only ever registered with the flash ObservableField<Boolean>,
                // so the cast matches.
                return onChangeViewModelFlash((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelFlash(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelFlash, int fieldId) {
        // Only whole-object changes (IdConstants.ALL) count; any other field id returns false and
        // causes no rebind.
        if (fieldId == com.lanlalin.game.IdConstants.ALL) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        int viewModelFlashViewGONEViewVISIBLE = 0;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelFlash = null;
        java.lang.Boolean viewModelFlashGet = null;
        boolean viewModelFlashGetBoolean = false;
        com.lanlalin.blocky.dialog.scrapanim.ScrapAnimViewModel2 viewModel = this.viewModel;
        com.lanlalin.common.command.ReplyCommand viewModelClickCommand = null;

        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // 0x7 covers every bit. The flash field must be re-read on all three, since a new model or
        // a full rebind may bring a different flash field.
        if ((dirtyFlags & 0x7L) != 0) {

                // The click command only changes with a new model or a full rebind, so it is read
                // on 0x6 alone. On a flash-only pass it stays null but is not applied either,
                // because the apply step also needs 0x6.
                if ((dirtyFlags & 0x6L) != 0 && viewModel != null) {
                    // read viewModel.clickCommand
                    viewModelClickCommand = viewModel.clickCommand;
                }

                if (viewModel != null) {
                    // read viewModel.flash
                    viewModelFlash = viewModel.flash;
                }
                // Registers whatever flash field the current model holds as local field 0, so its
                // later changes reach onChangeViewModelFlash; with no model, null is passed.
                updateRegistration(0, viewModelFlash);


                if (viewModelFlash != null) {
                    // read viewModel.flash.get()
                    viewModelFlashGet = viewModelFlash.get();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.flash.get())
                viewModelFlashGetBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewModelFlashGet);
            // 0x10 marks that flash was true and 0x8 that it was false, in the local copy of the
            // bits only.
            if((dirtyFlags & 0x7L) != 0) {
                // safeUnbox has turned a null Boolean, from a missing model or an empty field,
                // into false, so in that case the TextView stays VISIBLE; true hides it with GONE.
                if(viewModelFlashGetBoolean) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.flash.get()) ? View.GONE : View.VISIBLE
                viewModelFlashViewGONEViewVISIBLE = ((viewModelFlashGetBoolean) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // The list gets no item binding or list model here, only a horizontal, non-reversed
            // linear layout manager, and it is set up again on each new model or full rebind.
            com.lanlalin.common.binding.adapter.DataRecyclerViewBindingAdapters.setDataRecyclerView(this.recyclerView, null, null, com.lanlalin.common.widget.rv.datarv.LayoutManagers.linear(android.widget.LinearLayout.HORIZONTAL, false), false, null, null, null, false);
            com.lanlalin.common.binding.adapter.ViewBindingAdapters.clickCommand(this.mboundView0, viewModelClickCommand, false, 0);
        }
        // Visibility is applied on any bit, matching the pass that computed it. Example: setting
        // flash to true fires a whole-object change, onChangeViewModelFlash sets 0x1, and the next
        // pass only sets mboundView2 to GONE.
        if ((dirtyFlags & 0x7L) != 0) {
            this.mboundView2.setVisibility(viewModelFlashViewGONEViewVISIBLE);
        }
    }
}

/*
 * Binds the Mario guide dialog layout to a MarioGuideViewModel by giving four of its command
 * fields to ViewBindingAdapters.clickCommand on the ClickingHideView, the left and right
 * HandlerViews and the back button. Setting the model, directly or through setVariable, or calling
 * invalidateAll sets a bit in mDirtyFlags and requests a rebind. executeBindings then takes and
 * clears the bits, reads the commands and rewires all four views. No observable fields are
 * registered, so a command replaced inside the model reaches the views only after the model is set
 * again or the binding is invalidated.
 */
package com.lanlalin.gamedetail.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanlalin.gamedetail.BindingIds;
import com.lanlalin.gamedetail.R;
import com.lanlalin.gamedetail.view.dialog.marioguide.MarioGuideViewModel;

public class DialogMarioGuideBindingImpl extends MarioGuideBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Views 5–10 are found by resource id; slots 0–4 come from the layout's binding tags,
        // which is why only those five views get setTag(null) in the constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.banner, 5);
        sViewsWithIds.put(R.id.iv_machine, 6);
        sViewsWithIds.put(R.id.iv_handler_left, 7);
        sViewsWithIds.put(R.id.iv_handler_right, 8);
        sViewsWithIds.put(R.id.hllHandle, 9);
        sViewsWithIds.put(R.id.bg_click_press, 10);
    }

    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout layoutRoot;
    @NonNull
    private final android.widget.ImageButton btnBack;
    /**
     * Bit 0x1 marks a new view model and 0x2 a full invalidate; the -1L start is replaced by
     * invalidateAll in the constructor.
     */
    private long mDirtyFlags = -1L;

    public DialogMarioGuideBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private DialogMarioGuideBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means nothing is observed, matching onFieldChange returning false.
        super(bindingComponent, root, 0
                , (androidx.viewpager.widget.ViewPager) bindings[5]
                , (com.lanlalin.gamedetail.view.dialog.ClickingHideView) bindings[3]
                , (android.view.View) bindings[10]
                , (com.lanlalin.gamedetail.view.dialog.marioguide.HandlerView) bindings[1]
                , (com.lanlalin.gamedetail.view.dialog.marioguide.HandlerView) bindings[2]
                , (com.lanlalin.gamedetail.view.dialog.marioguide.HandleLinearLayoutView) bindings[9]
                , (android.widget.ImageView) bindings[7]
                , (android.widget.ImageView) bindings[8]
                , (android.widget.ImageView) bindings[6]
        );
        this.clickingHideView.setTag(null);
        this.leftHandlerView.setTag(null);
        this.rightHandlerView.setTag(null);
        this.layoutRoot = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.layoutRoot.setTag(null);
        this.btnBack = (android.widget.ImageButton) bindings[4];
        this.btnBack.setTag(null);
        setRootTag(root);
        // Queues the first pass so the four views are wired even before a view model is set, each
        // then receiving a null command.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // A bit set after executeBindings took its copy keeps this true until another pass
            // runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only BindingIds.AUTHOR_VIEW_MODEL is accepted and the value is cast to
        // MarioGuideViewModel, so another type throws ClassCastException; any other id returns
        // false.
        if (BindingIds.AUTHOR_VIEW_MODEL == variableId) {
            setMarioGuideViewModel((com.lanlalin.gamedetail.view.dialog.marioguide.MarioGuideViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setMarioGuideViewModel(@Nullable MarioGuideViewModel MarioGuideViewModel) {
        this.mMarioGuideViewModel = MarioGuideViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // The property notification uses the same id that setVariable accepts, and only then is a
        // rebind scheduled.
        notifyPropertyChanged(BindingIds.AUTHOR_VIEW_MODEL);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the bits under the lock means a model set during this pass marks a
        // new bit and gets its own pass instead of being wiped.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lanlalin.gamedetail.view.dialog.marioguide.MarioGuideViewModel marioGuideViewModel = this.mMarioGuideViewModel;
        com.lanlalin.common.command.ReplyCommand rightHandlerCommand = null;
        com.lanlalin.common.command.ReplyCommand clickingHideCommand = null;
        com.lanlalin.common.command.ReplyCommand backCommand = null;
        com.lanlalin.common.command.ReplyCommand leftHandlerCommand = null;

        // Mask 0x3 covers both bits, so a new model and a full invalidate do the same work.
        if ((dirtyFlags & 0x3L) != 0) {


            if (marioGuideViewModel != null) {
                // read marioGuideViewModel.rightHandlerCommand
                rightHandlerCommand = marioGuideViewModel.rightHandlerCommand;
                // read marioGuideViewModel.clickingHideCommand
                clickingHideCommand = marioGuideViewModel.clickingHideCommand;
                // read marioGuideViewModel.backCommand
                backCommand = marioGuideViewModel.backCommand;
                // read marioGuideViewModel.leftHandlerCommand
                leftHandlerCommand = marioGuideViewModel.leftHandlerCommand;
            }
        }

        if ((dirtyFlags & 0x3L) != 0) {
            com.lanlalin.common.binding.adapter.ViewBindingAdapters.clickCommand(this.clickingHideView, clickingHideCommand, false, 0);
            com.lanlalin.common.binding.adapter.ViewBindingAdapters.clickCommand(this.leftHandlerView, leftHandlerCommand, true, 0);
            com.lanlalin.common.binding.adapter.ViewBindingAdapters.clickCommand(this.rightHandlerView, rightHandlerCommand, true, 0);
            com.lanlalin.common.binding.adapter.ViewBindingAdapters.clickCommand(this.btnBack, backCommand, false, 0);
        }
    }
}

/*
 * Concrete binding for the game home layout that wires its back button and one plain view to click
 * commands of a GameViewModel. The constructor maps the layout into a nine-slot array, hands seven
 * slots to GameHomeBindingBase, and keeps the root and slot 2 itself. Setting the view model, or
 * invalidating, sets a bit in a dirty-flag word and requests a rebind. executeBindings then takes
 * and clears the flags under a lock and, when either bit is set, attaches both commands, or null
 * commands when no view model is set.
 */
package com.lanlalin.blockymods.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanlalin.blockymods.R;
import com.lanlalin.blockymods.view.activity.host.pages.game.GameViewModel;

public class GameHomeBinding extends GameHomeBindingBase {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps layout ids to slots in the bindings array. Slots 0 to 2 are not listed here, and the
     * constructor later clears the tags of the views in those slots.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.tv_title, 3);
        sViewsWithIds.put(R.id.iv_filter, 4);
        sViewsWithIds.put(R.id.srl_home, 5);
        sViewsWithIds.put(R.id.scroll_view, 6);
        sViewsWithIds.put(R.id.ll_container, 7);
        sViewsWithIds.put(R.id.iv_loading, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.view.View mboundView2;

    public GameHomeBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine is the highest slot used, 8, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    /**
     * Slot order differs from the base parameter order: slot 4 is the filter button, 8 the loading
     * image, 1 the back button, 7 the content layout, 6 the scroll view, 5 the refresh layout and
     * 3 the title. A local field count of 0 means no observable field is watched.
     */
    private GameHomeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageButton) bindings[4]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageButton) bindings[1]
            , (android.widget.LinearLayout) bindings[7]
            , (com.lanlalin.center.view.widget.ListenerTopScrollView) bindings[6]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[5]
            , (android.widget.TextView) bindings[3]
            );
        // Tags are cleared only after the views are stored. invalidateAll runs last so that the
        // first binding pass is requested once every field is ready.
        this.backButton.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.view.View) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so the all-ones start value becomes just 0x2.
                // executeBindings tests the mask 0x3, so this bit alone is enough to bind both
                // commands.
                mDirtyFlags = 0x2L;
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 186 is the only id this binding accepts. Any other id returns false so the caller knows
        // the variable does not belong here, and a value of the wrong type throws at the cast.
        if (186 == variableId) {
            setGameViewModel((GameViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so every change report returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void setGameViewModel(@Nullable GameViewModel GameViewModel) {
        // The field is assigned before the flag is set, so the rebind reads the new value.
        // notifyPropertyChanged(186) informs observers of this binding, and requestRebind
        // schedules executeBindings.
        this.gameViewModel = GameViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(186);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and zeroed in one locked step, so a setter that runs during binding
            // sets fresh bits and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // gameViewModel
        GameViewModel gameViewModel = this.gameViewModel;

        // Mask 0x3 covers the view model bit 0x1 and the invalidate bit 0x2. With a null view
        // model both views get a null command, and the constants false and 0 go to clickCommand on
        // every pass.
        if ((dirtyFlags & 0x3L) != 0) {
                com.lanlalin.common.binding.adapter.ViewBindingAdapters.clickCommand(this.backButton, (com.lanlalin.common.command.ReplyCommand)((gameViewModel) != null ? gameViewModel.onBackClickCommand : null), (boolean)false, (int)0);
                com.lanlalin.common.binding.adapter.ViewBindingAdapters.clickCommand(this.mboundView2, (com.lanlalin.common.command.ReplyCommand)((gameViewModel) != null ? gameViewModel.onViewClickCommand : null), (boolean)false, (int)0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): gameViewModel
        flag 1 (0x2L): null
    flag mapping end*/
}

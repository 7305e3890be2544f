/*
 * Binds the game-detail title bar to a GameDetailViewModel supplied under BindingIds.HEADER. The
 * title text follows the current game's title, and a click on the icon runs the view model's close
 * command. Three dirty bits drive executeBindings: 0x1 from the game-field listener in slot 0, 0x2
 * from setViewModel and 0x4 from invalidateAll. executeBindings snapshots and clears them, then
 * rewrites only the parts whose mask overlaps.
 */
package com.lanlalin.gamedetail.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lanlalin.gamedetail.BR;
import com.lanlalin.gamedetail.R;

public class GameDetailTitleBinding extends GameDetailTitleBaseBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // The guidelines have ids but no bindings; they fill slots 3 and 4, after the three bound
        // views at 0 to 2.
        sViewsWithIds.put(R.id.gl_start, 3);
        sViewsWithIds.put(R.id.gl_end, 4);
    }
    // pending rebind flags; -1 marks every binding as stale
    private long mDirtyFlags = -1L;

    public GameDetailTitleBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private GameDetailTitleBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 matches the single game-field slot. The guidelines are passed
        // end first, in the base constructor's parameter order.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.Guideline) bindings[4]
            , (androidx.constraintlayout.widget.Guideline) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.contentLayout.setTag(null);
        this.iconView.setTag(null);
        this.titleView.setTag(null);
        setRootTag(root);
        // invalidateAll replaces the initial -1 with 0x4, which is in both 0x6 and 0x7, so the
        // first pass sets both the click command and the title.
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
        // This layout names its variable com.lanlalin.gamedetail.BindingIds.HEADER, not BR.viewModel. Setting BR.viewModel returns
        // false.
        if (com.lanlalin.gamedetail.BindingIds.HEADER == variableId) {
            setViewModel((com.lanlalin.gamedetail.view.fragment.detail.GameDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.lanlalin.gamedetail.view.fragment.detail.GameDetailViewModel ViewModel) {
        // Writes the base-class mViewModel and marks bit 0x2, which lies in both masks, so the
        // next pass refetches the close command and the game field. Null is accepted and leaves
        // the title null and the command null.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(com.lanlalin.gamedetail.BindingIds.HEADER);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onGameFieldChange((androidx.databinding.ObservableField<com.lanlalin.greendao.entity.Game>) object, fieldId);
        }
        return false;
    }
    /**
     * Only BR._all marks bit 0x1 and asks for a rebind; any other id returns false.
     */
    private boolean onGameFieldChange(androidx.databinding.ObservableField<com.lanlalin.greendao.entity.Game> GameField, int fieldId) {
        if (fieldId == BR._all) {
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelGameFieldGetGameTitle = null;
        androidx.databinding.ObservableField<com.lanlalin.greendao.entity.Game> viewModelGameField = null;
        com.lanlalin.greendao.entity.Game viewModelGameFieldGet = null;
        com.lanlalin.gamedetail.view.fragment.detail.GameDetailViewModel viewModel = mViewModel;
        com.lanlalin.common.command.ReplyCommand viewModelCloseCommand = null;

        // 0x6 covers the view model and invalidate bits, for the close command, which is a plain
        // getter with no listener. 0x7 adds the game-field bit for the title.
        if ((dirtyFlags & 0x7L) != 0) {


            if ((dirtyFlags & 0x6L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.closeCommand
                        viewModelCloseCommand = viewModel.getCloseCommand();
                    }
            }
            // Example: setting a new game marks only 0x1, so 0x6 fails and 0x7 matches; only the
            // title is rewritten and the click binding is left as it was.
            if ((dirtyFlags & 0x7L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.gameField
                        viewModelGameField = viewModel.getGameField();
                    }
                    updateRegistration(0, viewModelGameField);


                    if (viewModelGameField != null) {
                        // read viewModel.gameField.get()
                        viewModelGameFieldGet = viewModelGameField.get();
                    }


                    // A null view model, field or game leaves the title null, which setText shows
                    // as empty text.
                    if (viewModelGameFieldGet != null) {
                        // read viewModel.gameField.get().gameTitle
                        viewModelGameFieldGetGameTitle = viewModelGameFieldGet.getGameTitle();
                    }
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // Attaches the close command to iconView, passing false and 0 to clickCommand.
            com.lanlalin.common.binding.adapter.ViewBindingAdapters.clickCommand(this.iconView, viewModelCloseCommand, false, 0);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, viewModelGameFieldGetGameTitle);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.gameField
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}

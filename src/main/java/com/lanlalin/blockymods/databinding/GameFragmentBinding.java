/*
 * Concrete binding for the game list layout, built on GameBaseBinding. The constructor maps ten
 * views into a bindings array, passes the typed slots to the parent, keeps the root layout and a
 * loading view itself, and schedules a first binding pass. setGameViewModel stores the view model
 * and sets a dirty bit. executeBindings then wires the back button and the loading view to the
 * model's two click commands. The model is not observed as a field, so only replacing it, not
 * changes inside it, triggers a rebind.
 */
package com.lanlalin.blockymods.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lanlalin.blockymods.R;

public class GameFragmentBinding extends GameBaseBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slots 3 to 9 are found by view id: title 3, filter 4, refresh layout 5, game list 6,
        // loading image 7, load-failed image 8 and load-failed text 9. Slots 0 to 2 (root, back
        // button and loading view) have no id entry here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 3);
        sViewsWithIds.put(R.id.iv_filter, 4);
        sViewsWithIds.put(R.id.refresh_layout, 5);
        sViewsWithIds.put(R.id.list_view_game_list, 6);
        sViewsWithIds.put(R.id.iv_loading, 7);
        sViewsWithIds.put(R.id.ivLoadFailed, 8);
        sViewsWithIds.put(R.id.tvLoadFailed, 9);
    }

    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * A plain View that receives the loading click command. It is separate from the parent's
     * loadingImage field.
     */
    @NonNull
    private final android.view.View loadingView;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public GameFragmentBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
                               @NonNull View root) {
        // mapBindings returns ten slots, matching the indices 0 to 9 used below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private GameFragmentBinding(androidx.databinding.DataBindingComponent bindingComponent,
                                View root,
                                Object[] bindings) {
        // A local field count of 0 means nothing is observed, which is why onFieldChange always
        // returns false. Each slot index must match sViewsWithIds; for example, R.id.iv_filter was
        // put at 4, and slot 4 becomes filterButton.
        super(bindingComponent, root, 0
                , (android.widget.ImageButton) bindings[1]
                , (android.widget.ImageButton) bindings[4]
                , (android.widget.ImageView) bindings[8]
                , (android.widget.ImageView) bindings[7]
                , (androidx.recyclerview.widget.RecyclerView) bindings[6]
                , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[5]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[3]
        );
        // The back button, root layout and loading view are the three slots absent from
        // sViewsWithIds, and they get their tags reset to null.
        this.backButton.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.loadingView = (android.view.View) bindings[2];
        this.loadingView.setTag(null);

        // invalidateAll sets bit 0x2, so the first pass runs and passes null commands until a view
        // model arrives.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * True until executeBindings clears the flags. The initial all-ones value is replaced by 0x2
     * in the constructor.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns 0x2, the refresh-everything bit. executeBindings reacts to it through the
            // 0x3 mask, just as it does to a view model change.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields were registered, so no field change ever needs a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear happen under the lock, so a setter racing with this pass sets new
        // bits for the next pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // gameViewModel != null
        boolean gameViewModelJavaLangObjectNull = false;
        com.lanlalin.blockymods.view.activity.host.pages.game.GameViewModel gameViewModel = this.gameViewModel;
        // gameViewModel.backClickCommand
        com.lanlalin.common.command.ReplyCommand gameViewModelBackClickCommand = null;
        // gameViewModel.loadingViewClickCommand
        com.lanlalin.common.command.ReplyCommand gameViewModelLoadingViewClickCommand = null;

        // Example: the constructor leaves 0x2 and setGameViewModel adds 0x1, giving 0x3. Either
        // bit passes the mask, and both commands are read, or stay null when the model is null.
        if ((dirtyFlags & 0x3L) != 0) {
            // read gameViewModel != null
            gameViewModelJavaLangObjectNull = (gameViewModel) != (((com.lanlalin.blockymods.view.activity.host.pages.game.GameViewModel) null));
            if (gameViewModelJavaLangObjectNull) {
                // read gameViewModel.backClickCommand
                gameViewModelBackClickCommand = gameViewModel.backClickCommand;
                // read gameViewModel.loadingViewClickCommand
                gameViewModelLoadingViewClickCommand = gameViewModel.loadingViewClickCommand;
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Both views are rewired on every pass that sees a dirty bit. Replacing the model
            // therefore rewires them, and a null model passes null commands.
            com.lanlalin.common.binding.adapter.ViewBindingAdapters.clickCommand(this.backButton, gameViewModelBackClickCommand, false, 0);
            com.lanlalin.common.binding.adapter.ViewBindingAdapters.clickCommand(this.loadingView, gameViewModelLoadingViewClickCommand, false, 0);
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 186 is the only variable this layout accepts. It is the same id that the setter
        // announces through notifyPropertyChanged.
        if (186 == variableId) {
            setGameViewModel((com.lanlalin.blockymods.view.activity.host.pages.game.GameViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setGameViewModel(@Nullable com.lanlalin.blockymods.view.activity.host.pages.game.GameViewModel GameViewModel) {
        // Unlike DataListBinding9.setViewModel, there is no updateRegistration here, so the
        // binding does not listen to the model. The 0x1 bit plus requestRebind schedule the pass
        // that reads the model's commands.
        this.gameViewModel = GameViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(186);
        super.requestRebind();
    }
}

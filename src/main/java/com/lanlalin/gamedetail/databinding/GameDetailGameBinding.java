/*
 * Binds the game detail header to GameDetailViewModel: the title text follows the Game held in the
 * model's observable game field, and the left and right images run the model's fetch and close
 * commands. setViewModel and a change to the game field each set a bit in mDirtyFlags and request
 * a rebind. executeBindings then applies only what those bits require.
 */
package com.lanlalin.gamedetail.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.lanlalin.common.binding.adapter.ViewBindingAdapters;
import com.lanlalin.common.command.ReplyCommand;
import com.lanlalin.gamedetail.BindingIds;
import com.lanlalin.gamedetail.R;
import com.lanlalin.gamedetail.view.fragment.detail.GameDetailViewModel;
import com.lanlalin.greendao.entity.Game;

public class GameDetailGameBinding extends GameDetailBaseBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // The two guidelines have ids but no binding expressions, so they go into slots 4 and 5 of
        // the array that mapBindings fills.
        sViewsWithIds.put(R.id.gl_start, 4);
        sViewsWithIds.put(R.id.gl_end, 5);
    }

    /**
     * Bits: 0x1 game field changed, 0x2 view model set, 0x4 full invalidation; -1 marks everything
     * dirty until the constructor's invalidateAll sets 4.
     */
    private long mDirtyFlags = -1L;

    public GameDetailGameBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        this(bindingComponent, view,
                ViewDataBinding.mapBindings(bindingComponent, view, 6, sIncludes, sViewsWithIds));
    }

    private GameDetailGameBinding(DataBindingComponent bindingComponent, View view,
                                  Object[] bindings) {
        // Slot 5 is the end guideline and slot 4 the start guideline; 1 is the single listener
        // slot, used for the game field.
        super(bindingComponent, view, 1, (Guideline) bindings[5], (Guideline) bindings[4], (ConstraintLayout) bindings[0], (ImageView) bindings[3], (ImageView) bindings[1], (TextView) bindings[2]);
        this.rootLayout.setTag(null);
        this.leftImage.setTag(null);
        this.rightImage.setTag(null);
        this.titleText.setTag(null);
        setRootTag(view);
        invalidateAll();
    }


    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 4;
        }
        requestRebind();
    }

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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeGameField((ObservableField<Game>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeGameField(ObservableField<Game> gameField, int fieldId) {
        if (fieldId == BindingIds.ANY) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // The view model is accepted only under BindingIds.HEADER; any other id returns false.
        if (BindingIds.HEADER == variableId) {
            setViewModel((GameDetailViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable GameDetailViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BindingIds.HEADER);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ObservableField<Game> gameField = null;
        GameDetailViewModel viewModel = this.viewModel;
        String title = null;
        ReplyCommand<Object> closeCommand = null;
        Game game = null;
        ReplyCommand<Object> fetchCommand = null;
        // 0x7 covers every bit, so the game field is re-read and its listener re-registered on any
        // pass; the commands come from the model itself and are read only for 0x6, meaning a new
        // model or full invalidation.
        if ((0x7L & dirtyFlags) != 0) {

            if ((dirtyFlags & 0x6L) != 0) {

                if (viewModel != null) {
                    closeCommand = viewModel.getCloseCommand();
                    fetchCommand = viewModel.getFetchCommand();
                }
            }
            if (viewModel != null) {
                gameField = viewModel.getGameField();
            }
            updateRegistration(0, gameField);
            if (gameField != null) {
                game = gameField.get();
            }

            // Example: a changed game field sets only 0x1, so the title is updated from the new
            // Game while the click commands stay as bound; a null model, null field or null Game
            // gives a null title.
            title = game != null ? game.getGameTitle() : null;
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // leftImage runs the fetch command and rightImage the close command, each with false
            // and 0 passed to the adapter.
            ViewBindingAdapters.clickCommand(this.leftImage, fetchCommand, false, 0);
            ViewBindingAdapters.clickCommand(this.rightImage, closeCommand, false, 0);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            TextViewBindingAdapter.setText(this.titleText, title);
        }
    }
}

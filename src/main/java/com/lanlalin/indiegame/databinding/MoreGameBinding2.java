/*
 * Binds a MoreGameViewModel to the more-games screen. The back button gets the close command, and
 * the tab radio group gets the checked-change command together with the current checked index.
 * setViewModel and onFieldChange record changes in the dirtyFlags bitmask, and executeBindings
 * takes and clears it. Bit 0x1 is the checkedId observable, 0x2 the view model and 0x4 a full
 * rebind.
 */
package com.lanlalin.indiegame.databinding;

import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.appcompat.widget.AppCompatButton;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.lanlalin.common.binding.adapter.RadioGroupBindingAdapters;
import com.lanlalin.common.binding.adapter.ViewBindingAdapters;
import com.lanlalin.common.command.ReplyCommand;
import com.lanlalin.indiegame.bedwar.R;
import com.lanlalin.indiegame.view.activity.moregame.MoreGameViewModel;

public class MoreGameBinding2 extends MoreGameBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;

    /**
     * Eight views are located by resource id into slots 3 to 10; slots 0 to 2 come from binding
     * tags.
     */
    @Nullable
    private static final SparseIntArray viewsWithIds;
    @NonNull
    private final ConstraintLayout rootLayout4;

    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.constraintLayout16, 3);
        viewsWithIds.put(R.id.view8, 4);
        viewsWithIds.put(R.id.nestedScrollView, 5);
        viewsWithIds.put(R.id.rbAllGame, 6);
        viewsWithIds.put(R.id.rbPvpGame, 7);
        viewsWithIds.put(R.id.rbOperatingGame, 8);
        viewsWithIds.put(R.id.rbRiskGame, 9);
        viewsWithIds.put(R.id.rlGameType, 10);
    }

    private long dirtyFlags = -1L;

    public MoreGameBinding2(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 11 slots cover the root, back button and tab group plus the eight views from
        // viewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, includes, viewsWithIds));
    }

    private MoreGameBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 observable slots: checkedId at 0 and the view model at 1.
        super(bindingComponent, root, 2
            , (AppCompatButton) bindings[1]
            , (ConstraintLayout) bindings[3]
            , (NestedScrollView) bindings[5]
            , (RadioGroup) bindings[2]
            , (RadioButton) bindings[6]
            , (RadioButton) bindings[8]
            , (RadioButton) bindings[7]
            , (RadioButton) bindings[9]
            , (FrameLayout) bindings[10]
            , (View) bindings[4]
            );
        this.backButton.setTag(null);
        this.rootLayout4 = (ConstraintLayout) bindings[0];
        this.rootLayout4.setTag(null);
        this.tabGroup.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is in both masks, 0x7 and 0x6, so the next pass recomputes everything.
                dirtyFlags = 0x4L;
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 116 matches the id that setViewModel sends through notifyPropertyChanged; other ids
        // return false.
        if (116 == variableId) {
            setViewModel((MoreGameViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable MoreGameViewModel ViewModel) {
        // Slot 1 observes the model, so its whole-object change comes back through onModelChange
        // and sets 0x2.
        updateRegistration(1, ViewModel);
        this.viewModel = ViewModel;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(116);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only fieldId 0, a whole-object change, sets a bit in either handler; other property ids
        // are ignored.
        switch (localFieldId) {
            case 0 :
                return onIndexChange((ObservableField<Integer>) object, fieldId);
            case 1 :
                return onModelChange((MoreGameViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onIndexChange(ObservableField<Integer> Index, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onModelChange(MoreGameViewModel Model, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
            com.lanlalin.indiegame.view.activity.moregame.MoreGameViewModel ModelObserver = viewModel;
            int indexGet = 0;
            androidx.databinding.ObservableField<java.lang.Integer> IndexObserver = null;
            ReplyCommand<RadioGroupBindingAdapters.CheckedDataWrapper> ModelCheckedChangeCommand = null;
            ReplyCommand Model1CloseCommand = null;
            java.lang.Integer IndexObserverVal = null;

        // 0x7 is any bit, so the checked index and command are recomputed whenever checkedId, the
        // model or a full rebind is flagged.
        if ((dirtyFlags & 0x7L) != 0) {


                if (ModelObserver != null) {
                    // read Model.index
                    IndexObserver = ModelObserver.checkedId;
                    // read Model.checkedChangeCommand
                    ModelCheckedChangeCommand = ModelObserver.checkedChangeCommand;
            }
                // Registered even when null, so the slot always follows the current model's
                // checkedId.
                updateRegistration(0, IndexObserver);


                if (IndexObserver != null) {
                    // read Model.index.get()
                    IndexObserverVal = IndexObserver.get();
            }
                // read Model.index.get()
                indexGet = ViewDataBinding.safeUnbox(IndexObserverVal);


                // The close command is a plain field, so it is reread only on model replacement or
                // a full rebind (0x6), not when only checkedId changes.
                if ((dirtyFlags & 0x6L) != 0) {



                        if (ModelObserver != null) {
                            // read Model.closeCommand
                            Model1CloseCommand = ModelObserver.closeCommand;
                    }
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            ViewBindingAdapters.clickCommand(this.backButton, Model1CloseCommand, false);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // The command and the index go to the adapter together whenever either may have
            // changed.
            RadioGroupBindingAdapters.onCheckedChangeListener(this.tabGroup, ModelCheckedChangeCommand, indexGet);
        }
    }
}

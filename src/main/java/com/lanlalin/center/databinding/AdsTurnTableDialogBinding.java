/*
 * Binds the ads turn-table dialog layout to an AdsTurnTableViewModel. The confirm button is
 * enabled only while the model's selected field holds true. Taps on the confirm button and on the
 * subtitle run the model's confirm and cancel commands. Setters, observable callbacks and
 * invalidateAll only set bits in dirtyFlags and ask for a rebind; executeBindings later snapshots
 * and clears those bits and refreshes just the views each bit covers. The selected field is
 * watched through observable slot 0, so flipping it updates the button without setting the view
 * model again.
 */
package com.lanlalin.center.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.lanlalin.center.BR;
import com.lanlalin.center.R;
import com.lanlalin.center.view.dialog.adsturntable.AdsTurnTableViewModel;

public class AdsTurnTableDialogBinding extends BaseAdsTurnTableDialogBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps the layout ids of views without binding expressions to slots 3 to 9 of the bindings
   * array; slots 0 to 2 are the root, the subtitle and the confirm button, found by their tags.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static  {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.view13, 3);
    sViewsWithIds.put(R.id.view14, 4);
    sViewsWithIds.put(R.id.rvReward, 5);
    sViewsWithIds.put(R.id.vSelect, 6);
    sViewsWithIds.put(R.id.view17, 7);
    sViewsWithIds.put(R.id.view16, 8);
    sViewsWithIds.put(R.id.textvSelect, 9);
  }

  @NonNull
  private final ConstraintLayout containerLayout;

  /**
   * Bit 0x1 means the selected field changed, 0x2 a new view model and 0x4 a full refresh; all
   * bits start set until the constructor's invalidateAll replaces them with 0x4.
   */
  private long dirtyFlags = -1L;

  public AdsTurnTableDialogBinding(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, (Object[])mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }

  /**
   * Only a whole-value change (BR._all) marks bit 0x1; any other field id returns false, so no
   * rebind is scheduled.
   */
  private boolean onSelectedChanged(ObservableField<Boolean> selected, int fieldId) {
    if (fieldId != BR._all) {
      return false;
    }
    synchronized(this) {
      dirtyFlags |= 0x1L;
    }
    return true;
  }

  /**
   * Only bit 0x2 is set here; the view model itself is not observed, and its selected field is
   * registered during the next executeBindings.
   */
  public void setAdsTurnTable(@Nullable AdsTurnTableViewModel adsTurnTable) {
    this.adsTurnTable = adsTurnTable;
    synchronized(this) {
      dirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.adsTurnTable);
    super.requestRebind();
  }

  @SuppressWarnings("unchecked")
  protected void executeBindings() {
    // Taking and zeroing the flags under the lock means changes that arrive during the pass set
    // fresh bits for the next pass instead of being lost.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    java.lang.Boolean selectedGet = false;
    com.lanlalin.common.command.ReplyCommand cancelCommand = null;
    com.lanlalin.center.view.dialog.adsturntable.AdsTurnTableViewModel adsTurnTable = this.adsTurnTable;
    boolean androidDatabindingViewDataBindingSafeUnboxAdsTurnTableSelectedGet = false;
    com.lanlalin.common.command.ReplyCommand confirmCommand = null;
    androidx.databinding.ObservableField<java.lang.Boolean> selected = null;

    if ((dirtyFlags & 0x7L) != 0) {


      if (adsTurnTable != null) {
        // read adsTurnTable.selected
        selected = adsTurnTable.selected;
      }
      // Moves slot 0's listener to the current selected field, so the old field of a replaced view
      // model stops triggering rebinds.
      updateRegistration(0, selected);


      if (selected != null) {
        // read adsTurnTable.selected.get()
        selectedGet = selected.get();
      }
      // safeUnbox turns a null Boolean into false, so with no view model or an unset field the
      // button ends up disabled.
      androidDatabindingViewDataBindingSafeUnboxAdsTurnTableSelectedGet = androidx.databinding.ViewDataBinding.safeUnbox(selectedGet);
    }
    // Mask 0x6 leaves out bit 0x1, so a plain selected change leaves the click commands untouched.
    if ((dirtyFlags & 0x6L) != 0) {



        if (adsTurnTable != null) {
          // read adsTurnTable.cancelCommand
          cancelCommand = adsTurnTable.cancelCommand;
          // read adsTurnTable.confirmCommand
          confirmCommand = adsTurnTable.confirmCommand;
        }
    }
    if ((dirtyFlags & 0x7L) != 0) {

      this.btnConfirm.setEnabled(androidDatabindingViewDataBindingSafeUnboxAdsTurnTableSelectedGet);
    }
    if ((dirtyFlags & 0x6L) != 0) {

      com.lanlalin.common.binding.adapter.ViewBindingAdapters.clickCommand(this.btnConfirm, confirmCommand, false, 0);
      com.lanlalin.common.binding.adapter.ViewBindingAdapters.clickCommand(this.tvSubtitle, cancelCommand, false, 0);
    }
  }

  public boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags == 0) {
        return false;
      }
    }
    return true;
  }

  /**
   * Assigning 0x4 instead of OR-ing it in is enough, because 0x4 passes both the 0x7 check and the
   * 0x6 check in executeBindings.
   */
  public void invalidateAll() {
    synchronized(this) {
      dirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onSelectedChanged((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
    }
    return false;
  }

  /**
   * Accepts only BR.adsTurnTable; any other id returns false and changes nothing.
   */
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (BR.adsTurnTable == variableId) {
      setAdsTurnTable((AdsTurnTableViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  /**
   * A local field count of 1 reserves the single observable slot used for selected. The views are
   * handed up by slot number, and binding tags are cleared on the bound views. invalidateAll then
   * makes the first pass bind everything.
   */
  private AdsTurnTableDialogBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 1
        , (com.lanlalin.center.view.widget.CenterButton) bindings[2]
        , (androidx.recyclerview.widget.RecyclerView) bindings[5]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[1]
        , (android.view.View) bindings[6]
        , (android.view.View) bindings[3]
        , (android.widget.TextView) bindings[4]
        , (android.view.View) bindings[8]
        , (android.view.View) bindings[7]
        );
    this.btnConfirm.setTag(null);
    this.containerLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.containerLayout.setTag(null);
    this.tvSubtitle.setTag(null);
    setRootTag(root);
    invalidateAll();
  }
}

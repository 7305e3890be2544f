/*
 * Binds a PraiseDialog's two commands to three buttons of the dialog layout: confirmButton and
 * okButton get nextTimeCommand, and cancelButton gets fiveStarCommand. The binding observes no
 * fields, so only setDialog and invalidateAll mark it dirty. executeBindings rewires all three
 * click handlers whenever either of them has run.
 */
package com.lanlalin.indiegame.databinding;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import android.util.SparseIntArray;
import android.view.View;

import com.lanlalin.indiegame.bedwar.R;
import com.lanlalin.indiegame.view.dialog.PraiseDialog;

public class DialogBinding extends AbstractDialogBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  /**
   * Bit 0x1 marks a new dialog and 0x2 a full rebind; executeBindings treats both alike because
   * its mask 0x3 covers both.
   */
  private long mDirtyFlags = -1L;

  @NonNull
  private final ConstraintLayout dialogLayout;

  @NonNull
  private final AppCompatButton cancelButton;

  @NonNull
  private final AppCompatButton okButton;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // The outer dialog layout lands in slot 4 and is passed up as rootLayout, and the icon lands
    // in slot 5. Slots 0 to 3 are the tagged root and the three buttons, so there are 6 slots in
    // all.
    sViewsWithIds.put(R.id.dialog, 4);
    sViewsWithIds.put(R.id.appCompatImageView11, 5);
  }

  public DialogBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private DialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Zero observable slots, which is why onFieldChange can always return false.
    super(bindingComponent, root, 0
        , (AppCompatButton) bindings[1]
        , (AppCompatImageView) bindings[5]
        , (ConstraintLayout) bindings[4]
        );
    this.confirmButton.setTag(null);
    this.dialogLayout = (ConstraintLayout) bindings[0];
    this.dialogLayout.setTag(null);
    this.cancelButton = (AppCompatButton) bindings[2];
    this.cancelButton.setTag(null);
    this.okButton = (AppCompatButton) bindings[3];
    this.okButton.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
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
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only id 138 is handled, the same id setDialog reports through notifyPropertyChanged.
    if (138 == variableId) {
      setDialog((PraiseDialog) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setDialog(@Nullable PraiseDialog dialog) {
    this.dialog = dialog;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(138);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // Clearing inside the lock means a setDialog that arrives during binding leaves a new bit
      // and forces another pass.
      mDirtyFlags = 0;
    }
    com.lanlalin.indiegame.view.dialog.PraiseDialog dialog = this.dialog;
    com.lanlalin.common.command.ReplyCommand dialogNextTimeCommand = null;
    com.lanlalin.common.command.ReplyCommand dialogFiveStarCommand = null;

    if ((dirtyFlags & 0x3L) != 0) {
                // With a null dialog both commands stay null, and every button is bound with a
                // null command.
                if (dialog != null) {
                    // read dialog.nextTimeCommand
                    dialogNextTimeCommand = dialog.nextTimeCommand;
                    // read dialog.fiveStarCommand
                    dialogFiveStarCommand = dialog.fiveStarCommand;
                }

        if ((dirtyFlags & 0x3L) != 0) {
            com.lanlalin.common.binding.adapter.ViewBindingAdapters.clickCommand(this.confirmButton, dialogNextTimeCommand, false);
            com.lanlalin.common.binding.adapter.ViewBindingAdapters.clickCommand(this.cancelButton, dialogFiveStarCommand, false);
            com.lanlalin.common.binding.adapter.ViewBindingAdapters.clickCommand(this.okButton, dialogNextTimeCommand, false);
        }
    }
  }
}

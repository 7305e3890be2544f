/*
 * Binds the title-and-details dialog layout with no variables and no observables. It locates the
 * views, hands them to BaseTitleDetailsDialogBinding, and keeps a dirty flag so the binding
 * framework can ask whether a pass is pending. executeBindings has nothing to refresh and just
 * clears that flag.
 */
package com.lanlalin.center.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanlalin.center.R;

public class ItemDialogBinding extends BaseTitleDetailsDialogBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps the layout ids to slots 1 to 6; slot 0 is the root, found by its tag.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static  {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.ivTitle, 1);
    sViewsWithIds.put(R.id.tvDetails, 2);
    sViewsWithIds.put(R.id.vLine, 3);
    sViewsWithIds.put(R.id.btLayout, 4);
    sViewsWithIds.put(R.id.btnCancel, 5);
    sViewsWithIds.put(R.id.btnSure, 6);
  }

  /**
   * Starts with all bits set; the constructor's invalidateAll replaces this with 1, and the first
   * executeBindings clears it to 0.
   */
  private long dirtyFlags = -1L;

  public ItemDialogBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, (Object[])mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  protected void executeBindings() {
    synchronized(this) {
      dirtyFlags = 0L;
    }
  }

  public boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags == 0L) {
        return false;
      }
    }
    return true;
  }

  public void invalidateAll() {
    synchronized(this) {
      dirtyFlags = 1L;
    }
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  /**
   * Returns true for every id without storing anything, since this class holds no variables.
   */
  public boolean setVariable(int variableId, @Nullable Object variable) {
    return true;
  }

  /**
   * Zero local fields, since nothing is observed. After the views are passed up by slot number,
   * the tag is cleared on the view passed as llButtons and the root is tagged with this binding.
   */
  private ItemDialogBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.LinearLayout) bindings[4]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[6]
        , (android.widget.ImageView) bindings[1]
        , (android.widget.TextView) bindings[2]
        , (android.widget.LinearLayout) bindings[0]
        , (android.view.View) bindings[3]
        );
    this.llButtons.setTag(null);
    setRootTag(root);
    invalidateAll();
  }
}

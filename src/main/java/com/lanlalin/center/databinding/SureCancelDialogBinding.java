/*
 * Binds a sure/cancel dialog layout with no variables or observables on top of FundRecordBinding.
 * The constructor finds the root and five id-mapped views and passes them up. The dirty-flag
 * methods only track whether the pending pass has run.
 */
package com.lanlalin.center.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanlalin.center.R;

public class SureCancelDialogBinding extends FundRecordBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Layout ids map to slots 1 to 5; slot 0 is the root layout, found by its tag.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static  {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tvTitle, 1);
    sViewsWithIds.put(R.id.tvDetails, 2);
    sViewsWithIds.put(R.id.btnCancel, 3);
    sViewsWithIds.put(R.id.imgSure, 4);
    sViewsWithIds.put(R.id.btnSure, 5);
  }

  /**
   * All bits are set at first. invalidateAll sets the value to 1, and executeBindings, having
   * nothing to bind, resets it to 0, which makes hasPendingBindings return false.
   */
  private long dirtyFlags = -1L;

  public SureCancelDialogBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, (Object[])mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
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
    // No observables are registered, so a field change never needs a rebind.
    return false;
  }

  public boolean setVariable(int variableId, @Nullable Object variable) {
    return true;
  }

  /**
   * The views go to FundRecordBinding in the order of slots 3, 5, 4, 2, 1 and 0, with zero
   * observable slots. The container field then has its tag cleared, the root is tagged with this
   * binding, and invalidateAll schedules the first pass.
   */
  private SureCancelDialogBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[5]
        , (android.widget.ImageView) bindings[4]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[1]
        , (android.widget.LinearLayout) bindings[0]
        );
    this.container.setTag(null);
    setRootTag(root);
    invalidateAll();
  }
}

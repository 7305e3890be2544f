package com.lanlalin.blockymods.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lanlalin.blockymods.view.fragment.activitycenter.ActivityCenterViewModel2;
import com.lanlalin.common.widget.rv.datarv.DataRecyclerView;

/**
 * Holds a single DataRecyclerView for ActivityCenterViewModel2. The view is stored as passed, and
 * mViewModel has no setter at this level.
 */
public abstract class ActivityCenterBinding2 extends ViewDataBinding {

  @NonNull
  public final DataRecyclerView items;

  @Bindable
  protected ActivityCenterViewModel2 mViewModel;

  protected ActivityCenterBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      DataRecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.items = recyclerView;
  }
}

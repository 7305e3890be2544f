/*
 * Abstract data-binding base for a layout that exposes no child views and holds only a bindable
 * SuitDressTabViewModel for subclasses to assign.
 */
package com.lanlalin.decorate.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lanlalin.decorate.view.activity.dress.SuitDressTabViewModel;

public abstract class ActivityDressBinding extends ViewDataBinding {
  @Bindable
  protected SuitDressTabViewModel activityViewModel;

  protected ActivityDressBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}

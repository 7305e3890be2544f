/*
 * Holds an ActivityDialogHandler in a bindable field for the layout's expressions to read, and
 * passes the binding component, root view and tracked-field count to ViewDataBinding.
 */
package com.lanlalin.blockymods.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lanlalin.blockymods.view.dialog.activity.ActivityDialogHandler;

public abstract class ActivityDialogBinding3 extends ViewDataBinding {
  @Bindable
  protected ActivityDialogHandler activityHandler;

  protected ActivityDialogBinding3(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}

/*
 * Holds no view references, only a video tag dialog view model in a protected bindable field. The
 * constructor just forwards the framework values.
 */
package com.lanlalin.blockymods.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lanlalin.blockymods.view.dialog.videotag.VideoTagDialogViewModel;

public abstract class VideoTagDialogBinding extends ViewDataBinding {
  @Bindable
  protected VideoTagDialogViewModel videoTagViewModel;

  /**
   * With no view fields, this only passes the binding component, root view and observed-field
   * count to the superclass.
   */
  protected VideoTagDialogBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}

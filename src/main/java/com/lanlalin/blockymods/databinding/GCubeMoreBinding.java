// GCubeMoreBinding (the first commit held it in the piece GCubeMoreBinding.2.java, now merged here).
package com.lanlalin.blockymods.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lanlalin.blockymods.view.dialog.gcubemore.GCubeTipsDialog;

/**
 * Abstract binding holding two plain views and a bindable GCubeTipsDialog, with the model setter
 * and the binding pass left to a subclass.
 */
public abstract class GCubeMoreBinding extends ViewDataBinding {
  @NonNull
  public final View firstView;

  @NonNull
  public final View secondView;

  /**
   * Protected so the implementing subclass can read it while binding; it stays null until a model
   * is stored.
   */
  @Bindable
  protected GCubeTipsDialog viewModel;

  /**
   * Both views arrive already located in the layout and are kept as final fields.
   */
  protected GCubeMoreBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View firstView, View secondView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstView = firstView;
    this.secondView = secondView;
  }

  public abstract void setViewModel(@Nullable GCubeTipsDialog viewModel);
}

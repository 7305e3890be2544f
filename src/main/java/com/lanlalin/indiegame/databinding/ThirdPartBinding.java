/*
 * Abstract binding base for the third-party binding screen. It keeps the root and two inner
 * ConstraintLayouts as public final fields, plus a protected BindThirdPartViewModel that
 * subclasses fill through setViewModel.
 */
package com.lanlalin.indiegame.databinding;

import androidx.databinding.ViewDataBinding;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import android.view.View;

public abstract class ThirdPartBinding extends ViewDataBinding {

  // views
  @NonNull
  public final ConstraintLayout clRoot;
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clFirst;
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clSecond;
  // variables
  protected com.lanlalin.indiegame.view.fragment.bindthirdpart.BindThirdPartViewModel viewModel;

  protected ThirdPartBinding(Object bindingComponent, View root, int localFieldCount
    , ConstraintLayout clRoot
    , androidx.constraintlayout.widget.ConstraintLayout clFirst
    , androidx.constraintlayout.widget.ConstraintLayout clSecond
  ) {
    // Views are stored exactly as passed, in constructor order.
    super(bindingComponent, root, localFieldCount);
    this.clRoot = clRoot;
    this.clFirst = clFirst;
    this.clSecond = clSecond;
  }

  /**
   * Callers may pass null; each subclass decides how a null view model is shown.
   */
  public abstract void setViewModel(@Nullable com.lanlalin.indiegame.view.fragment.bindthirdpart.BindThirdPartViewModel viewModel);
}

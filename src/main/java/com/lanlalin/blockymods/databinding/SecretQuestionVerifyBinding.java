/*
 * Abstract binding that exposes one answer EditText and a bindable SecretQuestionViewModel, which
 * subclasses store through the declared setViewModel.
 */
package com.lanlalin.blockymods.databinding;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lanlalin.blockymods.view.fragment.secretquestionverify.SecretQuestionViewModel;

public abstract class SecretQuestionVerifyBinding extends ViewDataBinding {
  @NonNull
  public final EditText answerEdit;

  /**
   * Nullable per setViewModel's signature; stays null until a model is set.
   */
  @Bindable
  protected SecretQuestionViewModel viewModel;

  protected SecretQuestionVerifyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText answerEdit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.answerEdit = answerEdit;
  }

  public abstract void setViewModel(@Nullable SecretQuestionViewModel viewModel);
}

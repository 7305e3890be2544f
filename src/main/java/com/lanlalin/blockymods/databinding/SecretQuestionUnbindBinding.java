/*
 * Abstract binding holder whose layout exposes no views as fields; it keeps only a bindable
 * secret-question unbind model, which a concrete subclass receives through
 * setSecretQuestionViewModel, with null allowed.
 */
package com.lanlalin.blockymods.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lanlalin.blockymods.view.fragment.secretquestionunbind.SecretQuestionUnbindViewModel;

public abstract class SecretQuestionUnbindBinding extends ViewDataBinding {
  @Bindable
  protected SecretQuestionUnbindViewModel mViewModel;

  protected SecretQuestionUnbindBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setSecretQuestionViewModel(
      @Nullable SecretQuestionUnbindViewModel secretQuestionViewModel);
}

/*
 * Abstract holder for the avatar frame list layout's bindable AvatarFrameViewModel field, which
 * PersonalizationBindingImpl reads; construction arguments go straight to ViewDataBinding.
 */
package com.lanlalin.newvip.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lanlalin.newvip.view.personalization.AvatarFrameViewModel;

public abstract class PersonalizationBindingBase extends ViewDataBinding {
  @Bindable
  protected AvatarFrameViewModel personalizationViewModel;

  protected PersonalizationBindingBase(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}

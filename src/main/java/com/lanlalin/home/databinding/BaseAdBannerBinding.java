/*
 * Abstract base for the ad banner binding, holding the AdBannerView passed in by the subclass
 * constructor and a bindable SearchGameItemViewModel that the subclass assigns.
 */
package com.lanlalin.home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lanlalin.center.adapter.SearchGameItemViewModel;
import com.lanlalin.center.view.widget.AdBannerView;

public abstract class BaseAdBannerBinding extends ViewDataBinding {
  @NonNull
  public final AdBannerView adBannerView;

  @Bindable
  protected SearchGameItemViewModel mAdapter;

  protected BaseAdBannerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AdBannerView adBannerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adBannerView = adBannerView;
  }
}

/*
 * Abstract data-binding base holding one bindable ScrapPageViewModel, scrapData, for a subclass to
 * set; its constructor hands every argument unchanged to ViewDataBinding.
 */
package com.lanlalin.center.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lanlalin.center.view.dialog.scrap.ScrapPageViewModel;

public abstract class AbstractScrapBinding extends ViewDataBinding {

  @Bindable
  protected ScrapPageViewModel scrapData;

  protected AbstractScrapBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}

/*
 * Holds a ScrapRuleHandler in a bindable field for the layout to read, and defers all construction
 * work to ViewDataBinding.
 */
package com.lanlalin.blockymods.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lanlalin.blockymods.view.dialog.scraprule.ScrapRuleHandler;

public abstract class ScrapRuleBinding2 extends ViewDataBinding {
  @Bindable
  protected ScrapRuleHandler scrapRuleHandler;

  protected ScrapRuleBinding2(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}

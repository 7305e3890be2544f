/*
 * Abstract binding base that holds only a bindable ScrapHistoryViewModel in scrapHistory. It
 * declares no views and no setter.
 */
package com.lanlalin.blockymods.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lanlalin.blockymods.view.dialog.scraphistory.ScrapHistoryViewModel;

public abstract class ScrapHistoryBinding2 extends ViewDataBinding {

    @Bindable
    protected ScrapHistoryViewModel scrapHistory;

    protected ScrapHistoryBinding2(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}

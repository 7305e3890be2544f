/*
 * Base binding for a scrap list item layout that only holds a bindable ScrapListViewModel; the
 * concrete binding owns its views.
 */
package com.lanlalin.game.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lanlalin.blocky.dialog.scraplist.ScrapListViewModel;

public abstract class ScrapListBinding2 extends ViewDataBinding {

    @Bindable
    protected ScrapListViewModel scrapListViewModel;

    protected ScrapListBinding2(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }


}

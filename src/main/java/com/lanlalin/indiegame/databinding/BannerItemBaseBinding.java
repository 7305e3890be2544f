/*
 * Abstract base for the banner item binding: it keeps the FeaturedPlayItemViewModel that
 * BannerItemBinding2's setItem stores and its executeBindings reads.
 */
package com.lanlalin.indiegame.databinding;

import androidx.databinding.ViewDataBinding;
import android.view.View;

import com.lanlalin.indiegame.view.dialog.gameintroduce.FeaturedPlayItemViewModel;

abstract public class BannerItemBaseBinding extends ViewDataBinding {
    protected FeaturedPlayItemViewModel item;

    protected BannerItemBaseBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}

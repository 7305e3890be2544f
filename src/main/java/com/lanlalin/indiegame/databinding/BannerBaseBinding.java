/*
 * Abstract binding base for a banner item layout; it holds the BannerItemViewModel that the
 * subclass reads when it fills its views.
 */
package com.lanlalin.indiegame.databinding;

import androidx.databinding.ViewDataBinding;
import android.view.View;

import com.lanlalin.indiegame.view.dialog.gameintroduce.BannerItemViewModel;

public abstract class BannerBaseBinding extends ViewDataBinding {
    // variables
    protected BannerItemViewModel viewModel;

    protected BannerBaseBinding(Object binding, View view, int localFieldCount) {
        super(binding, view, localFieldCount);
    }
}

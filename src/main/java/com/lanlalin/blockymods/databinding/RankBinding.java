/*
 * Abstract binding with one LinearLayout reference and two @Bindable variables, a
 * RankItemViewModel and a String title. Neither variable has a setter declared here, so both are
 * written only by subclass code.
 */
package com.lanlalin.blockymods.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lanlalin.blockymods.view.fragment.rank.RankItemViewModel;

public abstract class RankBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout rootLayout;

    @Bindable
    protected RankItemViewModel viewModel;

    @Bindable
    protected String title;
    protected RankBinding(Object _bindingComponent, View _root, int _localFieldCount,
                    LinearLayout rootLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
    }
}

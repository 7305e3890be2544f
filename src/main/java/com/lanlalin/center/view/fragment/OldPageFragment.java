package com.lanlalin.center.view.fragment;

import androidx.databinding.ViewDataBinding;

import com.lanlalin.common.base.app.BaseFragment;
import com.lanlalin.common.base.viewmodel.ViewModel;

/**
 * A page of a tabbed screen built on the older view-model fragment (BaseFragment): it remembers
 * whether its host has added it, so a switch back shows the page instead of adding it again.
 *
 * @param <VM> view model class
 * @param <B>  data binding class
 */
public abstract class OldPageFragment<VM extends ViewModel, B extends ViewDataBinding>
        extends BaseFragment<VM, B> implements FragmentAddedAware {

    private boolean fragmentAdded;

    @Override
    public boolean isFragmentAdded() {
        return fragmentAdded;
    }

    @Override
    public void setFragmentAdded(boolean fragmentAdded) {
        this.fragmentAdded = fragmentAdded;
    }
}

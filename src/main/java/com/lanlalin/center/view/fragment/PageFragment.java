package com.lanlalin.center.view.fragment;

import androidx.databinding.ViewDataBinding;

import com.lanlalin.common.base.app.mvvm.BaseModel;
import com.lanlalin.common.base.app.mvvm.BaseViewModel;
import com.lanlalin.common.base.app.mvvm.MvvmBaseFragment;

/**
 * A page of the host's bottom navigation (home, games, dress, social, more): an MVVM fragment that
 * remembers whether the host has added it, so a switch back shows the page instead of adding it
 * again.
 *
 * @param <M>  model class
 * @param <VM> view model class
 * @param <B>  data binding class
 */
public abstract class PageFragment<M extends BaseModel, VM extends BaseViewModel<M>, B extends ViewDataBinding>
        extends MvvmBaseFragment<VM, B> implements FragmentAddedAware {

    private boolean fragmentAdded;

    @Override
    protected abstract void bindViewModel(B binding, VM viewModel);

    @Override
    protected abstract int getLayoutId();

    @Override
    protected abstract VM getVM();

    @Override
    public boolean isFragmentAdded() {
        return fragmentAdded;
    }

    @Override
    public void setFragmentAdded(boolean fragmentAdded) {
        this.fragmentAdded = fragmentAdded;
    }
}

/*
 * Collects the root, the TabLayout and the ViewPager into three slots through mapBindings, clears
 * their tags and keeps a view model reference. It observes no field and its executeBindings is
 * empty, so it never writes to any view itself.
 */
package com.lanlalin.blockymods.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.lanlalin.blockymods.view.fragment.scrap.ScrapMainViewModel;

/**
 * Binds fragment_scrap_main: the tab strip and the pager of the scrap collection page, whose view
 * model fills the pager itself (no expressions).
 */
public class ScrapMainFragmentBinding extends ViewDataBinding {

    @NonNull
    public final TabLayout tabLayout;
    @NonNull
    public final ViewPager viewPager;
    /**
     * Set by setViewModel or by setVariable; storing it raises no rebind.
     */
    private ScrapMainViewModel viewModel;

    public ScrapMainFragmentBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
    }

    private ScrapMainFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields: nothing here is observed, which is why onFieldChange always returns
        // false.
        super(bindingComponent, root, 0);
        ((View) bindings[0]).setTag(null);
        this.tabLayout = (TabLayout) bindings[1];
        this.tabLayout.setTag(null);
        this.viewPager = (ViewPager) bindings[2];
        this.viewPager.setTag(null);
        setRootTag(root);
    }

    public void setViewModel(@Nullable ScrapMainViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Any variable id other than 338 is refused with false.
        if (338 == variableId) {
            setViewModel((ScrapMainViewModel) variable);
            return true;
        }
        return false;
    }

    /**
     * There is nothing to invalidate, and hasPendingBindings always returns false, so
     * executePendingBindings has no work to do.
     */
    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
    }
}

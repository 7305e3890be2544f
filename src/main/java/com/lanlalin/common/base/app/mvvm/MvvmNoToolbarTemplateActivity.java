/*
 * Creates its hosted fragment while the view model is bound and keeps a reference to it so back
 * presses can be passed on. The view model it supplies is a plain BaseViewModel without a model.
 */
package com.lanlalin.common.base.app.mvvm;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.lanlalin.common.R;
import com.lanlalin.common.base.app.TemplateFragment;
import com.lanlalin.common.databinding.ActivityNoToolbarTemplateBinding;
import com.lanlalin.common.utils.BeanUtils;

/**
 * Full-screen container of one fragment, given by class name (NAME) or, when it starts with "/",
 * by ARouter path, with its arguments (PARAMS). The back key goes to the fragment after the
 * activity's own handling.
 */
public class MvvmNoToolbarTemplateActivity extends MvvmBaseActivity<BaseViewModel<BaseModel>, ActivityNoToolbarTemplateBinding> {
    public static final String NAME = "template.fragment.name";
    public static final String PARAMS = "template.fragment.params";
    public static final String IS_FROM_AROUTER = "template.is.from.arouter";

    private Fragment fragment;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_no_toolbar_template;
    }

    @Override
    protected BaseViewModel<BaseModel> getVM() {
        return new BaseViewModel<>(getApplication());
    }

    @Override
    protected boolean isTemplateActivity() {
        return true;
    }

    @Override
    protected void bindViewModel(ActivityNoToolbarTemplateBinding binding, BaseViewModel<BaseModel> viewModel) {
        // After recreation the fragment manager has already put the fragment back in the
        // container, so it is only looked up and no second one is created.
        fragment = getSupportFragmentManager().findFragmentById(R.id.flTemplateContainer);
        if (fragment != null) {
            return;
        }
        String name = getIntent().getStringExtra(NAME);
        // Without a NAME extra the container stays empty and fragment stays null.
        if (name == null) {
            return;
        }
        if (name.startsWith("/")) {
            fragment = BeanUtils.getFragmentForARouter(name);
        } else {
            try {
                fragment = BeanUtils.getFragment(Class.forName(name));
            } catch (ClassNotFoundException e) {
                // A class name that cannot be loaded becomes an unchecked exception, so the
                // activity fails during binding.
                throw new IllegalArgumentException("no fragment class " + name, e);
            }
        }
        Bundle bundle = getIntent().getBundleExtra(PARAMS);
        // Arguments are set before the transaction commits; with no PARAMS extra the fragment
        // keeps any arguments it already had.
        if (bundle != null) {
            fragment.setArguments(bundle);
        }
        // commitNow attaches the fragment synchronously, so it is in place before binding returns.
        getSupportFragmentManager().beginTransaction().replace(R.id.flTemplateContainer, fragment).commitNow();
    }

    @Override
    public void onBackPressed() {
        // The activity's own back handling runs first and may already finish it; the fragment's
        // hook is still called afterward.
        super.onBackPressed();
        // Only the two base fragment types get the hook here; any other fragment class receives
        // nothing.
        if (fragment instanceof MvvmBaseFragment) {
            ((MvvmBaseFragment<?, ?>) fragment).onBackPressed();
        } else if (fragment instanceof TemplateFragment) {
            ((TemplateFragment<?, ?>) fragment).onBackPressed();
        }
    }
}

/*
 * Hosts one fragment in a landscape activity, with the fragment's class, its argument bundle and
 * the title text passed in as extras. On a fresh start the fragment is built from its class and
 * added to the container. After recreation, the one the fragment manager restored is found and
 * reused. Title clicks and back presses go to the fragment when it is a TemplateFragment; for any
 * other fragment, a title click just finishes the activity.
 */
package com.lanlalin.indiegame.view.activity.base;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.lanlalin.blockymods.view.activity.base.HideNavigationActivity;
import com.lanlalin.common.base.app.TemplateFragment;
import com.lanlalin.common.base.viewmodel.ViewModel;
import com.lanlalin.common.utils.BeanUtils;
import com.lanlalin.indiegame.bedwar.R;
import com.lanlalin.indiegame.databinding.BackTitleBinding;

/**
 * A landscape page that shows one fragment, given by class, under a back title (activity_template_land):
 * the title's text is the "left text" given, and touching it goes back through the fragment.
 */
public class TemplateLandActivity extends HideNavigationActivity<ViewModel, BackTitleBinding> {

    /**
     * Holds the fragment's Class as a Serializable; when no fragment can be made from it, the
     * activity finishes at once.
     */
    public static final String fragmentNameExtra = "template.land.fragment";
    public static final String fragmentParamsExtra = "template.land.params";
    public static final String leftTextExtra = "template.land.left.text";

    /**
     * The title listener reads this only when clicked, so it sees the fragment assigned in
     * onCreate.
     */
    private Fragment fragment;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_template_land;
    }

    @Override
    protected ViewModel getViewModel() {
        return new ViewModel();
    }

    @Override
    protected void bindViewModel(BackTitleBinding binding, ViewModel viewModel) {
        Intent intent = getIntent();
        binding.titleView.setText(intent.getStringExtra(leftTextExtra));
        binding.titleView.setOnClickListener(view -> {
            if (fragment instanceof TemplateFragment) {
                ((TemplateFragment<?, ?>) fragment).onLeftButtonClick(view);
            } else {
                finish();
            }
        });
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // After a configuration change the fragment manager has already restored the fragment, and
        // looking it up first stops a second copy from being added.
        fragment = getSupportFragmentManager().findFragmentById(R.id.flTemplateLandContainer);
        if (fragment == null) {
            fragment = BeanUtils.getFragment((Class<?>) getIntent().getSerializableExtra(fragmentNameExtra));
            if (fragment == null) {
                finish();
                return;
            }
            // When the params extra is absent, getBundleExtra gives null, so the fragment gets no
            // arguments.
            fragment.setArguments(getIntent().getBundleExtra(fragmentParamsExtra));
            // commitAllowingStateLoss lets the add go through even when the activity's state has
            // already been saved.
            getSupportFragmentManager().beginTransaction().add(R.id.flTemplateLandContainer, fragment).commitAllowingStateLoss();
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        if (fragment instanceof TemplateFragment) {
            ((TemplateFragment<?, ?>) fragment).onBackPressed();
        }
    }
}

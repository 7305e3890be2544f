/*
 * Hosts one fragment chosen through intent extras. onCreate reads the status-bar padding flag
 * before calling the base onCreate. bindViewModel then calls initFragment, which reuses a fragment
 * already in the container or builds one from the extras. The hosted fragment is kept in a field
 * so activity results and back presses can be forwarded to it. BaseActivity is given the layout
 * and an empty ViewModel.
 */
package com.lanlalin.center.view.activity;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.lanlalin.common.base.app.BaseActivity;
import com.lanlalin.common.base.app.TemplateFragment;
import com.lanlalin.common.base.app.mvvm.MvvmBaseFragment;
import com.lanlalin.common.base.viewmodel.ViewModel;
import com.lanlalin.common.databinding.ActivityNoToolbarTemplateBinding;
import com.lanlalin.common.utils.BeanUtils;

/**
 * A simple activity hosting a single fragment.
 * The fragment is created by BeanUtils from the intent extras, either by ARouter path or by class.
 * <p>
 * 加载的fragment如果继承TemplateFragment或MvvmBaseFragment，返回键事件会转发给它。
 */

@Route(path = "/template/NoToolbarTemplateActivity")
public class NoToolbarTemplateActivity extends BaseActivity<ViewModel, ActivityNoToolbarTemplateBinding> {

    /**
     * These are the extra names read by initFragment and onCreate. The KEY_ constants below repeat
     * four of these strings, so extras written under either name are found.
     */
    public static String fragmentParamsKey = "template.fragment.params";
    public static String isFromArouterKey = "template.is.from.arouter";
    public static String isBlockBackPressKey = "template.is.block.back.press";
    public static String fragmentNameKey = "template.fragment.name";
    public static String fragmentAutoStatusBarKey = "template.fragment.auto.status.bar";

    /**
     * The names TemplateLauncher puts the extras under: the fragment class, its arguments, whether
     * the class is an ARouter path (always false there), and whether the screen pads itself below
     * the status bar.
     */
    public static final String KEY_FRAGMENT_CLASS = "template.fragment.name";
    public static final String KEY_BUNDLE = "template.fragment.params";
    public static final String KEY_FLAG = "template.is.from.arouter";
    public static final String KEY_IMMERSIVE = "template.fragment.auto.status.bar";


    private Fragment fragment;
    /**
     * This is read from the intent only when a new fragment is created. When an existing fragment
     * is reused it stays false.
     */
    private boolean isBlockBackPress = false;


    @Override
    protected int getLayoutId() {
        return com.lanlalin.common.R.layout.activity_no_toolbar_template;
    }

    @Override
    protected boolean isTemplateActivity() {
        return true;
    }

    /**
     * This does not call super, so the base classes add nothing to outState.
     */
    @Override
    protected void onSaveInstanceState(Bundle outState) {

    }

    @Override
    protected ViewModel getViewModel() {
        // An anonymous subclass with no members, because this screen has no view-model logic of
        // its own.
        return new ViewModel() {
        };
    }

    @Override
    protected void bindViewModel(ActivityNoToolbarTemplateBinding binding, ViewModel viewModel) {
        initFragment();
    }

    private void initFragment() {
        FragmentManager fragmentManager = getSupportFragmentManager();
        int containerId = com.lanlalin.common.R.id.flTemplateContainer;
        // restore fragment
        fragment = fragmentManager.findFragmentById(containerId);

        // create
        if (null == fragment) {
            boolean isFromArouter = getIntent().getBooleanExtra(isFromArouterKey, false);
            isBlockBackPress = getIntent().getBooleanExtra(isBlockBackPressKey, false);
            // The same fragmentNameKey extra holds a String path when isFromArouter is true and a
            // serialized Class otherwise, so the caller must match the flag to the value's type.
            if (isFromArouter) {
                fragment = BeanUtils.getFragmentForARouter(getIntent().getStringExtra(fragmentNameKey));
            } else {
                fragment = BeanUtils.getFragment((Class) getIntent().getSerializableExtra(fragmentNameKey));
            }


            //set bundle
            Bundle bundle = getIntent().getBundleExtra(fragmentParamsKey);
            // Arguments must be set before the fragment is added. Without this extra the fragment
            // gets no arguments.
            if (null != bundle) {
                fragment.setArguments(bundle);
            }

            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            // replace removes whatever is already in the container. commit is asynchronous, so the
            // fragment is not yet attached when initFragment returns.
            transaction.setTransition(FragmentTransaction.TRANSIT_NONE);
            transaction.replace(containerId, fragment);
            transaction.commit();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result is forwarded to the hosted fragment, whatever its request code.
        if (fragment != null) {
            fragment.onActivityResult(requestCode, resultCode, data);
        }
    }


    @Override
    public void onBackPressed() {
        // When the block flag is false, the normal back handling runs first and the fragment is
        // still notified afterwards. When it is true, only the fragment sees the back press.
        if (!isBlockBackPress) {
            super.onBackPressed();
        }
        if (null != fragment && fragment instanceof TemplateFragment) {
            TemplateFragment fragment = (TemplateFragment) this.fragment;
            fragment.onBackPressed();
        }

        // The two type checks are independent, so a fragment that is both a TemplateFragment and
        // an MvvmBaseFragment receives onBackPressed twice.
        if (null != fragment && fragment instanceof MvvmBaseFragment) {
            MvvmBaseFragment fragment = (MvvmBaseFragment) this.fragment;
            fragment.onBackPressed();
        }

    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);

        // Every configuration change forces portrait again, so a rotation does not stick.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // This is set before super.onCreate so the value is already in place while
        // BaseActivity.onCreate runs. It is false when the extra is absent.
        isAutoPaddingStatusBar = getIntent().getBooleanExtra(fragmentAutoStatusBarKey, false);
        super.onCreate(savedInstanceState);
    }
}

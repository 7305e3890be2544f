package com.lanlalin.center.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.lanlalin.center.R;
import com.lanlalin.center.databinding.TemplateBarBinding;
import com.lanlalin.common.base.app.BaseActivity;
import com.lanlalin.common.base.app.TemplateFragment;
import com.lanlalin.common.base.app.mvvm.MvvmBaseFragment;
import com.lanlalin.common.base.app.mvvm.MvvmTemplateFragment;
import com.lanlalin.common.base.viewmodel.ViewModel;
import com.lanlalin.common.utils.BeanUtils;

/**
 * A screen with a title bar that shows one fragment, given by class (KEY_FRAGMENT_CLASS) or by
 * ARouter path (FRAGMENT_NAME with IS_FROM_AROUTER). The bar's left button, right button and the
 * back key go to the fragment; results of activities it starts go to it too.
 */
public class TemplateActivity extends BaseActivity<ViewModel, TemplateBarBinding> {

    public static final String KEY_FRAGMENT_CLASS = "template.fragment.class";
    public static final String KEY_TITLE = "template.title";
    public static final String KEY_BUNDLE = "template.bundle";
    /**
     * Height in pixels of the fragment's area; -1 fills the screen.
     */
    public static final String KEY_HEIGHT = "template.height";
    /**
     * One of ActivityInfo.SCREEN_ORIENTATION_*; -1 keeps the default.
     */
    public static final String KEY_SCREEN_ORIENTATION = "template.screen.orientation";
    /**
     * A popup screen has no title bar.
     */
    public static final String KEY_IS_POPUP = "template.is.popup";
    /**
     * Put false into the fragment's bundle to hide the title bar.
     */
    public static final String KEY_SHOW_TOOLBAR = "template.show.toolbar";
    public static final String KEY_SHOW_TOP_BAR = KEY_SHOW_TOOLBAR;
    public static final String KEY_TEMPLATE_FLAG = KEY_SHOW_TOOLBAR;
    public static final String EXTRA_TEMPLATE_FLAG = KEY_SHOW_TOOLBAR;
    public static final String KEY_BOOLEAN_OPTION = KEY_SHOW_TOOLBAR;

    /**
     * The names that older launchers use for the same extras.
     */
    public static final String FRAGMENT_CLASS = KEY_FRAGMENT_CLASS;
    public static final String FRAGMENT_BUNDLE = KEY_BUNDLE;
    public static final String TITLE = KEY_TITLE;
    public static final String BUNDLE = KEY_BUNDLE;
    public static final String HEIGHT = KEY_HEIGHT;
    /**
     * The fragment's ARouter path, read when IS_FROM_AROUTER is true.
     */
    public static final String FRAGMENT_NAME = "template.fragment.name";
    public static final String IS_FROM_AROUTER = "template.is.from.arouter";
    /**
     * Drawable resource of the bar's right button; 0 or less leaves the button hidden.
     */
    public static final String WIDTH = "template.right.icon";

    private Fragment fragment;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_template;
    }

    @Override
    protected boolean isTemplateActivity() {
        return true;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        int orientation = getIntent().getIntExtra(KEY_SCREEN_ORIENTATION, -1);
        // Callers give a drawable there for the bar's right button (see bindViewModel).
        if (orientation != -1 && orientation <= 0xffff) {
            setRequestedOrientation(orientation);
        }
        super.onCreate(savedInstanceState);
    }

    @Override
    protected ViewModel getViewModel() {
        return new ViewModel();
    }

    @Override
    protected void bindViewModel(TemplateBarBinding binding, ViewModel viewModel) {
        Intent intent = getIntent();
        Bundle bundle = intent.getBundleExtra(KEY_BUNDLE);
        String title = intent.getStringExtra(KEY_TITLE);
        binding.titleText.setText(TextUtils.isEmpty(title) ? "" : title);
        boolean showToolbar = !intent.getBooleanExtra(KEY_IS_POPUP, false)
                && (bundle == null || bundle.getBoolean(KEY_SHOW_TOOLBAR, true));
        binding.toolbar.setVisibility(showToolbar ? View.VISIBLE : View.GONE);
        int rightIcon = intent.getIntExtra(WIDTH, 0);
        if (rightIcon <= 0 && intent.getIntExtra(KEY_SCREEN_ORIENTATION, -1) > 0xffff) {
            rightIcon = intent.getIntExtra(KEY_SCREEN_ORIENTATION, -1);
        }
        if (rightIcon > 0) {
            binding.closeButton.setImageResource(rightIcon);
            binding.closeButton.setVisibility(View.VISIBLE);
        }
        int height = intent.getIntExtra(KEY_HEIGHT, -1);
        if (height > 0) {
            ViewGroup.LayoutParams params = binding.contentContainer.getLayoutParams();
            params.height = height;
            binding.contentContainer.setLayoutParams(params);
        }
        binding.backButton.setOnClickListener(this::onLeftButtonClick);
        binding.closeButton.setOnClickListener(this::onRightButtonClick);
        initFragment(intent, bundle);
    }

    private void initFragment(Intent intent, Bundle bundle) {
        int containerId = R.id.flTemplateContainer;
        // A re-created activity gets its fragment back from the fragment manager.
        fragment = getSupportFragmentManager().findFragmentById(containerId);
        if (fragment != null) {
            return;
        }
        if (intent.getBooleanExtra(IS_FROM_AROUTER, false)) {
            fragment = BeanUtils.getFragmentForARouter(intent.getStringExtra(FRAGMENT_NAME));
        } else {
            fragment = BeanUtils.getFragment((Class<?>) intent.getSerializableExtra(KEY_FRAGMENT_CLASS));
        }
        if (bundle != null) {
            fragment.setArguments(bundle);
        }
        getSupportFragmentManager().beginTransaction()
                .replace(containerId, fragment)
                .commitAllowingStateLoss();
    }

    public Fragment getFragment() {
        return fragment;
    }

    private void onLeftButtonClick(View view) {
        if (fragment instanceof TemplateFragment) {
            ((TemplateFragment<?, ?>) fragment).onLeftButtonClick(view);
        } else if (fragment instanceof MvvmTemplateFragment) {
            ((MvvmTemplateFragment<?, ?>) fragment).onLeftButtonClick(view);
        } else {
            finish();
        }
    }

    private void onRightButtonClick(View view) {
        if (fragment instanceof TemplateFragment) {
            ((TemplateFragment<?, ?>) fragment).onRightButtonClick(view);
        } else if (fragment instanceof MvvmTemplateFragment) {
            ((MvvmTemplateFragment<?, ?>) fragment).onRightButtonClick(view);
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        if (fragment instanceof TemplateFragment) {
            ((TemplateFragment<?, ?>) fragment).onBackPressed();
        } else if (fragment instanceof MvvmBaseFragment) {
            ((MvvmBaseFragment<?, ?>) fragment).onBackPressed();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (fragment != null) {
            fragment.onActivityResult(requestCode, resultCode, data);
        }
    }
}

package com.lanlalin.common.base.app;

import android.os.Build;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lanlalin.common.base.rx.BaseRxAppCompatActivity;
import com.lanlalin.common.base.viewmodel.ViewModel;
import com.lanlalin.common.interfaces.ReportDataAdapter;
import com.lanlalin.common.utils.EdgeToEdgeUtils;
import com.lanlalin.common.utils.FirebaseUtils;

/**
 * Activity built from a binding the subclass makes (getBingding) and a view model it gives
 * (getViewModel, made once the binding exists), joined in bindViewModel. The view model's hooks
 * follow the activity: onCreate after binding, onResume, onPause, onDestroy. Each resume reports
 * a screen view unless the activity is a template that hosts other screens.
 */
public abstract class BaseActivityWithoutLayout<VM extends ViewModel, B extends ViewDataBinding> extends BaseRxAppCompatActivity {
    protected B binding;
    protected VM viewModel;
    /**
     * Set before super.onCreate to pad the screen's top by the status bar.
     */
    protected boolean isAutoPaddingStatusBar;

    protected abstract B getBingding();

    protected abstract VM getViewModel();

    protected abstract void bindViewModel(B binding, VM viewModel);

    protected void initData() {
    }

    protected boolean isTemplateActivity() {
        return false;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = getBingding();
        View root = binding.getRoot();
        if (root.getParent() == null) {
            setContentView(root);
        }
        if (isAutoPaddingStatusBar) {
            EdgeToEdgeUtils.INSTANCE.configFitsSystemWindowsWithoutBottom(root);
        }
        viewModel = getViewModel();
        bindViewModel(binding, viewModel);
        if (viewModel != null) {
            viewModel.onCreate();
        }
        initData();
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (viewModel != null) {
            viewModel.onResume();
        }
        if (!isTemplateActivity()) {
            FirebaseUtils.onScreenView(this, getClass().getSimpleName());
        }
        ReportDataAdapter.onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (viewModel != null) {
            viewModel.onPause();
        }
        ReportDataAdapter.onPause(this);
    }

    @Override
    protected void onDestroy() {
        if (viewModel != null) {
            viewModel.onDestroy();
        }
        super.onDestroy();
    }

    /**
     * True gives light status-bar content (for a dark bar), false dark content.
     */
    public void setStatusBarTextColor(boolean isLight) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            View decor = getWindow().getDecorView();
            if (isLight) {
                decor.setSystemUiVisibility(decor.getSystemUiVisibility() & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            } else {
                decor.setSystemUiVisibility(decor.getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            }
        }
    }
}

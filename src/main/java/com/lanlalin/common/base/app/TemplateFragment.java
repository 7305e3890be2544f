package com.lanlalin.common.base.app;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.lanlalin.common.base.viewmodel.ViewModel;

/**
 * A screen shown inside a template activity, whose toolbar buttons and back key come here: the
 * left button closes the screen unless overridden, the right one does nothing; onBackPressed is
 * called after the activity's own back handling.
 */
public abstract class TemplateFragment<VM extends ViewModel, B extends ViewDataBinding> extends BaseFragment<VM, B> {

    public void onLeftButtonClick(View view) {
        if (activity != null) {
            activity.finish();
        }
    }

    public void onRightButtonClick(View view) {
    }

    public void onBackPressed() {
    }
}

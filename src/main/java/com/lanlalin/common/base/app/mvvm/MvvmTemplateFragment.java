package com.lanlalin.common.base.app.mvvm;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * An MVVM screen shown inside a template activity, whose toolbar buttons come here: the left one
 * closes the screen unless overridden, the right one does nothing.
 */
public abstract class MvvmTemplateFragment<VM extends BaseViewModel<? extends BaseModel>, D extends ViewDataBinding> extends MvvmBaseFragment<VM, D> {

    public void onLeftButtonClick(View view) {
        if (getActivity() != null) {
            getActivity().finish();
        }
    }

    public void onRightButtonClick(View view) {
    }
}

/*
 * Abstract data-binding base for the task page layout: it holds a bindable TaskPageViewModel for
 * subclasses and passes the binding component, root view and local field count to ViewDataBinding.
 */
package com.lanlalin.halloween.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lanlalin.halloween.view.template.fragment.chest.page.task.TaskPageViewModel;

/**
 * Fragment task page
 */
public abstract class TaskPageBinding extends ViewDataBinding {

    @Bindable
    protected TaskPageViewModel taskViewModel;

    protected TaskPageBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}

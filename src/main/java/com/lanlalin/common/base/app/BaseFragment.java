/*
 * Inflates a data-binding layout once per fragment instance and keeps it, so the same view and
 * view model survive the fragment's view being destroyed and recreated, as on the back stack.
 * getViewModel, bindViewModel and the view model's onCreate run only on the first onCreateView.
 * Later calls return the kept root, which onDestroyView detaches from its old parent so it can be
 * added again.
 */
package com.lanlalin.common.base.app;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanlalin.common.base.viewmodel.ViewModel;
import com.trello.rxlifecycle.components.support.RxFragment;

/**
 * Fragment whose view is the data-binding layout getLayoutId(), joined with the view model it
 * gives (getViewModel, made once the binding exists) in bindViewModel. The view model's hooks
 * follow the fragment: onCreate after binding, onResume, onPause, onDestroy.
 */
public abstract class BaseFragment<VM extends ViewModel, B extends ViewDataBinding> extends RxFragment {
    /**
     * Both set in onAttach and null before it; activity is what getActivity answers at that point.
     */
    protected Context context;
    protected Activity activity;
    protected B binding;
    protected VM viewModel;

    protected abstract int getLayoutId();

    protected abstract VM getViewModel();

    protected abstract void bindViewModel(B binding, VM viewModel);

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        this.context = context;
        this.activity = getActivity();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Null only before the first view: later calls skip the set-up, so the view model's
        // onCreate runs once per fragment, not once per view.
        if (binding == null) {
            // Not attached to container; the fragment manager adds the returned root itself.
            binding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false);
            viewModel = getViewModel();
            bindViewModel(binding, viewModel);
            if (viewModel != null) {
                viewModel.onCreate();
            }
        }
        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (viewModel != null) {
            viewModel.onResume();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (viewModel != null) {
            viewModel.onPause();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The kept root must leave its old parent: a view that still has a parent cannot be added
        // to the next container, and Android throws when that is tried.
        View root = binding == null ? null : binding.getRoot();
        if (root != null && root.getParent() instanceof ViewGroup) {
            ((ViewGroup) root.getParent()).removeView(root);
        }
    }

    @Override
    public void onDestroy() {
        // The view model is told before the fragment's own teardown, as in the activity base.
        if (viewModel != null) {
            viewModel.onDestroy();
        }
        super.onDestroy();
    }
}

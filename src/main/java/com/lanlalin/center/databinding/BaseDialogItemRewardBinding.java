/*
 * Binds the base_dialog_item_reward layout to a RewardItemViewModel, which is the bindable
 * variable. The layout's two images and its StrokeTextView are exposed as final fields. Callers
 * create the binding through inflate or bind, with the component-free overloads passing DataBindingUtil.getDefaultComponent().
 * The item is then supplied through the abstract setViewModel.
 */
package com.lanlalin.center.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.lanlalin.center.R;
import com.lanlalin.center.view.dialog.rewards.RewardItemViewModel;
import com.lanlalin.common.widget.StrokeTextView;

public abstract class BaseDialogItemRewardBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivLocal;

    @NonNull
    public final ImageView ivScrap;

    /**
     * textView21 is a StrokeTextView from the common widget package rather than a plain TextView.
     */
    @NonNull
    public final StrokeTextView textView21;

    /**
     * Holds the reward item; nothing in this class assigns it, so getViewModel returns null until
     * a subclass's setViewModel stores one.
     */
    @Bindable
    protected RewardItemViewModel mViewModel;

    protected BaseDialogItemRewardBinding(Object _bindingComponent, View _root,
        int _localFieldCount, ImageView ivLocal, ImageView ivScrap, StrokeTextView textView21) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivLocal = ivLocal;
        this.ivScrap = ivScrap;
        this.textView21 = textView21;
    }

    /**
     * Abstract, so storing the item and updating ivLocal, ivScrap and textView21 from it fall to
     * the subclass; null is allowed.
     */
    public abstract void setViewModel(@Nullable RewardItemViewModel viewModel);

    @Nullable
    public RewardItemViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static BaseDialogItemRewardBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes DataBindingUtil.getDefaultComponent() through to the overload that inflates; root and attachToRoot are
        // unchanged.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static BaseDialogItemRewardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static BaseDialogItemRewardBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast holds only if base_dialog_item_reward produces this binding type; otherwise
        // ClassCastException is thrown.
        return (BaseDialogItemRewardBinding) ViewDataBinding.inflateInternal(inflater, R.layout.base_dialog_item_reward, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static BaseDialogItemRewardBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Returns a tree with no parent and no parent-derived layout parameters, so the caller
        // attaches it later.
        return (BaseDialogItemRewardBinding) ViewDataBinding.inflateInternal(inflater, R.layout.base_dialog_item_reward, null, false, component);
    }

    public static BaseDialogItemRewardBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static BaseDialogItemRewardBinding bind(@NonNull View view, @Nullable Object component) {
        // bind only wraps view; view must be the root of a base_dialog_item_reward tree.
        return (BaseDialogItemRewardBinding) bind(component, view, R.layout.base_dialog_item_reward);
    }
}

/*
 * Gives typed access to the views of the base_dialog_app_check_app_version layout and to the
 * CheckAppVersionDialog.CheckAppVersionDialogViewModel bound to it. An instance comes from one of
 * two routes. The inflate overloads build a new view tree. The bind overloads wrap a tree already
 * inflated from this layout. The overloads without a component argument pass DataBindingUtil.getDefaultComponent() and delegate
 * to the deprecated overloads, which call into ViewDataBinding. Once the binding exists, the view
 * model goes in through the abstract setter and is read back through the getter.
 */
package com.lanlalin.center.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.lanlalin.center.R;
import com.lanlalin.center.view.dialog.CheckAppVersionDialog;

public abstract class BaseDialogAppCheckAppVersionBinding extends ViewDataBinding {
    /**
     * Each view field is final and assigned once in the constructor, so a caller holding the
     * binding reaches these children directly and the references stay fixed for the binding's
     * lifetime.
     */
    @NonNull
    public final FrameLayout btLayout;

    @NonNull
    public final Button btnClose;

    @NonNull
    public final Button btnSave;

    @NonNull
    public final View guideline;

    @NonNull
    public final ConstraintLayout llContainer;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final TextView tvUserId;

    @NonNull
    public final View vLayout;

    @NonNull
    public final View vLine;

    /**
     * Nothing in this class assigns this field, so the getter returns null until a subclass's
     * setter has stored a value.
     */
    @Bindable
    protected CheckAppVersionDialog.CheckAppVersionDialogViewModel mCheckAppVersionDialogViewModel;

    protected BaseDialogAppCheckAppVersionBinding(Object _bindingComponent, View _root,
        int _localFieldCount, FrameLayout btLayout, Button btnClose, Button btnSave,
        View guideline, ConstraintLayout llContainer, TextView tvTitle, TextView tvUserId,
        View vLayout, View vLine) {
        // The superclass constructor has to run before any field assignment, as Java requires, so
        // the component and root view are recorded before the child references are stored.
        super(_bindingComponent, _root, _localFieldCount);
        this.btLayout = btLayout;
        this.btnClose = btnClose;
        this.btnSave = btnSave;
        this.guideline = guideline;
        this.llContainer = llContainer;
        this.tvTitle = tvTitle;
        this.tvUserId = tvUserId;
        this.vLayout = vLayout;
        this.vLine = vLine;
    }

    /**
     * Abstract: storing the model and refreshing the bound views are left to the subclass; the
     * annotation allows null.
     */
    public abstract void setCheckAppVersionDialogViewModel(
        @Nullable CheckAppVersionDialog.CheckAppVersionDialogViewModel checkAppVersionDialogViewModel);

    @Nullable
    public CheckAppVersionDialog.CheckAppVersionDialogViewModel getCheckAppVersionDialogViewModel() {
        return mCheckAppVersionDialogViewModel;
    }

    @NonNull
    public static BaseDialogAppCheckAppVersionBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // A non-null root with attachToRoot false lets root supply layout parameters without
        // adding the new tree to it; with attachToRoot true the tree is added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static BaseDialogAppCheckAppVersionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static BaseDialogAppCheckAppVersionBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast only holds if the binding created for this layout is of this type; any other
        // binding type here would throw ClassCastException.
        return (BaseDialogAppCheckAppVersionBinding) ViewDataBinding.inflateInternal(inflater, R.layout.base_dialog_app_check_app_version, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static BaseDialogAppCheckAppVersionBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // A null root with attachToRoot false returns a detached tree whose top-level layout
        // parameters are not resolved against any parent.
        return (BaseDialogAppCheckAppVersionBinding) ViewDataBinding.inflateInternal(inflater, R.layout.base_dialog_app_check_app_version, null, false, component);
    }

    public static BaseDialogAppCheckAppVersionBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static BaseDialogAppCheckAppVersionBinding bind(@NonNull View view,
        @Nullable Object component) {
        // No inflation happens here; view must be the root of a tree inflated from
        // base_dialog_app_check_app_version, otherwise the lookup or the cast fails.
        return (BaseDialogAppCheckAppVersionBinding) bind(component, view, R.layout.base_dialog_app_check_app_version);
    }
}

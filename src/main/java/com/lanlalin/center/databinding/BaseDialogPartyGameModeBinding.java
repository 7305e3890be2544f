/*
 * Binds the base_dialog_party_game_mode layout to a PartyGameModeDialog, which is its bindable
 * variable. It exposes the confirm and cancel text views, a tip, a title and a DataRecyclerView.
 * Callers create the binding through inflate or bind, with the component-free overloads passing
 * DataBindingUtil.getDefaultComponent(). The dialog object is then handed over through the abstract setViewModel and read back
 * with getViewModel.
 */
package com.lanlalin.center.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.lanlalin.center.R;
import com.lanlalin.center.view.dialog.partygamemode.PartyGameModeDialog;
import com.lanlalin.common.widget.rv.datarv.DataRecyclerView;

public abstract class BaseDialogPartyGameModeBinding extends ViewDataBinding {
    @NonNull
    public final TextView btnGo;

    /**
     * rv is a DataRecyclerView from the common widget package; how it receives its items is not
     * set up in this class.
     */
    @NonNull
    public final DataRecyclerView rv;

    @NonNull
    public final TextView tvCancel;

    @NonNull
    public final TextView tvTip;

    @NonNull
    public final TextView tvTitle;

    /**
     * The bound variable is the dialog itself; nothing here assigns it, so getViewModel returns
     * null until a subclass's setter stores one.
     */
    @Bindable
    protected PartyGameModeDialog mViewModel;

    protected BaseDialogPartyGameModeBinding(Object _bindingComponent, View _root,
        int _localFieldCount, TextView btnGo, DataRecyclerView rv, TextView tvCancel, TextView tvTip,
        TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnGo = btnGo;
        this.rv = rv;
        this.tvCancel = tvCancel;
        this.tvTip = tvTip;
        this.tvTitle = tvTitle;
    }

    /**
     * Abstract, so storing the dialog and any update of the bound views fall to the subclass; null
     * is accepted.
     */
    public abstract void setViewModel(@Nullable PartyGameModeDialog viewModel);

    @Nullable
    public PartyGameModeDialog getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static BaseDialogPartyGameModeBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes DataBindingUtil.getDefaultComponent() to the overload that inflates; root and attachToRoot are forwarded as
        // given.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static BaseDialogPartyGameModeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static BaseDialogPartyGameModeBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The result of inflateInternal is cast, so this layout must produce a
        // BaseDialogPartyGameModeBinding or the call throws ClassCastException.
        return (BaseDialogPartyGameModeBinding) ViewDataBinding.inflateInternal(inflater, R.layout.base_dialog_party_game_mode, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static BaseDialogPartyGameModeBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // A null root and false leave the tree detached, with no parent to resolve its top-level
        // layout parameters.
        return (BaseDialogPartyGameModeBinding) ViewDataBinding.inflateInternal(inflater, R.layout.base_dialog_party_game_mode, null, false, component);
    }

    public static BaseDialogPartyGameModeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static BaseDialogPartyGameModeBinding bind(@NonNull View view,
        @Nullable Object component) {
        // Wraps an already inflated base_dialog_party_game_mode tree; passing a view from any
        // other layout fails.
        return (BaseDialogPartyGameModeBinding) bind(component, view, R.layout.base_dialog_party_game_mode);
    }
}

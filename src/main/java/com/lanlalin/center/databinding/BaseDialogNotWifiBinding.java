/*
 * Binds the base_dialog_not_wifi layout and exposes its buttons, video image, checkbox, texts and
 * video view as final fields. The layout has no bindable variable, so state such as the checkbox's
 * checked value is read and set through these references. Instances come from inflate or bind. The
 * component-free overloads supply DataBindingUtil.getDefaultComponent() and forward to the component-taking ones.
 */
package com.lanlalin.center.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.lanlalin.center.R;

public abstract class BaseDialogNotWifiBinding extends ViewDataBinding {
    @NonNull
    public final Button btnCancel;

    @NonNull
    public final Button btnSure;

    /**
     * btnVideo is typed as ImageView, not Button, so only ImageView methods apply to it.
     */
    @NonNull
    public final ImageView btnVideo;

    /**
     * cbWifi is the only stateful control exposed; its checked state has to be read from the
     * widget itself, because nothing here mirrors it.
     */
    @NonNull
    public final CheckBox cbWifi;

    @NonNull
    public final TextView tvDetails;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final View vVideo;

    protected BaseDialogNotWifiBinding(Object _bindingComponent, View _root, int _localFieldCount,
        Button btnCancel, Button btnSure, ImageView btnVideo, CheckBox cbWifi, TextView tvDetails,
        TextView tvTitle, View vVideo) {
        // Runs before the seven child assignments so the root view is recorded first; each child
        // is then assigned once and never changes.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnCancel = btnCancel;
        this.btnSure = btnSure;
        this.btnVideo = btnVideo;
        this.cbWifi = cbWifi;
        this.tvDetails = tvDetails;
        this.tvTitle = tvTitle;
        this.vVideo = vVideo;
    }

    @NonNull
    public static BaseDialogNotWifiBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Adds DataBindingUtil.getDefaultComponent() and forwards to the overload that actually inflates; attachment to root
        // depends on attachToRoot.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static BaseDialogNotWifiBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static BaseDialogNotWifiBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Relies on base_dialog_not_wifi yielding a BaseDialogNotWifiBinding; the cast fails
        // otherwise.
        return (BaseDialogNotWifiBinding) ViewDataBinding.inflateInternal(inflater, R.layout.base_dialog_not_wifi, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static BaseDialogNotWifiBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // With a null root, the returned tree is detached and has no parent to resolve its
        // top-level layout parameters against.
        return (BaseDialogNotWifiBinding) ViewDataBinding.inflateInternal(inflater, R.layout.base_dialog_not_wifi, null, false, component);
    }

    public static BaseDialogNotWifiBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static BaseDialogNotWifiBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps an existing view, which must be the root of a base_dialog_not_wifi tree; nothing
        // is inflated.
        return (BaseDialogNotWifiBinding) bind(component, view, R.layout.base_dialog_not_wifi);
    }
}

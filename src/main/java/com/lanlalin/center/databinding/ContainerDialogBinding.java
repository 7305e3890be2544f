/*
 * Abstract data-binding base that keeps direct references to an icon image, a linear content
 * layout and a relative header layout, plus a bindable LegacyDialog slot that concrete bindings
 * assign and read when binding.
 */
package com.lanlalin.center.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lanlalin.center.view.dialog.LegacyDialog;

public abstract class ContainerDialogBinding extends ViewDataBinding {
    @NonNull
    public final ImageView iconImage;
    @NonNull
    public final LinearLayout contentLayout;
    @NonNull
    public final RelativeLayout headerLayout;
    @Bindable
    protected LegacyDialog containerData;

    /**
     * Forwards the observable slot count to ViewDataBinding and keeps each supplied view in its
     * final field.
     */
    protected ContainerDialogBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView iconImage, LinearLayout contentLayout, RelativeLayout headerLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconImage = iconImage;
        this.contentLayout = contentLayout;
        this.headerLayout = headerLayout;
    }

}

/*
 * Abstract binding base for an item layout with a check box, an icon, and name and description
 * texts, carrying a DiskGameCacheItemViewModel as its one bindable variable.
 */
package com.lanlalin.blockymods.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lanlalin.blockymods.view.fragment.diskgamemanage.DiskGameCacheItemViewModel;

/**
 * An abstract base class for data bindings.
 */
public abstract class DiskGameManageBinding extends ViewDataBinding {
    /**
     * Views must arrive in the order check box, icon, name, description. Each goes straight into
     * the final field for that role, so callers reach it without an id lookup.
     */
    protected DiskGameManageBinding(Object _bindingComponent, View _root, int _localFieldCount, 
      CheckBox checkBox,
                         ImageView imageIcon,
                         TextView textName,
                         TextView textDesc
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.checkBox = checkBox;
        this.imageIcon = imageIcon;
        this.textName = textName;
        this.textDesc = textDesc;
    }
    @NonNull
    public final CheckBox checkBox;
    @NonNull
    public final ImageView imageIcon;
    @NonNull
    public final TextView textName;
    @NonNull
    public final TextView textDesc;
    @Bindable
    protected DiskGameCacheItemViewModel viewModel;
}

/*
 * Abstract binding for a label-editing layout that holds one bindable FamilyLabelViewModel and no
 * view fields. A concrete subclass implements setViewModel to store the model and bind it.
 */
package com.lanlalin.blockymods.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lanlalin.blockymods.view.fragment.editlabel.FamilyLabelViewModel;

public abstract class EditLabelBinding extends ViewDataBinding {
    @Bindable
    protected FamilyLabelViewModel viewModel;

    protected EditLabelBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    public abstract void setViewModel(@Nullable FamilyLabelViewModel ViewModel);
}

/*
 * Abstract binding for a layout with a RoundImageView and three TextViews, plus a @Bindable
 * ManageMemberItemViewModel field. The view references are fixed at construction, and no setter is
 * declared, so storing the model is left to subclasses.
 */
package com.lanlalin.blockymods.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lanlalin.blockymods.view.fragment.groupmanage.ManageMemberItemViewModel;
import com.lanlalin.common.widget.RoundImageView;

public abstract class GroupManageBinding3 extends ViewDataBinding {

    @NonNull
    public final RoundImageView avatarImage;

    @NonNull
    public final TextView nameText;

    @NonNull
    public final TextView infoText;

    @NonNull
    public final TextView countText;

    @Bindable
    protected ManageMemberItemViewModel viewModel;
    /**
     * Arguments arrive in field order; swapping two of the TextView arguments compiles but wires
     * the wrong views.
     */
    protected GroupManageBinding3(Object _bindingComponent, View _root, int _localFieldCount,
                    RoundImageView avatarImage,
                    TextView nameText,
                    TextView infoText,
                    TextView countText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avatarImage = avatarImage;
        this.nameText = nameText;
        this.infoText = infoText;
        this.countText = countText;
    }
}

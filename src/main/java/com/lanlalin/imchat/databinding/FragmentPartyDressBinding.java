package com.lanlalin.imchat.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lanlalin.imchat.ui.fragment.partydress.PartyDressViewModel;

/**
 * Base for fragment_party_dress: the 3D dress scene of a party room (dressViewGroup), its loading
 * spinner (ivLoading) and the room's names and number, bound to a PartyDressViewModel.
 */
public abstract class FragmentPartyDressBinding extends ViewDataBinding {

    @NonNull
    public final FrameLayout dressViewGroup;
    @NonNull
    public final ImageView ivLoading;

    @Bindable
    protected PartyDressViewModel viewModel;

    protected FragmentPartyDressBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                        FrameLayout dressViewGroup, ImageView ivLoading) {
        super(_bindingComponent, _root, _localFieldCount);
        this.dressViewGroup = dressViewGroup;
        this.ivLoading = ivLoading;
    }

    public abstract void setViewModel(@Nullable PartyDressViewModel viewModel);

    @Nullable
    public PartyDressViewModel getViewModel() {
        return viewModel;
    }
}

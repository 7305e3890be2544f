package com.lanlalin.center.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/**
 * Binding of the portrait base_dialog_scrap_reward_desc. The portrait file holds the same views
 * and tags as the landscape one, so the landscape binding does all the work.
 */
public class ScrapValueBindingImpl extends ScrapValueDialogBinding {

    public ScrapValueBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}

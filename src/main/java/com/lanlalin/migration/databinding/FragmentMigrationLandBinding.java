package com.lanlalin.migration.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/**
 * Binding of the landscape fragment_migration: the same views as the portrait one.
 */
public class FragmentMigrationLandBinding extends FragmentMigrationBinding {

    public FragmentMigrationLandBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}

/*
 * Abstract base binding for an upgrade layout: it holds seven views passed in by a subclass
 * constructor and a protected UpgradeViewModel that subclasses assign and bind from. The view
 * fields are public and final, so callers reach the views directly and cannot replace them.
 * localFieldCount goes to the superclass as the number of observable slots the subclass will use.
 */
package com.lanlalin.indiegame.databinding;

import androidx.databinding.ViewDataBinding;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.lanlalin.common.widget.rv.datarv.DataRecyclerView;
import com.lanlalin.indiegame.feature.christmas.upgrade.model.UpgradeViewModel;

public abstract class UpgradeBaseBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatButton leftButton;

    @NonNull
    public final AppCompatButton rightButton;

    @NonNull
    public final Button negativeButton;

    @NonNull
    public final Button positiveButton;

    @NonNull
    public final DataRecyclerView recyclerView;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView contentText;

    protected UpgradeViewModel viewModel;

    protected UpgradeBaseBinding(Object bindingComponent, View root, int localFieldCount,
                                 AppCompatButton leftButton, AppCompatButton rightButton,
                                 Button negativeButton, Button positiveButton,
                                 DataRecyclerView recyclerView, TextView titleText, TextView contentText) {
        // The superclass is built first, and the view fields are assigned before any subclass
        // constructor code runs, so subclasses can clear their tags right after this call.
        super(bindingComponent, root, localFieldCount);

        this.leftButton = leftButton;
        this.rightButton = rightButton;
        this.negativeButton = negativeButton;
        this.positiveButton = positiveButton;
        this.recyclerView = recyclerView;
        this.titleText = titleText;
        this.contentText = contentText;
    }

}

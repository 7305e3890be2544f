/*
 * Abstract binding holding a ConstraintLayout root, a DataRecyclerView and three TextViews, plus a
 * @Bindable PartyChooseTypeItem field. It declares no setter, so the model is stored only by
 * subclass code, and each view reference is fixed once the constructor has run.
 */
package com.lanlalin.blockymods.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lanlalin.blockymods.view.dialog.partychoosetype.PartyChooseTypeItem;
import com.lanlalin.common.widget.rv.datarv.DataRecyclerView;

public abstract class PartyChooseTypeBinding2 extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final DataRecyclerView recyclerView;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView emptyText;

    @NonNull
    public final TextView confirmText;

    @Bindable
    protected PartyChooseTypeItem viewModel;
    /**
     * The three TextView parameters share a type, so passing them in the wrong order compiles yet
     * binds titleText, emptyText and confirmText to the wrong views.
     */
    protected PartyChooseTypeBinding2(Object _bindingComponent, View _root, int _localFieldCount,
                    ConstraintLayout rootLayout,
                    DataRecyclerView recyclerView,
                    TextView titleText,
                    TextView emptyText,
                    TextView confirmText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.recyclerView = recyclerView;
        this.titleText = titleText;
        this.emptyText = emptyText;
        this.confirmText = confirmText;
    }
}

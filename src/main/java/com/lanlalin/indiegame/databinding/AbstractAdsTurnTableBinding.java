/*
 * Holds the views of the ads turntable layout for a concrete binding, which supplies them through
 * the constructor and implements setAdsModel to tie them to an AdsTurntableDialog. Each view field
 * is final and set once, and adsModel is the model the subclass reads when it binds.
 */
package com.lanlalin.indiegame.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lanlalin.indiegame.view.dialog.adsturntable.AdsTurntableDialog;

/**
 * Binding of dialog_ads_turntable (AdsTurnTableBinding): the prize wheel (a list), its selection
 * frame and the frame's edges.
 */
public abstract class AbstractAdsTurnTableBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final TextView selectText;
    @NonNull
    public final View selectView;
    @NonNull
    public final View view13;
    @NonNull
    public final View view14;
    @NonNull
    public final View view16;
    @NonNull
    public final View view17;

    /**
     * The turntable dialog being bound; it stays null until a subclass stores one.
     */
    protected AdsTurntableDialog adsModel;

    /**
     * localFieldCount tells ViewDataBinding how many observable slots the subclass may register;
     * the views are stored exactly as passed, in this order.
     */
    protected AbstractAdsTurnTableBinding(Object bindingComponent, View root, int localFieldCount, RecyclerView recyclerView,
                                          TextView selectText, View selectView, View view13, View view14, View view16, View view17) {
        super(bindingComponent, root, localFieldCount);
        this.recyclerView = recyclerView;
        this.selectText = selectText;
        this.selectView = selectView;
        this.view13 = view13;
        this.view14 = view14;
        this.view16 = view16;
        this.view17 = view17;
    }

    /**
     * Implemented by the concrete binding; the annotation allows a null dialog.
     */
    public abstract void setAdsModel(@Nullable AdsTurntableDialog adsModel);
}

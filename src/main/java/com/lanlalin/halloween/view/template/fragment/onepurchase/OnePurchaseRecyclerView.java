package com.lanlalin.halloween.view.template.fragment.onepurchase;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A digit wheel of the one-purchase price (event_fragment_one_purchase): a list of digits that only
 * the page scrolls (OnePurchaseViewBindingAdapter takes its touches).
 */
public class OnePurchaseRecyclerView extends RecyclerView {

    public OnePurchaseRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }
}

package com.lanlalin.common.binding.adapter;

import android.databinding.ObservableList;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lanlalin.common.base.vm.ViewModel;

import me.tatarka.bindingcollectionadapter2.d_2;

public class ViewGroupBindingAdapters {
    public static void addView(ViewGroup viewGroup, View view) {
        if(view != null){
            viewGroup.addView(view);
        }
    }

    public static void addViews(ViewGroup viewGroup, final d_2 itemViewModels,
                                final ObservableList<ViewModel> items){
        // A null or empty list returns before removeAllViews, so the children already shown stay
        // in place.
        if(items == null || items.isEmpty()){
            return;
        }
        viewGroup.removeAllViews();
        // One child is inflated and attached per item, in list order, and each child gets its item
        // as a binding variable.
        for (ViewModel item : items) {
            android.databinding.d_2.a(
                    LayoutInflater.from(viewGroup.getContext()), itemViewModels.a(), viewGroup, true)
                    .setVariable(itemViewModels.b(), item);
        }
    }
}

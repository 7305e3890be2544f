/*
 * Fills a ViewGroup with child views from data binding: either a single ready view, or one layout
 * per ViewModel inflated from an ItemBinding.
 */
package com.lanlalin.common.binding.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableList;

import com.lanlalin.common.base.viewmodel.ViewModel;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class ViewGroupBindingAdapters {
    public static void addView(ViewGroup viewGroup, View view) {
        // Each call appends, so binding again adds the view a second time.
        if(view != null){
            viewGroup.addView(view);
        }
    }

    public static void addViews(ViewGroup viewGroup, final ItemBinding itemViewModels,
                                final ObservableList<ViewModel> items){
        // The old children go first, so a null or empty list leaves the group empty.
        viewGroup.removeAllViews();
        if(items == null || items.isEmpty()){
            return;
        }
        // Passing true as attachToParent makes inflate add each child to the group, so children
        // appear in list order. Each child's binding variable, chosen by the ItemBinding's
        // variableId, is set to its item.
        for (ViewModel item : items) {
            DataBindingUtil.inflate(
                    LayoutInflater.from(viewGroup.getContext()), itemViewModels.layoutRes(), viewGroup, true)
                    .setVariable(itemViewModels.variableId(), item);
        }
    }
}

package com.lanlalin.blockymods.binding.adapter;

import android.widget.BaseAdapter;

import com.lanlalin.center.view.widget.LabelsView;

/**
 * Binding adapters of a LabelsView (a tribe's labels): its adapter, the add button's listener,
 * picture and spacing, and whether the add button shows.
 */
public class LabelsViewBindingAdapter {

    public static void setAdapter(LabelsView labelsView, BaseAdapter adapter, LabelsView.OnAddClickListener listener,
                                  int addViewRes, int verticalSpacing, int horizontalSpacing) {
        labelsView.setup(adapter, listener, addViewRes, verticalSpacing, horizontalSpacing);
    }

    public static void setIsShowAddView(LabelsView labelsView, boolean show) {
        labelsView.setAddViewShow(show);
    }
}

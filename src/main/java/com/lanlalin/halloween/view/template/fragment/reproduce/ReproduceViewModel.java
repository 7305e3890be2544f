/*
 * Holds the header fields and owns the reproduce list model, releasing it on destroy before the
 * base class teardown runs.
 */
package com.lanlalin.halloween.view.template.fragment.reproduce;

import android.content.Context;

import androidx.databinding.ObservableField;

import com.lanlalin.common.base.viewmodel.ViewModel;

public class ReproduceViewModel extends ViewModel {

    public ObservableField<String> headerIcon = new ObservableField<>();
    public ObservableField<String> headerName = new ObservableField<>();

    public ReproduceListModel listModel;

    public ReproduceViewModel(Context context) {
        this.listModel = new ReproduceListModel(context);
    }

    @Override
    public void onDestroy() {
        listModel.release();
        super.onDestroy();
    }
}

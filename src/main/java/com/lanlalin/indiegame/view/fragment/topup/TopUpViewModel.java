/*
 * Holds the product list for the top-up screen, created once with R.string.not_goods as the
 * message shown when the list is empty.
 */
package com.lanlalin.indiegame.view.fragment.topup;

import android.content.Context;

import com.lanlalin.common.base.viewmodel.ViewModel;
import com.lanlalin.indiegame.bedwar.R;

public class TopUpViewModel extends ViewModel {
    private Context appContext;

    public final ProductListModel productList;

    public TopUpViewModel(Context appContext) {
        this.appContext = appContext;
        productList = new ProductListModel(appContext, R.string.not_goods);

    }


}

/*
 * Shows the fragment_tribe_shop_car cart screen. The goods list is read from the fragment's
 * arguments and handed to a TribeShopCarViewModel, with an empty list used when no list was
 * passed. The lifecycle overrides only delegate.
 */
package com.lanlalin.blockymods.view.fragment.tribeshopcar;

import com.lanlalin.blockymods.R;
import com.lanlalin.blockymods.databinding.TribeShopCarBinding2;
import com.lanlalin.common.base.app.TemplateFragment;

import java.util.ArrayList;
import java.util.List;

public class TribeShopCarFragment extends TemplateFragment<TribeShopCarViewModel, TribeShopCarBinding2>{
    @Override
    protected void bindViewModel(TribeShopCarBinding2 binding, TribeShopCarViewModel viewModel) {
        binding.setViewModel(viewModel);
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    protected TribeShopCarViewModel getViewModel() {
        // Requires arguments to have been set on the fragment. The serializable value is cast to a
        // raw List, so its element type is not checked here.
        List list = (List) getArguments()
                .getSerializable("tribe.shop.car.goods.list");

        // A missing entry becomes a new empty ArrayList, so the view model never gets null; for
        // example, opening the cart without the key shows zero goods.
        return new TribeShopCarViewModel(context, list == null ? new ArrayList<>() : list);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_tribe_shop_car;
    }
}

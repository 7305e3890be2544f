/*
 * Shop page fragment that binds a ShopViewModel to the fragment_shop layout.
 */
package com.lanlalin.indiegame.view.fragment.shop;

import android.os.Bundle;

import com.lanlalin.common.base.app.TemplateFragment;
import com.lanlalin.indiegame.bedwar.R;
import com.lanlalin.indiegame.databinding.FragmentShopBinding;

import java.util.ArrayList;

public class ShopFragment extends TemplateFragment<ShopViewModel, FragmentShopBinding> {

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_shop;
    }

    @Override
    protected void bindViewModel(FragmentShopBinding binding, ShopViewModel viewModel) {
        binding.setShopModel(viewModel);
    }

    @Override
    protected ShopViewModel getViewModel() {
        // Reads the dress type and the preselected resource ids from the arguments. Without
        // arguments it uses type 1 and an empty list, and an empty list makes ShopViewModel fetch
        // the dresses in use.
        Bundle bundle = getArguments();
        if (bundle != null) {
            return new ShopViewModel(context, bundle.getInt("dress.type"),
                    bundle.getStringArrayList("shop.dress.list"));
        }

        return new ShopViewModel(context, 1, new ArrayList<>());
    }
}

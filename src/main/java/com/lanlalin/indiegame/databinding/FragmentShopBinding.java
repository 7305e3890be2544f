/*
 * Binds one shop tab's ShopViewModel to a paged list of three columns. The list is set up once per
 * model. bind() reads no observable, so only a new model passed to setShopModel leads to another
 * setup.
 */
package com.lanlalin.indiegame.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.lanlalin.common.binding.adapter.PageRecyclerViewBindingAdapters;
import com.lanlalin.common.widget.rv.pagerv.PageRecyclerView;
import com.lanlalin.indiegame.bedwar.R;
import com.lanlalin.indiegame.view.fragment.shop.ShopViewModel;

import me.tatarka.bindingcollectionadapter2.LayoutManagers;

/**
 * Binding of fragment_shop: one shop tab, its decorations three to a row, page by page.
 */
public class FragmentShopBinding extends ObservingBinding {

    /**
     * Found once, because the setup in bind() needs it.
     */
    private final PageRecyclerView listView;
    private ShopViewModel viewModel;

    public FragmentShopBinding(@Nullable DataBindingComponent component, View root) {
        super(component, root);
        listView = view(R.id.rvShop);
    }

    /**
     * Named setShopModel but reached through setVariable with id 123 like the other bindings'
     * setters.
     */
    public void setShopModel(ShopViewModel viewModel) {
        this.viewModel = viewModel;
        variableChanged();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (variableId == 123) {
            setShopModel((ShopViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    protected void bind() {
        // firstBind keeps the adapter and layout manager from being installed again on a rebind
        // with the same model. LayoutManagers.grid(3) places three items per row.
        if (viewModel != null && firstBind(viewModel)) {
            PageRecyclerViewBindingAdapters.setPageRecyclerView(listView, null, viewModel.listModel, LayoutManagers.grid(3),
                    false, false, false, 0, 0, false);
        }
    }
}

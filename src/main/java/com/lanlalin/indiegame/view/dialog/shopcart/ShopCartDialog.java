/*
 * Cart dialog that shows the chosen decorations, their gold and diamond totals and a pay button,
 * and acts as the data-binding view model for its own layout. Pay builds a BuyRequest with one
 * unit per listed decoration. It hands that request to ShopWeb with a BuyResponseListener, which
 * closes this dialog on success. The list that is shown and the list that is bought are the same
 * shopDecorations reference passed in.
 */
package com.lanlalin.indiegame.view.dialog.shopcart;

import android.content.Context;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableField;
import androidx.annotation.NonNull;
import android.view.LayoutInflater;

import com.lanlalin.center.entity.AccountCenter;
import com.lanlalin.common.command.ReplyCommand;
import com.lanlalin.common.dialog.HideNavigationBarDialog;
import com.lanlalin.common.interfaces.ReportDataAdapter;
import com.lanlalin.indiegame.databinding.BaseListDialogBinding;
import com.lanlalin.indiegame.bedwar.R;
import com.lanlalin.greendao.entity.ShopDecorationInfo;
import com.lanlalin.indiegame.web.ShopWeb;
import com.lanlalin.center.entity.BuyDecorationListBean;
import com.lanlalin.center.entity.BuyRequest;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;

public class ShopCartDialog extends HideNavigationBarDialog {
    public ShopCartDialog(@NonNull Context context, List<ShopDecorationInfo> decorationInfoList,
                          long goldPrice, long dpPrice) {
        super(context);
        this.shopDecorations = decorationInfoList;
        this.goldPrice.set(goldPrice);
        this.diamondPrice.set(dpPrice);
        // enoughFunds turns true only when both balances strictly exceed their prices. For
        // example, 500 gold against a gold price of 500 leaves it false. It is computed once here
        // and not refreshed later.
        if (AccountCenter.newInstance().golds.get() > goldPrice && AccountCenter.newInstance().diamonds.get() > dpPrice) {
            this.enoughFunds.set(true);
        }
        initView();
        ReportDataAdapter.onEvent(context, "buy_click_shopcar");
    }

    private void initView() {
        BaseListDialogBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_shop_cart, null, false);
        binding.setViewModel(this);
        setContentView(binding.getRoot());
        // The list model gets R.string.not_goods as its message id and the same shopDecorations
        // list object the dialog holds.
        listModel = new ShopCartListModel(context, R.string.not_goods, shopDecorations);
    }

    /**
     * One of each decoration in the cart; this app's shop sells no suits and names no engine
     * version (0).
     */
    private BuyRequest buildBuyRequest() {
        List<BuyDecorationListBean> buyDressLists = new ArrayList<>();

        // Observable.from over a list with no scheduler emits synchronously, so buyDressLists is
        // complete before the request is built. An empty cart yields an empty decoration list.
        Observable.from(this.shopDecorations).subscribe(shopDecorationInfo -> {
            BuyDecorationListBean bean = new BuyDecorationListBean();
            bean.setDecorationId(shopDecorationInfo.getId());
            bean.setQuantity(1);
            buyDressLists.add(bean);
        });

        BuyRequest request = new BuyRequest(0);
        request.setBuyDecorationList(buyDressLists);
        return request;
    }

    /**
     * The pay click is reported before the request is sent. The listener keeps a reference to this
     * dialog so it can close it and read its items.
     */
    private void pay() {
        ReportDataAdapter.onEvent(context, "buy_click_pay");
        ShopWeb.buyDress(context, buildBuyRequest(),
                new BuyResponseListener(this));
    }

    List<ShopDecorationInfo> shopDecorations;
    public ShopCartListModel listModel;
    public ObservableField<Long> goldPrice = new ObservableField<>();
    public ObservableField<Long> diamondPrice = new ObservableField<>();
    public ObservableField<Boolean> enoughFunds = new ObservableField<>(false);
    public ReplyCommand payCommand = new ReplyCommand(() -> pay());
    public ReplyCommand closeCommand = new ReplyCommand(() -> dismissIfShowing());

    /**
     * Shared by closeCommand and the success listener. cancel runs only while the dialog is
     * showing.
     */
    final void dismissIfShowing() {
        if (this.isShowing()) {
            this.cancel();
        }
    }

    /**
     * Inflates shop_cart_list_view through ShopCartLayout and is exposed publicly so the dialog
     * layout's binding can read it.
     */
    public ShopCartLayout layout = new ShopCartLayout();
}

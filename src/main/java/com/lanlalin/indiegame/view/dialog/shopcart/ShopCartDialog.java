package com.lanlalin.indiegame.view.dialog.shopcart;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;

import com.lanlalin.center.entity.AccountCenter;
import com.lanlalin.common.command.ReplyCommand;
import com.lanlalin.common.dialog.HideNavigationBarDialog;
import com.lanlalin.common.interfaces.ReportDataAdapter;
import com.lanlalin.indiegame.databinding.BaseListDialogBinding;
import com.lanlalin.indiegame.bedwar.R;
import com.lanlalin.indiegame.entity.ShopDecorationInfo;
import com.lanlalin.indiegame.web.ShopWeb;
import com.lanlalin.recharge.entity.BuyRequest;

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
        listModel = new ShopCartListModel(context, R.string.not_goods, shopDecorations);
    }

    private BuyRequest buildBuyRequest() {
        List<BuyRequest.BuyDecorationListBean> buyDressLists = new ArrayList<>();

        Observable.from(this.shopDecorations).subscribe(shopDecorationInfo -> {
            buyDressLists.add(new BuyRequest.BuyDecorationListBean(0, (int) shopDecorationInfo.getId()));
        });

        return new BuyRequest(buyDressLists);
    }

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

    final void dismissIfShowing() {
        if (this.isShowing()) {
            this.cancel();
        }
    }

    public ShopCartLayout layout = new ShopCartLayout();
}

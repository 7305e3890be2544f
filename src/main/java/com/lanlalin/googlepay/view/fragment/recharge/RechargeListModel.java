/*
 * Loads and caches the recharge list. When the list is empty, onLoadData first delivers a JSON
 * backup from shared preferences. It then fetches products through GooglePlayPayRouter and turns
 * each ProductEntity into a RechargeInfo, pairing it with a subscription VIP product of equal
 * price. The new list is saved as the backup and then delivered. Each row gets a
 * RechargeItemViewModel sharing the star-code holder, and onItemBind picks the plain or VIP row
 * layout by whether a VIP entity is attached.
 */
package com.lanlalin.googlepay.view.fragment.recharge;

import android.content.Context;
import android.text.TextUtils;

import androidx.databinding.ObservableField;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lanlalin.center.entity.AppInfoCenter;
import com.lanlalin.center.entity.ProductEntity;
import com.lanlalin.center.entity.StarCodeUser;
import com.lanlalin.center.router.manager.ActivityRouter;
import com.lanlalin.center.router.manager.AdsManager2;
import com.lanlalin.center.router.manager.GooglePlayPayRouter;
import com.lanlalin.center.router.moduleInfo.pay.VipProductEntity;
import com.lanlalin.common.base.viewmodel.ItemBinder;
import com.lanlalin.common.base.viewmodel.ListItemViewModel;
import com.lanlalin.common.base.web.OnResponseListener;
import com.lanlalin.common.utils.SharedUtils;
import com.lanlalin.common.widget.rv.datarv.DataListModel;
import com.lanlalin.googlepay.BindingVariables;
import com.lanlalin.googlepay.R;
import com.lanlalin.googlepay.entity.RechargeInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * 充值列表
 */
public class RechargeListModel extends DataListModel<RechargeInfo> {
    /**
     * Passed to each item view model so every row sees the same star-code user.
     */
    private ObservableField<StarCodeUser> starCodeUser;
    /**
     * The same list instance is cleared and refilled by each fetch, then backed up and handed to
     * the listener.
     */
    private List<RechargeInfo> rechargeInfos = new ArrayList<>();

    public RechargeListModel(Context context, ObservableField<StarCodeUser> starCodeUser) {
        super(context);
        this.starCodeUser = starCodeUser;
    }

    @Override
    public String getRefreshToken() {
        return "token.refresh.product.list";
    }

    @Override
    public String getInsertToken() {
        return "token.insert.product.list";
    }

    @Override
    public String getRemoveToken() {
        return "token.remove.product.list";
    }

    @Override
    public ListItemViewModel<RechargeInfo> getItemViewModel(RechargeInfo item) {
        return new RechargeItemViewModel(context, item, starCodeUser);
    }

    private List<VipProductEntity> loadVipProducts() {
        // Returns null when the app config lists no VIP levels; otherwise each configured key is
        // looked up, and entries not found or with level 0 are dropped.
        List<Integer> vipList = AppInfoCenter.newInstance().getAppConfig().getVipList();
        if (null == vipList || vipList.size() <= 0)
            return null;

        List<VipProductEntity> list = new ArrayList<>();
        for (int key : vipList) {
            VipProductEntity temp = ActivityRouter.findVipProduct(true, key);
            if (null != temp && temp.getLevel() != 0) {
                list.add(temp);
            }
        }

        // Deep copy through JSON so the cached entities are not modified
        try {
            Gson gson = new Gson();
            return gson.fromJson(gson.toJson(list),new TypeToken<List<VipProductEntity>>() {
            }.getType());
        }catch (Exception e){
            // On a serialization failure the stack trace is printed and null is returned, so no
            // VIP pairing happens on that load.
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Linear scan that returns the first entry whose price equals the given one exactly, and null
     * for a null or empty list; e.g. prices 4.99 and 9.99 searched with 9.99 return the second
     * entry.
     */
    private VipProductEntity findVipByPrice(List<VipProductEntity> subProducts ,double price){
        if(null == subProducts || subProducts.size() <=0)
            return null;

        for(VipProductEntity se : subProducts){
            if(null != se && se.getPrice() == price)
                return se;
        }

        return null;
    }

    private void buildRechargeInfos(List<ProductEntity> list) {
        if(rechargeInfos != null){
            rechargeInfos.clear();
        }

        ///<获取vip订阅商品
        List<VipProductEntity> vipEntityList = loadVipProducts();
        for (int i = 0, size = list.size(); i < size; i++) {
            RechargeInfo info = new RechargeInfo();
            // A paid product gets the resource name ic_diamond_ followed by its id, e.g. id 3
            // gives ic_diamond_3; free products keep theirs.
            if (!list.get(i).isFree()) {
                list.get(i).setResourcePic("ic_diamond_" + list.get(i).getId());
            }
            // Only a matching VIP entry of type sub is attached; levels 1 to 4 pick the VIP, VIP
            // plus, MVP or MVP plus icon, and any other level leaves resPic unchanged.
            VipProductEntity vpe = findVipByPrice(vipEntityList, list.get(i).getPrice());
            if(null != vpe  && !TextUtils.isEmpty(vpe.getType()) && "sub".equals(vpe.getType())) {
                int level = vpe.getLevel();
                switch (level){
                    case 1:
                        vpe.setResPic("googlepay_ic_vip");
                        break;
                    case 2:
                        vpe.setResPic("googlepay_ic_vip_plus");
                        break;
                    case 3:
                        vpe.setResPic("googlepay_ic_mvp");
                        break;
                    case 4:
                        vpe.setResPic("googlepay_ic_mvp_plus");
                        break;
                }
                info.setVipProductEntity(vpe);
                info.setVip(true);
            }
            // Every product yields one RechargeInfo, VIP or not, in the fetched order.
            info.setFree(list.get(i).isFree());
            info.setProductEntity(list.get(i));
            rechargeInfos.add(info);
        }
    }

    public void backupRechargeInfos(List<RechargeInfo> rechargeInfos) {
        Gson gson = new Gson();
        // Serialized under one fixed key, replacing the previous backup.
        SharedUtils.putString(context, "backup.diamond.vip.sub.info", gson.toJson(rechargeInfos));
    }

    public List<RechargeInfo> restoreRechargeInfos() {
        // A missing backup or a parse exception gives an empty list.
        String info = SharedUtils.getString(context, "backup.diamond.vip.sub.info", null);
        if (info == null) {
            return new ArrayList<>();
        } else {
            try {
                return new Gson().fromJson(info, new TypeToken<List<RechargeInfo>>() {}.getType());
            } catch (Exception e) {
                return new ArrayList<>();
            }
        }
    }


    /**
     * 数据刷新时回调
     *
     * @param onResponseListener 数据加载状态监听
     */
    @Override
    public void onLoadData(OnResponseListener<List<RechargeInfo>> onResponseListener) {
        // The backup is delivered only while the list has no data, so cached rows appear before
        // the fetch result; the fetch is started in every case.
        if (getData().isEmpty()) {
            List<RechargeInfo> backupItems = restoreRechargeInfos();
            if (!backupItems.isEmpty()) {
                // If the first cached row is free and an ad can currently be shown, that row is
                // removed before the cached list is delivered.
                if (backupItems.get(0).isFree()
                        && AdsManager2.canShowAd(context, AdsManager2.getRechargePageAdUnitId(), 2, 5)) {
                    backupItems.remove(0);
                }
                onResponseListener.onSuccess(backupItems);
            }
        }
        GooglePlayPayRouter.getProductsAndAdsAndVipList(context, new OnResponseListener<List<ProductEntity>>() {
            @Override
            public void onSuccess(List<ProductEntity> result) {
                // The backup is written before delivery, so the next load into an empty list
                // restores this result.
                buildRechargeInfos(result);
                backupRechargeInfos(rechargeInfos);
                onResponseListener.onSuccess(rechargeInfos);
            }

            @Override
            public void onError(int code, String message) {
                // Errors from the fetch are forwarded to the listener unchanged.
                onResponseListener.onError(code, message);
            }

            @Override
            public void onServerError(int code) {
                onResponseListener.onServerError(code);
            }
        });
    }

    @Override
    public void onItemBind(ItemBinder itemBinder, int position, ListItemViewModel<RechargeInfo> viewModel) {
        // Rows without a VIP product use item_recharge_2_view; rows paired with a subscription use
        // googlepay_item_recharge_list_2_view.
        if (viewModel.getItem().getVipProductEntity() == null) {
            itemBinder.bindItem(BindingVariables.viewModel, R.layout.item_recharge_2_view);
        } else {
            itemBinder.bindItem(BindingVariables.viewModel, R.layout.googlepay_item_recharge_list_2_view);
        }
    }
}

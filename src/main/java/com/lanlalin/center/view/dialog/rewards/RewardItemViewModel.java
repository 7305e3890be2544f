/*
 * Turns one reward into display state. Its picUrl key chooses between a fixed built-in icon and a
 * local icon whose drawable resource id comes from the item's type. Its count and desc decide
 * whether the amount is shown. A null item leaves every flag at its default, so no icon is visible
 * and the amount stays hidden.
 */
package com.lanlalin.center.view.dialog.rewards;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;
import androidx.databinding.ObservableField;

import com.lanlalin.center.R;
import com.lanlalin.common.base.viewmodel.ListItemViewModel;

public class RewardItemViewModel extends ListItemViewModel<NormalReward> {

    public ObservableField<Boolean> localVisible = new ObservableField<>(false);
    public ObservableField<Boolean> iconVisible = new ObservableField<>(false);
    public ObservableField<Drawable> localIcon = new ObservableField<>();
    public ObservableField<Drawable> itemIcon = new ObservableField<>();
    public ObservableField<Boolean> amountHidden = new ObservableField<>(true);

    public RewardItemViewModel(Context context, NormalReward item) {
        super(context, item);
        if (null == item) {
            return;
        }
        // Only these five keys change the icons; any other picUrl leaves both icon flags false and
        // both drawables unset.
        if ("gold".equals(item.getPicUrl())
                || "diamond".equals(item.getPicUrl())
                || "gDiamond".equals(item.getPicUrl())
                || "voucher".equals(item.getPicUrl())
                || "local".equals(item.getPicUrl())) {
            switch (item.getPicUrl()) {
                case "gold":
                    iconVisible.set(true);
                    itemIcon.set(ContextCompat.getDrawable(context, R.mipmap.ic_gold));
                    break;
                case "diamond":
                    iconVisible.set(true);
                    itemIcon.set(ContextCompat.getDrawable(context, R.mipmap.ic_diamond));
                    break;
                case "gDiamond":
                    iconVisible.set(true);
                    itemIcon.set(ContextCompat.getDrawable(context, R.mipmap.ic_gold_diamond));
                    break;
                case "voucher":
                    iconVisible.set(true);
                    itemIcon.set(ContextCompat.getDrawable(context, R.mipmap.ic_dress_voucher));
                    break;
                case "local":
                    localVisible.set(true);
                    // For "local", the item's type is used directly as a drawable resource id.
                    localIcon.set(ContextCompat.getDrawable(context, item.getType()));
                    break;
                default:
                    break;
            }
        }
        // A null count hides the amount. A positive count with desc vip, mvp or decoration shows
        // it. Otherwise the amount is hidden only at zero: desc "gold" with count 0 is hidden, and
        // with count 3 is shown.
        if (item.getNum() == null) {
            amountHidden.set(true);
        } else if (("vip".equals(item.getDesc())
                || "mvp".equals(item.getDesc())
                || "decoration".equals(item.getDesc()))
                && item.getNum() > 0) {
            amountHidden.set(false);
        } else {
            amountHidden.set(item.getNum() == 0);
        }
    }

    @Override
    public  NormalReward getItem() {
        return super.getItem();
    }
}

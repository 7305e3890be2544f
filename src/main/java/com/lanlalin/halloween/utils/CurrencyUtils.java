package com.lanlalin.halloween.utils;

import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

import com.lanlalin.center.entity.AccountCenter;
import com.lanlalin.common.base.app.BaseApplication;
import com.lanlalin.halloween.R;

/**
 * The currency an event page is priced in (its info's currencyType: 0 G-cubes, 1 B-cubes,
 * 2 golds, as the exchange reports number them): the user's balance of it and its icon.
 */
public class CurrencyUtils {

    public static Integer getCurrencyNum(int currencyType) {
        AccountCenter account = AccountCenter.newInstance();
        Long balance = currencyType == 2 ? account.golds.get() : currencyType == 1 ? account.diamonds.get() : account.gDiamonds.get();
        return balance == null ? 0 : balance.intValue();
    }

    public static Drawable getCurrencyIcon(int currencyType) {
        return ContextCompat.getDrawable(BaseApplication.getContext(), currencyType == 2 ? R.mipmap.ic_gold : currencyType == 1 ? R.mipmap.ic_diamond : R.mipmap.ic_diamond_gold);
    }
}

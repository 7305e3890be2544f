/*
 * Lazily builds one shared Boolean observable from the account's vip level and keeps it in step
 * through a property callback.
 */
package com.lanlalin.center.utils.vip;

import androidx.databinding.Observable;
import androidx.databinding.ObservableField;

import com.lanlalin.center.entity.AccountCenter;

/**
 * Whether the signed-in account has VIP (level above 0), as an observable that follows the
 * account's vip field.
 */
public class VipStateHelper {
    private static ObservableField<Boolean> vipState;

    /**
     * Synchronized so that concurrent first calls create the observable and register the callback
     * once; later calls return the same instance.
     */
    public static synchronized ObservableField<Boolean> vipState() {
        if (vipState == null) {
            final ObservableField<Integer> vip = AccountCenter.newInstance().vip;
            vipState = new ObservableField<>(isVip(vip.get()));
            vip.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
                @Override
                public void onPropertyChanged(Observable sender, int propertyId) {
                    vipState.set(isVip(vip.get()));
                }
            });
        }
        return vipState;
    }

    /**
     * Null counts as no VIP; for example, level 0 gives false and level 2 gives true.
     */
    static boolean isVip(Integer vipLevel) {
        return vipLevel != null && vipLevel > 0;
    }
}

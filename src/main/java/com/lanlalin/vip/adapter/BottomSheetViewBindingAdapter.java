package com.lanlalin.vip.adapter;

import android.view.View;

import androidx.databinding.BindingAdapter;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.lanlalin.vip.R;

/**
 * Binding adapter of the privilege centre's bottom sheet: how far it peeks for the VIP type shown.
 * The first type's sheet shows one line less (its fourth tab's extras are hidden), so it peeks less.
 */
public class BottomSheetViewBindingAdapter {

    @BindingAdapter("peekHeight")
    public static void setPeekHeight(View view, int vipType) {
        BottomSheetBehavior.from(view).setPeekHeight(view.getResources().getDimensionPixelSize(
                vipType == 1 ? R.dimen.vip_privilege_peek_height_vip : R.dimen.vip_privilege_peek_height));
    }
}

package com.lanlalin.googlepay.view.fragment.newrecharge;

import android.content.Context;

import androidx.databinding.ObservableField;

import com.lanlalin.center.entity.StarCodeUser;

/**
 * The star code of a recharge page: the creator the page's purchases support (an empty
 * StarCodeUser when none is added).
 */
public class StarCodeHelper {
    private final Context context;
    private final ObservableField<StarCodeUser> starCodeUser;

    public StarCodeHelper(Context context, ObservableField<StarCodeUser> starCodeUser) {
        this.context = context;
        this.starCodeUser = starCodeUser;
    }
}

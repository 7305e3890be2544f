package com.lanlalin.googlepay.binding.adapter;

import androidx.databinding.ObservableField;

import com.lanlalin.center.entity.StarCodeUser;
import com.lanlalin.googlepay.entity.PayChannelCardInfo;
import com.lanlalin.googlepay.view.fragment.newrecharge.paycard.ChannelPayCardView;

/**
 * Binding adapter of the pay channel card: hands the card its star-code user, then its channel
 * (which loads the items), then whether it opens expanded, in the order the card asks for.
 */
public class PayCardAdapter {

    public static void setItemCardData(ChannelPayCardView view, PayChannelCardInfo info, boolean isDefault, ObservableField<StarCodeUser> starCodeUser) {
        if (info == null) {
            return;
        }
        view.setStarCodeUser(starCodeUser);
        view.setPayInfo(info);
        view.setIsDefaultItem(isDefault);
    }
}

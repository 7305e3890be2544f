package com.lanlalin.googlepay.view.fragment.newrecharge;

import android.content.Context;

import androidx.databinding.ObservableField;

import com.lanlalin.center.entity.StarCodeUser;
import com.lanlalin.common.base.viewmodel.ListItemViewModel;
import com.lanlalin.googlepay.entity.PayChannelCardInfo;

/**
 * Row model of one pay channel card (pay_item_channle_pay): the channel, and the star-code user
 * that the card's items add to their purchases.
 */
public class ChannelPayCardViewModel extends ListItemViewModel<PayChannelCardInfo> {
    public ObservableField<StarCodeUser> starCodeUser;

    public ChannelPayCardViewModel(Context context, PayChannelCardInfo item, ObservableField<StarCodeUser> starCodeUser) {
        super(context, item);
        this.starCodeUser = starCodeUser;
    }
}

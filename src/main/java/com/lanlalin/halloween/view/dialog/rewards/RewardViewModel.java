package com.lanlalin.halloween.view.dialog.rewards;

import android.graphics.drawable.Drawable;

import androidx.databinding.BaseObservable;
import androidx.databinding.ObservableField;

import com.lanlalin.halloween.entity.RewardDetailInfo;

/**
 * One tile of RewardDialog (RewardItemBinding, layout halloween_item_reward): the reward's picture
 * and name, and a badge that no reward here sets.
 */
public class RewardViewModel extends BaseObservable {

    public final ObservableField<Drawable> badgeIcon = new ObservableField<>();

    public final ObservableField<Boolean> badgeVisible = new ObservableField<>(false);

    private final RewardDetailInfo item;

    public RewardViewModel(RewardDetailInfo item) {
        this.item = item;
    }

    public RewardDetailInfo getItem() {
        return item;
    }
}

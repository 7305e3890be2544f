/*
 * Binds one SuitDressInfo to a list row. It exposes command hooks for unwear, dress, preview and
 * long-click, plus an observable selection state. Two helpers derive the tag icon and expiry text
 * from the bound item in the same way as the single-dress row.
 */
package com.lanlalin.decorate.view.fragment.dress;

import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;
import androidx.databinding.ObservableField;

import com.lanlalin.common.base.viewmodel.ListItemViewModel;
import com.lanlalin.common.command.ReplyCommand;
import com.lanlalin.decorate.R;
import com.lanlalin.greendao.entity.dress.SuitDressInfo;

public class SuitDressItemViewModel extends ListItemViewModel<SuitDressInfo> {


    public ReplyCommand unwearCommand;
    public ReplyCommand dressCommand;
    public ReplyCommand previewCommand;
    public ReplyCommand longClickCommand;
    public ObservableField<Boolean> selected;

    /**
     * Recommend takes priority over new, so a suit with both flags at 1 shows the recommend tag.
     * When neither flag equals 1 the result is null.
     */
    public Drawable getTagDrawable() {
        if (item.getIsRecommend() == 1) {
            return ContextCompat.getDrawable(context, R.mipmap.ic_dress_tag_recommend);
        } else if (item.getIsNew() == 1) {
            return ContextCompat.getDrawable(context, R.mipmap.ic_dress_tag_new);
        }
        return null;
    }

    @Override
    public SuitDressInfo getItem() {
        return super.getItem();
    }

    /**
     * A negative expire gives the time-limit text. Otherwise expire, for example 7, is passed into
     * the left-days format string.
     */
    public String getExpireText() {
        if (item.getExpire() < 0) {
            return context.getString(R.string.decorate_time_limit);
        } else {
            return context.getString(R.string.decorate_left_days, item.getExpire());
        }
    }

    protected SuitDressItemViewModel() {
        super(null, null);
    }
}

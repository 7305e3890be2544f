/*
 * Holds the tribe message screen's list model, a FriendListLayout instance, and a DiffUtil
 * callback for TribeMessage items. Items count as the same entry when their ids match. They count
 * as unchanged when EmailMaskUtils.isEqual reports their messages equal and their types match.
 */
package com.lanlalin.blockymods.view.fragment.tribemessage;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;

import com.lanlalin.blockymods.R;
import com.lanlalin.blockymods.entity.TribeMessage;
import com.lanlalin.blockymods.view.fragment.friend.FriendListLayout;
import com.lanlalin.center.utils.EmailMaskUtils;
import com.lanlalin.common.base.viewmodel.ViewModel;

public class TribeMessageViewModel extends ViewModel {
    public FriendListLayout friendModel;
    public TribeMessageListModel messageList;

    public DiffUtil.ItemCallback<TribeMessage> diffCallback = new DiffUtil.ItemCallback<TribeMessage>() {
        @Override
        public boolean areItemsTheSame(@NonNull TribeMessage oldItem, @NonNull TribeMessage newItem) {
            // Identity rests on the id alone, so an edited message with the same id is updated in
            // place rather than replaced.
            return oldItem.getId() == newItem.getId();
        }

        @Override
        public boolean areContentsTheSame(@NonNull TribeMessage oldItem, @NonNull TribeMessage newItem) {
            // Both checks must hold; two items with equal messages but types 1 and 2 count as
            // changed.
            return EmailMaskUtils.isEqual(oldItem.getMsg(), newItem.getMsg()) && oldItem.getType() == newItem.getType();
        }
    };


    public TribeMessageViewModel(Context context){
        friendModel = new FriendListLayout();
        messageList = new TribeMessageListModel(context, R.string.tribe_not_message);
    }
}

package com.lanlalin.indiegame.view.fragment.friend;

import android.content.Context;

import androidx.databinding.ObservableField;

import com.lanlalin.common.base.viewmodel.ListItemViewModel;
import com.lanlalin.common.command.ReplyCommand;
import com.lanlalin.indiegame.bedwar.R;
import com.lanlalin.indiegame.entity.RecommendFriendEntity;
import com.lanlalin.indiegame.helper.AppInstallUtils;

/**
 * A recommended player: online or not, and Add, which goes to the host app where friends are
 * made (this app has no friend requests of its own to send).
 */
public class FriendItemViewModel extends ListItemViewModel<RecommendFriendEntity> {

    public final ObservableField<String> status = new ObservableField<>("");
    public final ReplyCommand addCommand = new ReplyCommand<>(() -> AppInstallUtils.gotoDownload(context));

    public FriendItemViewModel(Context context, RecommendFriendEntity item) {
        super(context, item);
        status.set(context.getString(item.getStatus() == 1 ? R.string.friend_online : R.string.friend_offline));
    }

    @Override
    public RecommendFriendEntity getItem() {
        return super.getItem();
    }
}

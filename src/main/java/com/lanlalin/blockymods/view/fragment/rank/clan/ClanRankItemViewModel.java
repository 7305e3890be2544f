/*
 * Backs one page of the clan ranking. It builds a ClanRankPageListModel that shares this object's
 * rankInfoList and selfRank, and it exposes commands that open a detail screen for the first three
 * list entries or for the user's own entry. When selfRank changes, a callback copies its avatar
 * frame and a non-empty nameplate into observable fields for binding. openRankDetail sends "clan"
 * entries to the tribe detail template and any other type to the friend screen. The selfRank
 * callback is registered in the constructor and removed in onDestroy.
 */
package com.lanlalin.blockymods.view.fragment.rank.clan;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.databinding.Observable;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;

import com.lanlalin.blockymods.R;
import com.lanlalin.blockymods.entity.FriendActivityIntentInfo;
import com.lanlalin.blockymods.view.fragment.friend.FriendActions;
import com.lanlalin.blockymods.view.fragment.rank.RankHeaderViewModel;
import com.lanlalin.blockymods.view.fragment.tribedetail.TribeDetailFragment;
import com.lanlalin.center.entity.AccountCenter;
import com.lanlalin.center.utils.TemplateLauncher;
import com.lanlalin.common.base.viewmodel.ListItemViewModel;
import com.lanlalin.common.command.ReplyCommand;
import com.lanlalin.greendao.entity.PersonalityItems;
import com.lanlalin.greendao.entity.RankInfoResponse;

public class ClanRankItemViewModel extends ListItemViewModel<Integer> {

    private Context context;
    public ClanRankPageListModel listModel;
    public ObservableList<RankInfoResponse> rankInfoList = new ObservableArrayList<>();
    public ObservableField<RankInfoResponse> selfRank = new ObservableField<>();
    public ObservableField<String> avatarFrame = new ObservableField<>("");
    public ObservableField<String> nameplate = new ObservableField<>("");
    public RankHeaderViewModel rankHeaderViewModel = new RankHeaderViewModel();

    public ClanRankItemViewModel(Context context, int periodType, int scopeType) {
        super(context, 0);
        this.context = context;
        // The same rankInfoList and selfRank instances are handed over, so the list model's
        // user-rank load sets the selfRank that this object observes.
        listModel = new ClanRankPageListModel(context, rankInfoList, selfRank, periodType, scopeType);
        // This registration is paired with the removal in onDestroy.
        selfRank.addOnPropertyChangedCallback(rankInfoChangedCallback);
    }

    /**
     * Each top-three command checks the list size before indexing. With only two entries, for
     * example, a tap on the third slot does nothing.
     */
    public ReplyCommand firstRankCommand = new ReplyCommand<>(() -> openFirstRank());
    public ReplyCommand secondRankCommand = new ReplyCommand<>(() -> openSecondRank());
    public ReplyCommand thirdRankCommand = new ReplyCommand<>(() -> openThirdRank());
    public ReplyCommand selfRankCommand = new ReplyCommand<>(() -> openSelfRank());

    private Observable.OnPropertyChangedCallback rankInfoChangedCallback = new Observable.OnPropertyChangedCallback() {
        @Override
        public void onPropertyChanged(Observable sender, int propertyId) {
            if (selfRank.get() != null) {
                // This is set whenever selfRank is non-null, so a null avatar frame from the
                // server replaces the previous value.
                avatarFrame.set(selfRank.get().getAvatarFrame());
                PersonalityItems tempPersonalItems = selfRank.get().getPersonalityItems();
                // The nameplate changes only when a non-empty one arrives. A missing or empty
                // nameplate keeps the previous value instead of clearing it.
                if (tempPersonalItems != null && !TextUtils.isEmpty(tempPersonalItems.getNameplate())) {
                    nameplate.set(tempPersonalItems.getNameplate());
                }
            }
        }
    };

    private void openFirstRank() {
        if (rankInfoList.size() > 0) {
            openRankDetail(rankInfoList.get(0).getId(), rankInfoList.get(0).getRankType());
        }
    }

    private void openSecondRank() {
        if (rankInfoList.size() > 1) {
            openRankDetail(rankInfoList.get(1).getId(), rankInfoList.get(1).getRankType());
        }
    }

    private void openThirdRank() {
        if (rankInfoList.size() > 2) {
            openRankDetail(rankInfoList.get(2).getId(), rankInfoList.get(2).getRankType());
        }
    }

    private void openSelfRank() {
        RankInfoResponse self = selfRank.get();
        // An id of -1 is treated as having no own rank, so nothing opens.
        if (self == null || self.getId() == -1) {
            return;
        }

        openRankDetail(self.getId(), self.getRankType());
    }

    private void openRankDetail(long id, String type) {
        // Putting the constant first means a null type falls through to the friend branch instead
        // of throwing.
        if ("clan".equals(type)) {
            Bundle bundle = new Bundle();
            bundle.putLong("tribe.clan.id", id);
            TemplateLauncher.startTemplateWithExtras(context, TribeDetailFragment.class, context.getString(R.string.tribe_detail), bundle);
        } else {
            // Relation 4 is used when the entry is the logged-in user and 2 otherwise. For
            // example, id 1001 with a userId of 1001 gives 4.
            int relationTpe = id == AccountCenter.newInstance().userId.get() ? 4 : 2;
            FriendActivityIntentInfo data = new FriendActivityIntentInfo(id, relationTpe);
            FriendActions.startFriendActivity(context, null, data);
        }
    }

    @Override
    public void onDestroy() {
        // The callback is removed before the base cleanup so that later selfRank updates no longer
        // touch this object.
        selfRank.removeOnPropertyChangedCallback(rankInfoChangedCallback);
        super.onDestroy();
    }
}

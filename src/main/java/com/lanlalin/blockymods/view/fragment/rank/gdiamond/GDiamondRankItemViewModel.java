/*
 * Backs one ranking page of the gDiamond board, created with a fixed period and scope. The
 * constructor builds a GDiamondRankPageListModel and hands it rankList and selectedRank, so the
 * page model fills both and this class only reacts to them. A callback on selectedRank copies the
 * avatar frame and nameplate into their own fields for binding. Click commands open a detail
 * screen for the first three list entries or for the user's own entry. onDestroy must be called to
 * detach that callback.
 */
package com.lanlalin.blockymods.view.fragment.rank.gdiamond;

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

public class GDiamondRankItemViewModel extends ListItemViewModel<Integer> {

    private Context context;

    public ObservableList<RankInfoResponse> rankList = new ObservableArrayList<>();
    public GDiamondRankPageListModel pageModel;
    public ObservableField<RankInfoResponse> selectedRank = new ObservableField<>();
    public ObservableField<String> avatarFrame = new ObservableField<>("");
    public ObservableField<String> nameplate = new ObservableField<>("");
    public RankHeaderViewModel tabViewModel = new RankHeaderViewModel();

    /**
     * Runs on every change to selectedRank. avatarFrame is always overwritten, even with null, but
     * nameplate changes only when the new entry has a non-empty one, so an entry without a
     * nameplate keeps the previous entry's value.
     */
    private Observable.OnPropertyChangedCallback propertyCallback = new Observable.OnPropertyChangedCallback(){
        @Override
        public void onPropertyChanged(Observable sender, int propertyId) {
            if (selectedRank.get() != null) {
                avatarFrame.set(selectedRank.get().getAvatarFrame());
                PersonalityItems item = selectedRank.get().getPersonalityItems();
                if(item != null && !TextUtils.isEmpty(item.getNameplate())) {
                    nameplate.set(item.getNameplate());
                }
            }
        }
    };

    public ReplyCommand onFirstClick = new ReplyCommand(() -> {
        // The size check makes a tap do nothing while the list is still empty; the second and
        // third handlers check sizes 1 and 2 in the same way.
        if (rankList.size() > 0) {
            openRankDetail(rankList.get(0).getId(), rankList.get(0).getRankType());
        }
    });

    public ReplyCommand onSecondClick = new ReplyCommand(() -> openSecondRank());

    public ReplyCommand onThirdClick = new ReplyCommand(() -> openThirdRank());

    public ReplyCommand onSelfClick = new ReplyCommand(() -> openSelfRank());

    public GDiamondRankItemViewModel(Context context, int periodType, int scopeType) {
        super(context, 0);
        this.context = context;
        pageModel = new GDiamondRankPageListModel(context, rankList, selectedRank,
                periodType, scopeType);
        // Registered after pageModel exists, so any rank the page model sets from then on reaches
        // avatarFrame and nameplate.
        selectedRank.addOnPropertyChangedCallback(propertyCallback);
    }

    private void openSecondRank() {
        if (rankList.size() > 1) {
            openRankDetail(rankList.get(1).getId(), rankList.get(1).getRankType());
        }
    }

    private void openThirdRank() {
        if (rankList.size() > 2) {
            openRankDetail(rankList.get(2).getId(), rankList.get(2).getRankType());
        }
    }

    private void openSelfRank() {
        RankInfoResponse rankInfoResponse = selectedRank.get();
        // An id of -1 is treated like a missing entry, and no screen opens for it.
        if (rankInfoResponse == null || rankInfoResponse.getId() == -1) {
            return;
        }
        openRankDetail(rankInfoResponse.getId(), rankInfoResponse.getRankType());
    }

    /**
     * Only rankType "clan" opens the tribe detail screen, keyed by the id; any other value, null
     * included, opens the friend screen. The mode passed there is 4 when the id equals the
     * logged-in user's id and 2 otherwise.
     */
    private void openRankDetail(long id, String rankType) {
        if ("clan".equals(rankType)) {
            Bundle bundle = new Bundle();
            bundle.putLong("tribe.clan.id", id);
            TemplateLauncher.startTemplateWithExtras(context, TribeDetailFragment.class, context.getString(R.string.tribe_detail), bundle);
        } else {
            FriendActions.startFriendActivity(context, null, new FriendActivityIntentInfo(id, id == AccountCenter.newInstance().userId.get() ? 4 : 2));
        }
    }

    @Override
    public void onDestroy() {
        // Without this removal the shared selectedRank field would keep a reference to this view
        // model after it is destroyed.
        selectedRank.removeOnPropertyChangedCallback(propertyCallback);
        super.onDestroy();
    }
}

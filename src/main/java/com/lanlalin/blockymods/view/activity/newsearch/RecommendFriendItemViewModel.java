/*
 * Prepares one recommended-friend row for data binding and handles its add-friend and profile
 * taps. The constructor turns the entity's language, liked games, games played together and tag
 * list into display strings once. addFriendCommand goes through FriendRequestHelper and hands it
 * this row's isAdded field, so a successful request marks the row as added and later add taps do
 * nothing. userInfoCommand opens the friend page only when canOpenUserInfo was set at
 * construction.
 */
package com.lanlalin.blockymods.view.activity.newsearch;

import android.content.Context;
import android.text.TextUtils;

import androidx.databinding.ObservableField;

import com.lanlalin.blockymods.R;
import com.lanlalin.blockymods.entity.FriendActivityIntentInfo;
import com.lanlalin.blockymods.entity.RecommendFriendEntity;
import com.lanlalin.blockymods.utils.AppUtils;
import com.lanlalin.blockymods.view.fragment.friend.FriendActions;
import com.lanlalin.businessevent.FriendEvent;
import com.lanlalin.businessevent.friend.FriendReporter;
import com.lanlalin.center.entity.AccountCenter;
import com.lanlalin.center.view.dialog.HtmlTwoButtonDialog;
import com.lanlalin.common.base.viewmodel.ListItemViewModel;
import com.lanlalin.common.command.ReplyCommand;
import com.lanlalin.common.interfaces.ReportDataAdapter;

import java.util.Map;

public class RecommendFriendItemViewModel extends ListItemViewModel<RecommendFriendEntity> {

    public ReplyCommand addFriendCommand = new ReplyCommand<>(() -> addFriend());

    public ReplyCommand userInfoCommand = new ReplyCommand<>(() -> openUserInfo());

    /**
     * Shared with FriendRequestHelper, which sets it true once the request succeeds; addFriend
     * checks it first.
     */
    public ObservableField<Boolean> isAdded = new ObservableField<>(false);

    public ObservableField<String> likeGamesText = new ObservableField<>("");

    public ObservableField<String> togetherGamesText = new ObservableField<>("");

    public ObservableField<String> languageText = new ObservableField<>("");

    public ObservableField<CharSequence> aiInfoText = new ObservableField<>("");
    /**
     * Passed to the apply dialog and the friend page, and selects which add event is reported.
     */
    private int sourceType;
    private boolean canOpenUserInfo;

    public RecommendFriendItemViewModel(Context context, RecommendFriendEntity item, Map<String, String> langMap, int sourceType, boolean canOpenUserInfo) {
        super(context, item);
        this.sourceType = sourceType;
        this.canOpenUserInfo = canOpenUserInfo;
        // Skipped for a null or empty map; a language code missing from the map sets the text to
        // null.
        if (langMap != null && langMap.size() != 0) {
            languageText.set(langMap.get(item.getLanguage()));
        }
        // Joins each non-null title with "/" in list order; e.g. titles A, null, B give "A/B".
        if (item != null && item.getLikeGames() != null && item.getLikeGames().size() != 0) {
            int size = item.getLikeGames().size();
            for (int i = 0; i < size; i++) {
                if (item.getLikeGames().get(i) != null && item.getLikeGames().get(i).getGameTitleByLanguage() != null) {
                    if (TextUtils.isEmpty(likeGamesText.get())) {
                        likeGamesText.set(item.getLikeGames().get(i).getGameTitleByLanguage());
                    } else {
                        likeGamesText.set(likeGamesText.get() + "/" + item.getLikeGames().get(i).getGameTitleByLanguage());
                    }
                }
            }
        }
        if (item != null && item.getTogetherGames() != null && item.getTogetherGames().size() != 0) {
            int size = item.getTogetherGames().size();
            for (int i = 0; i < size; i++) {
                if (item.getTogetherGames().get(i) != null && item.getTogetherGames().get(i).getGameTitleByLanguage() != null) {
                    // The first title gets the localized play-together label and a space in front,
                    // later ones are appended with "/", giving label + " A/B" for A and B.
                    if (TextUtils.isEmpty(togetherGamesText.get())) {
                        togetherGamesText.set(context.getString(R.string.app_search_friend_play_together) + " " + item.getTogetherGames().get(i).getGameTitleByLanguage());
                    } else {
                        togetherGamesText.set(togetherGamesText.get() + "/" + item.getTogetherGames().get(i).getGameTitleByLanguage());
                    }
                }
            }
        }
        if (item != null && item.getAiInfoList() != null && item.getAiInfoList().size() != 0) {
            aiInfoText.set(AppUtils.buildRecommendTags(context, item.getAiInfoList(), item.getUserId()));
        }
    }

    private void addFriend() {
        // Does nothing once isAdded is true, so taps after a successful request send no second
        // request.
        if (!isAdded.get()) {
            FriendEvent.INSTANCE.reportFriendAddAction(context, 7, FriendEvent.INSTANCE.getSource(), "Search Page", getItem().getUserId() + "", null);
            // The apply dialog opens only when AccountCenter.isOtherSameRegion returns true for
            // the item's region; otherwise an explanatory dialog is shown and only the tap report
            // above is sent.
            if (getItem() != null && AccountCenter.newInstance().isOtherSameRegion(getItem().getRegion())) {
                // isApp false means a successful request shows a toast and is reported with the
                // Recommend label.
                new FriendRequestHelper().showDefaultApplyDialog(context, getItem().getUserId(), isAdded, false, sourceType);
                reportAddFriendEvent(context, sourceType);
            } else {
                new HtmlTwoButtonDialog(context).setDetailsRes(R.string.not_same_region_cannot_add_friend).show();
            }
        }
    }

    private void reportAddFriendEvent(Context context, int sourceType) {
        // Only source types 4, 5 and 6 report; other values send nothing.
        switch (sourceType) {
            case 6:
                ReportDataAdapter.onEvent(context, "chat_search_add_friend", "Search Page");
                break;
            case 5:
                ReportDataAdapter.onEvent(context, "add_filter_fri", "Search Page");
                break;
            case 4:
                ReportDataAdapter.onEvent(context, "click_add_friend", "Search Page");
                break;
        }
    }

    private void openUserInfo() {
        // When canOpenUserInfo is false the tap is ignored entirely, including its reports.
        if (canOpenUserInfo) {
            FriendEvent.INSTANCE.reportFriendAddAction(context, 6, FriendEvent.INSTANCE.getSource(), "Search Page", getItem().getUserId() + "", null);
            ReportDataAdapter.onEvent(context, "chat_search_user_info", FriendReporter.buildFriendParams(getItem().getUserId()));
            FriendActions.openFriendActivity(context, null, new FriendActivityIntentInfo(getItem().getUserId(), 2), sourceType);
        }
    }

    @Override
    public RecommendFriendEntity getItem() {
        return super.getItem();
    }

}

/*
 * Shows a nearby user's card in a data-bound dialog and handles friend request, expand and profile
 * taps from it. The constructor stores the friend and distance, inflates the layout with this
 * dialog as its view model, then calls refresh, which fills the distance, region-plus-language and
 * game texts and reports an event. The game text arrives asynchronously: the user's liked-game
 * list from the user API is narrowed to games present in the friend's game time map before it is
 * formatted. The selected and hasApplied flags are shared by the tap handlers and decide whether a
 * tap acts or is ignored.
 */
package com.lanlalin.blockymods.view.dialog;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableField;

import com.lanlalin.blockymods.R;
import com.lanlalin.blockymods.databinding.AvatarDialogBinding;
import com.lanlalin.blockymods.entity.FriendActivityIntentInfo;
import com.lanlalin.blockymods.view.activity.friends.FriendActionHelper;
import com.lanlalin.blockymods.view.fragment.friend.FriendActions;
import com.lanlalin.center.view.dialog.BaseDialog2;
import com.lanlalin.center.web.UserApi;
import com.lanlalin.center.web.UserOnError;
import com.lanlalin.center.web.error.ServerOnError;
import com.lanlalin.common.base.web.OnResponseListener;
import com.lanlalin.common.command.ReplyCommand;
import com.lanlalin.common.interfaces.OnDataListener;
import com.lanlalin.common.interfaces.ReportDataAdapter;
import com.lanlalin.common.utils.CommonHelper;
import com.lanlalin.greendao.entity.Friend;

import java.text.DecimalFormat;
import java.util.List;

public class FriendNearbyDialog extends BaseDialog2 {

    public Friend friend;
    /**
     * Drives the distance text and the region bands with exclusive bounds 25, 50, 200 and 1500.
     */
    private double distance;

    /**
     * Set from the constructor; while true, applyFriend sends nothing, and the first expand or
     * profile tap clears it and sets hasApplied.
     */
    public ObservableField<Boolean> selected = new ObservableField<>(false);
    /**
     * Once true, onExpand and openProfile return at once; applyFriend sets it back to false when
     * it sends a request.
     */
    public ObservableField<Boolean> hasApplied = new ObservableField<>(false);

    public ObservableField<String> distanceText = new ObservableField<>("");

    public ReplyCommand applyCommand = new ReplyCommand(this::applyFriend);
    public ReplyCommand expandCommand = new ReplyCommand(this::onExpand);

    public ObservableField<String> locationText = new ObservableField<>("");
    public ObservableField<String> gameText = new ObservableField<>("");

    /**
     * False until the first expand tap; a later tap opens the friend's activity instead of
     * expanding.
     */
    public ObservableField<Boolean> expanded = new ObservableField<>(false);

    public ReplyCommand profileCommand = new ReplyCommand(this::openProfile);


    /**
     * Formats the distance with two decimals, e.g. 3.456 becomes "3.46" and 0 becomes "0.00";
     * region and language text are built at once, while the game text is filled later by the API
     * callback.
     */
    public void refresh() {
        DecimalFormat decimalFormat = new DecimalFormat("#0.00");
        String distanceStr = decimalFormat.format(distance);
        distanceText.set(context.getString(R.string.friend_km, distanceStr));
        // The language part is empty unless the friend's language equals the user's, so usually
        // only the region phrase shows.
        locationText.set(buildRegionText(distance) + buildLanguageText());
        loadUserGameList(this::setGameText);
        ReportDataAdapter.onEvent(context, "find_userinfo_suc");
    }

    /**
     * Field initializers, this one included despite its position, run before the constructor body,
     * so every command exists before initView binds the layout.
     */
    public ReplyCommand cancelCommand = new ReplyCommand(this::cancel);

    /**
     * friend must not be null, since refresh dereferences it in buildRegionText and
     * buildLanguageText; initView runs before refresh so the binding exists when the texts are
     * set.
     */
    public FriendNearbyDialog(@NonNull Context context, Friend friend, double distance, boolean selected) {
        super(context);
        this.friend = friend;
        this.distance = distance;
        this.selected.set(selected);
        initView();
        refresh();
    }

    /**
     * Hands the listener either the liked-game list narrowed to the friend's game time map keys,
     * or null when the list or any link in the friend's game data chain is null. On an error or
     * server error only a tip is shown and the listener is not called, so gameText keeps its empty
     * initial value.
     */
    private void loadUserGameList(OnDataListener<List<String>> listener) {
        UserApi.getUserLikeGameList(context, new OnResponseListener<List<String>>() {
            @Override
            public void onError(int code, String message) {
                UserOnError.showErrorTip(context, code);
            }

            @Override
            public void onServerError(int code) {
                ServerOnError.showOnServerError(context, code);
            }

            @Override
            public void onSuccess(List<String> gameList) {
                if (gameList != null && friend != null && friend.getUserGameDataResponse() != null
                        && friend.getUserGameDataResponse().getUserGameCareerInfo() != null
                        && friend.getUserGameDataResponse().getUserGameCareerInfo().getGameTimeMap() != null) {
                    // retainAll changes the received list in place; e.g. liked [A, B, C] with map
                    // keys {B, D} leaves [B].
                    gameList.retainAll(friend.getUserGameDataResponse().getUserGameCareerInfo().getGameTimeMap().keySet());
                    listener.onSuccess(gameList);
                } else {
                    listener.onSuccess(null);
                }
            }
        });
    }


    /**
     * Uses the same bands as buildRegionText, so exactly 25 falls in the second band, then appends
     * a phrase naming the first game when the list is non-empty. applyFriend passes null, so only
     * the region part is used, e.g. distance 30 yields just friend_apply_region_2.
     */
    private String buildDistanceText(double distance, List<String> gameList) {
        String locationStr;
        if (distance < 25) {
            locationStr = context.getString(R.string.friend_apply_region_1);
        } else if (distance < 50) {
            locationStr = context.getString(R.string.friend_apply_region_2);
        } else if (distance < 200) {
            locationStr = context.getString(R.string.friend_apply_region_3);
        } else if (distance < 1500) {
            locationStr = context.getString(R.string.friend_apply_region_4);
        } else {
            locationStr = context.getString(R.string.friend_apply_region_5);
        }
        String gameStr;
        if (gameList == null || gameList.isEmpty()) {
            gameStr = "";
        } else {
            gameStr = context.getString(R.string.friend_apply_game, gameList.get(0));
        }
        return locationStr + gameStr;
    }

    /**
     * Sends a request only when not selected, with the region text as its message; context must be
     * an Activity because of the cast. The report event fires whether or not a request was sent.
     */
    private void applyFriend() {
        if (!selected.get()) {
            hasApplied.set(false);
            new FriendActionHelper().sendFriendRequest((Activity) context, friend.getUserId(), 7, buildDistanceText(distance, null), null);
        }
        ReportDataAdapter.onEvent(context, "find_click_addfirend");
    }

    /**
     * Chooses by list size: 1 to 3 games are inserted by name, 4 and 5 use fixed strings, and
     * null, empty or more than 5 all fall back to friend_game_6. For example [X, Y] yields
     * friend_game_4 filled with X and Y.
     */
    private String buildGameText(List<String> gameList) {
        String strGame;
        if (gameList != null) {
            switch (gameList.size()) {
                case 0:
                    strGame = context.getString(R.string.friend_game_6);
                    break;
                case 1:
                    strGame = context.getString(R.string.friend_game_5, gameList.get(0));
                    break;
                case 2:
                    strGame = context.getString(R.string.friend_game_4, gameList.get(0), gameList.get(1));
                    break;
                case 3:
                    strGame = context.getString(R.string.friend_game_3, gameList.get(0), gameList.get(1), gameList.get(2));
                    break;
                case 4:
                    strGame = context.getString(R.string.friend_game_2);
                    break;
                case 5:
                    strGame = context.getString(R.string.friend_game_1);
                    break;
                default:
                    strGame = context.getString(R.string.friend_game_6);
                    break;
            }
        } else {
            strGame = context.getString(R.string.friend_game_6);
        }
        return strGame;
    }


    private void setGameText(List<String> gameList) {
        gameText.set(buildGameText(gameList));
    }

    /**
     * The first tap sets expanded and reports one event; a later tap opens the friend's activity
     * and reports another. A selected dialog is deselected and marked applied on the way, so later
     * expand and profile taps are ignored until applyFriend resets hasApplied.
     */
    private void onExpand() {
        if (hasApplied.get()) {
            return;
        }
        if (selected.get()) {
            selected.set(false);
            hasApplied.set(true);
        }
        if (expanded.get()) {
            if (friend != null) {
                FriendActions.startFriendActivity(context, friend, new FriendActivityIntentInfo(friend.getUserId(), 2));
            }
            ReportDataAdapter.onEvent(context, "find_click_Sellipsis");
        } else {
            expanded.set(true);
            ReportDataAdapter.onEvent(context, "find_click_fellipsis");
        }
    }

    /**
     * Same selection handling as onExpand, but the friend's activity opens on the first tap.
     */
    private void openProfile() {
        if (hasApplied.get()) {
            return;
        }
        if (selected.get()) {
            selected.set(false);
            hasApplied.set(true);
        }
        if (friend != null) {
            FriendActions.startFriendActivity(context, friend, new FriendActivityIntentInfo(friend.getUserId(), 2));
        }
    }

    private String buildLanguageText() {
        String languageText = "";
        if (!TextUtils.isEmpty(friend.getLanguage()) && friend.getLanguage().equals(CommonHelper.getUserLanguage())) {
            languageText = context.getString(R.string.friend_language, CommonHelper.getLanguageDetail(friend.getLanguage()));
        }
        return languageText;
    }

    /**
     * Below 50 the phrase includes a pronoun, he only for sex value 1 and she for any other value;
     * farther bands use fixed strings. Example: distance 40 with sex 2 gives friend_region_2
     * filled with the she string.
     */
    private String buildRegionText(double distance) {
        String regionStr = "";
        if (distance < 25) {
            if (friend.getSex() == 1) {
                regionStr = context.getString(R.string.friend_region_1, context.getString(R.string.he));
            } else {
                regionStr = context.getString(R.string.friend_region_1, context.getString(R.string.she));
            }
        } else if (distance < 50) {
            if (friend.getSex() == 1) {
                regionStr = context.getString(R.string.friend_region_2, context.getString(R.string.he));
            } else {
                regionStr = context.getString(R.string.friend_region_2, context.getString(R.string.she));
            }
        } else if (distance < 200) {
            regionStr = context.getString(R.string.friend_region_3);
        } else if (distance < 1500) {
            regionStr = context.getString(R.string.friend_region_4);
        } else {
            regionStr = context.getString(R.string.friend_region_5);
        }
        return regionStr;
    }

    /**
     * The layout reads the observable fields and commands above through this binding.
     */
    protected void initView() {
        AvatarDialogBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_map_friend, null,
                false);
        binding.setViewModel(this);
        setContentView(binding.getRoot());
    }
}

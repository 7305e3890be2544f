/*
 * A data-list model whose load step serves one of three searches chosen by the keyword. search and
 * refresh store the filters and keyword, then send a refresh message on getRefreshToken's token,
 * and onLoadData reads that stored state. An empty keyword loads recommendations and filters them
 * here by language and game. An all-digit keyword shorter than 19 characters looks up one user id,
 * and any other keyword runs a name search. Every outcome passes through one wrapper that raises
 * needsSearch and stops the refresh button before the list's listener sees it.
 */
package com.lanlalin.blockymods.view.activity.newsearch;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.ObservableField;

import com.lanlalin.blockymods.R;
import com.lanlalin.blockymods.entity.RecommendFriendEntity;
import com.lanlalin.blockymods.web.FriendApi;
import com.lanlalin.common.base.viewmodel.ItemBinder;
import com.lanlalin.common.base.viewmodel.ListItemViewModel;
import com.lanlalin.common.base.web.OnResponseListener;
import com.lanlalin.common.messenger.Messenger;
import com.lanlalin.common.utils.CommonHelper;
import com.lanlalin.common.widget.rv.datarv.DataListModel;
import com.lanlalin.common.widget.rv.msg.RefreshMsg;
import com.lanlalin.common.widget.rv.pagerv.PageData;
import com.lanlalin.greendao.entity.Friend;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * The friend search page's list: the recommended players, filtered by language, game and gender
 * (a refresh clears the filters), or the players a keyword finds (an id finds that player, other
 * text the players whose name holds it). needsSearch is raised whenever a load ends, so the page
 * may search again.
 */
public class FilterDialogView extends DataListModel<RecommendFriendEntity> {

    private final ObservableField<Boolean> needsSearch;
    private final Map<String, String> langMap;
    private final boolean canOpenUserInfo;
    /**
     * Filters default to the empty string, not null, so the checks in loadRecommendations can
     * treat empty as "no filter".
     */
    private String language = "";
    private String game = "";
    private int gender;
    private String keyword = "";
    // 4 recommendations, 5 filtered, 6 a keyword search (FriendRequestHelper's source types).
    private int sourceType = 4;
    /**
     * Held only while a load runs; loadEnded stops its animation and drops it.
     */
    private View refreshButton;

    public FilterDialogView(Activity activity, int emptyResId, ObservableField<Boolean> needsSearch, Map<String, String> langMap, boolean canOpenUserInfo) {
        super(activity, emptyResId);
        this.needsSearch = needsSearch;
        this.langMap = langMap;
        this.canOpenUserInfo = canOpenUserInfo;
    }

    public void setKeyword(String keyword) {
        // Null becomes "" and whitespace is trimmed, so a keyword of spaces counts as empty and
        // leads to recommendations.
        this.keyword = keyword == null ? "" : keyword.trim();
    }

    public void search(String language, String game, int gender, String keyword, int sourceType) {
        this.language = language == null ? "" : language;
        this.game = game == null ? "" : game;
        this.gender = gender;
        // The keyword is kept only for source type 6. For example, search("en", "", 1, "abc", 5)
        // stores keyword "", so the load shows filtered recommendations, not a name search.
        setKeyword(sourceType == 6 ? keyword : "");
        this.sourceType = sourceType;
        // All state is stored before the message is sent, so the load it starts reads the new
        // filters.
        Messenger.getDefault().send(RefreshMsg.create(true), getRefreshToken());
    }

    /**
     * New recommendations with no filter; the button turns until they are in.
     */
    public void refresh(View button) {
        refreshButton = button;
        search("", "", 0, "", 4);
    }

    @Override
    public void onLoadData(OnResponseListener<List<RecommendFriendEntity>> listener) {
        // Wraps the list's listener so loadEnded runs before the result or either kind of error is
        // passed on.
        OnResponseListener<List<RecommendFriendEntity>> ending = new OnResponseListener<List<RecommendFriendEntity>>() {
            @Override
            public void onSuccess(List<RecommendFriendEntity> list) {
                loadEnded();
                listener.onSuccess(list);
            }

            @Override
            public void onError(int code, String message) {
                loadEnded();
                listener.onError(code, message);
            }

            @Override
            public void onServerError(int code) {
                loadEnded();
                listener.onServerError(code);
            }
        };
        if (TextUtils.isEmpty(keyword)) {
            loadRecommendations(ending);
        } else if (TextUtils.isDigitsOnly(keyword) && keyword.length() < 19) {
            // A limit of 18 digits keeps the value below Long.MAX_VALUE, which has 19 digits, so
            // Long.parseLong cannot overflow here.
            FriendApi.searchFriendById(context, Long.parseLong(keyword), new Found<Friend>(ending) {
                @Override
                public void onSuccess(Friend friend) {
                    // A null user gives an empty list; a found user becomes a single row marked as
                    // found by id.
                    ending.onSuccess(friend == null ? Collections.emptyList() : Collections.singletonList(toEntity(friend, true)));
                }
            });
        } else {
            FriendApi.friendSearchList(context, 1, 20, keyword, "true", new Found<PageData<Friend>>(ending) {
                @Override
                public void onSuccess(PageData<Friend> page) {
                    List<RecommendFriendEntity> list = new ArrayList<>();
                    // A null page or null data gives an empty list rather than an error.
                    if (page != null && page.getData() != null) {
                        for (Friend friend : page.getData()) {
                            list.add(toEntity(friend, false));
                        }
                    }
                    ending.onSuccess(list);
                }
            });
        }
    }

    private void loadRecommendations(OnResponseListener<List<RecommendFriendEntity>> listener) {
        // The server takes the sex; the language and the game are kept here.
        FriendApi.friendRecommendation(context, gender, null, null, null, CommonHelper.getLanguage(), new Found<List<RecommendFriendEntity>>(listener) {
            @Override
            public void onSuccess(List<RecommendFriendEntity> list) {
                List<RecommendFriendEntity> kept = new ArrayList<>();
                if (list != null) {
                    for (RecommendFriendEntity entity : list) {
                        // An entity is kept only if every filter that is set matches it. For
                        // example, with language "en" and game "", only entities whose language is
                        // exactly "en" remain, whatever games they like.
                        if ((TextUtils.isEmpty(language) || language.equals(entity.getLanguage())) && (TextUtils.isEmpty(game) || likes(entity, game))) {
                            kept.add(entity);
                        }
                    }
                }
                listener.onSuccess(kept);
            }
        });
    }

    /**
     * Returns true as soon as any non-null liked game has this id; a null like list never matches.
     */
    private static boolean likes(RecommendFriendEntity entity, String game) {
        if (entity.getLikeGames() != null) {
            for (RecommendFriendEntity.GameTitle liked : entity.getLikeGames()) {
                if (liked != null && game.equals(liked.getGameId())) {
                    return true;
                }
            }
        }
        return false;
    }

    private void loadEnded() {
        // Raised on success and on both error paths, so the page may search again after a failure
        // too.
        needsSearch.set(true);
        if (refreshButton != null) {
            refreshButton.clearAnimation();
            // Clearing the field keeps a later load, such as one started by search, from touching
            // a button that is no longer turning.
            refreshButton = null;
        }
    }

    /**
     * Copies the user's display fields; searchById records whether the row came from an id lookup.
     */
    private static RecommendFriendEntity toEntity(Friend friend, boolean searchById) {
        RecommendFriendEntity entity = new RecommendFriendEntity();
        entity.setUserId(friend.getUserId());
        entity.setNickName(friend.getNickName());
        entity.setColorfulNickName(friend.getColorfulNickName());
        entity.setHeadPic(friend.getPicUrl());
        entity.setAvatarFrame(friend.getAvatarFrame());
        entity.setSex(friend.getSex());
        entity.setCountry(friend.getCountry());
        entity.setRegion(friend.getRegion());
        entity.setLanguage(friend.getLanguage());
        entity.setVip(friend.getVip());
        entity.setSearchById(searchById);
        return entity;
    }

    @Override
    public String getRefreshToken() {
        return "token.refresh.new.search.friend";
    }

    @Override
    public ListItemViewModel<RecommendFriendEntity> getItemViewModel(RecommendFriendEntity item) {
        // sourceType is read when each row is built, so rows carry the source type of the most
        // recent search.
        return new RecommendFriendItemViewModel(context, item, langMap, sourceType, canOpenUserInfo);
    }

    @Override
    public void onItemBind(ItemBinder itemBinder, int position, ListItemViewModel<RecommendFriendEntity> item) {
        itemBinder.bindItem(186, R.layout.item_new_search_friend);
    }

    /**
     * Hands a failed search's errors on to the list's listener.
     */
    private abstract static class Found<T> extends OnResponseListener<T> {
        /**
         * Subclasses supply only onSuccess; both error callbacks go straight to this listener. In
         * onLoadData that listener is the wrapper, so loadEnded still runs on failure.
         */
        private final OnResponseListener<?> listener;

        Found(OnResponseListener<?> listener) {
            this.listener = listener;
        }

        @Override
        public void onError(int code, String message) {
            listener.onError(code, message);
        }

        @Override
        public void onServerError(int code) {
            listener.onServerError(code);
        }
    }
}

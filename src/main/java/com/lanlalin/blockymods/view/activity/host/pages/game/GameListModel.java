/*
 * Wraps GameApi calls for the game pages and turns their responses into callbacks. loadGameList
 * fetches one page by condition and always yields a non-null page on success. loadFilterData shows
 * filter titles once, then reloads cached categories on the application thread pool, publishes
 * them, and refreshes them from the network through loadGameTags, which stores the fresh list back
 * in shared preferences as JSON. GameUtils holds the shared category state and the filter-shown
 * flag that both paths read and set.
 */
package com.lanlalin.blockymods.view.activity.host.pages.game;

import android.content.Context;
import android.util.Log;

import androidx.annotation.NonNull;

import com.google.gson.Gson;
import com.lanlalin.center.entity.GameCategoriesResponse;
import com.lanlalin.center.utils.GameUtils;
import com.lanlalin.center.web.GameApi;
import com.lanlalin.center.web.error.GameOnError;
import com.lanlalin.center.web.error.ServerOnError;
import com.lanlalin.common.base.app.BaseApplication;
import com.lanlalin.common.base.app.mvvm.BaseModel;
import com.lanlalin.common.base.web.OnResponseListener;
import com.lanlalin.common.utils.SharedUtils;
import com.lanlalin.common.widget.rv.pagerv.PageData;
import com.lanlalin.common.widget.rv.pagerv.TypePageData;
import com.lanlalin.greendao.entity.Game;

import java.util.ArrayList;
import java.util.List;

public class GameListModel extends BaseModel {

    /**
     * Shared-preferences key under which the categories list is stored as JSON.
     */
    private static final String FILTER_GAME_CATEGORIES = "key.filter.data.categories";

    public static void loadGameList(Context context, String type, long conditionId,
                                    long lastId, int pageSize, @NonNull GameListCallback callback) {

        // lastId and pageSize are passed straight through for paging; the literal 20 goes to the
        // API unchanged.
        GameApi.getGameListByCondition(context, type, conditionId, lastId, pageSize, 20, new OnResponseListener<TypePageData<Game>>() {
            @Override
            public void onSuccess(TypePageData<Game> result) {
                // onFinished comes first on every path; on success onLoaded follows, and on errors
                // it is the only callback.
                callback.onFinished();
                if (result != null && result.getPageInfo() != null && result.getPageInfo().getData() != null) {
                    callback.onLoaded(result.getPageInfo());
                } else {
                    // A missing result, page info or data list becomes an empty page, so onLoaded
                    // never receives null data.
                    PageData<Game> pageData = new PageData<>();
                    pageData.setData(new ArrayList<>());
                    callback.onLoaded(pageData);
                }
            }

            @Override
            public void onError(int code, String message) {
                callback.onFinished();
                GameOnError.showErrorTip(context, code);
            }

            @Override
            public void onServerError(int code) {
                callback.onFinished();
                ServerOnError.showOnServerError(context, code);
            }
        });
    }

    public static void loadGameTags(Context context) {
        GameApi.getGameTagsList(context, new OnResponseListener<List<GameCategoriesResponse>>() {
            @Override
            public void onSuccess(List<GameCategoriesResponse> result) {
                // A non-null list, even an empty one, replaces the categories, is saved in the
                // background and is announced; onError drops failures silently.
                if (result != null) {
                    GameUtils.setGameCategories(result);
                    persistCategories(context, result);
                    GameUtils.notifyCategoriesChanged(result);
                }
            }

            @Override
            public void onError(int code, String message) {
            }

            @Override
            public void onServerError(int code) {
                ServerOnError.showOnServerError(context, code);
            }
        });
    }

    static void persistCategories(final Context context, final List<GameCategoriesResponse> data) {
        persistCategoriesAsync(context, data);
    }

    /**
     * Empty or null lists are not announced, unlike the network path in loadGameTags.
     */
    static void applyTags(List<GameCategoriesResponse> result) {
        if (result != null && result.size() > 0) {
            GameUtils.notifyCategoriesChanged(result);
        }
    }

    public static void loadFilterData(final Context context, @NonNull final FilterDataCallback callback) {
        List<String> filterText = GameUtils.getFilterTitles();
        // Titles already known are shown at once and mark the filter as shown, so the listener
        // below won't show them a second time.
        if (filterText.size() > 0) {
            GameUtils.setFilterShown(true);
            callback.onLoaded(filterText);
            loadCachedCategoriesAsync(context);
        }

        // Registered whether or not titles were shown, so titles that arrive later still reach the
        // callback.
        GameUtils.setOnFilterTitlesListener(list -> notifyFilterTags(callback, context, list));
    }

    private static void notifyFilterTags(FilterDataCallback callback, Context context, java.util.List<String> list) {
        // Shows only non-empty titles and only while the filter isn't already shown, so the first
        // delivery wins.
        if (list != null && list.size() > 0 && !GameUtils.isFilterShown()) {
            GameUtils.setFilterShown(true);
            callback.onLoaded(list);
            loadCachedCategoriesAsync(context);
        }
    }

    private static void putCategories(Context context, List<GameCategoriesResponse> list) {
        String data = new Gson().toJson(list);
        SharedUtils.putString(context, FILTER_GAME_CATEGORIES, data);
    }

    private static void loadCategoriesFromCache(Context context) {
        Log.d("staticLoadFilterData", "get GameCategories data");
        String gameCategories = SharedUtils.getString(context, FILTER_GAME_CATEGORIES);
        // Gson returns null for a null or empty string, which the checks below allow for.
        List<GameCategoriesResponse> result = new Gson().fromJson(gameCategories, new GameCategoriesTypeToken().getType());
        if (result != null && result.size() > 0) {
            GameUtils.setGameCategories(result);
        }

        // Runs on the pool thread, so listeners of notifyCategoriesChanged are called from there.
        applyTags(result);

        // After the cached list is applied, the network copy is fetched and, on success,
        // overwrites both the in-memory and the stored list.
        loadGameTags(context);
    }

    private static void persistCategoriesAsync(final Context context, final List<GameCategoriesResponse> data) {
        BaseApplication.getThreadPool().execute(() -> putCategories(context, data));
    }

    /**
     * Moves the preference read and JSON parse off the caller's thread.
     */
    private static void loadCachedCategoriesAsync(final Context context) {
        BaseApplication.getThreadPool().execute(() -> loadCategoriesFromCache(context));
    }

    public interface GameListCallback {
        void onLoaded(PageData<Game> gamePageData);
        void onFinished();
    }

    public interface FilterDataCallback {
        void onLoaded(List<String> filterText);
    }

}

/*
 * Shows a fixed-size page of games in a RecyclerView and, on a timer, swaps the whole page for the
 * next games from a local FIFO cache. The page size is whatever games.size() is at each tick, and
 * each tick polls that many items from the head of the cache. When the cache holds fewer items
 * than the page needs, the tick fetches a fresh list through GameApi instead. That list replaces
 * the cache, and the page is filled from it if there are enough items. Taps open the game or its
 * detail page, send a report, and then notify the optional listener.
 */
package com.lanlalin.center.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.apkfuns.logutils.LogUtils;
import com.lanlalin.center.R;
import com.lanlalin.center.report.RecommendGameReporter;
import com.lanlalin.center.utils.GameReportUtils;
import com.lanlalin.center.view.widget.gameitem.GamePicItem;
import com.lanlalin.center.view.widget.gameitem.GamePicManager;
import com.lanlalin.center.web.GameApi;
import com.lanlalin.common.base.web.OnResponseListener;
import com.lanlalin.common.binding.adapter.ViewBindingAdapters;
import com.lanlalin.common.command.ReplyCommand;
import com.lanlalin.common.widget.rv.pagerv.TypePageData;
import com.lanlalin.greendao.entity.Game;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;
import java.util.Queue;
import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.Observer;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;

/**
 * @desc 本地缓存，自动刷新列表。
 **/
public class AutoRefreshGameAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final String logTag = "AutoRefreshGameList";
    private final Context context;
    /**
     * Items currently displayed; its size is the page size every refresh replaces, so setGames
     * also decides how many cached items each tick consumes.
     */
    private final List<Game> games = new ArrayList<>();
    private final GameClickListener clickListener;
    private final String entrance;
    private final String source;
    /**
     * Upcoming games in display order; refreshes poll from the head, and setCachedGames or a
     * successful fetch replace it wholesale.
     */
    private final Queue<Game> cachedGames = new LinkedList<>();

    /**
     * The active interval timer; null until setAutoRefreshInterval first starts one, and cancelled
     * there or in resetAutoRefresh.
     */
    private Subscription refreshSubscription = null;

    public AutoRefreshGameAdapter(Context context, List<Game> gameResults, GameClickListener clickListener,
                                  String gameSource, String entrance) {
        this.context = context;
        // Copies the elements into the adapter's own list, so later adds or removes on the
        // caller's list do not change what is shown.
        games.addAll(gameResults);
        this.clickListener = clickListener;
        this.source = gameSource;
        this.entrance = entrance;
    }

    /**
     * Checked at the start of each tick and again inside the network callback before either
     * touches the lists.
     */
    private boolean isInitialized(){
        return context != null &&
                games != null &&
                entrance != null&&
                cachedGames != null;
    }

    private void onItemClicked(Game game, int position){
        // Navigation and reporting run before the external listener is told about the click.
        navigateToGame(game,position);

        if (clickListener != null) {
            clickListener.onClick(context, game);
        }
    }

    /**
     * 设置游戏列表并刷新。
     * @param games 需要渲染的数据。
     */
    public void setGames(List<Game> games){
        // The new list's size becomes the page size for later automatic refreshes.
        this.games.clear();
        this.games.addAll(games);
        notifyDataSetChanged();
    }

    /**
     * 设置自动刷新使用的本地缓存列表。
     * @param games 本地缓存的数据。
     */
    public void setCachedGames(List<Game> games){
        // Only replaces the cache; the displayed page is untouched until the next timer tick
        // consumes it.
        cachedGames.clear();
        cachedGames.addAll(games);
        LogUtils.tag(logTag).d("设置本地刷新缓存列表：");
        LogUtils.tag(logTag).d(games.size());
    }

    /**
     * 设置自动刷新间隔并开启自动刷新。
     * @param refreshInterval 刷新间隔，单位秒。
     */
    public void setAutoRefreshInterval(long refreshInterval){
        // A zero interval is ignored and leaves any timer that is already running in place.
        if(refreshInterval == 0){
            return;
        }
        // Cancels the previous timer so only one timer drives refreshes at a time.
        if(refreshSubscription != null && !refreshSubscription.isUnsubscribed()){
            refreshSubscription.unsubscribe();
        }
        LogUtils.tag(logTag).d("设置自动刷新相关设置，间隔为："+refreshInterval);
        // interval emits first after one full period and then every period; observeOn moves ticks
        // to the main thread so list changes and notifyDataSetChanged run there, and
        // onBackpressureDrop discards ticks that pile up while the main thread is busy.
        refreshSubscription = Observable.interval(refreshInterval, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .onBackpressureDrop()
                .subscribe(new Observer<Long>() {
                    @Override
                    public void onCompleted() {
                        // do nothing.
                    }

                    @Override
                    public void onError(Throwable e) {
                        // do nothing.
                    }

                    @Override
                    public void onNext(Long id) {
                        if(!isInitialized()) {
                            return;
                        }
                        LogUtils.tag(logTag).d("开始自动刷新......");
                        // Example: with 6 games shown and 14 cached, one tick shows the next 6 and
                        // leaves 8, the next leaves 2, and the third tick (2 < 6) fetches from the
                        // network.
                        if(cachedGames.size() < games.size()){
                            LogUtils.tag(logTag).d("本地缓存已用完，开始调用接口......");
                            // 本地缓存已用完，需要调用接口获取游戏列表了。
                            GameApi.getGameListByCondition(context, entrance, 0L, 0L,0, 20,
                                    new OnResponseListener<TypePageData<Game>>() {
                                        @Override
                                        public void onSuccess(TypePageData<Game> result) {
                                            if(result==null || result.getPageInfo()==null
                                                    || result.getPageInfo().getData()==null
                                                    || !isInitialized()) {
                                                return;
                                            }
                                            LogUtils.tag(logTag).d("拉到最新的数据，覆盖本地缓存: ");
                                            LogUtils.tag(logTag).d(result.getPageInfo().getData().size());
                                            // The fetched data replaces the cache entirely, so any
                                            // leftover items that were too few to fill a page are
                                            // dropped.
                                            cachedGames.clear();
                                            cachedGames.addAll(result.getPageInfo().getData());

                                            // If the fetch returns fewer items than the page size,
                                            // the page stays as it is and the cache keeps them;
                                            // the next tick sees the shortfall again and fetches
                                            // again.
                                            if(cachedGames.size() >= games.size()){
                                                int size = games.size();
                                                games.clear();
                                                for(int i=0;i<size;i++){
                                                    games.add(cachedGames.poll());
                                                }
                                                notifyDataSetChanged();
                                            }
                                            LogUtils.tag(logTag).d("读取完的剩余缓存有 "+cachedGames.size()+"个");
                                        }

                                        // Failures change nothing, so the cache stays short and
                                        // the next tick retries the fetch.
                                        @Override
                                        public void onError(int code, String message) {
                                            // do nothing.
                                        }

                                        @Override
                                        public void onServerError(int code) {
                                            // do nothing.
                                        }
                                    });
                        } else {
                            LogUtils.tag(logTag).d("读取前本地缓存还有 "+cachedGames.size()+"个");
                            // The size is read before clear() resets it, keeping the page size
                            // constant; with an empty list it is 0, so a tick polls nothing and
                            // the list stays empty.
                            int size = games.size();
                            games.clear();
                            for(int i=0;i<size;i++){
                                games.add(cachedGames.poll());
                            }
                            LogUtils.tag(logTag).d("读取完的剩余缓存有 "+cachedGames.size()+"个");
                            notifyDataSetChanged();
                        }
                    }
                });
    }

    /**
     * 点击某个游戏时，调用该方法
     * @param game 该游戏对象。
     * @param position 该游戏列表中的位置。
     */
    protected void navigateToGame(Game game, int position) {
        // Detail-page sources open the game's detail screen; any other source launches the game
        // and reports the click with its list position.
        if(source.equals("gameDetail")){
            GameReportUtils.openGameDetail(context, game.getGameId(), entrance);
        } else {
            GameReportUtils.openGame(context, game, source, entrance, position);
            RecommendGameReporter.reportRecGameDetailClick(entrance,
                    source,
                    position,
                    game.getGameId());
        }
    }

    @Override
    public int getItemCount() {
        return games.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Skips stale positions, for example a bind requested for a row that is gone after a
        // refresh shrank or replaced the list.
        if (games.size() <= position || games.get(position) == null) {
            return;
        }

        final GameViewHolder gameViewHolder = (GameViewHolder) holder;
        final Game game = games.get(position);

        if (game == null) {
            return;
        }

        gameViewHolder.picView.setPic(game.getGameCoverPic());
        gameViewHolder.picView.setGameId(game.getGameId());

        GamePicManager.addGamePicItem(gameViewHolder.picView);
        GamePicManager.refreshGameState(game.getGameId());

        // The lambda captures the position from this bind; every refresh calls
        // notifyDataSetChanged, which rebinds the rows and updates it.
        ViewBindingAdapters.clickCommand(gameViewHolder.picView, new ReplyCommand<>(() -> {
            onItemClicked(game,position);
        }), false, 0);

        gameViewHolder.nameView.setText(game.getGameTitle());

        gameViewHolder.percentView.setText(game.getLikeability());

        gameViewHolder.onlineNumberView.setText(game.getFormatOnlineNumber());
    }

    @SuppressLint("InflateParams")
    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflating with a null parent means the item's root layout parameters are not resolved
        // against the RecyclerView; the lint warning for this is suppressed above.
        return new GameViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.app_item_game_basic, null));
    }

    /**
     * Looks up the four child views once per holder so that binding does not search the view tree
     * again.
     */
    public static class GameViewHolder extends RecyclerView.ViewHolder {
        private final GamePicItem picView;
        private final TextView nameView;
        private final TextView percentView;
        private final TextView onlineNumberView;

        public GameViewHolder(@NonNull View itemView) {
            super(itemView);
            picView = itemView.findViewById(R.id.iv_pic);
            nameView = itemView.findViewById(R.id.tv_game_name);
            percentView = itemView.findViewById(R.id.tv_percent);
            onlineNumberView = itemView.findViewById(R.id.tv_online_number);
        }
    }

    /**
     * 重置自动刷新相关设置。重置缓存列表和计时器。
     */
    public void resetAutoRefresh() {
        // Clears the cache and stops the timer but keeps the displayed page; calling
        // setAutoRefreshInterval again restarts refreshing.
        cachedGames.clear();
        if(refreshSubscription != null && !refreshSubscription.isUnsubscribed()){
            refreshSubscription.unsubscribe();
        }
        LogUtils.tag(logTag).d("重置自动刷新相关设置");
    }
}

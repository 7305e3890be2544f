/*
 * Runs a radar screen for finding nearby users. A search resets the map, switches the three
 * observable flags to searching and asks NearbyUserLoader for users. The returned list gets radar
 * coordinates, and each user then becomes a marker view added on its own timer. The last marker,
 * an empty list or a failed load puts the flags back to idle. Tapping a marker or a guide-dialog
 * icon fetches that user's profile and shows it with the distance from the own position, which
 * comes from the launching intent.
 */
package com.lanlalin.blockymods.view.activity.friendmatch;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.RelativeLayout;

import androidx.databinding.ObservableField;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.lanlalin.blockymods.R;
import com.lanlalin.blockymods.databinding.FriendMatchBinding;
import com.lanlalin.blockymods.entity.UserMapInfo;
import com.lanlalin.blockymods.utils.DistanceUtils;
import com.lanlalin.blockymods.view.dialog.FriendMatchGuideDialog;
import com.lanlalin.blockymods.view.dialog.FriendNearbyDialog;
import com.lanlalin.center.entity.AccountCenter;
import com.lanlalin.center.view.dialog.LoadingDialog2;
import com.lanlalin.common.base.viewmodel.ViewModel;
import com.lanlalin.common.command.ReplyCommand;
import com.lanlalin.common.interfaces.ReportDataAdapter;
import com.lanlalin.common.messenger.Messenger;
import com.lanlalin.common.utils.SharedUtils;
import com.lanlalin.common.utils.SizeUtil;
import com.lanlalin.greendao.entity.Friend;

import java.util.List;
import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;

/**
 * The flags move together: idle is radarActive true with isSearching false, a running search is
 * the reverse, and isFinished turns true only once a search has ended.
 */
public class FriendMatchViewModel extends ViewModel {
    public ObservableField<Boolean> radarActive;
    private Activity activity;
    private RequestOptions imageOptions;
    public ReplyCommand closeCommand;
    public ReplyCommand radarCommand;
    /**
     * Non-null only when the guide dialog was created on first launch, which is why the failure
     * path checks it before dismissing.
     */
    private FriendMatchGuideDialog searchDialog;
    private NearbyUserLoader nearbyLoader;
    private FriendMatchBinding binding;
    private UserMapInfo myLocation;
    public ObservableField<Boolean> isSearching;
    public ObservableField<Boolean> isFinished;

    public FriendMatchViewModel(Activity activity, FriendMatchBinding friendMatchBinding) {
        // Avatars are cropped to circles, fall back to the default head while loading or on error,
        // and are cached on disk in both raw and transformed form.
        this.imageOptions = new RequestOptions().placeholder(R.mipmap.ic_head_default_circle).error(R.mipmap.ic_head_default_circle).circleCrop().diskCacheStrategy(DiskCacheStrategy.ALL);
        this.radarActive = new ObservableField<>(Boolean.TRUE);
        this.isSearching = new ObservableField<>(Boolean.FALSE);
        this.isFinished = new ObservableField<>(Boolean.FALSE);
        this.closeCommand = new ReplyCommand(this::finishActivity);
        this.radarCommand = new ReplyCommand(this::onRadarToggle);
        this.activity = activity;
        binding = friendMatchBinding;
        initView();
        initData();
    }

    private void initData() {
        nearbyLoader = new NearbyUserLoader();
        Intent intent = activity.getIntent();
        if (intent != null) {
            myLocation = (UserMapInfo) intent.getSerializableExtra("friend.match.my.location.info");
        }
        showFirstTimeTip();
        ReportDataAdapter.onEvent(activity, "friend_match_create");
    }

    private void showFirstTimeTip() {
        // The flag defaults to true and is written false right after the dialog opens, so the
        // guide appears only on the very first visit.
        if (SharedUtils.getBoolean(activity, "friend.match.is.first", true)) {
            searchDialog = new FriendMatchGuideDialog(activity);
            // The guide's radar action starts a search that later broadcasts the last placed user;
            // its icon action opens a user's profile directly.
            searchDialog.setListeners(this::onRadarClick, this::onIconClick).show();
            SharedUtils.putBoolean(activity, "friend.match.is.first", false);
        }
    }

    private void initView() {
        binding.nameText.setSelected(true);
    }

    private void finishActivity() {
        if (!activity.isFinishing()) {
            activity.finish();
        }
    }

    private void onRadarToggle() {
        // A tap during a running search starts nothing but is still reported.
        if (radarActive.get()) {
            stopSearch(false);
        }
        ReportDataAdapter.onEvent(activity, "find_click_radar");
    }

    private void onRadarClick() {
        // Starts a search even if one is running, and passes true so the last marker's user is
        // broadcast when placing ends.
        stopSearch(true);
        ReportDataAdapter.onEvent(activity, "find_click_radar");
    }

    /**
     * Clears the map and begins a new search; searching is disabled on the map until
     * onSearchFinished re-enables it. Any exception here is printed and dropped, after which the
     * flags may already show a search in progress.
     */
    private void stopSearch(boolean showFriendDetail) {
        try {
            binding.mapView.resetState();
            binding.mapView.setSearchEnabled(false);
            radarActive.set(Boolean.FALSE);
            isSearching.set(Boolean.TRUE);
            isFinished.set(Boolean.FALSE);
            binding.nameText.setSelected(false);
            loadNearbyUsers(showFriendDetail);
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }

    private void onSearchFinished() {
        isSearching.set(Boolean.FALSE);
        isFinished.set(Boolean.TRUE);
        radarActive.set(Boolean.TRUE);
        binding.mapView.setSearchEnabled(true);
        binding.nameText.setSelected(true);
    }

    private void onIconClick(final UserMapInfo userMapInfo) {
        binding.mapView.resetState();
        showUserInfoDialog(userMapInfo, true);
        ReportDataAdapter.onEvent(activity, "find_click_icon");
    }

    private void showUserInfoDialog(final UserMapInfo userMapInfo, final boolean showFriendDetail) {
        // The own entry, matched by user id, opens nothing, and no request is made without a
        // loader.
        if (nearbyLoader != null && userMapInfo.getUserId() != AccountCenter.newInstance().userId.get()) {
            final LoadingDialog2 loadingDialog = new LoadingDialog2(activity);
            loadingDialog.show();
            // Uses the coordinates the UserMapInfo holds at tap time, which for list users may be
            // the substitutes NearbyUserLoader wrote in.
            final double haversineDistance = DistanceUtils.haversineDistance(myLocation.getLatitude(), myLocation.getLongitude(), userMapInfo.getLatitude(), userMapInfo.getLongitude());
            nearbyLoader.loadFriendDetail(activity, userMapInfo.getUserId(), friend -> onFriendLoaded(loadingDialog, haversineDistance, showFriendDetail, friend));
        }
    }

    private void onFriendLoaded(LoadingDialog2 loadingDialog2, double distance, boolean showFriendDetail, Friend friend) {
        // Closed before the null check, so a null friend still removes the spinner and shows
        // nothing more.
        loadingDialog2.dismiss();
        if (friend != null) {
            FriendNearbyDialog friendNearbyDialog = new FriendNearbyDialog(activity, friend, distance, showFriendDetail);
            friendNearbyDialog.show();
        }
    }

    private void loadNearbyUsers(final boolean showFriendDetail) {
        if (nearbyLoader != null) {
            nearbyLoader.loadNearbyUsers(activity, myLocation, userList -> onNearbyUsersLoaded(showFriendDetail, userList));
        }
    }

    private void onNearbyUsersLoaded(boolean showFriendDetail, List<UserMapInfo> userList) {
        if (userList != null) {
            // Coordinates come from list order and the map's measured size, and must be written
            // before any addMarker call reads getX and getY.
            nearbyLoader.layoutOnRadar(userList, binding);
            binding.mapView.clearMarkers();
            int userCount = userList.size();
            // An empty list ends the search now; the loop then runs zero times, so
            // onSearchFinished is not reached twice.
            if (userCount == 0) {
                onSearchFinished();
            }
            // With three users the markers are added at 200, 400 and 600 ms; addMarker rechecks
            // the activity because a timer can fire after it begins finishing.
            for (int i = 0; i < userCount; i++) {
                final int total = userCount;
                final List<UserMapInfo> userInfoList = userList;
                final int finalIndex = i;
                final boolean finalShowFriendDetail = showFriendDetail;
                // Markers appear one after another, 200 ms apart
                Observable.timer(((long) (i + 1)) * 200L, TimeUnit.MILLISECONDS)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe((Long tick) -> {
                            addMarker(userInfoList, finalIndex, total, finalShowFriendDetail, tick);
                        });
            }
        } else {
            if (searchDialog != null && searchDialog.isShowing()) {
                searchDialog.dismiss();
            }
            onSearchFinished();
        }
    }

    /**
     * Runs on the main thread once per user. The avatar loads asynchronously into the inflated
     * view, so the view is placed and added before its image is set.
     */
    private void addMarker(final List<UserMapInfo> userList, int index, int total, boolean showFriendDetail, Long tick) {
        if (activity != null && !activity.isFinishing()) {
            final UserMapInfo userInfo = userList.get(index);
            final View friendView = activity.getLayoutInflater().inflate(R.layout.item_friend_match_friend, null);
            try {
                Glide.with(activity)
                        .load(TextUtils.isEmpty(userInfo.getPic()) ? R.mipmap.ic_head_default_circle : userInfo.getPic())
                        .thumbnail(0.1f).apply(imageOptions)
                        .into(new MarkerImageTarget(FriendMatchViewModel.this, friendView));
            } catch (Exception exception) {
                exception.printStackTrace();
            }
            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
            // Half of a 47 x 57 dp box is subtracted so the marker's centre lands on the user's
            // point; if 47 dp is 94 px and x is 300, leftMargin is 253.
            layoutParams.leftMargin = (int) ((float) userInfo.getX() - SizeUtil.dp2px(activity, 47.0f) / 2.0f);
            layoutParams.topMargin = (int) ((float) userInfo.getY() - SizeUtil.dp2px(activity, 57.0f) / 2.0f);
            friendView.setOnClickListener(v -> onMarkerClick(userInfo, v));
            friendView.setAnimation(AnimationUtils.loadAnimation(activity, R.anim.friend_match_marker_alpha));
            binding.mapView.addView(friendView, layoutParams);
            // total is the list size, so this runs once, for the last marker.
            if (index == total - 1) {
                onSearchFinished();
                // The list arrives sorted by distance, so the broadcast user is the farthest one.
                if (showFriendDetail) {
                    Messenger.getDefault().send(userInfo, "token.map.friend.user.info");
                }
            }
        }
    }

    private void onMarkerClick(UserMapInfo userMapInfo, View view) {
        binding.mapView.onMarkerSelected();
        showUserInfoDialog(userMapInfo, false);
    }
}

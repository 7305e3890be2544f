/*
 * Home-screen guide overlay that steers a new user's first tap onto a game tile, in a countdown
 * mode ("lead_game_b") or a plain mode ("lead_game_c"). The constructor inflates and hides the
 * layout, records the highlight views and scrolls the home list if a banner shows. It then starts
 * the finger animation, makes the layout visible, queues the first handler tick, reports the show
 * and subscribes to home-display messages. Touches inside highlight views stay with the dialog;
 * other down and up events go to the activity, and a completed tap on a tile reports the game and
 * dismisses. dismiss stops the animation, the subscription and all pending ticks.
 */
package com.lanlalin.blockymods.view.dialog;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableField;

import com.lanlalin.blockymods.R;
import com.lanlalin.blockymods.databinding.DialogBinding5;
import com.lanlalin.blockymods.node.HomeGuideNode;
import com.lanlalin.center.chain.DialogChainNode;
import com.lanlalin.center.utils.EventTracker;
import com.lanlalin.center.view.widget.GameRefreshHorizontalWithCircleProgress;
import com.lanlalin.center.view.widget.ListenerTopScrollView;
import com.lanlalin.center.view.widget.gameitem.GamePicItem;
import com.lanlalin.center.view.widget.homenavigation.HomeNavigationHelper;
import com.lanlalin.common.interfaces.ReportDataAdapter;
import com.lanlalin.common.messenger.Messenger;
import com.lanlalin.common.utils.SandboxLogUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Queue;

public class HomeGuideDialog extends DialogChainNode.ChainDialog {

    /**
     * Countdown label in the form "(n)", filled only in countdown mode.
     */
    public ObservableField<String> secondsText = new ObservableField<>("");
    @NonNull
    private final String mode;
    /**
     * Seconds left in countdown mode; each home-display message adds one, which delays the end by
     * a tick.
     */
    private int countdown = 5;
    /**
     * Views whose touches the dialog keeps for itself instead of passing them to the home screen.
     */
    @NonNull
    private final List<View> highlightViews = new ArrayList<>();
    private final Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(@NonNull Message msg) {
            // 1232 is the countdown tick of lead_game_b and reposts itself every second; 1233 is a
            // single check one second after start in lead_game_c.
            switch (msg.what) {
                case 1233:// mode lead_game_c
                    // Leaving home tab 0, or a popup being enabled, ends the guide; otherwise the
                    // home list is scrolled again.
                    if (HomeNavigationHelper.getCurrentTab() != 0 || HomeGuideNode.INSTANCE.isPopupEnabled()) {
                        dismiss();
                        break;
                    }
                    scrollToBackground(isBannerVisible(activity));
                    break;

                case 1232:// mode lead_game_b
                    // Starting at 5, the first tick after one second shows "(4)" and the fifth
                    // shows "(0)", then sends the end notice, dismisses and reports. The guide
                    // therefore lasts about five seconds unless home-display messages add more.
                    --countdown;
                    Log.d("HomeGuide", "setting seconds to " + countdown);
                    secondsText.set("(" + countdown + ")");
                    if (countdown == 0) {
                        Messenger.getDefault().sendNoMsg("token.notify.home.enter.game.guide.end");
                        dismiss();
                        reportDismiss();
                    } else {
                        handler.sendEmptyMessageDelayed(1232, 1000);
                    }
                    // Runs on every tick, so a tab switch or popup also closes the guide
                    // mid-countdown.
                    if (HomeNavigationHelper.getCurrentTab() != 0 || HomeGuideNode.INSTANCE.isPopupEnabled()) {
                        dismiss();
                        break;
                    }
                    scrollToBackground(isBannerVisible(activity));
                    break;
            }
        }
    };
    @Nullable
    private Animation fingerAnimation;
    /**
     * Set once a down on a game tile has been forwarded to the activity; a later up on a tile
     * counts as the click only while it stays set.
     */
    boolean touchHandled = false;

    @NonNull
    private final View rootView;
    @NonNull
    private final Activity activity;

    public HomeGuideDialog(@NonNull Activity activity, @NonNull String mode) {
        super(activity);
        this.activity = activity;
        // Not cancelable, so back and outside taps do not close it.
        setCancelable(false);

        this.fingerAnimation = AnimationUtils.loadAnimation(activity, R.anim.up_down);
        this.mode = mode;

        Log.d("HomeGuide", "mode " + mode);
        DialogBinding5 binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.dialog_home_enter_game_guide, null, false);
        binding.setDialogViewModel(this);
        rootView = binding.getRoot();
        setContentView(rootView);
        rootView.setVisibility(View.GONE);

        highlightViews.add(binding.dividerView);
        highlightViews.add(binding.backgroundView);
        if ("lead_game_b".equals(mode)) {
            countdown = 5;
            secondsText.set("(" + countdown + ")");
        }
        scrollToBackground(isBannerVisible(activity));
        Log.d("HomeGuide", "show");
        if (fingerAnimation != null) {
            rootView.findViewById(R.id.iv_finger).startAnimation(fingerAnimation);
        }
        startTimer();
        reportShow();
        // Registered by object so that dismiss can drop it with unregister(this).
        Messenger.getDefault().registerByObject(this, "token.notify.HOME_DISPLAY_ENTER_GAME_GUIDE", Boolean.class, this::onHomeDisplay);
    }

    private void reportDismiss() {
        ReportDataAdapter.onEvent(activity, "CountdownEnterGameGuideDISMISS");
        ReportDataAdapter.onEvent(activity, "new_user_guid", buildReportParams(4, null));
        EventTracker.trackTutorial(true);
    }

    /**
     * Routes each touch by raw screen coordinates, checking the highlight views first and then the
     * home screen behind. It returns what the receiver reports, or false when nothing is
     * forwarded, as when the layout is hidden or the activity is finishing.
     */
    private boolean handleTouch(@NonNull MotionEvent ev) {
        int rawX = (int) ev.getRawX();
        int rawY = (int) ev.getRawY();

        for (View container : highlightViews) {
            if (isTouchPointInView(container, rawX, rawY)) {
                // If a down was already forwarded to the activity, the activity first gets a
                // cancel so the gesture it started there ends; the original action is then
                // restored for the dialog.
                if (touchHandled) {
                    int actionHoldInOrigin = ev.getAction();
                    ev.setAction(MotionEvent.ACTION_CANCEL);
                    activity.dispatchTouchEvent(ev);
                    touchHandled = false;
                    ev.setAction(actionHoldInOrigin);
                }
                // An up inside a highlight view is reported as a highlight click (act_type 3), and
                // the event goes to the dialog's own views.
                if (ev.getAction() == MotionEvent.ACTION_UP) {
                    reportGaryClick();
                }
                return super.dispatchTouchEvent(ev);
            }
        }

        boolean result = false;

        if (rootView.getVisibility() == View.VISIBLE) {
            if (activity.isFinishing()) {
                // The activity is finishing; the event is not forwarded.
            } else {
                // Only down and up events may pick a game; any other event is cancelled
                if (ev.getAction() == MotionEvent.ACTION_DOWN || ev.getAction() == MotionEvent.ACTION_UP) {
                    // Example: a down on a tile sets touchHandled and is forwarded. An up on a
                    // tile with touchHandled set reports the game, dismisses and still forwards
                    // the up, so the home screen gets a full tap. A move in between becomes a
                    // cancel and clears the flag, so the following up only re-arms it and no game
                    // is reported.
                    @Nullable String gameId = findGameItemAt(activity, rawX, rawY);
                    // Outside any tile the event becomes a cancel, so the home screen does not act
                    // on it.
                    if (gameId == null) {
                        touchHandled = false;
                        ev.setAction(MotionEvent.ACTION_CANCEL);
                    } else {
                        if ((ev.getAction() == MotionEvent.ACTION_UP) && touchHandled) {
                            touchHandled = false;
                            reportGameClick(gameId);
                            dismiss();
                        } else{
                            touchHandled = true;
                        }
                    }
                } else {
                    touchHandled = false;
                    ev.setAction(MotionEvent.ACTION_CANCEL);
                }
                result = activity.dispatchTouchEvent(ev);
            }
        }

        return result;
    }

    private void reportShow() {
        // Countdown mode uses the "Countdown" event names; every other mode uses the "Forcibly"
        // names.
        String eventName = isLeadGameB() ? "CountdownEnterGameGuideDisplay" : "ForciblyEnterGameGuideDisplay";
        ReportDataAdapter.onEvent(activity, eventName);
        ReportDataAdapter.onEvent(activity, "new_user_guid", buildReportParams(1, null));
        EventTracker.trackTutorial(false);
    }

    /**
     * Breadth-first search from ll_container that descends only into views under the point and
     * returns the game id of the first GamePicItem hit. It returns null if the container is
     * missing or nothing matches. GameRefreshHorizontalWithCircleProgress is descended into even
     * when the point lies outside it. The elapsed time and loop count are logged.
     */
    private String findGameItemAt(Activity activity, int x, int y) {
        View targetGroup = activity.findViewById(R.id.ll_container);
        if (targetGroup == null) {
            return null;
        }
        Queue<View> queue = new LinkedList<>();
        queue.add(targetGroup);

        long startTime = System.currentTimeMillis();
        int whileCount = 0;
        while (!queue.isEmpty()) {
            whileCount++;
            @Nullable View v = queue.poll();
            if ((v instanceof GameRefreshHorizontalWithCircleProgress) || isTouchPointInView(v, x, y)) {
                if (v instanceof GamePicItem) {
                    SandboxLogUtils.tag("HomeGuide").d("use time = " + (System.currentTimeMillis() - startTime) + ", whileCount = " + whileCount);
                    return ((GamePicItem) v).getGameId();
                } else if (v instanceof ViewGroup) {
                    ViewGroup viewGroup = (ViewGroup) v;
                    for (int i = 0; i < viewGroup.getChildCount(); ++i) {
                        queue.add(viewGroup.getChildAt(i));
                    }
                }
            }
        }
        SandboxLogUtils.tag("HomeGuide").d("use time = " + (System.currentTimeMillis() - startTime) + ", whileCount = " + whileCount);
        return null;
    }

    private void reportGameClick(String gameId) {
        SandboxLogUtils.tag("reportEnterGame").d(gameId);
        Map<String, Object> prams = new HashMap<>();
        prams.put("gameId", gameId);
        String eventName = isLeadGameB() ? "CountdownEnterGameGuideClickGame" : "ForciblyEnterGameGuideClickGame";
        ReportDataAdapter.onEvent(activity, eventName, prams);
        ReportDataAdapter.onEvent(activity, "new_user_guid", buildReportParams(2, gameId));
        EventTracker.trackTutorial(true);
    }

    /**
     * Bounds are inclusive and use the measured size: a view at screen (100, 200) measuring 50 by
     * 40 accepts x from 100 to 150 and y from 200 to 240. A null view never matches.
     */
    private boolean isTouchPointInView(View view, int x, int y) {
        if (view == null) {
            return false;
        }
        int[] location = new int[2];
        view.getLocationOnScreen(location);
        int left = location[0];
        int top = location[1];
        int right = left + view.getMeasuredWidth();
        int bottom = top + view.getMeasuredHeight();
        return y >= top && y <= bottom && x >= left && x <= right;
    }

    private void onScrollRequest(Boolean btn_enabled) {
        scrollToBackground(btn_enabled);
    }

    /**
     * With true, scrolls the home scroll view so that bg_left's top is at the top. Any error, such
     * as a missing view or a view of another class, is caught and logged.
     */
    private void scrollToBackground(boolean visibility) {
        if (visibility) {
            try {
                ((ListenerTopScrollView) activity.findViewById(R.id.scroll_view)).
                        scrollTo(0, activity.findViewById(R.id.bg_left).getTop());
            } catch (Throwable e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Each home-display message adds a second to the countdown and, 64 ms later, scrolls if the
     * message value is true.
     */
    private void onHomeDisplay(Boolean visibility) {
        ++countdown;
        handler.postDelayed(() -> onScrollRequest(visibility), 64L);
    }

    /**
     * act_type codes used here are 1 for show, 2 for game click, 3 for highlight click and 4 for
     * countdown end. abgroup is 1 in countdown mode and 2 otherwise, and game_id is null except
     * for game clicks.
     */
    private Map<String, Object> buildReportParams(int actType, String gameId) {
        Map<String, Object> prams = new HashMap<>();
        prams.put("abgroup", isLeadGameB() ? 1 : 2);
        prams.put("act_type", actType);
        prams.put("game_id", gameId);
        return prams;
    }

    /**
     * False when the activity or the banner view is missing, so no scroll happens.
     */
    private boolean isBannerVisible(Activity activity) {
        if (activity == null) {
            return false;
        }
        View banner = activity.findViewById(R.id.banner);
        if (banner == null) {
            return false;
        }
        return banner.getVisibility() == View.VISIBLE;
    }

    private void reportGaryClick() {
        String eventName = isLeadGameB() ? "CountdownEnterGameGuideClickGary" : "ForciblyEnterGameGuideClickGary";
        ReportDataAdapter.onEvent(activity, eventName);
        ReportDataAdapter.onEvent(activity, "new_user_guid", buildReportParams(3, null));
    }

    private boolean isLeadGameB() {
        return "lead_game_b".equals(mode);
    }

    private void startTimer() {
        Log.d("HomeGuide", "startTimer");
        rootView.setVisibility(View.VISIBLE);
        // A mode other than these two shows the layout but schedules no tick, so no timer ends the
        // guide.
        if ("lead_game_b".equals(mode)) {
            handler.sendEmptyMessageDelayed(1232, 1000);
        } else if ("lead_game_c".equals(mode)) {
            handler.sendEmptyMessageDelayed(1233, 1000);
        }
    }

    @Override
    public void dismiss() {
        super.dismiss();
        Log.d("HomeGuide", "dismiss");
        if (fingerAnimation != null) {
            fingerAnimation.cancel();
            fingerAnimation = null;
        }
        Messenger.getDefault().unregister(this);
        // Clearing every handler message stops the countdown tick and any pending scroll once the
        // dialog is gone.
        handler.removeCallbacksAndMessages(null);
    }

    @Override
    public boolean dispatchTouchEvent(@NonNull MotionEvent ev) {
        // Any exception while routing a touch closes the guide and reports the event as unhandled.
        boolean value = false;
        try {
            value = handleTouch(ev);
        } catch (Exception e) {
            e.printStackTrace();
            dismiss();
        }
        return value;
    }

    @Override
    public void initBackground(Context context) {
        Window window = getWindow();
        if (window == null) {
            return;
        }

        // A transparent window background lets the home screen show around the guide's own views.
        window.setBackgroundDrawableResource(R.color.transparent);
    }

}

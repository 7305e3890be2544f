/*
 * Shows a chained guide dialog that opens the seven-task reward page on tap and otherwise
 * dismisses itself after five seconds. The static guideState moves from 0 to 1 on construction;
 * dismiss resets it to 0 and sends one of two messages depending on whether it was 2 at that
 * moment. The back key is ignored, and a scroll view in the host activity is scrolled to the top
 * shortly after setup.
 */
package com.lanlalin.blockymods.view.dialog;

import android.app.Activity;
import android.os.CountDownTimer;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.lanlalin.blockymods.R;
import com.lanlalin.blockymods.databinding.ActionDialogBinding2;
import com.lanlalin.blockymods.utils.AppUtils;
import com.lanlalin.center.chain.DialogChainNode;
import com.lanlalin.center.entity.AccountCenter;
import com.lanlalin.center.router.manager.RewardRouter;
import com.lanlalin.center.view.widget.ListenerTopScrollView;
import com.lanlalin.common.command.ReplyCommand;
import com.lanlalin.common.messenger.Messenger;
import com.lanlalin.common.utils.SharedUtils;

import java.util.concurrent.atomic.AtomicInteger;

public class NewbieGuideDialog extends DialogChainNode.ChainDialog {

    String tag = NetworkFailedDialogActivity.class.getSimpleName();

    private CountDownTimer countDownTimer;
    /**
     * Shared by all instances; only the constructor's 0 to 1 step and dismiss's reset to 0 act on
     * it here.
     */
    public static final AtomicInteger guideState = new AtomicInteger(0);

    public ReplyCommand clickCommand = new ReplyCommand(this::onGuideClick);
    int scrollOffset = 276;
    private boolean skipNotify = false;

    public NewbieGuideDialog(@NonNull Activity context) {
        super(context);
        // compareAndSet leaves the state alone if it is already 1 or 2.
        guideState.compareAndSet(0, 1);
        setupView(context);
        startCountDown();
    }

    /**
     * A null activity returns early, and any exception thrown during setup is caught and not
     * rethrown, so construction still goes on to startCountDown.
     */
    private void setupView(Activity activity) {
        try {
            if (activity == null) return;
            ActionDialogBinding2 binding = DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.dialog_newbie_seven_task_guide, null, false);
            binding.setDialog(this);
            setContentView(binding.getRoot());
            // Stores false under a key suffixed with the current user id, so the flag is kept per
            // user.
            SharedUtils.putBoolean(activity, "show.main.fragment.guide.dialog" + AccountCenter.newInstance().userId.get(), false);
            if (AppUtils.isHomeBannerInRegion()) {
                binding.leftLayout.setVisibility(View.VISIBLE);
            } else {
                binding.leftLayout.setVisibility(View.GONE);
            }
            // Needs the activity's scroll_view; if findViewById returns null, postDelayed throws
            // and the catch above takes it.
            scheduleScrollReset(activity);
        } catch (Exception e) {
            e.getMessage();
        }
    }

    /**
     * Stops the timer before dismissing so onFinish cannot dismiss a second time.
     */
    private void onGuideClick() {
        RewardRouter.openSevenTask(context, "newbie");
        cancelCountDown();
        dismiss();
    }

    private void cancelCountDown() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }

    private void startCountDown() {
        // Five seconds in total with one-second ticks; ticks do nothing, only onFinish acts.
        countDownTimer = new CountDownTimer(5 * 1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {

            }

            @Override
            public void onFinish() {
                cancelCountDown();
                dismiss();
            }
        }.start();
    }

    @Override
    public void onBackPressed() {
        // prevent back
    }

    /**
     * Waits 128 ms before scrolling back to the top.
     */
    private void scheduleScrollReset(Activity activity) {
        ListenerTopScrollView nestedScrollView = activity.findViewById(R.id.scroll_view);
        nestedScrollView.postDelayed(this::resetScroll, 128);
    }

    /**
     * Runs later, so it re-checks that the context is a live Activity and that the view still
     * exists before scrolling to 0, 0.
     */
    private void resetScroll() {
        if (context != null && context instanceof Activity && !((Activity) context).isFinishing()
                && !((Activity) context).isDestroyed()) {
            ListenerTopScrollView nestedScrollView = ((Activity) context).findViewById(R.id.scroll_view);
            if (nestedScrollView != null)
                nestedScrollView.scrollTo(0, 0);
        }
    }

    @Override
    public void dismiss() {
        super.dismiss();
        if (guideState.compareAndSet(2, 0)) {
            if (!skipNotify) {
                Messenger.getDefault().sendNoMsg("token.notify.home.enter.game.guide.end");
            }
        } else {
            if (!skipNotify) {
                guideState.set(0);
                Messenger.getDefault().sendNoMsg("token.first.time.show.clap.face.dialog");
            }
        }
    }

    @Override
    public void show() {
        super.show();
    }
}

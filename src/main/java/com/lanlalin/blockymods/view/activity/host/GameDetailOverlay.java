/*
 * Shows a game detail fragment over the host activity, with a dimming shadow view behind it,
 * through one shared instance. registerMessages stores the activity and the visibility flag that
 * every other method reads, so it must run before showGameDetail. It also hooks three Messenger
 * tokens to the shadow-alpha, shadow-fade and close steps. showGameDetail sets the flag, adds the
 * fragment to fl_game_details and reveals fl_shadow_bg; closeGameDetail removes the fragment and
 * clears the flag. On API 30 and up the shadow and the fragment entry are animated; below that,
 * views are shown or hidden at once.
 */
package com.lanlalin.blockymods.view.activity.host;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.os.Build;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.ObservableField;
import androidx.fragment.app.FragmentTransaction;

import com.lanlalin.blockymods.R;
import com.lanlalin.center.view.widget.gameitem.GamePicManager;
import com.lanlalin.common.messenger.Messenger;
import com.lanlalin.common.utils.SharedUtils;
import com.lanlalin.gamedetail.view.fragment.detail.BaseGameDetailFragment;
import com.lanlalin.gamedetail.view.fragment.detail.GameDetailFragment;
import com.lanlalin.greendao.entity.Game;

public class GameDetailOverlay {

    /**
     * The holder class is initialized on the first getInstance call, so the single instance is
     * created lazily, and class initialization makes that thread-safe.
     */
    private static final class InstanceHolder {
        private static final GameDetailOverlay instance = new GameDetailOverlay();
        static GameDetailOverlay get() {
            return instance;
        }
    }

    private GameDetailFragment gameDetailFragment;
    private AppCompatActivity activity;

    /**
     * Checked by every show, alpha and close step. registerMessages replaces this default with the
     * caller's field, so bindings on that field see each change.
     */
    public ObservableField<Boolean> detailVisible = new ObservableField<>(false);

    private GameDetailOverlay() {
    }

    /**
     * The overlay finds fl_shadow_bg and the fragment manager through the stored activity, so this
     * must be given the host activity before anything is shown.
     */
    public static void registerMessages(AppCompatActivity activity, ObservableField<Boolean> detailVisible) {
        getInstance().activity = activity;
        getInstance().detailVisible = detailVisible;

        Messenger.getDefault().register(activity, "token.set_alpha.close.game.details", String.class, GameDetailOverlay::onSetAlpha);
        Messenger.getDefault().register(activity, "token.start.close.game.details", GameDetailOverlay::onStartClose);
        Messenger.getDefault().register(activity, "token.close.game.details", GameDetailOverlay::onCloseDetails);
    }

    /**
     * Receives the drag offset as text. Only negative offsets dim the shadow: -0.3 gives alpha 0.7
     * and -1 gives 0, while 0 or positive values change nothing. Text that is not a number makes
     * Float.valueOf throw NumberFormatException.
     */
    private static void onSetAlpha(String transitionOffset) {
        float offset = Float.valueOf(transitionOffset);
        if (offset < 0) {
            getInstance().setShadowAlpha(offset + 1);
        }
    }

    private static void onStartClose() {
        GameDetailOverlay.getInstance().hideShadowBackground();
    }

    private static void onCloseDetails() {
        GameDetailOverlay.getInstance().closeGameDetail();
    }

    public static GameDetailOverlay getInstance() {
        return InstanceHolder.get();
    }


    /**
     * On API 30 and up the fragment runs its own hide animation; below that the detail is closed
     * directly. Nothing happens when no fragment is held.
     */
    public void updateDetailFragmentState() {
        if(gameDetailFragment != null) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                gameDetailFragment.hideWithAnimation();
            } else {
                gameDetailFragment.closeGameDetail();
            }
        }
    }

    /**
     * The flag is set before any work, so a second call during setup returns at once. If any step
     * throws, the flag is reset so the detail can be opened again.
     */
    public void showGameDetail(Context context, Game game, String pageId, String param) {
        if (detailVisible.get()) {
            return;
        }

        detailVisible.set(true);

        try {
            GamePicManager.saveUpdateCount(activity, game.getGameId());
            GamePicManager.setGameState(game.getGameId(), false);
            gameDetailFragment = BaseGameDetailFragment.newInstance(
                    null, game, game.getGameId(), pageId, param);

            View shadowBg = activity.findViewById(R.id.fl_shadow_bg);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                // Keyframes 0, 0, 1 keep the shadow transparent for the first part of the 300 ms
                // run and then fade it to fully opaque.
                ObjectAnimator animator = ObjectAnimator
                        .ofFloat(shadowBg, "alpha", 0F, 0F, 1F);
                animator.setDuration(300);
                animator.addListener(new Animator.AnimatorListener() {
                    @Override
                    public void onAnimationStart(Animator animation) {
                        shadowBg.setVisibility(View.VISIBLE);
                        shadowBg.setAlpha(0);
                    }

                    @Override
                    public void onAnimationEnd(Animator animation) {
                        shadowBg.setVisibility(View.VISIBLE);
                        shadowBg.setAlpha(1);
                        // Each end path removes the listener, so the animator keeps no reference
                        // to it afterwards.
                        animator.removeAllListeners();
                    }

                    @Override
                    public void onAnimationCancel(Animator animation) {
                        animator.removeAllListeners();
                    }

                    @Override
                    public void onAnimationRepeat(Animator animation) {
                        animator.removeAllListeners();
                    }
                });
                animator.start();
            } else {
                shadowBg.setVisibility(View.VISIBLE);
            }

            FragmentTransaction detailTransaction = activity.getSupportFragmentManager().beginTransaction();
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                detailTransaction.setCustomAnimations(R.anim.anim_game_details_enter, 0);
            }

            // The enter animation is set only on API 30 and up. The fragment is placed in
            // fl_game_details, and commit schedules the transaction rather than running it
            // immediately.
            detailTransaction.add(R.id.fl_game_details, gameDetailFragment);
            detailTransaction.show(gameDetailFragment);
            detailTransaction.commit();

            SharedUtils.putBoolean(activity, "is.show.game.detail.back.ads",true);
        } catch (Exception e) {
            e.printStackTrace();
            detailVisible.set(false);
        }
    }

    public void setShadowAlpha(float alpha) {
        if (!detailVisible.get() || gameDetailFragment == null) {
            return;
        }

        View shadowBg = activity.findViewById(R.id.fl_shadow_bg);
        shadowBg.setAlpha(alpha);
    }

    /**
     * Fades the shadow only. The visibility flag and the fragment are left for closeGameDetail,
     * which another token triggers.
     */
    private void hideShadowBackground() {
        if (detailVisible == null || !detailVisible.get()) {
            return;
        }
        if (gameDetailFragment == null) {
            return;
        }

        View shadowBg = activity.findViewById(R.id.fl_shadow_bg);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            // Starts from the current alpha and holds it for the first part of the run, so a
            // shadow dimmed by a drag fades to 0 from where it stopped.
            ObjectAnimator animator = ObjectAnimator
                    .ofFloat(shadowBg, "alpha", shadowBg.getAlpha(), shadowBg.getAlpha(), 0F);
            animator.setDuration(300);
            animator.addListener(new Animator.AnimatorListener() {
                @Override
                public void onAnimationStart(Animator animation) {
                    shadowBg.setVisibility(View.VISIBLE);
                }

                @Override
                public void onAnimationEnd(Animator animation) {
                    shadowBg.setVisibility(View.GONE);
                    // Alpha is reset to 1 after hiding, so that the next show below API 30, which
                    // only sets VISIBLE, displays an opaque shadow.
                    shadowBg.setAlpha(1);
                    animator.removeAllListeners();
                }

                @Override
                public void onAnimationCancel(Animator animation) {
                    animator.removeAllListeners();
                }

                @Override
                public void onAnimationRepeat(Animator animation) {
                    animator.removeAllListeners();
                }
            });
            animator.start();
        } else {
            shadowBg.setVisibility(View.GONE);
        }
    }

    /**
     * Removes the fragment in a new transaction and drops the reference before commit, so later
     * calls see no fragment. The flag is cleared last so that showGameDetail can run again.
     */
    public void closeGameDetail() {
        if (!detailVisible.get()) {
            return;
        }
        if (gameDetailFragment == null) {
            return;
        }

        FragmentTransaction detailTransaction = activity.getSupportFragmentManager().beginTransaction();
        detailTransaction.remove(gameDetailFragment);
        gameDetailFragment = null;
        detailTransaction.commit();
        detailVisible.set(false);
    }
}

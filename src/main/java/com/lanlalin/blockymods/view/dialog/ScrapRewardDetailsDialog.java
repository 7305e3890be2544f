/*
 * Shows a reward card's scrap pieces (at most five slots) with how many of each the user owns, and
 * lets the user compose one reward or as many as the scarcest piece allows. The constructor
 * inflates the layout, copies pictures and counts from `rewardDetails` into the observable slot
 * fields, and works out `minScrapNum`. Taps reach private methods through the public
 * `ReplyCommand` fields. A compose tap passes the VIP and status checks, calls `ScrapApi`, plays a
 * chained animation, then opens `ScrapRewardReceiveDialog`. That dialog's callbacks subtract the
 * composed amount from every piece locally. The `redeeming` flag is shared across these steps and
 * blocks overlapping requests.
 */
package com.lanlalin.blockymods.view.dialog;

import android.animation.Animator;
import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableField;

import com.lanlalin.blockymods.R;
import com.lanlalin.blockymods.databinding.ScrapDialogBinding2;
import com.lanlalin.blockymods.view.dialog.scraprequest.ScrapRequestViewModel;
import com.lanlalin.center.entity.AccountCenter;
import com.lanlalin.center.entity.ScrapInfo;
import com.lanlalin.center.entity.ScrapRewardComposeInfo;
import com.lanlalin.center.entity.ScrapRewardDetails;
import com.lanlalin.center.router.manager.ActivityRouter;
import com.lanlalin.center.router.manager.GameDetailManager;
import com.lanlalin.center.utils.GameIdUtils;
import com.lanlalin.center.view.dialog.BaseDialog2;
import com.lanlalin.center.view.dialog.HtmlTwoButtonDialog;
import com.lanlalin.center.view.dialog.ScrapRewardDescDialog;
import com.lanlalin.center.web.ScrapApi;
import com.lanlalin.center.web.error.ScrapOnError;
import com.lanlalin.center.web.error.ServerOnError;
import com.lanlalin.common.base.web.OnResponseListener;
import com.lanlalin.common.command.ReplyCommand;
import com.lanlalin.common.interfaces.ReportDataAdapter;
import com.lanlalin.common.messenger.Messenger;
import com.lanlalin.common.utils.AppToastUtils;
import com.lanlalin.common.utils.SharedUtils;
import com.lanlalin.common.widget.rv.msg.RefreshMsg;

public class ScrapRewardDetailsDialog extends BaseDialog2 {

    /**
     * Path image behind the slots; `updateBackground` picks it from `scrapCount`.
     */
    public ObservableField<Drawable> pathBackground = new ObservableField<>();
    /**
     * Number of scrap pieces in the reward, taken from the list size; the values 1 to 5 each
     * select a path image.
     */
    public ObservableField<Integer> scrapCount = new ObservableField<>(1);

    /**
     * Set from the constructor's `num`. At 5 or more, users whose vip level is below 1 cannot
     * compose. It is also passed on to the piece-detail and receive dialogs.
     */
    public ObservableField<Integer> combineCount = new ObservableField<>(1);

    /**
     * Smallest owned count across all pieces, which is the number of rewards "compose all" asks
     * for; counts 3, 5 and 2 give 2.
     */
    public ObservableField<Integer> minScrapNum = new ObservableField<>(0);

    /**
     * True until the user opens a piece's detail once; that choice is stored under a key prefixed
     * with the user id.
     */
    public ObservableField<Boolean> showGuide = new ObservableField<>(false);

    /**
     * Owned count per slot; -1 marks a slot with no piece, and `updateScrapNums` only overwrites
     * existing slots, so the -1 survives.
     */
    public ObservableField<Integer> firstScrapNum = new ObservableField<>(0);
    public ObservableField<Integer> secondScrapNum = new ObservableField<>(0);
    public ObservableField<Integer> thirdScrapNum = new ObservableField<>(0);
    public ObservableField<Integer> fourthScrapNum = new ObservableField<>(0);
    public ObservableField<Integer> fifthScrapNum = new ObservableField<>(0);

    /**
     * Picture per slot, filled in list order by `bindScrapInfo`.
     */
    public ObservableField<String> firstScrapPic = new ObservableField<>();
    public ObservableField<String> secondScrapPic = new ObservableField<>();
    public ObservableField<String> thirdScrapPic = new ObservableField<>();
    public ObservableField<String> fourthScrapPic = new ObservableField<>();
    public ObservableField<String> fifthScrapPic = new ObservableField<>();

    public ReplyCommand closeCommand = new ReplyCommand(this::close);
    public ReplyCommand composeOneCommand = new ReplyCommand(this::composeOne);
    public ReplyCommand composeAllCommand = new ReplyCommand(this::composeAll);
    public ReplyCommand showCardCommand = new ReplyCommand(this::showCardDetail);
    public ReplyCommand firstPartCommand = new ReplyCommand(this::openFirstPart);
    public ReplyCommand secondPartCommand = new ReplyCommand(this::openSecondPart);
    public ReplyCommand thirdPartCommand = new ReplyCommand(this::openThirdPart);
    public ReplyCommand fourthPartCommand = new ReplyCommand(this::openFourthPart);
    public ReplyCommand fifthPartCommand = new ReplyCommand(this::openFifthPart);

    /**
     * The `ScrapInfo` counts in this object are changed in place by `decrementScrapNums` after
     * each compose.
     */
    public ScrapRewardDetails rewardDetails;
    /**
     * Sent with each combine request to identify what is composed.
     */
    public String composeId;

    private ScrapDialogBinding2 binding;

    // boolean to prevent compose repeatedly
    private boolean redeeming = false;
    /**
     * A value of 2 makes compose taps show a tip toast instead of sending a request.
     */
    private int status;
    private int pageType;

    public String placeholder = "x";

    /**
     * `combineCount` is set before inflating, and `bindScrapInfo` runs after the binding exists,
     * so the layout shows the filled fields from the start.
     */
    public ScrapRewardDetailsDialog(@NonNull Context context, ScrapRewardDetails scrapRewardDetails, String composeId, int num, int status, int pageType) {
        super(context);
        rewardDetails = scrapRewardDetails;
        this.composeId = composeId;
        combineCount.set(num);
        this.status = status;
        this.pageType = pageType;
        initView();
        bindScrapInfo();
        ReportDataAdapter.onEvent(context, "enter_item_page");
    }

    /**
     * Restores the footer and line views that the result animation changed, then subtracts what
     * was composed: 1, or `minScrapNum`, from every piece.
     */
    private void resetComposeState(boolean isComposeOne) {
        binding.footerView.setVisibility(View.VISIBLE);
        binding.lineView.setVisibility(View.VISIBLE);

        decrementScrapNums(isComposeOne ? 1 : minScrapNum.get());
    }

    /**
     * Assumes a non-empty list, since it seeds the minimum with the first entry; counts 4, 1 and 3
     * set `minScrapNum` to 1.
     */
    private void updateMinScrapNum() {
        if (rewardDetails == null || rewardDetails.getScrapResponses() == null) {
            return;
        }
        int minScrapNum = rewardDetails.getScrapResponses().get(0).getScrapNum();
        for (ScrapInfo scrapInfo : rewardDetails.getScrapResponses()) {
            if (scrapInfo.getScrapNum() < minScrapNum) {
                minScrapNum = scrapInfo.getScrapNum();
            }
        }
        this.minScrapNum.set(minScrapNum);
    }

    private void showCardDetail() {
        if (rewardDetails != null) {
            new ScrapRewardDescDialog(context,
                    rewardDetails.getCardName(),
                    rewardDetails.getCardDesc(),
                    rewardDetails.getCardValue(),
                    false).show();
        }
    }

    /**
     * `index` is the list position 0–4, and the detail dialog receives it as a 1-based position.
     * Opening any piece hides the guide and stores the per-user flag that `showGuideIfNeeded`
     * reads, so the guide does not return.
     */
    private void showScrapDetail(int index) {
        if (rewardDetails != null && rewardDetails.getScrapResponses() != null) {
            ReportDataAdapter.onEvent(context, "click_item_part");
            new ScrapRequestViewModel(context, index + 1,
                    combineCount.get(),
                    rewardDetails.getScrapResponses().get(index),
                    rewardDetails.getScrapResponses().get(index).getScrapId(),
                    rewardDetails.getScrapResponses().get(index).getScrapDesc())
                    .show();
            showGuide.set(false);
            SharedUtils.putBoolean(context, AccountCenter.newInstance().userId.get() + "key.has.show.scrap.details.guide", true);
        }
    }

    private void composeScrap(boolean isComposeOne) {
        // VIP gate checked before anything else: with `combineCount` 5 and vip 0 the tip dialog
        // with a buy button appears and nothing is sent; with `combineCount` 4 the flow continues.
        if (combineCount.get() >= 5 && AccountCenter.newInstance().vip.get() < 1) {
            new HtmlTwoButtonDialog(this.context).setDetailsRes(R.string.base_scrap_reward_compose_tip)
                    .setSureText(R.string.vip_buy).setSureListener(this::openVipShop).show();
            ActivityRouter.onVipRequired(context);
            return;
        }
        // `redeeming` stays true from the request until the result animation ends, so repeated
        // taps meanwhile do nothing.
        if (!redeeming) {
            ReportDataAdapter.onEvent(context, "click_redeem_item");
            if (status == 2) {
                AppToastUtils.showShortNegativeTipToast(context, context.getString(R.string.app_scrap_status_tips_2));
            } else {
                requestCompose(isComposeOne);
            }
        }
    }

    /**
     * Asks for 1 reward or `minScrapNum` rewards. On errors `redeeming` is cleared at once; on
     * success it is cleared only at the end of the animation chain.
     */
    private void requestCompose(boolean isComposeOne) {
        redeeming = true;
        ScrapApi.combineScrap(context, composeId, isComposeOne ? 1 : minScrapNum.get(), new OnResponseListener<ScrapRewardComposeInfo>() {
            @Override
            public void onSuccess(ScrapRewardComposeInfo composeInfo) {
                if (composeInfo == null) {
                    return;
                }
                // The animation starts before the refresh messages go out; reward type 3 with
                // decoration type 2 posts to "token.refresh.decoration.type2".
                playResultAnimation(isComposeOne, composeInfo);

                ReportDataAdapter.onEvent(context, "redeem_item_suc");
                Messenger.getDefault().sendNoMsg("token.refresh.scrap.red.point.num");
                if (composeInfo.getRewardType() == 1) {
                    Messenger.getDefault().send(5, "token.account");
                } else if (composeInfo.getRewardType() == 3) {
                    Messenger.getDefault().send(RefreshMsg.create(), "token.refresh.decoration.type" + composeInfo.getDecorationType());
                }
            }

            @Override
            public void onError(int code, String error) {
                redeeming = false;
                // Code 5008 shows the same tip as `status` 2; every other code goes to the generic
                // scrap error tip.
                if (code == 5008) {
                    AppToastUtils.showShortNegativeTipToast(context, R.string.app_scrap_status_tips_2);
                } else {
                    ScrapOnError.showErrorTip(context, code);
                }
            }

            @Override
            public void onServerError(int code) {
                redeeming = false;
                ServerOnError.showOnServerError(context, code);
            }
        });
    }

    private void initView() {
        // Inflated with no parent and registered as the binding's dialog variable, so layout
        // expressions resolve this class's fields and commands.
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_scrap_reward_details, null, false);
        binding.setDialog(this);
        setContentView(binding.getRoot());
        // Hands the content and icon views to the base dialog.
        setInnerViews(binding.contentView, binding.iconImage);
    }

    private void bindScrapInfo() {
        // With no pieces the defaults remain: `scrapCount` 1, all counts 0 and no background.
        if (rewardDetails == null || rewardDetails.getScrapResponses() == null || rewardDetails.getScrapResponses().size() == 0) {
            return;
        }
        // Entries past index 4 get no slot because the switch only covers 0–4.
        scrapCount.set(rewardDetails.getScrapResponses().size());
        if (rewardDetails != null && rewardDetails.getScrapResponses() != null) {
            for (int i = 0; i < rewardDetails.getScrapResponses().size(); i++) {
                switch (i) {
                    case 0:
                        firstScrapPic.set(rewardDetails.getScrapResponses().get(i).getScrapPic());
                        break;
                    case 1:
                        secondScrapPic.set(rewardDetails.getScrapResponses().get(i).getScrapPic());
                        break;
                    case 2:
                        thirdScrapPic.set(rewardDetails.getScrapResponses().get(i).getScrapPic());
                        break;
                    case 3:
                        fourthScrapPic.set(rewardDetails.getScrapResponses().get(i).getScrapPic());
                        break;
                    case 4:
                        fifthScrapPic.set(rewardDetails.getScrapResponses().get(i).getScrapPic());
                        break;
                }
            }
            updateMinScrapNum();
        }
        // falls through on purpose: every slot after the last scrap is hidden
        switch (rewardDetails.getScrapResponses().size()) {
            case 1:
                secondScrapNum.set(-1);
            case 2:
                thirdScrapNum.set(-1);
            case 3:
                fourthScrapNum.set(-1);
            case 4:
                fifthScrapNum.set(-1);
        }
        // The background is chosen after `scrapCount` is set, and counts are copied after the -1
        // markers so that missing slots keep them.
        updateBackground();
        updateScrapNums();
        showGuideIfNeeded();
    }
    private void showGuideIfNeeded() {
        if (!SharedUtils.getBoolean(context, AccountCenter.newInstance().userId.get() + "key.has.show.scrap.details.guide", false)) {
            showGuide.set(true);
        }
    }

    /**
     * Copies current counts into the existing slots and recomputes the minimum; runs both at bind
     * time and after each local decrement.
     */
    private void updateScrapNums() {
        if (rewardDetails == null || rewardDetails.getScrapResponses() == null) {
            return;
        }
        for (int i = 0; i < rewardDetails.getScrapResponses().size(); i++) {
            switch (i) {
                case 0:
                    firstScrapNum.set(rewardDetails.getScrapResponses().get(i).getScrapNum());
                    break;
                case 1:
                    secondScrapNum.set(rewardDetails.getScrapResponses().get(i).getScrapNum());
                    break;
                case 2:
                    thirdScrapNum.set(rewardDetails.getScrapResponses().get(i).getScrapNum());
                    break;
                case 3:
                    fourthScrapNum.set(rewardDetails.getScrapResponses().get(i).getScrapNum());
                    break;
                case 4:
                    fifthScrapNum.set(rewardDetails.getScrapResponses().get(i).getScrapNum());
                    break;
            }
        }
        updateMinScrapNum();
    }

    /**
     * Counts outside 1–5 leave the previous drawable in place.
     */
    private void updateBackground() {
        switch (scrapCount.get()) {
            case 1:
                pathBackground.set(ContextCompat.getDrawable(context, R.mipmap.app_bg_scrap_path_1));
                break;
            case 2:
                pathBackground.set(ContextCompat.getDrawable(context, R.mipmap.app_bg_scrap_path_2));
                break;
            case 3:
                pathBackground.set(ContextCompat.getDrawable(context, R.mipmap.app_bg_scrap_path_3));
                break;
            case 4:
                pathBackground.set(ContextCompat.getDrawable(context, R.mipmap.app_bg_scrap_path_4));
                break;
            case 5:
                pathBackground.set(ContextCompat.getDrawable(context, R.mipmap.app_bg_scrap_path));
                break;
        }
    }

    private void openVipShop() {
        ActivityRouter.openVipPage(context);
    }

    private void close() {
        dismiss();
    }

    private void composeOne() {
        composeScrap(true);
    }

    private void composeAll() {
        composeScrap(false);
    }

    private void openFirstPart() {
        showScrapDetail(0);
    }

    private void openSecondPart() {
        showScrapDetail(1);
    }

    private void openThirdPart() {
        showScrapDetail(2);
    }

    private void openFourthPart() {
        showScrapDetail(3);
    }

    private void openFifthPart() {
        showScrapDetail(4);
    }

    /**
     * Subtracts `times` from every piece, one unit per pass: `times` 2 turns counts 3 and 5 into 1
     * and 3. It then refreshes the slots and posts a refresh to the five scrap list tokens
     * suffixed 0 to 4.
     */
    private void decrementScrapNums(int times) {
        if (rewardDetails == null || rewardDetails.getScrapResponses() == null) {
            return;
        }
        for (int i = 0; i < times; i++) {
            for (ScrapInfo scrapInfo : rewardDetails.getScrapResponses()) {
                scrapInfo.setScrapNum(scrapInfo.getScrapNum() - 1);
            }
        }
        updateScrapNums();
        for (int i = 0; i < 5; i++) {
            Messenger.getDefault().send(RefreshMsg.create(), "token.refresh.scrap.list" + i);
        }
    }

    /**
     * Each stage starts in the previous stage's end callback. First the footer collapses in 10 ms
     * and is hidden while it does. It then reappears and grows back over 500 ms. The line is
     * hidden, and the arrow swells to 1.3 times for 250 ms and shrinks back in 250 ms. Only then
     * is `redeeming` cleared and the receive dialog opened.
     */
    private void playResultAnimation(final boolean isComposeOne, ScrapRewardComposeInfo composeInfo) {
        binding.footerView.animate().scaleY(0.0f).setListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animator) {
                binding.footerView.setVisibility(View.INVISIBLE);
            }

            @Override
            public void onAnimationEnd(Animator animator) {
                binding.footerView.setVisibility(View.VISIBLE);
                binding.footerView.animate().scaleY(1.0f).setDuration(500).setListener(new Animator.AnimatorListener() {
                    @Override
                    public void onAnimationStart(Animator animator) {

                    }

                    @Override
                    public void onAnimationEnd(Animator animator) {
                        binding.lineView.setVisibility(View.GONE);
                        binding.arrowImage.animate().scaleX(1.3f).scaleY(1.3f).setDuration(250).setListener(new Animator.AnimatorListener(){

                            @Override
                            public void onAnimationStart(Animator animator) {

                            }

                            @Override
                            public void onAnimationEnd(Animator animator) {
                                binding.arrowImage.animate().scaleX(1f).scaleY(1f).setDuration(250).setListener(new Animator.AnimatorListener(){

                                    @Override
                                    public void onAnimationStart(Animator animator) {

                                    }

                                    @Override
                                    public void onAnimationEnd(Animator animator) {
                                        redeeming = false;
                                        // Both callbacks reset the compose state. Joining also
                                        // opens the game web view with the resolved game id and
                                        // finishes the host activity when the context is an
                                        // `Activity`.
                                        BaseDialog2 receiveDialog = new ScrapRewardReceiveDialog(context, rewardDetails, composeInfo,
                                                isComposeOne ? 1 : minScrapNum.get(), combineCount.get(),
                                                new ScrapRewardReceiveDialog.ReceiveDialogListener() {
                                                    @Override
                                                    public void onDismissed() {
                                                        resetComposeState(isComposeOne);
                                                    }

                                                    @Override
                                                    public void onJoinGame(String gameId) {
                                                        resetComposeState(isComposeOne);
                                                        GameDetailManager.openGameWebView(context, context.getString(R.string.main_game), GameIdUtils.getRealGameId(gameId), null);
                                                        if (context instanceof Activity) {
                                                            ((Activity) context).finish();
                                                        }
                                                    }
                                                });
                                        receiveDialog.show();
                                    }

                                    @Override
                                    public void onAnimationCancel(Animator animator) {

                                    }

                                    @Override
                                    public void onAnimationRepeat(Animator animator) {

                                    }
                                }).start();
                            }

                            @Override
                            public void onAnimationCancel(Animator animator) {

                            }

                            @Override
                            public void onAnimationRepeat(Animator animator) {

                            }
                        }).start();
                    }

                    @Override
                    public void onAnimationCancel(Animator animator) {

                    }

                    @Override
                    public void onAnimationRepeat(Animator animator) {

                    }
                }).start();
            }

            @Override
            public void onAnimationCancel(Animator animator) {

            }

            @Override
            public void onAnimationRepeat(Animator animator) {

            }
        }).setDuration(10).start();
    }

    @Override
    public void onDetachedFromWindow() {
        binding.footerView.clearAnimation();
        binding.arrowImage.clearAnimation();
        // Listeners are removed before cancelling, so a cancelled stage reports to nothing and
        // cannot start the next stage or the receive dialog after detachment.
        binding.footerView.animate().setListener(null).cancel();
        binding.arrowImage.animate().setListener(null).cancel();
        super.onDetachedFromWindow();
    }
}

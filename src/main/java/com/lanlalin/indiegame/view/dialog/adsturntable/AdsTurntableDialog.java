/*
 * Runs the ad-funded turntable: rewards scroll endlessly, and spin scrolls toward the far end
 * while asking the server for a reward. AdsRewardListener redirects the scroll to the won item,
 * and AdsScrollListener shows the prize when scrolling stops. These helpers share this dialog's
 * package-private fields. Spins are started by a Messenger message or, in ads-only mode, by a
 * MessageCenter callback.
 */
package com.lanlalin.indiegame.view.dialog.adsturntable;

import android.content.Context;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableField;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.LayoutInflater;

import com.lanlalin.common.command.ReplyCommand;
import com.lanlalin.common.dialog.HideNavigationBarDialog;
import com.lanlalin.common.listener.OnViewClickListener;
import com.lanlalin.common.messenger.Messenger;
import com.lanlalin.common.utils.SharedUtils;
import com.lanlalin.indiegame.AdsManager;
import com.lanlalin.indiegame.databinding.AbstractAdsTurnTableBinding;
import com.lanlalin.indiegame.bedwar.R;
import com.lanlalin.center.entity.AdsTurntableInfo;
import com.lanlalin.indiegame.helper.TipToast;
import com.lanlalin.indiegame.web.GameWeb;
import com.lanlalin.messager.MessageCenter;
import com.lanlalin.messager.bundle.MessageBundle;

import java.util.List;

public class AdsTurntableDialog extends HideNavigationBarDialog {

    /**
     * False from the start of a spin until the scroll listener sees the list go idle.
     */
    public ObservableField<Boolean> canScroll = new ObservableField<>(true);
    public ReplyCommand cancelCommand = new ReplyCommand(this::cancel);
    public ReplyCommand confirmCommand = new ReplyCommand(this::showAd);
    /**
     * The last adapter position, because the adapter reports Integer.MAX_VALUE items.
     */
    private int maxScrollPosition = Integer.MAX_VALUE - 1;
    AbstractAdsTurnTableBinding binding;
    List<AdsTurntableInfo> items;
    AdsLinearLayoutManager layoutManager;
    boolean rewardReady = true;
    /**
     * One-based index of the won reward: -1 while a spin waits for the server, 0 when no item
     * matched the id.
     */
    int rewardIndex = -1;
    private boolean showAdsOnly;
    private String adsTag;
    OnViewClickListener clickListener;

    public AdsTurntableDialog(@NonNull Context context, List<AdsTurntableInfo> items, String adsTag, boolean showAdsOnly) {
        super(context);
        this.adsTag = adsTag;
        this.items = items;
        this.showAdsOnly = showAdsOnly;
        initView();
        setupList();
        registerCloseMessage();
        if(showAdsOnly) registerTurntableSuccess();
    }

    private void initView() {
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_ads_turntable, null, false);
        binding.setAdsModel(this);

        setContentView(binding.getRoot());
    }

    /**
     * Both listener registrations are removed only while the dialog is showing, before the base
     * cancel closes it.
     */
    @Override
    public void cancel() {
        if (isShowing()){
            Messenger.getDefault().unregister(this);
            MessageCenter.getInstance().removeListeners(this.hashCode());
        }
        super.cancel();
    }

    private void registerTurntableSuccess(){
        MessageCenter.getInstance().addListener(this.hashCode(), "com.lanlalin.IndieGame.bedwar.show.in.game.turntable.success", new TurntableCallback(this));
    }

    private void setupList() {
        layoutManager = new AdsLinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);

        binding.recyclerView.setLayoutManager(layoutManager);
        binding.recyclerView.setAdapter(new AdsTurntableAdapter(context, items));
        binding.recyclerView.addOnScrollListener(new AdsScrollListener(this));
    }


    /**
     * Acts only when rewards are enabled and an ad tag is set, and turns rewards off after
     * spinning, so a repeated message does not spin again.
     */
    private void registerCloseMessage() {
        Messenger.getDefault().register(this, "ads.close.turntable", () -> {
            if(!AdsManager.getInstance().getRewardEnabled()) return;
            if(TextUtils.isEmpty(adsTag)) return;
            spin();
            AdsManager.getInstance().setRewardEnabled(false);

        });
    }

    final void scrollToStart(){
        binding.recyclerView.scrollToPosition(0);
    }

    /**
     * Clears rewardIndex so an old win is not shown, then starts a long scroll. A request is sent
     * only when none is pending, so there is never more than one in flight; its listener later
     * retargets the scroll.
     */
    final void spin(){

        canScroll.set(false);
        rewardIndex = -1;
        layoutManager.slowDown();
        binding.recyclerView.smoothScrollToPosition(maxScrollPosition);
        if(rewardReady) {
            rewardReady = false;
            GameWeb.getAdsTurntableReward(context, adsTag, showAdsOnly, new AdsRewardListener(this));
        }
    }

    /**
     * In ads-only mode with the multi-process flag set, the ad request goes to the engine as a
     * message and the flag is cleared, so the next call takes the reward-ad path. That path shows
     * a toast while the video is not ready.
     */
    private void showAd() {
        if(showAdsOnly && SharedUtils.getMultiProcessBoolean(context, "is.show.ads")){
            MessageBundle bundle = new MessageBundle();
            bundle.put("game.id","g1046");
            bundle.put("game.ads.type", -1);
            bundle.put("game.ads.params", "");
            bundle.put("game.ads.id", "");
            MessageCenter.getInstance().sendWithData("com.lanlalin.IndieGame.bedwar.view.engine1.ads", bundle);
            SharedUtils.putMultiProcessBoolean(context, "is.show.ads", false);
        }else{
            if (AdsManager.getInstance().isVideoReady()) {
                AdsManager.getInstance().setInterstitialPending(false);
                AdsManager.getInstance().showRewardAd(context, 2);
            }else {
                TipToast.showTip(context, R.string.ads_is_loading);
            }
        }

          }

    /**
     * Returns the one-based position of the matching item, or 0 when none matches; with ids [7,
     * 9], id 9 gives 2.
     */
    int findRewardIndex(Long rewardId) {
        for (int i = 0; i < items.size(); i++) {
            AdsTurntableInfo item = items.get(i);
            if (item.getId() == rewardId) {
                return i + 1;
            }
        }
        return 0;
    }

    public AdsTurntableDialog setOnViewClickListener(OnViewClickListener clickListener) {
        this.clickListener = clickListener;
        return this;
    }
}

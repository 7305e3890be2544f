/*
 * Builds its layout by data binding, with this dialog as the binding's variable, so the layout
 * reads selected and fires confirmCommand and cancelCommand. The rewards go to a horizontal
 * RecyclerView through RewardAdapter, which draws one image per reward. Confirm asks AdsManager2
 * to show a rewarded ad and hands it dismiss to call back.
 */
package com.lanlalin.center.view.dialog.adsturntable;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableField;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lanlalin.center.R;
import com.lanlalin.center.databinding.BaseAdsTurnTableDialogBinding;
import com.lanlalin.center.databinding.ImageBinding;
import com.lanlalin.center.entity.AdsTurntableInfo;
import com.lanlalin.center.router.manager.AdsManager2;
import com.lanlalin.center.view.dialog.BaseDialog2;
import com.lanlalin.common.binding.adapter.ImageViewBindingAdapters;
import com.lanlalin.common.command.ReplyCommand;

import java.util.List;

/**
 * The ads turntable of a game: the rewards that watching a rewarded video can win. Confirm is
 * enabled while there is a reward to win; it plays the video and closes the dialog when the video
 * has been watched.
 */
public class AdsTurnTableViewModel extends BaseDialog2 {

    /**
     * Set once in the constructor and never changed: true only for a reward list that is neither
     * null nor empty.
     */
    public final ObservableField<Boolean> selected = new ObservableField<>(false);
    public final ReplyCommand confirmCommand = new ReplyCommand(this::watchAd);
    public final ReplyCommand cancelCommand = new ReplyCommand(this::dismiss);

    private final String gameId;

    public AdsTurnTableViewModel(Context context, List<AdsTurntableInfo> rewards, String gameId) {
        super(context);
        this.gameId = gameId;
        selected.set(rewards != null && !rewards.isEmpty());
        // Inflated without a parent and then set as the dialog's whole content.
        BaseAdsTurnTableDialogBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.base_dialog_ads_turntable, null, false);
        binding.setAdsTurnTable(this);
        binding.rvReward.setLayoutManager(new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false));
        binding.rvReward.setAdapter(new RewardAdapter(rewards));
        setContentView(binding.getRoot());
    }

    public String getGameId() {
        return gameId;
    }

    /**
     * dismiss is passed as the callback, so the dialog stays open until AdsManager2 calls it.
     */
    private void watchAd() {
        AdsManager2.showRewardAd(context, this::dismiss);
    }

    /**
     * One picture per reward, in base_item_ads_turntable.
     */
    private static class RewardAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        /**
         * Kept as given, not copied; a null list shows no items.
         */
        private final List<AdsTurntableInfo> rewards;

        RewardAdapter(List<AdsTurntableInfo> rewards) {
            this.rewards = rewards;
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            ImageBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.base_item_ads_turntable, parent, false);
            // ViewHolder is abstract, so an empty anonymous subclass wraps the row; the binding is
            // not kept in it.
            return new RecyclerView.ViewHolder(binding.getRoot()) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            // The binding is found again from the row view, which works because onCreateViewHolder
            // inflated the row with DataBindingUtil.
            ImageBinding binding = DataBindingUtil.getBinding(holder.itemView);
            ImageViewBindingAdapters.loadImage(binding.ivReward, 0, rewards.get(position).getPicUrl(), R.drawable.center_placeholder_image,
                    R.drawable.center_placeholder_image, false, false, false, false, 0f, false, null);
        }

        @Override
        public int getItemCount() {
            return rewards == null ? 0 : rewards.size();
        }
    }
}

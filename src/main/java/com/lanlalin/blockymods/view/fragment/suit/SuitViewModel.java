package com.lanlalin.blockymods.view.fragment.suit;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.GridLayoutManager;

import com.lanlalin.blockymods.R;
import com.lanlalin.blockymods.adapter.SuitAdapter;
import com.lanlalin.blockymods.adapter.SuitClickListener;
import com.lanlalin.blockymods.databinding.SuitBinding;
import com.lanlalin.center.entity.SuitInfo;
import com.lanlalin.common.base.viewmodel.ViewModel;
import com.lanlalin.common.base.web.OnResponseListener;
import com.lanlalin.common.messenger.Messenger;
import com.lanlalin.repository.dress.web.DecorationApi;

import java.util.ArrayList;
import java.util.List;

/**
 * The suits the user owns (SuitBinding): loading, then each suit with a check mark that puts it on
 * show on the profile or takes it off (the profile's count is refreshed by "token.setting.suit");
 * a failed load shows the failure, which a tap loads again.
 */
public class SuitViewModel extends ViewModel implements SuitClickListener {

    private final Context context;
    private final SuitBinding binding;
    private final List<SuitInfo> suits = new ArrayList<>();
    private final SuitAdapter adapter;

    public SuitViewModel(Context context, SuitBinding binding) {
        this.context = context;
        this.binding = binding;
        adapter = new SuitAdapter(context, suits, this);
        binding.recyclerView.setLayoutManager(new GridLayoutManager(context, 4));
        binding.recyclerView.setAdapter(adapter);
        binding.imageFirst.setOnClickListener(v -> load());
        binding.titleView.setOnClickListener(v -> load());
        load();
    }

    private void load() {
        show(binding.imageSecond);
        DecorationApi.getUserSuitList(context, new OnResponseListener<List<SuitInfo>>() {
            @Override
            public void onSuccess(List<SuitInfo> result) {
                suits.clear();
                if (result != null) {
                    suits.addAll(result);
                }
                adapter.setSuits(suits);
                show(binding.recyclerView);
            }

            @Override
            public void onError(int code, String message) {
                show(binding.imageFirst);
            }

            @Override
            public void onServerError(int code) {
                show(binding.imageFirst);
            }
        });
    }

    /** Shows the list, the loading icon, or the failure (icon and text); hides the others. */
    private void show(View shown) {
        binding.recyclerView.setVisibility(shown == binding.recyclerView ? View.VISIBLE : View.GONE);
        binding.imageSecond.setVisibility(shown == binding.imageSecond ? View.VISIBLE : View.GONE);
        binding.imageFirst.setVisibility(shown == binding.imageFirst ? View.VISIBLE : View.GONE);
        binding.titleView.setVisibility(shown == binding.imageFirst ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onSuitClick(Context context, SuitInfo suitInfo, ImageView imageView) {
        boolean shown = suitInfo.isExhibition() == SuitInfo.EXHIBITION;
        DecorationApi.suitExhibitionSettingUsingPOST(context, suitInfo.getSuitId(), shown ? 1 : 0, new OnResponseListener<Object>() {
            @Override
            public void onSuccess(Object result) {
                suits.set(suits.indexOf(suitInfo), new SuitInfo(suitInfo.getIconUrl(),
                        shown ? SuitInfo.NOT_EXHIBITION : SuitInfo.EXHIBITION, suitInfo.getSuitId()));
                adapter.setSuits(new ArrayList<>(suits));
                Messenger.getDefault().sendNoMsg("token.setting.suit");
            }

            @Override
            public void onError(int code, String message) {
            }

            @Override
            public void onServerError(int code) {
            }
        });
    }
}

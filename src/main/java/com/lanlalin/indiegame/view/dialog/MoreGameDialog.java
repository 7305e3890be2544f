/*
 * Promotes other games. Banners supplied through setBanners fill three index-aligned lists of
 * images, titles and package names, and selecting a banner picks the title and package to install.
 * Download installs the selected package and closes; next time runs the optional listener, closes,
 * and reports a click event. Every show also reports an event.
 */
package com.lanlalin.indiegame.view.dialog;

import android.content.Context;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;
import androidx.databinding.DataBindingUtil;
import androidx.annotation.NonNull;
import android.view.LayoutInflater;

import com.lanlalin.center.entity.BannerInfo;
import com.lanlalin.common.command.ReplyCommand;
import com.lanlalin.common.dialog.HideNavigationBarDialog;
import com.lanlalin.common.interfaces.ReportDataAdapter;
import com.lanlalin.common.listener.OnViewClickListener;
import com.lanlalin.indiegame.databinding.DialogMoreGameBinding;
import com.lanlalin.indiegame.bedwar.R;
import com.lanlalin.indiegame.helper.AppInstallUtils;

import java.util.ArrayList;
import java.util.List;

public class MoreGameDialog extends HideNavigationBarDialog {
    private OnViewClickListener listener;
    public ObservableList<String> bannerImages = new ObservableArrayList<>();
    public ObservableField<Integer> selectedIndex = new ObservableField<>(0);
    public ObservableField<String> selectedTitle = new ObservableField<>("");
    private List<String> titles = new ArrayList<>();
    private List<String> packageNames = new ArrayList<>();
    /**
     * Install target used until a banner within range is selected.
     */
    private String selectedPackage = "com.lanlalin.blockymods";

    public ReplyCommand nextTimeCommand;    //下次再说
    public ReplyCommand downloadCommand;    //下载游戏
    /**
     * The index is stored even when it is out of range, but title and package change only when
     * titles has an entry at that index. With two banners, index 1 selects the second one, while
     * index 2 leaves the previous choice in place.
     */
    public ReplyCommand<Integer> bannerSelectCommand = new ReplyCommand<>(data -> {
        selectedIndex.set(data);
        if (titles.size() > data) {
            selectedTitle.set(titles.get(data));
            selectedPackage = packageNames.get(data);
        }
    });

    public MoreGameDialog(@NonNull Context context) {
        super(context);

        initCommand();
        initView();
    }

    private void initCommand() {
        nextTimeCommand = new ReplyCommand<>(this::onNextTime);
        downloadCommand = new ReplyCommand<>(this::downloadGame);
    }

    private void downloadGame() {
        AppInstallUtils.installApp(context, selectedPackage);
        if (isShowing()) {
            cancel();
        }
    }

    private void initView() {
        DialogMoreGameBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_more_game, null, false);
        binding.setViewModel(this);
        setContentView(binding.getRoot());
    }

    @Override
    public void show() {
        super.show();
        ReportDataAdapter.onEvent(context, "downloadwin_time");
    }

    public MoreGameDialog setListener(OnViewClickListener listener) {
        this.listener = listener;
        return this;
    }

    /**
     * Appends without clearing, so a second call keeps the earlier banners and adds the new ones
     * after them. The three lists stay aligned because each banner adds to all of them in turn.
     */
    public MoreGameDialog setBanners(List<BannerInfo> bannerInfos) {
        for (BannerInfo info : bannerInfos) {
            bannerImages.add(info.getImage());
            titles.add(info.getTitle());
            packageNames.add(info.getPackageName());
        }

        return this;
    }

    private void onNextTime() {
        if (listener != null) {
            listener.onClick();
        }
        if (isShowing()) {
            cancel();
        }
        ReportDataAdapter.onEvent(context, "click_nexttime");
    }
}

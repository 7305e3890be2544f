package com.lanlalin.blockymods.view.activity.host.toolbar;

import androidx.databinding.ObservableField;

import com.lanlalin.center.router.manager.AdsConfigManager;
import com.lanlalin.center.router.manager.AdsManager2;
import com.lanlalin.common.command.ReplyCommand;

/**
 * State of the home page toolbar's buttons as its binding reads it. The two optional buttons stay
 * hidden until a page turns their flags on, and a button does nothing until the page gives it a
 * command; the ads entry follows whether an ad has loaded. The plan A toolbar (search, more) reads
 * the same model.
 */
public class HomeToolbarViewModel {

    public ReplyCommand onAdsCommand;
    public ReplyCommand onClickRuntimePermission;
    public ReplyCommand onSkill;
    public ReplyCommand onSendMessage;
    // Buttons of the plan A toolbar
    public ReplyCommand onSearchClickCommand;
    public ReplyCommand onMoreClickCommand;
    public ReplyCommand onDividerClickCommand;

    public final ObservableField<Boolean> firstFlag = new ObservableField<>(false);
    public final ObservableField<Boolean> secondFlag = new ObservableField<>(false);
    public final ObservableField<Boolean> adsFlag = AdsConfigManager.INSTANCE.getAdsLoadingField();
    // The plan A toolbar's ads entry (HomeToolbarAdapter) reads under this name whether the home
    // page ad has loaded: shown on a tap when it has, else the tap tells the user it is loading. It
    // shows its end space while visible is on
    public final ObservableField<Boolean> ads = new ObservableField<>(AdsManager2.isAdReady(AdsManager2.getHomePageAdUnitId()));
    public final ObservableField<Boolean> visible = new ObservableField<>(false);
}

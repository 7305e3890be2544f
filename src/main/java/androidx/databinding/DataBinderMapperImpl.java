package androidx.databinding;

/**
 * The app's root binding mapper, which the data-binding build generates for every app and which
 * DataBindingUtil loads by this name: it joins the mapper of each part of the app. Each is looked
 * up by its package the first time a layout is not yet known, so parts left out of a build are
 * skipped.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {

    DataBinderMapperImpl() {
        addMapper("com.lanlalin.ads.business");
        addMapper("com.lanlalin.adsoversea");
        addMapper("com.lanlalin.center");
        addMapper("com.lanlalin.common");
        addMapper("com.lanlalin.decorate");
        addMapper("com.lanlalin.discount");
        addMapper("com.lanlalin.editor");
        addMapper("com.lanlalin.game");
        addMapper("com.lanlalin.gamedetail");
        addMapper("com.lanlalin.gift");
        addMapper("com.lanlalin.goldencube");
        addMapper("com.lanlalin.googlepay");
        addMapper("com.example.googlepay");
        addMapper("com.lanlalin.greendao");
        addMapper("com.lanlalin.halloween");
        addMapper("com.lanlalin.home");
        addMapper("com.lanlalin.huawei.report");
        addMapper("com.lanlalin.imchat");
        addMapper("com.lanlalin.imkit_");
        addMapper("com.lanlalin.indiegame");
        addMapper("com.lanlalin.login");
        addMapper("com.lanlalin.migration");
        addMapper("com.lanlalin.mine");
        addMapper("com.lanlalin.newvip");
        addMapper("com.lanlalin.oversea");
        addMapper("com.lanlalin.payment");
        addMapper("com.lanlalin.recharge_gift");
        addMapper("com.lanlalin.redeem");
        addMapper("com.lanlalin.report");
        addMapper("com.lanlalin.repository");
        addMapper("com.lanlalin.screen");
        addMapper("com.lanlalin.social");
        addMapper("com.lanlalin.summon");
        addMapper("com.lanlalin.themedecorate");
        addMapper("com.lanlalin.videosubmit");
        addMapper("com.lanlalin.vip");
        addMapper("com.lanlalin.blockymods");
    }
}

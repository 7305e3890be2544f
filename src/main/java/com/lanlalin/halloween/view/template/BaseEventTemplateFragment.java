package com.lanlalin.halloween.view.template;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.lanlalin.common.base.app.BaseFragment;
import com.lanlalin.common.base.viewmodel.ViewModel;
import com.lanlalin.common.messenger.Messenger;
import com.lanlalin.halloween.view.template.config.ConfigHelper;

/**
 * A page of the event home (EventMainActivity makes one per template number): once its view is
 * made the page loads its data (loadData, from ChestManager's cache or the server) and, when that
 * finishes, sets up its parts in turn. tab is the page's index among the home's tabs.
 */
public abstract class BaseEventTemplateFragment<VM extends ViewModel, B extends ViewDataBinding> extends BaseFragment<VM, B> {

    /** Sent (ChestManager.refreshViews) to have every page set itself up again. */
    public static final String TOKEN_REFRESH_PAGES = "event.refresh.pages";

    /** Told when a page's data is loaded. */
    public interface LoadCallback {
        void onFinished();
    }

    /**
     * What the page's template shows apart from its own data: title, description, count-down,
     * rule, the currency (icon by URL or picture, and the user's balance), backgrounds, and which
     * parts show.
     */
    public static class TemplateConfig {
        public final ObservableField<Boolean> isCustomized = new ObservableField<>(false);
        public final ObservableField<String> titleStr = new ObservableField<>();
        public final ObservableField<String> decStr = new ObservableField<>();
        public final ObservableField<String> timeTips = new ObservableField<>();
        public final ObservableField<String> dayStr = new ObservableField<>();
        public final ObservableField<String> ruleStr = new ObservableField<>();
        public final ObservableField<String> currencyUrl = new ObservableField<>();
        public final ObservableField<Drawable> currencyPic = new ObservableField<>();
        public final ObservableField<Integer> hasCandyNum = new ObservableField<>(0);
        public final ObservableField<String> backgroundPic = new ObservableField<>();
        public final ObservableField<Drawable> backgroundPicSrc = new ObservableField<>();
        public final ObservableField<Drawable> backgroundPicDown = new ObservableField<>();
        public final ObservableField<Boolean> isShowTitle = new ObservableField<>(true);
        public final ObservableField<Boolean> isShowDec = new ObservableField<>(true);
        public final ObservableField<Boolean> isShowEndTime = new ObservableField<>(true);
        public final ObservableField<Boolean> isShowDress = new ObservableField<>(false);
    }

    protected final TemplateConfig templateConfig = new TemplateConfig();

    /** The key ConfigHelper keeps this page's template under: its page name. */
    protected String configKey;

    private int tab;

    public int getTab() {
        return tab;
    }

    public BaseEventTemplateFragment<VM, B> setTab(int tab) {
        this.tab = tab;
        return this;
    }

    public abstract String getPageName();

    protected abstract void loadData(@Nullable LoadCallback callback);

    protected abstract void markCustomized();

    protected abstract void setupHeader();

    protected abstract void setupCountdown();

    protected abstract void setupRule();

    protected abstract void setupFooter();

    protected abstract void setupExtras();

    protected abstract void setupBackground();

    protected abstract void setupTitle();

    protected abstract void onPageEvent(@Nullable String eventName);

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        configKey = getPageName();
        ConfigHelper.putConfig(configKey, templateConfig);
        Messenger.getDefault().register(this, TOKEN_REFRESH_PAGES, this::refreshPage);
        refreshPage();
    }

    @Override
    public void onDestroyView() {
        Messenger.getDefault().unregister(this);
        super.onDestroyView();
    }

    /**
     * Loads the page's data again and sets its parts up once it is in; last the page's
     * customization hook (setupBackground applies the event's look, ConfigUtils).
     */
    public void refreshPage() {
        loadData(() -> {
            setupTitle();
            setupHeader();
            setupCountdown();
            setupRule();
            setupFooter();
            setupExtras();
            setupBackground();
            markCustomized();
        });
    }
}

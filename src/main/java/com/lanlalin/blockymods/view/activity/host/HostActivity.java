/*
 * Hosts the main screen. It inflates HostActivityBinding, builds a HostViewModel on it, and
 * forwards activity results, back presses and new intents to that view model. onCreate sets up
 * game services and router modules, reads any deep link from the launch intent and starts
 * HomePageManager. A deep link found at launch is only stored for later reading, while one that
 * arrives through onNewIntent opens its page at once. Night-mode changes recolor the status bar,
 * the navigation bar and the divider line.
 */
package com.lanlalin.blockymods.view.activity.host;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.lanlalin.blocky.service.GameService;
import com.lanlalin.blockymods.R;
import com.lanlalin.blockymods.databinding.HostActivityBinding;
import com.lanlalin.blockymods.utils.DeepLinkPageRouter;
import com.lanlalin.blockymods.view.activity.host.pages.home.HomePageManager;
import com.lanlalin.blockymods.view.activity.host.welcome.IHostView;
import com.lanlalin.blockymods.tasks.InitARouterModuleTask;
import com.lanlalin.center.router.manager.GooglePlayPayRouter;
import com.lanlalin.center.view.widget.homenavigation.HomeNavigation;
import com.lanlalin.common.base.app.BaseActivityWithoutLayout;
import com.lanlalin.common.utils.InProcessSharedUtils;
import com.lanlalin.common.utils.SandboxLogUtils;
import com.lanlalin.messager.utils.MultiThreadHelper;

public class HostActivity extends BaseActivityWithoutLayout<HostViewModel, HostActivityBinding> implements IHostView {

    /**
     * Clears the stored value first, so a stale page never survives. Only a VIEW intent whose URI
     * path contains page= is accepted. The text after the first page= is cut at the first &: a
     * path /x/page=shop&ref=a yields shop. With fromNewInt the page opens through
     * DeepLinkPageRouter; otherwise the value is saved under key.deep.link.page.value.
     */
    private void checkDeepLink(Intent intent, boolean fromNewInt) {
        SandboxLogUtils.tag("HostActivity").d("checkDeepLink");
        InProcessSharedUtils.putString(this, "key.deep.link.page.value", "");
        if(intent == null) return;
        if(intent.getAction() == null) return;
        if(intent.getData() == null) return;
        if (!Intent.ACTION_VIEW.equals(intent.getAction())) return;
        String deepLink = intent.getData().getPath();
        if(TextUtils.isEmpty(deepLink) || !deepLink.contains("page=")) return;
        int idPosition = deepLink.indexOf("page=") + "page=".length();
        deepLink = deepLink.substring(idPosition);
        if (TextUtils.isEmpty(deepLink)) return;
        String[] deepValues = deepLink.split("&");
        if(fromNewInt) {
            DeepLinkPageRouter.INSTANCE.openPage(this, 1, deepValues[0], null);
        } else {
            InProcessSharedUtils.putString(this, "key.deep.link.page.value", deepValues[0]);
        }
    }

    @Override
    protected void bindViewModel(HostActivityBinding binding, HostViewModel viewModel) {
        binding.setViewModel(viewModel);
    }

    @Override
    protected HostActivityBinding getBingding() {
        return HostActivityBinding.inflate(getLayoutInflater());
    }

    @Override
    protected HostViewModel getViewModel() {
        return new HostViewModel(this, binding);
    }

    /**
     * The view model sees the result first; GooglePlayPayRouter is then given every result, whatever
     * the request code.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (viewModel != null) {
            viewModel.onActivityResult(requestCode, resultCode, data);
        }
        GooglePlayPayRouter.onActivityResult(this, requestCode, resultCode, data);
    }

    @Override
    public void onBackPressed() {
        // super is not called, so back does not finish the activity unless the view model does so.
        if (viewModel != null) {
            viewModel.onBackPressed();
        }
    }

    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // The mode is read from the current resources. Any value other than NIGHT_YES, including
        // undefined, is treated as day for the status bar text.
        int nightModeFlags =
                getResources().getConfiguration().uiMode &
                        Configuration.UI_MODE_NIGHT_MASK;
        if (nightModeFlags == Configuration.UI_MODE_NIGHT_NO) {
            Log.d("NightMode", "off");
        } else {
            Log.d("NightMode", "on");
        }

        boolean isNight = nightModeFlags == Configuration.UI_MODE_NIGHT_YES;
        Window window = getWindow();
        setStatusBarTextColor(isNight);
        window.setStatusBarColor(ContextCompat.getColor(HostActivity.this, R.color.colorPrimaryDark));

        SandboxLogUtils.tag("ABTestAppStartTask").d("onConfigurationChanged");
        int backgroundColor = ContextCompat.getColor(HostActivity.this, R.color.navigationBg);
        // The navigation bar is null-checked before it is recolored, and its drawables are
        // reloaded for the new mode.
        HomeNavigation navigation = findViewById(R.id.rg_navigation);

        if (navigation != null) {
            navigation.setBackgroundColor(backgroundColor);
            navigation.reloadDrawablesOnNightModeChanged();
        }

        View view = findViewById(R.id.iv_line);
        view.setBackgroundColor(ContextCompat.getColor(this, R.color.borderLineColor));
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        GameService.init(getApplicationContext());
        new InitARouterModuleTask().run();

        // At launch fromNewInt is false, so the deep link is only stored here, not opened.
        checkDeepLink(getIntent(), false);

        // The ads icon request is built on a MultiThreadHelper thread instead of on the main
        // thread during onCreate.
        MultiThreadHelper.post(this::preloadAdsIcon);

        HomePageManager.getInstance().init(this);
    }

    private void preloadAdsIcon() {
        Glide.
                with(this).
                load(R.mipmap.app_ic_ads);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        if (viewModel != null) {
            viewModel.onNewIntent(intent);
        }

        checkDeepLink(intent, true);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }


    /**
     * CLEAR_TOP with SINGLE_TOP reuses a running instance and clears the activities above it, so
     * that instance gets onNewIntent instead of being recreated.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, HostActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        context.startActivity(intent);
    }

    /**
     * NEW_TASK lets callers start it from a non-activity context. The bundle becomes the intent's
     * extras.
     */
    public static void startNewTask(Context context, Bundle bundle) {
        Intent intent = new Intent(context, HostActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    /**
     * Without super, neither view hierarchy state nor fragment state is written to outState, so
     * nothing is restored from it when the activity is recreated.
     */
    @Override
    protected void onSaveInstanceState(@NonNull Bundle outState) {
        // Deliberately does not call super.
    }

    @Override
    public boolean isHostReady() {
        // Ready only once the view model exists and reports a host state.
        return viewModel != null && viewModel.getHostState() != null;
    }
}

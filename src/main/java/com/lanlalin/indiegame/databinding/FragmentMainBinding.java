/*
 * Binds the main hub screen to its MainViewModel and to the shared AccountCenter. setViewModel
 * stores the model and asks the ObservingBinding base for a rebind. bind() then reads each
 * observable through get() or isTrue(), so a later change to any of them schedules another bind.
 * Each pass refreshes texts, visibility and alpha and attaches the click commands again. The
 * avatar surface is added only on the first pass for a given model.
 */
package com.lanlalin.indiegame.databinding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.lanlalin.center.entity.AccountCenter;
import com.lanlalin.common.binding.adapter.ImageViewBindingAdapters;
import com.lanlalin.common.binding.adapter.ViewBindingAdapters;
import com.lanlalin.common.binding.adapter.ViewGroupBindingAdapters;
import com.lanlalin.indiegame.bedwar.R;
import com.lanlalin.indiegame.view.fragment.main.MainViewModel;

/**
 * Binding of fragment_main, the hub: the avatar, the user's money, the mail, setup, friend, shop,
 * dress-up and top-up buttons, play, more games, the ad and turntable buttons with their red
 * points, and the campaign logo.
 */
public class FragmentMainBinding extends ObservingBinding {

    /**
     * The model bind() reads on every pass; while it is null the screen is left as it is.
     */
    private MainViewModel viewModel;

    public FragmentMainBinding(@Nullable DataBindingComponent component, View root) {
        super(component, root);
    }

    /**
     * Binding does not happen here: variableChanged marks the binding dirty and requests a rebind,
     * so bind() runs later.
     */
    public void setViewModel(MainViewModel viewModel) {
        this.viewModel = viewModel;
        variableChanged();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only variable id 221 is taken. Any other id returns false, telling the caller this
        // binding did not accept it.
        if (variableId == 221) {
            setViewModel((MainViewModel) variable);
            return true;
        }
        return false;
    }

    /**
     * GONE rather than INVISIBLE, so a hidden button or red point takes no layout space.
     */
    private static int visible(boolean shown) {
        return shown ? View.VISIBLE : View.GONE;
    }

    @Override
    protected void bind() {
        MainViewModel model = viewModel;
        // Returning before any get() leaves the base's read count at zero, so it drops every
        // observable the previous pass registered.
        if (model == null) {
            return;
        }
        // The account's fields are read through get() too, so a change to the nickname, gold or
        // diamonds also rebinds this screen.
        AccountCenter account = AccountCenter.newInstance();
        ((TextView) view(R.id.tvNickName)).setText(get(account.nickName));
        ((TextView) view(R.id.tvGolds)).setText(String.valueOf(get(account.golds)));
        ((TextView) view(R.id.tvDiamonds)).setText(String.valueOf(get(account.diamonds)));
        ((TextView) view(R.id.btnPlay)).setText(get(model.enterGameText));
        ((TextView) view(R.id.tvAdsTip)).setText(get(model.adsTip));
        // isTrue counts a null field or a null value as false, so each red point and optional
        // button stays hidden until its flag is set to true.
        view(R.id.vMailRedPoint).setVisibility(visible(isTrue(model.hasNewEmail)));
        view(R.id.vMoreGameRedPoint).setVisibility(visible(isTrue(model.moreGameRedDot)));
        view(R.id.btnWatchAd).setVisibility(visible(isTrue(model.adsReady)));
        view(R.id.btnTurntable).setVisibility(visible(isTrue(model.turntableVisible)));
        view(R.id.vTurntableRedPoint).setVisibility(visible(isTrue(model.turntableRedPoint)));
        // The avatar frame is drawn at half opacity until decorationShown becomes true.
        view(R.id.flAvatar).setAlpha(isTrue(model.decorationShown) ? 1f : 0.5f);
        ImageViewBindingAdapters.loadImage((ImageView) view(R.id.ivCampaignLogo), get(model.userInfo));
        // Both mode buttons show only when playMode is exactly 1; null, 0 or 2 hides both.
        Integer playMode = get(model.playMode);
        view(R.id.btnSkywar).setVisibility(visible(playMode != null && playMode == 1));
        view(R.id.btnRoyale).setVisibility(visible(playMode != null && playMode == 1));
        // addView runs only when this model differs from the one last bound; otherwise every
        // rebind would add the preview surface to flAvatar again.
        if (firstBind(model)) {
            ViewGroupBindingAdapters.addView((ViewGroup) view(R.id.flAvatar), model.glSurfaceView);
        }
        // The click commands are set on every pass, so they always point at the current model's
        // commands.
        ViewBindingAdapters.clickCommand(view(R.id.btnMail), model.mailCommand, false);
        ViewBindingAdapters.clickCommand(view(R.id.btnSetup), model.setupCommand, false);
        ViewBindingAdapters.clickCommand(view(R.id.flAvatar), model.avatarCommand, false);
        ViewBindingAdapters.clickCommand(view(R.id.btnFriend), model.friendCommand, false);
        ViewBindingAdapters.clickCommand(view(R.id.btnShop), model.stopCommand, false);
        ViewBindingAdapters.clickCommand(view(R.id.btnTopUp), model.topUpCommand, false);
        ViewBindingAdapters.clickCommand(view(R.id.ivCampaignLogo), model.showAdsCommand, false);
        ViewBindingAdapters.clickCommand(view(R.id.btnSkywar), model.skywarCommand, false);
        ViewBindingAdapters.clickCommand(view(R.id.btnRoyale), model.royaleCommand, false);
        ViewBindingAdapters.clickCommand(view(R.id.btnPlay), model.playCommand, false);
        ViewBindingAdapters.clickCommand(view(R.id.btnMoreGames), model.moreGamesCommand, false);
        ViewBindingAdapters.clickCommand(view(R.id.btnWatchAd), model.watchAdCommand, false);
        ViewBindingAdapters.clickCommand(view(R.id.btnTurntable), model.turntableCommand, false);
    }
}

/*
 * Drives the dress-up shop: a strip of ShopFragment tabs, a GL character preview and a cart of
 * ShopDecorationInfo items with gold and diamond totals. The constructor refreshes recharge data,
 * creates the GL view, registers Messenger handlers and a MessageCenter money listener, then opens
 * the first tab. The "token.decoration.detail.change" message updates iconUrls, adds an item to
 * the cart or removes one, and recomputes the totals. buyCommand shows the cart in a dialog,
 * "token.clear.shop.cart" submits it, and ShopResponseListener handles the reply. onDestroy undoes
 * the registrations and releases the GL view.
 */
package com.lanlalin.indiegame.view.activity.shop;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableArrayMap;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableMap;
import android.os.Bundle;

import com.lanlalin.clothes.EchoesGLSurfaceView;
import com.lanlalin.common.base.app.BaseActivity;
import com.lanlalin.common.base.app.TemplateFragment;
import com.lanlalin.common.base.viewmodel.ViewModel;
import com.lanlalin.common.binding.adapter.RadioGroupBindingAdapters;
import com.lanlalin.common.command.ReplyCommand;
import com.lanlalin.common.messenger.Messenger;
import com.lanlalin.indiegame.bedwar.R;
import com.lanlalin.indiegame.decoration.DressViewManager;
import com.lanlalin.greendao.entity.ShopDecorationInfo;
import com.lanlalin.indiegame.helper.DialogManager;
import com.lanlalin.indiegame.helper.DressUtils;
import com.lanlalin.indiegame.helper.FragmentSwitcher;
import com.lanlalin.indiegame.helper.TemplateLandNavigator;
import com.lanlalin.indiegame.view.dialog.user.LoginHelper;
import com.lanlalin.indiegame.view.fragment.main.MainPresenter;
import com.lanlalin.indiegame.view.fragment.shop.ShopFragment;
import com.lanlalin.indiegame.view.fragment.topup.TopUpFragment;
import com.lanlalin.indiegame.web.DecorationWebApi;
import com.lanlalin.messager.MessageCenter;
import com.trello.rxlifecycle.ActivityEvent;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import rx.Observable;

public class ShopViewModel extends ViewModel {
    public ReplyCommand closeCommand = new ReplyCommand(this::closeActivity);
    public ReplyCommand<RadioGroupBindingAdapters.CheckedDataWrapper> tabCheckedCommand
            = new ReplyCommand<>(checkedDataWrapper -> switchDressTab(checkedDataWrapper.getCheckedId()));
    /**
     * These eight commands differ only in the part name handed to sendDeleteTotalNotice.
     */
    public ReplyCommand topsCommand = new ReplyCommand(() -> this.decorationManager.sendDeleteTotalNotice("tops"));
    public ReplyCommand pantsCommand = new ReplyCommand(() -> this.decorationManager.sendDeleteTotalNotice("pants"));
    public ReplyCommand shoesCommand = new ReplyCommand(() -> this.decorationManager.sendDeleteTotalNotice("shoes"));
    public ReplyCommand hatCommand = new ReplyCommand(() -> this.decorationManager.sendDeleteTotalNotice("hat"));
    public ReplyCommand glassCommand = new ReplyCommand(() -> this.decorationManager.sendDeleteTotalNotice("glass"));
    public ReplyCommand scarfCommand = new ReplyCommand(() -> this.decorationManager.sendDeleteTotalNotice("scarf"));
    public ReplyCommand wingCommand = new ReplyCommand(() -> this.decorationManager.sendDeleteTotalNotice("wing"));
    public ReplyCommand crownCommand = new ReplyCommand(() -> this.decorationManager.sendDeleteTotalNotice("crown"));
    public ReplyCommand buyCommand = new ReplyCommand(this::purchase);
    public ReplyCommand topUpCommand = new ReplyCommand(this::openTopUp);

    /**
     * Set to true 200 ms after GL decoration init finishes, whereas loading follows the type 1 and
     * type 2 loading messages.
     */
    public ObservableField<Boolean> loaded = new ObservableField<>(false);
    public ObservableField<Boolean> loading = new ObservableField<>(false);
    public ObservableField<Integer> tabIndex = new ObservableField<>(0);
    /**
     * Passed with iconUrls to loadDressWithIcons once the GL view is initialized; its values are
     * copied into each new tab fragment's bundle.
     */
    private ObservableMap<Long, String> savedIcons = new ObservableArrayMap<>();
    /**
     * Keyed by decoration type id; removing an item stores the string "Empty" for its type rather
     * than removing the key.
     */
    public ObservableMap<Long, String> iconUrls = new ObservableArrayMap<>();
    /**
     * addToCart keeps at most one item per type id by replacing an existing item of the same type.
     */
    public ObservableArrayList<ShopDecorationInfo> cartItems = new ObservableArrayList<>();
    public ObservableField<Long> goldTotal = new ObservableField<>(0L);
    public ObservableField<Long> diamondTotal = new ObservableField<>(0L);

    /**
     * Starts at 0 so the default tab switch from the constructor is not skipped as a repeat.
     */
    public ObservableField<Integer> checkedId = new ObservableField<>(0);

    private TemplateFragment currentFragment;
    private final DressViewManager decorationManager = new DressViewManager();
    /**
     * Becomes true only in the init-finish handler; setSex ignores sex changes before then.
     */
    private boolean initialized = false;

    /**
     * Package-private; ShopResponseListener and ShopMainFragmentCallback in this package read it
     * directly.
     */
    BaseActivity activity;

    public EchoesGLSurfaceView glSurfaceView;

    /**
     * createGlView runs before registerMessages, so glSurfaceView is set before any registered
     * handler can run. selectDefaultTab comes last and builds the first ShopFragment.
     */
    public ShopViewModel(BaseActivity activity) {
        this.activity = activity;
        showMainFragment();
        createGlView();
        registerMessages();
        registerMoneyReceiver();
        selectDefaultTab();
    }

    private void addToCart(ShopDecorationInfo dress) {
        // Items with a non-zero purchase flag never enter the cart, though the detail-change
        // handler has already stored their icon.
        if (dress.getHasPurchase() != 0) {
            return;
        }
        // Example: with types [1, 3] in the cart, adding type 3 replaces index 1. Adding type 2
        // finds no match and is appended at i == 1, the last index, giving [1, 3, 2]. count is
        // read once, so the appended item is not revisited.
        if (cartItems.size() != 0) {
            int count = cartItems.size();
            for (int i = 0; i < count; i++) {
                // an item of the same type replaces the one already in the cart
                if (cartItems.get(i).getTypeId() == dress.getTypeId()) {
                    cartItems.set(i, dress);
                    break;
                } else if (i == count - 1) {
                    cartItems.add(dress);
                }
            }
        } else {
            cartItems.add(dress);
        }
    }

    private void updateTotals() {
        long goldTotalNum = 0;
        long diamondTotalNum = 0;
        int count = cartItems.size();
        for (int i = 0; i < count; i++) {
            // Currency 1 counts as gold and every other value as diamond. For items of gold 100,
            // diamond 20 and currency 2 price 5, the totals are 100 gold and 25 diamond.
            if (cartItems.get(i).getCurrency() == 1) {
                goldTotalNum += cartItems.get(i).getPrice();
            } else {
                diamondTotalNum += cartItems.get(i).getPrice();
            }
        }
        goldTotal.set(goldTotalNum);
        diamondTotal.set(diamondTotalNum);
    }

    private void releaseGlView() {
        if (glSurfaceView != null) {
            // Nulling the field turns a second release, and later onPause or onResume calls, into
            // no-ops.
            glSurfaceView.onDestroy();
            glSurfaceView = null;
        }
    }

    private void submitCart() {
        // Only item ids are sent; the reply clears the cart and triggers a list refresh through
        // ShopResponseListener.
        List<Long> purchaseIds = new ArrayList<>();
        int count = cartItems.size();
        for (int i = 0; i < count; i++) {
            purchaseIds.add(cartItems.get(i).getId());
        }
        DecorationWebApi.useDecorationList(activity, purchaseIds, new ShopResponseListener(this));
    }

    private void showMainFragment() {
        new MainPresenter().refreshRecharge(activity);
    }

    private void registerMessages() {
        // The preview gets its background and camera position before initialized is set and the
        // saved dress is loaded.
        Messenger.getDefault().register(this, "token.decoration.init.finish", () -> {
            glSurfaceView.changeBackgroundImage("decorate_default_bg.png");
            glSurfaceView.changePosition(0.0f, 0.0f, -0.7f);
            initialized = true;
            decorationManager.loadDressWithIcons(savedIcons, iconUrls);
            // bindUntilEvent stops the delayed emission once the activity reaches DESTROY, so
            // loaded is not set after that.
            Observable.just(true).delay(200, TimeUnit.MILLISECONDS)
                    .compose(activity.bindUntilEvent(ActivityEvent.DESTROY))
                    .subscribe(aBoolean -> loaded.set(true));
        });

        Messenger.getDefault().register(this, "token.decoration.loading.finish.type", Integer.class,
                type -> {
                    // Type 1 shows the loading state and type 2 hides it; any other value is
                    // ignored.
                    if (type == 1) {
                        loading.set(true);
                    } else if (type == 2) {
                        loading.set(false);
                    }
                });

        Messenger.getDefault().register(this, "token.change.clothes", String.class, part ->
                DressUtils.applyDress(glSurfaceView, part));

        Messenger.getDefault().register(this, "token.decoration.detail.change", ShopDecorationInfo.class, dress -> {
            // iconUrls is updated even when addToCart skips an already purchased item, and the
            // totals are recomputed after every change.
            if (dress.isAdd()) {
                iconUrls.put(dress.getTypeId(), dress.getIconUrl());
                addToCart(dress);
            } else {
                iconUrls.put(dress.getTypeId(), "Empty");
                removeFromCart(dress);
            }
            updateTotals();
        });

        // Submits whatever the cart holds at the moment this message arrives.
        Messenger.getDefault().register(this, "token.clear.shop.cart",
                this::submitCart);

        Messenger.getDefault().register(this, "token.refresh.user.info", () ->
                new LoginHelper().updateUserInfo(activity, null));

        Messenger.getDefault().register(this, "token.register.detail.sex", Integer.class, this::setSex);
    }

    private void registerMoneyReceiver() {
        // Keyed by this object's hashCode, the same key onDestroy uses to remove the listener.
        MessageCenter.getInstance().addListener(hashCode(), "receiver.money", new ShopMainFragmentCallback(this));
    }

    private void createGlView() {
        glSurfaceView = decorationManager.getOrCreateGlView(activity);
    }

    private void setSex(int sex) {
        if (initialized) {
            glSurfaceView.changeSex(sex);
        }
    }

    private void selectDefaultTab() {
        switchDressTab(R.id.rbDress1);
    }

    private void closeActivity() {
        // Guarded so a repeated close on a finishing activity does nothing.
        if (activity != null && !activity.isFinishing()) {
            activity.finish();
        }
    }

    private void purchase() {
        // The totals come from the observable fields, which updateTotals refreshes after every
        // cart change.
        DialogManager.getInstance().showShopDecorationDialog(activity, cartItems, diamondTotal.get(), goldTotal.get());
    }

    private void openTopUp() {
        // Opens TopUpFragment through the template navigator with no arguments, titled from the
        // top_up_bcube string.
        TemplateLandNavigator.startTemplateLand(activity, TopUpFragment.class,
                null, activity.getString(R.string.top_up_bcube));
    }

    @Override
    public void onDestroy() {
        try {
            // All three releases share one try, so an exception in an earlier step skips the later
            // ones and is only printed.
            Messenger.getDefault().unregister(this);
            releaseGlView();
            MessageCenter.getInstance().removeListeners(hashCode());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onPause() {
        // glSurfaceView is null after releaseGlView, so these forwards become no-ops once the view
        // is released.
        if (glSurfaceView != null) {
            glSurfaceView.onPause();
        }
    }

    @Override
    public void onResume() {
        if (glSurfaceView != null) {
            glSurfaceView.onResume();
        }
    }

    private void removeFromCart(ShopDecorationInfo dress) {
        // Removes only the first item whose type id matches; the break is needed because removal
        // shifts later items and count would then be stale.
        int count = cartItems.size();
        for (int i = 0; i < count; i++) {
            if (cartItems.get(i).getTypeId() == dress.getTypeId()) {
                cartItems.remove(i);
                break;
            }
        }
    }

    private void switchDressTab(int id) {
        // Reselecting the current tab does nothing; each real switch creates a fresh ShopFragment
        // rather than reusing one.
        if (id == checkedId.get()) {
            return;
        }
        checkedId.set(id);
        TemplateFragment fragment;
        Bundle bundle = new Bundle();
        // A snapshot of the saved icon values, given to whichever tab is built below.
        ArrayList<String> list = new ArrayList<>(savedIcons.values());
        switch (id) {
            // In button order the buttons map to dress.type values 1, 2, 4, 3, 5, 6, 7. tabIndex
            // is 1 for rbDress1, 2 for rbDress4 and 0 for the rest.
            case R.id.rbDress1:
                fragment = new ShopFragment();
                bundle.putInt("dress.type", 1);
                bundle.putStringArrayList("shop.dress.list", list);
                FragmentSwitcher.switchFragment(activity, R.id.flDress, currentFragment, fragment, bundle, true);
                currentFragment = fragment;
                tabIndex.set(1);
                break;
            case R.id.rbDress2:
                fragment = new ShopFragment();
                bundle.putInt("dress.type", 2);
                bundle.putStringArrayList("shop.dress.list", list);
                FragmentSwitcher.switchFragment(activity, R.id.flDress, currentFragment, fragment, bundle, true);
                currentFragment = fragment;
                tabIndex.set(0);
                break;
            case R.id.rbDress3:
                fragment = new ShopFragment();
                bundle.putInt("dress.type", 4);
                bundle.putStringArrayList("shop.dress.list", list);
                FragmentSwitcher.switchFragment(activity, R.id.flDress, currentFragment, fragment, bundle, true);
                currentFragment = fragment;
                tabIndex.set(0);
                break;
            case R.id.rbDress4:
                fragment = new ShopFragment();
                bundle.putInt("dress.type", 3);
                bundle.putStringArrayList("shop.dress.list", list);
                FragmentSwitcher.switchFragment(activity, R.id.flDress, currentFragment, fragment, bundle, true);
                currentFragment = fragment;
                tabIndex.set(2);
                break;
            case R.id.rbDress5:
                fragment = new ShopFragment();
                bundle.putInt("dress.type", 5);
                bundle.putStringArrayList("shop.dress.list", list);
                FragmentSwitcher.switchFragment(activity, R.id.flDress, currentFragment, fragment, bundle, true);
                currentFragment = fragment;
                tabIndex.set(0);
                break;
            case R.id.rbDress6:
                fragment = new ShopFragment();
                bundle.putInt("dress.type", 6);
                bundle.putStringArrayList("shop.dress.list", list);
                FragmentSwitcher.switchFragment(activity, R.id.flDress, currentFragment, fragment, bundle, true);
                currentFragment = fragment;
                tabIndex.set(0);
                break;
            case R.id.rbDress7:
                fragment = new ShopFragment();
                bundle.putInt("dress.type", 7);
                bundle.putStringArrayList("shop.dress.list", list);
                FragmentSwitcher.switchFragment(activity, R.id.flDress, currentFragment, fragment, bundle, true);
                currentFragment = fragment;
                tabIndex.set(0);
                break;

        }
    }
}

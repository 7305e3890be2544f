/*
 * Drives the dress-up screen. It holds the GL character view from DressViewManager and eight
 * DressFragment tabs, each created lazily and swapped into R.id.flDress, plus observable fields
 * the layout binds to. The constructor fetches the GL view, registers Messenger handlers, selects
 * the first tab and then adds a MessageCenter money listener. Messenger tokens bring in GL-init
 * completion, loading state, clothing URLs, icon changes and sex changes. The money listener
 * refreshes recharge data. onDestroy removes both kinds of registration and releases the GL view.
 */
package com.lanlalin.indiegame.view.activity.dress;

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
import com.lanlalin.indiegame.entity.DressItem;
import com.lanlalin.indiegame.helper.ActivityNavigator;
import com.lanlalin.indiegame.helper.DressUtils;
import com.lanlalin.indiegame.helper.FragmentSwitcher;
import com.lanlalin.indiegame.helper.TemplateLandNavigator;
import com.lanlalin.indiegame.view.dialog.user.LoginHelper;
import com.lanlalin.indiegame.view.fragment.dress.DressFragment;
import com.lanlalin.indiegame.view.fragment.main.MainPresenter;
import com.lanlalin.indiegame.view.fragment.topup.TopUpFragment;
import com.lanlalin.messager.MessageCenter;
import com.trello.rxlifecycle.ActivityEvent;

import java.util.concurrent.TimeUnit;

import rx.Observable;

public class DressViewModel extends ViewModel {
    public EchoesGLSurfaceView glView;

    /**
     * Set true 200 ms after decoration init finishes; nothing here sets it back to false.
     */
    public ObservableField<Boolean> isReady = new ObservableField<>(false);
    /**
     * Type 1 sets it true and type 2 sets it false; any other type leaves it as is.
     */
    public ObservableField<Boolean> isLoading = new ObservableField<>(false);

    /**
     * This is not the tab index. Tab 1 sets 1, tab 4 sets 2, and every other tab sets 0.
     */
    public ObservableField<Integer> selectedDressType = new ObservableField<>(0);

    /**
     * Handed to loadDressWithIcons with decorationIcons after GL init; this class never puts
     * entries into it.
     */
    private ObservableMap<Long, String> defaultDecorations = new ObservableArrayMap<>();
    /**
     * Keyed by decoration type id. A value is the item's icon URL, or the literal "Empty" after
     * the item is removed.
     */
    public ObservableMap<Long, String> decorationIcons = new ObservableArrayMap<>();

    /**
     * Starts at 0, which no Android resource id equals, so the first real selection gets past the
     * same-id check.
     */
    public ObservableField<Integer> selectedRadioId = new ObservableField<>(0);

    /**
     * Guards setSex: sex changes that arrive before GL decoration init are dropped, not queued.
     */
    private boolean decorationInitialized = false;

    private final DressViewManager dressManager = new DressViewManager();

    /**
     * Each one is created the first time its tab is selected and then reused, so a tab keeps a
     * single fragment instance.
     */
    private DressFragment dressFragment0;
    private DressFragment dressFragment1;
    private DressFragment dressFragment2;

    private DressFragment dressFragment3;
    private DressFragment dressFragment4;
    private DressFragment dressFragment5;
    private DressFragment dressFragment6;
    private DressFragment dressFragment7;

    /**
     * The fragment now shown in flDress. It is null before the first switch and is handed to
     * FragmentSwitcher as the one being replaced.
     */
    private TemplateFragment currentFragment;
    /**
     * Package-private so DressMainFragmentCallback can pass it to MainPresenter.
     */
    BaseActivity activity;

    public ReplyCommand closeCommand = new ReplyCommand(this::closeActivity);
    public ReplyCommand confirmCommand = new ReplyCommand(this::confirmAndClose);

    /**
     * Radio group checks land here; re-checking the selected id does nothing.
     */
    public ReplyCommand<RadioGroupBindingAdapters.CheckedDataWrapper> radioCheckedCommand = new ReplyCommand<>(wrapper -> {
        selectDressType(wrapper.getCheckedId());
    });

    /**
     * Each command sends a delete-total notice for one category name through the shared
     * DressViewManager.
     */
    public ReplyCommand topsCommand = new ReplyCommand(()->dressManager.sendDeleteTotalNotice("tops"));
    public ReplyCommand pantsCommand = new ReplyCommand(()->dressManager.sendDeleteTotalNotice("pants"));
    public ReplyCommand shoesCommand = new ReplyCommand(()->dressManager.sendDeleteTotalNotice("shoes"));
    public ReplyCommand hatCommand = new ReplyCommand(()->dressManager.sendDeleteTotalNotice("hat"));
    public ReplyCommand glassCommand = new ReplyCommand(()->dressManager.sendDeleteTotalNotice("glass"));
    public ReplyCommand scarfCommand = new ReplyCommand(()->dressManager.sendDeleteTotalNotice("scarf"));
    public ReplyCommand wingCommand = new ReplyCommand(()->dressManager.sendDeleteTotalNotice("wing"));
    public ReplyCommand crownCommand = new ReplyCommand(()->dressManager.sendDeleteTotalNotice("crown"));

    public ReplyCommand topUpCommand = new ReplyCommand(() -> openTopUp());


    /**
     * The GL view is fetched before the handlers that use it are registered. The money listener is
     * added last.
     */
    public DressViewModel(BaseActivity activity) {
        this.activity = activity;
        showMainFragment();
        initGlView();
        registerMessages();
        selectDefaultDress();
        registerReceivers();
    }

    /**
     * The field is nulled after destroying, so later onPause and onResume calls see null and skip
     * it.
     */
    private void releaseGlView(){
        if (glView != null) {
            glView.onDestroy();
            glView = null;
        }
    }

    private void showMainFragment(){
        // Despite the name, this only refreshes recharge data through a new MainPresenter.
        new MainPresenter().refreshRecharge(activity);
    }

    private void registerMessages() {
        // Fires when GL decoration init completes. It sets the background and position, marks init
        // done so setSex works, and loads the default dress along with icons into decorationIcons.
        Messenger.getDefault().register(this, "token.decoration.init.finish", () -> {

            glView.changeBackgroundImage("decorate_default_bg2.png");
            glView.changePosition(0.9f, 0.0f, -0.9f);
            decorationInitialized = true;

            dressManager.loadDressWithIcons(defaultDecorations, decorationIcons);

            // The 200 ms ready delay is bound to the activity's DESTROY event, so isReady is not
            // set after the activity is gone.
            Observable.just(true)
                    .delay(200, TimeUnit.MILLISECONDS)
                    .compose(activity.bindUntilEvent(ActivityEvent.DESTROY))
                    .subscribe(aBoolean -> isReady.set(true));
        });

        Messenger.getDefault().register(this, "token.decoration.loading.finish.type", Integer.class, type -> {
            // The boxed Integer is unboxed for these comparisons.
            if (type == 1) {
                isLoading.set(true);
            } else if (type == 2) {
                isLoading.set(false);
            }
        });

        Messenger.getDefault().register(this, "token.change.clothes", String.class, url -> {
            DressUtils.applyDress(glView, url);
        });

        Messenger.getDefault().register(this, "token.decoration.detail.change", DressItem.class, dressItem -> {
            // A removal keeps its key but stores "Empty" instead of deleting the entry.
            if (dressItem.isAdd()) {
                decorationIcons.put(dressItem.getTypeId(), dressItem.getIconUrl());
            } else {
                decorationIcons.put(dressItem.getTypeId(), "Empty");
            }
        });

        Messenger.getDefault().register(this, "token.refresh.user.info", () -> {
            new LoginHelper().updateUserInfo(activity, null);
        });

        // Routed through setSex, so values sent before init are lost.
        Messenger.getDefault().register(this, "token.register.detail.sex", Integer.class, this::setSex);
    }

    private void registerReceivers(){
        // The key is this object's hashCode; onDestroy removes listeners under the same key.
        MessageCenter.getInstance().addListener(hashCode(),"receiver.money",new DressMainFragmentCallback(this));
    }

    private void initGlView() {
        glView = dressManager.getOrCreateGlView(activity);
    }

    private void selectDefaultDress() {
        selectDressType(R.id.rbDress0);
    }

    private void closeActivity() {
        // Skips finishing when the activity is null or already closing.
        if (activity != null && !activity.isFinishing()) {
            activity.finish();
        }
    }

    private void setSex(int sex){
        if (decorationInitialized) {
            glView.changeSex(sex);
        }
    }

    private void confirmAndClose() {
        // The shop is opened before this screen finishes.
        ActivityNavigator.openShop(activity);
        if (activity != null && !activity.isFinishing()) {
            activity.finish();
        }
    }

    private void openTopUp(){
        // Opens TopUpFragment through TemplateLandNavigator with no arguments and the top_up_bcube
        // string as its title.
        TemplateLandNavigator.startTemplateLand(activity, TopUpFragment.class, null, activity.getString(R.string.top_up_bcube));
    }

    @Override
    public void onDestroy() {
        // One try covers all three steps. If a step throws, the exception is printed and the steps
        // after it do not run.
        try{
            Messenger.getDefault().unregister(this);
            releaseGlView();
            MessageCenter.getInstance().removeListeners(hashCode());
        }catch (Exception e){
            e.printStackTrace();
        }

    }

    @Override
    public void onPause() {
        // glView is null after onDestroy, so both lifecycle calls are skipped then.
        if (glView != null) {
            glView.onPause();
        }
    }

    @Override
    public void onResume() {
        if (glView != null) {
            glView.onResume();
        }
    }

    private void selectDressType(int radioId) {
        // Re-selecting the same id returns early, so the fragment is not switched again.
        if (radioId == selectedRadioId.get()) {
            return;
        }

        selectedRadioId.set(radioId);

        // A new bundle on each switch carries the dress.type value for the target fragment.
        Bundle bundle = new Bundle();
        // An id that matches no case still updates selectedRadioId but switches nothing.
        switch (radioId) {
            case R.id.rbDress0:
                if (dressFragment0 == null) {
                    dressFragment0 = new DressFragment();
                }
                bundle.putInt("dress.type", 0);
                FragmentSwitcher.switchFragment(activity, R.id.flDress, currentFragment, dressFragment0, bundle, false);
                currentFragment = dressFragment0;
                selectedDressType.set(0);
                break;
            case R.id.rbDress1:
                if (dressFragment1 == null) {
                    dressFragment1 = new DressFragment();
                }
                bundle.putInt("dress.type", 1);
                FragmentSwitcher.switchFragment(activity, R.id.flDress, currentFragment, dressFragment1, bundle, false);
                currentFragment = dressFragment1;
                selectedDressType.set(1);
                break;
            case R.id.rbDress2:
                if (dressFragment2 == null) {
                    dressFragment2 = new DressFragment();
                }
                bundle.putInt("dress.type", 2);
                FragmentSwitcher.switchFragment(activity, R.id.flDress, currentFragment, dressFragment2, bundle, false);
                currentFragment = dressFragment2;
                selectedDressType.set(0);
                break;
            case R.id.rbDress3:
                if (dressFragment3 == null) {
                    dressFragment3 = new DressFragment();
                }
                // Tabs 3 and 4 use dress types 4 and 3.
                bundle.putInt("dress.type", 4);
                FragmentSwitcher.switchFragment(activity, R.id.flDress, currentFragment, dressFragment3, bundle, false);
                currentFragment = dressFragment3;
                selectedDressType.set(0);
                break;
            // Example: choosing rbDress4 puts dress.type 3 in the bundle and sets
            // selectedDressType to 2.
            case R.id.rbDress4:
                if (dressFragment4 == null) {
                    dressFragment4 = new DressFragment();
                }
                bundle.putInt("dress.type", 3);
                FragmentSwitcher.switchFragment(activity, R.id.flDress, currentFragment, dressFragment4, bundle, false);
                currentFragment = dressFragment4;
                selectedDressType.set(2);
                break;
            case R.id.rbDress5:
                if (dressFragment5 == null) {
                    dressFragment5 = new DressFragment();
                }
                bundle.putInt("dress.type", 5);
                FragmentSwitcher.switchFragment(activity, R.id.flDress, currentFragment, dressFragment5, bundle, false);
                currentFragment = dressFragment5;
                selectedDressType.set(0);
                break;
            case R.id.rbDress6:
                if (dressFragment6 == null) {
                    dressFragment6 = new DressFragment();
                }
                bundle.putInt("dress.type", 6);
                FragmentSwitcher.switchFragment(activity, R.id.flDress, currentFragment, dressFragment6, bundle, false);
                currentFragment = dressFragment6;
                selectedDressType.set(0);
                break;
            case R.id.rbDress7:
                if (dressFragment7 == null) {
                    dressFragment7 = new DressFragment();
                }
                bundle.putInt("dress.type", 7);
                FragmentSwitcher.switchFragment(activity, R.id.flDress, currentFragment, dressFragment7, bundle, false);
                currentFragment = dressFragment7;
                selectedDressType.set(0);
                break;
        }
    }


}

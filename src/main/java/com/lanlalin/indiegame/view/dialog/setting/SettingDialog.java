/*
 * Settings dialog whose layout binds to this object and fires its ReplyCommand fields for
 * switching account, account safety, logout, clearing caches, finishing the activity and closing.
 * Cache sizes for types 2 and 1 are requested on an IO thread as soon as it is built. Clearing
 * runs on the same two types off the main thread, with the outcome shown by ClearCacheSubscriber.
 * Most actions hand off to DialogManager or MessageCenter and then cancel this dialog; finishing
 * the activity requires the context to be an Activity.
 */
package com.lanlalin.indiegame.view.dialog.setting;

import android.app.Activity;
import android.content.Context;
import androidx.databinding.DataBindingUtil;
import androidx.annotation.NonNull;
import android.view.LayoutInflater;

import com.lanlalin.adsoversea.utils.AdsTimeUtils;
import com.lanlalin.center.entity.AccountCenter;
import com.lanlalin.common.command.ReplyCommand;
import com.lanlalin.common.dialog.HideNavigationBarDialog;
import com.lanlalin.common.interfaces.ReportDataAdapter;
import com.lanlalin.indiegame.bedwar.R;
import com.lanlalin.indiegame.databinding.FourButtonDialogBindingBase;
import com.lanlalin.indiegame.helper.CacheCleaner;
import com.lanlalin.indiegame.helper.DialogManager;
import com.lanlalin.messager.MessageCenter;
import com.lanlalin.messager.bundle.MessageBundle;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class SettingDialog extends HideNavigationBarDialog {

    /**
     * Appended to the success tip by ClearCacheSubscriber, which reads it directly from this
     * package.
     */
    long clearTime = 0;
    public ReplyCommand switchAccountCommand;
    public ReplyCommand safetyCommand;
    public ReplyCommand logoutCommand;
    public ReplyCommand finishCommand;
    public ReplyCommand cancelCommand;
    public ReplyCommand clearCacheCommand;

    public SettingDialog(@NonNull Context context) {
        super(context);
        switchAccountCommand = new ReplyCommand<>(() -> switchAccount());
        safetyCommand = new ReplyCommand<>(() -> openSafety());
        logoutCommand = new ReplyCommand<>(() -> logout());
        finishCommand = new ReplyCommand(() -> finishActivity());
        cancelCommand = new ReplyCommand(() -> closeIfShowing());
        clearCacheCommand = new ReplyCommand<>(() -> clearCache());
        initView();
        loadCacheSizes();
    }

    private void logout() {
        DialogManager.getInstance().showLogoutDialog(context);
        if (isShowing()) {
            cancel();
        }
    }

    private void closeIfShowing() {
        if (isShowing()) {
            cancel();
        }
    }

    private void switchAccount() {
        ReportDataAdapter.onEvent(context, "stetup_click_switch_acc");
        // With a password set, the switch goes ahead at once; otherwise a warning dialog offers a
        // choice between continuing the switch and opening account safety.
        if (AccountCenter.newInstance().hasPassword.get()) {
            MessageBundle bundle;
            // variant id compiled into this build
            switch ("g1046") {
                case "g1046":
                    bundle = new MessageBundle();
                    bundle.putInt("page", 2);
                    MessageCenter.getInstance().sendWithData("token.change.main.page", bundle);
                    finishActivity();
                    break;
                default:
                    bundle = new MessageBundle();
                    bundle.putInt("page", 2);
                    MessageCenter.getInstance().sendWithData("token.change.main.page", bundle);
                    break;
            }
            // Runs only on the direct path, not from the warning dialog's callback.
            AdsTimeUtils.initShowVideoTimes(context);
        } else {
            DialogManager.getInstance().showTwoButtonDialogFull(context, context.getString(R.string.warm_tip), context.getString(R.string.account_no_password), context.getString(R.string.account_safe_set_password), context.getString(R.string.account_still_change), true, () -> {
                MessageBundle bundle;
                switch ("g1046") {
                    case "g1046":
                        bundle = new MessageBundle();
                        bundle.putInt("page", 2);
                        MessageCenter.getInstance().sendWithData("token.change.main.page", bundle);
                        finishActivity();
                        break;
                    default:
                        bundle = new MessageBundle();
                        bundle.putInt("page", 2);
                        MessageCenter.getInstance().sendWithData("token.change.main.page", bundle);
                        break;
                }
            }, () -> {
                DialogManager.getInstance().openAccountSafe(context);
                cancel();
            });
        }
        // This dialog closes right away in both branches, so the warning dialog's callbacks run
        // after it is gone.
        cancel();
    }

    private void openSafety() {
        new DialogManager().openAccountSafe(context);
        ReportDataAdapter.onEvent(context, "stetup_click_safety");
        if (isShowing()) {
            cancel();
        }
    }

    private void clearCache() {
        // Only shows a confirmation. Clearing starts from its callback, after this dialog has
        // already been canceled below, which is why ClearCacheSubscriber keeps the dialog
        // reference for its context.
        DialogManager.getInstance().showTwoButtonDialog(context, context.getString(R.string.setting_clear_cache), context.getString(R.string.setting_clear_all_caches), true,
                () -> Observable.create((Observable.OnSubscribe<Object>) subscriber -> {
                    try {
                        // Type 2 is cleared before type 1, the same order loadCacheSizes uses; any
                        // exception skips the rest and goes to onError, giving the failure tip.
                        CacheCleaner.clearCache(context, 2);
                        CacheCleaner.clearCache(context, 1);
                        subscriber.onCompleted();
                    } catch (Exception e) {
                        e.printStackTrace();
                        subscriber.onError(e);
                    }
                }).subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new ClearCacheSubscriber(this))
        );
        if (isShowing()) {
            cancel();
        }
    }

    private void initView() {
        FourButtonDialogBindingBase binding = (FourButtonDialogBindingBase) DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_setting, null, false);
        binding.setViewModel(this);
        setContentView(binding.getRoot());
    }

    private void finishActivity() {
        if (isShowing()) {
            cancel();
        }
        // The cast needs the dialog to have been built with an Activity context; any other context
        // type would throw ClassCastException.
        if (context != null) {
            ((Activity) context).finish();
        }
    }

    private void loadCacheSizes() {
        loadCacheSize(2);
        loadCacheSize(1);
    }

    private void loadCacheSize(int cacheTypeInternal) {
        // flatMap defers getCacheSizeAsLong until subscription, so with subscribeOn the size is
        // computed on the IO scheduler instead of the caller's thread. It is then delivered on the
        // main thread to CacheSizeSubscriber.
        Observable.just(SettingDialog.class)
                .flatMap(aClass -> Observable.just(CacheCleaner.getCacheSizeAsLong(context, cacheTypeInternal)))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CacheSizeSubscriber(this));
    }
}

/*
 * Backs the role-creation screen for new users: gender choice, nickname entry with a delayed
 * two-stage check, and the final register call. Construction fetches the server's allowed nickname
 * characters and adds an input filter once they arrive. It also builds a RegisterInfo with a
 * default sex from app config and requests a generated nickname. Each nickname change restarts a
 * one-second timer. When it fires, a local check runs and then a server check, and the result goes
 * to the helper text under the name field and to the submitting flag that blocks submitRegister. A
 * successful registration saves the user, posts the login messages and closes the activity.
 */
package com.lanlalin.login.view.fragment.makerole;

import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.text.Editable;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;
import android.widget.CompoundButton;

import androidx.annotation.Nullable;
import androidx.databinding.ObservableField;

import com.lanlalin.center.config.DefaultAvatarConfig;
import com.lanlalin.center.entity.AccountCenter;
import com.lanlalin.center.entity.AppInfoCenter;
import com.lanlalin.center.entity.SetPasswordForm;
import com.lanlalin.center.router.manager.DressManager;
import com.lanlalin.center.router.manager.LoginRouter;
import com.lanlalin.center.router.manager.StatisticsReporter;
import com.lanlalin.center.utils.EventTracker;
import com.lanlalin.center.utils.LoadingManager;
import com.lanlalin.center.utils.NickNameGenerator;
import com.lanlalin.center.web.UserApi;
import com.lanlalin.common.base.viewmodel.ViewModel;
import com.lanlalin.common.base.web.OnResponseListener;
import com.lanlalin.common.command.ReplyCommand;
import com.lanlalin.common.interfaces.ReportDataAdapter;
import com.lanlalin.common.messenger.Messenger;
import com.lanlalin.common.utils.AppToastUtils;
import com.lanlalin.common.utils.SandboxLogUtils;
import com.lanlalin.common.utils.SharedUtils;
import com.lanlalin.greendao.entity.RegisterInfo;
import com.lanlalin.greendao.entity.User;
import com.lanlalin.login.R;
import com.lanlalin.login.databinding.FragmentMakeRoleBinding;
import com.lanlalin.login.view.activity.login.LoginActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import rx.Observable;
import rx.Observer;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;

public class MakeRoleViewModel extends ViewModel {
    private boolean winMode;
    private Activity activity;
    private ObjectAnimator rotateAnimator;

    private MakeRoleFragment fragment;

    public ObservableField<Boolean> enabled = new ObservableField<>(true);
    public ObservableField<Boolean> registering = new ObservableField<>(false);
    public ObservableField<Boolean> loadingState;

    private int entryType;
    private FragmentMakeRoleBinding binding;

    private SetPasswordForm setPassword;
    private boolean pendingFlag = false;

    /**
     * The pending delayed check. It is replaced on every nickname change and cancelled in
     * onDestroy.
     */
    private Subscription nicknameTimer;
    /**
     * The allowed nickname pieces from the server. This stays null until loadValidChars gets a
     * non-empty list, and the filter that reads it is only installed after that.
     */
    private List<String> validChars;

    private RegisterInfo registerInfo; // 记录用户注册信息
    private boolean nicknameValid = false;
    /**
     * Set true when the latest nickname check failed and false when the server accepts the name.
     * While it is true, submitRegister does nothing.
     */
    private boolean submitting = false;
    /**
     * Starts checked. The cbPro listener keeps it in step, and submitRegister refuses to go on
     * while it is false.
     */
    public ObservableField<Boolean> agreeChecked = new ObservableField<>(true);
    /**
     * Toggled through the hide and show callbacks handed to DressManager in onResume, and cleared
     * in onPause when finishing.
     */
    public ObservableField<Boolean> blankBgVisible = new ObservableField<>(false);

    /**
     * activity and binding are assigned first because loadValidChars and initData use them, and
     * initData creates the registerInfo that the gender and nickname methods read.
     */
    public MakeRoleViewModel(Activity activity, FragmentMakeRoleBinding dataBinding, MakeRoleFragment makeRoleFragment,
                             ObservableField<Boolean> loading, int entryType, SetPasswordForm setPasswordForm) {
        this.activity = activity;
        this.binding = dataBinding;
        this.fragment = makeRoleFragment;
        this.entryType = entryType;
        loadingState = loading;
        this.setPassword = setPasswordForm;
        loadValidChars();
        initData();
        StatisticsReporter.reportEvent("new_loginpage_buildwin", "new_user_behavior", "app");
    }

    public ReplyCommand confirmCommand = new ReplyCommand<>(this::submitRegister);

    public ReplyCommand randomNameCommand = new ReplyCommand<>(this::randomizeName);

    public ReplyCommand loginCommand = new ReplyCommand<>(this::goToLogin);

    public ReplyCommand<String> nicknameCommand = new ReplyCommand<>(this::scheduleNicknameCheck);

    public ReplyCommand maleCommand = new ReplyCommand<>(this::selectMale);
    public ReplyCommand femaleCommand = new ReplyCommand<>(this::selectFemale);
    public ObservableField<Boolean> boySelected = new ObservableField<>(true);

    /**
     * A tap on the sex already chosen returns early, so the dress layer and the events change only
     * on a real switch. Here 1 pairs with boySelected true.
     */
    private void selectMale() {
        if (registerInfo.getSex() == 1) {
            return;
        }
        boySelected.set(true);
        DressManager.setDressLayer(1);
        registerInfo.setSex(1);
        ReportDataAdapter.onEvent(activity, "buildwin_click_gender", "1");
        EventTracker.trackGender("buildwin_click_gender", 1);
    }

    private void selectFemale() {
        if (registerInfo.getSex() == 2) {
            return;
        }
        boySelected.set(false);

        DressManager.setDressLayer(2);
        registerInfo.setSex(2);
        ReportDataAdapter.onEvent(activity, "buildwin_click_gender", "2");
        EventTracker.trackGender("buildwin_click_gender", 2);
    }


    /**
     * 给昵称输入框加过滤器
     */
    public void addNicknameFilter() {
        // The new filter is appended to the existing ones rather than replacing them, so filters
        // already on etName still apply.
        InputFilter[] filters = binding.etName.getFilters();
        InputFilter[] newFilters = Arrays.copyOf(filters, filters.length + 1);
        newFilters[filters.length] = (source, start, end, dest, startOfDst, endOfDst) -> filterNickname(source, start, end, dest, startOfDst, endOfDst);
        binding.etName.setFilters(newFilters);
    }


    /**
     * 请求用户昵称校验
     *
     * @param nickName
     */
    private void requestNicknameCheck(String nickName) {
        // Server-side check, run only after the local rules pass. Codes 7020, 1003 and 3 map to
        // local strings, and any other code shows the server's message.
        UserApi.checkNickNameTimely(activity, nickName, new OnResponseListener<Object>() {
            @Override
            public void onError(int code, String message) {
                if (code == 7020) {
                    showHelperText(activity.getString(R.string.login_account_error_7020));
                } else if (code==1003){
                    showHelperText(activity.getString(R.string.login_account_error_1003));
                }else if (code == 3){
                    showHelperText(activity.getString(R.string.login_account_error_3));
                } else {
                    showHelperText(message);
                }
                // A server rejection blocks submitRegister until a later check succeeds.
                submitting = true;
            }

            @Override
            public void onServerError(int code) {
            }

            @Override
            public void onSuccess(Object o) {
                // A reply for a name the user has since changed is dropped, so a slow answer
                // cannot overwrite the newer state.
                if (!TextUtils.equals(nickName, registerInfo.getNickName())) {
                    return;
                }
                submitting = false;
                nicknameValid = false;
                if (Build.VERSION.SDK_INT >= 23) {
                    binding.tilName.setHelperTextColor(activity.getColorStateList(R.color.textColorSecondary));
                }
                binding.tilName.setHelperText(activity.getString(R.string.login_name_fine_tips));
            }
        });
    }

    private void initAnimator() {
        // Wobbles the next icon through 0, -30, 0, 30 and 0 degrees over 500 ms, and plays on each
        // random-name tap.
        rotateAnimator = ObjectAnimator.ofFloat(binding.ivNext, "rotation", 0.0F, -30.0F, 0.0F, 30.0F, 0.0F);
        //设置动画时间
        rotateAnimator.setDuration(500);
    }

    private void loadValidChars() {
        // Fetched once at construction. On error, or on an empty list, validChars stays null and
        // no filter is added.
        UserApi.getNicknameValidChar(activity, new OnResponseListener<List<String>>() {
            @Override
            public void onError(int code, String message) {

            }

            @Override
            public void onServerError(int code) {

            }

            @Override
            public void onSuccess(List<String> strings) {
                if (strings != null && strings.size() > 0) {
                    validChars = new ArrayList<>();
                    validChars.addAll(strings);
                    addNicknameFilter();
                }
            }
        });
    }

    /**
     * Handles the first generated name. It stores and shows the name, moves the cursor to the end,
     * schedules the check, and then hooks up the agree checkbox. Any exception is printed and
     * swallowed.
     */
    private void applyInitialNickname(String nickname) {
        try {
            registerInfo.setNickName(nickname);
            binding.etName.setText(nickname);
            if (binding.etName.getText() != null) {
                binding.etName.setSelection(binding.etName.getText().length());
            }
            scheduleNicknameCheck(nickname);
            binding.cbPro.setOnCheckedChangeListener(this::onAgreeChanged);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void initData() {
        // Any config value other than 2 counts as male: 0 or 1 give sex 1, and 2 gives sex 2.
        boolean isBoy = AppInfoCenter.newInstance().getAppConfig().getCustomSex() != 2;

        registerInfo = new RegisterInfo();
        registerInfo.setSex(isBoy ? 1 : 2);
        boySelected.set(isBoy);
        SandboxLogUtils.tag("MakeRoleViewModel").d("isSexInitBoy = " + boySelected.get());
        SandboxLogUtils.tag("MakeRoleViewModel").d("AppInfoCenter.newInstance().getAppConfig().getCustomSex() = " + AppInfoCenter.newInstance().getAppConfig().getCustomSex());
        //昵称
        NickNameGenerator.requestNickName(activity, this::applyInitialNickname);

        initAnimator();
        MakeRoleHelper.setRegisterStep(0);
    }

    /**
     * 过滤掉昵称中不在合法字符列表里的字符
     */
    private CharSequence filterNickname(CharSequence originSource, int start, int end, Spanned destination, int startOfDst, int endOfDst) {
        // An InputFilter that returns null keeps the inserted text as typed. A returned string
        // replaces the inserted text.
        if (originSource == null) {
            return null;
        }

        if (validChars.size() > 0) {
            // All server entries are joined as written into one regex character class. For
            // example, entries "a-z" and "0-9" give [a-z0-9]+.
            StringBuilder regex = new StringBuilder("[");
            for (String str : validChars) {
                regex.append(str);
            }
            regex.append("]+");
            Pattern p = Pattern.compile(regex.toString());
            Matcher m = p.matcher(originSource);
            StringBuilder filterStr = new StringBuilder();
            // Only the matching runs are kept. With [a-z]+, the input "ab#c" yields "ab" and "c",
            // so "abc" is inserted.
            while (m.find()) {
                filterStr.append(m.group());
            }

            // When nothing was removed, null is returned so the original text and its spans stay
            // untouched.
            if (filterStr.toString().equals(originSource.toString())) {
                return null;
            } else {
                return filterStr.toString();
            }
        }

        return null;
    }


    private void onAgreeChanged(CompoundButton buttonView, boolean isChecked) {
        agreeChecked.set(isChecked);
    }

    /**
     * Shows the generated name with the cursor at the end, then logs the random-name tap.
     */
    private void applyRandomName(String nickName) {
        binding.etName.setText(nickName);
        if (binding.etName.getText() != null) {
            binding.etName.setSelection(binding.etName.getText().length());
        }
        ReportDataAdapter.onEvent(activity, "buildwin_click_randomname");
        EventTracker.trackSimpleEvent("buildwin_click_randomname");
    }

    private void hideBlankBg() {
        blankBgVisible.set(false);
    }

    private void showBlankBg() {
        blankBgVisible.set(true);
    }

    /**
     * Opens the login screen with a back button and without the register entry. This activity is
     * not finished here.
     */
    private void goToLogin() {
        Intent loginActivity = new Intent(activity, LoginActivity.class);
        loginActivity.putExtra("key.is.with.back.btn", true);
        loginActivity.putExtra("key.is.with.register", false);
        activity.startActivity(loginActivity);
        ReportDataAdapter.onEvent(activity, "buildwin_hadacc");
    }


    /**
     * The animation plays even without a binding. The name request only runs when a binding
     * exists.
     */
    private void randomizeName() {
        if (rotateAnimator != null) {
            rotateAnimator.start();
        }
        if (binding == null) {
            return;
        }
        NickNameGenerator.requestNickName(activity, this::applyRandomName);
    }


    private void submitRegister() {

        if (!agreeChecked.get()) {
            AppToastUtils.showLongPositiveTipToast(activity, R.string.login_agree_tips);
            return;
        }

        ReportDataAdapter.onEvent(activity, "buildwin_click_confirm", "onclick");

        Editable editable = binding.etName.getText();
        // An empty name stops without a message, after the confirm click has already been logged.
        if (editable == null || TextUtils.isEmpty(editable)) {
            return;
        }

        // Refuses while the latest nickname check has failed.
        if (submitting) {
            return;
        }

        // The decoration follows the sex selected at submit time, and picType is fixed at 1.
        registerInfo.setDecorationPicUrl(DefaultAvatarConfig.getDefaultDecoration(registerInfo.getSex()));
        registerInfo.setPicType(1);

        if (setPassword != null) {
            TextUtils.isEmpty(setPassword.getEmail());
        }

        // The loading dialog is dismissed in both callbacks below.
        LoadingManager.getInstance().show(activity);

        // The registering flag is handed to the helper, and onError resets it to false.
        MakeRoleHelper.submitRoleCreation(activity, fragment, registerInfo, registering, new MakeRoleHelper.RegisterCallback() {
            @Override
            public void onUserReady(@Nullable User user) {
                LoadingManager.getInstance().dismiss();
                if (Build.VERSION.SDK_INT >= 23) {
                    binding.tilName.setHelperTextColor(activity.getColorStateList(R.color.textColorSecondary));
                }
                binding.tilName.setHelperText(activity.getString(R.string.login_name_fine_tips));
                // The user is saved before the auth flag is set and the login-finished message is
                // sent.
                saveUserInfo(user);
                StatisticsReporter.reportEvent("new_useroage_suc", "new_user_behavior", "app");
                ReportDataAdapter.onEvent(activity, "register_suc");
                AppInfoCenter.newInstance().setAuthTokenSuccess(true);
                // token.login.finish is sent before the activity finishes, and token.close.login
                // after.
                Messenger.getDefault().sendNoMsg("token.login.finish");
                LoadingManager.getInstance().dismiss();
                activity.finish();
                Messenger.getDefault().sendNoMsg("token.close.login");
            }

            @Override
            public void onError(String message) {
                LoadingManager.getInstance().dismiss();
                registering.set(false);
                // The failure message shows in the same error style as nickname errors.
                showHelperText(message);
                ReportDataAdapter.onEvent(activity, "register_fail", message);
            }
        });
    }


    public void setEnabled(boolean enable) {
        enabled.set(enable);
    }

    /**
     * True when the role page shows as a window over the login flow, false as a full page.
     */
    public void setWinMode(boolean winMode) {
        this.winMode = winMode;
    }


    /**
     * Delays the check. Each call stores the name and drops any pending timer, so only a
     * one-second pause after the last change starts a check. For example, typing "a", "ab" and
     * "abc" within a second checks only "abc".
     */
    private void scheduleNicknameCheck(String nickName) {
        registerInfo.setNickName(nickName);
        if (nicknameTimer != null) {
            nicknameTimer.unsubscribe();
            nicknameTimer = null;
        }

        // observeOn moves the result to the main thread, because the handler writes to the input
        // layout.
        nicknameTimer = Observable.timer(1000, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .onBackpressureDrop()
                .subscribe(new Observer<Long>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(Long aLong) {
                        // Local rules run first. A non-null message means the name fails them, and
                        // no server request is made.
                        String errorMessage = MakeRoleHelper.validateNickname(activity, nickName);
                        if (errorMessage != null) {
                            showHelperText(errorMessage);
                            submitting = true;
                        } else {
                            requestNicknameCheck(nickName);
                        }
                    }
                });
    }

    /**
     * Error style: the warning tip color on API 23 and above, and the default color below that.
     */
    private void showHelperText(String message) {
        if (Build.VERSION.SDK_INT >= 23) {
            binding.tilName.setHelperTextColor(activity.getColorStateList(R.color.login_tips_color_1));
        }
        binding.tilName.setHelperText(message);
    }

    /**
     * Copies the registered user's fields into AccountCenter and persists them. The registration
     * time is written under the current userId even when user is null.
     */
    private void saveUserInfo(@Nullable User user) {
        if (user != null) {
            AccountCenter.newInstance().sex.set(user.getSex());
            AccountCenter.newInstance().birthday.set(user.getBirthday());
            AccountCenter.newInstance().picUrl.set(user.getPicUrl());
            AccountCenter.newInstance().decorationPicUrl.set(user.getDecorationPicUrl());
            AccountCenter.newInstance().picType.set(user.getPicType());
            AccountCenter.newInstance().setCountry(user.getCountry());
            AccountCenter.putAccountInfo();
            LoginRouter.saveUser(user);
        }

        // The key is "register.success.time_" followed by the userId, and the value is the current
        // epoch milliseconds.
        SharedUtils.putLong(
                activity,
                "register.success.time_" + AccountCenter.newInstance().userId.get(),
                System.currentTimeMillis());
    }


    @Override
    public void onDestroy() {
        // Cancels the animator and the pending check timer, then calls
        // NickNameGenerator.cancelJobs, before the base cleanup.
        if (rotateAnimator != null) {
            rotateAnimator.cancel();
            rotateAnimator = null;
        }
        if (nicknameTimer != null) {
            nicknameTimer.unsubscribe();
            nicknameTimer = null;
        }
        NickNameGenerator.cancelJobs();
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Acts only when the activity is finishing. It hides the blank background, then posts
        // DressManager.attachDressGroup for flParent to the root view's message queue.
        if (activity != null && activity.isFinishing()) {
            blankBgVisible.set(false);
            if (binding == null || binding.getRoot() == null) {
                return;
            }
            binding.getRoot().post(new Runnable() {
                @Override
                public void run() {
                    DressManager.attachDressGroup(binding.flParent, MakeRoleViewModel.this.getClass(), false);
                }
            });

        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reattaches the dress view with autoplay off and the blank-background callbacks, then
        // reapplies the current sex's layer so the dress matches the selection.
        DressManager.setAutoPlay(false);
        DressManager.attachDressView(binding.flParent, getClass(), false,
                "decorate_blank_bg.png", this::hideBlankBg, this::showBlankBg);
        DressManager.setDressLayer(registerInfo.getSex());
    }
}

/*
 * Backs a profile-editing screen: it exposes observable fields for sex, tips, labels and suit
 * count, and commands that open edit pages or a birthday picker. The constructor reads the shared
 * AccountCenter state, starts the reward check, label load and suit text, then subscribes to
 * Messenger topics so other screens can push detail, label and suit updates back here. Birthday
 * edits flow from the picker into the held User, are sent with saveUserInfo, and the server's
 * reply is written back into AccountCenter and persisted. Network results only touch observables,
 * so the view refreshes through data binding.
 */
package com.lanlalin.blockymods.view.fragment.updateuserinfo;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.core.content.ContextCompat;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;

import cn.qqtheme.framework.picker.DatePicker;
import cn.qqtheme.framework.picker.WheelPicker;

import com.lanlalin.blockymods.R;
import com.lanlalin.blockymods.entity.FamilyLabel;
import com.lanlalin.blockymods.utils.logic.RongIMLogic;
import com.lanlalin.blockymods.view.fragment.changedetail.ChangeDetailFragment;
import com.lanlalin.blockymods.view.fragment.changename.ChangeNameFragment;
import com.lanlalin.blockymods.view.fragment.editlabel.EditLabelFragment;
import com.lanlalin.blockymods.view.fragment.friend.FriendMemberTypes;
import com.lanlalin.blockymods.view.fragment.suit.SuitFragment;
import com.lanlalin.blockymods.web.FriendApi;
import com.lanlalin.blockymods.web.error.FriendOnError;
import com.lanlalin.businessevent.friend.FriendReporter;
import com.lanlalin.businessevent.personal.SuitEvents;
import com.lanlalin.center.entity.AccountCenter;
import com.lanlalin.center.router.manager.AppBridgeManager;
import com.lanlalin.center.router.moduleApplication.BaseModuleApp;
import com.lanlalin.center.utils.TemplateLauncher;
import com.lanlalin.center.view.activity.TemplateActivity;
import com.lanlalin.center.web.UserApi;
import com.lanlalin.center.web.error.ServerOnError;
import com.lanlalin.common.base.viewmodel.ViewModel;
import com.lanlalin.common.base.web.OnResponseListener;
import com.lanlalin.common.command.ReplyCommand;
import com.lanlalin.common.interfaces.ReportDataAdapter;
import com.lanlalin.common.messenger.Messenger;
import com.lanlalin.common.utils.AppToastUtils;
import com.lanlalin.common.utils.SandboxLogUtils;
import com.lanlalin.common.utils.SharedUtils;
import com.lanlalin.common.utils.SizeUtil;
import com.lanlalin.common.widget.rv.pagerv.PageData;
import com.lanlalin.greendao.entity.User;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class UserInfoViewModel extends ViewModel {

    private Context context;
    /**
     * Request body for saveUserInfo; only birthday and picType are ever filled in here, so other
     * fields go out as a fresh User leaves them.
     */
    private User user;
    public ObservableField<String> sexText = new ObservableField<>("");
    public ObservableField<Boolean> showDetailTip = new ObservableField<>(false);
    public ObservableField<Boolean> showRewardTip = new ObservableField<>(false);
    public ObservableField<Boolean> profileComplete = new ObservableField<>(false);
    public ObservableField<Boolean> hasNotDefaultHeader = new ObservableField<>(false);
    public ObservableField<String> birthday = new ObservableField<>();
    /**
     * Last count shown by refreshSuitText; refreshSuitCount compares the server value against it
     * to skip redundant saves and redraws.
     */
    int suitCount;

    public UserInfoViewModel(Context context) {
        this.context = context;
        user = new User();
        // A sex value of 1 maps to the male string; every other value, including 0 or unset, shows
        // the female string.
        sexText.set(context.getString(AccountCenter.newInstance().sex.get() == 1 ? R.string.account_male : R.string.account_female));
        // The fields declared at the bottom of the class, such as suitText and labelItems, are
        // already set here because Java runs all field initializers before the constructor body.
        initData();
        initMessenger();
    }

    /** Tô màu và style cho nút xác nhận / hủy ở bottom */
    private void applyButtonStyle(WheelPicker picker) {
        View btnSubmit = picker.getSubmitButton();
        View btnCancel = picker.getCancelButton();

        // Submit and cancel get drawables instead of text, since stylePicker blanks both button
        // labels.
        btnSubmit.setBackground(ContextCompat.getDrawable(context, R.drawable.selector_icyes_rounded));
        btnCancel.setBackground(AppCompatResources.getDrawable(context, R.drawable.app_bg_calendar_close));

        // These casts require the picker to place its buttons inside a RelativeLayout.
        RelativeLayout.LayoutParams layoutParamsSubmit = (RelativeLayout.LayoutParams) btnSubmit.getLayoutParams();
        RelativeLayout.LayoutParams layoutParamsCancel = (RelativeLayout.LayoutParams) btnCancel.getLayoutParams();
        // Light flavor: submit is 35x24dp with a 14dp right margin; otherwise 32x24dp with 5dp.
        layoutParamsSubmit.width = (int) SizeUtil.dp2px(context, BaseModuleApp.isLightFlavor() ? 35f : 32f);
        layoutParamsSubmit.height = (int) SizeUtil.dp2px(context, 24f);

        layoutParamsSubmit.setMargins(0, 0, (int) (SizeUtil.dp2px(context, BaseModuleApp.isLightFlavor() ? 14 : 5)), 0);
        btnSubmit.setLayoutParams(layoutParamsSubmit);

        // Light flavor: cancel is 35x24dp with a 14dp left margin; otherwise 24x24dp with 3dp.
        layoutParamsCancel.width = (int) SizeUtil.dp2px(context, BaseModuleApp.isLightFlavor() ? 35f : 24f);
        layoutParamsCancel.height = (int) SizeUtil.dp2px(context, 24f);
        layoutParamsCancel.setMargins((int) SizeUtil.dp2px(context, BaseModuleApp.isLightFlavor() ? 14 : 3), 0, 0, 0);
        btnCancel.setLayoutParams(layoutParamsCancel);
    }

    private void stylePicker(WheelPicker picker) {
        picker.setOffset(2);
        picker.setTextSize(20);
        // Empty texts leave only the backgrounds from applyButtonStyle visible on the buttons.
        picker.setSubmitText("");
        picker.setCancelText("");
        picker.setLineSpaceMultiplier(3f);
        picker.setTextColor(ContextCompat.getColor(context, R.color.textColorPrimary));
        picker.setDividerVisible(false);
        picker.setTopLineColor(ContextCompat.getColor(context, R.color.colorPrimary));
        picker.setTopHeight(50);
        // Stops the wheels from wrapping, so scrolling past the range end does not jump back to
        // its start.
        picker.setCycleDisable(true);
    }

    private void loadLabels() {
        FriendReporter.reportProfileAction(6);
        // Requests the first page of up to 10 labels.
        FriendApi.getLabelList(0, 10, new OnResponseListener<PageData<FamilyLabel>>() {
            @Override
            public void onSuccess(PageData<FamilyLabel> result) {
                // A null or empty page sets hasLabels to false and leaves the old labelItems in
                // place, since clear runs only when there is data.
                if (result.getData() != null && result.getData().size() > 0) {
                    labelItems.clear();
                    hasLabels.set(true);
                    List labels = new ArrayList<>();
                    for (FamilyLabel familyLabel : result.getData()) {
                        // Each entry combines nickname with the member-type name; when that name
                        // is the empty string the label's own member name is used, e.g. nickname
                        // "Mia" and type name "" with member name "Aunt" fills the template with
                        // "Mia" and "Aunt".
                        labels.add(context.getString(R.string.app_label_compose,
                            familyLabel.getNickName(),
                          "".equals(FriendMemberTypes.FriendMemberTypeInfo.getMemberTypeName(familyLabel
                            .getMemberType())) ? familyLabel.getMemberName() : FriendMemberTypes.FriendMemberTypeInfo.getMemberTypeName(familyLabel.getMemberType())));
                    }
                    // One addAll after building the list fires a single list change instead of one
                    // per label.
                    labelItems.addAll(labels);
                } else {
                    hasLabels.set(false);
                }
            }

            @Override
            public void onError(int code, String message) {
                // On failure the list and hasLabels keep their previous values; only a tip is
                // shown.
                FriendOnError.showErrorTip(context, code);
            }

            @Override
            public void onServerError(int code) {
                ServerOnError.showOnServerError(context, code);
            }
        });
    }

    private void initData() {
        // The preference caches the user id once the reward is confirmed as claimed; a match skips
        // the network, while a new account or the default 0 triggers the check.
        if (SharedUtils.getLong(context, "is.reward.update.user.info.gift", 0) != AccountCenter.newInstance().userId.get()) {
            UserApi.isRewardCheck(context, new OnResponseListener<Boolean>() {
                @Override
                public void onSuccess(Boolean isReward) {
                    // Not yet rewarded shows the tip; rewarded stores the id so later screens skip
                    // the request.
                    if (!isReward) {
                        showRewardTip.set(true);
                    } else {
                        SharedUtils.putLong(context, "is.reward.update.user.info.gift", AccountCenter.newInstance().userId.get());
                        showRewardTip.set(false);
                    }
                }

                @Override
                public void onError(int code, String message) {
                    // Errors hide the tip but store nothing, so the check repeats next time.
                    showRewardTip.set(false);
                }

                @Override
                public void onServerError(int code) {
                    showRewardTip.set(false);
                }
            });
        } else {
            showRewardTip.set(false);
        }

        // The per-user key is the user id followed by the suffix, e.g. id 42 reads
        // "42friend.match.is.perfect.data"; the tip shows only when the stored detail is empty and
        // that flag is false.
        if (TextUtils.isEmpty(AccountCenter.newInstance().detail.get())
              && !SharedUtils.getBoolean(context, String.valueOf(AccountCenter.newInstance().userId.get()) + "friend.match.is.perfect.data", false)) {
            showDetailTip.set(true);
        }

        profileComplete.set(AccountCenter.newInstance().isProfileComplete());
        hasNotDefaultHeader.set(AccountCenter.newInstance().isHasNotDefaultHeader());
        loadLabels();
        refreshSuitText();
    }

    private void initMessenger() {
        // Subscriptions are keyed on the context; the detail topic carries a User whose details
        // replace the stored one.
        Messenger.getDefault().register(context, "friend.match.update.user.info.detail", User.class, user -> {
            updateDetail(user);
        });

        Messenger.getDefault().register(context, "refresh.label", () -> loadLabels());
        // A suit change elsewhere triggers a server fetch rather than a local recount.
        Messenger.getDefault().register(context, "token.setting.suit", this::refreshSuitCount);
    }

    private void updateDetail(User user) {
        // This can only hide the detail tip, never show it again.
        if (!TextUtils.isEmpty(user.getDetails())
              || SharedUtils.getBoolean(context, String.valueOf(AccountCenter.newInstance().userId.get()) + "friend.match.is.perfect.data", false)) {
            showDetailTip.set(false);
        }

        // The detail is written and persisted even when empty, so an empty update clears the
        // stored detail.
        AccountCenter.newInstance().detail.set(user.getDetails());
        AccountCenter.putAccountInfo();
    }

    private void onBirthdaySelected(String year, String month, String day) {
        // Parts are joined as given, e.g. "2001", "03", "09" becomes "2001-03-09".
        String newBirthday = year + "-" + month + "-" + day;
        // AccountCenter is updated before the request; saveUserInfo's success handler then
        // overwrites it with the birthday the server returns.
        AccountCenter.newInstance().setBirthday(newBirthday);
        user.setBirthday(newBirthday);
        saveUserInfo();
        ReportDataAdapter.onEvent(context, "more_bir_suc");
    }

    private void showBirthdayPicker() {
        FriendReporter.reportProfileAction(4);
        DatePicker picker = new DatePicker((Activity) context);
        Calendar calendar = Calendar.getInstance();
        // Selectable range runs from 1980-01-01 to today; Calendar.MONTH is zero-based, so one is
        // added to get 1 to 12.
        picker.setRangeStart(1980, 1, 1);
        picker.setRangeEnd(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH) + 1, calendar.get(Calendar.DAY_OF_MONTH));

        picker.setLabel(context.getString(R.string.account_year),
              context.getString(R.string.account_month),
              context.getString(R.string.account_day));

        try {
            if (TextUtils.isEmpty(AccountCenter.newInstance().birthday.get())) {
                picker.setSelectedItem(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH) + 1, calendar.get(Calendar.DAY_OF_MONTH));
            } else {
                // A stored birthday is expected as year-month-day; any other part count falls back
                // to today.
                String[] dateString = AccountCenter.newInstance().birthday.get().split("-");
                if (dateString.length == 3) {
                    picker.setSelectedItem(Integer.parseInt(dateString[0]), Integer.parseInt(dateString[1]), Integer.parseInt(dateString[2]));
                } else {
                    picker.setSelectedItem(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH) + 1, calendar.get(Calendar.DAY_OF_MONTH));
                }
            }
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        }
        stylePicker(picker);

        picker.setOnDatePickListener((DatePicker.OnYearMonthDayPickListener) this::onBirthdaySelected);
        picker.show();
        // Button styling runs after show, on the button views the picker returns at that point.
        applyButtonStyle(picker);
    }

    private void openChangeDetail() {
        FriendReporter.reportProfileAction(5);
        // Light flavor opens the detail editor full-screen with no extra arguments; otherwise it
        // uses the coded template with the same title and icon.
        if (BaseModuleApp.isLightFlavor()) {
            TemplateLauncher.startTemplateFull(context,
                  ChangeDetailFragment.class, context.getString(R.string.item_view_details), -1, R.drawable.selector_icyes_rounded, false, null);
        } else {
            TemplateLauncher.startTemplateWithCode(context,
                  ChangeDetailFragment.class, context.getString(R.string.item_view_details), R.drawable.selector_icyes_rounded);
        }
    }

    private void openChangeName() {
        FriendReporter.reportProfileAction(3);
        TemplateLauncher.startTemplateWithCode(context,
              ChangeNameFragment.class, context.getString(R.string.item_view_change_nick_name_title), R.drawable.selector_icyes_rounded);
    }

    private void openPage() {
        FriendReporter.reportProfileAction(2);
        AppBridgeManager.startBridge(context);
    }

    private void openSuit() {
        FriendReporter.reportProfileAction(8);
        // This bundle reaches SuitFragment only on the light flavor path; the simple launch passes
        // no arguments.
        Bundle bundle = new Bundle();
        bundle.putBoolean(TemplateActivity.KEY_BOOLEAN_OPTION, false);
        if (BaseModuleApp.isLightFlavor()) {
            TemplateLauncher.startTemplateFull(context, SuitFragment.class, context.getString(R.string.user_info_show_suit), -1, -1, false, bundle);
        } else {
            TemplateLauncher.startTemplateSimple(context, SuitFragment.class, context.getString(R.string.user_info_show_suit));
        }
    }

    private void openEditLabel() {
        TemplateLauncher.startTemplateSimple(context,
          EditLabelFragment.class, context.getString(R.string.app_person_tips_2));
    }

    // Refresh new suit count
    void refreshSuitText() {
        // The count comes from AccountCenter, which refreshSuitCount updates before calling back
        // in here.
        suitCount = AccountCenter.newInstance().suitExhibitionCount.get();
        SandboxLogUtils.tag("setPersonalSuit").d("userSuitCount = " + suitCount);
        String suitUser;
        // Zero or a negative count shows an empty label; 3 formats the template with "3".
        if (suitCount > 0) {
            suitUser = String.format(context.getString(R.string.user_info_show_suit_num), suitCount + "");
        } else {
            suitUser = "";
        }
        suitText.set(suitUser);
    }

    // Refresh suit (via token)
    void refreshSuitCount() {
        UserApi.updateUserInfo(context, new OnResponseListener<User>() {
            @Override
            public void onSuccess(User user) {
                // A null user ends the handler early, so nothing is updated or reported.
                if (user == null) return;
                // Only a changed count is stored, persisted and redrawn; the confirm event is
                // reported either way with the server's count.
                if (suitCount != user.getSuitExhibitionCount()) {
                    AccountCenter.newInstance().suitExhibitionCount.set(user.getSuitExhibitionCount());
                    AccountCenter.putAccountInfo();
                    refreshSuitText();
                }
                SuitEvents.INSTANCE.reportShowConfirm(context, user.getSuitExhibitionCount());
            }

            @Override
            public void onError(int code, String msg) {
                Log.e("getPersonSuit", msg + "");
            }

            @Override
            public void onServerError(int code) {
                Log.e("getPersonSuit", "error = " + code);
            }
        });
    }

    public void saveUserInfo() {
        // The current picType from AccountCenter is copied in so the request carries it alongside
        // the new birthday.
        if (user != null) {
            user.setPicType(AccountCenter.newInstance().picType.get());
        }
        UserApi.changeInfo(context, user, new OnResponseListener<User>() {
            @Override
            public void onSuccess(User user) {
                // The response's sex, birthday and picture URL replace the local copies and are
                // persisted before the IM profile refresh, so that refresh reads the new values.
                AccountCenter.newInstance().sex.set(user.getSex());
                AccountCenter.newInstance().birthday.set(user.getBirthday());
                AccountCenter.newInstance().picUrl.set(user.getPicUrl());
                AccountCenter.putAccountInfo();
                RongIMLogic.updateCurrentUser();
                AppToastUtils.showShortPositiveTipToast(context, R.string.modify_success);
                // Broadcasts that the birthday changed so other subscribers can reload it.
                Messenger.getDefault().sendNoMsg("token.set.birthday");
            }

            @Override
            public void onError(int code, String error) {
                // Server code 7020 gets a dedicated illegal-character message; any other code is
                // shown inside a generic error string.
                if (code == 7020) {
                    AppToastUtils.showShortNegativeTipToast(context, R.string.has_illegal_character);
                } else {
                    AppToastUtils.showShortNegativeTipToast(context, context.getString(R.string.connect_error_code, code));
                }
            }

            @Override
            public void onServerError(int code) {
                ServerOnError.showOnServerError(context, code);
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * Each command wraps one private action, so the bound view triggers navigation or the picker
     * without calling the methods directly.
     */
    public ReplyCommand changeNameCommand = new ReplyCommand(this::openChangeName);
    public ReplyCommand changeDetailCommand = new ReplyCommand(this::openChangeDetail);
    public ReplyCommand openPageCommand = new ReplyCommand(this::openPage);
    public ReplyCommand birthdayCommand = new ReplyCommand(this::showBirthdayPicker);
    public ReplyCommand suitCommand = new ReplyCommand(this::openSuit);
    public ObservableField<String> suitText = new ObservableField<>();
    private List labels = new ArrayList<>();
    public ObservableArrayList labelItems = new ObservableArrayList<>();
    public ReplyCommand editLabelCommand = new ReplyCommand(this::openEditLabel);
    /**
     * Starts true so the label area is treated as having labels until loadLabels reports an empty
     * result.
     */
    public ObservableField<Boolean> hasLabels = new ObservableField<>(true);
}

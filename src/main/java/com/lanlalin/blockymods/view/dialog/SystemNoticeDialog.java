/*
 * Shows either a plain system notice or a service-suspension notice, using itself as the view
 * model of the inflated layout. The constructor branches on response.isStopService(). A suspension
 * notice cannot be cancelled, fills the account text from cached user records and reports its show
 * event once the free-storage check returns. A plain notice reads the account text straight from
 * AccountCenter. Banner and confirm clicks open the linked URL, send analytics (for suspensions,
 * numbered reportSuspension events), and may clear the cache. The static shown flag is set at the
 * end of the constructor and cleared in dismiss().
 */
package com.lanlalin.blockymods.view.dialog;

import android.content.Context;
import android.os.Process;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableField;

import com.lanlalin.blockymods.R;
import com.lanlalin.blockymods.databinding.BannerDialogBinding;
import com.lanlalin.blockymods.utils.CacheCleaner;
import com.lanlalin.center.adapter.BannerImageAdapter;
import com.lanlalin.center.chain.DialogChainNode;
import com.lanlalin.center.entity.AccountCenter;
import com.lanlalin.center.entity.response.ServerNoticeResponse;
import com.lanlalin.center.router.manager.LoginRouter;
import com.lanlalin.center.router.moduleApplication.BaseModuleApp;
import com.lanlalin.center.utils.ActivityLauncher;
import com.lanlalin.center.utils.DiskSpaceChecker;
import com.lanlalin.common.interfaces.ReportDataAdapter;
import com.lanlalin.greendao.entity.login.UserRecord;
import com.lanlalin.login.cache.UserRecordCache;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SystemNoticeDialog extends DialogChainNode.ChainDialog {

    public ObservableField<ServerNoticeResponse> response = new ObservableField<>();
    public ObservableField<String> infoText = new ObservableField<>();
    /**
     * When true, suspension events use the "_1" names and reportSuspension is skipped; a confirm
     * with no button URL then also ends the process.
     */
    public boolean suspendFlag;

    /**
     * Static and shared by every instance: it becomes true when a dialog is constructed, not when
     * it is shown, and only dismiss() resets it.
     */
    public static volatile boolean shown = false;

    public SystemNoticeDialog(@NonNull Context context, ServerNoticeResponse response, boolean flag) {
        super(context);
        suspendFlag = flag;
        this.response.set(response);
        // Read once here and captured by the click lambdas below, so the listeners keep this
        // value.
        boolean isStopService = response.isStopService();
        loadAccountInfo(isStopService);
        if (isStopService){
            setCancelable(false);
            // The show event waits for the asynchronous storage check, because its result string
            // goes into the report.
            DiskSpaceChecker.checkAvailableStorage(s -> reportShow(context, flag, s));
        }else {
            ReportDataAdapter.onEvent(context, "system_notice_show");
        }
        BannerDialogBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_system_notice, null, false);
        binding.setViewModel(this);
        setContentView(binding.getRoot());
        // A new adapter is set only when the banner has none yet.
        if (binding.banner.getAdapter() == null) {
            binding.banner.setAdapter(new BannerImageAdapter(response.getBannerBeans()));
        }
        // The lambda passes the constructor's response and flag, but onBannerClick takes the jump
        // URL list from the response field.
        binding.banner.setOnBannerListener((data, position) -> onBannerClick(isStopService, flag, context, response, data, position));
        binding.nameText.setText(Html.fromHtml(response.getContent()));
        binding.statusText.setOnClickListener(v -> onConfirmClick(response, isStopService, flag, context, v));
        binding.timeText.setOnClickListener(v -> onBindPasswordClick(context, v));
        if (BaseModuleApp.isGarenaChannel()) {
            binding.countText.setVisibility(View.GONE);
            binding.timeText.setVisibility(View.GONE);
        }
        shown = true;
    }

    private void loadAccountInfo(boolean isStopService) {
        if (isStopService){
            // The records arrive through a callback, so infoText stays unset until
            // updateAccountFromRecord runs.
            UserRecordCache.getInstance().refreshRecords(this::updateAccountFromRecord);
        }else {
            infoText.set(getContext().getString(R.string.item_view_nick_name) + ": " + AccountCenter.newInstance().nickName.get() + "\n"
                    + "ID: " + AccountCenter.newInstance().userId.get());
        }

    }

    private void onBannerClick(boolean isStopService, boolean suspendFlag, Context context, ServerNoticeResponse response, Object url, int position) {
        // Guards against banners that have no matching URL: with two jump URLs, a click at
        // position 2 returns before anything is reported.
        if (this.response.get() == null || position >= this.response.get().getJumpUrls().size()){
            return;
        }
        String jumpUrl = this.response.get().getJumpUrls().get(position);
        if (isStopService) {
            if (!suspendFlag){
                // act_type 2 is reported on every suspension banner click without suspendFlag,
                // even when the URL is empty.
                DiskSpaceChecker.checkAvailableStorage(s -> reportDetailEvent(jumpUrl, s));
            }
            ReportDataAdapter.onEvent(context, suspendFlag ? "service_suspension_notice_banner_click_1" : "service_suspension_notice_banner_click", jumpUrl);
        }
        if (!TextUtils.isEmpty(jumpUrl)) {
            ActivityLauncher.openExternalUrl(context, jumpUrl);
            if (isStopService && !suspendFlag){
                DiskSpaceChecker.checkAvailableStorage(s -> reportBannerEvent(jumpUrl, s));
            }
        }
        // The cache is cleared even when the banner had no URL to open.
        if (isStopService && response.isCleanCache()){
            cleanCache();
        }
    }

    private static void onBindPasswordClick(Context context, View v) {
        LoginRouter.openLoginDialog(context, context.getString(R.string.account_safe_set_password));
        ReportDataAdapter.onEvent(context, "bind_password_click");
    }

    private void onConfirmClick(ServerNoticeResponse response, boolean isStopService, boolean flag, Context context, View v) {
        String jumpUrl = response.getButtonUrl();
        // act_type 4 marks the click itself; act_type 5 follows only when a non-empty URL was
        // actually opened.
        if (isStopService && !flag){
            DiskSpaceChecker.checkAvailableStorage(s -> reportConfirmEvent(jumpUrl, s));
        }
        if (!TextUtils.isEmpty(jumpUrl)) {
            ActivityLauncher.openExternalUrl(context, jumpUrl);
            if (isStopService && !flag){
                DiskSpaceChecker.checkAvailableStorage(s -> reportButtonEvent(jumpUrl, s));
            }
        }
        // Only a plain system notice closes here; a suspension notice stays up, and since it is
        // not cancelable it keeps blocking the app.
        if (response.isSystemNotice()) {
            ReportDataAdapter.onEvent(context, "system_notice_confirm_click");
            dismiss();
        }else if (response.isStopService()) {
            ReportDataAdapter.onEvent(context, flag ? "service_suspension_notice_confirm_click_1": "service_suspension_notice_confirm_click", jumpUrl);
            if (response.isCleanCache()){
                cleanCache();
            }
        }
        // With no link to open, close the app
        if (flag && TextUtils.isEmpty(jumpUrl)){
            dismiss();
            Process.killProcess(Process.myPid());
        }
    }

    private void cleanCache() {
        // Clears asynchronously through the inherited context, with both extra arguments null.
        CacheCleaner.clearCacheAsync(context, null, null);
    }

    private void reportShow(Context context, boolean flag, String availableStorage){
        ReportDataAdapter.onEvent(context, flag ? "service_suspension_notice_show_1" : "service_suspension_notice_show",availableStorage);
        // act_type 1 is the show event, and it is sent only without suspendFlag.
        if (!flag){
            reportSuspension(1, availableStorage, null);
        }
    }

    /**
     * act_type values used here: 1 show, 2 banner click, 3 banner link opened, 4 confirm click, 5
     * confirm link opened.
     */
    private void reportDetailEvent(String jumpUrl, String availableStorage){
        reportSuspension(2, availableStorage, jumpUrl);
    }

    private void reportBannerEvent(String jumpUrl, String availableStorage){
        reportSuspension(3, availableStorage, jumpUrl);
    }

    private void reportConfirmEvent(String jumpUrl, String availableStorage){
        reportSuspension(4, availableStorage, jumpUrl);
    }

    private void reportButtonEvent(String jumpUrl, String availableStorage){
        reportSuspension(5, availableStorage, jumpUrl);
    }

    private void updateAccountFromRecord(List<UserRecord> records){
        // Only the first record is copied into AccountCenter. If the user id fails to parse, the
        // exception is caught before any field is set.
        if (records.size() > 0){
            try {
                UserRecord userRecord = records.get(0);
                AccountCenter.newInstance().userId.set(Long.parseLong(userRecord.getUserId()));
                AccountCenter.newInstance().password.set(userRecord.getPassword());
                AccountCenter.newInstance().hasPassword.set(userRecord.isHasPassword());
                AccountCenter.newInstance().nickName.set(userRecord.getNickName());
                AccountCenter.newInstance().account.set(userRecord.getAccount());
                AccountCenter.newInstance().picUrl.set(userRecord.getUserIcon());
                AccountCenter.newInstance().accountType.set(userRecord.getLoginType());
                AccountCenter.newInstance().colorfulNickName.set(userRecord.getColorfulNickName());
                AccountCenter.newInstance().avatarFrame.set(userRecord.getAvatarFrame());
            }catch (Exception e){
                e.printStackTrace();
            }
        }
        // Runs even for an empty list, so infoText then shows whatever AccountCenter already
        // holds.
        infoText.set(getContext().getString(R.string.item_view_nick_name) + ": " + AccountCenter.newInstance().nickName.get() + "\n"
                + "ID: " + AccountCenter.newInstance().userId.get());
    }

    /**
     * ramLeft is the string from DiskSpaceChecker; jumpLink is null for the act_type 1 show event.
     */
    public void reportSuspension(int actType, String ramLeft, String jumpLink) {
        Map<String, Object> extra = new HashMap<>();
        extra.put("act_type", actType);
        extra.put("ram_left", ramLeft);
        extra.put("jump_link", jumpLink);
        ReportDataAdapter.onEvent(context, "service_suspension", extra);
    }

    @Override
    public void dismiss() {
        // The static flag is cleared before the base dismissal, so another notice can be created
        // afterwards.
        shown = false;
        super.dismiss();
    }
}

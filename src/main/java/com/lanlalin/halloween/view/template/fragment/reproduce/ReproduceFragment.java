/*
 * Fills the shared event template with data for the reproduce event, which is cached in the
 * EventDataManager singleton. loadData fetches that data when nothing is cached and stores it, and
 * the time, currency, candy and rule bindings then read the cached object. Creating the view model
 * also registers two Messenger handlers that re-read the candy balance. Several bindings read the
 * cached info without a null check, so they rely on loadData having stored it first.
 */
package com.lanlalin.halloween.view.template.fragment.reproduce;

import androidx.core.content.ContextCompat;

import com.lanlalin.center.utils.DurationFormatter;
import com.lanlalin.center.web.error.ServerErrorHandler;
import com.lanlalin.common.base.web.OnResponseListener;
import com.lanlalin.common.messenger.Messenger;
import com.lanlalin.common.widget.rv.msg.RefreshMsg;
import com.lanlalin.halloween.R;
import com.lanlalin.halloween.databinding.ReproduceBinding;
import com.lanlalin.halloween.entity.ReproduceInfo;
import com.lanlalin.halloween.utils.ConfigUtils;
import com.lanlalin.halloween.utils.CurrencyUtils;
import com.lanlalin.halloween.view.template.BaseEventTemplateFragment;
import com.lanlalin.halloween.view.template.ChestManager;
import com.lanlalin.halloween.view.template.config.ConfigHelper;
import com.lanlalin.center.web.error.EventOnError;
import com.lanlalin.halloween.web.EventApi;

public class ReproduceFragment extends BaseEventTemplateFragment<ReproduceViewModel, ReproduceBinding> {

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public String getPageName() {
        return "ReproduceFragment";
    }

    @Override
    public void onPageEvent(String title) {
        // The title argument is ignored; the click only broadcasts the recharge token to whatever
        // receiver is registered for it.
        Messenger.getDefault().sendNoMsg("token.open.recharge");
    }

    @Override
    protected void setupExtras() {
        // The balance is looked up by the currency type of the cached info, so a response with a
        // different currency type changes which balance is shown.
        final ReproduceInfo reproduceInfo = ChestManager.getInstance().getReproduceInfo();
        if (null != reproduceInfo) {
            templateConfig.hasCandyNum.set(CurrencyUtils.getCurrencyNum(reproduceInfo.getCurrencyType()));
        }
    }

    @Override
    protected void setupCountdown() {
        // The end-time row is always hidden for this template; only the tips and day strings are
        // filled.
        templateConfig.isShowEndTime.set(false);

        final ReproduceInfo reproduceInfo = ChestManager.getInstance().getReproduceInfo();
        if (null != reproduceInfo) {
            // A startAfter of -1 marks the event as running, so the remaining time is shown; any
            // other value is treated as time until the start. Both branches format days and hours
            // with the same template string.
            if (-1 == reproduceInfo.getStartAfter()) {
                viewModel.headerName.set(context.getString(R.string.event_end_time_tips));
                int day = DurationFormatter.getDaysPart(reproduceInfo.getRemainingTime());
                int hour = DurationFormatter.getHoursPart(reproduceInfo.getRemainingTime());
                viewModel.headerIcon.set(activity.getString(R.string.event_end_time_template, String.valueOf(day), String.valueOf(hour)));
            } else {
                viewModel.headerName.set(context.getString(R.string.event_start_tips));
                int day = DurationFormatter.getDaysPart(reproduceInfo.getStartAfter());
                int hour = DurationFormatter.getHoursPart(reproduceInfo.getStartAfter());
                viewModel.headerIcon.set(activity.getString(R.string.event_end_time_template, String.valueOf(day), String.valueOf(hour)));
            }
        }
    }

    @Override
    protected void setupBackground() {
        templateConfig.isShowDress.set(true);
        templateConfig.backgroundPic.set(ChestManager.getDecoratePath("decorate_bg_temp_reproduce"));
        ConfigUtils.applyConfig(ConfigHelper.getConfig(configKey));
        templateConfig.backgroundPicDown.set(ContextCompat.getDrawable(context, R.mipmap.halloween_banner_bottom));
    }

    @Override
    protected void setupTitle() {
        templateConfig.isShowTitle.set(false);
    }

    @Override
    protected void setupFooter() {
        // Clears the URL so that only the local icon chosen by currency type is shown.
        templateConfig.currencyUrl.set("");
        templateConfig.currencyPic.set(CurrencyUtils.getCurrencyIcon(ChestManager.getInstance().getReproduceInfo().getCurrencyType()));
    }

    @Override
    protected void markCustomized() {
        // Acts only when the customized flag is set, and clears the flag last so repeated calls do
        // nothing until it is set again.
        if (templateConfig.isCustomized.get()) {
            templateConfig.isShowDress.set(false);
            templateConfig.isShowEndTime.set(true);
            templateConfig.isShowTitle.set(true);
            templateConfig.isShowDec.set(true);
            templateConfig.isCustomized.set(false);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.event_fragment_reproduce;
    }

    @Override
    protected void loadData(final LoadCallback callback) {
        // The network request runs only when nothing is cached; cached info skips it and finishes
        // at once.
        if (ChestManager.getInstance().getReproduceInfo() == null) {
            EventApi.getReproduceInfo(context, ChestManager.getEventId("4"), new OnResponseListener<ReproduceInfo>() {
                @Override
                public void onSuccess(ReproduceInfo reproduceInfo) {
                    // A null response or an empty reward list is dropped: nothing is cached, the
                    // callback is never finished and no refresh is sent, so a later loadData
                    // requests again.
                    if (null != reproduceInfo && null != reproduceInfo.getRewardList() && reproduceInfo.getRewardList().size() > 0) {
                        ChestManager.getInstance().setReproduceInfo(reproduceInfo);
                        // The cache is set before finishing so code run by the callback sees the
                        // info; the list refresh is sent after that.
                        callback.onFinished();
                        Messenger.getDefault().send(RefreshMsg.create(), "event.reproduce.refresh.list");
                    }
                }

                @Override
                public void onError(int code, String message) {
                    EventOnError.showEventErrorTip(context, code);
                }

                @Override
                public void onServerError(int code) {
                    ServerErrorHandler.handleError(context, code);
                }
            });
        } else {
            callback.onFinished();
            // The cached path sends a currency token instead of the list refresh token.
            Messenger.getDefault().sendNoMsg("token.clothe.currency.again.reproduce");
        }
    }

    @Override
    protected void setupHeader() {
        templateConfig.isShowDec.set(false);
    }

    @Override
    protected void setupRule() {
        if (ChestManager.getInstance().getReproduceInfo() != null) {
            templateConfig.ruleStr.set(ChestManager.getInstance().getReproduceInfo().getActivityDesc());
        }
    }

    @Override
    protected ReproduceViewModel getViewModel() {
        // The handlers are registered on every call, before the view model is built.
        initMessenger();
        return new ReproduceViewModel(context);
    }

    @Override
    protected void bindViewModel(ReproduceBinding binding, ReproduceViewModel viewModel) {
        binding.setReproduceViewModel(viewModel);
    }

    private void initMessenger() {
        // Both the currency refresh token and the recharge-finish token rerun setupExtras;
        // registration is keyed to context.
        Messenger.getDefault().register(context, "token.refresh.reproduce.currency", this::setupExtras);
        Messenger.getDefault().register(context, "recharge.finish", this::setupExtras);
    }

}

/*
 * Lets the user enter an amount of diamonds (contributeType 1) or golds (contributeType 2) to give
 * to the tribe. Each time the input changes, onInputChanged caps the amount at the user's balance.
 * updateRewards then multiplies it by the tribe-level rates and the VIP rates to fill the bound
 * experience and currency texts. The add and reduce buttons edit the input text, and confirm hands
 * a positive count to the callback. Call setContributeType before any input arrives, because both
 * input methods unbox contributeType. setCountText needs the binding created in init().
 */
package com.lanlalin.blockymods.view.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableField;

import com.lanlalin.blockymods.R;
import com.lanlalin.blockymods.databinding.InputDialogBinding;
import com.lanlalin.center.entity.AccountCenter;
import com.lanlalin.center.entity.TribeCenter;
import com.lanlalin.center.entity.TribeLevelExchange;
import com.lanlalin.center.entity.TribeVipExchange;
import com.lanlalin.center.utils.AppUtils;
import com.lanlalin.center.utils.AssetConfigLoader;
import com.lanlalin.center.view.dialog.BaseDialog2;
import com.lanlalin.common.command.ReplyCommand;
import com.lanlalin.common.utils.AppToastUtils;

public class TribeContributionDialog extends BaseDialog2 implements View.OnClickListener {

    /**
     * Shows "0" until updateRewards first writes it; currencyText starts the same way.
     */
    public ObservableField<String> expText = new ObservableField<>("0");

    public ObservableField<String> currencyText = new ObservableField<>("0");

    public ObservableField<Integer> contributeType = new ObservableField<>();

    /**
     * Receives the input text and forwards it to onInputChanged.
     */
    public ReplyCommand<String> inputChangeCommand = new ReplyCommand<>(this::onInputChanged);

    private Context appContext;

    private InputDialogBinding binding;

    private TribeContributionListener callback;

    public TribeContributionDialog(@NonNull Context context) {
        super(context);
        appContext = context;
    }

    private void updateRewards(String input){
        try {
            int tribeLevel = TribeCenter.newInstance().tribeLevel.get();
            // Tribe levels 0 and 1 both load index 0; level 5 loads index 4.
            if (tribeLevel > 0) tribeLevel -= 1;
            TribeLevelExchange tribeLevelExchange =
                    AssetConfigLoader.loadTribeLevelExchange(tribeLevel);
            TribeVipExchange tribeVipExchange =
                    AssetConfigLoader.loadVipPrivilege(AccountCenter.newInstance().vip.get());
            // 1: diamonds, 2: golds
            switch (contributeType.get()) {
                case 1:
                    // Experience is the level rate times the VIP rate times the amount, cast to
                    // int, which truncates: 1.5 × 1.2 × 10 gives 18. Currency is not cast.
                    expText.set(String.valueOf((int)(tribeLevelExchange.getDiamondExperienceRate() *
                            tribeVipExchange.getDiamondExperienceRate() *
                            Integer.valueOf(input))));
                    currencyText.set(String.valueOf(tribeLevelExchange.getDiamondCurrencyRate() *
                            tribeVipExchange.getDiamondCurrencyRate() *
                            Integer.valueOf(input)));
                    break;

                case 2:
                    expText.set(String.valueOf((int)(tribeLevelExchange.getGoldExperienceRate() *
                            tribeVipExchange.getGoldExperienceRate() *
                            Integer.valueOf(input))));
                    currencyText.set(String.valueOf(tribeLevelExchange.getGoldCurrencyRate() *
                            tribeVipExchange.getGoldCurrencyRate() *
                            Integer.valueOf(input)));
                    break;
            }
        }catch (NullPointerException e){
            e.printStackTrace();
        }
    }

    private void onInputChanged(String input) {
        if (!TextUtils.isEmpty(input)) {
            // Golds cap: an input of 500 with 300 golds resets the text to "300" and computes
            // rewards for 300.
            if (contributeType.get() == 2
                    && Long.valueOf(input) > AccountCenter.newInstance().golds.get()) {
                binding.countInput.setText(
                        String.valueOf(AccountCenter.newInstance().golds.get()));
                updateRewards(String.valueOf(AccountCenter.newInstance().golds.get()));

            } else if (contributeType.get() == 1
                    && Long.valueOf(input) > (AccountCenter.newInstance().gDiamonds.get()
                    + AccountCenter.newInstance().diamonds.get())) {
                binding.countInput.setText(String.valueOf(
                        AccountCenter.newInstance().gDiamonds.get()
                                + AccountCenter.newInstance().diamonds.get()));
                updateRewards(String.valueOf(AccountCenter.newInstance().gDiamonds.get()
                        + AccountCenter.newInstance().diamonds.get()));

            } else {
                updateRewards(input);
            }
        } else {
            // An empty input computes rewards for 0.
            updateRewards("0");
        }
    }

    /**
     * Writes to the binding, so it must be called after init() has inflated the layout.
     */
    public TribeContributionDialog setCountText(String countText) {
        binding.countText.setText(countText);
        return this;
    }

    @Override
    protected void init(Context context) {
        super.init(context);
        binding = DataBindingUtil.inflate(LayoutInflater.from(context),
                R.layout.dialog_tribe_contribution, null, false);
        binding.setViewModel(this);
        setContentView(binding.getRoot());
        initView();
    }

    public void initView() {
        binding.cancelButton.setOnClickListener(this);
        binding.confirmButton.setOnClickListener(this);
        binding.addButton.setOnClickListener(this);
        binding.reduceButton.setOnClickListener(this);
        binding.fullButton.setOnClickListener(this);
    }

    public TribeContributionDialog setCallback(TribeContributionListener callback) {
        this.callback = callback;
        return this;
    }

    public TribeContributionDialog setContributeType(int contributeType){
        this.contributeType.set(contributeType);
        return this;
    }

    @Override
    public void onClick(View v) {
        // Every button parses the current input first; an empty input counts as 0.
        String input = binding.countInput.getText().toString().trim();
        int count = 0;
        if (TextUtils.isEmpty(input)) {
            count = 0;
        } else {
            count = Integer.valueOf(input);
        }

        switch (v.getId()) {
            case R.id.btnCancel:
                if (callback != null) {
                    callback.onCancel();
                }
                cancel();
                break;

            case R.id.btnConfirm:
                if (callback != null) {
                    // With a callback, a count of 0 or less shows a toast and keeps the dialog
                    // open; without a callback, confirm just closes it.
                    if (count <= 0){
                        AppToastUtils.showShortNegativeTipToast(appContext, R.string.app_tribe_contribution_count);
                        return;
                    }
                    callback.onConfirm(count);
                    cancel();
                } else {
                    cancel();
                }
                break;

            case R.id.ivAdd:
                // Add is not capped here; the text change goes through onInputChanged, which caps
                // it.
                binding.countInput.setText(String.valueOf(count + 1));
                break;

            case R.id.ivReduce:
                // Reduce stops at 0, so the count never goes negative.
                if (count > 0) {
                    binding.countInput.setText(String.valueOf(count - 1));
                }
                break;

            case R.id.llFull:
                // The full button only hides the soft keyboard from the input.
                AppUtils.hideSoftInput(appContext, binding.countInput);
                break;

            default:
                break;

        }
    }

    /**
     * Receives the confirmed positive count, or the cancel; the dialog closes itself after either
     * call.
     */
    public interface TribeContributionListener {

        void onConfirm(int count);

        void onCancel();

    }
}

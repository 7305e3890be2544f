/*
 * Shows a clean-progress dialog bound to observable fields that the caller passes in and keeps, so
 * the caller updates the sizes and the clean flag and the layout reflects them. The back key
 * closes the dialog only once that shared flag is true; before that it shows a tip toast instead.
 */
package com.lanlalin.blockymods.view.dialog;

import android.content.Context;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableField;

import com.lanlalin.blockymods.R;
import com.lanlalin.blockymods.databinding.LoadingDialogBinding;
import com.lanlalin.center.view.dialog.BaseDialog2;
import com.lanlalin.common.utils.AppToastUtils;

public class DiskGameCleanDialog extends BaseDialog2 {

    public ObservableField<Long> gameSize;
    public ObservableField<Long> cleanedSize;
    public ObservableField<Boolean> canClean;

    public DiskGameCleanDialog(@NonNull Context context, ObservableField<Long> gameSize, ObservableField<Long> cleanedSize, ObservableField<Boolean> canClean) {
        super(context);
        this.gameSize = gameSize;
        this.cleanedSize = cleanedSize;
        this.canClean = canClean;
        initView();
    }

    private void initView() {
        // Binds this dialog itself as the layout's view model, so the layout reads the three
        // shared fields directly.
        LoadingDialogBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_disk_game_clean, null, false);
        binding.setViewModel(this);
        setContentView(binding.getRoot());
    }

    @Override
    public void onBackPressed() {
        // canClean.get() is unboxed, so the caller must hold a non-null value in it before back
        // can be pressed.
        if (canClean.get()) {
            dismiss();
        } else {
            AppToastUtils.showShortPositiveTipToast(context, R.string.app_disk_game_manage_clean);
        }
    }
}

/*
 * Preview variant whose look depends on the SUB_UI_TYPE extra. onCreate picks a UiConfig2 and
 * writes its mask into DRESS_MASK_RES_ID before the base class reads that extra. getVM passes the
 * config's background name to DressManager, and bindViewModel applies its close icon, title
 * background and title colour to the binding. DressManager defaults are reset when the activity is
 * destroyed.
 */
package com.lanlalin.decorate.view.activity.preview;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.lanlalin.center.router.manager.DressManager;
import com.lanlalin.common.base.app.mvvm.BaseModel;
import com.lanlalin.decorate.R;
import com.lanlalin.decorate.databinding.DressPreviewDialogBinding2;

public class DressPreviewCommonDialog extends BaseDressPreviewDialog<DressPreviewDialogViewModel<BaseModel>, DressPreviewDialogBinding2> {

    private UiConfig2 uiConfig;

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_dress_preview_common;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // This has to run before super.onCreate, because the base class reads DRESS_MASK_RES_ID
        // while building the fragment.
        Intent intent = getIntent();
        if (intent != null) {
            int subUiType = intent.getIntExtra("SUB_UI_TYPE", 0);
            UiConfig2 config = createUiConfig(subUiType);
            uiConfig = config;
            // Overwrites any mask id the caller supplied with the one from the chosen config.
            intent.putExtra("DRESS_MASK_RES_ID", config.maskResId);
        }
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears the global DressManager state set for this preview, such as the mask and
        // background name.
        DressManager.resetDefaults();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void bindViewModel(@Nullable DressPreviewDialogBinding2 binding, @Nullable DressPreviewDialogViewModel<BaseModel> viewModel) {
        if (binding != null) {
            binding.setViewModel(viewModel);
            applyUiConfig(binding);
        }
    }

    /**
     * When there was no intent, uiConfig stays null and the layout's own styling is kept.
     */
    private void applyUiConfig(DressPreviewDialogBinding2 binding) {
        if (uiConfig != null) {
            //关闭按钮
            binding.ivBack.setImageResource(uiConfig.closeIcon);
            //标题背景
            binding.viewTop.setBackgroundResource(uiConfig.titleBg);
            //文字颜色
            binding.tvTitle.setTextColor(ContextCompat.getColor(this, uiConfig.titleColor));
        }
    }

    /**
     * Types 1 and 2 get their own resources, and every other value falls into the random-draw set.
     * For example, 0 or 7 both give random_draw_dress_close.
     */
    public UiConfig2 createUiConfig(int subUiType) {
        UiConfig2 config = new UiConfig2();
        switch (subUiType) {
            case 1:
                config.closeIcon = R.mipmap.pass_card_dress_close;
                config.titleBg = R.mipmap.pass_card_dress_title_bg;
                config.bgName = "pass_card_dress_bg.png";
                config.titleColor = R.color.pass_card_dress_preview_title_color;
                config.maskResId = R.mipmap.pass_card_dress_bg;
                break;
            case 2:
                config.closeIcon = R.mipmap.ic_dress_preview_close;
                config.titleBg = R.mipmap.ic_dress_preview_title_bg;
                config.bgName = "ic_dress_preview_dress_bg.png";
                config.titleColor = R.color.dress_preview_title_color;
                config.maskResId = R.mipmap.ic_dress_preview_bg;
                break;
            case 0:
            default:
                config.closeIcon = R.mipmap.random_draw_dress_close;
                config.titleBg = R.mipmap.random_draw_dress_title_bg;
                config.bgName = "random_draw_dress_bg.png";
                config.titleColor = R.color.random_draw_dress_preview_title_color;
                config.maskResId = R.mipmap.random_draw_dress_bg;
                break;
        }

        return config;
    }



    @NonNull
    @Override
    protected DressPreviewDialogViewModel<BaseModel> getVM() {
        if (uiConfig != null) {
            // Set before the view model is created. Without a config, the background name is left
            // as it was.
            DressManager.setBackgroundName(uiConfig.bgName);
        }
        return createViewModel();
    }

    /**
     * Every field except bgName holds a resource id. bgName is an image file name handed to
     * DressManager.
     */
    public static class UiConfig2 {
        public int closeIcon;
        public int titleBg;
        public String bgName;
        public int titleColor;
        public int maskResId;
    }
}

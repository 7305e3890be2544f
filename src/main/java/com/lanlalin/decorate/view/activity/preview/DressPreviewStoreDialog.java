/*
 * Store variant of the dress preview: it uses the store layout and always sets the background name
 * to "store_dress_bg.png" before building the view model. It resets DressManager defaults when
 * destroyed.
 */
package com.lanlalin.decorate.view.activity.preview;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lanlalin.center.router.manager.DressManager;
import com.lanlalin.common.base.app.mvvm.BaseModel;
import com.lanlalin.decorate.R;
import com.lanlalin.decorate.databinding.DressPreviewDialogBinding;

public class DressPreviewStoreDialog extends BaseDressPreviewDialog<DressPreviewDialogViewModel<BaseModel>, DressPreviewDialogBinding> {

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_dress_preview_store;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Undoes the global background and mask settings so later dress screens start from
        // defaults.
        DressManager.resetDefaults();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void bindViewModel(@Nullable DressPreviewDialogBinding binding, @Nullable DressPreviewDialogViewModel<BaseModel> viewModel) {
        if (binding != null) {
            binding.setViewModel(viewModel);
        }
    }

    @NonNull
    @Override
    protected DressPreviewDialogViewModel<BaseModel> getVM() {
        DressManager.setBackgroundName("store_dress_bg.png");
        return createViewModel();
    }
}

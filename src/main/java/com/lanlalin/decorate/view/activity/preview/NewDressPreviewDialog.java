/*
 * Supplies the dialog_dress_preview_new layout and its generated binding to
 * BaseDressPreviewDialog, reusing the same DressPreviewDialogViewModel as the older dialog. This
 * class only attaches that view model to the binding and passes the base class's instance back
 * through getVM.
 */
package com.lanlalin.decorate.view.activity.preview;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lanlalin.common.base.app.mvvm.BaseModel;
import com.lanlalin.decorate.R;
import com.lanlalin.decorate.databinding.DressPreviewDialogBinding;

public class NewDressPreviewDialog extends BaseDressPreviewDialog<DressPreviewDialogViewModel<BaseModel>,
        DressPreviewDialogBinding> {

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_dress_preview_new;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void bindViewModel(@Nullable DressPreviewDialogBinding binding, @Nullable DressPreviewDialogViewModel<BaseModel> viewModel) {
        // A null binding is skipped, so in that case no view model is attached.
        if (binding != null) {
            binding.setViewModel(viewModel);
        }
    }

    @NonNull
    @Override
    protected DressPreviewDialogViewModel<BaseModel> getVM() {
        return createViewModel();
    }
}

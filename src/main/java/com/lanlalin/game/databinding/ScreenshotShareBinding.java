package com.lanlalin.game.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.Observable;

import com.lanlalin.blockmango.ScreenshotShareDialog;
import com.lanlalin.common.binding.adapter.ViewBindingAdapters;
import com.lanlalin.game.R;

/**
 * dialog_screenshot_share as the older share dialog, ScreenshotShareDialog, binds it: the layout's
 * binding (InputBarOptionsBinding, for GrowWithMeShareDialog) with that dialog as its variable.
 * The picture (imageView) and the caption (editText) are the layout's; close (its button or a tap
 * outside), Facebook, Twitter and Save (shown in screen mode, isNeedShowSaveBtn) run the dialog's
 * commands, and a tap on the caption area writes (isShowWrite shows the input).
 */
public class ScreenshotShareBinding extends InputBarOptionsBinding {

    @NonNull
    public final EditText editText;
    @NonNull
    public final ImageView imageView;
    private final View root;
    @Nullable
    private ScreenshotShareDialog mDialog;
    private boolean dialogDirty;

    public ScreenshotShareBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
        this.root = root;
        this.editText = etInput;
        this.imageView = ivBackground;
    }

    public void setDialog(@Nullable ScreenshotShareDialog dialog) {
        this.mDialog = dialog;
        if (dialog != null) {
            dialog.isShowWrite.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
                @Override
                public void onPropertyChanged(Observable sender, int propertyId) {
                    dialogChanged();
                }
            });
        }
        dialogChanged();
    }

    private void dialogChanged() {
        synchronized (this) {
            dialogDirty = true;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dialogDirty || super.hasPendingBindings();
        }
    }

    @Override
    protected void executeBindings() {
        super.executeBindings();
        synchronized (this) {
            dialogDirty = false;
        }
        ScreenshotShareDialog dialog = mDialog;
        if (dialog == null) {
            return;
        }
        ViewBindingAdapters.clickCommand(root, dialog.onCloseClick, false, 0);
        ViewBindingAdapters.clickCommand(root.findViewById(R.id.game_share_close), dialog.onCloseClick, false, 0);
        ViewBindingAdapters.clickCommand(ivClear, dialog.onShareFaceBookClickCommand, false, 0);
        ViewBindingAdapters.clickCommand(root.findViewById(R.id.game_share_twitter), dialog.onShareTwitterClickCommand, false, 0);
        View save = root.findViewById(R.id.game_share_save);
        ViewBindingAdapters.clickCommand(save, dialog.onSaveClickCommand, false, 0);
        save.setVisibility(Boolean.TRUE.equals(dialog.isNeedShowSaveBtn.get()) ? View.VISIBLE : View.GONE);
        ViewBindingAdapters.clickCommand(layoutContainer, dialog.onWriteClick, false, 0);
        etInput.setVisibility(Boolean.TRUE.equals(dialog.isShowWrite.get()) ? View.VISIBLE : View.GONE);
    }
}

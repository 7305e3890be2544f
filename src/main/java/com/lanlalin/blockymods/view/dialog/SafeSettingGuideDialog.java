/*
 * Shows a guide dialog whose content sits at a caller-given vertical offset and opens the
 * safe-setting page when its command runs. The constructor stores topMargin before setupLayout so
 * the margin is known when the layout params are adjusted. Showing reports an event, the back key
 * is ignored, and opening the page reports another event, broadcasts a close message and
 * dismisses.
 */
package com.lanlalin.blockymods.view.dialog;

import android.content.Context;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.lanlalin.blockymods.R;
import com.lanlalin.blockymods.databinding.SimpleDialogBinding;
import com.lanlalin.blockymods.view.fragment.safesetting.SafeSettingFragment;
import com.lanlalin.center.utils.TemplateLauncher;
import com.lanlalin.center.view.dialog.BaseDialog2;
import com.lanlalin.common.command.ReplyCommand;
import com.lanlalin.common.interfaces.ReportDataAdapter;
import com.lanlalin.common.messenger.Messenger;

public class SafeSettingGuideDialog extends BaseDialog2 {

    public ReplyCommand openSafeSettingCommand = new ReplyCommand(this::openSafeSetting);

    private float topMargin;

    public SafeSettingGuideDialog(@NonNull Context context, float topMargin) {
        super(context);
        this.topMargin = topMargin;
        setupLayout(context);
    }

    private void setupLayout(Context context) {
        SimpleDialogBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_safe_setting_guide, null, false);
        binding.setViewModel(this);
        setContentView(binding.getRoot());
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) binding.rootLayout.getLayoutParams();
        // Subtracts the status bar height so the offset counts from below it, e.g. topMargin 300
        // with a 72 px bar gives 228 px, with the float truncated toward zero. rootLayout's params
        // must be RelativeLayout params for the cast.
        params.setMargins(0, (int) (topMargin - getStatusBarHeight()), 0, 0);
        binding.rootLayout.setLayoutParams(params);
    }

    /**
     * Looks up the platform status_bar_height dimension by name and returns it in pixels.
     */
    private int getStatusBarHeight() {
        Resources resources = context.getResources();
        int resourceId = resources.getIdentifier("status_bar_height", "dimen", "android");
        return resources.getDimensionPixelSize(resourceId);
    }

    @Override
    public void show() {
        super.show();
        ReportDataAdapter.onEvent(context, "safe_guide_time");
    }

    /**
     * Empty body: the back key does not close this dialog.
     */
    @Override
    public void onBackPressed() {

    }

    private void openSafeSetting() {
        ReportDataAdapter.onEvent(context, "safe_setup_time");
        TemplateLauncher.startTemplateSimple(context, SafeSettingFragment.class, context.getString(R.string.item_view_safe_setting));
        Messenger.getDefault().sendNoMsg("token.close.safe.setting.dialog");
        dismiss();
    }

}

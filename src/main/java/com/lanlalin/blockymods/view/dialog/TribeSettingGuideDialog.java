/*
 * Prompts the user to set up their tribe. The bound setup command reports an event, opens the
 * tribe management screen through the template launcher and dismisses the dialog. The back key is
 * ignored, and showing the dialog reports a separate event.
 */
package com.lanlalin.blockymods.view.dialog;

import android.content.Context;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.lanlalin.blockymods.R;
import com.lanlalin.blockymods.databinding.DialogButtonsBinding3;
import com.lanlalin.blockymods.view.fragment.tribemanage.TribeManageFragment;
import com.lanlalin.center.utils.TemplateLauncher;
import com.lanlalin.center.view.dialog.BaseDialog2;
import com.lanlalin.common.command.ReplyCommand;
import com.lanlalin.common.interfaces.ReportDataAdapter;

public class TribeSettingGuideDialog extends BaseDialog2 {
    public ReplyCommand setupCommand;

    public TribeSettingGuideDialog(@NonNull Context context) {
        super(context);
        // The command is created before initContent binds this dialog, so the layout receives a
        // non-null command.
        setupCommand = new ReplyCommand(this::openTribeManage);
        initContent(context);
    }

    private void openTribeManage() {
        ReportDataAdapter.onEvent(context, "clan_setup_time");
        TemplateLauncher.startTemplateSimple(context,
                TribeManageFragment.class,
                context.getString(R.string.app_tribe_manage));
        // Dismisses after the launch call, so the dialog closes once the management screen has
        // been requested.
        dismiss();
    }

    private void initContent(Context context){
        //初始化binding和xml文件
        DialogButtonsBinding3 binding = DataBindingUtil.inflate(LayoutInflater.from(context),
                R.layout.dialog_tribe_setting_guide, null, false);
        //绑定数据
        binding.setDialogViewModel(this);

        //一定要记得把xml文件设置给dialog
        setContentView(binding.getRoot());
    }

    @Override
    public void onBackPressed() {
        //防止返回键取消对话框
    }

    @Override
    public void show() {
        super.show();
        ReportDataAdapter.onEvent(context, "clan_guide_time");
    }
}

/*
 * Help dialog that offers mail and community-link actions through data-bound commands. The
 * constructor stores the slide flag and builds the view, which slides the root layout in. The
 * email command opens a chooser of mail apps, the link command opens a browser or shows a toast,
 * and the dismiss command closes the dialog.
 */
package com.lanlalin.blockymods.view.dialog;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.lanlalin.blockymods.R;
import com.lanlalin.blockymods.databinding.DialogBinding3;
import com.lanlalin.blockymods.utils.AppUtils;
import com.lanlalin.center.view.dialog.BaseDialog2;
import com.lanlalin.common.command.ReplyCommand;
import com.lanlalin.common.utils.AppToastUtils;

public class HelpContactDialog extends BaseDialog2 {

    public boolean slideFromBottom;
    public ReplyCommand discordCommand = new ReplyCommand<>(() -> openDiscord());
    TextView groupView;
    TextView emailView;
    public ReplyCommand emailCommand = new ReplyCommand<>(() -> sendEmail());
    public ReplyCommand dismissCommand = new ReplyCommand<>(() -> dismiss());

    public HelpContactDialog(@NonNull Context context, boolean slideFromBottom) {
        super(context);
        this.slideFromBottom = slideFromBottom;
        initView();
    }

    private void sendEmail() {
        // ACTION_SENDTO with a mailto URI matches only apps that handle mail, and wrapping it in a
        // chooser lets the user pick one each time; the subject comes from a string resource.
        Uri uri = Uri.parse("mailto:support@app.example");
        Intent intent = new Intent(Intent.ACTION_SENDTO, uri);
        intent.putExtra(Intent.EXTRA_SUBJECT, context.getString(R.string.help_mail_title));
        context.startActivity(Intent.createChooser(intent, context.getString(R.string.help_select_app)));
    }

    public void openDiscord() {
        // Without a browser the user gets a short toast instead; the catch still covers
        // startActivity finding no handler, and in that case it only logs.
        if (AppUtils.hasBrowserApp(context)) {
            try {
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setData(Uri.parse("https://discord.gg/example"));
                context.startActivity(intent);
            } catch (ActivityNotFoundException e) {
                e.printStackTrace();
            }
        } else {
            AppToastUtils.showShortNegativeTipToast(context, R.string.no_browser);
        }
    }

    public void initView() {
        DialogBinding3 dialogBinding = DataBindingUtil.inflate(
                LayoutInflater.from(context),
                R.layout.dialog_help_contact_bottom,
                null,
                false);
        dialogBinding.setDialogViewModel(this);

        setContentView(dialogBinding.getRoot());
        slideToUp(dialogBinding.rootLayout);
        // Looked up after setContentView, because before it the dialog has no content to search.
        emailView = findViewById(R.id.tv_email);

        groupView = findViewById(R.id.tv_group);
    }
}

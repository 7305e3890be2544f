/*
 * Turns the help page's four entries into commands. Two of them open other fragments inside a
 * template activity, each titled with a string resource and using the context kept from the
 * constructor. Feedback is delegated to FeedbackManager, and the contact line shows
 * HelpContactDialog.
 */
package com.lanlalin.blockymods.view.fragment.help;

import android.content.Context;

import com.lanlalin.blockymods.R;
import com.lanlalin.blockymods.view.dialog.HelpContactDialog;
import com.lanlalin.blockymods.view.fragment.question.QuestionFragment;
import com.lanlalin.blockymods.view.fragment.setting.SettingFragment;
import com.lanlalin.center.router.manager.FeedbackManager;
import com.lanlalin.center.utils.MTTemplateLauncher;
import com.lanlalin.common.base.viewmodel.ViewModel;
import com.lanlalin.common.command.ReplyCommand;

/**
 * The help page (the "more" page's help entry): the FAQ, the settings, feedback, and the contact
 * line, which offers Discord or an email to support.
 */
public class HelpViewModel extends ViewModel {

    /**
     * Kept because the commands run later, on tap, and every launch needs it.
     */
    private final Context context;

    /**
     * Despite its name, this entry opens the FAQ page, QuestionFragment.
     */
    public ReplyCommand accountCommand = new ReplyCommand(this::openQuestions);
    public ReplyCommand settingsCommand = new ReplyCommand(this::openSettings);
    public ReplyCommand feedbackCommand = new ReplyCommand(FeedbackManager::showFeedback);
    public ReplyCommand lineCommand = new ReplyCommand(this::showContact);

    public HelpViewModel(Context context) {
        this.context = context;
    }

    private void openQuestions() {
        MTTemplateLauncher.startMTTemplateSimple(context, QuestionFragment.class, context.getString(R.string.more_help_faq));
    }

    private void openSettings() {
        MTTemplateLauncher.startMTTemplateSimple(context, SettingFragment.class, context.getString(R.string.me_setting));
    }

    private void showContact() {
        new HelpContactDialog(context, true).show();
    }
}

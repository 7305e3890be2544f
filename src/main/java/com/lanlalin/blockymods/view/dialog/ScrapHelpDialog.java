/*
 * Holds a scrap help message and confirm, detail and cancel commands for binding; it builds no
 * view itself.
 */
package com.lanlalin.blockymods.view.dialog;

import android.view.animation.RotateAnimation;

import com.lanlalin.center.view.dialog.BaseDialog2;
import com.lanlalin.common.command.ReplyCommand;
import com.lanlalin.imchat.message.entity.ScrapHelpMessage;

public class ScrapHelpDialog extends BaseDialog2 {

    public ScrapHelpMessage message;
    public ReplyCommand confirmCommand;
    public ReplyCommand detailCommand;
    public ReplyCommand cancelCommand;
    private RotateAnimation rotateAnimation;

    /**
     * Cancels and drops any rotation animation before the base detach handling runs, so it does
     * not keep running after the window goes.
     */
    @Override
    public void onDetachedFromWindow() {
        if(rotateAnimation != null){
            rotateAnimation.cancel();
            rotateAnimation = null;
        }
        super.onDetachedFromWindow();
    }

    protected ScrapHelpDialog() {
        super(null);
    }
}

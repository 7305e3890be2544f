/*
 * Base activity whose finish() also calls ActivityLauncher.showPasswordSettingIfNeeded(this,
 * true), but only when the follow-up flag is set.
 */
package com.lanlalin.center.view.activity;

import androidx.appcompat.app.AppCompatActivity;

import com.lanlalin.center.utils.ActivityLauncher;

public class FollowUpActivity extends AppCompatActivity {

    private boolean followUp;


    @Override
    public void finish() {
        super.finish();
        // This runs after super.finish(), so the check happens as the screen closes; it is a no-op
        // unless setFollowUp(true) was called.
        dispatchFollowUp();
    }

    public void dispatchFollowUp() {
        if (followUp) {
            ActivityLauncher.showPasswordSettingIfNeeded(this, true);
        }
    }

    public void setFollowUp(boolean followUp) {
        this.followUp = followUp;
    }
}

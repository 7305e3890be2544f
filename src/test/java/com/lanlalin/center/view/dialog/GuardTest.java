/*
 * Opens PasswordSettingDialog as an activity through TemplateActivityTest.open, with the forced
 * flag in its intent, and checks its bound views and the time it stores through SharedUtils. The
 * config swaps in InMemoryMMKV as a shadow for the instrumented MMKV classes. The last test drives
 * CodeVerifyDialog's binding directly and calls executePendingBindings after each change, because
 * data binding updates views only on its next pass.
 */
package com.lanlalin.center.view.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.lanlalin.center.R;
import com.lanlalin.center.databinding.BaseCodeVerifyDialogBinding;
import com.lanlalin.center.databinding.PasswordSettingBinding;
import com.lanlalin.center.view.dialog.codeverify.CodeVerifyDialog;
import com.lanlalin.center.view.activity.TemplateActivityTest;
import com.lanlalin.common.base.app.BaseApplication;
import com.lanlalin.common.utils.SharedUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import com.lanlalin.greendao.InMemoryMMKV;

/** The prompt that asks a user without a password to set one. */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class, shadows = InMemoryMMKV.class, instrumentedPackages = "com.tencent.mmkv")
public class GuardTest {

    private PasswordSettingDialog open(boolean forced) {
        // The is.force.show.password.setting extra chooses between the forced prompt and the
        // ordinary one.
        Intent intent = new Intent(BaseApplication.getContext(), PasswordSettingDialog.class)
                .putExtra("is.force.show.password.setting", forced);
        return TemplateActivityTest.open(PasswordSettingDialog.class, intent);
    }

    /**
     * DataBindingUtil.findBinding walks up from tvTitle to the root view bound to
     * PasswordSettingBinding.
     */
    private PasswordSettingBinding binding(PasswordSettingDialog prompt) {
        return DataBindingUtil.findBinding(prompt.findViewById(R.id.tvTitle));
    }

    @Test
    public void ordinaryPromptRemembersWhenItShowedAndCanBePutOff() {
        // before is read ahead of opening, so the time stored on open must be at or after it.
        long before = System.currentTimeMillis();
        PasswordSettingDialog prompt = open(false);
        assertTrue(SharedUtils.getLong(prompt, "key.password.setting.time") >= before);
        assertEquals(View.VISIBLE, binding(prompt).cancelText.getVisibility());
        binding(prompt).cancelText.performClick();
        assertTrue(prompt.isFinishing());
    }

    @Test
    public void forcedPromptCannotBePutOffOrSilenced() {
        // The stored value 5 is still there after the forced prompt opens, so the forced prompt
        // does not record when it showed.
        SharedUtils.putLong(BaseApplication.getContext(), "key.password.setting.time", 5L);
        PasswordSettingDialog prompt = open(true);
        assertEquals(5L, SharedUtils.getLong(prompt, "key.password.setting.time"));
        assertEquals(View.GONE, binding(prompt).wifiCheckBox.getVisibility());
        assertEquals(View.GONE, binding(prompt).cancelText.getVisibility());
    }

    @Test
    public void imageCodeCanBeSentOnlyOnceTypedAndFrozenAccountsSeeTheWait() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        // In code mode with "{}" as data, submit stays disabled while the input is empty, and the
        // title stays hidden.
        CodeVerifyDialog codeDialog = new CodeVerifyDialog(host, CodeVerifyDialog.VERIFY_CODE, "{}", null, null);
        codeDialog.show();
        BaseCodeVerifyDialogBinding code = DataBindingUtil.findBinding(codeDialog.findViewById(R.id.v_main));
        code.executePendingBindings();
        assertFalse(code.submitButton.isEnabled());
        assertEquals(View.GONE, code.titleText.getVisibility());
        // Any non-empty text enables submit once the bindings run again.
        code.codeInput.setText("7k2p");
        code.executePendingBindings();
        assertTrue(code.submitButton.isEnabled());
        codeDialog.dismiss();

        CodeVerifyDialog frozenDialog = new CodeVerifyDialog(host, CodeVerifyDialog.FROZEN, "", null, null); // no host info: nothing is requested
        frozenDialog.show();
        BaseCodeVerifyDialogBinding frozen = DataBindingUtil.findBinding(frozenDialog.findViewById(R.id.v_main));
        frozen.executePendingBindings();
        // The frozen mode shows the title that the code mode hid.
        assertEquals(View.VISIBLE, frozen.titleText.getVisibility());
    }
}

package com.lanlalin.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.EditText;

import com.lanlalin.blockymods.Pages;
import com.lanlalin.blockymods.tasks.InitARouterModuleTask;
import com.lanlalin.center.entity.AccountCenter;
import com.lanlalin.greendao.InMemoryMMKV;
import com.lanlalin.login.view.activity.makerole.MakeRoleActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import standin.server.GameServer;
import standin.start.StartApp;

/**
 * lg-makerole: the role page opens on its own and suggests the stand-in's random name, its dice
 * another; the sex pictures carry their words; Start makes the role with the name.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = StartApp.class, shadows = InMemoryMMKV.class, instrumentedPackages = "com.tencent.mmkv")
public class MakeRoleTest {

    @Test
    public void rolePageSuggestsTheServersRandomName() throws Exception {
        GameServer.start();
        new InitARouterModuleTask().run();
        MakeRoleActivity page = Robolectric.buildActivity(MakeRoleActivity.class).setup().get();
        EditText name = page.findViewById(R.id.et_role_name);
        Pages.waitFor(() -> name.getText().length() > 0);
        assertTrue(name.getText().toString(), name.getText().toString().matches("Builder[0-9]{4}"));
        name.setText("");
        page.findViewById(R.id.iv_random_name).performClick();
        Pages.waitFor(() -> name.getText().length() > 0);
        String suggested = name.getText().toString();
        assertTrue(suggested, suggested.matches("Builder[0-9]{4}"));

        // the female picture, under its word, takes the choice from the male one
        View male = page.findViewById(R.id.iv_role_left);
        View female = page.findViewById(R.id.iv_role_right);
        assertNotNull(Pages.text((View) female.getParent(), page.getString(R.string.account_female)));
        Drawable.ConstantState maleMark = male.getBackground().getConstantState();
        female.performClick();
        Pages.settle(200);
        assertEquals(maleMark, female.getBackground().getConstantState());

        // alone (no one signed in), Start makes the role of the device's account and the page ends
        Pages.tap(page.getWindow().getDecorView(), "Start");
        Pages.waitFor(page::isFinishing);
        assertEquals(suggested, AccountCenter.newInstance().nickName.get());
    }
}

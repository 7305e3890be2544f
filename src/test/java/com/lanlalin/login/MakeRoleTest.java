package com.lanlalin.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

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

import java.io.InputStream;
import java.nio.charset.StandardCharsets;

import standin.server.GameServer;
import standin.start.StartApp;

/**
 * lg-makerole: the role page opens on its own and suggests a random name made of the name files'
 * parts; Start makes the role with it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = StartApp.class, shadows = InMemoryMMKV.class, instrumentedPackages = "com.tencent.mmkv")
public class MakeRoleTest {

    @Test
    public void rolePageSuggestsANameFromTheNameFiles() throws Exception {
        GameServer.start();
        new InitARouterModuleTask().run();
        MakeRoleActivity page = Robolectric.buildActivity(MakeRoleActivity.class).setup().get();
        EditText name = page.findViewById(R.id.et_role_name);
        Pages.waitFor(() -> name.getText().length() > 0);

        String suggested = name.getText().toString();
        String firsts = "(" + String.join("|", lines(page, "rdm_first_name.txt")) + ")";
        String seconds = "(" + String.join("|", lines(page, "rdm_second_name.txt")) + ")";
        assertTrue(suggested, suggested.matches("(" + firsts + "_)?" + seconds + "[a-z]{3}[0-9]"));

        // alone (no one signed in), Start makes the role of the device's account and the page ends
        Pages.tap(page.getWindow().getDecorView(), "Start");
        Pages.waitFor(page::isFinishing);
        assertEquals(suggested, AccountCenter.newInstance().nickName.get());
    }

    private static String[] lines(MakeRoleActivity page, String asset) throws Exception {
        try (InputStream in = page.getAssets().open(asset)) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8).trim().split("\n");
        }
    }
}

/*
 * Calls each error class's static showErrorTip with a code and reads back the latest toast,
 * checking two codes against NewVipOnError and two against MineOnError.
 */
package com.lanlalin.newvip.web;

import static org.junit.Assert.assertEquals;

import com.lanlalin.common.base.app.BaseApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/** The VIP and Mine parts' error tips: each known code has its own text. */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class NewVipOnErrorTest {

    @Test
    public void drawAndShopCodesShowTheirOwnTips() {
        // Each assertion reads the most recent toast, so a tip must be checked right after its
        // call, before the next one replaces it.
        NewVipOnError.showErrorTip(29007);
        assertEquals("Not enough draw tokens", ShadowToast.getTextOfLatestToast());
        NewVipOnError.showErrorTip(8078);
        assertEquals("The reward cannot be claimed yet", ShadowToast.getTextOfLatestToast());
        MineOnError.showErrorTip(73002);
        assertEquals("Already bought", ShadowToast.getTextOfLatestToast());
        MineOnError.showErrorTip(22003);
        assertEquals("Not enough G-cubes", ShadowToast.getTextOfLatestToast());
    }
}

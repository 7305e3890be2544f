/*
 * Launches NewRechargeFragment through the no-toolbar template with an activity id in its bundle.
 * It then looks the fragment up in the launched activity's template container and drives its claim
 * button until the task reads as claimed.
 */
package com.lanlalin.halloween.view.dialog.newrecharge;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.lanlalin.blockymods.Pages;
import com.lanlalin.blockymods.view.activity.host.HostActivity;
import com.lanlalin.center.utils.TemplateLauncher;
import com.lanlalin.greendao.InMemoryMMKV;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import standin.start.StartApp;

/**
 * The recharge-task page, opened as HalloweenService.openNewRecharge opens it, shows the
 * first task's goal, its progress and the claim button of a reached goal, which claims that task.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = StartApp.class, shadows = InMemoryMMKV.class, instrumentedPackages = "com.tencent.mmkv")
public class NewRechargeFragmentTest {

    @Test
    public void theFirstTasksGoalProgressAndClaimButtonShowAndClaim() throws Exception {
        HostActivity host = Pages.signedInHost();
        Bundle bundle = new Bundle();
        // The bundle key and the activity id the page loads its recharge tasks for.
        bundle.putString("NEW_RECHARGE_ACTIVITY_ID", "recharge1");
        TemplateLauncher.startNoToolbarTemplateWithBundle(host, NewRechargeFragment.class, bundle);
        // Pages.next yields the activity the host started; the template places the fragment in
        // flTemplateContainer, so it is found there by id.
        Fragment page = Pages.next(host).getSupportFragmentManager().findFragmentById(com.lanlalin.common.R.id.flTemplateContainer);
        assertTrue(page instanceof NewRechargeFragment);
        View root = page.getView();
        // The task text appears only after loading, so the test polls. Progress 60/60 means the
        // goal is reached, which is why a Claim button is expected.
        Pages.waitFor(() -> Pages.text(root, "Top up 60 G-Cubes in total to get") != null);
        assertNotNull(Pages.text(root, "60/60"));
        Pages.tap(root, "Claim");
        // After the claim, the button's text changes to "Claimed".
        Pages.waitFor(() -> Pages.text(root, "Claimed") != null);
    }
}

/*
 * Opens a private chat with user 1002 through RongIMLogic and taps the chat header's right button
 * to reach FriendInfoFragment. It flips the do-not-disturb and pin switches and waits until each
 * setting is stored: mute as a SharedUtils boolean keyed by the friend's id, and pin in
 * AccountStorage's conversation-top state.
 */
package com.lanlalin.blockymods.view.fragment.friendinfo;

import static org.junit.Assert.assertTrue;

import android.view.View;

import com.lanlalin.blockymods.Pages;
import com.lanlalin.blockymods.R;
import com.lanlalin.blockymods.utils.logic.RongIMLogic;
import com.lanlalin.blockymods.view.activity.host.HostActivity;
import com.lanlalin.center.utils.AccountStorage;
import com.lanlalin.common.utils.SharedUtils;
import com.lanlalin.greendao.InMemoryMMKV;
import com.lanlalin.imchat.ui.acitivity.BaseRongActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import standin.start.StartApp;

/**
 * A private chat's settings, opened from the chat's header: do not disturb and pin to top
 * are kept for the friend.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = StartApp.class, shadows = InMemoryMMKV.class, instrumentedPackages = "com.tencent.mmkv")
public class FriendInfoFragmentTest {

    @Test
    public void aFriendsChatIsMutedAndPinned() throws Exception {
        HostActivity host = Pages.signedInHost();
        RongIMLogic.openPrivateChat(host, "1002", "Ann");
        BaseRongActivity chat = (BaseRongActivity) Pages.next(host);
        chat.getHeadRightButton().performClick();
        Pages.settle(300);
        View page = Pages.nextPage(host, FriendInfoFragment.class).getView();

        page.findViewById(R.id.sw_not_disturb).performClick();
        page.findViewById(R.id.sw_msg_top).performClick();
        // With false as the default, this wait passes only once true has been saved under the
        // friend's id.
        Pages.waitFor(() -> SharedUtils.getBoolean(host, "1002", false));
        Pages.waitFor(() -> AccountStorage.getInstance().isConversationTop(1002L));
        // The pin switch must also show the pinned state.
        assertTrue(((android.widget.Checkable) page.findViewById(R.id.sw_msg_top)).isChecked());
    }
}

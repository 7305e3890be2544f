/*
 * Opens the member picker by sending "token.click.create.group" through Messenger and ticks
 * friends on rows found by name. The title bar's right button must stay disabled with one pick and
 * become enabled with two. Confirming starts ConversationActivity with member-count and title
 * extras and finishes the picker. The generated group name must then show on the GroupChatFragment
 * page.
 */
package com.lanlalin.blockymods.view.fragment.groupmember;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.lanlalin.blockymods.Pages;
import com.lanlalin.blockymods.R;
import com.lanlalin.blockymods.view.activity.host.HostActivity;
import com.lanlalin.blockymods.view.fragment.groupchat.GroupChatFragment;
import com.lanlalin.center.utils.TemplateLauncher;
import com.lanlalin.common.messenger.Messenger;
import com.lanlalin.greendao.InMemoryMMKV;
import com.lanlalin.imchat.ui.acitivity.ConversationActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import standin.start.StartApp;

/**
 * A new group chat: "Start a group chat" picks friends, at least two, and the group made
 * of them opens its chat and shows among the user's groups.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = StartApp.class, shadows = InMemoryMMKV.class, instrumentedPackages = "com.tencent.mmkv")
public class GroupMemberFragmentTest {

    /** Ticks the check box of the row showing the name. */
    private static void pick(View list, String name) throws InterruptedException {
        // Climbs from the name's text view through its parents until one contains the row's check
        // box.
        View row = Pages.text(list, name);
        while (row.findViewById(R.id.chat_member_check) == null) {
            row = (View) row.getParent();
        }
        row.findViewById(R.id.chat_member_check).performClick();
        // Lets the picker update the confirm button's enabled state before the caller checks it.
        Pages.settle(200);
    }

    @Test
    public void twoPickedFriendsMakeAGroupWhoseChatOpens() throws Exception {
        HostActivity host = Pages.signedInHost();
        Messenger.getDefault().sendNoMsg("token.click.create.group");
        GroupMemberFragment picker = Pages.nextPage(host, GroupMemberFragment.class);
        // ibTemplateRight is the template activity's title-bar right button, which acts as confirm
        // here.
        View confirm = picker.requireActivity().findViewById(R.id.ibTemplateRight);
        assertTrue(confirm.isShown());
        Pages.waitFor(() -> Pages.text(picker.getView(), "Bob") != null);

        pick(picker.getView(), "Ann");
        assertFalse("one friend makes no group", confirm.isEnabled());
        pick(picker.getView(), "Bob");
        assertTrue(confirm.isEnabled());
        confirm.performClick();
        // Confirms in the dialog that the confirm button opens.
        ShadowDialog.getLatestDialog().findViewById(R.id.btnSure).performClick();

        // Peeking waits without consuming the intent; the next line then takes it.
        Pages.waitFor(() -> shadowOf(picker.requireActivity()).peekNextStartedActivity() != null);
        Intent chat = shadowOf(picker.requireActivity()).getNextStartedActivity();
        assertEquals(ConversationActivity.class.getName(), chat.getComponent().getClassName());
        // 3 members: the user plus the two picked friends.
        assertEquals(3, chat.getIntExtra("memberNum", 0));
        // The generated title holds both names and is reused to find the group among the user's
        // groups.
        String name = chat.getStringExtra("title");
        assertTrue(name, name.contains("Ann") && name.contains("Bob"));
        assertTrue(picker.requireActivity().isFinishing());


        // The friend list's "My groups" row opens the user's groups this way.
        TemplateLauncher.startTemplateSimple(host, GroupChatFragment.class, host.getString(R.string.my_group));
        GroupChatFragment groups = Pages.nextPage(host, GroupChatFragment.class);
        Pages.waitFor(() -> Pages.text(groups.getView(), name) != null);
    }
}

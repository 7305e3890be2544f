/*
 * Makes groups through GroupChatApi and reads the results through answer, which turns the callback
 * API into a blocking call. A group page opens by sending the group id through Messenger under
 * "token.start.group.info", then waiting for a text known to be on it. The tests cover three
 * cases. An owner whose group has members gets a hand-over reminder on quit. An owner who removed
 * both members confirms the quit, and the group disappears from the user's list. A non-member of
 * group 5001 sends a join request.
 */
package com.lanlalin.blockymods.view.fragment.groupinfo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.lanlalin.blockymods.Pages;
import com.lanlalin.blockymods.R;
import com.lanlalin.blockymods.view.activity.host.HostActivity;
import com.lanlalin.blockymods.web.GroupChatApi;
import com.lanlalin.center.entity.GroupInfo;
import com.lanlalin.common.base.web.OnResponseListener;
import com.lanlalin.common.messenger.Messenger;
import com.lanlalin.common.widget.rv.pagerv.PageData;
import com.lanlalin.greendao.InMemoryMMKV;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.Consumer;

import standin.start.StartApp;

/**
 * Group information, opened as a conversation opens it ("token.start.group.info"): its
 * members; the owner of a group with others in it hands it over before quitting, an owner left
 * alone quits and the group goes; someone outside the group asks to join.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = StartApp.class, shadows = InMemoryMMKV.class, instrumentedPackages = "com.tencent.mmkv")
public class GroupInfoFragmentTest {

    /** What the stand-in answers to a call of the app's API (failing the test on an error). */
    private static <T> T answer(Consumer<OnResponseListener<T>> call) throws InterruptedException {
        // The AtomicReference carries the success value from the callback to the polling wait.
        AtomicReference<T> answer = new AtomicReference<>();
        call.accept(new OnResponseListener<T>() {
            @Override
            public void onSuccess(T data) {
                answer.set(data);
            }

            @Override
            public void onError(int code, String message) {
                // Any error or server error throws AssertionError from inside the callback.
                throw new AssertionError(code + " " + message);
            }

            @Override
            public void onServerError(int code) {
                throw new AssertionError("server " + code);
            }
        });
        // A success carrying null looks the same as no answer yet, so only non-null answers end
        // the wait.
        Pages.waitFor(() -> answer.get() != null);
        return answer.get();
    }

    /** A new group of the user with Ann and Bob, made as the member picker makes it. */
    private static GroupInfo newGroup(HostActivity host) throws Exception {
        // The explicit <GroupInfo> fixes T, because the lambda alone does not determine it;
        // members 1002 and 1003 are invited.
        return GroupInfoFragmentTest.<GroupInfo>answer(listener -> GroupChatApi.postJoinGroupInvite(host, 0, Arrays.asList(1002L, 1003L), listener));
    }

    private static GroupInfoFragment open(HostActivity host, long groupId, String shown) throws Exception {
        // The id is sent as a string under the token a conversation uses to open this page.
        Messenger.getDefault().send(String.valueOf(groupId), "token.start.group.info");
        GroupInfoFragment info = Pages.nextPage(host, GroupInfoFragment.class);
        Pages.waitFor(() -> Pages.text(info.getView(), shown) != null);
        return info;
    }

    private static String details(Dialog dialog) {
        // tvDetails is the dialog's message text, which both quit cases compare with a string
        // resource.
        return ((TextView) dialog.findViewById(R.id.tvDetails)).getText().toString();
    }

    @Test
    public void theOwnerOfAGroupWithMembersHandsItOverBeforeQuitting() throws Exception {
        HostActivity host = Pages.signedInHost();
        View page = open(host, newGroup(host).getGroupId(), "Bob").getView();
        assertNotNull(Pages.text(page, "Ann"));
        // The group_manager entry shows for the owner; the outsider test asserts it is absent.
        assertNotNull(Pages.text(page, host.getString(R.string.group_manager)));

        Pages.tap(page, host.getString(R.string.group_info_quit_group));
        // With members still in the group, the quit tap only shows the reminder dialog.
        assertEquals(host.getString(R.string.remind_owner_quit_group), details(ShadowDialog.getLatestDialog()));
    }

    @Test
    public void anOwnerLeftAloneQuitsAndTheGroupGoes() throws Exception {
        HostActivity host = Pages.signedInHost();
        long groupId = newGroup(host).getGroupId();
        // Removing both members leaves the owner alone, so the page is opened waiting for the quit
        // entry instead of a member name.
        GroupInfoFragmentTest.<GroupInfo>answer(listener -> GroupChatApi.removeGroupMembers(host, groupId, Arrays.asList(1002L, 1003L), listener));
        GroupInfoFragment info = open(host, groupId, host.getString(R.string.group_info_quit_group));
        assertNull(Pages.text(info.getView(), "Ann"));

        Pages.tap(info.getView(), host.getString(R.string.group_info_quit_group));
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertEquals(host.getString(R.string.group_quit_group_tip), details(confirm));
        // Confirming the quit must finish the page's activity.
        confirm.findViewById(R.id.btnSure).performClick();
        Pages.waitFor(() -> info.requireActivity().isFinishing());

        // Reads page 0 of up to 20 groups; the quit group must not be among them.
        PageData<GroupInfo> mine = answer(listener -> GroupChatApi.getGroupChatList(host, 0, 20, listener));
        assertFalse(mine.getData().stream().anyMatch(group -> group.getGroupId() == groupId));
    }

    @Test
    public void someoneOutsideTheGroupAsksToJoin() throws Exception {
        HostActivity host = Pages.signedInHost();
        // Group 5001 shows Cat and has no manager entry, which marks the user as outside it.
        View page = open(host, 5001, "Cat").getView();
        assertNull(Pages.text(page, host.getString(R.string.group_manager)));

        Pages.tap(page, host.getString(R.string.chat_group_apply_join));
        Dialog ask = ShadowDialog.getLatestDialog();
        ((EditText) ask.findViewById(R.id.et_msg)).setText("Let me build too");
        ask.findViewById(R.id.btn_confirm).performClick();
        // Success is shown as a toast whose text is the R.string.send resource.
        Pages.waitFor(() -> ShadowToast.showedToast(host.getString(R.string.send)));
    }
}

package com.lanlalin.blockymods.view.dialog;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.lanlalin.blockymods.R;
import com.lanlalin.blockymods.view.activity.host.InviteActions;
import com.lanlalin.greendao.entity.InviteMessage;

/**
 * Dialog-styled screen that shows the next party invite ("invite.team.message.next") while the
 * host is busy: joining goes through the same invite flow as the host's invite view (which closes
 * this screen once the game launches); cancel just closes it.
 */
public class InvitePlayGameTips extends AppCompatActivity {

    private InviteMessage inviteMessage;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        inviteMessage = (InviteMessage) getIntent().getSerializableExtra("invite.team.message.next");
        if (inviteMessage == null) {
            finish();
            return;
        }
        setContentView(R.layout.d_activity_invite_play_game);
        ((TextView) findViewById(R.id.d_invite_text)).setText(getString(R.string.d_invite_text,
                inviteMessage.getCaptainName(), inviteMessage.getGameName()));
        findViewById(R.id.d_invite_refuse).setOnClickListener(v -> finish());
        findViewById(R.id.d_invite_accept).setOnClickListener(v -> InviteActions.acceptInvite(this, inviteMessage, 7));
    }
}

/*
 * Builds the whole popup in its constructor from the values passed in; only titleType is kept,
 * since the button's handler needs it after construction.
 */
package com.lanlalin.blockymods.view.dialog.activity;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.lanlalin.blockymods.R;
import com.lanlalin.center.router.manager.RechargeRouter;
import com.lanlalin.center.view.dialog.BaseDialog2;

/**
 * Popup of one campaign activity (the recharge event of the activity task list): its picture,
 * text and dates; the button opens the recharge page for a recharge activity.
 */
public class DialogActivityViewModel2 extends BaseDialog2 {

    private final String titleType;

    public DialogActivityViewModel2(Context context, String content, String dateDesc, String pic, String titleType) {
        super(context);
        this.titleType = titleType;
        setContentView(R.layout.d_dialog_activity_task);
        TextView titleView = findViewById(R.id.d_activity_task_title);
        // Only the "recharge" type replaces the title; any other type, null included, keeps the
        // title the layout already has.
        if ("recharge".equals(titleType)) {
            titleView.setText(R.string.me_recharge);
        }
        ((TextView) findViewById(R.id.d_activity_task_content)).setText(content == null ? "" : content);
        ((TextView) findViewById(R.id.d_activity_task_date)).setText(dateDesc == null ? "" : dateDesc);
        ImageView picView = findViewById(R.id.d_activity_task_pic);
        // An empty or null picture address hides the image; otherwise Glide loads it into the
        // view.
        if (TextUtils.isEmpty(pic)) {
            picView.setVisibility(View.GONE);
        } else {
            Glide.with(context).load(pic).into(picView);
        }
        findViewById(R.id.d_activity_task_go).setOnClickListener(v -> onGoClick());
    }

    private void onGoClick() {
        // A recharge popup opens the recharge page before closing; any other type just closes.
        if ("recharge".equals(titleType)) {
            RechargeRouter.openRecharge(getContext(), true, null);
        }
        dismiss();
    }
}

/*
 * Shows a group notice text above a three-column grid of pictures, with a confirm button that only
 * dismisses. init builds the views and hands the pics list to the adapter, setNotice and setPics
 * return the dialog for chaining, and setPics appends to that list and refreshes the grid. show
 * hides the grid and its separator line when no pictures were added, so setPics has to run before
 * show for the grid to appear.
 */
package com.lanlalin.imchat.ui.dialog;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lanlalin.center.view.dialog.BaseDialog2;
import com.lanlalin.imchat.R;
import com.lanlalin.imchat.adapter.GroupNoticeAdapter;

import java.util.ArrayList;

public class GroupNoticeDialog extends BaseDialog2 implements View.OnClickListener {

    private ArrayList<String> pics;
    private GroupNoticeAdapter adapter;
    private View line;
    private TextView tvContent;

    private RecyclerView rvPics;
    private Button btnSure;

    public GroupNoticeDialog(Context context) {
        super(context);
    }

    @Override
    protected void init(Context context) {
        super.init(context);
        this.context = context;
        setContentView(R.layout.dialog_notice_group);
        pics = new ArrayList<>();
        tvContent = findViewById(R.id.tv_content);
        rvPics = findViewById(R.id.rv_pics);
        btnSure = findViewById(R.id.btn_sure);
        line = findViewById(R.id.line2);
        btnSure.setOnClickListener(this);
        initRecyclerView(context);
    }

    @Override
    public void onClick(View v) {
        dismiss();
    }

    public GroupNoticeDialog setNotice(String notice) {
        tvContent.setText(notice);
        return GroupNoticeDialog.this;
    }

    public GroupNoticeDialog setPics(ArrayList<String> pics) {
        // Appends rather than replaces, so repeated calls accumulate pictures in the list given to
        // the adapter at init.
        this.pics.addAll(pics);
        adapter.notifyDataSetChanged();
        return GroupNoticeDialog.this;
    }

    private void initRecyclerView(Context context) {
        adapter = new GroupNoticeAdapter(context, pics);
        GridLayoutManager layoutManager = new GridLayoutManager(context, 3);
        rvPics.setLayoutManager(layoutManager);
        rvPics.setAdapter(adapter);
    }

    @Override
    public void show() {
        // Visibility is only ever set to GONE here, never back to visible.
        if (pics.isEmpty()) {
            rvPics.setVisibility(View.GONE);
            line.setVisibility(View.GONE);
        }
        super.show();
    }
}

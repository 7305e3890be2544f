package com.lanlalin.blockymods.view.fragment.inbox;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import com.lanlalin.blockymods.R;
import com.lanlalin.blockymods.databinding.InboxBinding2;
import com.lanlalin.common.base.rx.BaseRxAppCompatActivity;

/**
 * The inbox: the notices (friend, family and group requests) and the mails, in two tabs;
 * "page_index" picks the tab it opens on (InboxViewModel2).
 */
public class MessageActivity extends BaseRxAppCompatActivity {

    public static final String KEY_PAGE_INDEX = "page_index";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        InboxBinding2 binding = DataBindingUtil.setContentView(this, R.layout.activity_message);
        binding.setViewModel(new InboxViewModel2(this, getIntent().getIntExtra(KEY_PAGE_INDEX, 0)));
    }
}

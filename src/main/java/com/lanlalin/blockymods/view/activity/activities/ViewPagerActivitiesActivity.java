/*
 * Builds its layout in code: an empty-state text above a pager. On create it asks CampaignApi for
 * the title list once. On success it makes one ActivityTitleFragment per title and shows the empty
 * text only when there are none. It then sets a new adapter and jumps to the requested tab if that
 * tab exists. On errors the pager gets no adapter and the empty text stays visible.
 */
package com.lanlalin.blockymods.view.activity.activities;

import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import com.lanlalin.common.base.rx.BaseRxAppCompatActivity;
import androidx.viewpager2.widget.ViewPager2;

import com.lanlalin.blockymods.R;
import com.lanlalin.blockymods.entity.ActivityTaskTitle;
import com.lanlalin.blockymods.entity.ActivityTaskTitleList;
import com.lanlalin.blockymods.web.CampaignApi;
import com.lanlalin.blockymods.web.error.CampaignOnError;
import com.lanlalin.center.web.error.ServerOnError;
import com.lanlalin.common.base.web.OnResponseListener;

import java.util.ArrayList;
import java.util.List;

/**
 * The activities pager: one page per current activity of the campaign service (its title, text and
 * dates), paged with FragmentListAdapter; the extra DEF_CHOOSE_TAB picks the first page shown.
 */
public class ViewPagerActivitiesActivity extends BaseRxAppCompatActivity {

    /**
     * The extra is read as an int with default 0, so a missing extra opens the first page.
     */
    public static final String KEY_DEF_CHOOSE_TAB = "DEF_CHOOSE_TAB";

    private ViewPager2 pager;
    private TextView emptyView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        emptyView = new TextView(this);
        emptyView.setText(R.string.c_activities_empty);
        pager = new ViewPager2(this);
        root.addView(emptyView);
        // A height of 0 with weight 1 makes the pager fill all space below the empty text.
        root.addView(pager, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1));
        setContentView(root);
        // The tab is read before the request starts and is captured by the callback.
        load(getIntent().getIntExtra(KEY_DEF_CHOOSE_TAB, 0));
    }

    private void load(int firstTab) {
        CampaignApi.getActivityTaskTitleList(this, new OnResponseListener<ActivityTaskTitleList>() {
            @Override
            public void onSuccess(ActivityTaskTitleList data) {
                List<Fragment> pages = new ArrayList<>();
                // Null data gives no pages, so the empty text shows. When data is present, its
                // title list is iterated directly.
                if (data != null) {
                    for (ActivityTaskTitle title : data.getActivityTitleList()) {
                        pages.add(ActivityTitleFragment.newInstance(title));
                    }
                }
                emptyView.setVisibility(pages.isEmpty() ? TextView.VISIBLE : TextView.GONE);
                pager.setAdapter(new FragmentListAdapter(ViewPagerActivitiesActivity.this, pages));
                // With 2 pages, firstTab 3 or -1 is skipped and the pager stays on page 0. Passing
                // false jumps without scrolling.
                if (firstTab >= 0 && firstTab < pages.size()) {
                    pager.setCurrentItem(firstTab, false);
                }
            }

            @Override
            public void onError(int code, String message) {
                // The message text is not used. Only the code picks the tip.
                CampaignOnError.showErrorTip(ViewPagerActivitiesActivity.this, code);
            }

            @Override
            public void onServerError(int code) {
                ServerOnError.showOnServerError(ViewPagerActivitiesActivity.this, code);
            }
        });
    }
}

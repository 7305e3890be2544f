/*
 * Builds its screen in code: a text field, a search button and a list of tribe names. A tap on
 * search sends the trimmed text to TribeApi for the first page of up to PAGE_SIZE tribes. The
 * reply replaces the contents of two parallel lists, tribes holding the entries and rows holding
 * their names for the ArrayAdapter, so a tapped list position indexes straight into tribes to get
 * the clan id that TribeDetailFragment opens with.
 */
package com.lanlalin.blockymods.view.activity.tribesearch;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.lanlalin.blockymods.R;
import com.lanlalin.blockymods.entity.TribeRecommendation;
import com.lanlalin.blockymods.view.fragment.tribedetail.TribeDetailFragment;
import com.lanlalin.blockymods.web.TribeApi;
import com.lanlalin.blockymods.web.error.TribeOnError;
import com.lanlalin.center.utils.TemplateLauncher;
import com.lanlalin.common.base.rx.BaseRxAppCompatActivity;
import com.lanlalin.common.base.web.OnResponseListener;
import com.lanlalin.common.widget.rv.pagerv.PageData;

import java.util.ArrayList;
import java.util.List;

/**
 * Tribe search: the first page of tribes whose name matches what the user typed (TribeApi); a tap
 * opens the tribe's details.
 */
public class TribeSearchActivity extends BaseRxAppCompatActivity {

    /**
     * Only one page of this size is requested, always page 0; later pages are never loaded.
     */
    private static final int PAGE_SIZE = 20;

    /**
     * Kept index-aligned with rows: both are cleared and filled together, and the position of a
     * tapped row is used as an index here.
     */
    private final List<TribeRecommendation> tribes = new ArrayList<>();
    private final List<String> rows = new ArrayList<>();
    private ArrayAdapter<String> adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        EditText input = new EditText(this);
        input.setHint(R.string.c_search_tribe_hint);
        Button search = new Button(this);
        search.setText(R.string.c_search);
        ListView listView = new ListView(this);
        // The adapter wraps rows itself, so edits to rows appear once notifyDataSetChanged is
        // called.
        adapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, rows);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener((parent, view, position, id) -> {
            Bundle data = new Bundle();
            data.putLong(TribeDetailFragment.KEY_CLAN_ID, tribes.get(position).getClanId());
            TemplateLauncher.startTemplateWithExtras(this, TribeDetailFragment.class, getString(R.string.tribe_detail), data);
        });
        root.addView(input);
        root.addView(search);
        // Height 0 with weight 1 lets the list take the space left under the field and the button.
        root.addView(listView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1));
        setContentView(root);
        search.setOnClickListener(v -> {
            String name = input.getText().toString().trim();
            // Blank or whitespace-only input sends nothing; for example "  " trims to "" and no
            // request is made.
            if (!TextUtils.isEmpty(name)) {
                search(name);
            }
        });
    }

    private void search(String name) {
        TribeApi.searchTribe(this, name, PAGE_SIZE, 0, new OnResponseListener<PageData<TribeRecommendation>>() {
            @Override
            public void onSuccess(PageData<TribeRecommendation> data) {
                // A reply replaces the previous results; a null page or null data leaves the list
                // empty.
                tribes.clear();
                rows.clear();
                if (data != null && data.getData() != null) {
                    for (TribeRecommendation tribe : data.getData()) {
                        tribes.add(tribe);
                        rows.add(tribe.getName());
                    }
                }
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onError(int code, String message) {
                // The previous results stay on screen here, while onServerError below clears them
                // before showing the tip.
                TribeOnError.showErrorTip(TribeSearchActivity.this, code);
            }

            @Override
            public void onServerError(int code) {
                tribes.clear();
                rows.clear();
                adapter.notifyDataSetChanged();
                TribeOnError.showErrorTip(TribeSearchActivity.this, code);
            }
        });
    }
}

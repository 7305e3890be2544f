/*
 * Shows a dialog that turns a ChristmasLevel into a count of reached levels and exposes it through
 * observable fields to the dialog_christmas_result binding. The constructor works in a fixed
 * order: it counts the levels, fills progress, title and subtitle, inflates the layout, hands
 * itself to the binding as its view model and then sets the root as content. Because the fields
 * are filled before setViewModel, the first bind already reads the count.
 */
package com.lanlalin.indiegame.campaign.ui.dialog;

import android.content.Context;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableField;

import com.lanlalin.center.entity.ChristmasLevel;
import com.lanlalin.common.dialog.HideNavigationBarDialog;
import com.lanlalin.indiegame.bedwar.R;
import com.lanlalin.indiegame.databinding.ChristmasResultBindingBase;

/**
 * The Christmas level a match brought the user (dialog_christmas_result): how many of the
 * campaign's seven levels are reached, shown as a progress bar. Touching it closes it.
 */
public class ChristmasLevelDialog extends HideNavigationBarDialog {

    /**
     * The number of levels in the campaign; it is the progress bar's max and the denominator of
     * the subtitle.
     */
    private static final int LEVELS = 7;

    public final ObservableField<Boolean> showFlag = new ObservableField<>(true);
    public final ObservableField<Boolean> loading = new ObservableField<>(true);
    public final ObservableField<Boolean> animating = new ObservableField<>(false);
    public final ObservableField<Integer> progress = new ObservableField<>(0);
    public final ObservableField<Integer> max = new ObservableField<>(LEVELS);
    public final ObservableField<String> title = new ObservableField<>("");
    public final ObservableField<String> subtitle = new ObservableField<>("");
    public final ObservableField<String> rewardText = new ObservableField<>("");

    public ChristmasLevelDialog(@NonNull Context context, ChristmasLevel level) {
        super(context);
        // Gathers the seven per-level values into one array so a single loop can count them; the
        // array's length matches LEVELS.
        int[] levels = {level.getLevel1(), level.getLevel2(), level.getLevel3(), level.getLevel4(),
                level.getLevel5(), level.getLevel6(), level.getLevel7()};
        int reached = 0;
        for (int value : levels) {
            // Any positive value counts as reached, wherever it sits, so gaps still count:
            // 1,0,1,0,0,0,0 gives reached = 2, progress 2 of max 7 and subtitle "2/7". Zero or a
            // negative value counts as not reached.
            if (value > 0) {
                reached++;
            }
        }
        progress.set(reached);
        // The count is passed as the format argument of the christmas_level string.
        title.set(context.getString(R.string.christmas_level, reached));
        subtitle.set(reached + "/" + LEVELS);
        // Inflated with no parent and not attached, because the dialog takes the root through
        // setContentView below.
        ChristmasResultBindingBase binding = DataBindingUtil.inflate(LayoutInflater.from(context),
                R.layout.dialog_christmas_result, null, false);
        binding.setViewModel(this);
        setContentView(binding.getRoot());
        // A touch anywhere on the root cancels the dialog.
        binding.getRoot().setOnClickListener(v -> cancel());
    }
}

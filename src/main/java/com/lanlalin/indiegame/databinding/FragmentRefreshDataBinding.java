/*
 * Shows the update check's progress from a CheckUpdateViewModel. The three views are looked up
 * once in the constructor. Each bind copies the status and percent texts and sizes the bar from
 * the total and current sizes. All four fields are observed, so a progress change rebinds.
 */
package com.lanlalin.indiegame.databinding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.lanlalin.indiegame.bedwar.R;
import com.lanlalin.indiegame.view.fragment.checkupdate.CheckUpdateViewModel;

/**
 * Binding of fragment_refresh_data: the update check's status, its progress bar and percent.
 */
public class FragmentRefreshDataBinding extends ObservingBinding {

    private final TextView statusText;
    private final TextView progressText;
    private final ProgressBar progressBar;
    private CheckUpdateViewModel viewModel;

    public FragmentRefreshDataBinding(@Nullable DataBindingComponent component, View root) {
        super(component, root);
        statusText = view(R.id.tvStatus);
        progressText = view(R.id.tvProgress);
        progressBar = view(R.id.pbRefresh);
    }

    public void setViewModel(CheckUpdateViewModel viewModel) {
        this.viewModel = viewModel;
        variableChanged();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (variableId == 142) {
            setViewModel((CheckUpdateViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    protected void bind() {
        if (viewModel == null) {
            return;
        }
        // Both texts are read with get(), so new status or percent strings rebind.
        statusText.setText(get(viewModel.statusText));
        progressText.setText(get(viewModel.progressText));
        // Total becomes the bar's maximum and current its position. For example, total 2048 and
        // current 512 fill a quarter of the bar.
        Integer total = get(viewModel.totalSize);
        Integer current = get(viewModel.currentSize);
        // A missing total falls back to a maximum of 100, and a missing current to 0, so the bar
        // is empty until sizes arrive.
        progressBar.setMax(total == null ? 100 : total);
        progressBar.setProgress(current == null ? 0 : current);
    }
}

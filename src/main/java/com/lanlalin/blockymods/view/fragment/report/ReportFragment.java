/*
 * Creates the report page's binding and gives it a ReportViewModel built from the user id and
 * location in the fragment's arguments.
 */
package com.lanlalin.blockymods.view.fragment.report;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.lanlalin.blockymods.R;
import com.lanlalin.blockymods.databinding.ReportBinding;

/**
 * Reporting a user, opened in a template activity with "report.user.id" (and "report.location",
 * where it was opened from: 2 the profile).
 */
public class ReportFragment extends Fragment {

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        ReportBinding binding = DataBindingUtil.inflate(inflater, R.layout.fragment_report, container, false);
        // Missing arguments are replaced by an empty Bundle, so both reads fall back to 0 and
        // nothing throws on null.
        Bundle args = getArguments() == null ? new Bundle() : getArguments();
        binding.setReportModel(new ReportViewModel(requireActivity(), args.getLong("report.user.id"), args.getInt("report.location")));
        return binding.getRoot();
    }
}

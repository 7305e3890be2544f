/*
 * Builds a page of three stacked text rows from an activity title. newInstance copies the title's
 * type, content and date text into the argument bundle. onCreateView reads them back, so the page
 * can be rebuilt from its arguments without the title object.
 */
package com.lanlalin.blockymods.view.activity.activities;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.lanlalin.blockymods.entity.ActivityTaskTitle;

/**
 * One page of ViewPagerActivitiesActivity: an activity's title type, text and dates.
 */
public class ActivityTitleFragment extends Fragment {

    /**
     * newInstance and onCreateView must use these same three keys.
     */
    private static final String KEY_TYPE = "activity.title.type";
    private static final String KEY_CONTENT = "activity.title.content";
    private static final String KEY_DATE = "activity.title.date";

    /**
     * title must not be null, since its getters are called directly. A null string is stored as is
     * and shows as empty text.
     */
    static ActivityTitleFragment newInstance(ActivityTaskTitle title) {
        Bundle args = new Bundle();
        args.putString(KEY_TYPE, title.getTitleType());
        args.putString(KEY_CONTENT, title.getContent());
        args.putString(KEY_DATE, title.getDateDesc());
        ActivityTitleFragment fragment = new ActivityTitleFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        LinearLayout root = new LinearLayout(requireContext());
        root.setOrientation(LinearLayout.VERTICAL);
        // requireArguments throws IllegalStateException if the fragment was made without
        // newInstance.
        Bundle args = requireArguments();
        // The array order sets the row order: type, then content, then date.
        for (String key : new String[]{KEY_TYPE, KEY_CONTENT, KEY_DATE}) {
            TextView text = new TextView(requireContext());
            text.setText(args.getString(key));
            root.addView(text);
        }
        return root;
    }
}

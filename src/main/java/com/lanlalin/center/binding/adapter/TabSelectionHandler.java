/*
 * Tab selection listener that styles a tab's custom TextView: bold and primary color when
 * selected, default typeface and secondary color when unselected. It also reports the selected
 * position to an optional command.
 */
package com.lanlalin.center.binding.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.widget.TextView;

import com.google.android.material.tabs.TabLayout;
import com.lanlalin.center.R;
import com.lanlalin.common.command.ReplyCommand;

class TabSelectionHandler implements TabLayout.OnTabSelectedListener {

    /**
     * Used only to resolve color resources in the selection callbacks.
     */
    final Context context;
    final ReplyCommand command;

    TabSelectionHandler(Context context, ReplyCommand command) {
        this.context = context;
        this.command = command;
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        // The cast assumes the custom view is a TextView. A tab without a custom view returns null
        // and skips styling.
        TextView textView = (TextView) tab.getCustomView();
        if (textView != null) {
            textView.setTypeface(Typeface.DEFAULT_BOLD);
            textView.setTextColor(context.getResources().getColor(R.color.textColorPrimary));
        }
        if (command != null) {
            // Receives the zero-based tab position.
            command.execute(tab.getPosition());
        }
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
        TextView textView = (TextView) tab.getCustomView();
        if (textView != null) {
            textView.setTypeface(Typeface.DEFAULT);
            textView.setTextColor(context.getResources().getColor(R.color.textColorSecondary));
        }
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {
        // No action needed on reselection.
    }
}

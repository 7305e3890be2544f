/*
 * Keeps its own copy of the label strings and builds a new tag TextView for each one on request;
 * setData swaps the whole copy and tells observers to redraw.
 */
package com.lanlalin.blockymods.adapter;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.lanlalin.blockymods.R;

import java.util.ArrayList;
import java.util.List;

/**
 * A tribe's labels, one tag each, as a LabelsView shows them.
 */
public class TribeDetailLabelsAdapter extends BaseAdapter {

    protected final Context context;
    private final List<String> labels = new ArrayList<>();

    public TribeDetailLabelsAdapter(Context context, List<String> labels) {
        this.context = context;
        setData(labels);
    }

    public void setData(List<String> labels) {
        // Copying before the clear detaches the adapter from the caller's list, so later edits to
        // that list don't show until setData runs again; a null list throws here.
        List<String> copy = new ArrayList<>(labels);
        this.labels.clear();
        this.labels.addAll(copy);
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return labels.size();
    }

    @Override
    public String getItem(int position) {
        return labels.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are just positions, so they shift after setData.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // convertView is ignored, so each call builds a new view.
        TextView label = new TextView(context);
        // 6dp in pixels, truncated: at density 2.0 this is 12, giving 24px sides and 12px top and
        // bottom.
        int padding = (int) (6 * context.getResources().getDisplayMetrics().density);
        label.setPadding(padding * 2, padding, padding * 2, padding);
        label.setGravity(Gravity.CENTER);
        label.setBackgroundResource(R.drawable.chat_bg_tribe_label);
        label.setTextColor(0xFF333333);
        label.setText(getItem(position));
        return label;
    }
}

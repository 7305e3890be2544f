package com.lanlalin.blockymods.adapter;

import android.content.Context;

import java.util.List;

/**
 * The labels of the tribe being created or edited, as a LabelsView shows them beside its add
 * button.
 */
public class TribeCreateLabelsAdapter extends TribeDetailLabelsAdapter {

    public TribeCreateLabelsAdapter(Context context, List<String> labels) {
        super(context, labels);
    }
}

package com.lanlalin.blockymods.view.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;

import com.lanlalin.center.view.widget.listcountdownview.ListItemCountDownView;

/**
 * The time left of a backpack item that expires, in a grid cell: days, hours and minutes.
 */
public class BackpackTimeCountDownView extends ListItemCountDownView {

    public BackpackTimeCountDownView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setUnits(100, 101, 102, false);
    }
}

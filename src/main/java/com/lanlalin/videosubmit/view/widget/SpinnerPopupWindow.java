/*
 * Wraps a ListView of strings in a PopupWindow. The constructor builds the list with the
 * platform's one-line item layout and makes the window focusable and closable by a touch outside
 * it. A listener set later runs only after the window has been dismissed. showLocation sizes the
 * window to its anchor and shows it below that anchor.
 */
package com.lanlalin.videosubmit.view.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.PopupWindow;

import java.util.List;

/**
 * A drop-down list of texts shown under a view; picking one closes it and tells the listener.
 */
public class SpinnerPopupWindow extends PopupWindow {

    public interface OnItemClickListener {
        void onItemClick(int position, long id);
    }

    private final ListView listView;

    public SpinnerPopupWindow(Context context, List<String> items) {
        super(context);
        listView = new ListView(context);
        listView.setAdapter(new ArrayAdapter<>(context, android.R.layout.simple_list_item_1, items));
        listView.setBackgroundColor(Color.WHITE);
        setContentView(listView);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setBackgroundDrawable(new ColorDrawable(Color.WHITE));
        setOutsideTouchable(true);
        setFocusable(true);
    }

    /**
     * Replaces any earlier listener on the list; until this is called, picking a row neither
     * closes the window nor reports anything.
     */
    public void setOnItemClickListener(OnItemClickListener listener) {
        listView.setOnItemClickListener((parent, view, position, id) -> {
            dismiss();
            listener.onItemClick(position, id);
        });
    }

    public void showLocation(View anchor) {
        // An anchor that has not been laid out yet reports width 0, so the popup then wraps its
        // content instead.
        setWidth(anchor.getWidth() > 0 ? anchor.getWidth() : ViewGroup.LayoutParams.WRAP_CONTENT);
        showAsDropDown(anchor);
    }
}

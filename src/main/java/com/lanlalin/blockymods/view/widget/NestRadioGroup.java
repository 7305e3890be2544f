/*
 * Gives radio behaviour to buttons at any depth of nested layouts. After inflation it walks the
 * whole child tree once and registers each CompoundButton it finds. When a button turns checked,
 * it calls check(id). That sets every registered button to match the id, then tells the listener.
 */
package com.lanlalin.blockymods.view.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * A radio group whose buttons may sit inside other layouts (a button with its text and picture in
 * a row): checking one unchecks the others, and the listener hears the checked button.
 */
public class NestRadioGroup extends LinearLayout {

    public interface OnCheckedChangeListener {
        void onCheckedChanged(NestRadioGroup group, int checkedId);
    }

    /**
     * Filled only during onFinishInflate, in depth-first layout order.
     */
    private final List<CompoundButton> buttons = new ArrayList<>();
    private OnCheckedChangeListener listener;
    /**
     * Guards check against re-entry: setChecked in its loop fires the buttons' own listeners,
     * which call check again.
     */
    private boolean checking;

    public NestRadioGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        collect(this);
    }

    private void collect(ViewGroup group) {
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            if (child instanceof CompoundButton) {
                CompoundButton button = (CompoundButton) child;
                buttons.add(button);
                // Only a change to checked reacts. The unchecking done inside check is ignored
                // here.
                button.setOnCheckedChangeListener((view, checked) -> {
                    if (checked) {
                        check(view.getId());
                    }
                });
            } else if (child instanceof ViewGroup) {
                collect((ViewGroup) child);
            }
        }
    }

    /** The group's buttons, in layout order. */
    public List<CompoundButton> getButtons() {
        return buttons;
    }

    public void check(int id) {
        if (checking) {
            return;
        }
        checking = true;
        for (CompoundButton button : buttons) {
            // An id that matches no button leaves every button unchecked.
            button.setChecked(button.getId() == id);
        }
        checking = false;
        // The listener runs once per outer call, after all states are set, even for an id no
        // button has.
        if (listener != null) {
            listener.onCheckedChanged(this, id);
        }
    }

    public void setOnCheckedChangeListener(OnCheckedChangeListener listener) {
        this.listener = listener;
    }
}

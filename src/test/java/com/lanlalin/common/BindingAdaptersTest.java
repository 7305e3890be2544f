/*
 * Robolectric tests that attach the common binding adapters to real views, fire view events, and
 * collect each value a ReplyCommand receives in one list, whose order the assertions check.
 */
package com.lanlalin.common;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.os.SystemClock;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.appcompat.view.ContextThemeWrapper;
import androidx.databinding.ObservableArrayList;

import com.google.android.material.tabs.TabLayout;
import com.lanlalin.common.base.app.BaseApplication;
import com.lanlalin.common.binding.adapter.EditTextBindingAdapters;
import com.lanlalin.common.binding.adapter.RadioGroupBindingAdapters;
import com.lanlalin.common.binding.adapter.TabLayoutBindingAdapters;
import com.lanlalin.common.binding.adapter.ViewBindingAdapters;
import com.lanlalin.common.binding.adapter.ViewGroupBindingAdapters;
import com.lanlalin.common.command.ReplyCommand;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

/** Binding adapters turn view events into commands. */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class BindingAdaptersTest {
    /**
     * Views are built in a Material Components theme, which the TabLayout needs.
     */
    private final Context context = new ContextThemeWrapper(BaseApplication.getContext(),
            com.google.android.material.R.style.Theme_MaterialComponents_Light);
    private final List<Object> commands = new ArrayList<>();

    @Test
    public void tabSelectionRunsTheCommandWithThePosition() {
        TabLayout tabs = new TabLayout(context);
        tabs.addTab(tabs.newTab().setText("a"));
        tabs.addTab(tabs.newTab().setText("b"));
        TabLayoutBindingAdapters.onCheckedChangeListener(tabs, new ReplyCommand<>(commands::add));
        tabs.getTabAt(1).select();
        // Selecting the already selected tab again must not run the command, so only position 1 is
        // recorded.
        tabs.getTabAt(1).select();
        assertEquals(List.of(1), commands);
    }

    @Test
    public void throttledClicksDropTheSecondOfAQuickPair() {
        View button = new View(context);
        // Throttling is on with a 1000 ms window: the second click right after the first is
        // dropped.
        ViewBindingAdapters.clickCommand(button, new ReplyCommand<>(() -> commands.add("click")), true, 1000);
        button.performClick();
        button.performClick();
        // Sleeping 1001 ms passes the window, so the third click runs the command again.
        SystemClock.sleep(1001);
        button.performClick();
        assertEquals(List.of("click", "click"), commands);
    }

    @Test
    public void radioAndTextCommandsGetTheirValues() {
        RadioGroup group = new RadioGroup(context);
        // Buttons need ids for the RadioGroup to track which one is checked.
        for (int i = 0; i < 2; i++) {
            RadioButton button = new RadioButton(context);
            button.setId(View.generateViewId());
            group.addView(button);
        }
        RadioGroupBindingAdapters.onCheckedChangeListener(group,
                new ReplyCommand<RadioGroupBindingAdapters.CheckedDataWrapper>(wrapper -> commands.add(wrapper.getIndex())), 0);
        // Checking the second button sends its index 1 through the wrapper.
        group.getChildAt(1).performClick();
        EditText input = new EditText(context);
        EditTextBindingAdapters.editTextCommand(input, null, null, new ReplyCommand<>(commands::add));
        // Setting the text sends the whole new string to the command, after the radio index.
        input.setText("steve");
        assertEquals(List.of(1, "steve"), commands);
    }

    @Test
    public void anEmptyOrMissingListTakesTheOldItemViewsAway() {
        LinearLayout list = new LinearLayout(context);
        list.addView(new View(context));
        // Both an empty list and a null list must remove the existing child views.
        ViewGroupBindingAdapters.addViews(list, null, new ObservableArrayList<>());
        assertEquals(0, list.getChildCount());
        list.addView(new View(context));
        ViewGroupBindingAdapters.addViews(list, null, null);
        assertEquals(0, list.getChildCount());
    }
}

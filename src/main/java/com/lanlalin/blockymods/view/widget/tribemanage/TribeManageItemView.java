/*
 * One row of the tribe management page (fragment_tribe_manage, TribeManageBinding): its title, up
 * to three elders' pictures, and either an on/off switch or an arrow to the page it opens.
 */
package com.lanlalin.blockymods.view.widget.tribemanage;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.lanlalin.blockymods.R;
import com.lanlalin.common.command.ReplyCommand;

import java.util.List;

/**
 * Builds its children in code, left to right: the title, the row of pictures, the switch and the
 * arrow.
 */
public class TribeManageItemView extends LinearLayout {

    final TextView titleText;
    final LinearLayout headPicLayout;
    final Switch rightSwitch;
    final TextView arrowText;
    /** Set while the binding puts the switch in place, so that only a user's tap runs the command. */
    private boolean binding;
    /**
     * Run with no argument when the user flips the switch. While it is null, a flip changes only
     * the switch itself.
     */
    private ReplyCommand<Object> switchCommand;

    public TribeManageItemView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        // Sizes are in dp and converted to pixels by dp() using the screen density.
        int padding = dp(16);
        setPadding(padding, 0, padding, 0);
        setMinimumHeight(dp(52));
        titleText = new TextView(context);
        titleText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        titleText.setTextColor(context.getColor(R.color.textColorPrimary));
        // Width 0 with weight 1 lets the title take all the width the other three children leave.
        addView(titleText, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        headPicLayout = new LinearLayout(context);
        addView(headPicLayout, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        rightSwitch = new Switch(context);
        // A new row starts in arrow mode, with the switch hidden, the arrow shown and the row
        // clickable, until setRightSwitch(true) is called.
        rightSwitch.setVisibility(GONE);
        rightSwitch.setOnCheckedChangeListener(this::onSwitched);
        addView(rightSwitch, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        arrowText = new TextView(context);
        arrowText.setText(">");
        arrowText.setPadding(dp(8), 0, 0, 0);
        addView(arrowText, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        setClickable(true);
    }

    private int dp(int value) {
        // The result is truncated toward zero. For example, 16 dp at density 2.75 gives 44 px.
        return (int) (value * getResources().getDisplayMetrics().density);
    }

    private void onSwitched(CompoundButton button, boolean checked) {
        // Changes made by setChecked are skipped, so only a tap on the switch runs the command.
        if (!binding && switchCommand != null) {
            switchCommand.execute();
        }
    }

    public void setTitle(String title) {
        titleText.setText(title);
    }

    /** A row with a switch shows no arrow and is not tapped as a whole. */
    public void setRightSwitch(boolean shown) {
        rightSwitch.setVisibility(shown ? VISIBLE : GONE);
        arrowText.setVisibility(shown ? GONE : VISIBLE);
        setClickable(!shown);
    }

    public void setChecked(boolean checked) {
        // The flag is raised only around this call because the switch's listener runs
        // synchronously inside setChecked. If the state is already the same, no listener runs.
        binding = true;
        rightSwitch.setChecked(checked);
        binding = false;
    }

    public boolean isChecked() {
        return rightSwitch.isChecked();
    }

    public void setSwitchEnabled(boolean enabled) {
        rightSwitch.setEnabled(enabled);
    }

    public void setSwitchCommand(ReplyCommand<Object> command) {
        switchCommand = command;
    }

    public void setHeadPics(List<String> headPics) {
        // Old pictures are removed first, so each call replaces the whole row. A null list leaves
        // the row empty.
        headPicLayout.removeAllViews();
        if (headPics == null) {
            return;
        }
        for (String headPic : headPics) {
            ImageView image = new ImageView(getContext());
            // Each picture is a 28 dp square with a 4 dp start margin.
            LayoutParams params = new LayoutParams(dp(28), dp(28));
            params.setMarginStart(dp(4));
            headPicLayout.addView(image, params);
            // Glide ties each load to its image view. The default head shows while loading and
            // also when the load fails.
            Glide.with(image).load(headPic).placeholder(R.mipmap.ic_head_default).error(R.mipmap.ic_head_default).into(image);
        }
    }
}

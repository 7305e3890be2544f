/*
 * A first-level menu of radio buttons for choosing a dress category. Checking a button, whether by
 * the user or through selectMenu, reaches onCheckedChanged. That method maps the button id to a
 * MenuItem, records its position and notifies the listener. setInitView only records a position
 * and touches neither the buttons nor the listener. MenuItem ties each category to an integer
 * position that can be turned back into an item.
 */
package com.lanlalin.decorate.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.lanlalin.decorate.R;
import com.lanlalin.decorate.databinding.DressTypeTabsBinding;

public class DressMenuButton extends FrameLayout {

    /**
     * Positions run from 0 to 5 and match the order of the constants.
     */
    public enum MenuItem {
        CLOSE(0),
        CLOTH(1),
        DEC(2),
        MAN(3),
        FACE(4),
        SUIT(5);

        public int position;
        MenuItem(int position) {
            this.position = position;
        }

        /**
         * Any position outside 0 to 5 falls back to CLOTH, so for example -1 or 6 yields CLOTH
         * rather than null.
         */
        public static MenuItem getMenuItemByPosition(int position) {
            switch (position) {
                case 0:
                    return CLOSE;
                case 1:
                    return CLOTH;
                case 2:
                    return DEC;
                case 3:
                    return MAN;
                case 4:
                    return FACE;
                case 5:
                    return SUIT;
                default:
                    return CLOTH;
            }
        }
    }

    public interface OnMenuItemSelectedListener {
        void onMenuItemSelected(MenuItem menuItem);
    }

    /**
     * Starts at CLOTH's position 1 until a selection or setInitView changes it.
     */
    private int position = MenuItem.CLOTH.position;
    private Context context;
    private DressTypeTabsBinding binding;
    private OnMenuItemSelectedListener listener;

    public DressMenuButton(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DressMenuButton(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        this.context = context;

        LayoutInflater layoutInflater = LayoutInflater.from(context);
        // The layout is inflated with attachToRoot set to true, so the radio group becomes a child
        // of this frame and can be reached through the binding.
        binding = DataBindingUtil.inflate(layoutInflater,
                R.layout.view_dress_first_level_menu_radio_group,this, true);

        setupListeners();
    }

    private void setupListeners() {
        binding.rgDressType.setOnCheckedChangeListener((RadioGroup group, int checkedId) -> onCheckedChanged(group, checkedId));
    }

    private void onCheckedChanged(RadioGroup group, int checkedId) {
        // No button maps to CLOSE. An id that matches none of the five buttons, such as -1 when
        // the group is cleared, changes nothing and notifies no one.
        if(checkedId == R.id.rb_suit) {
            position = MenuItem.SUIT.position;
            // The position is stored even when no listener is set, so a listener attached later
            // does not receive earlier selections.
            if(listener != null) {
                listener.onMenuItemSelected(MenuItem.SUIT);
            }
        } else if(checkedId == R.id.rb_clothes) {
            position = MenuItem.CLOTH.position;
            if(listener != null) {
                listener.onMenuItemSelected(MenuItem.CLOTH);
            }
        } else if(checkedId == R.id.rb_accessories) {
            position = MenuItem.DEC.position;
            if(listener != null) {
                listener.onMenuItemSelected(MenuItem.DEC);
            }
        } else if(checkedId == R.id.rb_character) {
            position = MenuItem.MAN.position;
            if(listener != null) {
                listener.onMenuItemSelected(MenuItem.MAN);
            }
        } else if(checkedId == R.id.rb_face) {
            position = MenuItem.FACE.position;
            if(listener != null) {
                listener.onMenuItemSelected(MenuItem.FACE);
            }
        }
    }

    public void selectMenu(MenuItem menu) {
        switch (menu) {
            // CLOSE checks no button, so it neither changes the position nor notifies the
            // listener.
            case CLOSE:
                break;
            case CLOTH:
                // Checking a button fires the group's change listener, so a selection made here
                // also notifies the listener. Checking a button that is already checked does not
                // fire it again.
                binding.rbClothes.setChecked(true);
                break;
            case FACE:
                binding.rbFace.setChecked(true);
                break;
            case MAN:
                binding.rbCharacter.setChecked(true);
                break;
            case SUIT:
                binding.rbSuit.setChecked(true);
                break;
            case DEC:
                binding.rbAccessories.setChecked(true);
                break;
        }
    }

    public void setInitView(MenuItem menuItem) {
        this.position = menuItem.position;
    }

    public void setListener(OnMenuItemSelectedListener listener) {
        this.listener = listener;
    }
}

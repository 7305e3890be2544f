/*
 * Provides the category tab bar of a dressing screen. It inflates a data-bound layout holding a
 * RadioGroup of tabs, a filter view and a tab layout, and turns each radio check into a TabType
 * callback. A check can come from a user tap or from selectTab, which checks the matching button.
 * Both paths end in onTabChecked, which shows or hides the filter view, notifies the
 * TabChangeListener and logs an analytics event for many store tabs. Listeners are set after
 * construction and read on each event, so events that happen before a listener is registered are
 * dropped.
 */
package com.lanlalin.decorate.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RadioGroup;

import androidx.databinding.DataBindingUtil;

import com.lanlalin.center.binding.adapter.TabLayoutBindAdapter;
import com.lanlalin.common.command.ReplyCommand;
import com.lanlalin.common.interfaces.ReportDataAdapter;
import com.lanlalin.decorate.R;
import com.lanlalin.decorate.databinding.DressTabsBaseBinding;

import java.util.List;

public class DressRadioGroup extends FrameLayout {
    /**
     * Created once in initViews during construction, so it is non-null in every public method.
     */
    private DressTabsBaseBinding binding;
    /**
     * Kept for layout inflation and passed to every ReportDataAdapter event.
     */
    private Context context;

    /**
     * Tabs fall into five groups: suit, dress, decoration, man and face. position restarts at 0 in
     * each group, so MYSUIT, MYDRESS and MYFACE all hold 0. Compare the constants themselves, not
     * position, to tell tabs apart.
     */
    public enum TabType
    {
        MYSUIT(0),
        FAVORITESSUIT(1),
        SUIT(2),

        MYDRESS(0),
        FAVORITESDRESS(1),
        ONESIES(2),
        CLOTH(3),
        PANT(4),
        SHOES(5),
        HAIR(6),
        EMOTICON(7),

        MYDEC(0),
        FAVORITESDEC(1),
        FACEDEC(2),
        HEADWEAR(3),
        NECK(4),
        BACKPACK(5),
        CROWN(6),

        MYMAN(0),
        FAVORITESMAN(1),
        ACTION(2),
        COLOR(3),
        BACKGROUND(4),

        MYFACE(0),
        FAVORITESFACE(1),
        EYE(2),
        EYEBROW(3),
        NOSE(4),
        MOUTH(5),
        COSMETICS(6),
        TATTOO(7);

        /**
         * Index within the tab's own group. The own and favourites tabs are always 0 and 1, and
         * the remaining categories count up from 2.
         */
        public int position;

        TabType(int position) {
            this.position = position;
        }
    }

    /**
     * Both listeners stay null until their setters are called, and every callback is skipped while
     * its listener is null.
     */
    private FilterListener filterListener;
    private TabChangeListener tabChangeListener;

    /**
     * This is the only constructor and it takes layout attributes, so the view is built by XML
     * inflation. Inflation and listener wiring both happen here.
     */
    public DressRadioGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initViews();
    }

    /**
     * Forwards a click on the filter view. With no FilterListener set, the click does nothing.
     */
    private void onContainerClick(View view) {
        if (filterListener != null)
            filterListener.onFilter();
    }

    /**
     * attachToRoot is true, so the inflated layout becomes a child of this FrameLayout. Listeners
     * are attached only after inflate returns, because the views come from the binding.
     */
    private void initViews() {
        LayoutInflater inflater = LayoutInflater.from(context);
        binding = DataBindingUtil.inflate(inflater, R.layout.view_dress_radio_group, this, true);

        binding.ivFilter.setOnClickListener(DressRadioGroup.this::onContainerClick);
        // This checked-change listener is the single route from the RadioGroup to onTabChecked and
        // the TabChangeListener.
        binding.rgDress.setOnCheckedChangeListener((radioGroup, id) -> {
            onTabChecked(radioGroup,id);
        });
    }

    /**
     * RadioGroup reports -1 when its selection is cleared, and that case is ignored. Without a
     * TabChangeListener nothing happens, and the filter view is not touched either. The filter is
     * made visible first and hidden again only in the own or favourites branches, so an id not
     * listed below leaves it visible and sends no callback. Example: rbPants shows the filter,
     * sends PANT, then logs "dress_class_pants".
     */
    private void onTabChecked(RadioGroup radioGroup, int id) {
        if (id != -1) {
            if (tabChangeListener != null) {
                // The filter is hidden on the own and favourite tabs
                binding.ivFilter.setVisibility(VISIBLE);
                if (id == R.id.rbMySuit) {
                    binding.ivFilter.setVisibility(GONE);
                    tabChangeListener.onTabChanged(TabType.MYSUIT);
                } else if (id == R.id.rbMyDress) {
                    binding.ivFilter.setVisibility(GONE);
                    tabChangeListener.onTabChanged(TabType.MYDRESS);
                } else if (id == R.id.rbMyDec) {
                    binding.ivFilter.setVisibility(GONE);
                    tabChangeListener.onTabChanged(TabType.MYDEC);
                } else if (id == R.id.rbMyMan) {
                    binding.ivFilter.setVisibility(GONE);
                    tabChangeListener.onTabChanged(TabType.MYMAN);
                } else if (id == R.id.rbMyFace) {
                    binding.ivFilter.setVisibility(GONE);
                    tabChangeListener.onTabChanged(TabType.MYFACE);
                } else if (id == R.id.rbFavoritesSuit) {
                    binding.ivFilter.setVisibility(GONE);
                    tabChangeListener.onTabChanged(TabType.FAVORITESSUIT);
                } else if (id == R.id.rbFavoritesDress) {
                    binding.ivFilter.setVisibility(GONE);
                    tabChangeListener.onTabChanged(TabType.FAVORITESDRESS);
                } else if (id == R.id.rbFavoritesDec) {
                    binding.ivFilter.setVisibility(GONE);
                    tabChangeListener.onTabChanged(TabType.FAVORITESDEC);
                } else if (id == R.id.rbFavoritesMan) {
                    binding.ivFilter.setVisibility(GONE);
                    tabChangeListener.onTabChanged(TabType.FAVORITESMAN);
                } else if (id == R.id.rbFavoritesFace) {
                    binding.ivFilter.setVisibility(GONE);
                    tabChangeListener.onTabChanged(TabType.FAVORITESFACE);
                } else if (id == R.id.rbSuit) {
                    // Store category tabs keep the filter visible. The analytics event is sent
                    // after the listener returns, so an exception thrown by the listener skips it.
                    tabChangeListener.onTabChanged(TabType.SUIT);
                    ReportDataAdapter.onEvent(context,"dress_class_custom");
                } else if (id == R.id.rbOnesies) {
                    tabChangeListener.onTabChanged(TabType.ONESIES);
                    ReportDataAdapter.onEvent(context,"dress_class_suit");
                } else if (id == R.id.rbCloth) {
                    tabChangeListener.onTabChanged(TabType.CLOTH);
                    ReportDataAdapter.onEvent(context,"dress_class_trunk");
                } else if (id == R.id.rbPants) {
                    tabChangeListener.onTabChanged(TabType.PANT);
                    ReportDataAdapter.onEvent(context,"dress_class_pants");
                } else if (id == R.id.rbShoes) {
                    tabChangeListener.onTabChanged(TabType.SHOES);
                    ReportDataAdapter.onEvent(context,"dress_class_shoes");
                } else if (id == R.id.rbHair) {
                    tabChangeListener.onTabChanged(TabType.HAIR);
                    ReportDataAdapter.onEvent(context,"dress_class_hair");
                } else if (id == R.id.rbEmoticon) {
                    tabChangeListener.onTabChanged(TabType.EMOTICON);
                    ReportDataAdapter.onEvent(context,"dress_class_face");
                } else if (id == R.id.rbFaceDec) {
                    tabChangeListener.onTabChanged(TabType.FACEDEC);
                    ReportDataAdapter.onEvent(context,"dress_class_glasses");
                } else if (id == R.id.rbHeadWear) {
                    tabChangeListener.onTabChanged(TabType.HEADWEAR);
                    ReportDataAdapter.onEvent(context,"dress_class_hat");
                } else if (id == R.id.rbNeck) {
                    tabChangeListener.onTabChanged(TabType.NECK);
                    ReportDataAdapter.onEvent(context,"dress_class_scarf");
                } else if (id == R.id.rbBackpack) {
                    // BACKPACK, CROWN, COLOR and the face-part tabs below send no analytics event,
                    // only the callback.
                    tabChangeListener.onTabChanged(TabType.BACKPACK);
                } else if (id == R.id.rbCrown) {
                    tabChangeListener.onTabChanged(TabType.CROWN);
                } else if (id == R.id.rbAction) {
                    tabChangeListener.onTabChanged(TabType.ACTION);
                    ReportDataAdapter.onEvent(context,"dress_class_action");
                } else if (id == R.id.rbColor) {
                    tabChangeListener.onTabChanged(TabType.COLOR);
                } else if (id == R.id.rbBackground) {
                    tabChangeListener.onTabChanged(TabType.BACKGROUND);
                    ReportDataAdapter.onEvent(context,"dress_class_background");
                } else if (id == R.id.rbEye) {
                    tabChangeListener.onTabChanged(TabType.EYE);
                } else if (id == R.id.rbEyebrow) {
                    tabChangeListener.onTabChanged(TabType.EYEBROW);
                } else if (id == R.id.rbNose) {
                    tabChangeListener.onTabChanged(TabType.NOSE);
                } else if (id == R.id.rbMouth) {
                    tabChangeListener.onTabChanged(TabType.MOUTH);
                } else if (id == R.id.rbCosmetics) {
                    tabChangeListener.onTabChanged(TabType.COSMETICS);
                } else if (id == R.id.rbTattoo) {
                    tabChangeListener.onTabChanged(TabType.TATTOO);
                }
            }
        }
    }

    /**
     * Checks the button matching type. Because that button belongs to rgDress, the group fires its
     * change listener, so onTabChecked runs and the TabChangeListener is notified just as for a
     * tap. If the button is already checked, no change event occurs and the listener is not
     * called, but any event logged in this switch is still sent. Events logged here come on top of
     * the ones onTabChecked sends.
     */
    public void selectTab(TabType type)
    {
        switch (type)
        {
            case MYSUIT:
                binding.rbMySuit.setChecked(true);
                break;
            case MYDRESS:
                binding.rbMyDress.setChecked(true);
                break;
            case MYDEC:
                binding.rbMyDec.setChecked(true);
                break;
            case MYMAN:
                binding.rbMyMan.setChecked(true);
                break;
            case MYFACE:
                binding.rbMyFace.setChecked(true);
                break;
            case FAVORITESSUIT:
                binding.rbFavoritesSuit.setChecked(true);
                break;
            case FAVORITESDRESS:
                binding.rbFavoritesDress.setChecked(true);
                break;
            case FAVORITESDEC:
                binding.rbFavoritesDec.setChecked(true);
                break;
            case FAVORITESMAN:
                binding.rbFavoritesMan.setChecked(true);
                break;
            case FAVORITESFACE:
                binding.rbFavoritesFace.setChecked(true);
                break;
            // From here on, the store tabs log an event as they are checked. The calls below
            // follow the same pattern, and the tabs with no event only check their button.
            case SUIT:
                binding.rbSuit.setChecked(true);
                ReportDataAdapter.onEvent(context,"dress_class_custom");
                break;
            case ONESIES:
                binding.rbOnesies.setChecked(true);
                ReportDataAdapter.onEvent(context,"dress_class_suit");
                break;
            case CLOTH:
                binding.rbCloth.setChecked(true);
                ReportDataAdapter.onEvent(context,"dress_class_trunk");
                break;
            case PANT:
                binding.rbPants.setChecked(true);
                ReportDataAdapter.onEvent(context,"dress_class_pants");
                break;
            case SHOES:
                binding.rbShoes.setChecked(true);
                ReportDataAdapter.onEvent(context,"dress_class_shoes");
                break;
            case HAIR:
                binding.rbHair.setChecked(true);
                ReportDataAdapter.onEvent(context,"dress_class_hair");
                break;
            case EMOTICON:
                binding.rbEmoticon.setChecked(true);
                ReportDataAdapter.onEvent(context,"dress_class_face");
                break;
            case HEADWEAR:
                binding.rbHeadWear.setChecked(true);
                ReportDataAdapter.onEvent(context,"dress_class_hat");
                break;
            case FACEDEC:
                binding.rbFaceDec.setChecked(true);
                ReportDataAdapter.onEvent(context,"dress_class_glasses");
                break;
            case NECK:
                binding.rbNeck.setChecked(true);
                ReportDataAdapter.onEvent(context,"dress_class_scarf");
                break;
            case BACKPACK:
                binding.rbBackpack.setChecked(true);
                break;
            case CROWN:
                binding.rbCrown.setChecked(true);
                break;
            case ACTION:
                binding.rbAction.setChecked(true);
                ReportDataAdapter.onEvent(context,"dress_class_action");
                break;
            case COLOR:
                binding.rbColor.setChecked(true);
                break;
            case BACKGROUND:
                binding.rbBackground.setChecked(true);
                ReportDataAdapter.onEvent(context,"dress_class_background");
                break;
            case EYE:
                binding.rbEye.setChecked(true);
                break;
            case EYEBROW:
                binding.rbEyebrow.setChecked(true);
                break;
            case NOSE:
                binding.rbNose.setChecked(true);
                break;
            case MOUTH:
                binding.rbMouth.setChecked(true);
                break;
            case COSMETICS:
                binding.rbCosmetics.setChecked(true);
                break;
            case TATTOO:
                binding.rbTattoo.setChecked(true);
                break;
        }
    }

    /**
     * Hands the binding's tab layout to TabLayoutBindAdapter.bindCustomTabs, passing checkedId, tabs and
     * listener along unchanged.
     */
    public void setTabs(int checkedId, List<Integer> tabs, ReplyCommand listener) {
        TabLayoutBindAdapter.bindCustomTabs(binding.tabLayout, checkedId, tabs, listener);
    }

    /**
     * Exposes the group itself. Setting a new OnCheckedChangeListener on it replaces the one from
     * initViews, and onTabChecked then stops running.
     */
    public RadioGroup getRgDress()
    {
        return binding.rgDress;
    }

    /**
     * index is the child position inside rgDress in layout order, not a TabType position. If index
     * is out of range, getChildAt returns null and the next line throws a NullPointerException.
     * GONE also frees the tab's space.
     */
    public void setTabVisible(int index,boolean isVisible)
    {
        View view = binding.rgDress.getChildAt(index);
        view.setVisibility(isVisible?View.VISIBLE:View.GONE);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
    }

    /**
     * Replaces any earlier listener. Passing null turns filter clicks into no-ops.
     */
    public void setFilterListener(FilterListener filterListener) {
        this.filterListener = filterListener;
    }

    /**
     * Replaces any earlier listener. Passing null stops both tab callbacks and the filter
     * visibility updates in onTabChecked.
     */
    public void setTabChangeListener(TabChangeListener tabChangeListener) {
        this.tabChangeListener = tabChangeListener;
    }

    /**
     * Receives a click on the filter view. No filter state is passed along.
     */
    public interface FilterListener {
        void onFilter();
    }

    /**
     * Receives the TabType of the newly checked button, after the filter visibility has been
     * updated.
     */
    public interface TabChangeListener
    {
        void onTabChanged(TabType type);
    }
}

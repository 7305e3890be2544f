package com.lanlalin.halloween.view.activity.main;

import android.graphics.drawable.Drawable;

import androidx.databinding.ObservableField;

import com.lanlalin.common.binding.adapter.RadioGroupBindingAdapters;
import com.lanlalin.common.base.viewmodel.ViewModel;
import com.lanlalin.common.command.ReplyCommand;

/**
 * The event home's model (event_activity_main, bound by ActivityMainBindingImpl): the pages' tabs
 * (selectedTab is how many the event has; one radio button shows for each, the row only for two
 * or more), the checked tab (count), the open page's name and its days left (titleCount), and the
 * pictures the server may name. The bottom bar, cover and rank area show while their flags are
 * false.
 */
public class MainViewModel2 extends ViewModel {

    public final ObservableField<Integer> count = new ObservableField<>(0);
    public final ObservableField<Integer> selectedTab = new ObservableField<>(0);
    public final ObservableField<Integer> titleCount = new ObservableField<>(0);

    public final ObservableField<String> tabTitle1 = new ObservableField<>("");
    public final ObservableField<String> tabTitle2 = new ObservableField<>("");
    public final ObservableField<String> tabTitle3 = new ObservableField<>("");
    public final ObservableField<String> tabTitle4 = new ObservableField<>("");
    public final ObservableField<Boolean> tabOneVisible = new ObservableField<>(true);
    public final ObservableField<Boolean> tabTwoVisible = new ObservableField<>(false);
    public final ObservableField<Boolean> tabThreeVisible = new ObservableField<>(false);

    public final ObservableField<Boolean> bottomVisible = new ObservableField<>(false);
    public final ObservableField<Boolean> coverVisible = new ObservableField<>(false);
    public final ObservableField<Boolean> rankVisible = new ObservableField<>(true);

    public final ObservableField<Drawable> bottomBackground = new ObservableField<>();
    public final ObservableField<Drawable> iconDrawable = new ObservableField<>();
    public final ObservableField<Drawable> containerBackground = new ObservableField<>();

    public final ObservableField<String> coverUrl = new ObservableField<>("");
    public final ObservableField<String> badgeUrl = new ObservableField<>("");
    public final ObservableField<String> tabBadgeUrl = new ObservableField<>("");
    public final ObservableField<String> tabNewUrl = new ObservableField<>("");
    public final ObservableField<String> tabBgUrl = new ObservableField<>("");
    public final ObservableField<String> tabIcon2Url = new ObservableField<>("");
    public final ObservableField<String> promoUrl = new ObservableField<>("");

    public final ReplyCommand<RadioGroupBindingAdapters.CheckedDataWrapper> onTabChecked;
    public final ReplyCommand<Object> closeCommand;
    /** Nothing in the program names what these open; their buttons stay hidden. */
    public final ReplyCommand<Object> helpCommand = null;
    public final ReplyCommand<Object> moreCommand = null;

    public MainViewModel2(EventMainActivity activity) {
        onTabChecked = new ReplyCommand<>(checked -> activity.showPage(checked.getIndex()));
        closeCommand = new ReplyCommand<>(activity::finish);
    }
}

/*
 * Drives the friend search screen: keyword entry, the refresh action and a three-group filter
 * panel. The actual searching is delegated to a FilterDialogView created in the constructor.
 * Keyword searches and filter confirmations both go through requestSearch, which runs only while
 * the shared needsSearch field is true and then clears it. The filter groups are built once in the
 * fixed order language, game, gender, and createFilter, onConfirm and onReset index them by that
 * order. createFilter, onConfirm, onReset and onClosed each report through FilterEvent, with first
 * argument 1, 2, 3 and 4 respectively.
 */
package com.lanlalin.blockymods.view.activity.newsearch;

import android.app.Activity;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.EditorInfo;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ObservableField;

import com.lanlalin.blockymods.R;
import com.lanlalin.blockymods.databinding.NewSearchBinding;
import com.lanlalin.businessevent.FilterEvent;
import com.lanlalin.businessevent.FriendEvent;
import com.lanlalin.businessevent.home.HomeEntryReporter;
import com.lanlalin.center.router.manager.StatisticsReporter;
import com.lanlalin.center.utils.AssetConfigLoader;
import com.lanlalin.center.view.widget.AvatarListLayout;
import com.lanlalin.center.view.widget.filter.FilterGroup;
import com.lanlalin.center.view.widget.filter.FilterItem;
import com.lanlalin.center.view.widget.filter.FilterPanel;
import com.lanlalin.center.view.widget.filter.SelectListener;
import com.lanlalin.common.base.event.SingleLiveEvent;
import com.lanlalin.common.base.viewmodel.ViewModel;
import com.lanlalin.common.command.ReplyCommand;
import com.lanlalin.common.interfaces.ReportDataAdapter;
import com.lanlalin.common.utils.AppToastUtils;
import com.lanlalin.common.widget.rv.IListLayout;

import java.util.ArrayList;
import java.util.List;

public class SearchFriendViewModel extends ViewModel implements SelectListener {

    private Activity activity;
    private NewSearchBinding binding;

    public IListLayout listLayout = new AvatarListLayout();

    /**
     * Built in initView, so it is non-null once the constructor returns; onInputChanged,
     * refreshRecommend and requestSearch call it.
     */
    public FilterDialogView filterDialog;

    public ObservableField<String> keyword = new ObservableField<>("");

    /**
     * Hold the keys chosen in the language and game groups; an empty string counts as unfiltered
     * when the filter icon is updated.
     */
    public ObservableField<String> selectedLanguage = new ObservableField<>("");

    public ObservableField<String> selectedGame = new ObservableField<>("");

    /**
     * Also handed to filterDialog; this class only sets it to false, so requestSearch searches
     * only after another holder of this field has set it true.
     */
    public ObservableField<Boolean> needsSearch = new ObservableField<>(false);

    public ObservableField<String> titleText = new ObservableField<>();

    /**
     * Both true means no gender filter; onConfirm sets them from whether the gender group's
     * selection holds index 0 and index 1.
     */
    public ObservableField<Boolean> maleSelected = new ObservableField<>(true);
    public ObservableField<Boolean> femaleSelected = new ObservableField<>(true);
    /**
     * Index 0 language, 1 game, 2 gender; built once in initFilterOptions.
     */
    private List<FilterGroup> filterOptions;
    public SingleLiveEvent closeEvent = new SingleLiveEvent<>();


    /**
     * The command fields declared further down are initialized before this constructor body runs,
     * so they already exist when initView runs.
     */
    public SearchFriendViewModel(Activity activity, NewSearchBinding binding, boolean isDefaultFilter) {
        this.activity = activity;
        this.binding = binding;
        initView(isDefaultFilter);
    }

    private void updateFilterIcon(boolean hasFilter) {
        // Looked up on each call; the layered icon is shown when any filter differs from its
        // default.
        ImageView filterIcon = activity.findViewById(R.id.ibTemplateRight);
        if (hasFilter) {
            filterIcon.setImageResource(R.drawable.base_ic_filter_layer_list);
        } else {
            filterIcon.setImageResource(R.mipmap.ic_filter);
        }
    }

    // 0 = any, 1 = male only, 2 = female only
    private Integer getFilterGender() {
        // Neither box checked falls back to 0, the same as both; this encoding is what
        // filterDialog.search receives.
        if (maleSelected.get() && femaleSelected.get()) {
            return 0;
        } else if (maleSelected.get()) {
            return 1;
        } else if (femaleSelected.get()) {
            return 2;
        } else {
            return 0;
        }
    }

    // 0 = male only, 1 = female only, 3 = both or none
    private Integer getFilterGenderForSearch() {
        // This second encoding is sent with FilterEvent reports; e.g. male only gives 0 here but 1
        // from getFilterGender.
        if (maleSelected.get() && femaleSelected.get()) {
            return 3;
        } else if (maleSelected.get()) {
            return 0;
        } else if (femaleSelected.get()) {
            return 1;
        } else {
            return 3;
        }
    }

    private void initView(boolean isDefaultFilter) {
        // resetFilter sets the title and gender defaults, and initFilterOptions must run before
        // the FilterDialogView is built because the dialog takes the language group's map.
        resetFilter();
        initFilterOptions();
        filterDialog = new FilterDialogView(activity, R.string.not_same_region_friend_search_no_result, needsSearch, filterOptions.get(0).getMap(), isDefaultFilter);
        binding.searchEdit.setOnEditorActionListener((textView, i, keyEvent) -> onEditorAction(textView, i, keyEvent));
    }

    private void initFilterOptions() {
        filterOptions = new ArrayList<>();
        FilterGroup.FilterOptionCompanion optionInstance = FilterGroup.Companion;
        // Language
        filterOptions.add(optionInstance.createLanguageGroup(
                AssetConfigLoader.loadLanguageList(),
                activity.getString(R.string.app_update_user_all_language)
        ));
        // Game
        filterOptions.add(optionInstance.createGameGroup(FriendRequestHelper.buildLocalizedMap(AssetConfigLoader.loadGameList()), activity.getString(R.string.app_update_user_all_game)));
        String male = activity.getString(R.string.account_male);
        String female = activity.getString(R.string.account_female);
        filterOptions.add(optionInstance.createGenderGroup(male, female));
    }

    /**
     * Resets the title, keyword and both gender flags; selectedLanguage and selectedGame keep
     * their values.
     */
    private void resetFilter() {
        titleText.set(activity.getString(R.string.search_friend_recommend));
        keyword.set("");
        maleSelected.set(true);
        femaleSelected.set(true);
    }

    private boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // Only the IME search action triggers; an empty keyword shows a toast instead, and source
        // type 6 marks a keyword search.
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            if (TextUtils.isEmpty(keyword.get())) {
                AppToastUtils.showShortNegativeTipToast(activity, R.string.dialog_recharge_input_et_not_empty);
            } else {
                requestSearch(6);
                titleText.set(activity.getString(R.string.app_search_friend_search_result));
            }
        }
        // Returning false leaves the action unconsumed, so the editor's default handling still
        // runs.
        return false;
    }

    private void onInputChanged(Object object) {
        // Copies each edit into both keyword and filterDialog so the two hold the same text.
        keyword.set(String.valueOf(object));
        filterDialog.setKeyword(String.valueOf(object));
    }

    private void onBackClick() {
        activity.finish();
    }

    private void searchFriends() {
        // Same empty check as the IME path, but this entry point also sends the search-entry
        // reports before searching.
        if (TextUtils.isEmpty(keyword.get())) {
            AppToastUtils.showShortNegativeTipToast(activity, R.string.dialog_recharge_input_et_not_empty);
        } else {
            ReportDataAdapter.onEvent(activity, "show_search_fri");
            HomeEntryReporter.INSTANCE.reportFriendEntry(activity);
            FriendEvent.INSTANCE.reportFriendAddAction(activity, 4, "", "", keyword.get(), null);
            requestSearch(6);
            titleText.set(activity.getString(R.string.app_search_friend_search_result));
        }
    }

    private void refreshRecommend() {
        // The clear button spins indefinitely and is passed to filterDialog.refresh along with the
        // reset.
        Animation animation = AnimationUtils.loadAnimation(activity, R.anim.app_search_friend_refresh_anim);
        animation.setRepeatCount(Animation.INFINITE);
        binding.clearButton.startAnimation(animation);

        resetFilter();
        filterDialog.refresh(binding.clearButton);
        titleText.set(activity.getString(R.string.search_friend_recommend));
        ReportDataAdapter.onEvent(activity, "click_change");
        FriendEvent.INSTANCE.reportFriendAddAction(activity, 5, "", "", "", null);
    }

    private void requestSearch(int sourceType) {
        // Checking and clearing in one place means one search per time needsSearch is set true,
        // whichever path asks.
        if (needsSearch.get()) {
            needsSearch.set(false);
            filterDialog.search(selectedLanguage.get(), selectedGame.get(), getFilterGender(), keyword.get(), sourceType);
            StatisticsReporter.reportEvent("new_chat_search", "new_user_behavior", "app");
        }
    }

    public ReplyCommand inputChangedCommand = new ReplyCommand<>((object) -> onInputChanged(object));

    public ReplyCommand finishCommand = new ReplyCommand<>(() -> onBackClick());

    public ReplyCommand filterCommand = new ReplyCommand<>(() -> searchFriends());

    public ReplyCommand refreshCommand = new ReplyCommand<>(() -> refreshRecommend());

    @Override
    public void onOpened() {

    }

    @Override
    public void onOptionChosen(int group, int filterType, String optionTitle) {
        ReportDataAdapter.onEvent(activity, "chose_filter", optionTitle);
    }

    @Override
    public void onConfirm(List<? extends List<Integer>> selections) {
        // Language and game groups are read as single-choice: only the first selected index is
        // used, mapped through the group's keys.
        int languageIndex = selections.get(0).get(0);
        selectedLanguage.set(filterOptions.get(0).getKeys().get(languageIndex));
        int gameIndex = selections.get(1).get(0);
        selectedGame.set(filterOptions.get(1).getKeys().get(gameIndex));
        List<Integer> genderList = selections.get(2);
        // Indexes 0 and 1 match the order createFilter uses; an empty list clears both flags,
        // which getFilterGender treats like both.
        maleSelected.set(genderList.contains(0));
        femaleSelected.set(genderList.contains(1));
        // Source type 5 marks a filter-driven search; it runs before the icon and reports below.
        requestSearch(5);
        updateFilterIcon(!TextUtils.isEmpty(selectedLanguage.get()) || !TextUtils.isEmpty(selectedGame.get()) || !maleSelected.get() || !femaleSelected.get());
        // Built by concatenation, e.g. both genders give "boygirl" and none gives an empty string,
        // so no language, no game and male only report ",,boy".
        String genderValue = "";
        if (maleSelected.get()) {
            genderValue += "boy";
        }
        if (femaleSelected.get()) {
            genderValue += "girl";
        }
        ReportDataAdapter.onEvent(activity, "show_filter_fri", selectedLanguage.get() + "," + selectedGame.get() + "," + genderValue);
        FilterEvent.reportFriendFilter(2, selectedLanguage.get(), selectedGame.get(), getFilterGenderForSearch());

    }

    public FilterPanel createFilter() {
        // Seeds each group with the current selection so the panel reopens showing what was last
        // confirmed.
        List<FilterItem> items = new ArrayList<>();
        items.add(FilterItem.Companion.create(
                filterOptions.get(0),
                activity.getString(R.string.app_search_friend_language),
                selectedLanguage.get()
        ));
        items.add(FilterItem.Companion.create(
                filterOptions.get(1),
                activity.getString(R.string.app_search_friend_like_play),
                selectedGame.get()
        ));
        ArrayList<Integer> selectedGenders = new ArrayList<>();
        if (maleSelected.get()) {
            selectedGenders.add(0);
        }
        if (femaleSelected.get()) {
            selectedGenders.add(1);
        }
        items.add(new FilterItem(
                filterOptions.get(2),
                activity.getString(R.string.choose_gender),
                selectedGenders,
                true,
                true
        ));
        FilterPanel panel = new FilterPanel(items);
        FilterEvent.reportFriendFilter(1, selectedLanguage.get(), selectedGame.get(), getFilterGenderForSearch());
        return panel;
    }

    @Override
    public void onReset() {
        // Returns early unless at least the language and game groups exist, since both are indexed
        // below.
        if (filterOptions == null || filterOptions.size() <= 1) {
            return;
        }
        closeEvent.call();
        // Reports the first key of the language and game groups with gender code 3; no selection
        // field is changed here.
        FilterEvent.reportFriendFilter(3, filterOptions.get(0).getKeys().get(0), filterOptions.get(1).getKeys().get(0), 3);
    }

    @Override
    public void onClosed() {
        // Reports the selection fields as they stand at close, which onConfirm last set.
        FilterEvent.reportFriendFilter(4, selectedLanguage.get(), selectedGame.get(), getFilterGenderForSearch());
    }

}

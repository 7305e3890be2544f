/*
 * Drives the search-friend screen: it tracks the typed keyword, starts searches through the search
 * list model and refreshes the recommendation list on demand. The searchable field is shared with
 * SearchFriendListModel, which sets it back to true when a load finishes, so doSearch ignores new
 * searches until then. hasSearched turns on with a search and off when the text is cleared.
 */
package com.lanlalin.blockymods.view.activity.searchfriend;

import android.app.Activity;

import androidx.databinding.ObservableField;

import com.lanlalin.blockymods.R;
import com.lanlalin.center.router.manager.StatisticsReporter;
import com.lanlalin.common.base.viewmodel.ViewModel;
import com.lanlalin.common.command.ReplyCommand;
import com.lanlalin.common.interfaces.ReportDataAdapter;
import com.lanlalin.common.messenger.Messenger;
import com.lanlalin.common.widget.rv.msg.RefreshMsg;

public class SearchFriendViewModel extends ViewModel {
    public SearchFriendListLayout listLayout;
    public SearchFriendListModel searchListModel;
    public RecommendFriendListModel recommendListModel;

    public ObservableField<String> keyword;
    public ObservableField<Boolean> searchable;
    public ObservableField<Boolean> hasSearched;

    private Activity activity;

    /**
     * isSelectMode is passed to both list models as their enableInfo flag, so it controls whether
     * rows open the friend screen. The search model receives the keyword's initial empty value;
     * later searches set it through setKeyword.
     */
    public SearchFriendViewModel(Activity activity, boolean isSelectMode) {
        this.listLayout = new SearchFriendListLayout();
        this.keyword = new ObservableField<>("");
        this.searchable = new ObservableField<>(true);
        this.hasSearched = new ObservableField<>(false);
        this.activity = activity;

        this.searchListModel = new SearchFriendListModel(activity, R.string.searchNoFound, keyword.get(), searchable, isSelectMode);
        this.recommendListModel = new RecommendFriendListModel(activity, R.string.friend_search_empty_list, isSelectMode);
    }

    public ReplyCommand<Object> textChangedCommand = new ReplyCommand<>(this::onTextChanged);

    /**
     * Only updates the keyword; the search itself runs on searchCommand. Clearing the text resets
     * hasSearched.
     */
    private void onTextChanged(Object keyword) {
        this.keyword.set(String.valueOf(keyword));
        if (keyword.toString().length() == 0) {
            this.hasSearched.set(false);
        }
    }

    public ReplyCommand cancelCommand = new ReplyCommand(this::onCancel);

    private void onCancel() {
        activity.finish();
    }

    public ReplyCommand searchCommand = new ReplyCommand(this::onSearch);

    private void onSearch() {
        doSearch(keyword.get());
    }

    public ReplyCommand refreshCommand = new ReplyCommand(this::onChangeClick);

    /**
     * Reloads the recommendations by sending a RefreshMsg on the recommendation model's token.
     */
    private void onChangeClick() {
        Messenger.getDefault().send(RefreshMsg.create(), recommendListModel.getRefreshToken());
        ReportDataAdapter.onEvent(activity, "click_change");
    }

    private void doSearch(String keyword) {
        // searchable is cleared before the keyword is set, so a second tap is dropped until the
        // list model's load sets searchable back to true.
        if (searchable.get()) {
            searchable.set(false);
            hasSearched.set(true);
            searchListModel.setKeyword(keyword);
            ReportDataAdapter.onEvent(activity, "chat_click_search");
            StatisticsReporter.reportEvent("new_chat_search", "new_user_behavior", "app");
        }
    }
}

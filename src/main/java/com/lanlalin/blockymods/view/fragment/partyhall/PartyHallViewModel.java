/*
 * Runs the party hall screen: the selected game and language filters, joining by room number,
 * creating a party, and showing or hiding the party list through PartyHallItemBinder. The
 * constructor calls initData and then initMessenger. initData sets up the repository and filters,
 * requests the game list, and can restore a game id stored in InProcessSharedUtils. initMessenger
 * subscribes to messenger tokens for opening the filter dialog, party connect and disconnect, an
 * incoming game id, and a list reset. Filter changes always reach partyHallView.updateFilter, and
 * onDestroy releases the repository and unregisters every token held by this object.
 */
package com.lanlalin.blockymods.view.fragment.partyhall;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.DiffUtil;

import com.lanlalin.blockymods.R;
import com.lanlalin.blockymods.databinding.PartyHallBinding2;
import com.lanlalin.blockymods.view.fragment.social.SocialTabState;
import com.lanlalin.businessevent.FilterEvent;
import com.lanlalin.businessevent.home.HomeEntryReporter;
import com.lanlalin.center.entity.AllGameIdInfo;
import com.lanlalin.center.router.moduleInfo.game.team.teammgr.PartyItem;
import com.lanlalin.center.router.moduleInfo.game.team.teammgr.TeamMember;
import com.lanlalin.center.utils.AssetConfigLoader;
import com.lanlalin.center.utils.EmailMaskUtils;
import com.lanlalin.center.utils.EventReporter2;
import com.lanlalin.center.view.widget.filter.FilterDialogFragment;
import com.lanlalin.center.view.widget.filter.FilterGroup;
import com.lanlalin.center.view.widget.filter.FilterItem;
import com.lanlalin.center.view.widget.filter.FilterPanel;
import com.lanlalin.center.view.widget.filter.SelectListener;
import com.lanlalin.center.view.widget.homenavigation.HomeNavigationTabs;
import com.lanlalin.common.base.viewmodel.ViewModel;
import com.lanlalin.common.command.ReplyCommand;
import com.lanlalin.common.interfaces.ReportDataAdapter;
import com.lanlalin.common.messenger.Messenger;
import com.lanlalin.common.utils.AppToastUtils;
import com.lanlalin.common.utils.InProcessSharedUtils;
import com.lanlalin.common.utils.SandboxLogUtils;
import com.lanlalin.common.widget.rv.msg.RefreshMsg;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import rx.functions.Action0;

public class PartyHallViewModel extends ViewModel {

    private Context context;

    private FragmentManager fragment;

    private PartyHallBinding2 binding;

    /**
     * When true, initData reads the stored game id once, applies it, clears the stored key and
     * shows the list.
     */
    private boolean shouldRestoreGame;

    private PartyHallRepo partyManager;

    public PartyHallAdapterConfig teamListModel;

    /**
     * An empty string means no filter on that field; the filter-status message is false only when
     * both ids are empty.
     */
    private String selectedGameId = "";

    private String selectedLanguageId = "";

    /**
     * True while a room-number lookup is running; the callback passed to requestPartyItem sets it
     * back to false.
     */
    public ObservableField<Boolean> joining = new ObservableField<>(false);

    private FilterGroup languageFilter;

    private FilterGroup gameFilter;

    private FilterDialogFragment filterDialog;

    public PartyHallItemBinder partyHallView;

    public PartyHallViewModel(Context context, PartyHallBinding2 binding, FragmentManager fragment, boolean shouldRestoreGame) {
        this.context = context;
        this.binding = binding;
        this.fragment = fragment;
        this.shouldRestoreGame = shouldRestoreGame;
        initData();
        initMessenger();
    }

    public ReplyCommand createPartyCommand = new ReplyCommand(() -> {

        ReportDataAdapter.onEvent(context, "click_party_build_add");
        EventReporter2.reportEnterParty(3, 0, 0);
        EventReporter2.reportEvent("press_plus", 0, 0);
        SandboxLogUtils.tag("TDLog").i("onEvent being called! eventEvent: 点击创建");
        // Creates a party with the "party_page" source and no callback; the reports above fire
        // even when partyManager is null.
        if (partyManager != null)
            partyManager.createParty(context, null, "party_page", null);

    });

    public ReplyCommand joinPartyCommand = new ReplyCommand(this::joinParty);

    private void hideParty() {
        if (partyHallView != null)
            partyHallView.hide();
    }

    /**
     * Runs as the callback of createParty in initData, so gameFilter stays null until it arrives.
     * LinkedHashMap keeps the list order, so dialog positions line up with gameFilter.getKeys(); a
     * repeated game id keeps its first position but takes the last name.
     */
    private void buildGameFilter(List<AllGameIdInfo> gameIdInfos) {
        Map<String, String> gameItems = new LinkedHashMap<>();
        for (AllGameIdInfo gameIdInfo : gameIdInfos) {
            gameItems.put(gameIdInfo.getGameId(), gameIdInfo.getGameName());
        }
        gameFilter = FilterGroup.Companion.createFilterGroup(gameItems, context.getString(R.string.app_update_user_all_game));
    }

    /**
     * An incoming game id replaces the game filter and clears the language. The stored key is
     * emptied so a later restore in initData does not reapply it.
     */
    private void onGameIdReceived(String gameId) {
        selectedLanguageId = "";
        selectedGameId = gameId;
        partyHallView.updateFilter(selectedLanguageId, selectedGameId);
        InProcessSharedUtils.putString(context, "key.party.game.id", "");

        // refresh only while the current tab matches
        if (SocialTabState.currentTab == HomeNavigationTabs.INSTANCE.getThirdTab()) {
            showParty();
        }
    }

    /**
     * Clears both filters and the typed room number; the list is re-shown only while the third tab
     * is current.
     */
    private void resetFilter() {
        selectedLanguageId = "";
        selectedGameId = "";
        partyHallView.updateFilter(selectedLanguageId, selectedGameId);
        binding.nameInput.setText("");
        if (SocialTabState.currentTab == HomeNavigationTabs.INSTANCE.getThirdTab()) {
            showParty();
        }
    }

    private void resetJoining() {
        this.joining.set(false);
    }

    private void joinParty() {
        // The reports fire before the empty check, so an empty room number is still reported, then
        // only shows a toast; no request is made and joining stays false.
        HomeEntryReporter.INSTANCE.reportPartyEntry(context);
        EventReporter2.reportEnterParty(2, 0, 0);
        EventReporter2.reportEvent("press_enter_party_room", 0, 0);
        if (TextUtils.isEmpty(binding.nameInput.getText().toString())) {
            AppToastUtils.showShortNegativeTipToast(context, R.string.app_party_room_number);
            return;
        }
        if (partyManager != null) {
            joining.set(true);
            partyManager.requestPartyItem(binding.nameInput.getText().toString(), this::resetJoining);
        }
    }

    public ReplyCommand inputRoomCommand = new ReplyCommand(PartyHallViewModel::trackInputRoomNumber);

    private static void trackInputRoomNumber() {
        EventReporter2.reportEvent("input_party_room_number", 0, 0);
    }

    /**
     * Parties match by team id through EmailMaskUtils.isEqual. Contents are equal when both member
     * lists have the same length and the same user id at each index. Example: ids [1,2] versus
     * [2,1] differ because order counts, while changes to other member fields do not.
     */
    public DiffUtil.ItemCallback<PartyItem> partyDiffCallback = new DiffUtil.ItemCallback<PartyItem>() {
        @Override
        public boolean areItemsTheSame(@NonNull PartyItem oldItem, @NonNull PartyItem newItem) {
            return EmailMaskUtils.isEqual(oldItem.getTeamId(), newItem.getTeamId());
        }

        @Override
        public boolean areContentsTheSame(@NonNull PartyItem oldItem, @NonNull PartyItem newItem) {
            List<TeamMember> oldMembers = oldItem.getTeamMembersList();
            List<TeamMember> newMembers = newItem.getTeamMembersList();

            if (oldMembers.size() != newMembers.size()) {
                return false;
            }

            for (int i = 0; i < oldMembers.size(); i++) {
                if (oldMembers.get(i).getUserid() != newMembers.get(i).getUserid()) {
                    return false;
                }
            }
            return true;
        }
    };

    private void showParty() {
        if (partyHallView != null) partyHallView.show();
    }

    private void initData() {

        // The repository is created first because both createParty and PartyHallItemBinder take
        // it.
        partyManager = new PartyHallRepo(context);
        Map<String, String> languageItems = AssetConfigLoader.loadLanguageList();
        languageFilter = FilterGroup.Companion.createLanguageFilter(languageItems, context.getString(R.string.app_update_user_all_language));

        partyManager.createParty(context, null, "party_page", this::buildGameFilter);
        teamListModel = new PartyHallAdapterConfig();
        partyHallView = new PartyHallItemBinder(context, partyManager, R.string.party_hall_not_data, languageItems);
        if (shouldRestoreGame) {
            selectedLanguageId = "";
            selectedGameId = InProcessSharedUtils.getString(context, "key.party.game.id", "");
            partyHallView.updateFilter(selectedLanguageId, selectedGameId);
            InProcessSharedUtils.putString(context, "key.party.game.id", "");
            showParty();
        }

        EventReporter2.reportEnterParty(1, 0, 0);
    }

    private void initMessenger() {
        // Builds a new dialog each time from the current selection. The game group is added only
        // once gameFilter exists, so the dialog has one or two groups, with game always first.
        Messenger.getDefault().registerByObject(this, "token.open.filter", new Action0() {
            @Override
            public void call() {
                ReportDataAdapter.onEvent(context, "party_click_filter");
                FilterEvent.reportPartyFilter(1, selectedLanguageId, selectedGameId);
                List<FilterItem> filters = new ArrayList<>();

                if (gameFilter != null) {
                    FilterItem filterGameItem = FilterItem.Companion.createItem(gameFilter, context.getString(R.string.app_party_hall_choose_game), selectedGameId);
                    filters.add(filterGameItem);
                }

                FilterItem filterLanguageItem = FilterItem.Companion.createItem(languageFilter, context.getString(R.string.app_party_hall_choose_language), selectedLanguageId);
                filters.add(filterLanguageItem);

                FilterPanel panel = new FilterPanel(filters);
                filterDialog = FilterDialogFragment.Factory.newInstance(panel, new SelectListener() {
                    @Override
                    public void onCancel() {
                    }

                    @Override
                    public void onItemSelected(int type, int position, String material) {
                    }

                    @Override
                    public void onConfirm(List<? extends List<Integer>> positions) {
                        // positions holds one list per group, and its first entry is the chosen
                        // index. Example: with two groups, [[2],[0]] selects game key 2 and
                        // language key 0; with one group, [[1]] selects language key 1 and leaves
                        // the game id as it was.
                        int languageIndex = 0;
                        // with two groups the first one is the game filter
                        if (positions.size() > 1) {
                            int gameIndex = positions.get(0).get(0);
                            selectedGameId = gameFilter.getKeys().get(gameIndex);
                            languageIndex = positions.get(1).get(0);
                        } else {
                            languageIndex = positions.get(0).get(0);
                        }

                        selectedLanguageId = languageFilter.getKeys().get(languageIndex);
                        partyHallView.updateFilter(selectedLanguageId, selectedGameId);
                        // After the binder is updated, a refresh is requested and the
                        // filter-active flag is sent. For example, language "" with game "x" sends
                        // true.
                        Messenger.getDefault().send(RefreshMsg.create(true), "token.refresh.party");
                        Messenger.getDefault().send(!(TextUtils.isEmpty(selectedLanguageId) && TextUtils.isEmpty(selectedGameId)), "token.refresh.party.tag.filter.status");
                        ReportDataAdapter.onEvent(context, "party_filter_click");
                        FilterEvent.reportPartyFilter(2, selectedLanguageId, selectedGameId);
                    }

                    @Override
                    public void onReset() {

                        // only the reported values fall back to the defaults; the selection is kept
                        String gameId = selectedGameId;
                        String languageId = selectedLanguageId;

                        // Each reset reports the first key of each group. The language group's tab
                        // index is 1 when a game group is shown and 0 otherwise, matching the
                        // group order used in onConfirm.
                        if (gameFilter != null && !gameFilter.getKeys().isEmpty()) {
                            gameId = gameFilter.getKeys().get(0);
                            filterDialog.selectTab(0);
                        }

                        if (languageFilter != null && !languageFilter.getKeys().isEmpty()) {
                            languageId = languageFilter.getKeys().get(0);
                            if (gameFilter != null) {
                                filterDialog.selectTab(1);
                            } else {
                                filterDialog.selectTab(0);
                            }
                        }
                        FilterEvent.reportPartyFilter(3, languageId, gameId);
                    }

                    @Override
                    public void onClosed() {
                        FilterEvent.reportPartyFilter(4, selectedLanguageId, selectedGameId);
                    }
                });
                filterDialog.show(fragment, filterDialog.getTag());
            }
        });
        // These subscriptions are owned by this object and removed by the unregister call in
        // onDestroy.
        Messenger.getDefault().registerByObject(this, "token.connect.party", this::showParty);
        Messenger.getDefault().registerByObject(this, "token.disconnect.party", this::hideParty);
        Messenger.getDefault().registerByObject(this, "token.refresh.game.id", String.class, this::onGameIdReceived);
        Messenger.getDefault().registerByObject(this, "token.refresh.party.list", this::resetFilter);

    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // release is wrapped so that a failure is only printed and does not stop the messenger
        // unregister below.
        try {
            if (partyManager != null)
                partyManager.release();
        } catch (Exception e) {
            e.printStackTrace();
        }
        Messenger.getDefault().unregister(this);
    }
}

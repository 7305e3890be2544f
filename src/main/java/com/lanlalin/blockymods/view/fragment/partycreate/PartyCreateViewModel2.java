/*
 * Builds the party form's state from the fragment's bundle and turns it into a GameMassage on
 * create. The constructor parses the game list, picks the selected game and hands the same
 * selectedGame field to PartyPageItems, so a row tap changes the game that create reads. The
 * password toggle and create both read the binding's descEdit directly, so the binding must be set
 * by the time these commands run. Create opens the room and finishes the activity in one pass,
 * without waiting for any reply.
 */
package com.lanlalin.blockymods.view.fragment.partycreate;

import android.app.Activity;
import android.os.Bundle;
import android.text.InputType;
import android.text.TextUtils;

import androidx.databinding.ObservableField;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lanlalin.blockymods.R;
import com.lanlalin.blockymods.databinding.PartyCreateBinding;
import com.lanlalin.blockymods.view.fragment.game.GameLauncher;
import com.lanlalin.center.entity.AccountCenter;
import com.lanlalin.center.entity.AllGameIdInfo;
import com.lanlalin.center.router.moduleInfo.game.team.entity.GameMassage;
import com.lanlalin.center.router.moduleInfo.game.team.teammgr.TeamType;
import com.lanlalin.common.base.viewmodel.ViewModel;
import com.lanlalin.common.binding.adapter.RadioGroupBindingAdapters;
import com.lanlalin.common.command.ReplyCommand;
import com.lanlalin.common.utils.AppToastUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * The party form (PartyCreateFragment): the party's name, its game among the games that host
 * parties (the bundle's "party.create.all.game.id.info", "party.create.game.id" chosen first), a
 * password, and the mode (public, large public or private). Create opens the party's room as its
 * captain (a game message that creates the team); the room's team manager creates the party on the
 * party service.
 */
public class PartyCreateViewModel2 extends ViewModel {

    /** The modes of the radio group's buttons, in their order. */
    private static final int[] TEAM_TYPES = {TeamType.PUBLIC_VALUE, TeamType.LARGE_PUBLIC_VALUE, TeamType.PRIVATE_VALUE};
    /**
     * Used both as the party's member cap and as the size of its single team.
     */
    private static final int MAX_MEMBERS = 4;

    private final Activity activity;
    private final PartyCreateBinding binding;
    private boolean passwordShown;

    public final ObservableField<String> titleField = new ObservableField<>();
    public final ObservableField<String> nameField = new ObservableField<>("");
    public final ObservableField<Boolean> loadingField = new ObservableField<>(false);
    /**
     * An index into TEAM_TYPES, starting at 0, the public mode.
     */
    public final ObservableField<Integer> checkedTypeField = new ObservableField<>(0);
    public final ObservableField<AllGameIdInfo> selectedGame = new ObservableField<>();
    public final PartyPageItems pageItems;
    public final PartyPageData pageData = new PartyPageData();

    public final ReplyCommand closeCommand;
    public final ReplyCommand optionCommand = new ReplyCommand(this::togglePassword);
    public final ReplyCommand createCommand = new ReplyCommand(this::create);
    public final ReplyCommand<String> nameCommand = new ReplyCommand<>(nameField::set);
    public final ReplyCommand<RadioGroupBindingAdapters.CheckedDataWrapper> checkedCommand =
            new ReplyCommand<>(checked -> checkedTypeField.set(checked.getIndex()));

    public PartyCreateViewModel2(Activity activity, PartyCreateBinding binding, Bundle arguments) {
        this.activity = activity;
        this.binding = binding;
        closeCommand = new ReplyCommand(activity::finish);
        titleField.set(activity.getString(R.string.party_create_party));
        // Gson returns null for a null string, so a missing bundle or key gives null here, which
        // the next line replaces with an empty list.
        List<AllGameIdInfo> games = new Gson().fromJson(arguments == null ? null : arguments.getString("party.create.all.game.id.info"),
                new TypeToken<List<AllGameIdInfo>>() {}.getType());
        games = games == null ? new ArrayList<>() : games;
        String gameId = arguments == null ? null : arguments.getString("party.create.game.id");
        // The first game is selected, then a game whose id equals gameId replaces it. With games
        // A, B and C and gameId B, the choice goes from A to B. With no match the first game
        // stays, and an empty list leaves no game selected.
        for (AllGameIdInfo game : games) {
            if (selectedGame.get() == null || TextUtils.equals(game.getGameId(), gameId)) {
                selectedGame.set(game);
            }
        }
        pageItems = new PartyPageItems(activity, games, selectedGame);
    }

    private void togglePassword() {
        passwordShown = !passwordShown;
        // The text class bit stays set and only the variation switches, between a visible and a
        // masked password.
        binding.descEdit.setInputType(InputType.TYPE_CLASS_TEXT
                | (passwordShown ? InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD : InputType.TYPE_TEXT_VARIATION_PASSWORD));
    }

    private void create() {
        AllGameIdInfo game = selectedGame.get();
        if (game == null) {
            AppToastUtils.showShortNegativeTipToast(activity, R.string.party_create_party_get_game_failed);
            return;
        }
        loadingField.set(true);
        AccountCenter account = AccountCenter.newInstance();
        // A missing user id becomes 0, which gives the chat room id party-0.
        long userId = account.userId.get() == null ? 0L : account.userId.get();
        String name = nameField.get();
        GameMassage message = new GameMassage();
        message.setCreate(true);
        message.setUserId(userId);
        message.setCaptainId(userId);
        message.setCaptainName(account.nickName.get());
        message.setGameId(game.getGameId());
        message.setGameType(game.getGameId());
        message.setGameName(game.getGameName());
        message.setGamePic(game.getPicUrl());
        message.setIsNewEngine(game.isNewEngine() ? 1 : 0);
        message.setIsUgc(game.isUgc() ? 1 : 0);
        // An empty or unset name falls back to the game's name.
        message.setRoomName(TextUtils.isEmpty(name) ? game.getGameName() : name);
        message.setPassword(binding.descEdit.getText().toString());
        message.setTeamType(TEAM_TYPES[checkedTypeField.get()]);
        message.setMaxMember(MAX_MEMBERS);
        message.setTeamCount(1);
        message.setTeamMem(MAX_MEMBERS);
        // The team starts with one member.
        message.setMemberCount(1);
        // For example, user 42 gets party-42.
        message.setChatRoomId("party-" + userId);
        message.setTeamRoom(true);
        // loadingField is set back to false as soon as this call returns, and then the form
        // closes.
        GameLauncher.startChatRoomActivity(activity, message);
        loadingField.set(false);
        activity.finish();
    }
}

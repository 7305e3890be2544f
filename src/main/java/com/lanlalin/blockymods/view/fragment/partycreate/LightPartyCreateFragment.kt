package com.lanlalin.blockymods.view.fragment.partycreate

import androidx.lifecycle.ViewModelProvider
import com.google.gson.Gson
import com.lanlalin.blockymods.R
import com.lanlalin.blockymods.databinding.LightPartyCreateBinding
import com.lanlalin.blockymods.view.fragment.game.GameLauncher
import com.lanlalin.center.entity.AccountCenter
import com.lanlalin.center.router.manager.LoginRouter
import com.lanlalin.center.router.moduleInfo.game.team.entity.GameMassage
import com.lanlalin.center.view.dialog.partygamemode.PartyGameModeDialog
import com.lanlalin.common.base.app.mvvm.BaseViewModel
import com.lanlalin.common.base.app.mvvm.MvvmTemplateFragment
import com.lanlalin.common.utils.CommonHelper
import com.lanlalin.greendao.entity.Game
import com.lanlalin.greendao.entity.PartyCreateGameConfig

/**
 * The light flavour's party form, opened by "token.light.open.create.party" for the game of the
 * detail page ("party.create.game.object", the Game as JSON). The player picks public, private or
 * friends only; create asks LightPartyCreateVM for the game's party mode. With its one mode (or
 * the one picked in PartyGameModeDialog) the party is created as the game's party room opens, its
 * resources checked first: the room's team is created on the party service with this player as
 * captain.
 */
class LightPartyCreateFragment : MvvmTemplateFragment<LightPartyCreateVM, LightPartyCreateBinding>() {

    override fun getLayoutId(): Int = R.layout.fragment_light_party_create

    override fun getVM(): LightPartyCreateVM {
        val vm = ViewModelProvider(this, BaseViewModel.Factory.create()).get(LightPartyCreateVM::class.java)
        vm.currentGame = Gson().fromJson(arguments?.getString("party.create.game.object"), Game::class.java)
        return vm
    }

    override fun bindViewModel(binding: LightPartyCreateBinding?, viewModel: LightPartyCreateVM) {
        binding?.setViewModel(viewModel)
    }

    override fun initViewObservable() {
        val vm = viewModel ?: return
        vm.uiEvents.loginEvent.observe(this) { LoginRouter.startLogin(activity, "create_party") }
        vm.uiEvents.configEvent.observe(this) { createParty(it) }
        vm.uiEvents.configListEvent.observe(this) { configs ->
            PartyGameModeDialog(requireActivity(), configs, vm.getGameIdInfo()) { createParty(it) }.show()
        }
    }

    private fun createParty(config: PartyCreateGameConfig?) {
        val game = viewModel?.currentGame ?: return
        val account = AccountCenter.newInstance()
        val userId = account.userId.get() ?: 0L
        val message = GameMassage()
        message.setGameId(game.gameId)
        message.setGameType(game.gameId)
        message.setGameName(game.gameTitle)
        message.setGamePic(game.gameCoverPic)
        message.setRoomName(game.gameTitle)
        message.setChatRoomId("party$userId")
        message.setUserId(userId)
        message.setCaptainId(userId)
        message.setCaptainName(account.nickName.get())
        // TeamFragment's seats for a new party (one team of four), open as chosen: its defaults
        // would make every new party private.
        message.setTeamType(viewModel?.getSelectedPartyType() ?: 1)
        message.setMaxMember(4)
        message.setTeamCount(1)
        message.setTeamMem(4)
        message.setMemberCount(4)
        message.setTeamRoom(true)
        message.setIsNewEngine(game.isNewEngine)
        message.setIsUgc(game.isUgc)
        message.setStartParams(game.startParams)
        message.setLanguage(CommonHelper.getLanguage())
        message.setGamePattern(config?.gameMode)
        message.setGamePatternName(config?.gameModeName)
        message.setCreate(true)
        GameLauncher().launchGameFromMessage(activity, game.gameId, message, null, "create_party")
    }
}

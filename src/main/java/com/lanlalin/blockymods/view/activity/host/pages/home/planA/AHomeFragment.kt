package com.lanlalin.blockymods.view.activity.host.pages.home.planA

import android.content.Intent
import androidx.databinding.Observable
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lanlalin.blockymods.R
import com.lanlalin.blockymods.databinding.HomePageBinding
import com.lanlalin.blockymods.view.activity.host.listadapter.FriendClickListener
import com.lanlalin.blockymods.view.activity.host.listadapter.HomeFriendAdapter
import com.lanlalin.blockymods.view.activity.host.pages.home.HomeModel
import com.lanlalin.blockymods.view.activity.host.pages.home.HomeViewModel
import com.lanlalin.blockymods.view.activity.host.pages.home.SHomeFragment
import com.lanlalin.blockymods.view.activity.host.pages.home.friend.FriendHomeHelper
import com.lanlalin.blockymods.view.activity.host.toolbar.HomeToolbarViewModel
import com.lanlalin.blockymods.view.fragment.searchgame.SearchGameActivity
import com.lanlalin.center.utils.GameUtils
import com.lanlalin.center.view.fragment.PageFragment
import com.lanlalin.center.view.widget.homenavigation.HomeNavigationHelper
import com.lanlalin.common.base.app.mvvm.BaseViewModel
import com.lanlalin.common.command.ReplyCommand
import com.lanlalin.common.messenger.Messenger

/**
 * Home page of plan A (home A/B mode 2): the toolbar with search and more, the banners, the
 * recharge and dress shop entries, the friends strip (refreshed every 20 s and on
 * "token.refresh.friend.list") and every home column as a six-card row (SixSizeCard), whose
 * refresh pages through HomeGameCache. A pull refreshes columns, banners, friends and entries.
 */
class AHomeFragment : PageFragment<HomeModel, HomeViewModel, HomePageBinding>() {

    private var friendAdapter: HomeFriendAdapter? = null

    override fun getLayoutId(): Int = R.layout.app_fragment_home_a

    override fun getVM(): HomeViewModel =
        ViewModelProvider(this, BaseViewModel.Factory.create()).get(HomeViewModel::class.java)

    override fun bindViewModel(binding: HomePageBinding?, viewModel: HomeViewModel) {
        binding ?: return
        binding.setViewModel(viewModel)
        binding.includedTitle.setViewModel(HomeToolbarViewModel().apply {
            onSearchClickCommand = ReplyCommand<Any> {
                context?.let { it.startActivity(Intent(it, SearchGameActivity::class.java)) }
            }
            onMoreClickCommand = ReplyCommand<Any> { HomeNavigationHelper.selectTab(4) }
        })
    }

    override fun initViewObservable() {
        val context = context ?: return
        val binding = binding ?: return
        binding.refreshLayout.setOnRefreshListener { refreshLayout ->
            GameUtils.loadHomeFromServer()
            loadPage()
            refreshLayout.finishRefresh()
        }
        // The banner card's visibility is bound from the view model only, so it is bound again once
        // banners arrive or go.
        viewModel?.isShowBanners?.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                this@AHomeFragment.binding?.invalidateAll()
            }
        })
        // The friends strip (rv_friends): a tap on a friend opens the chat with them
        val friends = HomeFriendAdapter(context, null, FriendClickListener { friend, _ -> FriendHomeHelper.openFriendChat(context, friend) })
        binding.recyclerView.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        binding.recyclerView.adapter = friends
        friendAdapter = friends
        FriendHomeHelper.startRefreshing(this) { loadFriends() }
        // New home columns (from the database or the server) are announced by GameUtils.
        Messenger.getDefault().register(this, "token.refresh.home.data") { showColumns() }
        showColumns()
        loadPage()
        HomeModel.reportEnterHomePage(context)
    }

    override fun onDestroy() {
        FriendHomeHelper.unregisterAll(this)
        super.onDestroy()
    }

    private fun loadPage() {
        val viewModel = viewModel ?: return
        HomeModel.loadHomeBanners(context, viewModel.bannerList, viewModel.isShowBanners, viewModel.bannerIndex)
        HomeViewModel.refreshPage(activity, 0)
        loadFriends()
    }

    private fun loadFriends() {
        FriendHomeHelper.loadHomePageFriends(context) { friendAdapter?.updateFriends(it) }
    }

    /**
     * Rebuilds the six-card rows from the columns GameUtils holds.
     */
    private fun showColumns() {
        val context = context ?: return
        val container = binding?.linearLayout ?: return
        val columns = ArrayList(GameUtils.getHomeColumns())
        HomeGameCache.updateCache(ArrayList(columns))
        container.removeAllViews()
        for (column in columns) {
            val games = SHomeFragment.gamesOf(column)
            val card = SixSizeCard(context)
            card.bindGames(column.code ?: "", column.name ?: "", ArrayList(games.subList(0, minOf(6, games.size))), false)
            container.addView(card)
        }
        viewModel?.isEmpty?.set(columns.isEmpty())
    }

    companion object {
        fun newInstance(): AHomeFragment = AHomeFragment()
    }
}

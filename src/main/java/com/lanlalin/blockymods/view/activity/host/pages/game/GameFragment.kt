/*
 * Builds the game tab's content by hand rather than through the binding. showColumns clears the
 * content layout and adds one view per home column from GameUtils, each a title above a three-wide
 * grid. It runs once in initViewObservable and again each time the "token.refresh.home.data"
 * message arrives, but a pull does not call it directly. The filter popup is filled asynchronously
 * by GameListModel.loadFilterData, and each item id is an index into the returned titles. The
 * Messenger registration made at setup is dropped in onDestroy.
 */
package com.lanlalin.blockymods.view.activity.host.pages.game

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.util.TypedValue
import android.view.View
import android.widget.LinearLayout
import android.widget.PopupMenu
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lanlalin.blockymods.R
import com.lanlalin.blockymods.databinding.GameHomeBindingBase
import com.lanlalin.center.adapter.AutoRefreshGameAdapter
import com.lanlalin.center.utils.GameUtils
import com.lanlalin.center.view.fragment.PageFragment
import com.lanlalin.common.base.app.mvvm.BaseViewModel
import com.lanlalin.common.messenger.Messenger
import com.lanlalin.greendao.entity.homedata.HomeColumn

/**
 * The game tab of the host (page 1): every home column as a titled grid of its games, the column
 * named by the page argument (a list code, e.g. from a home row's "more") first. A column title
 * opens its full list (GameListFragment); the filter button lists the game categories, each
 * opening its list. A pull reloads the columns from the server.
 */
class GameFragment : PageFragment<GameListModel, GameViewModel, GameHomeBindingBase>() {

    /**
     * Read from the arguments on every access, so it is null when no arguments or no code were
     * given.
     */
    private val firstCode: String?
        get() = arguments?.getString(KEY_GAME_CODE)

    override fun getLayoutId(): Int = R.layout.app_fragment_game

    override fun getVM(): GameViewModel =
        ViewModelProvider(this, BaseViewModel.Factory.create()).get(GameViewModel::class.java)

    override fun bindViewModel(binding: GameHomeBindingBase?, viewModel: GameViewModel?) {
        binding?.setGameViewModel(viewModel)
    }

    override fun initViewObservable() {
        val binding = binding ?: return
        // Fired by the header tap in GameViewModel.
        viewModel?.scrollTopEvent?.observe(this) { binding.scrollView.smoothScrollTo(0, 0) }
        binding.refreshLayout.setOnRefreshListener { layout ->
            GameUtils.loadHomeFromServer()
            // The spinner is stopped at once rather than when the server answers; the columns only
            // redraw when the refresh message arrives.
            layout.finishRefresh()
        }
        binding.filterButton.setOnClickListener { showFilter(it) }
        Messenger.getDefault().register(this, "token.refresh.home.data") { showColumns() }
        // The categories behind the filter: cached ones at once, then the server's.
        GameListModel.loadGameTags(context)
        showColumns()
    }

    override fun onDestroy() {
        Messenger.getDefault().unregister(this)
        super.onDestroy()
    }

    private fun showColumns() {
        val context = context ?: return
        val binding = binding ?: return
        // sortedBy is stable, so only the matching column moves. For example, codes [a, b, c] with
        // firstCode "c" become [c, a, b].
        val columns = GameUtils.getHomeColumns().sortedBy { if (it.code == firstCode) 0 else 1 }
        // showColumns runs again on every refresh message, so the old column views must go first,
        // or the columns would be duplicated.
        binding.contentLayout.removeAllViews()
        for (column in columns) {
            binding.contentLayout.addView(createColumnView(context, column))
        }
        // The loading image stays up while there are no columns to show.
        binding.loadingImage.visibility = if (columns.isEmpty()) View.VISIBLE else View.GONE
    }

    private fun createColumnView(context: Context, column: HomeColumn): View {
        val section = LinearLayout(context)
        section.orientation = LinearLayout.VERTICAL
        // 8dp in pixels. The title gets it on top and at the sides, and half of it (4dp) below.
        val padding = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8f, context.resources.displayMetrics).toInt()

        val title = TextView(context)
        title.text = column.name
        title.setTextColor(Color.parseColor("#222222"))
        title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
        title.setPadding(padding, padding, padding, padding / 2)
        title.setOnClickListener { GameListFragment.open(context, column.name, column.code, 0L) }
        section.addView(title)

        val games = column.response?.pageInfo?.data ?: emptyList()
        val list = RecyclerView(context)
        list.layoutManager = GridLayoutManager(context, 3)
        // Keeps the grid from scrolling on its own, so the outer scroll view moves the whole page.
        list.isNestedScrollingEnabled = false
        // "gameDetail" makes a tap open the game's detail page.
        list.adapter = AutoRefreshGameAdapter(context, games, null, "gameDetail", "game_page")
        section.addView(list)
        return section
    }

    private fun showFilter(anchor: View) {
        val context = context ?: return
        GameListModel.loadFilterData(context) { titles ->
            val menu = PopupMenu(context, anchor)
            // Id and order both equal the title's index, which lets titles[item.itemId] below find
            // the chosen name.
            titles.forEachIndexed { index, name -> menu.menu.add(0, index, index, name) }
            menu.setOnMenuItemClickListener { item ->
                val name = titles[item.itemId]
                // The empty code means the list is chosen by the category tag alone.
                GameListFragment.open(context, name, "", tagIdOf(name))
                true
            }
            menu.show()
        }
    }

    /**
     * Takes the first category with that exact name and falls back to 0L, the same value a column
     * title passes when it has no tag.
     */
    private fun tagIdOf(name: String): Long =
        GameUtils.getGameCategories().firstOrNull { it.name == name }?.id ?: 0L

    companion object {
        private const val KEY_GAME_CODE = "key.current.game.code"

        fun newInstance(arg: String?): GameFragment {
            val fragment = GameFragment()
            // A null arg is stored as null, so no column is moved to the front.
            fragment.arguments = Bundle().apply { putString(KEY_GAME_CODE, arg) }
            return fragment
        }
    }
}

package com.lanlalin.blockymods.view.activity.host.pages.home

import android.content.Context
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lanlalin.blockymods.view.activity.host.GameDetailOverlay
import com.lanlalin.blockymods.view.activity.host.listadapter.planb.GameAdapter
import com.lanlalin.blockymods.view.activity.host.listadapter.planb.GameSectionAdapter
import com.lanlalin.center.adapter.GameClickListener
import com.lanlalin.center.utils.GameUtils
import com.lanlalin.greendao.entity.Game

/**
 * Home page of plan B (home A/B mode 3): the home columns as one list of sections
 * (GameSectionAdapter), each a horizontal game list with a trailing more tile (GameAdapter). The
 * host tells it when it is covered (setPageVisible); on the way back the sections are rebound so
 * the game states are current.
 */
class BHomeFragment : SHomeFragment() {

    private var sectionAdapter: GameSectionAdapter? = null
    private var covered = false

    private val gameClickListener = GameClickListener { context, game ->
        GameDetailOverlay.getInstance().showGameDetail(context, game, "home", "")
    }

    override fun showColumns() {
        val context: Context = context ?: return
        val container = binding?.tabLayout ?: return
        val adapters = GameUtils.getHomeColumns().map { column ->
            GameAdapter(context, gamesOf(column), gameClickListener, "home", column.code ?: "")
        }
        container.removeAllViews()
        val list = RecyclerView(context)
        list.layoutManager = LinearLayoutManager(context)
        list.isNestedScrollingEnabled = false
        val adapter = GameSectionAdapter(context, adapters)
        list.adapter = adapter
        container.addView(list, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
        sectionAdapter = adapter
    }

    /**
     * true while the host is paused on the home page, false when it resumes there.
     */
    fun setPageVisible(covered: Boolean) {
        if (this.covered && !covered) {
            sectionAdapter?.notifyDataSetChanged()
        }
        this.covered = covered
    }

    companion object {
        fun newInstance(): BHomeFragment = BHomeFragment()
    }
}

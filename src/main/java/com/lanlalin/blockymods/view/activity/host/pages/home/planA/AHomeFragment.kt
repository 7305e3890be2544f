package com.lanlalin.blockymods.view.activity.host.pages.home.planA

import android.content.Context
import android.view.View
import com.lanlalin.blockymods.view.activity.host.pages.home.SHomeFragment
import com.lanlalin.greendao.entity.Game
import com.lanlalin.greendao.entity.homedata.HomeColumn

/**
 * Home page of plan A (home A/B mode 2): every home column is shown as a six-card row
 * (SixSizeCard), whose refresh pages through HomeGameCache.
 */
class AHomeFragment : SHomeFragment() {

    override fun createColumnView(context: Context, column: HomeColumn, games: List<Game>): View {
        return createSixSizeCard(context, column, games)
    }

    companion object {
        fun newInstance(): AHomeFragment = AHomeFragment()
    }
}

package com.lanlalin.gamedetail.view.fragment.rank

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.lanlalin.common.widget.rv.IListLayout
import com.lanlalin.gamedetail.R

/**
 * The list of a rank page: pull to refresh and load more around the players' rows.
 */
class RankListLayout : IListLayout {
    override fun bind(context: Context, viewGroup: ViewGroup, isAttachToParent: Boolean): ViewDataBinding {
        return DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.game_detail_rank_page_list_view,
            viewGroup, isAttachToParent)
    }
}

/*
 * Supplies the list's outer layout, author_list_list_view, as a data binding; AuthorListAdapter
 * supplies the rows inside it.
 */
package com.lanlalin.gamedetail.view.dialog.author

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.lanlalin.common.widget.rv.IListLayout
import com.lanlalin.gamedetail.R

/**
 * The author team's list: its rows with a loading view.
 */
class AuthorItemBinder : IListLayout {
    override fun bind(context: Context, viewGroup: ViewGroup, isAttachToParent: Boolean): ViewDataBinding {
        // isAttachToParent is passed straight through, so the caller decides whether the inflater
        // adds the view to viewGroup.
        return DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.author_list_list_view, viewGroup, isAttachToParent)
    }
}

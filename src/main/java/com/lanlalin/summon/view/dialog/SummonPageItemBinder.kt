/*
 * Supplies the list widget's layout. bind inflates summon_friend_list_view into the given parent,
 * attaching it only when isAttachToParent is true, and returns its binding so the caller can set
 * its variables.
 */
package com.lanlalin.summon.view.dialog

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.lanlalin.common.widget.rv.IListLayout
import com.lanlalin.summon.R

/**
 * The list layout of the friends dialog (summon_friend_list_view, PageLoadingRecyclerBinding).
 */
class SummonPageItemBinder : IListLayout {
    override fun bind(context: Context, viewGroup: ViewGroup, isAttachToParent: Boolean): ViewDataBinding =
        DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.summon_friend_list_view, viewGroup, isAttachToParent)
}

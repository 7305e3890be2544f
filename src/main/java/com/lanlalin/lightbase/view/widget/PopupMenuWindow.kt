/*
 * Shows a fixed-width drop-down list of MenuInfo texts under an anchor view and reports a tapped
 * row to the listener. The init block inflates the binding and makes its root the popup content.
 * It then wires the RecyclerView to a MenuAdapter over the same textList, so adapter positions
 * index textList directly. Every row shares the one clickProxy, which hands its clicks to onClick;
 * that dismisses the popup, recovers the row's adapter position and passes the item and its
 * position to listener.
 */
package com.lanlalin.lightbase.view.widget

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lanlalin.common.listener.ClickProxy
import com.lanlalin.lightbase.lightbase.R
import com.lanlalin.lightbase.lightbase.databinding.PopupMenuWindowBinding

class PopupMenuWindow(context: Context, private val textList: List<MenuInfo>, var listener: OnMenuItemClickListener?) : PopupWindow(context) {
    /**
     * One proxy instance serves every row; onClick tells rows apart by the clicked view, not by
     * which listener fired.
     */
    val clickProxy = ClickProxy { v: View -> this.onClick(v) }
    var binding: PopupMenuWindowBinding? = null
    var menuAdapter: MenuAdapter? = null

    init {
        this.binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.lightbase_popup_menu_window, null, false)
        binding?.let { contentView = it.root }
        // window width
        width = context.resources.getDimensionPixelSize(R.dimen.dp_124)
        height = ViewGroup.LayoutParams.WRAP_CONTENT
        isFocusable = true
        isTouchable = true
        isOutsideTouchable = true
        setBackgroundDrawable(null)
        // init RecyclerView
        binding?.recyclerView?.apply {
            val layoutManager = LinearLayoutManager(context)

            val itemDecoration = ListDividerDecoration(context, LinearLayout.VERTICAL)
            ContextCompat.getDrawable(context, R.drawable.lightbase_popup_menu_divider)?.let { itemDecoration.setDrawable(it) }
            addItemDecoration(itemDecoration)

            setLayoutManager(layoutManager)
            menuAdapter = MenuAdapter(textList,clickProxy)
            // A null animator turns off RecyclerView's default item animations for the menu rows.
            setItemAnimator( null)
            adapter = menuAdapter
        }
    }

    private fun onClick(view: View) {
        dismiss()
        // The elvis return fires only when binding or its recycler view is null; the position
        // itself is looked up from the clicked row view.
        val pos = binding?.recyclerView?.getChildAdapterPosition(view) ?: return
        if(menuAdapter==null) return

        listener?.onItemClick(textList[pos],pos)
    }

    fun show(view: View) {
        showAsDropDown(view)
    }

    class MenuViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val textView: TextView = view.findViewById(R.id.tv_item_text)
    }

    class MenuAdapter(private val items: List<MenuInfo>, private val clickProxy: ClickProxy) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        override fun getItemCount(): Int = items.size

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            (holder as? MenuViewHolder)?.apply {
                textView.text = items[position].text
                itemView.setOnClickListener(clickProxy)
            }
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val view = LayoutInflater.from(parent.context).inflate(R.layout.lightbase_popup_menu_item, parent, false)
            return MenuViewHolder(view)
        }
    }

    /**
     * A row shows only text; id is carried untouched to the listener inside the MenuInfo.
     */
    data class MenuInfo(val id: Int, val text: String)

    interface OnMenuItemClickListener {
        fun onItemClick(menuInfo: MenuInfo, index: Int)
    }
}

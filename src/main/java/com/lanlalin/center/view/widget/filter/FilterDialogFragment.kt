/*
 * Presents a filter list as a sticky bottom sheet with a three-column staggered grid. Its height
 * is a fraction of the device height taken from arguments. The collection and listener are handed
 * in through the factory methods, and onCreateView builds the adapter from them. After that, the
 * public methods pass changes on to the adapter. Reset, sure, close and dismiss events go to the
 * SelectListener.
 */
package com.lanlalin.center.view.widget.filter

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager

import com.lanlalin.center.R
import com.lanlalin.center.view.widget.StickyBottomSheet
import com.lanlalin.common.utils.SizeUtil

class FilterDialogFragment : StickyBottomSheet() {

    private var recyclerView: RecyclerView? = null
    private var adapter: FilterAdapter? = null
    private var selectListener: SelectListener? = null
    /**
     * The collection and listener are stored only on the instance, not in arguments. A fragment
     * the system re-creates has both null and builds no adapter.
     */
    private var collection: FilterPanel? = null

    private fun dismissFilter() {
        dismissAllowingStateLoss()
    }

    override fun getLayoutResId(): Int = R.layout.cancel_sure_btns

    override fun bindContent(view: View) {
        view.findViewById<View>(R.id.btn_reset).setOnClickListener { selectListener?.onReset() }
        view.findViewById<View>(R.id.btn_sure).setOnClickListener {
            dismissFilter()
            // The sheet starts dismissing before the selection is read. The listener is called
            // only if an adapter was built.
            adapter?.let { selectListener?.onSure(it.getSelectedFilters()) }
        }
    }

    fun updateSelection(typeId: Int) {
        // Calls before onCreateView do nothing, because adapter is still null.
        adapter?.updateSelection(typeId, 1)
    }

    /**
     * Makes the first choice (all) the only one of the section.
     */
    fun selectTab(section: Int) {
        adapter?.updateSelection(0, section)
        adapter?.notifyDataSetChanged()
    }

    fun toggleItem(typeId: Int){
        adapter?.toggleItem(typeId)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.fragment_filter, container, false)
        // This falls back to 0.7 of the device height when there are no arguments or no stored
        // key, as with newInstance.
        val initHeight = arguments?.getFloat("height.key", 0.7f) ?: 0.7f

        val closeView = view.findViewById<ImageView>(R.id.btn_close)
        recyclerView = view.findViewById(R.id.recyclerview_filter)
        recyclerView?.layoutParams?.height = (SizeUtil.getDeviceHeight(activity) * initHeight).toInt()
        recyclerView?.layoutManager = StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL)

        // The adapter is created only when both the collection and the listener are present;
        // otherwise the grid stays empty.
        collection?.let { collection ->
            selectListener?.let { it ->
                adapter = FilterAdapter(collection, it)
                recyclerView?.adapter = adapter
            }
        }

        // Close dismisses the sheet first and then calls onClosed. onDismiss fires as well, so the
        // listener sees both events.
        closeView.setOnClickListener {
            dismissFilter()
            selectListener?.onClosed()
        }

        return view
    }

    /**
     * This runs on every dismissal, whether from close, sure, or dismissing the sheet without
     * either button.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        selectListener?.onDismiss()
    }


    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * This has no effect until onCreateView has created the adapter.
     */
    fun setFilterGroup(id: Int, filter: FilterGroup?, selectListener: SelectListener) {
        adapter?.setFilterGroup(id, filter, selectListener)
    }

    companion object Factory {

        @JvmOverloads
        fun newInstance(collection: FilterPanel, selectListener: SelectListener): FilterDialogFragment {
            val fragment = FilterDialogFragment()
            fragment.collection = collection
            fragment.selectListener = selectListener
            return fragment
        }

        /**
         * The height is a fraction of the device height, such as 0.5 for half the screen, and it
         * survives re-creation because it is stored in arguments.
         */
        fun newInstanceWithHeight(collection: FilterPanel,
                                  selectListener: SelectListener,
                                  height: Float): FilterDialogFragment {

            val args = Bundle()
            args.putFloat("height.key", height)

            val fragment = FilterDialogFragment()
            fragment.arguments = args
            fragment.collection = collection
            fragment.selectListener = selectListener
            return fragment
        }
    }
}

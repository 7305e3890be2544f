/*
 * Wraps a RecyclerView in a pull-to-refresh layout and feeds it from LiveData. observeData stores
 * a fetch callback that the pull gesture triggers and observes the LiveData with the fragment as
 * lifecycle owner. Each emitted list either shows the empty state and hides the list and extra
 * views, or hands the data to the callback's onResult and shows them. Refreshing closes its
 * indicator after a fixed delay without waiting for the fetch, because new results arrive through
 * the LiveData instead.
 */
package com.lanlalin.editor.view.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView
import com.lanlalin.common.widget.ILoadingView
import com.lanlalin.editor.R
import com.lanlalin.editor.view.fragment.testcenter.ListCallback
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.api.RefreshLayout

class LiveDataRecyclerView : FrameLayout {

    private var loadingView: ILoadingView? = null
    /**
     * Null until observeData is called, so an earlier pull only closes the indicator.
     */
    private var fetchData: (() -> Unit)? = null

    val recyclerView: RecyclerView

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle) {
        View.inflate(context, R.layout.livedata_recyclerview, this)
        recyclerView = findViewById<RecyclerView>(R.id.recyclerview_livedata)

        val refreshLayout = findViewById<SmartRefreshLayout>(R.id.swipe_refresh)
        // Only pull-down refresh is active; there is no paging at the bottom.
        refreshLayout.setEnableLoadMore(false)
        refreshLayout.setOnRefreshListener { onRefresh(refreshLayout, it) }
    }

    private fun onRefresh(refreshLayout: SmartRefreshLayout, it: RefreshLayout) {
        this@LiveDataRecyclerView.fetchData?.let { it() }
        // Closes the header after 500 ms as a success, whatever fetchData actually did.
        refreshLayout.finishRefresh(500, true, false)
    }

    // Shows the data, or the empty state with the list and the extra views hidden
    private fun <T> showData(loadingView: ILoadingView, list: List<View>?, adapter: ListCallback<T>, data: List<T>) {
        if (data.isEmpty()) {
            loadingView.finishEmpty("")
            recyclerView.visibility = View.GONE
            list?.forEach { it.visibility = View.GONE }
        } else {
            loadingView.finishSuccess()
            adapter.onResult(data)
            recyclerView.visibility = View.VISIBLE
            list?.forEach { it.visibility = View.VISIBLE }
        }
    }

    /**
     * Each call adds another observer, so earlier adapters keep receiving lists until the
     * fragment's lifecycle removes them.
     */
    fun <T> observeData(mutableLiveData: MutableLiveData<List<T>>, fragment: Fragment, iLoadingView: ILoadingView, fetchData: () -> Unit, adapter: ListCallback<T>, list: List<View>?) {
        this@LiveDataRecyclerView.loadingView = iLoadingView
        this@LiveDataRecyclerView.fetchData = fetchData
        mutableLiveData.observe(fragment, {
            showData(iLoadingView, list, adapter, it)
        })
    }
}

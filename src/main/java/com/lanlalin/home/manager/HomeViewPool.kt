/*
 * Pre-inflates RecyclerView item views on a worker thread so an adapter can take ready-made views
 * instead of inflating them. One shared instance keeps a SparseArray of ViewPool queues keyed by
 * view type, and init registers only type 1, backed by GameListAdapter.GameItemHolder.
 * prefillAsync queues inflation of 20 views on the app's thread pool, and obtainView takes one
 * from the matching queue. Each queued view carries RecyclerView layout params and a holder
 * attached by reflection.
 */
package com.lanlalin.home.manager

import android.app.Activity
import android.util.SparseArray
import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.lanlalin.common.base.app.BaseApplication
import com.lanlalin.home.R
import com.lanlalin.home.view.fragment.GameListAdapter
import java.util.concurrent.ConcurrentLinkedQueue

class HomeViewPool private constructor() {

    companion object {

        fun getInstance(): HomeViewPool {
            return SingletonHolder.viewPool
        }

        // Links a pre-inflated view's holder and layout params the way RecyclerView expects
        @Throws(NoSuchFieldException::class, IllegalAccessException::class)
        fun bindViewHolder(viewHolder: RecyclerView.ViewHolder, lp: RecyclerView.LayoutParams) {
            // Fields are set by name, so a field missing from the RecyclerView in use throws
            // NoSuchFieldException, which createView catches and then drops the view; the view
            // type is always set to 0, whatever the pool's type.
            setFieldValue(RecyclerView.ViewHolder::class.java, viewHolder, "mItemViewType", 0)
            setFieldValue(RecyclerView.LayoutParams::class.java, lp, "mViewHolder", viewHolder)
        }

        @Throws(NoSuchFieldException::class, IllegalAccessException::class)
        fun setFieldValue(cls: Class<*>, obj: Any, fieldName: String, value: Any) {
            // getDeclaredField only searches the given class and not its superclasses, so cls must
            // be the class that declares the field.
            val declaredField = cls.getDeclaredField(fieldName)
            declaredField.isAccessible = true
            declaredField[obj] = value
        }
    }

    /**
     * A nested object is created on first access under the JVM's class initialisation rules, which
     * gives a lazy single instance.
     */
    private object SingletonHolder {
        val viewPool: HomeViewPool = HomeViewPool()
    }

    interface ViewHolderFactory {
        fun createViewHolder(view: View?): RecyclerView.ViewHolder?
    }


    /**
     * widthFlag 1 gives a MATCH_PARENT (-1) width and any other value gives WRAP_CONTENT (-2); the
     * height is always WRAP_CONTENT.
     */
    class ViewPool(private val type: Int, private val layoutId: Int, private val widthFlag: Int, private val factory: ViewHolderFactory) {
        /**
         * A concurrent queue is used because prefill fills it on a worker thread while poll may
         * run on another.
         */
        private val views: ConcurrentLinkedQueue<View> = ConcurrentLinkedQueue()

        private fun createView(activity: Activity): View? {
            // Inflating with a null parent skips the XML root's layout params, so they are set
            // explicitly on the next lines.
            val view: View = LayoutInflater.from(activity).inflate(layoutId, null)
            val lp: RecyclerView.LayoutParams = RecyclerView.LayoutParams(if (widthFlag == 1) -1 else -2, -2)
            view.layoutParams = lp
            val viewHolder: RecyclerView.ViewHolder? = factory.createViewHolder(view)
            // A null holder from the factory means the view is not queued.
            if (viewHolder != null) {
                return try {
                    bindViewHolder(viewHolder, lp)
                    view
                } catch (ignored: Exception) {
                    null
                }
            }
            return null
        }

        fun poll(growId: Int): View? {
            // Takes and removes the head of the queue, or returns null when the queue is empty.
            return views.poll()
        }

        fun prefill(context: Activity, count: Int) {
            // Clearing first means each call replaces the pool instead of growing it. Views that
            // fail to bind are dropped, so fewer than count may be queued.
            views.clear()
            for (index in 0 until count) {
                val inflate = createView(context)
                if (inflate != null) {
                    views.add(inflate)
                }
            }
        }
    }


    private val pools: SparseArray<ViewPool> = SparseArray()

    init {
        pools.put(
            1,
            ViewPool(1, R.layout.home_game_list_item, 1, object : ViewHolderFactory {
                override fun createViewHolder(view: View?): RecyclerView.ViewHolder? {
                    if (view != null) {
                        return GameListAdapter.GameItemHolder(view)
                    }
                    return null
                }
            })
        )
    }

    fun prefillAsync(activity: Activity?) {
        // A null activity makes the task do nothing; otherwise 20 views of type 1 are prefilled,
        // and the activity stays referenced until the task ends.
        BaseApplication.getThreadPool().execute(Runnable {
            if (activity != null) {
                prefillPool(activity, 20, 1)
            }
        })
    }

    fun obtainView(type: Int, growId: Int): View? {
        // Returns null when the type has no registered pool or its queue is empty, so callers must
        // be ready to inflate the view themselves.
        val viewPool = pools.get(type)
        return viewPool?.poll(growId)
    }

    private fun prefillPool(context: Activity, count: Int, type: Int) {
        val viewPool = pools.get(type)
        viewPool?.prefill(context, count)
    }
}

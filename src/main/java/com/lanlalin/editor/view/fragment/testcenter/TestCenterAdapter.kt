/*
 * The adapter reads its rows straight from the beta games LiveData on every count and bind, while
 * the released games are a local copy that onResult replaces. The observer that redraws on new
 * beta games is tied to the RecyclerView's window attachment rather than to a lifecycle owner. It
 * is added when the adapter attaches to an already attached view, or when the view attaches later.
 * It is removed when the view detaches from the window or the adapter leaves the RecyclerView.
 */
package com.lanlalin.editor.view.fragment.testcenter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import com.lanlalin.center.entity.PublishedGame
import com.lanlalin.common.binding.adapter.ImageViewBindingAdapters
import com.lanlalin.common.utils.TimeUtil
import com.lanlalin.editor.R
import com.lanlalin.editor.domain.BetaGame
import com.lanlalin.editor.domain.EditorRepository
import com.lanlalin.editor.utils.bindGameTitleAndPlatform
import com.lanlalin.editor.utils.bindStatusText
import com.lanlalin.editor.view.fragment.testcenter.submit.SubmitReviewBottomDialog
import kotlinx.coroutines.CoroutineScope

/**
 * Rows of the test centre: the user's beta games with their review status. Tapping a row opens the
 * submit dialog (as a new game, or over a released game of the same platform); a long press
 * removes the beta's test data. The released games arrive through onResult.
 */
class TestCenterAdapter(
    private val scope: CoroutineScope,
    private val context: Context?,
    private val fragmentManager: FragmentManager,
    private val betaGamesLiveData: MutableLiveData<List<BetaGame>>
) : RecyclerView.Adapter<TestCenterAdapter.ItemViewHolder>(), ListCallback<PublishedGame> {

    /**
     * Empty until onResult first runs, so a row tapped before then offers no released game to
     * submit over.
     */
    private val releasedGames = mutableListOf<PublishedGame>()

    /**
     * A null LiveData value gives no rows rather than a crash.
     */
    private val betaGames: List<BetaGame>
        get() = betaGamesLiveData.value ?: emptyList()

    // The beta games may arrive after the released games, so their arrival redraws the rows.
    private val betaGamesObserver = Observer<List<BetaGame>> { notifyDataSetChanged() }

    /**
     * observeForever has no owner that ends it, so the LiveData would keep holding the observer,
     * and through it this adapter and its context, unless removeObserver is called here.
     */
    private val windowAttachListener = object : View.OnAttachStateChangeListener {
        override fun onViewAttachedToWindow(v: View) = betaGamesLiveData.observeForever(betaGamesObserver)
        override fun onViewDetachedFromWindow(v: View) = betaGamesLiveData.removeObserver(betaGamesObserver)
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        recyclerView.addOnAttachStateChangeListener(windowAttachListener)
        // The attach callback fires only on later attachments, so without this a RecyclerView
        // already on screen would never observe.
        if (recyclerView.isAttachedToWindow) betaGamesLiveData.observeForever(betaGamesObserver)
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        super.onDetachedFromRecyclerView(recyclerView)
        recyclerView.removeOnAttachStateChangeListener(windowAttachListener)
        // Dropping both means an adapter swapped out of the RecyclerView stops redrawing.
        betaGamesLiveData.removeObserver(betaGamesObserver)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_test_center, parent, false)
        return ItemViewHolder(view)
    }

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        val game = betaGames[position]
        ImageViewBindingAdapters.loadImage(
            holder.cover, 0, game.gameCoverPic, 0, 0,
            false, false, false, false, 0.0f, false, null
        )
        holder.title.bindGameTitleAndPlatform(game)
        holder.status.bindStatusText(game.status)
        holder.time.text = TimeUtil.getDateToStringMinute(game.modifiedAt)
        // The filter runs at tap time on the current released list. A beta game on platform 2
        // offers only released games whose platform is 2.
        holder.itemView.setOnClickListener {
            SubmitReviewBottomDialog(scope, game, releasedGames.filter { it.platform == game.platform })
                .show(fragmentManager, "submit_review")
        }
        holder.itemView.setOnLongClickListener {
            // With no context the long press is not consumed and nothing is deleted.
            val ctx = context ?: return@setOnLongClickListener false
            EditorRepository.deleteGame(scope, ctx, game.gameId)
            true
        }
    }

    override fun getItemCount(): Int = betaGames.size

    /**
     * A null list clears the released games.
     */
    override fun onResult(list: List<PublishedGame>?) {
        releasedGames.clear()
        list?.let { releasedGames.addAll(it) }
        notifyDataSetChanged()
    }

    class ItemViewHolder(root: View) : RecyclerView.ViewHolder(root) {
        val cover: ImageView = itemView.findViewById(R.id.iv_game)
        val title: TextView = itemView.findViewById(R.id.tv_title)
        val status: TextView = itemView.findViewById(R.id.tv_status)
        val time: TextView = itemView.findViewById(R.id.tv_submission_time)
    }
}

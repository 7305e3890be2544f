/*
 * Builds the guide in its constructor: the binding is inflated first, the pager gets one ImageView
 * page per non-null entry of authors, and then the dialog becomes the layout's variable so the
 * layout can reach the four commands. Turning wraps around at both ends.
 */
package com.lanlalin.gamedetail.view.dialog.marioguide

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.databinding.DataBindingUtil
import androidx.viewpager.widget.PagerAdapter
import com.lanlalin.center.view.dialog.BaseDialog2
import com.lanlalin.common.binding.adapter.ImageViewBindingAdapters
import com.lanlalin.common.command.ReplyCommand
import com.lanlalin.gamedetail.R
import com.lanlalin.gamedetail.databinding.MarioGuideBinding

/**
 * The arcade guide opened from the avatar on a game detail page: the guide pictures the editor
 * config names for the game, turned by the left and right handles; a press on the machine hides
 * the mask, back closes it.
 */
class MarioGuideViewModel(
    context: Context,
    private val authors: List<String?>?,
    private val gameId: String?
) : BaseDialog2(context) {

    private val binding: MarioGuideBinding =
        DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_mario_guide, null, false)

    @JvmField
    val leftHandlerCommand = ReplyCommand<Any> { turn(-1) }

    @JvmField
    val rightHandlerCommand = ReplyCommand<Any> { turn(1) }

    @JvmField
    val clickingHideCommand = ReplyCommand<Any> { binding.maskView.visibility = View.GONE }

    @JvmField
    val backCommand = ReplyCommand<Any> { dismiss() }

    init {
        // A null list gives a pager with no pages, and null entries are dropped, so each position
        // indexes a real picture.
        val pictures = authors?.filterNotNull() ?: emptyList()
        binding.viewPager.adapter = object : PagerAdapter() {
            override fun getCount() = pictures.size

            // Each page's key object is its own ImageView, as returned by instantiateItem.
            override fun isViewFromObject(view: View, any: Any) = view === any

            override fun instantiateItem(container: ViewGroup, position: Int): Any {
                val picture = ImageView(container.context)
                ImageViewBindingAdapters.loadImage(picture, pictures[position])
                container.addView(picture)
                return picture
            }

            override fun destroyItem(container: ViewGroup, position: Int, any: Any) {
                container.removeView(any as View)
            }
        }
        binding.setMarioGuideViewModel(this)
        setContentView(binding.root)
    }

    private fun turn(step: Int) {
        val pager = binding.viewPager
        val count = pager.adapter?.count ?: 0
        // With no pages there is nothing to turn, and this check keeps the modulo from dividing by
        // zero.
        if (count > 0) {
            // Adding count before the modulo keeps the index non-negative: with 4 pages, left from
            // page 0 gives (0 - 1 + 4) % 4 = 3, and right from page 3 gives (3 + 1 + 4) % 4 = 0.
            pager.currentItem = (pager.currentItem + step + count) % count
        }
    }
}

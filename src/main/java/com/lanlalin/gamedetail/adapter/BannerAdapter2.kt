/*
 * Shows banner resources, where each BannerResInfo.type picks the row kind: 1 is a video card, 2 a
 * web card, anything else an image card. getItemViewType returns that type unchanged, so
 * onCreateViewHolder and onBindViewHolder branch on the same value and the casts match the holders
 * created. Video and web rows load their cover through Glide and keep the target on the holder, so
 * the next bind can cancel it. Clicks report the banner, then either play a video through
 * PlayVideoManager or open the url in a browser or inline.
 */
package com.lanlalin.gamedetail.adapter

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.util.AndroidRuntimeException
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.Target
import com.lanlalin.center.utils.AppUtils
import com.lanlalin.center.utils.GameReportUtils
import com.lanlalin.center.utils.VideoWebHelper
import com.lanlalin.common.binding.adapter.ImageViewBindingAdapters
import com.lanlalin.common.utils.AppToastUtils
import com.lanlalin.gamedetail.R
import com.lanlalin.gamedetail.databinding.CardLayoutBinding
import com.lanlalin.gamedetail.databinding.GameDetailVideoBinding
import com.lanlalin.gamedetail.databinding.ItemPicCardBinding
import com.lanlalin.gamedetail.entity.BannerResInfo
import com.lanlalin.gamedetail.utils.PlayVideoManager

class BannerAdapter2(private val context: Context, private val res: MutableList<BannerResInfo>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            1 -> {
                val binding: GameDetailVideoBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.context),
                        R.layout.gamedetail_video_item, parent, false)
                VideoHolder(binding)
            }
            2 -> {
                val binding: CardLayoutBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.context),
                        R.layout.gamedetail_webview_item, parent, false)
                WebHolder(binding)
            }
            else -> {
                val binding: ItemPicCardBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.context),
                        R.layout.gamedetail_image_item, parent, false)
                ImageHolder(binding)
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (res[position].type) {
            1 -> {
                bindVideoItem(holder as VideoHolder, position)
            }
            2 -> {
                bindWebItem(holder as WebHolder, position)
            }
            else -> {
                bindImageItem(holder as ImageHolder, position)
            }
        }
    }

    override fun getItemCount(): Int {
        return res.size
    }

    override fun getItemViewType(position: Int): Int = res[position].type

    private fun bindImageItem(holder: ImageHolder, position: Int) {
        // Reads the binding set up by DataBindingUtil.inflate in onCreateViewHolder; if there is
        // none, the row is left unbound.
        val binding = DataBindingUtil.getBinding<ItemPicCardBinding>(holder.itemView)
        binding?.run {
            ImageViewBindingAdapters.loadImage(ivPic, 0, res[position].url, 0, 0, false, false, false, false,
                    0.0f, false, null)
        }
    }

    private fun bindVideoItem(holder: VideoHolder, position: Int) {
        val binding = DataBindingUtil.getBinding<GameDetailVideoBinding>(holder.itemView)
        binding?.run {
            // Clearing the earlier target stops a recycled holder's old request from later
            // painting a previous banner's cover over this one.
            holder.coverTarget?.let { Glide.with(context).clear(it) }
            holder.coverTarget = Glide.with(context)
                    .asDrawable()
                    .load(res[position].bannerEntity.image)
                    .into(VideoCoverTarget(binding))
            secondCard.setOnClickListener {
                // Concatenation turns the title and type into text, so a null title is reported as
                // "null" and type 1 as "1".
                GameReportUtils.reportBannerClick(context, "" + res[position].gameTitle, res[position].bannerEntity.url, "" + res[position].type)
                // The cover, idle and buffering views are registered before play is called with
                // the url and player view.
                PlayVideoManager
                        .setCoverView(secondCard)
                        .setIdleView(coverImage)
                        .setBufferingView(progressBar)
                PlayVideoManager.play(res[position].url, playerView)
            }
        }
    }

    private fun bindWebItem(holder: WebHolder, position: Int) {
        val binding = DataBindingUtil.getBinding<CardLayoutBinding>(holder.itemView)
        binding?.run {
            holder.coverTarget?.let { Glide.with(context).clear(it) }
            holder.coverTarget = Glide.with(context)
                    .asDrawable()
                    .load(res[position].bannerEntity.image)
                    .into(WebCoverTarget(binding))
            ivPlay.setOnClickListener {
                GameReportUtils.reportBannerClick(context, "" + res[position].gameTitle, res[position].bannerEntity.url, "" + res[position].type)
                // When isInside is false, the url goes to an ACTION_VIEW intent. Otherwise it is
                // shown inside rootLayout by VideoWebHelper.
                if (!res[position].bannerEntity.isInside) {
                    // When no browser is available, only a toast is shown and nothing is launched.
                    if (AppUtils.isBrowserAvailable(context)) {
                        try {
                            val intent = Intent(Intent.ACTION_VIEW)
                            // All spaces are removed before parsing, so "a b.html" becomes
                            // "ab.html". ActivityNotFoundException or SecurityException from the
                            // launch is only printed.
                            intent.data = Uri.parse(res[position].url.replace(" ", ""))
                            context.startActivity(intent)
                        } catch (e: ActivityNotFoundException) {
                            e.printStackTrace()
                        } catch (e: SecurityException) {
                            e.printStackTrace()
                        }
                    } else {
                        AppToastUtils.showShortNegativeTipToast(context, R.string.base_no_browser)
                    }
                } else {
                    try {
                        // The cast needs context to be an Activity, and only
                        // AndroidRuntimeException is caught here.
                        VideoWebHelper.createVideoWeb(context as Activity, rootLayout, res[position].url)
                    } catch (e: AndroidRuntimeException) {
                        e.printStackTrace()
                    }
                    // Reached even when createVideoWeb threw, since that exception is caught
                    // above; only this inline branch hides the play button.
                    ivPlay.visibility = View.GONE
                }
            }
        }
    }

    internal class ImageHolder(binding: ItemPicCardBinding) : RecyclerView.ViewHolder(binding.root) {
    }


    internal class VideoHolder(binding: GameDetailVideoBinding) : RecyclerView.ViewHolder(binding.root) {
        /**
         * Glide target of this holder's latest cover load, or null before the first bind.
         */
        var coverTarget: Target<*>? = null
    }


    internal class WebHolder(binding: CardLayoutBinding) : RecyclerView.ViewHolder(binding.root) {
        var coverTarget: Target<*>? = null
    }


    /**
     * res is the constructor's list, cleared and refilled in place, so any other holder of that
     * list sees the change. A null newRes leaves it empty, and notifyDataSetChanged then rebinds
     * every row.
     */
    fun setData(newRes: List<BannerResInfo>?) {
        res.clear()
        newRes?.let { res.addAll(it) }
        notifyDataSetChanged()
    }

}

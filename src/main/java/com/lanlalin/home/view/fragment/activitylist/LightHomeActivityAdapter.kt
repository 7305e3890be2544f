/*
 * Shows home activity banners in a RecyclerView, loading each image with Glide and marking
 * unvisited entries with a red dot. setData replaces the list and resets the retry counts. Each
 * bind then loads the image, wires the click to the constructor's callback, and sets the dot from
 * a stored boolean flag. A failed load schedules a rebind of the same position, so the adapter's
 * own notifyItemChanged drives the retry loop. retryCounts, keyed by URL, caps that loop, after
 * which a fallback image or the failed indicator is shown.
 */
package com.lanlalin.home.view.fragment.activitylist

import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.lanlalin.center.entity.HomeBannerBean
import com.lanlalin.center.extension.hide
import com.lanlalin.center.extension.show
import com.lanlalin.common.utils.InProcessSharedUtils
import com.lanlalin.home.R

class LightHomeActivityAdapter(
    private val itemClickListener: (HomeBannerBean, Int) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private val banners: MutableList<HomeBannerBean> = mutableListOf()
    /**
     * Keyed by URL, so banners with the same URL share one counter, and all null URLs share the
     * null key.
     */
    private var retryCounts: MutableMap<String?, Int> = mutableMapOf()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_activity, parent, false)
        return Holder(view)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val bannerData = banners[position]
        (holder as? Holder)?.apply {
            // The image load and the click listener are set only when the layout provides the
            // image view.
            imageView?.let {
                loadImage(holder, bannerData.bannerUrl, position)
                it.setOnClickListener { itemClickListener(bannerData, position) }
            }

            // The flag key comes from siteUrl, or from the gift's productId and scaled endTime
            // when limitGiftInfo is present.
            var spCat = "key.home.activity.clicked.prefix" + bannerData.siteUrl
            bannerData.limitGiftInfo?.let {
                spCat =
                    "key.home.activity.clicked.prefix" + it.productId + it.endTime / 10000
            }

            // A stored true means the banner was already clicked, so the dot is hidden. Banners
            // with no stored flag default to false and show it.
            this.redPoint?.let {
                redPoint?.visibility =
                    if (InProcessSharedUtils.getBoolean(redPoint?.context, spCat, false)) View.GONE else View.VISIBLE
            }
        }
    }

    private fun loadImage(
        viewHolder: RecyclerView.ViewHolder,
        url: String?,
        position: Int
    ) {
        (viewHolder as Holder).imageView?.apply {
            Glide.with(context)
                .load(url)
                .listener(
                    object : RequestListener<Drawable> {
                        override fun onLoadFailed(
                            e: GlideException?,
                            model: Any?,
                            target: Target<Drawable>?,
                            isFirstResource: Boolean
                        ): Boolean {
                            // Retry by rebinding the item; after three failures show a fallback instead
                            val retryCount = retryCounts[url]
                            // Trace for one URL: the first failure sets 1, and the second and
                            // third raise the count to 2 and 3, each scheduling a rebind. The
                            // fourth failure finds 3 and stops retrying.
                            if (retryCount != null) {
                                if (retryCount >= 3) {
                                    val data = banners.getOrNull(position)
                                    // Banners of type 2 get a bundled image instead of the failed
                                    // indicator. Other types hide the image and show the
                                    // indicator.
                                    if (data != null && data.bannerType == 2) {
                                        viewHolder.loadingImageView?.hide()
                                        viewHolder.failedImageView?.hide()
                                        setImageResource(R.drawable.banner_monthly_card_us)
                                    } else {
                                        viewHolder.loadingImageView?.hide()
                                        viewHolder.failedImageView?.show()
                                        hide()
                                    }
                                    // Returning true tells Glide the failure is handled, so it
                                    // does not apply its own error handling to the target.
                                    return true
                                }
                                // post runs the rebind after this callback returns, on the view's
                                // thread, and the rebind starts a new load.
                                post {
                                    notifyItemChanged(position)
                                }
                                retryCounts[url] = retryCount + 1
                            } else {
                                retryCounts[url] = 1
                                post {
                                    notifyItemChanged(position)
                                }
                            }
                            // While a retry is pending, the loading indicator shows and the image
                            // view stays visible.
                            viewHolder.loadingImageView?.show()
                            viewHolder.failedImageView?.hide()
                            show()
                            return true
                        }

                        override fun onResourceReady(
                            resource: Drawable,
                            model: Any,
                            target: Target<Drawable>?,
                            dataSource: DataSource,
                            isFirstResource: Boolean
                        ): Boolean {
                            viewHolder.failedImageView?.hide()
                            viewHolder.loadingImageView?.hide()
                            viewHolder.imageView?.show()
                            // Returning false lets Glide put the drawable into the ImageView
                            // itself.
                            return false
                        }

                    }
                )
                .into(this)
        }
    }

    override fun getItemCount(): Int = banners.size

    fun setData(list: List<HomeBannerBean>) {
        banners.clear()
        banners.addAll(list)
        // A fresh map lets banners from the new list start retrying from zero.
        retryCounts = mutableMapOf()
        notifyDataSetChanged()
    }

    companion object

    /**
     * findViewById returns null for an id the layout lacks, and the bind code skips those views.
     */
    class Holder(view: View) : RecyclerView.ViewHolder(view) {
        val imageView: ImageView? = view.findViewById(R.id.imageView)
        val loadingImageView: ImageView? = view.findViewById(R.id.loadingImageView)
        val failedImageView: ImageView? = view.findViewById(R.id.failedImageView)
        val redPoint: ImageView? = view.findViewById(R.id.redPoint)
    }
}

/*
 * Preloads a list of image URLs through Glide with submit(), so no view is needed, and runs a
 * callback once every URL has loaded successfully.
 */
package com.lanlalin.common.utils.glide

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.Log
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import java.util.concurrent.atomic.AtomicInteger

object GlideBatchLoader {

    fun loadImages(context: Context, imageUrls: List<String>, callback: () -> Unit = {}) {
        // Each successful load increments this shared counter. The callback fires on the success
        // whose count equals the list size; for example, with three URLs the third success gets 3
        // and triggers it. A failed load is never counted. An empty list never calls the callback,
        // because the count starts at 0 and is only ever incremented.
        val loadedCount = AtomicInteger(0)
        val totalImages = imageUrls.size

        for (url in imageUrls) {
            Glide.with(context)
                .load(url)
                .listener(object : RequestListener<Drawable> {
                    override fun onLoadFailed(
                        e: GlideException?,
                        model: Any?,
                        target: Target<Drawable>,
                        isFirstResource: Boolean
                    ): Boolean {
                        return false
                    }

                    override fun onResourceReady(
                        resource: Drawable,
                        model: Any?,
                        target: Target<Drawable>,
                        dataSource: DataSource,
                        isFirstResource: Boolean
                    ): Boolean {
                        val currentCount = loadedCount.incrementAndGet()
                        if (currentCount == totalImages) {
                            callback()
                        }
                        Log.d("GlideBatchLoader", "Image loaded successfully: $url")
                        // Both listener methods return false, so Glide still hands the result to
                        // its target as usual.
                        return false
                    }
                })
                .submit()
        }
    }

}

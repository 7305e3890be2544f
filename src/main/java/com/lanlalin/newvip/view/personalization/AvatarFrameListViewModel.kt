/*
 * Specializes the avatar frame view model by putting in a PersonalizationPageLayout adapter and a
 * BrandListModel that shares the parent's selectedHolder. It also turns off the parent's quit
 * report.
 */
package com.lanlalin.newvip.view.personalization

import android.content.Context
import androidx.databinding.ObservableField
import com.lanlalin.greendao.entity.Personality

class AvatarFrameListViewModel(context: Context, position: Int, currentFrame: ObservableField<String>,
    personalities: List<Personality>?) : AvatarFrameViewModel(context, position, currentFrame, personalities) {
    override val frameAdapter = PersonalizationPageLayout()

    override val frameViewModel = BrandListModel(context, position, currentFrame, personalities, selectedHolder)

    /**
     * Empty, so leaving this page reports no quit-save event, unlike the parent.
     */
    override fun onDestroy() {}

}

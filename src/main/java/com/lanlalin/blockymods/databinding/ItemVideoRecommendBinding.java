/*
 * Binds one recommended-video list item to a VideoRecommendViewModel and the VideoInfo its getItem
 * returns. setVideoItem registers the view model under local id 0. A whole-object notification
 * sets bit 0x1, a notification for property 254 sets 0x2, and invalidateAll sets 0x4. On any of
 * these bits, executeBindings re-reads the item and writes its picture, duration, play amount, top
 * tag and title into the views. The click command is rebound only for 0x1 or 0x4 (mask 0x5).
 */
package com.lanlalin.blockymods.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lanlalin.blockymods.R;

public class ItemVideoRecommendBinding extends VideoRecommendBinding4 {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // ivVideo is mapped by ID alone, to slot 6, the last of the 7 slots.
        sViewsWithIds.put(R.id.ivVideo, 6);
    }

    // views
    @NonNull
    private final com.lanlalin.blockymods.view.widget.ScaleRelativeLayout layoutVideoRoot;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView imageVideoCover;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView textVideoDuration;
    // dirty flag
    private long mDirtyFlags = -1L;

    public ItemVideoRecommendBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Fills a 7-slot array, indices 0–6, from the root's view tree.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private ItemVideoRecommendBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the count of local observable ids: only the view model is registered. The
        // superclass views come from slots 6, 4, 5 and 3.
        super(bindingComponent, root, 1
                , (androidx.cardview.widget.CardView) bindings[6]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
        );
        this.layoutVideoRoot = (com.lanlalin.blockymods.view.widget.ScaleRelativeLayout) bindings[0];
        this.layoutVideoRoot.setTag(null);
        this.imageVideoCover = (androidx.appcompat.widget.AppCompatImageView) bindings[1];
        this.imageVideoCover.setTag(null);
        this.textVideoDuration = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
        this.textVideoDuration.setTag(null);
        this.titleText.setTag(null);
        this.valueText.setTag(null);
        this.countText.setTag(null);
        setRootTag(root);
        // The field starts with every bit set; this first pass replaces it with 0x4.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 lies inside both masks, 0x7 and 0x5, so a full rebind rewrites every view,
            // including the click command.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 338 is the only variable id accepted, and it is the id setVideoItem reports through
        // notifyPropertyChanged.
        if (338 == variableId) {
            setVideoItem((com.lanlalin.blockymods.view.fragment.videorecommend.VideoRecommendViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setVideoItem(@Nullable com.lanlalin.blockymods.view.fragment.videorecommend.VideoRecommendViewModel VideoItem) {
        // Registers under local id 0 so the view model's own notifications reach
        // onChangeVideoItem.
        updateRegistration(0, VideoItem);
        this.viewModel = VideoItem;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(338);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeVideoItem((com.lanlalin.blockymods.view.fragment.videorecommend.VideoRecommendViewModel) object, fieldId);
        }
        return false;
    }

    /**
     * fieldId 0 marks the whole view model changed (0x1). Id 254 sets only 0x2, which refreshes
     * the item-derived views but not the click command. Any other id is ignored.
     */
    private boolean onChangeVideoItem(com.lanlalin.blockymods.view.fragment.videorecommend.VideoRecommendViewModel VideoItem, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        } else if (fieldId == 254) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Snapshot-and-clear under the lock keeps changes that arrive during this pass for the
            // next one.
            mDirtyFlags = 0;
        }
        java.lang.String videoItemItemVideoTimeByHours = null;
        com.lanlalin.blockymods.view.fragment.videorecommend.VideoRecommendViewModel videoItem = null;
        int videoItemItemTopTagViewGONEViewVISIBLE = 0;
        int videoItemItemVideoPicPlaceholder = 0;
        long videoItemItemPlayAmount = 0L;
        java.lang.String videoItemItemVideoPic = null;
        com.lanlalin.greendao.entity.VideoInfo videoItemItem = null;
        java.lang.String stringValueOfVideoItemItemPlayAmount = null;
        boolean videoItemItemTopTagEmpty = false;
        boolean videoItemItemVideoPicEmpty = false;
        java.lang.String videoItemItemTitle = null;
        java.lang.String videoItemItemTopTag = null;
        com.lanlalin.common.command.ReplyCommand videoItemItemClickCommand = null;

        if ((dirtyFlags & 0x7L) != 0) {


            // read videoItem
            videoItem = this.viewModel;


            // The item is fetched through getItem on each pass rather than observed, so item
            // changes appear only after a notification on the view model.
            if (videoItem != null) {
                // read videoItem.item
                videoItemItem = videoItem.getItem();
            }


            // With no item, none of these are read. playAmount stays 0L and becomes "0", and the
            // null tag and picture both count as empty.
            if ((dirtyFlags & 0x7L) != 0) {
                if (videoItemItem != null) {
                    // read videoItem.item.videoTimeByHours
                    videoItemItemVideoTimeByHours = videoItemItem.getVideoTimeByHours();
                    // read videoItem.item.topTag
                    videoItemItemTopTag = videoItemItem.getTopTag();
                    // read videoItem.item.videoPic
                    videoItemItemVideoPic = videoItemItem.getVideoPic();
                    // read videoItem.item.playAmount
                    videoItemItemPlayAmount = videoItemItem.getPlayAmount();
                    // read videoItem.item.title
                    videoItemItemTitle = videoItemItem.getTitle();
                }
            }
            // read videoItem.item.playAmount + ""
            stringValueOfVideoItemItemPlayAmount = java.lang.String.valueOf(videoItemItemPlayAmount);

            // read videoItem.item.topTag.empty
            videoItemItemTopTagEmpty = android.text.TextUtils.isEmpty(videoItemItemTopTag);
            // read videoItem.item.videoPic.empty
            videoItemItemVideoPicEmpty = android.text.TextUtils.isEmpty(videoItemItemVideoPic);
            if ((dirtyFlags & 0x7L) != 0) {
                if (videoItemItemTopTagEmpty) {
                    dirtyFlags |= 0x10L;
                } else {
                    dirtyFlags |= 0x8L;
                }
            }
            if ((dirtyFlags & 0x7L) != 0) {
                if (videoItemItemVideoPicEmpty) {
                    dirtyFlags |= 0x40L;
                } else {
                    dirtyFlags |= 0x20L;
                }
            }


            // read videoItem.item.topTag.empty ? View.GONE : View.VISIBLE
            videoItemItemTopTagViewGONEViewVISIBLE = ((videoItemItemTopTagEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            // read videoItem.item.videoPic.empty ? @color/placeholder : 0
            videoItemItemVideoPicPlaceholder = ((videoItemItemVideoPicEmpty) ? (R.color.placeholder) : (0));

            if ((dirtyFlags & 0x5L) != 0) {


                if (videoItem != null) {
                    // read videoItem.itemClickCommand
                    videoItemItemClickCommand = videoItem.itemClickCommand;
                }
            }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            com.lanlalin.common.binding.adapter.ViewBindingAdapters.clickCommand(this.layoutVideoRoot, videoItemItemClickCommand, false, 0);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Example: an empty or null videoPic passes R.color.placeholder as the placeholder; a
            // non-empty one passes 0.
            com.lanlalin.common.binding.adapter.ImageViewBindingAdapters.loadImage(this.imageVideoCover, videoItemItemVideoPicPlaceholder, videoItemItemVideoPic, 0, 0, false, false, false, false, 0.0f, false, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textVideoDuration, videoItemItemVideoTimeByHours);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, stringValueOfVideoItemItemPlayAmount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.valueText, videoItemItemTopTag);
            // TextUtils.isEmpty is true for null or "", so valueText shows the top tag and is set
            // to GONE when there is none.
            this.valueText.setVisibility(videoItemItemTopTagViewGONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.countText, videoItemItemTitle);
        }
    }
}

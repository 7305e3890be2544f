/*
 * Binds a video recommend view model to a pull-to-refresh root, a banner, a tab layout and a view
 * pager of video items. Setting the model registers it in observed slot 6. Each pass also
 * registers its tab indexes, selected index, video items, titles, page index and banners in slots
 * 0 to 5. Each slot is tied to one dirty bit, from 0x1 for slot 0 to 0x40 for slot 6.
 * executeBindings takes and clears those bits and redoes only the view updates whose mask matches,
 * and bit 0x80 from invalidateAll matches all of them. The refresh, load-more and page-change
 * commands are reattached only when the model itself changes or on a full invalidate.
 */
package com.lanlalin.blockymods.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;

import com.lanlalin.blockymods.R;
import com.lanlalin.blockymods.binding.adapter.BannerBindAdapters;
import com.lanlalin.blockymods.view.fragment.videorecommend.VideoRecommendItemViewModel2;
import com.lanlalin.blockymods.view.fragment.videorecommend.VideoRecommendViewModel2;
import com.lanlalin.center.binding.adapter.TabLayoutBindAdapter;
import com.lanlalin.common.binding.adapter.SmartRefreshLayoutBindingAdapters;
import com.lanlalin.common.binding.adapter.ViewBindingAdapters;
import com.lanlalin.common.binding.adapter.ViewPagerBindingAdapters;
import com.lanlalin.common.command.ReplyCommand;
import com.lanlalin.greendao.entity.BannerEntity;

import me.tatarka.bindingcollectionadapter2.BindingCollectionAdapters;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class VideoRecommendBinding2 extends VideoRecommendBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // R.id.banner is found by id and lands at index 4, which the constructor passes to the
        // base class as a ConstraintLayout; the Banner view itself comes from tagged index 1.
        sViewsWithIds.put(R.id.banner, 4);
    }

    public VideoRecommendBinding2(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: 0 is the refresh layout, which is also the root, 1 the banner, 2 the tab
        // layout, 3 the view pager and 4 the view found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private VideoRecommendBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 7 is the number of observed slots, 0 to 6.
        super(bindingComponent, root, 7
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[0]
            , (com.google.android.material.tabs.TabLayout) bindings[2]
            , (com.youth.banner.Banner) bindings[1]
            , (androidx.viewpager.widget.ViewPager) bindings[3]
            );
        // The refresh layout is the root here, so no separate root view field is kept; each tagged
        // view has its lookup tag cleared.
        this.mRefreshLayout.setTag(null);
        this.mTabLayout.setTag(null);
        this.mBanner.setTag(null);
        this.mViewPager.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 is the one bit every mask in executeBindings contains, and the only bit
                // that applies the offscreen page limit.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 338 is accepted; any other returns false.
        if (338 == variableId) {
            setVideoModel((VideoRecommendViewModel2) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVideoModel(@Nullable VideoRecommendViewModel2 VideoModel) {
        // The model uses the last slot, 6, and bit 0x40; registering first moves the listener away
        // from any previous model.
        updateRegistration(6, VideoModel);
        this.mVideoModel = VideoModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(338);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots 0 to 5 hold the model's observables as registered in executeBindings, and slot 6
        // holds the model. Each handler sets its own bit and returns true only for fieldId 0, the
        // whole-object or whole-list change.
        switch (localFieldId) {
            case 0 :
                return onTabIndexesChanged((androidx.databinding.ObservableList<java.lang.Integer>) object, fieldId);
            case 1 :
                return onSelectedIndexChanged((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 2 :
                return onVideoItemsChanged((androidx.databinding.ObservableList<com.lanlalin.blockymods.view.fragment.videorecommend.VideoRecommendItemViewModel2>) object, fieldId);
            case 3 :
                return onTitlesChanged((androidx.databinding.ObservableList<java.lang.String>) object, fieldId);
            case 4 :
                return onPageIndexChanged((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 5 :
                return onBannersChanged((androidx.databinding.ObservableList<com.lanlalin.greendao.entity.BannerEntity>) object, fieldId);
            case 6 :
                return onViewModelChanged((VideoRecommendViewModel2) object, fieldId);
        }
        return false;
    }
    private boolean onTabIndexesChanged(androidx.databinding.ObservableList<java.lang.Integer> ObservableList, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onSelectedIndexChanged(androidx.databinding.ObservableField<java.lang.Integer> ObservableField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onVideoItemsChanged(androidx.databinding.ObservableList<com.lanlalin.blockymods.view.fragment.videorecommend.VideoRecommendItemViewModel2> ObservableList, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onTitlesChanged(androidx.databinding.ObservableList<java.lang.String> ObservableList, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onPageIndexChanged(androidx.databinding.ObservableField<java.lang.Integer> ObservableField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onBannersChanged(androidx.databinding.ObservableList<com.lanlalin.greendao.entity.BannerEntity> ObservableList, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onViewModelChanged(VideoRecommendViewModel2 VideoModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Snapshot and clear under the lock so changes arriving mid-pass set new bits and
            // cause another pass.
            mDirtyFlags = 0;
        }
        VideoRecommendViewModel2 videoModel = mVideoModel;
        ObservableList<Integer> videoModelTabIndexes = null;
        ObservableField<Integer> videoModelSelectedIndex = null;
        ReplyCommand<Integer> videoModelTabSelectCommand = null;
        int videoModelSelectedIndexGet = 0;
        ItemBinding videoModelItemBinding = null;
        ObservableList<VideoRecommendItemViewModel2> videoModelVideoItems = null;
        ReplyCommand videoModelRefreshCommand = null;
        ReplyCommand<Integer> videoModelLoadMoreCommand = null;
        ReplyCommand<Integer> videoModelPageChangeCommand = null;
        ObservableList<String> videoModelTitles = null;
        ObservableList<BannerEntity> videoModelBanners = null;
        boolean videoModelTitlesNotEmpty = false;
        int bannerBackground = 0;
        int bannerMode = 0;
        ObservableField<Integer> videoModelPageIndex = null;
        int videoModelPageIndexGet = 0;

        if ((dirtyFlags & 0xffL) != 0) {


            // Mask 0xc3 covers invalidate-all, model, selected index and tab indexes. Example:
            // selectedIndex set to 2 sets 0x2 through slot 1. 0x2 matches only 0xc3, so setTabs
            // runs with index 2 while the banner and pager are untouched.
            if ((dirtyFlags & 0xc3L) != 0) {

                    if (videoModel != null) {
                        // read videoModel.TabIndexes
                        videoModelTabIndexes = videoModel.tabIndexes;
                        // read videoModel.SelectedIndex
                        videoModelSelectedIndex = videoModel.selectedIndex;
                        // read videoModel.TabSelectCommand
                        videoModelTabSelectCommand = videoModel.tabSelectCommand;
                    }
                    // Registering on each pass follows the model's current observables; with a
                    // null model both slots are unregistered and setTabs gets null tabs and index
                    // 0.
                    updateRegistration(0, videoModelTabIndexes);
                    updateRegistration(1, videoModelSelectedIndex);


                    // read videoModel.SelectedIndex.get()
                    videoModelSelectedIndexGet = ViewDataBinding.safeUnbox(videoModelSelectedIndex != null ? videoModelSelectedIndex.get() : null);
            }
            // Mask 0xc4 covers the video item list or the model; only this block feeds the pager
            // adapter.
            if ((dirtyFlags & 0xc4L) != 0) {

                    if (videoModel != null) {
                        // read videoModel.ItemBinding
                        videoModelItemBinding = videoModel.itemBinding;
                        // read videoModel.VideoItems
                        videoModelVideoItems = videoModel.videoItems;
                    }
                    updateRegistration(2, videoModelVideoItems);
            }
            // No bit watches these commands, so a command reassigned inside the model is picked up
            // only by a whole-model change or a new model.
            if ((dirtyFlags & 0xc0L) != 0) {

                    if (videoModel != null) {
                        // read videoModel.RefreshCommand
                        videoModelRefreshCommand = videoModel.refreshCommand;
                        // read videoModel.LoadMoreCommand
                        videoModelLoadMoreCommand = videoModel.loadMoreCommand;
                        // read videoModel.PageChangeCommand
                        videoModelPageChangeCommand = videoModel.pageChangeCommand;
                    }
            }
            // Mask 0xe8 covers titles, banners, model or invalidate-all. Titles and banners are
            // read and registered together, so a banner list change also recomputes the
            // title-based mode.
            if ((dirtyFlags & 0xe8L) != 0) {

                    if (videoModel != null) {
                        // read videoModel.Titles
                        videoModelTitles = videoModel.titles;
                        // read videoModel.Banners
                        videoModelBanners = videoModel.banners;
                    }
                    updateRegistration(3, videoModelTitles);
                    updateRegistration(5, videoModelBanners);


                    // read videoModel.Titles.size() > 0
                    videoModelTitlesNotEmpty = videoModelTitles != null && videoModelTitles.size() > 0;
                if((dirtyFlags & 0xc8L) != 0) {
                    if(videoModelTitlesNotEmpty) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
                if((dirtyFlags & 0xe8L) != 0) {
                    if(videoModelTitlesNotEmpty) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }


                    // without titles the banner falls back to the default image as background
                    bannerBackground = (dirtyFlags & 0xc8L) != 0 && !videoModelTitlesNotEmpty ? R.mipmap.ic_banner_default : 0;
                    // read videoModel.Titles.size() > 0 ? 2 : -1
                    bannerMode = videoModelTitlesNotEmpty ? 2 : -1;
            }
            // Mask 0xd0 covers page index, model or invalidate-all.
            if ((dirtyFlags & 0xd0L) != 0) {

                    if (videoModel != null) {
                        // read videoModel.PageIndex
                        videoModelPageIndex = videoModel.pageIndex;
                    }
                    updateRegistration(4, videoModelPageIndex);


                    // read videoModel.PageIndex.get()
                    videoModelPageIndexGet = ViewDataBinding.safeUnbox(videoModelPageIndex != null ? videoModelPageIndex.get() : null);
            }
        }
        // Commands are reattached only on a new model, a whole-model change or invalidateAll.
        if ((dirtyFlags & 0xc0L) != 0) {
            SmartRefreshLayoutBindingAdapters.onLoadMoreCommand(this.mRefreshLayout, videoModelLoadMoreCommand);
            SmartRefreshLayoutBindingAdapters.onRefreshCommand(this.mRefreshLayout, videoModelRefreshCommand);
            // Only the page-change command is passed; the other two arguments are null.
            ViewPagerBindingAdapters.onScrollChangeCommand(this.mViewPager, null, videoModelPageChangeCommand, null);
        }
        if ((dirtyFlags & 0xc3L) != 0) {
            TabLayoutBindAdapter.setTabs(this.mTabLayout, videoModelSelectedIndexGet, videoModelTabIndexes, videoModelTabSelectCommand);
        }
        if ((dirtyFlags & 0xc8L) != 0) {
            // Passes the resource id chosen from the titles check, or 0 when titles exist.
            ViewBindingAdapters.backgroundColor(this.mBanner, bannerBackground);
        }
        if ((dirtyFlags & 0xe8L) != 0) {
            BannerBindAdapters.bannerEntities(this.mBanner, videoModelBanners, bannerMode);
        }
        if ((dirtyFlags & 0x80L) != 0) {
            // Applied only after invalidateAll, such as the first pass; a new model does not
            // reapply it.
            ViewPagerBindingAdapters.setOffscreenPageLimit(this.mViewPager, 1);
        }
        if ((dirtyFlags & 0xc4L) != 0) {
            // The adapter is set before the page index update that follows, so when both run in
            // one pass the new page index applies to the new item list.
            BindingCollectionAdapters.setAdapter(this.mViewPager, videoModelItemBinding, videoModelVideoItems, null, null);
        }
        if ((dirtyFlags & 0xd0L) != 0) {
            // Runs on the first pass, on a new or wholly changed model, and on each pageIndex
            // change.
            ViewPagerBindingAdapters.setCurrentItem(this.mViewPager, videoModelPageIndexGet, true);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

/*
 * Binds a video detail screen to a VideoDetailViewModel and its videoInfo entity. It fills text
 * views, images, avatar and nickname styling, and wires click commands plus the paged comment
 * list. Slot 0 listens to videoInfo and slot 1 to the view model. Each property id from videoInfo
 * sets its own bit, and executeBindings re-reads only the values whose masks include a set bit.
 * Bits 0x1 (videoInfo as a whole), 0x2 (view model) and 0x800 (invalidateAll) appear in nearly
 * every mask, so any of them refreshes most of the screen.
 */
package com.lanlalin.blockymods.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lanlalin.blockymods.R;

public class VideoDetailBindingImpl extends VideoDetailBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Four views with ids but no binding expression take slots 15 to 18 of the 19 that
        // mapBindings fills; slots 0 to 14 hold bound views.
        sViewsWithIds.put(R.id.webView, 15);
        sViewsWithIds.put(R.id.Bl, 16);
        sViewsWithIds.put(R.id.constraintLayout4, 17);
        sViewsWithIds.put(R.id.line, 18);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final com.lanlalin.common.widget.rv.pagerv.PageRecyclerView commentList;
    @NonNull
    private final com.lanlalin.center.view.widget.nickname.StrokeTextView nameText;
    @NonNull
    private final com.lanlalin.center.view.widget.nickname.ColorTextView nicknameText;
    @NonNull
    private final android.widget.TextView countText;

    public VideoDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
        private VideoDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of listener slots: slot 0 for videoInfo and slot 1 for the view
        // model.
        super(bindingComponent, root, 2
            , (com.google.android.material.appbar.AppBarLayout) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (com.lanlalin.center.view.widget.nickname.GlowFrameLayout) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (com.lanlalin.center.view.widget.AvatarLayout) bindings[4]
            , (android.view.View) bindings[18]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (android.widget.LinearLayout) bindings[15]
            );
        // Views bound through the inherited fields have their tags cleared here, in the same way
        // as the views this class keeps.
        this.nicknameLayout.setTag(null);
        this.coverImage.setTag(null);
        this.playImage.setTag(null);
        this.avatarLayout.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.commentList = (com.lanlalin.common.widget.rv.pagerv.PageRecyclerView) bindings[14];
        this.commentList.setTag(null);
        this.nameText = (com.lanlalin.center.view.widget.nickname.StrokeTextView) bindings[6];
        this.nameText.setTag(null);
        this.nicknameText = (com.lanlalin.center.view.widget.nickname.ColorTextView) bindings[7];
        this.nicknameText.setTag(null);
        this.countText = (android.widget.TextView) bindings[8];
        this.countText.setTag(null);
        this.titleText.setTag(null);
        this.authorText.setTag(null);
        this.dateText.setTag(null);
        this.likeText.setTag(null);
        this.commentText.setTag(null);
        this.shareText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 0x800 is part of every mask tested below, so an invalidated layout re-reads
                // and re-applies every value in one pass.
                mDirtyFlags = 0x800L;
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
        if (338 == variableId) {
            setViewModel((com.lanlalin.blockymods.view.activity.videodetail.VideoDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.lanlalin.blockymods.view.activity.videodetail.VideoDetailViewModel ViewModel) {
        // Registering the view model in slot 1 lets its all-properties notices set bit 0x2. That
        // bit in turn re-reads videoInfo and moves the slot 0 listener.
        updateRegistration(1, ViewModel);
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(338);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onVideoInfoChange((com.lanlalin.greendao.entity.VideoDetailInfo) object, fieldId);
            case 1 :
                return onViewModelChange((com.lanlalin.blockymods.view.activity.videodetail.VideoDetailViewModel) object, fieldId);
        }
        return false;
    }
    // field ids are the values of the generated BR class; 0 stands for all properties
    private boolean onVideoInfoChange(com.lanlalin.greendao.entity.VideoDetailInfo VideoInfo, int fieldId) {
        // Id 0 sets bit 0x1, which is in every videoInfo mask, so a whole-entity notice refreshes
        // all fields built from videoInfo.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 316) {
            // Bit 0x4 is tested only inside mask 0x807, which reads getTitle; this id therefore
            // re-applies that one text view plus the videoInfo re-read.
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 285) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 196) {
            synchronized(this) {
                    // Bits 0x10 (id 196) and 0x20 (id 195) both sit in mask 0x833, so either id
                    // reloads both avatarFrame and authorPicUrl, because the avatar adapter takes
                    // them together.
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 195) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 206) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 194) {
            synchronized(this) {
                    // Bit 0x80 belongs to mask 0x883, which reads authorName and writes it to
                    // three text views.
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == 222) {
            synchronized(this) {
                    // Bit 0x100 belongs to mask 0x903, which derives both like and dislike icons
                    // from evaluateStatus.
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == 262) {
            synchronized(this) {
                    // Example: likeNumber fires with id 262 and sets 0x200. Then 0x200 & 0xfff
                    // re-reads videoInfo, 0x200 & 0xa03 re-formats likeNumber, and 0x200 & 0xc03
                    // is zero, so dislikeNumber is left untouched.
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        else if (fieldId == 218) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onViewModelChange(com.lanlalin.blockymods.view.activity.videodetail.VideoDetailViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // The view model's specific property ids are not mapped; only id 0 marks it
                    // dirty.
                    mDirtyFlags |= 0x2L;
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
            mDirtyFlags = 0;
        }
        boolean videoInfoHasNickname = false;
        java.lang.String videoInfoColorfulNickName = null;
        android.graphics.drawable.Drawable videoInfoDislikeIcon = null;
        java.lang.String videoInfoDislikeNumberToString = null;
        com.lanlalin.blockymods.view.activity.videodetail.VideoDetailViewModel viewModel = this.viewModel;
        java.lang.String videoInfoPlayAmountToString = null;
        java.lang.String videoInfoAuthorPicUrl = null;
        com.lanlalin.blockymods.view.activity.videodetail.VideoDetailPageModel viewModelCommentPageModel = null;
        com.lanlalin.common.command.ReplyCommand viewModelCoverClickCommand = null;
        int videoInfoHasNicknameViewGONEViewVISIBLE = 0;
        com.lanlalin.common.command.ReplyCommand viewModelAuthorClickCommand = null;
        com.lanlalin.greendao.entity.VideoDetailInfo videoInfo = null;
        java.lang.String videoInfoLikeNumberToString = null;
        com.lanlalin.blockymods.view.activity.videodetail.VideoDetailCommentModel viewModelCommentCommentModel = null;
        int videoInfoTopTagIsEmptyViewGONEViewVISIBLE = 0;
        com.lanlalin.common.command.ReplyCommand viewModelPlayClickCommand = null;
        android.graphics.drawable.Drawable videoInfoLikeIcon = null;
        java.lang.String videoInfoTopTag = null;
        java.lang.String videoInfoTitle = null;
        int videoInfoHasNicknameViewVISIBLEViewGONE = 0;
        java.lang.String videoInfoAuthorName = null;
        com.lanlalin.common.command.ReplyCommand viewModelAvatarClickCommand = null;
        java.lang.String videoInfoAvatarFrame = null;
        long videoInfoPlayAmount = 0L;
        int videoInfoEvaluateStatus = 0;
        int videoInfoDislikeNumber = 0;
        int videoInfoLikeNumber = 0;
        boolean videoInfoTopTagIsEmpty = false;

        // Any of the twelve low bits lands here. videoInfo is then re-read and registered again on
        // every such pass, so if the view model swaps in a new entity, the listener moves with it.
        if ((dirtyFlags & 0xfffL) != 0) {


                // Mask 0x802 is the view model plus the one-time flag; commands and list models
                // change only when the view model is replaced or the layout is invalidated.
                if ((dirtyFlags & 0x802L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.playClickCommand
                            viewModelPlayClickCommand = viewModel.playClickCommand;
                            // read viewModel.commentModel
                            viewModelCommentCommentModel = viewModel.commentModel;
                            // read viewModel.pageModel
                            viewModelCommentPageModel = viewModel.pageModel;
                            // read viewModel.coverClickCommand
                            viewModelCoverClickCommand = viewModel.coverClickCommand;
                            // read viewModel.avatarClickCommand
                            viewModelAvatarClickCommand = viewModel.avatarClickCommand;
                            // read viewModel.authorClickCommand
                            viewModelAuthorClickCommand = viewModel.authorClickCommand;
                        }
                }
                if (viewModel != null) {
                    // read viewModel.videoInfo
                    videoInfo = viewModel.videoInfo;
                }
                updateRegistration(0, videoInfo);
        }
        // Mask 0x803 has no property bit of its own, so topTag is re-read only on a whole-entity
        // notice, a new view model or invalidateAll, not on a single-property notice.
        if ((dirtyFlags & 0x803L) != 0) {
                if (videoInfo != null) {
                    // read viewModel.videoInfo.topTag
                    videoInfoTopTag = videoInfo.getTopTag();
                }


                // read TextUtils.isEmpty(viewModel.videoInfo.topTag)
                videoInfoTopTagIsEmpty = android.text.TextUtils.isEmpty(videoInfoTopTag);
                if((dirtyFlags & 0x803L) != 0) {
                        if(videoInfoTopTagIsEmpty) {
                                dirtyFlags |= 0x8000L;
                        }
                        else {
                                dirtyFlags |= 0x4000L;
                        }
                }
                // A null or empty topTag hides the text view with GONE, so it takes no layout
                // space; any other text makes it VISIBLE.
                videoInfoTopTagIsEmptyViewGONEViewVISIBLE = (videoInfoTopTagIsEmpty) ? android.view.View.GONE : android.view.View.VISIBLE;
        }
        if ((dirtyFlags & 0x80bL) != 0) {

                    // read viewModel.videoInfo.playAmount
                    videoInfoPlayAmount = (videoInfo != null ? videoInfo.getPlayAmount() : 0L);

                // read String.valueOf(viewModel.videoInfo.playAmount)
                videoInfoPlayAmountToString = String.valueOf(videoInfoPlayAmount);
        }
        if ((dirtyFlags & 0x833L) != 0) {

                if (videoInfo != null) {
                    // read viewModel.videoInfo.avatarFrame
                    videoInfoAvatarFrame = videoInfo.getAvatarFrame();
                    // read viewModel.videoInfo.authorPicUrl
                    videoInfoAuthorPicUrl = videoInfo.getAuthorPicUrl();
                }
        }
        if ((dirtyFlags & 0x883L) != 0) {

                if (videoInfo != null) {
                    // read viewModel.videoInfo.authorName
                    videoInfoAuthorName = videoInfo.getAuthorName();
                }
        }
        // Both icons come from the same evaluateStatus, and a null videoInfo passes 0 to both
        // helpers.
        if ((dirtyFlags & 0x903L) != 0) {

                    // read viewModel.videoInfo.evaluateStatus
                    videoInfoEvaluateStatus = (videoInfo != null ? videoInfo.getEvaluateStatus() : 0);
                // read ViewReturnTextUtils.getLikeIcon(viewModel.videoInfo.evaluateStatus)
                videoInfoLikeIcon = com.lanlalin.center.utils.ViewReturnTextUtils.getLikeIcon(videoInfoEvaluateStatus);
                // read ViewReturnTextUtils.getDislikeIcon(viewModel.videoInfo.evaluateStatus)
                videoInfoDislikeIcon = com.lanlalin.center.utils.ViewReturnTextUtils.getDislikeIcon(videoInfoEvaluateStatus);
        }
        if ((dirtyFlags & 0xc03L) != 0) {

                    // read viewModel.videoInfo.dislikeNumber
                    videoInfoDislikeNumber = (videoInfo != null ? videoInfo.getDislikeNumber() : 0);
                // read CommonHelper.getCountByK(viewModel.videoInfo.dislikeNumber)
                videoInfoDislikeNumberToString = com.lanlalin.common.utils.CommonHelper.getCountByK(videoInfoDislikeNumber);
        }
        if ((dirtyFlags & 0xa03L) != 0) {

                // Unlike the dislike count, this branch skips the read for a null videoInfo,
                // leaving likeNumber at its initial 0 before formatting.
                if (videoInfo != null) {
                    // read viewModel.videoInfo.likeNumber
                    videoInfoLikeNumber = videoInfo.getLikeNumber();
                }
                // read CommonHelper.getCountByK(viewModel.videoInfo.likeNumber)
                videoInfoLikeNumberToString = com.lanlalin.common.utils.CommonHelper.getCountByK(videoInfoLikeNumber);
        }
        if ((dirtyFlags & 0x807L) != 0) {

                if (videoInfo != null) {
                    // read viewModel.videoInfo.title
                    videoInfoTitle = videoInfo.getTitle();
                }
        }
        // Bit 0x40 (id 206) plus the shared bits re-read colorfulNickName; hasText decides which
        // nickname views are shown.
        if ((dirtyFlags & 0x843L) != 0) {

                    // read viewModel.videoInfo.colorfulNickName
                    videoInfoColorfulNickName = (videoInfo != null ? videoInfo.getColorfulNickName() : null);
                // read ViewReturnTextUtils.hasText(viewModel.videoInfo.colorfulNickName)
                videoInfoHasNickname = com.lanlalin.center.utils.ViewReturnTextUtils.hasText(videoInfoColorfulNickName);
                if((dirtyFlags & 0x843L) != 0) {
                        if(videoInfoHasNickname) {
                                dirtyFlags |= 0x20000L;
                                dirtyFlags |= 0x2000L;
                        }
                        else {
                                dirtyFlags |= 0x10000L;
                                dirtyFlags |= 0x1000L;
                        }
                }

                    // The two values are opposites: with a nickname, nameText and nicknameText are
                    // VISIBLE and countText is GONE; without one, the reverse.
                    videoInfoHasNicknameViewGONEViewVISIBLE = (videoInfoHasNickname) ? android.view.View.GONE : android.view.View.VISIBLE;
                    videoInfoHasNicknameViewVISIBLEViewGONE = (videoInfoHasNickname) ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        if ((dirtyFlags & 0x903L) != 0) {
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.coverImage, videoInfoDislikeIcon);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.playImage, videoInfoLikeIcon);
        }
        if ((dirtyFlags & 0x802L) != 0) {
            // The adapter receives a null command while the view model is null, since the command
            // locals keep their null start values.
            com.lanlalin.common.binding.adapter.ViewBindingAdapters.clickCommand(this.coverImage, viewModelCoverClickCommand, false, 0);
            com.lanlalin.common.binding.adapter.ViewBindingAdapters.clickCommand(this.playImage, viewModelPlayClickCommand, false, 0);
            com.lanlalin.common.binding.adapter.ViewBindingAdapters.clickCommand(this.avatarLayout, viewModelAvatarClickCommand, false, 0);
            // The comment list gets the view model's commentModel and pageModel, with fixed
            // defaults for the remaining adapter parameters.
            com.lanlalin.common.binding.adapter.PageRecyclerViewBindingAdapters.setPageRecyclerView(this.commentList, viewModelCommentCommentModel, viewModelCommentPageModel, null, false, 0, null, null, null, false);
            com.lanlalin.common.binding.adapter.ViewBindingAdapters.clickCommand(this.authorText, viewModelAuthorClickCommand, false, 0);
        }
        if ((dirtyFlags & 0x833L) != 0) {
            // ic_head_default is passed in both image resource positions, and the frame and
            // picture URL are passed even when null.
            com.lanlalin.center.binding.adapter.AvatarLayoutBindingAdapters.setAvatarImageView(this.avatarLayout, videoInfoAvatarFrame, videoInfoAuthorPicUrl, R.mipmap.ic_head_default, R.mipmap.ic_head_default, 0, false, 0, null, false);
        }
        if ((dirtyFlags & 0x843L) != 0) {
            // Shimmer on nicknameLayout follows the same hasText result that picks the visible
            // views below.
            com.lanlalin.center.binding.adapter.GlowFrameLayoutBindingAdapters.setShimmer(this.nicknameLayout, videoInfoHasNickname);
            this.nameText.setVisibility(videoInfoHasNicknameViewVISIBLEViewGONE);
            this.nicknameText.setVisibility(videoInfoHasNicknameViewVISIBLEViewGONE);
            com.lanlalin.center.binding.adapter.ColorTextViewBindingAdapters.setColorTextView(this.nicknameText, videoInfoColorfulNickName);
            this.countText.setVisibility(videoInfoHasNicknameViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x883L) != 0) {
            // All three views get authorName; the visibility values from mask 0x843 decide which
            // of them appear.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, videoInfoAuthorName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nicknameText, videoInfoAuthorName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.countText, videoInfoAuthorName);
        }
        if ((dirtyFlags & 0xc03L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, videoInfoDislikeNumberToString);
        }
        if ((dirtyFlags & 0xa03L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dateText, videoInfoLikeNumberToString);
        }
        if ((dirtyFlags & 0x80bL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.likeText, videoInfoPlayAmountToString);
        }
        if ((dirtyFlags & 0x803L) != 0) {
            // Text and visibility are set together under mask 0x803, so an empty topTag both
            // clears and hides the view in one pass.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.commentText, videoInfoTopTag);
            this.commentText.setVisibility(videoInfoTopTagIsEmptyViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x807L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.shareText, videoInfoTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.videoInfo
        flag 1 (0x2L): viewModel
        flags 2-10 (0x4L-0x400L): properties of viewModel.videoInfo
        flag 11 (0x800L): null
        flags 12, 13, 16, 17 (0x1000L, 0x2000L, 0x10000L, 0x20000L): ViewReturnTextUtils.hasText(viewModel.videoInfo.colorfulNickName)
        flags 14, 15 (0x4000L, 0x8000L): TextUtils.isEmpty(viewModel.videoInfo.topTag)
    flag mapping end*/
}

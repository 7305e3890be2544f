/*
 * Binds one diamond-ranking row to a GDiamondRankItemViewModel: the avatar, nameplate, rank number
 * or rank icon, nickname views, quantity text and a paged list. setViewModel stores and watches
 * the model. executeBindings then reads the model's avatarFrame, selectedRank and nameplate fields
 * and registers an observer on each, so onFieldChange can mark only the parts that changed.
 * Setters and field callbacks pass change requests to executeBindings through a long bit mask
 * guarded by the instance lock; executeBindings copies and clears the mask before it touches any
 * view. The constructor ends with invalidateAll, so the first bind runs every branch.
 */
package com.lanlalin.blockymods.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.lanlalin.blockymods.R;
import com.lanlalin.blockymods.view.fragment.rank.RankHeaderViewModel;
import com.lanlalin.blockymods.view.fragment.rank.gdiamond.GDiamondRankItemViewModel;
import com.lanlalin.blockymods.view.fragment.rank.gdiamond.GDiamondRankPageListModel;
import com.lanlalin.center.binding.adapter.AvatarLayoutBindingAdapters;
import com.lanlalin.center.binding.adapter.ColorTextViewBindingAdapters;
import com.lanlalin.center.binding.adapter.GlowFrameLayoutBindingAdapters;
import com.lanlalin.center.utils.ViewReturnTextUtils;
import com.lanlalin.center.view.widget.AvatarLayout;
import com.lanlalin.center.view.widget.BrandLayout;
import com.lanlalin.center.view.widget.nickname.ColorTextView;
import com.lanlalin.center.view.widget.nickname.GlowFrameLayout;
import com.lanlalin.center.view.widget.nickname.StrokeTextView;
import com.lanlalin.common.binding.adapter.PageRecyclerViewBindingAdapters;
import com.lanlalin.common.binding.adapter.ViewBindingAdapters;
import com.lanlalin.common.command.ReplyCommand;
import com.lanlalin.common.widget.rv.pagerv.PageRecyclerView;
import com.lanlalin.greendao.entity.RankInfoResponse;

/**
 * AvatarBrandBinding receives the avatar, brand, glow, name and ID-only views passed to super, and
 * it supplies the mViewModel field read here; this class adds the root, list, rank and nickname
 * views.
 */
public class GDiamondRankItemBinding extends AvatarBrandBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Views with no binding expression are found by resource ID and stored in slots 11 and 12
        // of the bindings array, after the tagged views in slots 0 to 10.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.v, 11);
        sViewsWithIds.put(R.id.tv_rank, 12);
    }

    @NonNull
    private final ConstraintLayout rootLayout7;
    @NonNull
    private final PageRecyclerView recyclerView;
    @NonNull
    private final AppCompatTextView tvRank;
    @NonNull
    private final ImageView ivRankIcon;
    @NonNull
    private final StrokeTextView tvNickname;
    @NonNull
    private final ColorTextView tvColorfulNickname;
    @NonNull
    private final TextView tvName;
    /**
     * Bit 0x1 is the avatar frame field, 0x2 the selected rank field, 0x4 the view model, 0x8 the
     * nameplate field and 0x10 a full rebind. Starting at -1 sets every bit, so hasPendingBindings
     * reports true until the first executeBindings.
     */
    private long mDirtyFlags = -1L;

    public GDiamondRankItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and fills a 13-slot array: tagged views go to
        // their tag index, and the two ID-only views go to the slots given in sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private GDiamondRankItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of local observer slots, matching ids 0 to 3 used by
        // updateRegistration and onFieldChange.
        super(bindingComponent, root, 4, (AvatarLayout) bindings[4], (BrandLayout) bindings[9],
                (GlowFrameLayout) bindings[5], (TextView) bindings[10], (ConstraintLayout) bindings[12],
                (View) bindings[11]);
        this.avatarLayout.setTag(null);
        this.brandLayout.setTag(null);
        this.rootLayout7 = (ConstraintLayout) bindings[0];
        this.rootLayout7.setTag(null);
        this.recyclerView = (PageRecyclerView) bindings[1];
        this.recyclerView.setTag(null);
        this.tvRank = (AppCompatTextView) bindings[2];
        this.tvRank.setTag(null);
        this.ivRankIcon = (ImageView) bindings[3];
        this.ivRankIcon.setTag(null);
        this.tvNickname = (StrokeTextView) bindings[6];
        this.tvNickname.setTag(null);
        this.tvColorfulNickname = (ColorTextView) bindings[7];
        this.tvColorfulNickname.setTag(null);
        this.tvName = (TextView) bindings[8];
        this.tvName.setTag(null);
        this.glowLayout.setTag(null);
        this.nameText.setTag(null);
        // setRootTag links the root view back to this binding, and invalidateAll then schedules
        // the first full bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the mask under the same lock the setters use, so a flag raised on another thread
        // is seen.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs; 0x10 alone is enough because every group mask tested in
            // executeBindings includes that bit.
            mDirtyFlags = 16;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Maps each local observer id to its handler: 0 is the avatar frame, 1 the selected rank,
        // 2 the view model itself and 3 the nameplate. A true result makes the framework request a
        // rebind.
        switch (localFieldId) {
            case 0:
                return onChangeAvatarName((ObservableField<String>) object, fieldId);
            case 1:
                return onChangeRankInfo((ObservableField<RankInfoResponse>) object, fieldId);
            case 2:
                return onChangeViewModel((GDiamondRankItemViewModel) object, fieldId);
            case 3:
                return onChangeBrandName((ObservableField<String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModel(GDiamondRankItemViewModel ViewModel, int fieldId) {
        // Only fieldId 0 counts; any other property id returns false and schedules nothing. The
        // other three handlers follow the same rule, each with its own bit.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeAvatarName(ObservableField<String> AvatarName, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeBrandName(ObservableField<String> BrandName, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeRankInfo(ObservableField<RankInfoResponse> RankInfo, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 67 is accepted and routed to setViewModel; any other id returns false
        // and leaves the binding unchanged.
        if (67 == variableId) {
            setViewModel((GDiamondRankItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable GDiamondRankItemViewModel ViewModel) {
        // Registering in slot 2 routes the model's own change notifications to onChangeViewModel;
        // passing a different model or null replaces the previous registration.
        updateRegistration(2, ViewModel);
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(67);
        // Bit 0x4 is part of every group mask in executeBindings, so a new model rereads all of
        // its fields on the next pass.
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Because the mask is copied and cleared under the lock, a change that arrives while views
        // are being updated sets fresh bits for the next pass and is not lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        GDiamondRankItemViewModel viewModel = this.mViewModel;
        String avatarName = null;
        String rankInfoPic = null;
        String rankInfoName = null;
        String rankInfoColorfulNickName = null;
        long rankInfoRank = 0L;
        String quantityText = null;
        boolean hasName = false;
        boolean hasColorfulNickName = false;
        Drawable rankDrawable = null;
        boolean rankIsNone = false;
        boolean idIsNone = false;
        int plainNameVisibility = 0;
        int colorfulNameVisibility = 0;
        ReplyCommand viewModelOnAvatarClick = null;
        RankHeaderViewModel viewModelListLayout = null;
        GDiamondRankPageListModel viewModelListModel = null;
        String brandName = null;

        // Bits 0-3: observed fields and view model, bit 4: rebind all; higher bits record the branches taken below
        if ((dirtyFlags & 0x1fL) != 0) {
            // Avatar group (0x17). Its registrations are refreshed on every pass, so slots 0 and 1
            // always watch the fields of the current model; with no model, null is registered and
            // the old listeners are dropped.
            if ((dirtyFlags & 0x17L) != 0) {
                ObservableField<String> viewModelAvatarName = null;
                ObservableField<RankInfoResponse> viewModelRankInfo = null;
                RankInfoResponse rankInfo = null;
                if (viewModel != null) {
                    viewModelAvatarName = viewModel.avatarFrame;
                    viewModelRankInfo = viewModel.selectedRank;
                }
                updateRegistration(0, viewModelAvatarName);
                updateRegistration(1, viewModelRankInfo);

                if (viewModelAvatarName != null) {
                    avatarName = viewModelAvatarName.get();
                }
                if (viewModelRankInfo != null) {
                    rankInfo = viewModelRankInfo.get();
                }
                // With no rank entry, the picture stays null and the values below keep their
                // defaults: quantity 0, rank 0, id 0 and null names.
                if (rankInfo != null) {
                    rankInfoPic = rankInfo.getPic();
                }

                // The rank group (0x16) leaves out 0x1, so a change to the avatar frame alone does
                // not recompute rank text or visibilities.
                if ((dirtyFlags & 0x16L) != 0) {
                    long rankInfoQuantity = 0L;
                    long rankInfoId = 0L;
                    if (rankInfo != null) {
                        rankInfoQuantity = rankInfo.getQuantity();
                        rankInfoName = rankInfo.getName();
                        rankInfoColorfulNickName = rankInfo.getColorfulNickName();
                        rankInfoRank = rankInfo.getRank();
                        rankInfoId = rankInfo.getId();
                    }

                    quantityText = String.valueOf(rankInfoQuantity);
                    hasName = rankInfoName != null;
                    // Any non-null name becomes the display name, but the colorful nickname must
                    // pass hasText before the row switches to the colorful views.
                    hasColorfulNickName = ViewReturnTextUtils.hasText(rankInfoColorfulNickName);
                    rankDrawable = ViewReturnTextUtils.getRankDrawableFromLong(rankInfoRank);
                    rankIsNone = rankInfoRank == -1L;
                    idIsNone = rankInfoId == -1L;
                    // Each test records which side of its condition was taken as branch bits for
                    // the steps below; for example, rank 5 and id 7 add 0x20200 and 0x8000.
                    if ((dirtyFlags & 0x16L) != 0) {
                        if (hasName) {
                            dirtyFlags |= 0x1000L;
                        }
                        else {
                            dirtyFlags |= 0x800L;
                        }
                    }
                    if ((dirtyFlags & 0x16L) != 0) {
                        if (hasColorfulNickName) {
                            dirtyFlags |= 0x4040L;
                        }
                        else {
                            dirtyFlags |= 0x2020L;
                        }
                    }
                    if ((dirtyFlags & 0x16L) != 0) {
                        if (rankIsNone) {
                            dirtyFlags |= 0x40400L;
                        }
                        else {
                            dirtyFlags |= 0x20200L;
                        }
                    }
                    if ((dirtyFlags & 0x16L) != 0) {
                        if (idIsNone) {
                            dirtyFlags |= 0x10000L;
                        }
                        else {
                            dirtyFlags |= 0x8000L;
                        }
                    }

                    // With a colorful nickname, the plain tvName is hidden and the stroke and
                    // colorful nickname views are shown; without one, the reverse.
                    plainNameVisibility = hasColorfulNickName ? View.GONE : View.VISIBLE;
                    colorfulNameVisibility = hasColorfulNickName ? View.VISIBLE : View.GONE;
                }
            }

            // List group (0x14): the tab model, page model and click command are plain fields with
            // no observer, so they are reread only for a new model or a full rebind.
            if ((dirtyFlags & 0x14L) != 0) {
                if (viewModel != null) {
                    viewModelListLayout = viewModel.tabViewModel;
                    viewModelListModel = viewModel.pageModel;
                    viewModelOnAvatarClick = viewModel.onSelfClick;
                }
            }
            // Nameplate group (0x1c): keeps slot 3 registered on the current model's nameplate
            // field.
            if ((dirtyFlags & 0x1cL) != 0) {
                ObservableField<String> viewModelBrandName = null;
                if (viewModel != null) {
                    viewModelBrandName = viewModel.nameplate;
                }
                updateRegistration(3, viewModelBrandName);

                if (viewModelBrandName != null) {
                    brandName = viewModelBrandName.get();
                }
            }
        }

        boolean rankAboveThree = false;
        // 0x28000 is set when the rank or the id is not -1. When both are -1, both ternaries below
        // choose true without reading this value. Rank 2 gives false and rank 5 gives true.
        if ((dirtyFlags & 0x28000L) != 0) {
            rankAboveThree = rankInfoRank > 3L;
        }
        String displayName = null;
        if ((dirtyFlags & 0x16L) != 0) {
            displayName = hasName ? rankInfoName : "";
        }
        String rankInfoRankText = null;
        // 0x200 marks a rank other than -1, so the number text is built only when it will be shown
        // instead of the dash.
        if ((dirtyFlags & 0x200L) != 0) {
            rankInfoRankText = String.valueOf(rankInfoRank);
        }
        String rankText = null;
        int tvRankVisibility = 0;
        int ivRankIconVisibility = 0;
        if ((dirtyFlags & 0x16L) != 0) {
            // Worked cases: rank 5 with id 7 shows "5" and hides the icon; rank 2 with id 7 hides
            // the text and shows the drawable for rank 2; rank -1 with id 7 shows "-" and, since
            // -1 is not above 3, also shows the icon; rank -1 with id -1 shows "-" and no icon.
            rankText = rankIsNone ? "-" : rankInfoRankText;
            boolean hideRankIcon = idIsNone ? true : rankAboveThree;
            boolean showRankText = rankIsNone ? true : rankAboveThree;
            if ((dirtyFlags & 0x16L) != 0) {
                if (hideRankIcon) {
                    dirtyFlags |= 0x100000L;
                }
                else {
                    dirtyFlags |= 0x80000L;
                }
            }
            if ((dirtyFlags & 0x16L) != 0) {
                if (showRankText) {
                    dirtyFlags |= 0x100L;
                }
                else {
                    dirtyFlags |= 0x80L;
                }
            }

            tvRankVisibility = showRankText ? View.VISIBLE : View.GONE;
            ivRankIconVisibility = hideRankIcon ? View.GONE : View.VISIBLE;
        }

        // Runs for the avatar group, so a frame change alone refreshes the avatar without touching
        // the rank views.
        if ((dirtyFlags & 0x17L) != 0) {
            AvatarLayoutBindingAdapters.setAvatarImageView(this.avatarLayout, avatarName, rankInfoPic, R.mipmap.ic_head_default, 0, R.drawable.item_ic_avatar_box, false, 0, null, false);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            ViewBindingAdapters.clickCommand(this.avatarLayout, viewModelOnAvatarClick, false, 0);
            PageRecyclerViewBindingAdapters.setPageRecyclerView(this.recyclerView, viewModelListLayout, viewModelListModel, null, false, 0, null, null, null, false);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            AvatarLayoutBindingAdapters.setBrandImageView(this.brandLayout, brandName, false, false);
        }
        if ((dirtyFlags & 0x16L) != 0) {
            TextViewBindingAdapter.setText(this.tvRank, rankText);
            this.tvRank.setVisibility(tvRankVisibility);
            ImageViewBindingAdapter.setImageDrawable(this.ivRankIcon, rankDrawable);
            this.ivRankIcon.setVisibility(ivRankIconVisibility);
            // tvNickname and tvColorfulNickname share one visibility and the same display text.
            // setColorTextView receives the colorful nickname string before setText gives that
            // view the display name, and the glow shimmer is on only when a colorful nickname
            // exists.
            this.tvNickname.setVisibility(colorfulNameVisibility);
            TextViewBindingAdapter.setText(this.tvNickname, displayName);
            this.tvColorfulNickname.setVisibility(colorfulNameVisibility);
            ColorTextViewBindingAdapters.setColorTextView(this.tvColorfulNickname, rankInfoColorfulNickName);
            TextViewBindingAdapter.setText(this.tvColorfulNickname, displayName);
            TextViewBindingAdapter.setText(this.tvName, displayName);
            this.tvName.setVisibility(plainNameVisibility);
            GlowFrameLayoutBindingAdapters.setShimmer(this.glowLayout, hasColorfulNickName);
            // nameText shows the quantity as a decimal string, which is "0" when no rank entry is
            // present.
            TextViewBindingAdapter.setText(this.nameText, quantityText);
        }
    }

}

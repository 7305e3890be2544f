/*
 * Fills a clan rank page from a ClanRankItemViewModel. The view model and three of its
 * ObservableFields (avatar, brand and rank info) are each registered under a local field id, and a
 * change to any of them sets that id's bit in dirtyFlags and requests a rebind. executeBindings
 * takes and clears those bits, reads only the values the set bits call for, and derives texts and
 * visibilities from the rank info. It then pushes the results to the views in groups guarded by
 * the same masks. Extra bits ORed into the local copy of the flags record which branch each test
 * took and steer the later tests of the same pass.
 */
package com.lanlalin.blockymods.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanlalin.blockymods.R;

/**
 * Binds one clan rank page to a ClanRankItemViewModel: avatar, brand, rank icon or rank number,
 * nickname (colourful or plain), quantity, and the paged rank list.
 */
public class ClanRankItemBinding2 extends ClanRankItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        // These two views are found by id into slots 11 and 12 and go straight to the superclass
        // constructor.
        sViewsWithIds.put(R.id.v, 11);
        sViewsWithIds.put(R.id.tv_rank, 12);
    }

    /**
     * Slots 0 to 3 and 6 to 8 are held in this class because the superclass constructor takes only
     * slots 4, 5, 9, 10, 11 and 12.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout6;
    @NonNull
    private final com.lanlalin.common.widget.rv.pagerv.PageRecyclerView rankList;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView rankValueText;
    @NonNull
    private final android.widget.ImageView rankIcon;
    @NonNull
    private final com.lanlalin.center.view.widget.nickname.StrokeTextView nameText5;
    @NonNull
    private final com.lanlalin.center.view.widget.nickname.ColorTextView colorNameText;
    @NonNull
    private final android.widget.TextView rankTitleText;
    /**
     * Bits 0x1 to 0x8 follow local field ids 0 to 3, and 0x10 is a full invalidation. Higher bits
     * are set only on the local copy inside executeBindings. Starting at -1 marks everything
     * pending.
     */
    private long dirtyFlags = -1L;

    public ClanRankItemBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 slots: 0 to 10 for tagged views and 11 and 12 for the views found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private ClanRankItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of local observable field ids (0 to 3) passed to updateRegistration in
        // this class.
        super(bindingComponent, root, 4
                , (com.lanlalin.center.view.widget.AvatarLayout) bindings[4]
                , (com.lanlalin.center.view.widget.BrandLayout) bindings[9]
                , (com.lanlalin.center.view.widget.nickname.GlowFrameLayout) bindings[5]
                , (android.widget.TextView) bindings[10]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
                , (android.view.View) bindings[11]
        );
        this.avatarLayout.setTag(null);
        this.brandLayout.setTag(null);
        this.rootLayout6 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout6.setTag(null);
        this.rankList = (com.lanlalin.common.widget.rv.pagerv.PageRecyclerView) bindings[1];
        this.rankList.setTag(null);
        this.rankValueText = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
        this.rankValueText.setTag(null);
        this.rankIcon = (android.widget.ImageView) bindings[3];
        this.rankIcon.setTag(null);
        this.nameText5 = (com.lanlalin.center.view.widget.nickname.StrokeTextView) bindings[6];
        this.nameText5.setTag(null);
        this.colorNameText = (com.lanlalin.center.view.widget.nickname.ColorTextView) bindings[7];
        this.colorNameText.setTag(null);
        this.rankTitleText = (android.widget.TextView) bindings[8];
        this.rankTitleText.setTag(null);
        this.nicknameLayout.setTag(null);
        this.nameText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x10 alone meets every group mask tested in executeBindings (0x1f, 0x1d, 0x1c, 0x1a
            // and 0x18), so every view group is refreshed.
            dirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 26 is accepted; any other id returns false.
        if (26 == variableId) {
            setViewModel((com.lanlalin.blockymods.view.fragment.rank.clan.ClanRankItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable com.lanlalin.blockymods.view.fragment.rank.clan.ClanRankItemViewModel ViewModel) {
        // Registers the view model under local id 3. Its bit 0x8 lies inside every group mask, so
        // a new view model refreshes all views.
        updateRegistration(3, ViewModel);
        this.clanViewModel = ViewModel;
        synchronized(this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local id picks the handler: 0 avatar, 1 brand, 2 rank info, 3 view model. Each
        // handler sets bit 1 << localId, and only for field id 0.
        switch (localFieldId) {
            case 0 :
                return onChangeAvatarName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeBrandName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeRankInfo((androidx.databinding.ObservableField<com.lanlalin.greendao.entity.RankInfoResponse>) object, fieldId);
            case 3 :
                return onChangeViewModel((com.lanlalin.blockymods.view.fragment.rank.clan.ClanRankItemViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAvatarName(androidx.databinding.ObservableField<java.lang.String> ObserveAvatarName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBrandName(androidx.databinding.ObservableField<java.lang.String> ObserveBrandName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRankInfo(androidx.databinding.ObservableField<com.lanlalin.greendao.entity.RankInfoResponse> ObserveRankInfo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(com.lanlalin.blockymods.view.fragment.rank.clan.ClanRankItemViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the shared flags under the lock; the rest of the pass works only
            // on this local copy.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Read once into a local so the whole pass uses a single view model instance.
        com.lanlalin.blockymods.view.fragment.rank.clan.ClanRankItemViewModel viewModel = clanViewModel;
        androidx.databinding.ObservableField<java.lang.String> viewModelAvatarName = null;
        java.lang.String viewModelAvatarNameGet = null;
        androidx.databinding.ObservableField<com.lanlalin.greendao.entity.RankInfoResponse> viewModelRankInfo = null;
        com.lanlalin.greendao.entity.RankInfoResponse rankInfo = null;
        java.lang.String rankInfoPic = null;
        java.lang.String rankInfoColorfulNickName = null;
        java.lang.String rankInfoName = null;
        long rankInfoQuantity = 0;
        long rankInfoRank = 0;
        long rankInfoId = 0;
        boolean showColorfulName = false;
        java.lang.String rankInfoQuantityString = null;
        boolean rankInfoNameNotNull = false;
        android.graphics.drawable.Drawable rankIconDrawable = null;
        boolean rankInfoRankUnknown = false;
        boolean rankInfoIdUnknown = false;
        int colorfulNameVisibility = 0;
        int plainNameVisibility = 0;
        androidx.databinding.ObservableField<java.lang.String> viewModelBrandName = null;
        java.lang.String viewModelBrandNameGet = null;
        com.lanlalin.blockymods.view.fragment.rank.RankHeaderViewModel viewModelListLayout = null;
        com.lanlalin.common.command.ReplyCommand viewModelAvatarClickCommand = null;
        com.lanlalin.blockymods.view.fragment.rank.clan.ClanRankPageListModel viewModelListModel = null;
        java.lang.String displayName = null;
        boolean rankBeyondTopThree = false;
        java.lang.String rankText = null;
        boolean hideRankIcon = false;
        boolean showRankText = false;
        int rankIconVisibility = 0;
        int rankTextVisibility = 0;


        // 0x1f covers all five input bits. When none is set, no group runs and the pass only
        // resets rankText.
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x1d covers avatar, rank info, view model or invalidation. Both ObservableFields are
            // re-read and re-registered under ids 0 and 2, so swapping the view model moves the
            // listeners to the new fields. With a null view model, null is registered.
            if ((dirtyFlags & 0x1dL) != 0) {

                if (viewModel != null) {
                    // read viewModel.avatarName
                    viewModelAvatarName = viewModel.avatarFrame;
                    // read viewModel.rankInfo
                    viewModelRankInfo = viewModel.selfRank;
                }
                updateRegistration(0, viewModelAvatarName);
                updateRegistration(2, viewModelRankInfo);


                if (viewModelAvatarName != null) {
                    // read viewModel.avatarName.get()
                    viewModelAvatarNameGet = viewModelAvatarName.get();
                }
                if (viewModelRankInfo != null) {
                    // read viewModel.rankInfo.get()
                    rankInfo = viewModelRankInfo.get();
                }


                // 0x1c leaves out the avatar bit, so an avatar-only change skips these rank-info
                // derivations. With a null rankInfo the numbers stay 0 and the strings null. The
                // quantity then shows "0", and rank 0 is neither -1 nor above 3, so the rank text
                // is hidden and the icon is shown.
                if ((dirtyFlags & 0x1cL) != 0) {

                        if (rankInfo != null) {
                            // read rankInfo.getColorfulNickName()
                            rankInfoColorfulNickName = rankInfo.getColorfulNickName();
                            // read rankInfo.getQuantity()
                            rankInfoQuantity = rankInfo.getQuantity();
                            // read rankInfo.getName()
                            rankInfoName = rankInfo.getName();
                            // read rankInfo.getRank()
                            rankInfoRank = rankInfo.getRank();
                            // read rankInfo.getId()
                            rankInfoId = rankInfo.getId();
                        }


                        // read ViewReturnTextUtils.hasText(rankInfoColorfulNickName)
                        showColorfulName = com.lanlalin.center.utils.ViewReturnTextUtils.hasText(rankInfoColorfulNickName);
                        // read String.valueOf(rankInfoQuantity)
                        rankInfoQuantityString = java.lang.String.valueOf(rankInfoQuantity);
                        // read (rankInfoName) != (null)
                        rankInfoNameNotNull = (rankInfoName) != (null);
                        // read ViewReturnTextUtils.getRankDrawableFromLong(rankInfoRank)
                        rankIconDrawable = com.lanlalin.center.utils.ViewReturnTextUtils.getRankDrawableFromLong(rankInfoRank);
                        // read (rankInfoRank) == (-1)
                        rankInfoRankUnknown = (rankInfoRank) == (-1);
                        // read (rankInfoId) == (-1)
                        rankInfoIdUnknown = (rankInfoId) == (-1);

                    // Each branch ORs its bit pair into the local copy only. The pairs are gone at
                    // the next pass and serve only to guide the tests further down this one.
                    if((dirtyFlags & 0x1cL) != 0) {
                        if(showColorfulName) {
                                dirtyFlags |= 0x100100L;
                        }
                        else {
                                dirtyFlags |= 0x80080L;
                        }
                    }
                    // A null name sets 0x20 and a non-null name 0x40. displayName below uses the
                    // boolean directly.
                    if((dirtyFlags & 0x1cL) != 0) {
                        if(rankInfoNameNotNull) {
                                dirtyFlags |= 0x40L;
                        }
                        else {
                                dirtyFlags |= 0x20L;
                        }
                    }
                    // A rank other than -1 sets 0x2000 and 0x8000, which let rankText and
                    // rankBeyondTopThree be computed. A rank of -1 sets neither, though 0x800 from
                    // an id other than -1 still triggers the rankBeyondTopThree test.
                    if((dirtyFlags & 0x1cL) != 0) {
                        if(rankInfoRankUnknown) {
                                dirtyFlags |= 0x14000L;
                        }
                        else {
                                dirtyFlags |= 0xa000L;
                        }
                    }
                    // An id other than -1 sets 0x800, which on its own satisfies the 0x8800 test
                    // below.
                    if((dirtyFlags & 0x1cL) != 0) {
                        if(rankInfoIdUnknown) {
                                dirtyFlags |= 0x1000L;
                        }
                        else {
                                dirtyFlags |= 0x800L;
                        }
                    }
                    // read (showColorfulName) ? (View.VISIBLE) : (View.GONE)
                    colorfulNameVisibility = (showColorfulName) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
                    // read (showColorfulName) ? (View.GONE) : (View.VISIBLE)
                    plainNameVisibility = (showColorfulName) ? (android.view.View.GONE) : (android.view.View.VISIBLE);
                }
                // The picture is read under 0x1d, including avatar-only changes, because the
                // avatar adapter below takes both the avatar value and this picture.
                if (rankInfo != null) {
                    // read rankInfo.getPic()
                    rankInfoPic = rankInfo.getPic();
                }
            }
            // 0x1a covers brand, view model or invalidation. The brand field is re-registered
            // under id 1 so later changes to it set 0x2.
            if ((dirtyFlags & 0x1aL) != 0) {

                if (viewModel != null) {
                    // read viewModel.brandName
                    viewModelBrandName = viewModel.nameplate;
                }
                updateRegistration(1, viewModelBrandName);


                if (viewModelBrandName != null) {
                    // read viewModel.brandName.get()
                    viewModelBrandNameGet = viewModelBrandName.get();
                }
            }
            // 0x18 covers only a new view model or invalidation. No listener is registered on
            // these three values, so they are re-read only when the view model is set again or
            // everything is invalidated.
            if ((dirtyFlags & 0x18L) != 0) {

                if (viewModel != null) {
                    // read viewModel.listLayout
                    viewModelListLayout = viewModel.rankHeaderViewModel;
                    // read viewModel.avatarClickCommand
                    viewModelAvatarClickCommand = viewModel.selfRankCommand;
                    // read viewModel.listModel
                    viewModelListModel = viewModel.listModel;
                }
            }
        }

        // A null name becomes an empty string, so the name views are given empty text instead of
        // null.
        if ((dirtyFlags & 0x1cL) != 0) {
            // read (rankInfoNameNotNull) ? (rankInfoName) : ("")
            displayName = (rankInfoNameNotNull) ? (rankInfoName) : ("");
        }
        // Example with rank 5 and id 10: bits 0x2000, 0x8000 and 0x800 are set, rankBeyondTopThree
        // is true, and rankText is "5", so the icon is hidden and the text shown. With rank 2 the
        // icon shows and the text is hidden.
        if ((dirtyFlags & 0x8800L) != 0) {
            // read (rankInfoRank) > (3)
            rankBeyondTopThree = (rankInfoRank) > (3);
        }
        if ((dirtyFlags & 0x2000L) != 0) {
            // read String.valueOf(rankInfoRank)
            rankText = java.lang.String.valueOf(rankInfoRank);
        }
        // With rank -1, rankText was never set, so it becomes "-" and the text shows. hideRankIcon
        // then follows rankBeyondTopThree, which is false for -1 or stays false when untested, so
        // the icon stays visible unless the id is also -1.
        if ((dirtyFlags & 0x1cL) != 0) {
            // the icon is hidden for an unknown id or a rank beyond the top three
            hideRankIcon = (rankInfoIdUnknown) ? (true) : (rankBeyondTopThree);
            // an unknown rank is shown as "-"
            rankText = (rankInfoRankUnknown) ? ("-") : (rankText);
            showRankText = (rankInfoRankUnknown) ? (true) : (rankBeyondTopThree);
            // These bit pairs record the visibility branches on the local copy only.
            if((dirtyFlags & 0x1cL) != 0) {
                if(hideRankIcon) {
                        dirtyFlags |= 0x40000L;
                }
                else {
                        dirtyFlags |= 0x20000L;
                }
            }
            if((dirtyFlags & 0x1cL) != 0) {
                if(showRankText) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
            // read (hideRankIcon) ? (View.GONE) : (View.VISIBLE)
            rankIconVisibility = (hideRankIcon) ? (android.view.View.GONE) : (android.view.View.VISIBLE);
            // read (showRankText) ? (View.VISIBLE) : (View.GONE)
            rankTextVisibility = (showRankText) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
        }
        else {
            // Outside 0x1c, rankText is reset to null. Its only reader is the 0x1c view group,
            // which is then skipped.
            rankText = null;
        }
        if ((dirtyFlags & 0x1dL) != 0) {

            // Takes the avatar value and the rank picture, with fixed resources for the default
            // head image and the avatar box.
            com.lanlalin.center.binding.adapter.AvatarLayoutBindingAdapters.setAvatarImageView(this.avatarLayout, viewModelAvatarNameGet, rankInfoPic, R.mipmap.ic_head_default, 0, R.drawable.item_ic_avatar_box, false, 0, null, false);
        }
        // The click command and the paged list setup change only when the view model itself is set
        // or everything is invalidated.
        if ((dirtyFlags & 0x18L) != 0) {

            com.lanlalin.common.binding.adapter.ViewBindingAdapters.clickCommand(this.avatarLayout, viewModelAvatarClickCommand, false, 0);
            com.lanlalin.common.binding.adapter.PageRecyclerViewBindingAdapters.setPageRecyclerView(this.rankList, viewModelListModel, viewModelListLayout, null, false, 0, null, null, null, false);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            com.lanlalin.center.binding.adapter.AvatarLayoutBindingAdapters.setBrandImageView(this.brandLayout, viewModelBrandNameGet, false, false);
        }
        // Every name view gets displayName. nameText5 and colorNameText share the colourful
        // visibility while rankTitleText takes the opposite, so one side shows and the other is
        // gone. nameText receives the quantity string.
        if ((dirtyFlags & 0x1cL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rankValueText, rankText);
            this.rankValueText.setVisibility(rankTextVisibility);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.rankIcon, rankIconDrawable);
            this.rankIcon.setVisibility(rankIconVisibility);
            this.nameText5.setVisibility(colorfulNameVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText5, displayName);
            this.colorNameText.setVisibility(colorfulNameVisibility);
            // colorNameText gets the colourful nickname through setColorTextView and, on the next
            // line, displayName as its text.
            com.lanlalin.center.binding.adapter.ColorTextViewBindingAdapters.setColorTextView(this.colorNameText, rankInfoColorfulNickName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.colorNameText, displayName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rankTitleText, displayName);
            this.rankTitleText.setVisibility(plainNameVisibility);
            // The shimmer flag is the same hasText result that chooses which name views are
            // visible.
            com.lanlalin.center.binding.adapter.GlowFrameLayoutBindingAdapters.setShimmer(this.nicknameLayout, showColorfulName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, rankInfoQuantityString);
        }
    }

    /* flag mapping
        flag 0 (0x1L): viewModel.avatarName
        flag 1 (0x2L): viewModel.brandName
        flag 2 (0x4L): viewModel.rankInfo
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): invalidateAll
        flag 5, 6 (0x20L, 0x40L): rankInfo.name == null / != null
        flag 7, 8 (0x80L, 0x100L): no colorful nickname / colorful nickname
        flag 9, 10 (0x200L, 0x400L): rank text hidden / shown
        flag 11, 12 (0x800L, 0x1000L): rankInfo.id != -1 / == -1
        flag 13, 14 (0x2000L, 0x4000L): rankInfo.rank != -1 / == -1
        flag 15, 16 (0x8000L, 0x10000L): rankInfo.rank != -1 / == -1
        flag 17, 18 (0x20000L, 0x40000L): rank icon shown / hidden
        flag 19, 20 (0x80000L, 0x100000L): no colorful nickname / colorful nickname
    flag mapping end*/
}

/*
 * Binds an active-ranking screen to an ActiveRank model: a header with rank number or rank icon,
 * avatar, brand badge, name views and a quantity, plus a paged list. setActive stores the model,
 * and executeBindings reads its observable fields rankInfo, headPic and brandName, registering
 * each one so its changes come back through onFieldChange as dirty bits. Bits 0x1 to 0x10 of
 * mDirtyFlags choose which groups of views are recomputed. Higher bits are added only to the local
 * copy inside executeBindings, where they record which branch a value took so later steps can test
 * it.
 */
package com.lanlalin.blockymods.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableField;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.lanlalin.blockymods.R;
import com.lanlalin.blockymods.view.fragment.rank.RankHeaderViewModel;
import com.lanlalin.blockymods.view.fragment.rank.active.ActiveRank;
import com.lanlalin.blockymods.view.fragment.rank.active.RankPageViewModel;
import com.lanlalin.center.binding.adapter.AvatarLayoutBindingAdapters;
import com.lanlalin.center.binding.adapter.ColorTextViewBindingAdapters;
import com.lanlalin.center.binding.adapter.GlowFrameLayoutBindingAdapters;
import com.lanlalin.center.utils.ViewReturnTextUtils;
import com.lanlalin.common.binding.adapter.PageRecyclerViewBindingAdapters;
import com.lanlalin.common.binding.adapter.ViewBindingAdapters;
import com.lanlalin.common.command.ReplyCommand;
import com.lanlalin.greendao.entity.RankInfoResponse;

public class RankActiveBindingImpl extends ActiveRankBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only these two views are found by view id, in slots 11 and 12; every other slot is found
        // by binding tag, so these two get no setTag(null) below.
        sViewsWithIds.put(R.id.v, 11);
        sViewsWithIds.put(R.id.tv_rank, 12);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout constraintRoot;
    @NonNull
    private final com.lanlalin.common.widget.rv.pagerv.PageRecyclerView rankList;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView rankNumberText;
    @NonNull
    private final android.widget.ImageView rankIcon;
    @NonNull
    private final com.lanlalin.center.view.widget.nickname.StrokeTextView nameText;
    @NonNull
    private final com.lanlalin.center.view.widget.nickname.ColorTextView nicknameText;
    @NonNull
    private final android.widget.TextView subtitleText;

    public RankActiveBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 slots: indexes 0 to 10 for tagged views and 11 and 12 for the two views mapped by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private RankActiveBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four local fields are observed: 0 rankInfo, 1 brandName, 2 the ActiveRank itself, 3
        // headPic, matching the cases in onFieldChange.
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
        this.constraintRoot = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.constraintRoot.setTag(null);
        this.rankList = (com.lanlalin.common.widget.rv.pagerv.PageRecyclerView) bindings[1];
        this.rankList.setTag(null);
        this.rankNumberText = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
        this.rankNumberText.setTag(null);
        this.rankIcon = (android.widget.ImageView) bindings[3];
        this.rankIcon.setTag(null);
        this.nameText = (com.lanlalin.center.view.widget.nickname.StrokeTextView) bindings[6];
        this.nameText.setTag(null);
        this.nicknameText = (com.lanlalin.center.view.widget.nickname.ColorTextView) bindings[7];
        this.nicknameText.setTag(null);
        this.subtitleText = (android.widget.TextView) bindings[8];
        this.subtitleText.setTag(null);
        this.nicknameLayout.setTag(null);
        this.nameView.setTag(null);
        setRootTag(root);
        // Starts with a full bind; with no model every read below keeps its default, so for
        // example the quantity text shows "0".
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 alone reaches every group, since each mask tested in executeBindings (0x1d,
                // 0x15, 0x14, 0x16) includes it.
                mDirtyFlags = 0x10L;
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
        // Variable id 3 is the only one accepted; other ids return false.
        if (3 == variableId) {
            setActive((com.lanlalin.blockymods.view.fragment.rank.active.ActiveRank) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setActive(@Nullable com.lanlalin.blockymods.view.fragment.rank.active.ActiveRank Active) {
        // Listens to the ActiveRank under local id 2; its nested observables are registered later,
        // in executeBindings, because they depend on which model is current.
        updateRegistration(2, Active);
        this.activeRank = Active;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    /**
     * Routes a notification by local field id to the handler that owns that dirty bit; each cast
     * relies on the id given to updateRegistration for that object.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeRankInfo((androidx.databinding.ObservableField<com.lanlalin.greendao.entity.RankInfoResponse>) object, fieldId);
            case 1 :
                return onChangeBrandName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeActive((com.lanlalin.blockymods.view.fragment.rank.active.ActiveRank) object, fieldId);
            case 3 :
                return onChangeName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeRankInfo(androidx.databinding.ObservableField<com.lanlalin.greendao.entity.RankInfoResponse> RankInfo, int fieldId) {
        // Each handler reacts only to property id 0, the whole-object change that ObservableField
        // sends on set; other ids return false and request no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBrandName(androidx.databinding.ObservableField<java.lang.String> BrandName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeActive(com.lanlalin.blockymods.view.fragment.rank.active.ActiveRank Active, int fieldId) {
        // Only a whole-object change of ActiveRank marks 0x4, so its plain fields are re-read only
        // after such a change, setActive or invalidateAll.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeName(androidx.databinding.ObservableField<java.lang.String> Name, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so notifications that arrive during this pass set
            // bits for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        RankInfoResponse rankInfoResponse = null;
        String picurl = null;
        String avatarIdBinding = null;
        long idCount = 0;
        long nRank = 0;
        long nIdentity = 0;
        String rankString = null;
        ObservableField<String> avatarIdTobinding = null;
        ObservableField<RankInfoResponse> rankInfo = null;
        ActiveRank active = activeRank;
        Drawable rankIconresIdBinding = null;
        boolean rankInvalid = false;
        boolean identityInvalid = false;
        boolean hasName = false;
        boolean hasColorName = false;
        boolean rankGT3 = false;
        ObservableField<String> BrandName = null;
        String brandNameValue = null;
        int nameVisibility = 0;
        int subtitleVisibility = 0;
        int rankVisibility = 0;
        int rankIconVisibility = 0;
        String nameColorNickName = null;
        String nameName = null;
        String displayName = null;
        String idCountNrank = null;
        RankPageViewModel pageViewModel = null;
        RankHeaderViewModel headerViewModel = null;
        ReplyCommand clickCommand = null;

        if ((dirtyFlags & 0x1fL) != 0) {

            // 0x1d covers rankInfo, active, headPic and full invalidation but not brandName, so a
            // brand change alone does not reload the avatar.
            if ((dirtyFlags & 0x1dL) != 0) {

                    if (active != null) {
                        // read active.rankInfo
                        rankInfo = active.rankInfo;
                        // read active.headPic
                        avatarIdTobinding = active.headPic;
                    }
                    // Re-registering moves the listeners to whichever ObservableField instances
                    // the current model holds, so later changes to them keep arriving as bits 0x1
                    // and 0x8.
                    updateRegistration(0, rankInfo);
                    updateRegistration(3, avatarIdTobinding);

                    if (rankInfo != null) {
                        // read rankInfo.get()
                        rankInfoResponse = rankInfo.get();
                    }
                    if (avatarIdTobinding != null) {
                        // read avatarIdTobinding.get()
                        avatarIdBinding = avatarIdTobinding.get();
                    }

                    // Rank, id, names and quantity are recomputed only for 0x15; a headPic-only
                    // change (0x8) passes the outer mask but skips this block and refreshes only
                    // the avatar.
                    if ((dirtyFlags & 0x15L) != 0) {

                            // Without a response, rank, id and quantity stay 0 and the names stay
                            // null, so neither rank nor id counts as -1 and the rank is not above
                            // 3.
                            if(rankInfoResponse != null) {
                                // read rankInfoResponse.colorfulNickName
                                nameColorNickName = rankInfoResponse.getColorfulNickName();
                                // read rankInfoResponse.rank
                                nRank = rankInfoResponse.getRank();
                                // read rankInfoResponse.quantity
                                idCount = rankInfoResponse.getQuantity();
                                // read rankInfoResponse.name
                                nameName = rankInfoResponse.getName();
                                // read rankInfoResponse.id
                                nIdentity = rankInfoResponse.getId();
                            }
                            // read ViewReturnTextUtils.hasText(nameColorNickName)
                            hasColorName = ViewReturnTextUtils.hasText(nameColorNickName);
                            // read nRank == -1
                            rankInvalid = nRank == -1L;
                            // read ViewReturnTextUtils.getRankDrawableFromLong(nRank)
                            rankIconresIdBinding = ViewReturnTextUtils.getRankDrawableFromLong(nRank);
                            // read String.valueOf(idCount)
                            idCountNrank = String.valueOf(idCount);
                            // read nameName != null
                            hasName = nameName != null;
                            // read nIdentity == -1
                            identityInvalid = nIdentity == -1L;

                            if((dirtyFlags & 0x15L) != 0) {
                                // A colorful nickname shows the name and nickname views and hides
                                // the plain subtitle; without one, the reverse.
                                if(hasColorName) {
                                        dirtyFlags |= 0x100000L;
                                        dirtyFlags |= 0x1000L;
                                }
                                else {
                                        dirtyFlags |= 0x80000L;
                                        dirtyFlags |= 0x800L;
                                }
                            }
                            // A rank other than -1 sets 0x2000, which later formats the number as
                            // text, and 0x80, one of the two bits that allow the rank-above-3
                            // test.
                            if((dirtyFlags & 0x15L) != 0) {
                                if(rankInvalid) {
                                        dirtyFlags |= 0x4000L;
                                        dirtyFlags |= 0x100L;
                                }
                                else {
                                        dirtyFlags |= 0x2000L;
                                        dirtyFlags |= 0x80L;
                                }
                            }
                            if((dirtyFlags & 0x15L) != 0) {
                                if(hasName) {
                                        dirtyFlags |= 0x40L;
                                }
                                else {
                                        dirtyFlags |= 0x20L;
                                }
                            }
                            // An id other than -1 sets 0x20000, the other bit allowing the
                            // rank-above-3 test, so a rank of -1 with a real id is still compared
                            // against 3.
                            if((dirtyFlags & 0x15L) != 0) {
                                if(identityInvalid) {
                                        dirtyFlags |= 0x40000L;
                                }
                                else {
                                        dirtyFlags |= 0x20000L;
                                }
                            }
                            // read hasColorName ? View.VISIBLE : View.GONE
                            nameVisibility = ((hasColorName) ? (View.VISIBLE) : (View.GONE));
                            // read hasColorName ? View.GONE : View.VISIBLE
                            subtitleVisibility = ((hasColorName) ? (View.GONE) : (View.VISIBLE));
                    }
                    // The picture URL is read outside the 0x15 check, so a headPic-only change
                    // still passes it to the avatar adapter along with the new head id.
                    if (rankInfoResponse != null) {
                        // read rankInfoResponse.pic
                        picurl = rankInfoResponse.getPic();
                    }
            }
            // The list view models and the click command belong to the model itself, so only a new
            // model or full invalidation (0x14) reloads them.
            if ((dirtyFlags & 0x14L) != 0) {
                    if (active != null) {
                        // read active.pageViewModel
                        pageViewModel = active.pageViewModel;
                        // read active.clickCommand
                        clickCommand = active.clickCommand;
                        // read active.headerViewModel
                        headerViewModel = active.headerViewModel;
                    }
            }
            if ((dirtyFlags & 0x16L) != 0) {
                    if (active != null) {
                        // read active.brandName
                        BrandName = active.brandName;
                    }
                    // Registered as local field 1, so a brand change sets 0x2 and, through mask
                    // 0x16, refreshes only the brand badge.
                    updateRegistration(1, BrandName);
                    if (BrandName != null) {
                        // read BrandName.get()
                        brandNameValue = BrandName.get();
                    }
            }
        }
        // rank > 3 is only needed when the rank or the id is valid
        if ((dirtyFlags & 0x20080L) != 0) {
                // Worked cases: rank 5 gives true; rank -1 with id 7 still reaches this line
                // through 0x20000 and gives false; rank -1 with id -1 skips it, and rankGT3 stays
                // false.
                rankGT3 = nRank > 3L;
        }
        // A missing name is shown as an empty string in all three name views.
        if ((dirtyFlags & 0x15L) != 0) {
                // read hasName ? nameName : ""
                displayName = ((hasName) ? (nameName) : (""));
        }
        if ((dirtyFlags & 0x2000L) != 0) {
                // read String.valueOf(nRank)
                rankString = String.valueOf(nRank);
        }
        // The number shows for rank -1 or above 3, and the icon hides when the id is -1 or the
        // rank is above 3; for rank 2 and id 7 the icon from getRankDrawableFromLong(2) shows and
        // the number hides, for rank 5 the number "5" shows and the icon hides.
        if ((dirtyFlags & 0x15L) != 0) {
                boolean showRankNumber = rankInvalid || rankGT3;
                // Overrides the text only for rank -1, which never sets 0x2000, so the two
                // assignments never both apply.
                if (rankInvalid) {
                    rankString = "-";
                }
                boolean hideRankIcon = identityInvalid || rankGT3;
                if((dirtyFlags & 0x15L) != 0) {
                    if(showRankNumber) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
                if((dirtyFlags & 0x15L) != 0) {
                    if(hideRankIcon) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }
                // read showRankNumber ? View.VISIBLE : View.GONE
                rankVisibility = ((showRankNumber) ? (View.VISIBLE) : (View.GONE));
                // read hideRankIcon ? View.GONE : View.VISIBLE
                rankIconVisibility = ((hideRankIcon) ? (View.GONE) : (View.VISIBLE));
        }
        if ((dirtyFlags & 0x1dL) != 0) {
                // Passes the head id from headPic and the response picture URL, with fixed
                // default-head and avatar-frame resources.
                AvatarLayoutBindingAdapters.setAvatarImageView(this.avatarLayout, avatarIdBinding, picurl, R.mipmap.ic_head_default, 0, R.drawable.item_ic_avatar_box, false, 0, null, false);
        }
        if ((dirtyFlags & 0x14L) != 0) {
                // The click command goes on the avatar, and the header and page view models feed
                // the paged list.
                ViewBindingAdapters.clickCommand(this.avatarLayout, clickCommand, false, 0);
                PageRecyclerViewBindingAdapters.setPageRecyclerView(this.rankList, headerViewModel, pageViewModel, null, false, 0, null, null, null, false);
        }
        if ((dirtyFlags & 0x16L) != 0) {
                AvatarLayoutBindingAdapters.setBrandImageView(this.brandLayout, brandNameValue, false, false);
        }
        if ((dirtyFlags & 0x15L) != 0) {
                TextViewBindingAdapter.setText(this.rankNumberText, rankString);
                this.rankNumberText.setVisibility(rankVisibility);
                ImageViewBindingAdapter.setImageDrawable(this.rankIcon, rankIconresIdBinding);
                this.rankIcon.setVisibility(rankIconVisibility);
                this.nameText.setVisibility(nameVisibility);
                TextViewBindingAdapter.setText(this.nameText, displayName);
                this.nicknameText.setVisibility(nameVisibility);
                // nicknameText takes its coloring from the colorful nickname string but its text
                // from displayName, the same text written to nameText and subtitleText; visibility
                // decides which of them show.
                ColorTextViewBindingAdapters.setColorTextView(this.nicknameText, nameColorNickName);
                TextViewBindingAdapter.setText(this.nicknameText, displayName);
                TextViewBindingAdapter.setText(this.subtitleText, displayName);
                this.subtitleText.setVisibility(subtitleVisibility);
                // Shimmer on the nickname frame follows hasColorName, matching the visibility of
                // the colored nickname.
                GlowFrameLayoutBindingAdapters.setShimmer(this.nicknameLayout, hasColorName);
                // nameView shows the response quantity as a decimal string, for example "0" when
                // there is no response.
                TextViewBindingAdapter.setText(this.nameView, idCountNrank);
        }
    }
    // dirty flag: 0x1 rankInfo, 0x2 brandName, 0x4 active, 0x8 headPic, 0x10 invalidate all
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

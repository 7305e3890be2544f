/*
 * Keeps a card layout in step with a card page view model and with the shared account fields,
 * repainting only the parts whose data changed. A change on any watched observable reaches
 * onFieldChange, which sets one bit in mDirtyFlags and asks for a rebind. executeBindings then
 * takes a snapshot of those bits and clears them under a lock, re-reads and re-watches only the
 * sources whose bits are set, and writes the new values to the views. The constructor calls
 * invalidateAll, which sets bit 0x1000000; every mask in executeBindings includes that bit, so the
 * first pass fills every view.
 */
package com.lanlalin.newvip.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.lanlalin.center.binding.adapter.AvatarLayoutBindingAdapters;
import com.lanlalin.center.entity.AccountCenter;
import com.lanlalin.common.binding.adapter.ViewBindingAdapters;
import com.lanlalin.common.command.ReplyCommand;
import com.lanlalin.newvip.BR;
import com.lanlalin.newvip.R;
import com.lanlalin.newvip.entity.VipCardInfo;
import com.lanlalin.newvip.utils.VipResourceUtils;
import com.lanlalin.newvip.view.home.VipCardPageViewModel;

import java.util.List;

/**
 * Extends VipCardPageBinding, which holds the named view fields; this class adds the unnamed views
 * and all of the change tracking. Local observable slots 0 to 22 map one to one onto dirty bits
 * 1<<0 to 1<<22. Bit 0x800000 marks a headDefaultRes change on the view model, and bit 0x1000000
 * means refresh everything.
 */
public class VipCardItemBinding extends VipCardPageBinding  {

    /**
     * Stays null because the layout pulls in no included layouts, so mapBindings has no nested
     * bindings to build.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids that have no bound expression to their slots in the bindings array, so the
     * base class can still get them as fields.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The slots 17, 18 and 19 lie after the tagged views 0 to 16, which keeps them inside the
        // array of 20 that mapBindings is asked for.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.v_bg, 17);
        sViewsWithIds.put(R.id.v_end, 18);
        sViewsWithIds.put(R.id.cl_progress, 19);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Slot 12 of the bindings array; it shows the drawable from getBackground and takes the
     * star-bias adapter call.
     */
    @NonNull
    private final android.widget.ImageView mboundView12;
    /**
     * Slot 14 of the bindings array, a Group whose visibility comes from getCanOpen and so hides
     * or shows every view it references together.
     */
    @NonNull
    private final androidx.constraintlayout.widget.Group mboundView14;
    /**
     * Slot 15 of the bindings array; it shows the tips text, and its visibility follows
     * isUnlockedLower.
     */
    @NonNull
    private final android.widget.TextView mboundView15;
    /**
     * Slot 16 of the bindings array; its visibility follows isLevelAhead, and its text color comes
     * from the first star field.
     */
    @NonNull
    private final android.widget.TextView mboundView16;
    /**
     * Slot 4 of the bindings array; it takes the second star-field color and is hidden together
     * with spacerView when isLastLevel is true.
     */
    @NonNull
    private final android.widget.TextView mboundView4;
    /**
     * Slot 7 of the bindings array; it shows the image for the URL held in getIconUrl.
     */
    @NonNull
    private final com.lanlalin.center.view.widget.BrandLayout mboundView7;

    /**
     * Holds the pending change bits; it is read and written only inside synchronized(this),
     * because observable callbacks can set bits while executeBindings is clearing them. The
     * constructor's invalidateAll replaces the starting value.
     */
    private long mDirtyFlags = -1L;
    /**
     * Public entry point; mapBindings walks the root's tree and fills an array of 20 views,
     * indexed by the tags set in the layout and by sViewsWithIds.
     */
    public VipCardItemBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    /**
     * The cast order must match the parameter order of the base constructor; a swap would either
     * fail the cast or bind a field to the wrong view. The 23 passed up is the number of local
     * observable slots, and it matches the cases in onFieldChange.
     */
    private VipCardItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 23
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            , (com.lanlalin.center.view.widget.AvatarLayout) bindings[5]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ProgressBar) bindings[10]
            , (android.view.View) bindings[3]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[13]
            , (android.view.View) bindings[17]
            , (android.view.View) bindings[1]
            , (android.view.View) bindings[18]
            );
        // Clearing the tags that mapBindings used to find these views keeps a later lookup on the
        // same tree from treating them as still unbound.
        this.avatarLayout.setTag(null);
        this.iconImage.setTag(null);
        // The root view itself is slot 0 of the bindings array.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView12 = (android.widget.ImageView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView14 = (androidx.constraintlayout.widget.Group) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (android.widget.TextView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (android.widget.TextView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView7 = (com.lanlalin.center.view.widget.BrandLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.progressBar.setTag(null);
        this.spacerView.setTag(null);
        this.badgeView.setTag(null);
        this.amountText.setTag(null);
        this.levelText.setTag(null);
        this.nameText.setTag(null);
        this.statusText.setTag(null);
        this.footerView.setTag(null);
        // Links root to this binding, so a later lookup on the same root view can get this
        // instance back.
        setRootTag(root);
        // Must run last, after every view field is assigned, because the first pass it schedules
        // touches all of them.
        invalidateAll();
    }

    /**
     * Sets only the refresh-everything bit; it can overwrite the other pending bits because every
     * block in executeBindings already runs when that bit is set.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1000000L;
        }
        // Schedules executeBindings instead of running it at once, so several changes that arrive
        // close together are merged into one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit counts, including a bit that only onChangeUser sets and that no
            // block in executeBindings reads.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Accepts only the viewModel id and returns false for any other id, so the caller can tell
     * that the variable was ignored.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.lanlalin.newvip.view.home.VipCardPageViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Watches the new view model in slot 21, which replaces the watch on any earlier view model
     * there, then marks bit 0x200000. That bit is part of every view-model mask in
     * executeBindings, so swapping the model refreshes every value it supplies but leaves the
     * account-derived views alone.
     */
    public void setViewModel(@Nullable com.lanlalin.newvip.view.home.VipCardPageViewModel ViewModel) {
        updateRegistration(21, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x200000L;
        }
        // Tells listeners of this binding that its viewModel property changed, separately from the
        // view refresh that follows.
        notifyPropertyChanged(BR.viewModel);
        // Calls the base version directly, so an override of requestRebind in this class would not
        // run here.
        super.requestRebind();
    }

    /**
     * Routes a callback to a handler by the slot the source was registered under, not by its type;
     * for example, slot 9 goes to onChangeViewModelLevelProgress, which sets 0x200. A true return
     * means a bit was set and a rebind is needed.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        case 0 :
            return onChangeViewModelCardBackground((androidx.databinding.ObservableField<android.graphics.drawable.Drawable>) object, fieldId);
        case 1 :
            return onChangeUser((com.lanlalin.center.entity.AccountCenter) object, fieldId);
        case 2 :
            return onChangeViewModelTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        case 3 :
            return onChangeViewModelBackground((androidx.databinding.ObservableField<android.graphics.drawable.Drawable>) object, fieldId);
        case 4 :
            return onChangeViewModelProIcon((androidx.databinding.ObservableField<android.graphics.drawable.Drawable>) object, fieldId);
        case 5 :
            return onChangeViewModelTextColor((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
        case 6 :
            return onChangeViewModelSubtitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        case 7 :
            return onChangeViewModelBadge((androidx.databinding.ObservableField<android.graphics.drawable.Drawable>) object, fieldId);
        case 8 :
            return onChangeUserAvatarFrame((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        case 9 :
            return onChangeViewModelLevelProgress((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
        case 10 :
            return onChangeViewModelFlagTen((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        case 11 :
            return onChangeViewModelHiddenFlag((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        case 12 :
            return onChangeViewModelProgressMax((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
        case 13 :
            return onChangeUserUserId((androidx.databinding.ObservableField<java.lang.Long>) object, fieldId);
        case 14 :
            return onChangeViewModelLockedFlag((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        case 15 :
            return onChangeUserNickName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        case 16 :
            return onChangeViewModelSecondTextColor((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
        case 17 :
            return onChangeViewModelBrandName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        case 18 :
            return onChangeViewModelStarBias((androidx.databinding.ObservableField<java.lang.Float>) object, fieldId);
        case 19 :
            return onChangeViewModelStatusFlag((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        case 20 :
            return onChangeViewModelVisibleFlag((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        case 21 :
            return onChangeViewModel((com.lanlalin.newvip.view.home.VipCardPageViewModel) object, fieldId);
        case 22 :
            return onChangeUserPicUrl((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        // Slot numbers outside 0 to 22 are ignored and ask for no rebind.
        return false;
    }
    /**
     * Each single-field handler follows one pattern: a BR._all notice sets the bit 1<<slot and
     * returns true, and any other property id returns false. Slot 0 here gives 0x1.
     */
    private boolean onChangeViewModelCardBackground(androidx.databinding.ObservableField<android.graphics.drawable.Drawable> ViewModelCardBackground, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets 0x2, a bit that none of the masks in executeBindings tests.
     */
    private boolean onChangeUser(com.lanlalin.center.entity.AccountCenter User, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 2, bit 0x4. In executeBindings, the mask 0x1200004 re-reads getExpText and later sets
     * the text of badgeView.
     */
    private boolean onChangeViewModelTitle(androidx.databinding.ObservableField<java.lang.String> ViewModelTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBackground(androidx.databinding.ObservableField<android.graphics.drawable.Drawable> ViewModelBackground, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelProIcon(androidx.databinding.ObservableField<android.graphics.drawable.Drawable> ViewModelProIcon, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTextColor(androidx.databinding.ObservableField<java.lang.Integer> ViewModelTextColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSubtitle(androidx.databinding.ObservableField<java.lang.String> ViewModelSubtitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBadge(androidx.databinding.ObservableField<android.graphics.drawable.Drawable> ViewModelBadge, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 8, bit 0x100, which is one of the bits in the avatar mask 0x1400100.
     */
    private boolean onChangeUserAvatarFrame(androidx.databinding.ObservableField<java.lang.String> UserAvatarFrame, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLevelProgress(androidx.databinding.ObservableField<java.lang.Integer> ViewModelLevelProgress, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFlagTen(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelFlagTen, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHiddenFlag(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelHiddenFlag, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelProgressMax(androidx.databinding.ObservableField<java.lang.Integer> ViewModelProgressMax, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 13, bit 0x2000; it makes the id text in amountText be rebuilt.
     */
    private boolean onChangeUserUserId(androidx.databinding.ObservableField<java.lang.Long> UserUserId, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLockedFlag(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelLockedFlag, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeUserNickName(androidx.databinding.ObservableField<java.lang.String> UserNickName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSecondTextColor(androidx.databinding.ObservableField<java.lang.Integer> ViewModelSecondTextColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBrandName(androidx.databinding.ObservableField<java.lang.String> ViewModelBrandName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelStarBias(androidx.databinding.ObservableField<java.lang.Float> ViewModelStarBias, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelStatusFlag(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelStatusFlag, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelVisibleFlag(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelVisibleFlag, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100000L;
            }
            return true;
        }
        return false;
    }
    /**
     * The view model itself is watched in slot 21. Besides BR._all, which sets 0x200000, it reacts
     * to headDefaultRes, which sets 0x800000.
     */
    private boolean onChangeViewModel(com.lanlalin.newvip.view.home.VipCardPageViewModel ViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200000L;
            }
            return true;
        }
        // Bit 0x800000 is tested only by the masks 0x1bf5efd and 0x1a00000, so a headDefaultRes
        // change recomputes only the progress drawable.
        if (fieldId == BR.headDefaultRes) {
            synchronized(this) {
                    mDirtyFlags |= 0x800000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeUserPicUrl(androidx.databinding.ObservableField<java.lang.String> UserPicUrl, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs in two phases: it first computes every needed value into locals, then writes to the
     * views, each write guarded by the same mask that guarded its value. A local that was set to
     * null or 0 in a skipped branch is therefore never written to a view.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking the snapshot and clearing the field in one locked step means a change that
            // arrives during this pass sets a fresh bit and brings another pass, instead of being
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once, so the whole pass works against one view model even if setViewModel runs
        // meanwhile.
        VipCardPageViewModel viewModel = this.mViewModel;
        String userAvatarFrameGet;
        int headDefaultRes;
        String userPicUrlGet;
        // 0x1400100 is the refresh bit plus slots 22 and 8, so a new picture URL or a new avatar
        // frame rebuilds the avatar.
        if ((dirtyFlags & 0x1400100L) != 0) {
            // The account fields come from AccountCenter.newInstance() rather than from the view
            // model, so they are re-fetched on each pass that needs them.
            ObservableField<String> userAvatarFrame = AccountCenter.newInstance().getAvatarFrame();
            headDefaultRes = R.mipmap.ic_head_default;
            ObservableField<String> userPicUrl = AccountCenter.newInstance().picUrl;
            // Re-registering on every pass moves the watch to whichever field object the account
            // now returns; slot 8 and slot 22 each hold one watch at a time.
            updateRegistration(8, userAvatarFrame);
            updateRegistration(22, userPicUrl);
            if (userAvatarFrame != null) {
                userAvatarFrameGet = userAvatarFrame.get();
            } else {
                userAvatarFrameGet = null;
            }
            if (userPicUrl != null) {
                userPicUrlGet = userPicUrl.get();
            } else {
                userPicUrlGet = null;
            }
        } else {
            userAvatarFrameGet = null;
            userPicUrlGet = null;
            headDefaultRes = 0;
        }
        String userIdText;
        // 0x1002000 is the refresh bit plus slot 13, the user id.
        if ((dirtyFlags & 0x1002000L) != 0) {
            ObservableField<Long> userUserId = AccountCenter.newInstance().userId;
            updateRegistration(13, userUserId);
            // safeUnbox turns a missing Long into 0, so a null id or a null field shows as "0" and
            // never throws.
            String userUserIdString = String.valueOf(ViewDataBinding.safeUnbox(userUserId != null ? userUserId.get() : null));
            // Example: a user id of 12345 gives the new_vip_id_tips string followed directly by
            // "12345", with no separator added here.
            userIdText = this.amountText.getResources().getString(R.string.new_vip_id_tips) + userUserIdString;
        } else {
            userIdText = null;
        }
        String userNickNameGet;
        if ((dirtyFlags & 0x1008000L) != 0) {
            ObservableField<String> userNickName = AccountCenter.newInstance().nickName;
            updateRegistration(15, userNickName);
            if (userNickName != null) {
                userNickNameGet = userNickName.get();
            } else {
                userNickNameGet = null;
            }
        } else {
            userNickNameGet = null;
        }
        Drawable viewModelCardBackgroundGet;
        int viewModelSubtitleVisibility;
        int viewModelStatusFlagVisibility;
        String viewModelSubtitleGet;
        Drawable viewModelProIconGet;
        Drawable viewModelBackgroundGet;
        Drawable viewModelBadgeGet;
        int viewModelVisibleFlagVisibility;
        int viewModelTextColorGet;
        int viewModelHiddenFlagVisibility;
        ObservableField<Integer> viewModelLevelProgressMax;
        String viewModelTitleGet;
        int viewModelSecondTextColorGet;
        String viewModelBrandNameGet;
        Drawable viewModelCardInfoLevelDrawable;
        int viewModelLockedFlagVisibility;
        ObservableField<Integer> viewModelLevelProgress;
        ObservableField<Float> viewModelStarBias;
        ReplyCommand viewModelClickCommand;
        // 0x1bf5efd covers the refresh bit, bits 23 and 21, and every view-model slot; it leaves
        // out the account slots 1, 8, 13, 15 and 22. So an account-only change skips all
        // view-model work, and the else branch resets these locals.
        if ((dirtyFlags & 0x1bf5efdL) != 0) {
            // Example: if only getExpText changed, the snapshot is 0x4; 0x4 & 0x1200001 is 0, so
            // this background is not touched, while the next block re-reads the title.
            if ((dirtyFlags & 0x1200001L) != 0) {
                ObservableField<Drawable> viewModelCardBackground;
                if (viewModel != null) {
                    viewModelCardBackground = viewModel.getTopDrawable();
                } else {
                    viewModelCardBackground = null;
                }
                // Registering a null source drops any earlier watch in slot 0, so a field that
                // disappears with a null view model stops producing callbacks.
                updateRegistration(0, viewModelCardBackground);
                if (viewModelCardBackground != null) {
                    viewModelCardBackgroundGet = viewModelCardBackground.get();
                } else {
                    viewModelCardBackgroundGet = null;
                }
            } else {
                viewModelCardBackgroundGet = null;
            }
            if ((dirtyFlags & 0x1200004L) != 0) {
                ObservableField<String> viewModelTitle;
                if (viewModel != null) {
                    viewModelTitle = viewModel.getExpText();
                } else {
                    viewModelTitle = null;
                }
                updateRegistration(2, viewModelTitle);
                if (viewModelTitle != null) {
                    viewModelTitleGet = viewModelTitle.get();
                } else {
                    viewModelTitleGet = null;
                }
            } else {
                viewModelTitleGet = null;
            }
            if ((dirtyFlags & 0x1200008L) != 0) {
                ObservableField<Drawable> viewModelBadge;
                if (viewModel != null) {
                    viewModelBadge = viewModel.getRankDrawable();
                } else {
                    viewModelBadge = null;
                }
                updateRegistration(3, viewModelBadge);
                if (viewModelBadge != null) {
                    viewModelBadgeGet = viewModelBadge.get();
                } else {
                    viewModelBadgeGet = null;
                }
            } else {
                viewModelBadgeGet = null;
            }
            if ((dirtyFlags & 0x1200010L) != 0) {
                ObservableField<Drawable> viewModelBackground;
                if (viewModel != null) {
                    viewModelBackground = viewModel.getBackground();
                } else {
                    viewModelBackground = null;
                }
                updateRegistration(4, viewModelBackground);
                if (viewModelBackground != null) {
                    viewModelBackgroundGet = viewModelBackground.get();
                } else {
                    viewModelBackgroundGet = null;
                }
            } else {
                viewModelBackgroundGet = null;
            }
            // 0x1210020 joins the masks of the two star-field colors, so the list is fetched once
            // when either color needs it.
            if ((dirtyFlags & 0x1210020L) != 0) {
                List<ObservableField<Integer>> viewModelTextColors;
                if (viewModel != null) {
                    // getStarFields must return null or a list with at least two entries, because
                    // indexes 0 and 1 are read without a size check.
                    viewModelTextColors = viewModel.getStarFields();
                } else {
                    viewModelTextColors = null;
                }
                if ((dirtyFlags & 0x1200020L) != 0) {
                    ObservableField<Integer> viewModelTextColor;
                    if (viewModelTextColors != null) {
                        viewModelTextColor = viewModelTextColors.get(0);
                    } else {
                        viewModelTextColor = null;
                    }
                    updateRegistration(5, viewModelTextColor);
                    // A null field or a null value unboxes to 0, which makes the text color fully
                    // transparent black.
                    viewModelTextColorGet = ViewDataBinding.safeUnbox(viewModelTextColor != null ? viewModelTextColor.get() : null);
                } else {
                    viewModelTextColorGet = 0;
                }
                if ((dirtyFlags & 0x1210000L) != 0) {
                    ObservableField<Integer> viewModelSecondTextColor;
                    if (viewModelTextColors != null) {
                        viewModelSecondTextColor = viewModelTextColors.get(1);
                    } else {
                        viewModelSecondTextColor = null;
                    }
                    updateRegistration(16, viewModelSecondTextColor);
                    viewModelSecondTextColorGet = ViewDataBinding.safeUnbox(viewModelSecondTextColor != null ? viewModelSecondTextColor.get() : null);
                } else {
                    viewModelSecondTextColorGet = 0;
                }
            } else {
                viewModelSecondTextColorGet = 0;
                viewModelTextColorGet = 0;
            }
            if ((dirtyFlags & 0x1200040L) != 0) {
                ObservableField<String> viewModelSubtitle;
                if (viewModel != null) {
                    viewModelSubtitle = viewModel.getTipsText();
                } else {
                    viewModelSubtitle = null;
                }
                updateRegistration(6, viewModelSubtitle);
                if (viewModelSubtitle != null) {
                    viewModelSubtitleGet = viewModelSubtitle.get();
                } else {
                    viewModelSubtitleGet = null;
                }
            } else {
                viewModelSubtitleGet = null;
            }
            // 0x1a00000 is the refresh bit, the headDefaultRes bit and the view-model bit; this
            // drawable does not depend on any watched field.
            if ((dirtyFlags & 0x1a00000L) != 0) {
                VipCardInfo viewModelCardInfo;
                if (viewModel != null) {
                    viewModelCardInfo = viewModel.getCardInfo();
                } else {
                    viewModelCardInfo = null;
                }
                // A null view model or a null card info passes level 0 to getProgressDrawable.
                viewModelCardInfoLevelDrawable = VipResourceUtils.INSTANCE.getProgressDrawable(viewModelCardInfo != null ? viewModelCardInfo.getLevel() : 0);
            } else {
                viewModelCardInfoLevelDrawable = null;
            }
            if ((dirtyFlags & 0x1200080L) != 0) {
                ObservableField<Drawable> viewModelProIcon;
                if (viewModel != null) {
                    viewModelProIcon = viewModel.getBadgeDrawable();
                } else {
                    viewModelProIcon = null;
                }
                updateRegistration(7, viewModelProIcon);
                if (viewModelProIcon != null) {
                    viewModelProIconGet = viewModelProIcon.get();
                } else {
                    viewModelProIconGet = null;
                }
            } else {
                viewModelProIconGet = null;
            }
            // 0x1201200 joins slots 9 and 12. The two fields are passed on as objects, not values,
            // so setProInfo reads them itself.
            if ((dirtyFlags & 0x1201200L) != 0) {
                if (viewModel != null) {
                    viewModelLevelProgress = viewModel.getNextTargetExp();
                    viewModelLevelProgressMax = viewModel.getCurrentExp();
                } else {
                    viewModelLevelProgressMax = null;
                    viewModelLevelProgress = null;
                }
                updateRegistration(9, viewModelLevelProgress);
                updateRegistration(12, viewModelLevelProgressMax);
                if ((dirtyFlags & 0x1200200L) != 0 && viewModelLevelProgress != null) {
                    viewModelLevelProgress.get();
                }
                if ((dirtyFlags & 0x1201000L) != 0 && viewModelLevelProgressMax != null) {
                    viewModelLevelProgressMax.get();
                }
            } else {
                viewModelLevelProgressMax = null;
                viewModelLevelProgress = null;
            }
            // A true isLastLevel maps to 8 (View.GONE) and false or null maps to 0 (View.VISIBLE);
            // null becomes false through safeUnbox.
            long hiddenFlagDirty = dirtyFlags & 0x1200400L;
            if (hiddenFlagDirty != 0) {
                ObservableField<Boolean> viewModelHiddenFlag;
                if (viewModel != null) {
                    viewModelHiddenFlag = viewModel.isLastLevel();
                } else {
                    viewModelHiddenFlag = null;
                }
                updateRegistration(10, viewModelHiddenFlag);
                boolean viewModelHiddenFlagGet = ViewDataBinding.safeUnbox(viewModelHiddenFlag != null ? viewModelHiddenFlag.get() : null);
                // the extra high bits record which branch of the condition was taken
                if (hiddenFlagDirty != 0) {
                    dirtyFlags |= viewModelHiddenFlagGet ? 1073741824L : 536870912L;
                }
                if (viewModelHiddenFlagGet) {
                    viewModelHiddenFlagVisibility = 8;
                } else {
                    viewModelHiddenFlagVisibility = 0;
                }
            } else {
                viewModelHiddenFlagVisibility = 0;
            }
            // This flag works the other way round: a false or null getCanOpen gives 4
            // (View.INVISIBLE), which keeps the Group's space in the layout, while true gives 0.
            long lockedFlagDirty = dirtyFlags & 0x1200800L;
            if (lockedFlagDirty != 0) {
                ObservableField<Boolean> viewModelLockedFlag;
                if (viewModel != null) {
                    viewModelLockedFlag = viewModel.getCanOpen();
                } else {
                    viewModelLockedFlag = null;
                }
                updateRegistration(11, viewModelLockedFlag);
                boolean viewModelLockedFlagGet = ViewDataBinding.safeUnbox(viewModelLockedFlag != null ? viewModelLockedFlag.get() : null);
                if (lockedFlagDirty != 0) {
                    dirtyFlags |= viewModelLockedFlagGet ? 4294967296L : 2147483648L;
                }
                if (!viewModelLockedFlagGet) {
                    viewModelLockedFlagVisibility = 4;
                } else {
                    viewModelLockedFlagVisibility = 0;
                }
            } else {
                viewModelLockedFlagVisibility = 0;
            }
            // A false or null isCurrentUnlocked gives 4 (View.INVISIBLE) for statusText, and true
            // gives 0.
            long statusFlagDirty = dirtyFlags & 0x1204000L;
            if (statusFlagDirty != 0) {
                ObservableField<Boolean> viewModelStatusFlag;
                if (viewModel != null) {
                    viewModelStatusFlag = viewModel.isCurrentUnlocked();
                } else {
                    viewModelStatusFlag = null;
                }
                updateRegistration(14, viewModelStatusFlag);
                boolean viewModelStatusFlagGet = ViewDataBinding.safeUnbox(viewModelStatusFlag != null ? viewModelStatusFlag.get() : null);
                if (statusFlagDirty != 0) {
                    dirtyFlags |= viewModelStatusFlagGet ? 268435456L : 134217728L;
                }
                if (!viewModelStatusFlagGet) {
                    viewModelStatusFlagVisibility = 4;
                } else {
                    viewModelStatusFlagVisibility = 0;
                }
            } else {
                viewModelStatusFlagVisibility = 0;
            }
            if ((dirtyFlags & 0x1220000L) != 0) {
                ObservableField<String> viewModelBrandName;
                if (viewModel != null) {
                    viewModelBrandName = viewModel.getIconUrl();
                } else {
                    viewModelBrandName = null;
                }
                updateRegistration(17, viewModelBrandName);
                if (viewModelBrandName != null) {
                    viewModelBrandNameGet = viewModelBrandName.get();
                } else {
                    viewModelBrandNameGet = null;
                }
            } else {
                viewModelBrandNameGet = null;
            }
            if ((dirtyFlags & 0x1240000L) != 0) {
                if (viewModel != null) {
                    viewModelStarBias = viewModel.getExpProgress();
                } else {
                    viewModelStarBias = null;
                }
                updateRegistration(18, viewModelStarBias);
                if (viewModelStarBias != null) {
                    viewModelStarBias.get();
                }
            } else {
                viewModelStarBias = null;
            }
            // A false or null isLevelAhead gives 8 (View.GONE) for mboundView16, so it takes no
            // space, and true gives 0.
            long visibleFlagDirty = dirtyFlags & 0x1280000L;
            if (visibleFlagDirty != 0) {
                ObservableField<Boolean> viewModelVisibleFlag;
                if (viewModel != null) {
                    viewModelVisibleFlag = viewModel.isLevelAhead();
                } else {
                    viewModelVisibleFlag = null;
                }
                updateRegistration(19, viewModelVisibleFlag);
                boolean viewModelVisibleFlagGet = ViewDataBinding.safeUnbox(viewModelVisibleFlag != null ? viewModelVisibleFlag.get() : null);
                if (visibleFlagDirty != 0) {
                    dirtyFlags |= viewModelVisibleFlagGet ? 17179869184L : 8589934592L;
                }
                if (!viewModelVisibleFlagGet) {
                    viewModelVisibleFlagVisibility = 8;
                } else {
                    viewModelVisibleFlagVisibility = 0;
                }
            } else {
                viewModelVisibleFlagVisibility = 0;
            }
            // The click command is read only when the view model is replaced or everything is
            // refreshed, because it is a plain getter with no watched slot.
            viewModelClickCommand = (dirtyFlags & 0x1200000L) != 0 && viewModel != null ? viewModel.getClickCommand() : null;
            // 0x1300000 is the refresh bit, the view-model bit and slot 20.
            long subtitleVisibilityDirty = dirtyFlags & 0x1300000L;
            if (subtitleVisibilityDirty != 0) {
                ObservableField<Boolean> viewModelSubtitleVisible;
                if (viewModel != null) {
                    viewModelSubtitleVisible = viewModel.isUnlockedLower();
                } else {
                    viewModelSubtitleVisible = null;
                }
                updateRegistration(20, viewModelSubtitleVisible);
                boolean viewModelSubtitleVisibleGet = ViewDataBinding.safeUnbox(viewModelSubtitleVisible != null ? viewModelSubtitleVisible.get() : null);
                if (subtitleVisibilityDirty != 0) {
                    dirtyFlags |= viewModelSubtitleVisibleGet ? 67108864L : 33554432L;
                }
                // Shows the tips view only for true; false or null hides it with 8 (View.GONE).
                viewModelSubtitleVisibility = viewModelSubtitleVisibleGet ? 0 : 8;
            } else {
                viewModelSubtitleVisibility = 0;
            }
        } else {
            // Every view-model local is given a value here only to satisfy definite assignment;
            // none of them is written to a view in this case, because each write later is guarded
            // by a mask that is zero here.
            viewModelProIconGet = null;
            viewModelBackgroundGet = null;
            viewModelStarBias = null;
            viewModelSubtitleGet = null;
            viewModelBrandNameGet = null;
            viewModelSecondTextColorGet = 0;
            viewModelVisibleFlagVisibility = 0;
            viewModelLockedFlagVisibility = 0;
            viewModelHiddenFlagVisibility = 0;
            viewModelTextColorGet = 0;
            viewModelSubtitleVisibility = 0;
            viewModelClickCommand = null;
            viewModelTitleGet = null;
            viewModelBadgeGet = null;
            viewModelLevelProgressMax = null;
            viewModelLevelProgress = null;
            viewModelCardInfoLevelDrawable = null;
            viewModelCardBackgroundGet = null;
            viewModelStatusFlagVisibility = 0;
        }
        // batch finished
        if ((dirtyFlags & 0x1400100L) != 0) {
            // Uses the same mask as the value block above, so headDefaultRes here is always the
            // real resource and never the 0 from the skipped branch; it is passed twice to the
            // adapter.
            AvatarLayoutBindingAdapters.setAvatarImageView(this.avatarLayout, userAvatarFrameGet, userPicUrlGet, headDefaultRes, headDefaultRes, 0, false, 0, null, false);
        }
        if ((dirtyFlags & 0x1200080L) != 0) {
            // The drawable from getBadgeDrawable goes to iconImage; the block above keeps it in
            // slot 7.
            ImageViewBindingAdapter.setImageDrawable(this.iconImage, viewModelProIconGet);
        }
        if ((dirtyFlags & 0x1200010L) != 0) {
            // Shows the drawable from getBackground, kept in slot 4.
            ImageViewBindingAdapter.setImageDrawable(this.mboundView12, viewModelBackgroundGet);
        }
        if ((dirtyFlags & 0x1240000L) != 0) {
            // Receives the whole getExpProgress field, so the adapter reads the current value
            // itself; it runs only on a 0x40000 change or a full refresh.
            VipCardPageViewModel.setStarBias(this.mboundView12, viewModelStarBias);
        }
        if ((dirtyFlags & 0x1200800L) != 0) {
            // Setting the visibility of a Group applies it to every view the Group references.
            this.mboundView14.setVisibility(viewModelLockedFlagVisibility);
        }
        if ((dirtyFlags & 0x1200020L) != 0) {
            // Seven text views share the first star-field color; mboundView4 is left out and takes
            // the second color below.
            this.mboundView15.setTextColor(viewModelTextColorGet);
            this.mboundView16.setTextColor(viewModelTextColorGet);
            this.badgeView.setTextColor(viewModelTextColorGet);
            this.amountText.setTextColor(viewModelTextColorGet);
            this.levelText.setTextColor(viewModelTextColorGet);
            this.nameText.setTextColor(viewModelTextColorGet);
            this.statusText.setTextColor(viewModelTextColorGet);
        }
        if ((dirtyFlags & 0x1200040L) != 0) {
            // The same tips text goes to mboundView15 and to statusText, so both show the same
            // string, while their visibility is set by two different flags.
            TextViewBindingAdapter.setText(this.mboundView15, viewModelSubtitleGet);
            TextViewBindingAdapter.setText(this.statusText, viewModelSubtitleGet);
        }
        if ((dirtyFlags & 0x1300000L) != 0) {
            // Applied after the text, with its own mask, so that a change to isUnlockedLower alone
            // toggles visibility without resetting the text.
            this.mboundView15.setVisibility(viewModelSubtitleVisibility);
        }
        if ((dirtyFlags & 0x1280000L) != 0) {
            this.mboundView16.setVisibility(viewModelVisibleFlagVisibility);
        }
        if ((dirtyFlags & 0x1200400L) != 0) {
            // mboundView4 and spacerView are always hidden or shown together by isLastLevel.
            this.mboundView4.setVisibility(viewModelHiddenFlagVisibility);
            this.spacerView.setVisibility(viewModelHiddenFlagVisibility);
        }
        if ((dirtyFlags & 0x1210000L) != 0) {
            // Only mboundView4 uses the second star-field color.
            this.mboundView4.setTextColor(viewModelSecondTextColorGet);
        }
        if ((dirtyFlags & 0x1220000L) != 0) {
            // A null URL from a null field or a null view model still reaches the adapter, which
            // decides what to show.
            AvatarLayoutBindingAdapters.setBrandImageView(this.mboundView7, viewModelBrandNameGet, false, false);
        }
        if ((dirtyFlags & 0x1a00000L) != 0) {
            // Set before setProInfo so that the progress values are drawn with the drawable for
            // the current level.
            this.progressBar.setProgressDrawable(viewModelCardInfoLevelDrawable);
        }
        if ((dirtyFlags & 0x1201200L) != 0) {
            // Passes getCurrentExp and then getNextTargetExp, in that order, as the whole fields;
            // swapping them would change what the adapter treats as each value.
            VipCardPageViewModel.setProInfo(this.progressBar, viewModelLevelProgressMax, viewModelLevelProgress);
        }
        if ((dirtyFlags & 0x1200008L) != 0) {
            // spacerView takes its background from getRankDrawable, kept in slot 3.
            ViewBindingAdapter.setBackground(this.spacerView, viewModelBadgeGet);
        }
        if ((dirtyFlags & 0x1200000L) != 0) {
            // Rebinding a null command, as happens with a null view model, hands null to the
            // adapter for spacerView.
            ViewBindingAdapters.clickCommand(this.spacerView, viewModelClickCommand, false, 0);
        }
        if ((dirtyFlags & 0x1200004L) != 0) {
            // badgeView shows the getExpText value, kept in slot 2.
            TextViewBindingAdapter.setText(this.badgeView, viewModelTitleGet);
        }
        if ((dirtyFlags & 0x1002000L) != 0) {
            // userIdText is non-null here, because this mask matches the one that built it.
            TextViewBindingAdapter.setText(this.amountText, userIdText);
        }
        if ((dirtyFlags & 0x1008000L) != 0) {
            // levelText shows the nickname; a null field or value is passed on as null text.
            TextViewBindingAdapter.setText(this.levelText, userNickNameGet);
        }
        if ((dirtyFlags & 0x1204000L) != 0) {
            // Applies the isCurrentUnlocked visibility, computed above, to statusText.
            this.statusText.setVisibility(viewModelStatusFlagVisibility);
        }
        if ((dirtyFlags & 0x1200001L) != 0) {
            // footerView takes its background from getTopDrawable, kept in slot 0; a null drawable
            // is passed on as is.
            ViewBindingAdapter.setBackground(this.footerView, viewModelCardBackgroundGet);
        }
    }
}

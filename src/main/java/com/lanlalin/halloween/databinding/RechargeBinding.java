/*
 * Binds one recharge item row to a RechargeItemViewModel and to the account nickname, keeping each
 * view in step with the observable fields it reads. A change in a watched field reaches
 * onFieldChange through the slot it was registered under with updateRegistration. The matching
 * onChange method ORs one bit into dirtyFlags, and a later executeBindings pass reads only the
 * fields whose bits are set and writes only the views that depend on them. setViewModel swaps the
 * item and marks every item-derived view dirty, while invalidateAll forces a pass over every view.
 * Every access to the dirtyFlags field is made under the instance lock.
 */
package com.lanlalin.halloween.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.lanlalin.center.binding.adapter.AvatarLayoutBindingAdapters;
import com.lanlalin.center.binding.adapter.ColorTextViewBindingAdapters;
import com.lanlalin.center.binding.adapter.DressTextViewBindingAdapter;
import com.lanlalin.center.binding.adapter.GlowFrameLayoutBindingAdapters;
import com.lanlalin.center.entity.AccountCenter;
import com.lanlalin.center.view.widget.AvatarLayout;
import com.lanlalin.center.view.widget.nickname.ColorTextView;
import com.lanlalin.center.view.widget.nickname.GlowFrameLayout;
import com.lanlalin.center.view.widget.nickname.StrokeTextView;
import com.lanlalin.common.binding.adapter.ViewBindingAdapters;
import com.lanlalin.common.command.ReplyCommand;
import com.lanlalin.halloween.HalloweenConstants;
import com.lanlalin.halloween.R;
import com.lanlalin.halloween.view.template.fragment.recharge.RechargeItemViewModel;
import com.lanlalin.halloween.widget.CenterStrokeTextView;

public class RechargeBinding extends RechargeItemBinding  {

        /**
         * No included sub-layouts exist in this row, so mapBindings receives null for them.
         */
        @Nullable
        private static final ViewDataBinding.IncludedLayouts sIncludes = null;
        @Nullable
        private static final SparseIntArray sViewsWithIds;
        static {
        // img_cube is located by its id and lands at bindings[10], which the constructor hands to
        // the superclass as its ImageView; the other views are found through their binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.img_cube,10);
        }
        /**
         * Views at bindings slots 0, 3, 4, 5 and 7 are held here, while the remaining bound views
         * are fields of the superclass.
         */
        @NonNull
        private final ConstraintLayout constraintLayout;
        @NonNull
        private final GlowFrameLayout glowFrameLayout;
        @NonNull
        private final StrokeTextView strokeTextView;
        @NonNull
        private final ColorTextView colorTextView;
        @NonNull
        private final CenterStrokeTextView centerStrokeTextView;
        /**
         * Starts with every bit set, but the constructor's invalidateAll replaces it with 0x1000
         * before the first pass.
         */
        private long dirtyFlags = -1;
        /* flag mapping
                flag 0 (0x1L): accountCenter
                flag 1 (0x2L): viewModel.targetGCube
                flag 2 (0x4L): viewModel
                flag 3 (0x8L): viewModel.rewardDesc
                flag 4 (0x10L): AccountCenter.newInstance().nickName
                flag 5 (0x20L): viewModel.avatar
                flag 6 (0x40L): viewModel.userRecharge
                flag 7 (0x80L): viewModel.buttonBackground
                flag 8 (0x100L): viewModel.buttonTextColor
                flag 9 (0x200L): viewModel.isAvatarFrame
                flag 10 (0x400L): viewModel.progressText
                flag 11 (0x800L): viewModel.buttonText
                flag 12 (0x1000L): full rebind
        flag mapping end*/
    @Override
    public void setViewModel(@Nullable RechargeItemViewModel ViewModel) {
    // Slot 2 drops the listener on the previous item, if any, and listens to the new one, so its
    // changes arrive through onChangeViewModel.
    updateRegistration(2, ViewModel);
    this.mViewModel = ViewModel;
        synchronized (this) {
        // Bit 0x4 is part of every item-derived mask (0x1006, 0x100c, 0x1024 and so on), so the
        // next pass re-reads all fields of the new item and re-registers their slots.
        dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(HalloweenConstants.SECONDARY_CODE);
        // Only schedules a pass; the views change when executeBindings runs.
        super.requestRebind();
    }
    @Override
    protected void executeBindings() {
        // The bits are copied and cleared under the lock, so a change reported while this pass
        // runs sets fresh bits and causes another pass instead of being wiped.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // When viewModel is null every field read below yields null, and safeUnbox turns a null
        // Integer into 0 and a null Boolean into false, so text views get null text and the
        // progress bar gets 0 for its max and progress.
        RechargeItemViewModel viewModel = mViewModel;
        String accountCenterNickNameGet = null;
        int viewModelTargetGCubeGet = 0;
        int viewModelUserRechargeGet = 0;
        Drawable viewModelButtonBackgroundGet = null;
        int viewModelButtonTextColorGet = 0;
        ReplyCommand viewModelClickCommand = null;
        int avatarLayoutVisibility = 0;
        boolean viewModelIsAvatarFrameGetNot = false;
        String viewModelProgressTextGet = null;
        String viewModelButtonTextGet = null;
        String viewModelAvatarGet = null;
        int glowFrameLayoutVisibility = 0;
        String viewModelRewardDescGet = null;

        // 0x1feeL covers bits 1 to 3 and 5 to 12, everything except bit 0 and the nickname bit
        // 0x10. A pass with only 0x10 set skips this block and updates just the nickname below.
        if ((dirtyFlags & 0x1feeL) != 0) {

            // Example: a change in targetGCube sets 0x2, which only this mask contains, so of all
            // the view writes only setMax runs.
            if ((dirtyFlags & 0x1006L) != 0) {
                        ObservableField<Integer> viewModelTargetGCube = null;
                        if (viewModel != null) {
                            // read viewModel.targetGCube
                            viewModelTargetGCube = viewModel.targetGCube;
                        }
                        // Re-registering on each read moves slot 1 onto the field object now held
                        // by the item, or empties the slot when there is none.
                        updateRegistration(1, viewModelTargetGCube);

                        viewModelTargetGCubeGet = ViewDataBinding.safeUnbox(viewModelTargetGCube != null ? viewModelTargetGCube.get() : null);
            }
            if ((dirtyFlags & 0x100cL) != 0) {
                        ObservableField<String> viewModelRewardDesc = null;
                        if (viewModel != null) {
                            // read viewModel.rewardDesc
                            viewModelRewardDesc = viewModel.rewardDesc;
                        }
                        updateRegistration(3, viewModelRewardDesc);

                        if (viewModelRewardDesc != null) {
                            // read viewModel.rewardDesc.get()
                        viewModelRewardDescGet = viewModelRewardDesc.get();
                        }
            }
            if ((dirtyFlags & 0x1024L) != 0) {
                        ObservableField<String> viewModelAvatar = null;
                        if (viewModel != null) {
                            // read viewModel.avatar
                            viewModelAvatar = viewModel.resourceId;
                        }
                        updateRegistration(5, viewModelAvatar);

                        if (viewModelAvatar != null) {
                            // read viewModel.avatar.get()
                        viewModelAvatarGet = viewModelAvatar.get();
                        }
            }
            if ((dirtyFlags & 0x1044L) != 0) {
                        ObservableField<Integer> viewModelUserRecharge = null;
                        if (viewModel != null) {
                            // read viewModel.userRecharge
                            viewModelUserRecharge = viewModel.userRecharge;
                        }
                        updateRegistration(6, viewModelUserRecharge);

                        viewModelUserRechargeGet = ViewDataBinding.safeUnbox(viewModelUserRecharge != null ? viewModelUserRecharge.get() : null);
            }
            if ((dirtyFlags & 0x1084L) != 0) {
                        ObservableField<Drawable> viewModelButtonBackground = null;
                        if (viewModel != null) {
                            // read viewModel.buttonBackground
                            viewModelButtonBackground = viewModel.buttonBackground;
                        }
                        updateRegistration(7, viewModelButtonBackground);

                        if (viewModelButtonBackground != null) {
                            // read viewModel.buttonBackground.get()
                        viewModelButtonBackgroundGet = viewModelButtonBackground.get();
                        }
            }
            if ((dirtyFlags & 0x1104L) != 0) {
                        ObservableField<Integer> viewModelButtonTextColor = null;
                        if (viewModel != null) {
                            // read viewModel.buttonTextColor
                            viewModelButtonTextColor = viewModel.buttonTextColor;
                        }
                        updateRegistration(8, viewModelButtonTextColor);

                        viewModelButtonTextColorGet = ViewDataBinding.safeUnbox(viewModelButtonTextColor != null ? viewModelButtonTextColor.get() : null);
            }
            // clickCommand is a plain field with no slot, so a new command is picked up only when
            // the item is replaced or on a full pass.
            if ((dirtyFlags & 0x1004L) != 0) {
                if (viewModel != null) {
                    // read viewModel.clickCommand
                    viewModelClickCommand = viewModel.clickCommand;
                }
            }
            // Kept in a local because three writes below (two visibilities and the shimmer) share
            // the same mask.
            long isAvatarFrameFlags = dirtyFlags & 0x1204L;
            if (isAvatarFrameFlags != 0) {
                        ObservableField<Boolean> viewModelIsAvatarFrame = null;
                        if (viewModel != null) {
                            // read viewModel.isAvatarFrame
                            viewModelIsAvatarFrame = viewModel.isAvatarFrame;
                        }
                        updateRegistration(9, viewModelIsAvatarFrame);

                        boolean viewModelIsAvatarFrameGet = ViewDataBinding.safeUnbox(viewModelIsAvatarFrame != null ? viewModelIsAvatarFrame.get() : null);
                        if (isAvatarFrameFlags != 0) {
                            // marks which branch of the visibility conditionals was taken
                            dirtyFlags |= viewModelIsAvatarFrameGet ? 0x14000L : 0xa000L;
                        }
                        // Example: isAvatarFrame true gives avatar VISIBLE, glow INVISIBLE and
                        // shimmer false; false or null gives the reverse, so exactly one of the
                        // two layouts shows while both keep their layout space.
                        avatarLayoutVisibility = viewModelIsAvatarFrameGet ? View.VISIBLE : View.INVISIBLE;
                        glowFrameLayoutVisibility = viewModelIsAvatarFrameGet ? View.INVISIBLE : View.VISIBLE;
                        viewModelIsAvatarFrameGetNot = ViewDataBinding.safeUnbox(Boolean.valueOf(!viewModelIsAvatarFrameGet));
            }
            if ((dirtyFlags & 0x1404L) != 0) {
                        ObservableField<String> viewModelProgressText = null;
                        if (viewModel != null) {
                            // read viewModel.progressText
                            viewModelProgressText = viewModel.progressText;
                        }
                        updateRegistration(10, viewModelProgressText);

                        if (viewModelProgressText != null) {
                            // read viewModel.progressText.get()
                        viewModelProgressTextGet = viewModelProgressText.get();
                        }
            }
            if ((dirtyFlags & 0x1804L) != 0) {
                        ObservableField<String> viewModelButtonText = null;
                        if (viewModel != null) {
                            // read viewModel.buttonText
                            viewModelButtonText = viewModel.buttonText;
                        }
                        updateRegistration(11, viewModelButtonText);

                        if (viewModelButtonText != null) {
                            // read viewModel.buttonText.get()
                        viewModelButtonTextGet = viewModelButtonText.get();
                        }
            }
        }
        // The nickname is read from AccountCenter.newInstance() rather than from the item, and
        // 0x1010 lacks 0x4, so replacing the item does not refresh it; only a full pass or a
        // change reported on slot 4 does.
        long nickNameFlags = dirtyFlags & 0x1010L;
        if (nickNameFlags != 0) {

                // read AccountCenter.newInstance().nickName
                ObservableField<String> accountCenterNickName = AccountCenter.newInstance().nickName;

                updateRegistration(4, accountCenterNickName);

                if (accountCenterNickName != null) {
                    // read AccountCenter.newInstance().nickName.get()
                        accountCenterNickNameGet = accountCenterNickName.get();
                }
        }

        // Each write is guarded by the same mask as its read. A local whose read was skipped still
        // holds its default, for example 0 for the progress value, and is never written to a view.
        if ((dirtyFlags & 0x1084L) != 0) {
            ViewBindingAdapter.setBackground(this.backgroundView, viewModelButtonBackgroundGet);
        }
        if ((dirtyFlags & 0x1004L) != 0) {
            ViewBindingAdapters.clickCommand(this.backgroundView, viewModelClickCommand, false, 0);
        }
        if ((dirtyFlags & 0x1204L) != 0) {
            this.avatarLayout.setVisibility(avatarLayoutVisibility);
            GlowFrameLayoutBindingAdapters.setShimmer(this.glowFrameLayout, viewModelIsAvatarFrameGetNot);
            this.glowFrameLayout.setVisibility(glowFrameLayoutVisibility);
        }
        if ((dirtyFlags & 0x1024L) != 0) {
            AvatarLayoutBindingAdapters.setAvatarImageView(this.avatarLayout, viewModelAvatarGet, null, 0, 0, 0, false, 0, null, false);
        }
        // The same nickname goes to both the stroke and the color text view so the two stay
        // identical.
        if (nickNameFlags != 0) {
            TextViewBindingAdapter.setText(this.strokeTextView, accountCenterNickNameGet);
            TextViewBindingAdapter.setText(this.colorTextView, accountCenterNickNameGet);
        }
        // These fixed settings are applied only on a full pass, never when a single field changes.
        if ((dirtyFlags & 0x1000L) != 0) {
            ColorTextViewBindingAdapters.setColorTextView(this.colorTextView, "style");
            DressTextViewBindingAdapter.setData(this.strokeText, true);
        }
        if ((dirtyFlags & 0x1404L) != 0) {
            TextViewBindingAdapter.setText(this.centerStrokeTextView, viewModelProgressTextGet);
        }
        if ((dirtyFlags & 0x1804L) != 0) {
            TextViewBindingAdapter.setText(this.nameText, viewModelButtonTextGet);
        }
        if ((dirtyFlags & 0x1104L) != 0) {
            this.nameText.setTextColor(viewModelButtonTextColorGet);
        }
        // On a full pass setMax runs before setProgress, so the new progress is clamped against
        // the new max; when only 0x40 is set, setProgress is clamped against whatever max the bar
        // already has.
        if ((dirtyFlags & 0x1006L) != 0) {
            this.progressBar.setMax(viewModelTargetGCubeGet);
        }
        if ((dirtyFlags & 0x1044L) != 0) {
            this.progressBar.setProgress(viewModelUserRechargeGet);
        }
        if ((dirtyFlags & 0x100cL) != 0) {
            TextViewBindingAdapter.setText(this.strokeText, viewModelRewardDescGet);
        }
    }
    @Override
    public boolean hasPendingBindings() {
        // Any set bit, including the full-pass bit, counts as pending work.
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Assigning instead of ORing drops other bits harmlessly, since 0x1000 is in every
                // mask and so triggers every read and write.
                dirtyFlags = 0x1000L;
        }
        requestRebind();
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers are those passed to updateRegistration, for example slot 6 for
        // userRecharge. The value returned tells the caller whether this binding marked itself
        // dirty, and an unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeAccountCenter((AccountCenter) object, fieldId);
            case 1 :
                return onChangeMax((ObservableField<Integer>) object, fieldId);
            case 2 :
                return onChangeViewModel((RechargeItemViewModel) object, fieldId);
            case 3 :
                return onChangeTitle((ObservableField<String>) object, fieldId);
            case 4 :
                return onChangeNickName((ObservableField<String>) object, fieldId);
            case 5 :
                return onChangeAvatar((ObservableField<String>) object, fieldId);
            case 6 :
                return onChangeProgress((ObservableField<Integer>) object, fieldId);
            case 7 :
                return onChangeBackground((ObservableField<Drawable>) object, fieldId);
            case 8 :
                return onChangeTextColor((ObservableField<Integer>) object, fieldId);
            case 9 :
                return onChangeVisible((ObservableField<Boolean>) object, fieldId);
            case 10 :
                return onChangeDescription((ObservableField<String>) object, fieldId);
            case 11 :
                return onChangeFooter((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    /**
     * Each onChange method marks its bit only when fieldId equals HalloweenConstants.NONE_CODE;
     * any other property id is ignored and returns false, so nothing is marked.
     */
    private boolean onChangeAccountCenter(AccountCenter object, int fieldId) {
        if (fieldId == HalloweenConstants.NONE_CODE) {
            synchronized (this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 feeds only the targetGCube read and the setMax write.
     */
    private boolean onChangeMax(ObservableField<Integer> object, int fieldId) {
        if (fieldId == HalloweenConstants.NONE_CODE) {
            synchronized (this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 matches every item-derived mask, so a change reported on the item object refreshes
     * all of its views.
     */
    private boolean onChangeViewModel(RechargeItemViewModel object, int fieldId) {
        if (fieldId == HalloweenConstants.NONE_CODE) {
            synchronized (this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTitle(ObservableField<String> object, int fieldId) {
        if (fieldId == HalloweenConstants.NONE_CODE) {
            synchronized (this) {
                    dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 reaches only the nickname block that runs outside the 0x1feeL check.
     */
    private boolean onChangeNickName(ObservableField<String> object, int fieldId) {
        if (fieldId == HalloweenConstants.NONE_CODE) {
            synchronized (this) {
                    dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAvatar(ObservableField<String> object, int fieldId) {
        if (fieldId == HalloweenConstants.NONE_CODE) {
            synchronized (this) {
                    dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40 reaches only the userRecharge read and setProgress.
     */
    private boolean onChangeProgress(ObservableField<Integer> object, int fieldId) {
        if (fieldId == HalloweenConstants.NONE_CODE) {
            synchronized (this) {
                    dirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBackground(ObservableField<Drawable> object, int fieldId) {
        if (fieldId == HalloweenConstants.NONE_CODE) {
            synchronized (this) {
                    dirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTextColor(ObservableField<Integer> object, int fieldId) {
        if (fieldId == HalloweenConstants.NONE_CODE) {
            synchronized (this) {
                    dirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x200 refreshes both visibilities and the shimmer together, keeping the two layouts
     * opposite.
     */
    private boolean onChangeVisible(ObservableField<Boolean> object, int fieldId) {
        if (fieldId == HalloweenConstants.NONE_CODE) {
            synchronized (this) {
                    dirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDescription(ObservableField<String> object, int fieldId) {
        if (fieldId == HalloweenConstants.NONE_CODE) {
            synchronized (this) {
                    dirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFooter(ObservableField<String> object, int fieldId) {
        if (fieldId == HalloweenConstants.NONE_CODE) {
            synchronized (this) {
                    dirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only HalloweenConstants.SECONDARY_CODE is accepted; any other id leaves the binding
        // untouched and returns false.
        boolean variableSet = true;
            if (HalloweenConstants.SECONDARY_CODE == variableId) {
                setViewModel((RechargeItemViewModel) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    public RechargeBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of 11 views, indices 0 to 10, using the tags in the inflated
        // root together with sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private RechargeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 12 is the number of observable slots, matching ids 0 to 11 handled in onFieldChange; the
        // casts fix which array index each superclass view comes from.
        super(bindingComponent, root, 12
            , (View) bindings[8]
            , (AvatarLayout) bindings[2]
            , (ImageView) bindings[10]
            , (TextView) bindings[9]
            , (ProgressBar) bindings[6]
            , (CenterStrokeTextView) bindings[1]
            );
        // Binding tags are cleared once mapping has used them.
        this.backgroundView.setTag(null);
        this.avatarLayout.setTag(null);
        this.constraintLayout = (ConstraintLayout) bindings[0];
        this.constraintLayout.setTag(null);
        this.glowFrameLayout = (GlowFrameLayout) bindings[3];
        this.glowFrameLayout.setTag(null);
        this.strokeTextView = (StrokeTextView) bindings[4];
        this.strokeTextView.setTag(null);
        this.colorTextView = (ColorTextView) bindings[5];
        this.colorTextView.setTag(null);
        this.centerStrokeTextView = (CenterStrokeTextView) bindings[7];
        this.centerStrokeTextView.setTag(null);
        this.nameText.setTag(null);
        this.progressBar.setTag(null);
        this.strokeText.setTag(null);
        // The root is tagged with this binding, and invalidateAll queues the first full pass that
        // fills every view.
        setRootTag(root);
        invalidateAll();
    }
}

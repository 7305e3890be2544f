/*
 * Binds an avatar-frame profile screen to a ProfileImageViewModel2 and to the shared account
 * picture URL, recording what changed as bits in mDirtyFlags. Setting the view model or getting a
 * change from an observed value only sets bits and requests a rebind. executeBindings later copies
 * and clears the bits, reads the view model's avatarFrame field, the frame response inside it and
 * AccountCenter.newInstance().picUrl, and updates only the groups of views whose bits are set.
 * Observers are registered again on each pass under local ids 1 to 4, so a change to the frame
 * response, the view model, the frame field or the URL comes back through onFieldChange as its own
 * bit.
 */
package com.lanlalin.blockymods.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.lanlalin.blockymods.R;
import com.lanlalin.blockymods.view.fragment.profileImage.ProfileImageListLayout;
import com.lanlalin.blockymods.view.fragment.profileImage.ProfileImageListModel;
import com.lanlalin.blockymods.view.fragment.profileImage.ProfileImageViewModel2;
import com.lanlalin.center.binding.adapter.AvatarLayoutBindingAdapters;
import com.lanlalin.center.entity.AccountCenter;
import com.lanlalin.center.entity.AvatarFrameResponse;
import com.lanlalin.center.view.widget.AvatarLayout;
import com.lanlalin.common.binding.adapter.DataRecyclerViewBindingAdapters;
import com.lanlalin.common.binding.adapter.ViewBindingAdapters;
import com.lanlalin.common.command.ReplyCommand;
import com.lanlalin.common.widget.rv.datarv.DataRecyclerView;
import com.lanlalin.common.widget.rv.datarv.LayoutManagers;

public class AvatarProfileBinding extends ProfileImageBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps views found by resource id to fixed slots of the bindings array: the two name labels to
     * 9 and 10 and the barrier to 11. The other slots come from the views' binding tags.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.tv_default_avatar_name, 9);
        sViewsWithIds.put(R.id.tv_diy_avatar_name, 10);
        sViewsWithIds.put(R.id.barrier_tip, 11);
    }

    @NonNull
    private final ConstraintLayout rootLayout;
    /**
     * Dirty bits are 1 account center, 2 frame response, 4 view model, 8 avatarFrame field, 16
     * picture URL and 32 full rebind. The value is all ones until the constructor's invalidateAll
     * replaces it with 32.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final TextView tvActivityTip;
    @NonNull
    private final TextView tvStatus;

    public AvatarProfileBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 12-entry array, and the private constructor casts each slot to the
        // view type it expects.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private AvatarProfileBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of local observer slots, ids 0 to 4, that updateRegistration and
        // onFieldChange use.
        super(bindingComponent, root, 5, (AvatarLayout) bindings[1], (Barrier) bindings[11], (DataRecyclerView) bindings[6], (TextView) bindings[9], (TextView) bindings[10], (AppCompatTextView) bindings[4], (AppCompatTextView) bindings[5], (View) bindings[2], (View) bindings[3]);
        // Clears the tags that were used to find each view during mapping. setRootTag then links
        // the root view to this binding, and invalidateAll schedules the first full bind.
        this.avatarLayout.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvStatus = (TextView) bindings[7];
        this.tvStatus.setTag(null);
        this.tvActivityTip = (TextView) bindings[8];
        this.tvActivityTip.setTag(null);
        this.recyclerView.setTag(null);
        this.firstTextView.setTag(null);
        this.secondTextView.setTag(null);
        this.firstDivider.setTag(null);
        this.secondDivider.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    private boolean onChangeAvatarFrame(ObservableField<AvatarFrameResponse> observableField, int i) {
        // Only field id 0, a change of the whole object, sets the avatarFrame bit 8; any other
        // field id is ignored and reported as not handled.
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 8;
        }
        return true;
    }

    private boolean onChangeAvatarFrameResponse(AvatarFrameResponse avatarFrameResponse, int i) {
        // A whole-object change of the frame response sets bit 2, which refreshes the avatar and
        // every frame text.
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        return true;
    }

    private boolean onChangePicUrl(ObservableField<String> observableField, int i) {
        // A new picture URL sets bit 16, which leads only to the avatar update.
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 16;
        }
        return true;
    }

    private boolean onChangeProfileImage(ProfileImageViewModel2 profileImageViewModel2, int i) {
        // Bit 4 re-reads the frame, the texts, every command and the list wiring from the view
        // model.
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        return true;
    }

    private boolean onChangeAccountCenter(AccountCenter accountCenter, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    @Override
    public void setViewModel(@Nullable ProfileImageViewModel2 profileImageViewModel2) {
        // Registering under local id 2 sends the view model's own change notifications to
        // onFieldChange. 186 is the same variable id that setVariable accepts.
        updateRegistration(2, profileImageViewModel2);
        this.viewModel = profileImageViewModel2;
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        notifyPropertyChanged(186);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The flags are copied and reset under the lock, so a change that arrives while views
            // are being updated sets fresh bits for another pass instead of being lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        ProfileImageViewModel2 viewModel = this.viewModel;
        boolean enabled;
        ReplyCommand statusClickCommand;
        String picUrl;
        String resourceId;
        ProfileImageListModel listModel;
        String desc;
        String name;
        int statusVisibility;
        int activityTipVisibility;
        ProfileImageListLayout listLayout;
        ReplyCommand secondDividerClickCommand;
        ReplyCommand firstDividerClickCommand;
        String statusHint;
        String activityTip;
        // 0x3e covers bits 2, 4, 8, 16 and 32, every change that affects the avatar. For example,
        // a picture URL change alone (bit 16) enters here, skips the text block because 16 & 0x2e
        // is 0, and reaches only the avatar update below.
        if ((dirtyFlags & 0x3eL) != 0L) {
            // The URL comes from a fresh AccountCenter.newInstance() call on each pass and is
            // observed under local id 4.
            ObservableField<String> picUrlField = AccountCenter.newInstance().picUrl;
            updateRegistration(2, viewModel);
            updateRegistration(4, picUrlField);
            ObservableField<AvatarFrameResponse> avatarFrame = viewModel != null ? viewModel.avatarFrame : null;
            updateRegistration(3, avatarFrame);
            picUrl = picUrlField != null ? picUrlField.get() : null;
            AvatarFrameResponse avatarFrameResponse = avatarFrame != null ? avatarFrame.get() : null;
            // Registration follows the current values, so replacing the frame response moves the
            // id 1 observer to the new object.
            updateRegistration(1, avatarFrameResponse);
            // 0x2e is bits 2, 4, 8 and 32: the frame response, the field holding it, the view
            // model, or a full rebind.
            long textFlags = dirtyFlags & 0x2eL;
            if (textFlags != 0L) {
                boolean cannotClick;
                boolean showActivityTip;
                // A null frame response clears every text, leaves both views enabled, and shows
                // the status hint rather than the activity tip.
                if (avatarFrameResponse != null) {
                    desc = avatarFrameResponse.getDesc();
                    name = avatarFrameResponse.getName();
                    statusHint = avatarFrameResponse.getStatusHint();
                    activityTip = avatarFrameResponse.getActivityTip();
                    cannotClick = avatarFrameResponse.isCannotClick();
                    showActivityTip = avatarFrameResponse.isShowActivityTip();
                } else {
                    desc = null;
                    name = null;
                    statusHint = null;
                    activityTip = null;
                    cannotClick = false;
                    showActivityTip = false;
                }
                if (textFlags != 0L) {
                    dirtyFlags |= showActivityTip ? 640L : 320L;
                }
                enabled = !cannotClick;
                // The status hint and the activity tip are shown in turn
                activityTipVisibility = showActivityTip ? 0 : 8;
                // 0 and 8 are View.VISIBLE and View.GONE. So a showActivityTip of true shows the
                // tip and hides the status, and false does the reverse.
                statusVisibility = showActivityTip ? 8 : 0;
            } else {
                enabled = false;
                desc = null;
                name = null;
                statusVisibility = 0;
                statusHint = null;
                activityTip = null;
                activityTipVisibility = 0;
            }
            // This is computed whenever the outer block runs, because the avatar needs the
            // resource id even when only the URL changed.
            resourceId = avatarFrameResponse != null ? avatarFrameResponse.getResourceId() : null;
            // 0x24 is bits 4 and 32, so the commands and list wiring are refreshed only when the
            // view model is set, changed or fully invalidated, not on frame or URL changes.
            if ((dirtyFlags & 0x24L) != 0L && viewModel != null) {
                firstDividerClickCommand = viewModel.firstDividerClickCommand;
                statusClickCommand = viewModel.statusClickCommand;
                secondDividerClickCommand = viewModel.secondDividerClickCommand;
                listModel = viewModel.listModel;
                listLayout = viewModel.listLayout;
            } else {
                statusClickCommand = null;
                firstDividerClickCommand = null;
                listModel = null;
                secondDividerClickCommand = null;
                listLayout = null;
            }
        } else {
            activityTip = null;
            name = null;
            desc = null;
            statusClickCommand = null;
            firstDividerClickCommand = null;
            activityTipVisibility = 0;
            statusVisibility = 0;
            enabled = false;
            statusHint = null;
            listModel = null;
            secondDividerClickCommand = null;
            listLayout = null;
            resourceId = null;
            picUrl = null;
        }
        if ((62 & dirtyFlags) != 0) {
            // Decimal 62 equals 0x3e. The frame resource id and the account URL are passed
            // together, with the default head image given in two slots.
            AvatarLayoutBindingAdapters.setAvatarImageView(this.avatarLayout, resourceId, picUrl, R.mipmap.ic_head_default, R.mipmap.ic_head_default, 0, false, 0, null, false);
        }
        if ((46 & dirtyFlags) != 0) {
            // The status and activity tip views take the same enabled flag, which is false when
            // the frame response reports it cannot be clicked.
            this.tvStatus.setEnabled(enabled);
            TextViewBindingAdapter.setText(this.tvStatus, statusHint);
            this.tvStatus.setVisibility(statusVisibility);
            this.tvActivityTip.setEnabled(enabled);
            TextViewBindingAdapter.setText(this.tvActivityTip, activityTip);
            this.tvActivityTip.setVisibility(activityTipVisibility);
            TextViewBindingAdapter.setText(this.firstTextView, name);
            TextViewBindingAdapter.setText(this.secondTextView, desc);
        }
        if ((dirtyFlags & 36) != 0) {
            // Both the status view and the activity tip click through to the same
            // statusClickCommand.
            ViewBindingAdapters.clickCommand(this.tvStatus, statusClickCommand, false, 0);
            ViewBindingAdapters.clickCommand(this.tvActivityTip, statusClickCommand, false, 0);
            // This runs only on bits 4 or 32, so the list gets the view model's list model and
            // layout once for each view model.
            DataRecyclerViewBindingAdapters.setDataRecyclerView(this.recyclerView, listModel, listLayout, LayoutManagers.grid(4), false, null, null, null, false);
            ViewBindingAdapters.clickCommand(this.firstDivider, firstDividerClickCommand, false, 0);
            ViewBindingAdapters.clickCommand(this.secondDivider, secondDividerClickCommand, false, 0);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Returns true while any dirty bit is set, including the initial all-ones value.
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites the flags rather than ORing into them. Bit 32 alone passes every mask
            // tested in executeBindings, so the next pass rebinds everything.
            this.mDirtyFlags = 32;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only variable id 186, the view model, is accepted; any other id returns false.
        if (186 != variableId) {
            return false;
        }
        setViewModel((ProfileImageViewModel2) variable);
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes each local observer id to the handler that sets its dirty bit: 0 account center,
        // 1 frame response, 2 view model, 3 avatarFrame field, 4 picture URL.
        if (localFieldId == 0) {
            return onChangeAccountCenter((AccountCenter) object, fieldId);
        }
        if (localFieldId == 1) {
            return onChangeAvatarFrameResponse((AvatarFrameResponse) object, fieldId);
        }
        if (localFieldId == 2) {
            return onChangeProfileImage((ProfileImageViewModel2) object, fieldId);
        }
        if (localFieldId == 3) {
            return onChangeAvatarFrame((ObservableField) object, fieldId);
        }
        if (localFieldId != 4) {
            return false;
        }
        return onChangePicUrl((ObservableField) object, fieldId);
    }
}

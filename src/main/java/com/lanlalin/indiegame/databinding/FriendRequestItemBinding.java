/*
 * Binds one friend request row to a FriendRequestViewModel. setViewModel registers the view model
 * as observed field 0, so a change to it arrives in onFieldChange and sets dirty bits.
 * executeBindings reads the item's picture URL, nickname and status. The status chooses which of
 * the accept, reject, ignore and delete buttons are visible. The item command is wired to the row
 * and to the accept and reject buttons. It is rebound only when the view model is replaced or
 * everything is invalidated.
 */
package com.lanlalin.indiegame.databinding;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import android.util.SparseIntArray;
import android.view.View;

import com.lanlalin.common.binding.adapter.ImageViewBindingAdapters;
import com.lanlalin.common.binding.adapter.ViewBindingAdapters;
import com.lanlalin.common.command.ReplyCommand;
import com.lanlalin.common.widget.RoundImageView;
import com.lanlalin.indiegame.bedwar.R;
import com.lanlalin.indiegame.entity.FriendRequests;
import com.lanlalin.indiegame.view.fragment.friend.FriendRequestViewModel;

public class FriendRequestItemBinding extends FriendRequestBaseBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * With no id map, all seven views in slots 0 to 6 are found through their binding tags.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final ConstraintLayout itemLayout;
    @NonNull
    private final AppCompatButton rejectButton;
    @NonNull
    private final AppCompatButton ignoreButton;
    @NonNull
    private final AppCompatButton deleteButton;

    // dirty bits of pending rebinds
    private long dirtyFlags = -1L;

    public FriendRequestItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private FriendRequestItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 1 gives the single observer slot 0 that setViewModel registers
        // the view model under.
        super(bindingComponent, root, 1
            , (AppCompatTextView) bindings[2]
            , (AppCompatButton) bindings[3]
            , (RoundImageView) bindings[1]
        );
        this.nickNameView.setTag(null);
        this.acceptButton.setTag(null);
        this.avatarView.setTag(null);
        this.itemLayout = (ConstraintLayout) bindings[0];
        this.itemLayout.setTag(null);
        this.rejectButton = (AppCompatButton) bindings[4];
        this.rejectButton.setTag(null);
        this.ignoreButton = (AppCompatButton) bindings[5];
        this.ignoreButton.setTag(null);
        this.deleteButton = (AppCompatButton) bindings[6];
        this.deleteButton.setTag(null);
        setRootTag(root);
        invalidateAll();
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
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x4 is covered by both the 0x7 and 0x5 masks, so a full invalidate rebinds the
            // text, image, visibility and click commands.
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onViewModelFieldChange((FriendRequestViewModel) object, fieldId);
        }
        return false;
    }

    private boolean onViewModelFieldChange(FriendRequestViewModel ViewModel, int fieldId) {
        // Field id 0 means the whole view model changed, which sets 0x1. Property id 107 sets 0x2,
        // which only falls under the 0x7 mask, so it refreshes the text, image and visibility but
        // leaves the click commands as they are.
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x1L;
                }
                return true;
            }
            case 107: {
                synchronized (this) {
                    dirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    public void setViewModel(@Nullable FriendRequestViewModel viewModel) {
        // The registration comes before the assignment. It stops listening to the previous view
        // model and starts listening to the new one, and a null model removes the listener.
        updateRegistration(0, viewModel);
        this.viewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(59);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 59 is the variable id this binding accepts. It is the same id the setter passes to
        // notifyPropertyChanged.
        if (59 == variableId) {
            setViewModel((FriendRequestViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Clearing the bits under the lock means a property change that arrives during binding
            // is kept for the next pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        FriendRequestViewModel viewModel = this.viewModel;

        String nickNameViewString = null;
        String avatarViewPicUrl = null;
        int rejectButtonViewVisibility = 0;
        int acceptButtonViewVisibility = 0;
        int ignoreButtonViewVisibility = 0;
        int deleteButtonViewVisibility = 0;
        ReplyCommand binding_itemCommand = null;

        if ((dirtyFlags & 0x7L) != 0) {

            // The command is reread only for bits 0x1 or 0x4, and the click wiring below uses the
            // same 0x5 mask.
            if ((dirtyFlags & 0x5L) != 0) {
                if (viewModel != null) {
                    binding_itemCommand = viewModel.itemCommand;
                }
            }
            boolean viewModelItemStatusEquals2 = false;
            boolean viewModelItemStatusEquals1 = false;
            int viewModelRequestStatus = 0;
            boolean viewModelRequestStatusEquals0 = false;
            FriendRequests viewModelItem = null;
            // If the view model or its item is null, status stays 0. The row then shows the accept
            // and reject buttons with a null nickname and URL.
            if (viewModel != null) {
                // read viewModel.item
                viewModelItem = viewModel.getItem();
            }


            if (viewModelItem != null) {
                // read viewModel.item.picUrl, viewModel.item.nickName
                avatarViewPicUrl = viewModelItem.getPicUrl();
                nickNameViewString = viewModelItem.getNickName();
                // read viewModel.item.status
                viewModelRequestStatus = viewModelItem.getStatus();
            }


            // read viewModel.item.status == 2
            viewModelItemStatusEquals2 = (viewModelRequestStatus) == (2);
            // read viewModel.item.status == 1
            viewModelItemStatusEquals1 = (viewModelRequestStatus) == (1);
            // read viewModel.item.status == 0
            viewModelRequestStatusEquals0 = (viewModelRequestStatus) == (0);
            // The branch bits are set on the local copy of the flags, not on the field, so they do
            // not carry over past this pass.
            if ((dirtyFlags & 0x7L) != 0) {
                if (viewModelRequestStatusEquals0) {
                    dirtyFlags |= 0x100L;
                } else {
                    dirtyFlags |= 0x80L;
                }
            }
            if ((dirtyFlags & 0x7L) != 0) {
                if (viewModelItemStatusEquals2) {
                    dirtyFlags |= 0x10L;
                } else {
                    dirtyFlags |= 0x8L;
                }
            }
            if ((dirtyFlags & 0x7L) != 0) {
                if (viewModelItemStatusEquals1) {
                    dirtyFlags |= 0x40L;
                } else {
                    dirtyFlags |= 0x20L;
                }
            }
            // The status picks the buttons. Status 0 shows accept and reject, 1 shows ignore, and
            // 2 shows delete. Any other value, such as 3, hides all four. For example, status 1
            // makes only viewModelItemStatusEquals1 true, so only ignoreButton is VISIBLE.
            rejectButtonViewVisibility = viewModelRequestStatusEquals0 ? View.VISIBLE : View.GONE;
            acceptButtonViewVisibility = viewModelRequestStatusEquals0 ? View.VISIBLE : View.GONE;
            ignoreButtonViewVisibility = viewModelItemStatusEquals1 ? View.VISIBLE : View.GONE;
            deleteButtonViewVisibility = viewModelItemStatusEquals2 ? View.VISIBLE : View.GONE;
        }

        if ((dirtyFlags & 0x7L) != 0) {
            TextViewBindingAdapter.setText(this.nickNameView, nickNameViewString);
            this.acceptButton.setVisibility(acceptButtonViewVisibility);
            // The default head image is passed in both resource slots of loadImage.
            ImageViewBindingAdapters.loadImage(this.avatarView, 0, avatarViewPicUrl, R.mipmap.ic_head_default, R.mipmap.ic_head_default, false, false, false, false, 0.0F, null);
            this.rejectButton.setVisibility(rejectButtonViewVisibility);
            this.ignoreButton.setVisibility(ignoreButtonViewVisibility);
            this.deleteButton.setVisibility(deleteButtonViewVisibility);
        }
        // One itemCommand serves the row, accept and reject. The ignore and delete buttons get no
        // click command here.
        if ((dirtyFlags & 0x5L) != 0) {
            ViewBindingAdapters.clickCommand(this.acceptButton, binding_itemCommand, false);
            ViewBindingAdapters.clickCommand(this.itemLayout, binding_itemCommand, false);
            ViewBindingAdapters.clickCommand(this.rejectButton, binding_itemCommand, false);
        }
    }
}

/*
 * Binds one AuthorViewModel to an author row: the model's item supplies the avatar URL and
 * nickname, and its click command is wired to the row root. Changes arrive through
 * setAuthorViewModel or through notifications from the registered model, each of which ORs a bit
 * into mDirtyFlags and requests a rebind; executeBindings then reads the model once and updates
 * only the views whose bits are set. Bit 0x1 means the model reference or the whole model changed,
 * 0x2 means only its DETAIL property changed, and 0x4 means invalidateAll.
 */
package com.lanlalin.gamedetail.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lanlalin.common.command.ReplyCommand;
import com.lanlalin.gamedetail.BindingIds;
import com.lanlalin.gamedetail.R;
import com.lanlalin.gamedetail.view.dialog.author.AuthorViewModel;

public class AuthorItemBinding extends AuthorBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // iv_arrow has no binding expression, so it is found by id and lands in slot 3 of the
        // four-slot bindings array; slots 0 to 2 are located through their layout tags.
        sViewsWithIds.put(R.id.iv_arrow, 3);
    }
    /**
     * Starts with every bit set so the binding counts as pending until the constructor's
     * invalidateAll narrows it to 0x4.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;

    public AuthorItemBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private AuthorItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, slot 0, which holds the AuthorViewModel registration.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            );
        // Clearing the tags removes the layout markers by which mapBindings found these views.
        this.headImage.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4l;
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
        // Any other id returns false so the caller can tell the variable does not belong to this
        // layout.
        if (BindingIds.AUTHOR_VIEW_MODEL == variableId) {
            setAuthorViewModel((AuthorViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeAuthorViewModel((AuthorViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAuthorViewModel(AuthorViewModel AuthorViewModel, int fieldId) {
        // ANY and DETAIL are the only notifications acted on; returning true tells the base class
        // to schedule a rebind, while false ignores the event.
        if (fieldId == BindingIds.ANY) {
            synchronized(this) {
                    mDirtyFlags |= 0x1l;
            }
            return true;
        }
        else if (fieldId == BindingIds.DETAIL) {
            synchronized(this) {
                    mDirtyFlags |= 0x2l;
            }
            return true;
        }
        return false;
    }

    public void setAuthorViewModel(@Nullable AuthorViewModel AuthorViewModel) {
        updateRegistration(0, AuthorViewModel);
        this.mAuthorViewModel = AuthorViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1l;
        }
        notifyPropertyChanged(BindingIds.AUTHOR_VIEW_MODEL);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared under the lock, so a change arriving while views are being
        // updated sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lanlalin.gamedetail.view.dialog.author.AuthorViewModel authorViewModel = mAuthorViewModel;
        java.lang.String detailNickName = null;
        ReplyCommand clickCommand = null;
        java.lang.String detailHeadPic = null;
        int headDefaultRes = 0;
        com.lanlalin.greendao.entity.AuthorInfo detail = null;

        if ((dirtyFlags & 0x7l) != 0) {

                // default avatar, used as placeholder and error image
                headDefaultRes = com.lanlalin.center.R.mipmap.ic_head_default_radius;


                        // The click listener is rebuilt only for 0x1 or 0x4; a DETAIL-only change
                        // (0x2) leaves it alone, since 0x2 & 0x5 is zero.
                        if ((dirtyFlags & 0x5l) != 0 && authorViewModel != null) {
                            // read authorViewModel.click
                            clickCommand = authorViewModel.click;
                        }
                        if (authorViewModel != null) {
                            // read authorViewModel.item
                            detail = authorViewModel.getItem();
                        }
                        // Re-registering slot 0 keeps the listener on whichever model is current,
                        // and detaches it when the model is null.
                        updateRegistration(0, authorViewModel);



                        // With no model or no item, nickname and picture stay null, so the
                        // TextView is cleared and the image call gets a null URL along with the
                        // default avatar resource.
                        if (detail != null) {
                            // read authorViewModel.item.nickName
                            detailNickName = detail.getNickName();
                            // read authorViewModel.item.headPic
                            detailHeadPic = detail.getHeadPic();
                        }
        }
        // Any of the three bits refreshes avatar and name; for example a DETAIL notification gives
        // 0x2 & 0x7 = 0x2, so both views reload while the click block below is skipped.
        if ((dirtyFlags & 0x7l) != 0) {

                com.lanlalin.common.binding.adapter.ImageViewBindingAdapters.loadImage(this.headImage, 0, detailHeadPic, headDefaultRes, headDefaultRes, true, true, true, true, 10.0f, false, null);
                this.mboundView2.setText(detailNickName);
        }
        if ((dirtyFlags & 0x5l) != 0) {

                com.lanlalin.common.binding.adapter.ViewBindingAdapters.clickCommand(this.mboundView0, clickCommand, false, 0);
        }
    }
}

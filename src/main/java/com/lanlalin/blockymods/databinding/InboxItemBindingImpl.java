/*
 * Keeps one inbox row in step with a MailItemViewModel. setItem, or setVariable with id 186,
 * stores the model and listens to it, and its change callbacks set bits in mDirtyFlags.
 * executeBindings later takes and clears those bits and writes the mail icon, the attachment
 * visibility, two texts and the row click command. The dirty bits are the only state shared by the
 * setter, the callbacks and the binding pass, so every method that touches them holds the object
 * lock.
 */
package com.lanlalin.blockymods.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class InboxItemBindingImpl extends InboxItemBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Both are left null, so mapBindings finds all five views through their layout binding
        // tags rather than through view ids.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout constraintRoot;
    @NonNull
    private final android.view.View attachmentIcon;

    public InboxItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five is the number of tagged views; mapBindings returns them in an array indexed by
        // binding position, which the private constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private InboxItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 tells the base class to track one observed local field, the model registered under
        // id 0 in setItem.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        // Each mapped view's tag is cleared after lookup, so the binding markers do not stay on
        // the views.
        this.iconView.setTag(null);
        this.constraintRoot = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.constraintRoot.setTag(null);
        this.attachmentIcon = (android.view.View) bindings[4];
        this.attachmentIcon.setTag(null);
        this.contentView.setTag(null);
        this.timeView.setTag(null);
        setRootTag(root);
        // Schedules the first full bind so the views show the model state, or empty defaults when
        // there is no model.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so the all-ones start value is dropped; 0x4 alone still
                // passes both masks used in executeBindings, 0x7 and 0x5, so every view is
                // rebound.
                mDirtyFlags = 0x4L;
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
        // 186 is the only variable id handled; any other id returns false and leaves the binding
        // untouched, while a value of the wrong type fails in the cast.
        if (186 == variableId) {
            setItem((com.lanlalin.blockymods.view.fragment.inbox.MailItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.lanlalin.blockymods.view.fragment.inbox.MailItemViewModel Item) {
        // Moves the change listener to the new model under local id 0, so its property
        // notifications reach onFieldChange.
        updateRegistration(0, Item);
        this.inboxItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(186);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItem((com.lanlalin.blockymods.view.fragment.inbox.MailItemViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItem(com.lanlalin.blockymods.view.fragment.inbox.MailItemViewModel Item, int fieldId) {
        // Field id 0 means the whole model changed and marks 0x1; id 254 marks 0x2, which
        // refreshes the icon, attachment and texts but not the click command; any other id returns
        // false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 254) {
            synchronized(this) {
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
            // Copying and then zeroing under the lock means changes that arrive during this pass
            // set fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        com.lanlalin.blockymods.entity.MailInfo item = null;
        com.lanlalin.blockymods.view.fragment.inbox.MailItemViewModel itemViewModel = inboxItem;
        com.lanlalin.common.command.ReplyCommand itemViewModelReplyCommand = null;
        java.lang.String itemDataText = null;
        java.lang.String itemTitle = null;
        int itemStatus = 0;
        boolean readHasAttachmentEmail = false;
        android.graphics.drawable.Drawable drawableItemViewModelItemStatusIconViewAndroidDrawableDrawableIconViewGetContextGetContext = null;
        int readHasAttachmentEmailViewVISIBLEViewGONE = 0;

        if ((dirtyFlags & 0x7L) != 0) {

                // The reply command is read only for 0x1 or 0x4, so a change signalled only as
                // field 254 leaves the current click handler in place.
                if ((dirtyFlags & 0x5L) != 0) {
                    if (itemViewModel != null) {
                        // read itemViewModel.replyCommand
                        itemViewModelReplyCommand = itemViewModel.getReplyCommand();
                    }
                }

                if (itemViewModel != null) {
                    // read itemViewModel.item
                    item = itemViewModel.getItem();
                }

                // With no model or no mail the defaults stand: null texts, status 0 passed to
                // getMailIcon, and the attachment icon GONE.
                if(item != null) {
                    // read item.dataText
                    itemDataText = item.getDataText();
                    // read item.title
                    itemTitle = item.getTitle();
                    // read item.status
                    itemStatus = item.getStatus();
                    // read item.readHasAttachmentEmail
                    readHasAttachmentEmail = item.isReadHasAttachmentEmail();
                }

                if((dirtyFlags & 0x7L) != 0) {
                    if(readHasAttachmentEmail) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }
                // read ViewReturnTextUtils.getMailIcon(itemStatus)
                drawableItemViewModelItemStatusIconViewAndroidDrawableDrawableIconViewGetContextGetContext = com.lanlalin.center.utils.ViewReturnTextUtils.getMailIcon(itemStatus);
                // read readHasAttachmentEmail ? View.VISIBLE : View.GONE
                readHasAttachmentEmailViewVISIBLEViewGONE = ((readHasAttachmentEmail) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x7L) != 0) {
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.iconView, drawableItemViewModelItemStatusIconViewAndroidDrawableDrawableIconViewGetContextGetContext);
            this.attachmentIcon.setVisibility(readHasAttachmentEmailViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.contentView, itemDataText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timeView, itemTitle);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            com.lanlalin.common.binding.adapter.ViewBindingAdapters.clickCommand(this.constraintRoot, itemViewModelReplyCommand, false, 0);
        }
    }

    // dirty flag: 0x1 item, 0x2 item field 254, 0x4 invalidate all
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

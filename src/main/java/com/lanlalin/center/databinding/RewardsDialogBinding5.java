/*
 * Binds the reward item layout to a RewardIntroduceDialog. setItem stores the dialog and marks
 * flag 0x20. executeBindings then reads five ObservableFields from it, registers each in observer
 * slot 0–4, and pushes their values into the icon, the message, the name and value TextViews and
 * the close click. When one of those fields is set, its onXChanged handler marks only its own bit,
 * so the next pass reads and sets only the views that depend on that field. Flag 0x40 stands for a
 * full refresh and is set only by invalidateAll.
 */
package com.lanlalin.center.databinding;

import android.text.method.ScrollingMovementMethod;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lanlalin.center.BR;

public class RewardsDialogBinding5 extends BaseRewardItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Only v_bg is looked up by id, in slot 6. The views in slots 0 to 5 are found through
        // their binding tags, which the constructor then clears with setTag(null).
        sViewsWithIds.put(com.lanlalin.center.R.id.v_bg, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout container;
    @NonNull
    private final android.widget.ImageView iconView2;
    @NonNull
    private final android.widget.TextView messageView;

    public RewardsDialogBinding5(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private RewardsDialogBinding5(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the number of observer slots that updateRegistration uses in executeBindings, one
        // per observed field of the item.
        super(bindingComponent, root, 5
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[6]
            );
        this.iconView.setTag(null);
        this.container = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.container.setTag(null);
        this.iconView2 = (android.widget.ImageView) bindings[1];
        this.iconView2.setTag(null);
        this.messageView = (android.widget.TextView) bindings[3];
        this.messageView.setTag(null);
        this.nameText.setTag(null);
        this.valueText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is the full-refresh bit. Every apply mask in executeBindings includes it,
                // so all six view updates run, including the ScrollingMovementMethod one that no
                // other flag triggers.
                mDirtyFlags = 0x40L;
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
        // Accepts only BR.item; any other id returns false and changes nothing.
        if (BR.item == variableId) {
            setItem((com.lanlalin.center.view.dialog.rewards.RewardIntroduceDialog) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.lanlalin.center.view.dialog.rewards.RewardIntroduceDialog Item) {
        // The item itself is not registered as an observer; only its fields are, during
        // executeBindings. Flag 0x20 is in every read mask, so a new item forces every field read
        // to be redone against it.
        this.item = Item;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each case maps an observer slot to the handler that sets that slot's flag bit. Slot n
        // sets bit 1 << n; for example, slot 3 sets 0x8.
        switch (localFieldId) {
            case 0 :
                return onTitleChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onSubtitleChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onCountChanged((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 3 :
                return onMessageChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onContentChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onTitleChanged(androidx.databinding.ObservableField<java.lang.String> item, int fieldId) {
        // ObservableField.set notifies with BR._all, so only that id marks the flag. Returning
        // true tells the base class to schedule a rebind; false ignores the notice.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onSubtitleChanged(androidx.databinding.ObservableField<java.lang.String> item, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onCountChanged(androidx.databinding.ObservableField<java.lang.Integer> item, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onMessageChanged(androidx.databinding.ObservableField<java.lang.String> item, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onContentChanged(androidx.databinding.ObservableField<java.lang.String> item, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock before any field is read. A change that
        // arrives during this pass therefore sets a fresh bit and causes another pass instead of
        // being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String subtitleGet = null;
        // The slots read the dialog's fields as RewardIntroduceDialog.showReward fills them: slot 0
        // buttonText (the scrolling description), 1 title (icon URL), 2 badgeCount (icon
        // resource), 3 content (name) and 4 subtitle (amount). The local names keep the layout's.
        com.lanlalin.center.view.dialog.BindingDialog item = this.item;
        int countGet = 0;
        java.lang.String titleTextGet = null;
        java.lang.String messageGet = null;
        com.lanlalin.common.command.ReplyCommand closeCommandItem = null;
        java.lang.String contentGet = null;
        androidx.databinding.ObservableField<java.lang.String> itemTitle = null;
        androidx.databinding.ObservableField<java.lang.String> itemSubtitle = null;
        androidx.databinding.ObservableField<java.lang.Integer> itemBadgeCount = null;
        androidx.databinding.ObservableField<java.lang.String> itemMessage = null;
        androidx.databinding.ObservableField<java.lang.String> itemContent = null;

        // Example: if only the field returned by getContent is set, dirtyFlags is 0x8. The test
        // 0x8 & 0x7f passes, and of the read blocks below only the 0x68 one matches, so only
        // messageView is updated.
        if ((dirtyFlags & 0x7fL) != 0) {


            if ((dirtyFlags & 0x61L) != 0) {
                    // read title
                    if (item != null) {
                        itemTitle = item.getButtonText();
                    }
                    // Registering rebinds slot 0 to the current item's field and drops the
                    // listener on the previous item's field; a null field leaves the slot
                    // unobserved.
                    updateRegistration(0, itemTitle);
                    if (itemTitle != null) {
                        // read title.get()
                        titleTextGet = itemTitle.get();
                    }
            }
            if ((dirtyFlags & 0x66L) != 0) {
                    // read subtitle and count
                    if (item != null) {
                        itemSubtitle = item.getTitle();
                        itemBadgeCount = item.getBadgeCount();
                    }
                    updateRegistration(1, itemSubtitle);
                    updateRegistration(2, itemBadgeCount);
                    if (itemSubtitle != null) {
                        // read subtitle.get()
                        subtitleGet = itemSubtitle.get();
                    }
                    // read count.get()
                    countGet = safeUnbox((itemBadgeCount != null) ? itemBadgeCount.get() : null);
            }
            if ((dirtyFlags & 0x68L) != 0) {
                    // read message
                    if (item != null) {
                        itemMessage = item.getContent();
                    }
                    updateRegistration(3, itemMessage);
                    if (itemMessage != null) {
                        // read message.get()
                        messageGet = itemMessage.get();
                    }
            }
            if ((dirtyFlags & 0x70L) != 0) {
                    // read content
                    if (item != null) {
                        itemContent = item.getSubtitle();
                    }
                    updateRegistration(4, itemContent);
                    if (itemContent != null) {
                        // read content.get()
                        contentGet = itemContent.get();
                    }
            }
            // The close command comes from a plain getter, not an observable, so it is re-read
            // only when the item changes or on a full refresh.
            if ((dirtyFlags & 0x60L) != 0) {
                    // read item.closeCommand
                    if (item != null) {
                        // read item.closeCommand
                        closeCommandItem = item.getCloseCommand();
                    }
            }
        }
        if ((dirtyFlags & 0x66L) != 0) {

            // Runs under 0x66 because both the URL from slot 1 and the resource from slot 2 feed
            // the same call, so a change to either reloads the image.
            com.lanlalin.common.binding.adapter.ImageViewBindingAdapters.loadImage(this.iconView, countGet, subtitleGet, 0, 0, false, false, false, false, 0.0f, false, null);
        }
        if ((dirtyFlags & 0x60L) != 0) {

            com.lanlalin.common.binding.adapter.ViewBindingAdapters.clickCommand(this.iconView2, closeCommandItem, false, 0);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.messageView, messageGet);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, titleTextGet);
        }
        // Only bit 0x40 reaches this step, so the scrolling movement method is set after
        // invalidateAll and never on a field or item change.
        if ((dirtyFlags & 0x40L) != 0) {

            com.lanlalin.center.binding.adapter.TextViewBindingAdapters.textViewMovementMethod(this.nameText, ScrollingMovementMethod.getInstance());
        }
        if ((dirtyFlags & 0x70L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.valueText, contentGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item.title
        flag 1 (0x2L): item.subtitle
        flag 2 (0x4L): item.badgeCount
        flag 3 (0x8L): item.message
        flag 4 (0x10L): item.content
        flag 5 (0x20L): item
        flag 6 (0x40L): null
    flag mapping end*/
}

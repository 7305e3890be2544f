/*
 * Keeps a game picture card in step with a SearchGameItemViewModel. setItem stores the model and
 * observes it in slot 0, and executeBindings later observes the model's Boolean field in slot 1.
 * After any change, executeBindings reruns only the view updates whose dirty-bit mask overlaps the
 * pending bits. Every change to mDirtyFlags happens under a lock on this binding, and
 * executeBindings takes and clears the bits in one step, so bits raised after that snapshot wait
 * for a later pass.
 */
package com.lanlalin.center.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lanlalin.center.BR;
import com.lanlalin.center.R;
import com.lanlalin.common.command.ReplyCommand;

/**
 * Binds a SearchGameItemViewModel to a game picture card. Dirty bits are 0x1 for the item, 0x2 for
 * its liked field, 0x4 for its game or percent property and 0x8 for a full rebind.
 */
public class GamePicItemBinding extends GamePicItemBaseBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views that carry an id but no binding expression take array slots 5 to 7, after the
        // bound views at 0 to 4, so mapBindings is sized for 8.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cv_pic, 5);
        sViewsWithIds.put(R.id.iv_like, 6);
        sViewsWithIds.put(R.id.iv_online, 7);
    }
    /**
     * Starts with every bit set, and the constructor's call to invalidateAll then narrows it to
     * the single full-rebind bit 0x8.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public GamePicItemBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private GamePicItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed slots: the item at 0 and its Boolean field at 1,
        // matching the two cases in onFieldChange.
        super(bindingComponent, root, 2
            , (androidx.cardview.widget.CardView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (com.lanlalin.center.view.widget.gameitem.GamePicItem) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        // Clears the layout tags that mapBindings used to find these bound views.
        this.gamePicItem.setTag(null);
        this.contentLayout.setTag(null);
        this.nameText.setTag(null);
        this.priceText.setTag(null);
        this.tagText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns rather than ORs, so pending bits are replaced by 0x8, which every mask in
        // executeBindings contains.
        synchronized(this) {
                mDirtyFlags = 0x8L;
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
        // Only BR.item is accepted; any other id reports false and leaves the binding untouched,
        // and a value of another type fails the cast.
        if (BR.item == variableId) {
            setItem((com.lanlalin.center.adapter.SearchGameItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.lanlalin.center.adapter.SearchGameItemViewModel Item) {
        // Moves the slot-0 listener to the new model, or drops it for null, so an earlier item no
        // longer schedules rebinds.
        updateRegistration(0, Item);
        this.item = Item;
        synchronized(this) {
            // Bit 0x1 is in all three masks, so a new item refreshes the picture, the labels, the
            // click command and the single-line mode.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onFieldItem((com.lanlalin.center.adapter.SearchGameItemViewModel) object, fieldId);
            case 1 :
                return onFieldLiked((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onFieldItem(com.lanlalin.center.adapter.SearchGameItemViewModel FieldItem, int fieldId) {
        if (fieldId == BR.all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // A game change (notified as item, its getter's name, or as game) or a percent change sets
        // 0x4, which only the 0xd mask tests. It re-reads the game and redraws the picture and
        // three labels, but leaves the click command and title line mode as they are.
        if (fieldId == BR.item || fieldId == BR.game || fieldId == BR.percent) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onFieldLiked(androidx.databinding.ObservableField<java.lang.Boolean> FieldLiked, int fieldId) {
        // Only a whole-field notice counts; any other id returns false and so schedules no rebind.
        if (fieldId == BR.all) {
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
            // The bits are copied and cleared together under the lock, and the rest of this pass
            // works only from the local copy.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemGetLikeability = null;
        java.lang.String itemGetFormatOnlineNumber = null;
        java.lang.String itemGetGameTitle = null;
        com.lanlalin.center.adapter.SearchGameItemViewModel item = this.item;
        java.lang.Boolean fieldLikedGet = null;
        boolean fieldLikedGetMFieldLikedGet = false;
        com.lanlalin.greendao.entity.Game itemGet = null;
        ReplyCommand itemClickCommand = null;
        androidx.databinding.ObservableField<java.lang.Boolean> FieldLiked = null;

        if ((dirtyFlags & 0xfL) != 0) {


            // Mask 0x9 means the item was replaced or everything was invalidated; a game, percent
            // or Boolean-field change leaves the click command alone.
            if ((dirtyFlags & 0x9L) != 0) {

                    if (item != null) {
                        // read item.clickCommand
                        itemClickCommand = item.clickCommand;
                    }
            }
            if ((dirtyFlags & 0xbL) != 0) {

                    if (item != null) {
                        // read item.liked
                        FieldLiked = item.visible;
                    }
                    // Re-registered on each pass, so slot 1 follows whatever field object the
                    // current item holds and is released when the item is null.
                    updateRegistration(1, FieldLiked);


                    // A null item, field or value unboxes to false.
                    if (FieldLiked != null) {
                        // read item.liked.get()
                        fieldLikedGet = FieldLiked.get();
                    }


                    // read safeUnbox(item.liked.get())
                    fieldLikedGetMFieldLikedGet = androidx.databinding.ViewDataBinding.safeUnbox(fieldLikedGet);
            }
            // Example: a percent notice sets only 0x4; 0xd & 0x4 is nonzero while 0x9 & 0x4 and
            // 0xb & 0x4 are zero, so only the picture and the three labels are redrawn.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (item != null) {
                        // read item.item
                        itemGet = item.getItem();
                    }


                    // With no game, all three strings stay null and the picture adapter receives
                    // null.
                    if (itemGet != null) {
                        // read item.item.getFormatOnlineNumber()
                        itemGetFormatOnlineNumber = itemGet.getFormatOnlineNumber();
                        // read item.item.getGameTitle()
                        itemGetGameTitle = itemGet.getGameTitle();
                        // read item.item.getLikeability()
                        itemGetLikeability = itemGet.getLikeability();
                    }
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {
            com.lanlalin.center.binding.adapter.GamePicItemBindingAdapter.setGamePicItem(this.gamePicItem, itemGet);
            com.lanlalin.center.binding.adapter.TextViewBindingAdapters.setTextContent(this.nameText, itemGetGameTitle);
            com.lanlalin.center.binding.adapter.TextViewBindingAdapters.setTextContent(this.priceText, itemGetFormatOnlineNumber);
            com.lanlalin.center.binding.adapter.TextViewBindingAdapters.setTextContent(this.tagText, itemGetLikeability);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            com.lanlalin.common.binding.adapter.ViewBindingAdapters.clickCommand(this.gamePicItem, itemClickCommand, false, 0);
        }
        // Example: a change to the Boolean field alone sets 0x2, which only the 0xb mask matches,
        // so only nameText's single-line mode is reapplied.
        if ((dirtyFlags & 0xbL) != 0) {
            com.lanlalin.center.binding.adapter.TextViewBindingAdapters.setTextSingleLine(this.nameText, fieldLikedGetMFieldLikedGet);
        }
    }
}

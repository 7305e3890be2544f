/*
 * Binds a SearchGameItemViewModel onto a game card: the game picture item, three texts, a click
 * command and a single-line switch on the title. Setting the model or any observed change ORs a
 * bit into mDirtyFlags under a lock and requests a rebind; executeBindings then snapshots and
 * clears those bits and refreshes only the views whose masks match. Slot 0 observes the model
 * itself and slot 1 its visible field.
 */
package com.lanlalin.center.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lanlalin.center.BR;
import com.lanlalin.center.R;

public class GameCardItemBinding extends GamePicItemBinding3 {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cv_pic, 5);
        sViewsWithIds.put(R.id.iv_like, 6);
        sViewsWithIds.put(R.id.iv_online, 7);
    }

    /**
     * Bit 0x1 is the model, 0x2 its visible field, 0x4 its item property and 0x8 a full
     * invalidation; starting at -1 makes every mask match on the first pass.
     */
    private long mDirtyFlags = -1L;

    public GameCardItemBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of 8 views, which the private constructor unpacks by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private GameCardItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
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
        // Only the viewModel id is accepted and routed to setItem; any other id returns false so
        // the caller knows it was not handled.
        if (BR.viewModel == variableId) {
            setItem((com.lanlalin.center.adapter.SearchGameItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.lanlalin.center.adapter.SearchGameItemViewModel Item) {
        // Registering slot 0 first moves the property listener from any previous model to the new
        // one, so later changes to it arrive through onFieldChange.
        updateRegistration(0, Item);
        this.item = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onDataChanged((com.lanlalin.center.adapter.SearchGameItemViewModel) object, fieldId);
            case 1 :
                return onSingleLineChanged((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * A change to the whole model sets 0x1, rebinding everything; a change to its item property
     * sets 0x4, which falls only in mask 0xd, so only the picture and the three texts are
     * refreshed.
     */
    private boolean onDataChanged(com.lanlalin.center.adapter.SearchGameItemViewModel Data, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.item) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onSingleLineChanged(androidx.databinding.ObservableField<java.lang.Boolean> SingleLine, int fieldId) {
        if (fieldId == BR._all) {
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
            // Flags are copied and zeroed in one locked step, so a change arriving while binding
            // sets fresh bits that a later pass picks up instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lanlalin.greendao.entity.Game javaLangObjectNullGameTxtItem1 = null;
        java.lang.String priceTextFormatOnlineNumber = null;
        java.lang.String tagTextLikeability = null;
        java.lang.String nameTextGameTitle = null;
        com.lanlalin.center.adapter.SearchGameItemViewModel item = this.item;
        androidx.databinding.ObservableField<java.lang.Boolean> visible = null;
        boolean visibleGetValue = false;
        com.lanlalin.common.command.ReplyCommand clickCommand = null;

        if ((dirtyFlags & 0xfL) != 0) {


            if (((dirtyFlags & 0x9L) != 0)) {
                    if (item != null) {
                        // read item.clickCommand
                        clickCommand = item.clickCommand;
                    }
            }
            // Runs when the model, its item property or a full invalidation is dirty; a null model
            // or a null game leaves all three strings null.
            if (((dirtyFlags & 0xdL) != 0)) {
                    // read item.item
                    if (item != null) {
                        javaLangObjectNullGameTxtItem1 = item.getItem();
                    }


                    if (javaLangObjectNullGameTxtItem1 != null) {
                        // read javaLangObjectNullGameTxtItem1.formatOnlineNumber
                        priceTextFormatOnlineNumber = javaLangObjectNullGameTxtItem1.getFormatOnlineNumber();
                        // read javaLangObjectNullGameTxtItem1.gameTitle
                        nameTextGameTitle = javaLangObjectNullGameTxtItem1.getGameTitle();
                        // read javaLangObjectNullGameTxtItem1.likeability
                        tagTextLikeability = javaLangObjectNullGameTxtItem1.getLikeability();
                    }
            }
            // Runs for the model, its visible field or a full invalidation; safeUnbox makes a
            // missing field or a null value read as false.
            if (((dirtyFlags & 0xbL) != 0)) {

                        // read item.visible
                        visible = (item != null) ? item.visible : null;

                        // Re-registering slot 1 whenever this runs keeps the listener on whichever
                        // visible field the current model holds.
                        updateRegistration(1, visible);


                        // read item.visible.get()
                        visibleGetValue = ViewDataBinding.safeUnbox((visible != null) ? visible.get() : null);
            }
        }
        // Example: if only the visible field fires, dirtyFlags is 0x2, so only the 0xb blocks run
        // and just the title's single-line setting is updated, leaving the texts and the click
        // handler untouched.
        if ((dirtyFlags & 0xdL) != 0) {

            com.lanlalin.center.binding.adapter.GamePicItemBindingAdapter.setGamePicItem(this.gamePicItem, javaLangObjectNullGameTxtItem1);
            // The game title goes to nameText, the formatted online number to priceText and the
            // likeability to tagText.
            com.lanlalin.center.binding.adapter.TextViewBindingAdapters.setTextContent(this.nameText, nameTextGameTitle);
            com.lanlalin.center.binding.adapter.TextViewBindingAdapters.setTextContent(this.priceText, priceTextFormatOnlineNumber);
            com.lanlalin.center.binding.adapter.TextViewBindingAdapters.setTextContent(this.tagText, tagTextLikeability);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            com.lanlalin.common.binding.adapter.ViewBindingAdapters.clickCommand(this.gamePicItem, clickCommand, false, 0);
        }
        if ((dirtyFlags & 0xbL) != 0) {

            com.lanlalin.center.binding.adapter.TextViewBindingAdapters.setTextSingleLine(this.nameText, visibleGetValue);
        }
    }
}

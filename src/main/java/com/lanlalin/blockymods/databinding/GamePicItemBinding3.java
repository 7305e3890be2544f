/*
 * Binds a game card to a SearchGameItemViewModel. The item's game entity fills the picture item
 * and three text views, its click command goes on the picture item, and its visible field sets
 * whether the name text is single-line. setItem, setVariable and the onFieldChange handlers record
 * work as bits in dirtyFlags under the object's lock. executeBindings takes and clears those bits
 * and updates only the views whose mask overlaps them. The item is watched under local ID 0 and
 * its visible field under local ID 1.
 */
package com.lanlalin.blockymods.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.lanlalin.blockymods.R;
import com.lanlalin.center.adapter.SearchGameItemViewModel;
import com.lanlalin.center.binding.adapter.GamePicItemBindingAdapter;
import com.lanlalin.center.binding.adapter.TextViewBindingAdapters;
import com.lanlalin.center.view.widget.gameitem.GamePicItem;
import com.lanlalin.common.binding.adapter.ViewBindingAdapters;
import com.lanlalin.common.command.ReplyCommand;

public class GamePicItemBinding3 extends GamePicCardBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        // Slots 5 to 7 are views with no binding expressions; slots 0 to 4 are the bound views
        // located by layout tag.
        viewIdMap.put(R.id.cv_pic, 5);
        viewIdMap.put(R.id.iv_like, 6);
        viewIdMap.put(R.id.iv_online, 7);
    }
    /**
     * Bits: 0x1 item, 0x2 visible field, 0x4 item property 254, 0x8 full refresh; -1 keeps pending
     * bindings until invalidateAll.
     */
    private long dirtyFlags = -1L;

    public GamePicItemBinding3(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, includes, viewIdMap));
    }

    private GamePicItemBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 local observable slots, matching cases 0 and 1 in onFieldChange.
        super(bindingComponent, root, 2
                , (CardView) bindings[5]
                , (ImageView) bindings[6]
                , (ImageView) bindings[7]
                , (GamePicItem) bindings[1]
                , (ConstraintLayout) bindings[0]
                , (TextView) bindings[2]
                , (TextView) bindings[4]
                , (TextView) bindings[3]
        );

        this.picItem.setTag(null);
        this.rootLayout.setTag(null);
        this.nameText.setTag(null);
        this.priceText.setTag(null);
        this.timeText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x8 lies in each of masks 0xd, 0x9 and 0xb, so every view group is rebound.
            dirtyFlags = 0x8L;
        }
        requestRebind();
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (186 == variableId) {
            setItem((SearchGameItemViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setItem(@Nullable SearchGameItemViewModel item) {
        // Watches the item under local ID 0, replacing any earlier registration.
        updateRegistration(0, item);
        // The item is kept in the field named adapter, which executeBindings reads.
        this.adapter = item;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(186);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onItemChanged((SearchGameItemViewModel) object, fieldId);
            case 1:
                return onLikedChanged((ObservableField<Boolean>) object, fieldId);
        }
        return false;
    }

    private boolean onItemChanged(SearchGameItemViewModel item, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        } else if (fieldId == 254) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onLikedChanged(ObservableField<Boolean> liked, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        SearchGameItemViewModel item = this.adapter;
        ReplyCommand clickCommand = null;
        String timeTextGetLikeability = null;
        String priceTextGetFormatOnlineNumber = null;
        com.lanlalin.greendao.entity.Game itemGetItem = null;
        String nameTextGetGameTitle = null;
        ObservableField<Boolean> liked = null;
        boolean liked1 = false;

        // 0xf is the union of all bits, so a pass with no bits set does nothing.
        if ((dirtyFlags & 0xfL) != 0) {


            // Setting an item gives 0x1, which overlaps 0xd, 0x9 and 0xb, so all three groups
            // re-run. A visible-field change alone gives 0x2, which overlaps only 0xb.
            if ((dirtyFlags & 0xdL) != 0) {

                if (item != null) {
                    // read item.item
                    itemGetItem = item.getItem();
                }

                // A null item or game leaves all three strings null for setTextContent.
                if (itemGetItem != null) {
                    // read item.item.formatOnlineNumber
                    priceTextGetFormatOnlineNumber = itemGetItem.getFormatOnlineNumber();
                    // read item.item.gameTitle
                    nameTextGetGameTitle = itemGetItem.getGameTitle();
                    // read item.item.likeability
                    timeTextGetLikeability = itemGetItem.getLikeability();
                }
            }
            if ((dirtyFlags & 0x9L) != 0) {

                if (item != null) {
                    // read item.clickCommand
                    clickCommand = item.clickCommand;
                }
            }
            if ((dirtyFlags & 0xbL) != 0) {

                if (item != null) {
                    // read item.visible
                    liked = item.visible;
                }
                // Registers the current visible field under ID 1 so a swapped field object is
                // still watched.
                updateRegistration(1, liked);


                // A missing field or a null value becomes false.
                liked1 = ViewDataBinding.safeUnbox(liked != null ? liked.get() : null);
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // The picture item receives the whole game entity, which may be null.
            GamePicItemBindingAdapter.setGamePicItem(this.picItem, itemGetItem);
            TextViewBindingAdapters.setTextContent(this.nameText, nameTextGetGameTitle);
            TextViewBindingAdapters.setTextContent(this.priceText, priceTextGetFormatOnlineNumber);
            TextViewBindingAdapters.setTextContent(this.timeText, timeTextGetLikeability);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            ViewBindingAdapters.clickCommand(this.picItem, clickCommand, false, 0);
        }
        if ((dirtyFlags & 0xbL) != 0) {

            TextViewBindingAdapters.setTextSingleLine(this.nameText, liked1);
        }
    }
}

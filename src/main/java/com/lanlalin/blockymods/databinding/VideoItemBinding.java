/*
 * Binds a VideoDetailViewModel's VideoInfo item to a video card showing a cover image, a duration,
 * four text lines and a click command on the content layout. setItem and the model's property
 * callbacks set dirty bits and request a rebind. executeBindings then takes and clears the bits
 * under the lock and reads the item's fields. It converts the play count with String.valueOf and
 * shows the top-tag line only when the tag is not empty. The click command is rebound only when
 * the item itself changes or everything is invalidated; a change of property 254 refreshes only
 * the image and texts.
 */
package com.lanlalin.blockymods.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lanlalin.blockymods.R;

public class VideoItemBinding extends com.lanlalin.blockymods.databinding.VideoDetailBinding2  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the card view is id-mapped, into slot 7; slots 0 to 6 are found through layout
        // tags.
        sViewsWithIds.put(R.id.cvVideo, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout contentLayout;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView coverImage;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView durationText;

    public VideoItemBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: the superclass receives the card (7) and the text views in slots 3 to 6,
        // and this class keeps 0 the content layout, 1 the cover and 2 the duration.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private VideoItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (androidx.cardview.widget.CardView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            );
        this.contentLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.contentLayout.setTag(null);
        this.coverImage = (androidx.appcompat.widget.AppCompatImageView) bindings[1];
        this.coverImage.setTag(null);
        this.durationText = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
        this.durationText.setTag(null);
        // The four text views are superclass fields set by the super call, so their tags are
        // cleared after it.
        this.firstText.setTag(null);
        this.secondText.setTag(null);
        this.thirdText.setTag(null);
        this.fourthText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 falls inside both masks, 0x7 and 0x5, so a full invalidation refreshes the
                // image, the texts and the click command.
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
        // Only variable id 338 is accepted and routed to setItem; any other id returns false.
        if (338 == variableId) {
            setItem((com.lanlalin.blockymods.view.activity.videodetail.VideoDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.lanlalin.blockymods.view.activity.videodetail.VideoDetailViewModel Item) {
        // Observing the model in slot 0 routes its property changes to onChangeItem.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(338);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItem((com.lanlalin.blockymods.view.activity.videodetail.VideoDetailViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItem(com.lanlalin.blockymods.view.activity.videodetail.VideoDetailViewModel Item, int fieldId) {
        // Field 0 sets 0x1 and refreshes everything. Field 254 sets 0x2, which is inside mask 0x7
        // but outside 0x5, so the click command is not rebound.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        if (fieldId == 254) {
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
            dirtyFlags = mDirtyFlags;
            // Snapshot and clear under the lock, so a change that arrives mid-pass is kept for the
            // next pass.
            mDirtyFlags = 0;
        }
        java.lang.String itemPlayAmountJavaLangString = null;
        int itemTopTagEmpty = 0;
        java.lang.String itemAuthorNameTotal = null;
        long itemPlayAmount = 0;
        java.lang.String itemTitle = null;
        java.lang.String itemTopTag = null;
        boolean itemTopTagEmpty1 = false;
        java.lang.String itemVideoTimeByHours = null;
        com.lanlalin.greendao.entity.VideoInfo item = null;
        com.lanlalin.blockymods.view.activity.videodetail.VideoDetailViewModel Item = mItem;
        com.lanlalin.common.command.ReplyCommand androidViewViewOnClickAndroidxDatabindingAdaptersViewBindingAdaptersOnClickListener = null;
        java.lang.String itemVideoPic = null;

        if ((dirtyFlags & 0x7L) != 0) {



                // A null model or a null item leaves every string null and the play amount at 0;
                // those values still flow to the views.
                if (Item != null) {
                    // read item
                    item = Item.getItem();
                }


                if (item != null) {
                    // read item.getPlayAmount()
                    itemPlayAmount = item.getPlayAmount();
                    // read item.getAuthorNameTotal()
                    itemAuthorNameTotal = item.getAuthorNameTotal();
                    // read item.getTopTag()
                    itemTopTag = item.getTopTag();
                    // read item.getVideoPic()
                    itemVideoPic = item.getVideoPic();
                    // read item.getVideoTimeByHours()
                    itemVideoTimeByHours = item.getVideoTimeByHours();
                    // read item.getTitle()
                    itemTitle = item.getTitle();
                }


                // read String.valueOf(itemPlayAmount)
                itemPlayAmountJavaLangString = java.lang.String.valueOf(itemPlayAmount);
                // read TextUtils.isEmpty(itemTopTag)
                itemTopTagEmpty1 = android.text.TextUtils.isEmpty(itemTopTag);
            if((dirtyFlags & 0x7L) != 0) {
                if(itemTopTagEmpty1) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read TextUtils.isEmpty(itemTopTag) ? View.GONE : View.VISIBLE
                itemTopTagEmpty = ((itemTopTagEmpty1) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // The click command is reread only for 0x1 or 0x4; a property-254 change alone skips both
        // this read and the block below.
        if ((dirtyFlags & 0x5L) != 0) {



                if (Item != null) {
                    // read Item.onClickCommand
                    androidViewViewOnClickAndroidxDatabindingAdaptersViewBindingAdaptersOnClickListener = Item.onClickCommand;
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // The command goes on the content layout, so a tap anywhere on the card triggers it.
            com.lanlalin.common.binding.adapter.ViewBindingAdapters.clickCommand(this.contentLayout, androidViewViewOnClickAndroidxDatabindingAdaptersViewBindingAdaptersOnClickListener, false, 0);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // The cover URL is passed as read, null included, with the placeholder color resource
            // as its fallback.
            com.lanlalin.common.binding.adapter.ImageViewBindingAdapters.loadImage(this.coverImage, 0, itemVideoPic, R.color.placeholder, 0, false, false, false, false, 0f, false, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.durationText, itemVideoTimeByHours);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.firstText, itemAuthorNameTotal);
            // String.valueOf on the primitive long means a missing item shows "0" rather than
            // empty text; for example, 1520 plays becomes "1520".
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.secondText, itemPlayAmountJavaLangString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.thirdText, itemTopTag);
            // TextUtils.isEmpty decides visibility: a null or empty tag hides the line with GONE,
            // and any non-empty tag makes it VISIBLE.
            this.thirdText.setVisibility(itemTopTagEmpty);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.fourthText, itemTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: item
        0x2L: item property 254
        0x4L: invalidate all
        0x8L / 0x10L: top tag present / empty
    */
}

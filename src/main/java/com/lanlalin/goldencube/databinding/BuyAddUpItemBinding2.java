/*
 * Binds one add-up purchase item layout to a BuyAddUpItemViewModel, implementing the data-binding
 * hooks of its parent class. The constructor fetches the 19 layout views and forces a full bind,
 * and setRewardItem stores the view model and observes it as local field 3. Each ObservableField
 * read from the view model is registered under its own local id, so a change reaches
 * onFieldChange, sets that id's bit in mDirtyFlags and schedules a rebind. executeBindings then
 * takes and clears the flags under the lock, recomputes only the values whose bits are set, and
 * pushes them to views through binding adapters.
 */
package com.lanlalin.goldencube.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.lanlalin.center.binding.StrokeTextViewBindingAdapter;
import com.lanlalin.center.binding.adapter.ImageViewWithLocalResBindingAdapter;
import com.lanlalin.common.binding.adapter.ImageViewBindingAdapters;
import com.lanlalin.common.binding.adapter.ViewBindingAdapters;
import com.lanlalin.common.command.ReplyCommand;
import com.lanlalin.goldencube.BR;
import com.lanlalin.goldencube.R;
import com.lanlalin.goldencube.dialog.addup.BuyAddUpItemViewModel;

public class BuyAddUpItemBinding2 extends BuyAddUpItemBinding {

    /**
     * No included layouts, so mapBindings gets null for this argument.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views that have an id but no binding expression; mapBindings stores them at these array
     * slots, the last two of the 19 slots 0 to 18.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.v_bg, 17);
        sViewsWithIds.put(R.id.iv_refresh, 18);
    }

    /**
     * Views used only by this class: the root from slot 0, three ConstraintLayout Groups whose
     * visibility shows or hides their referenced views together, and a stroke text view from slot
     * 15.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final androidx.constraintlayout.widget.Group groupFirst;
    @NonNull
    private final androidx.constraintlayout.widget.Group groupSecond;
    @NonNull
    private final androidx.constraintlayout.widget.Group groupThird;

    @NonNull
    private final com.lanlalin.center.view.widget.StrokeTextView textStroke;

    // One bit per observed field; 0x80000 marks the whole binding as dirty.
    private long mDirtyFlags = -1L;
    /**
     * mapBindings walks the root once and fills a 19-slot array with the views it finds, which the
     * private constructor then unpacks.
     */
    public BuyAddUpItemBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    /**
     * The views are handed up in the parent constructor's parameter order, not slot order; the
     * first is slot 14 and the last is slot 17. The 19 passed up is the number of observed local
     * fields, matching the ids 0 to 18 handled in onFieldChange.
     */
    private BuyAddUpItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 19
            , (android.view.View) bindings[14]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[11]
            , (android.view.View) bindings[10]
            , (android.view.View) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[18]
            , (android.view.View) bindings[6]
            , (com.lanlalin.center.view.widget.StrokeTextView) bindings[4]
            , (com.lanlalin.center.view.widget.StrokeTextView) bindings[8]
            , (com.lanlalin.center.view.widget.StrokeTextView) bindings[12]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[17]
            );
        // Each view's tag is set to null once mapBindings has used it to locate the view.
        this.itemBackground.setTag(null);
        this.rewardIcon.setTag(null);
        this.chooseImage.setTag(null);
        this.statusView.setTag(null);
        this.priceDivider.setTag(null);
        this.currencyImage.setTag(null);
        this.diyView.setTag(null);
        // Slots 0, 13, 15, 5 and 9 are kept in this class's own fields rather than the parent's.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.groupFirst = (androidx.constraintlayout.widget.Group) bindings[13];
        this.groupFirst.setTag(null);
        this.textStroke = (com.lanlalin.center.view.widget.StrokeTextView) bindings[15];
        this.textStroke.setTag(null);
        this.groupSecond = (androidx.constraintlayout.widget.Group) bindings[5];
        this.groupSecond.setTag(null);
        this.groupThird = (androidx.constraintlayout.widget.Group) bindings[9];
        this.groupThird.setTag(null);
        this.rewardCountText.setTag(null);
        this.titleText.setTag(null);
        this.buyCountText.setTag(null);
        this.hintText.setTag(null);
        this.buyText.setTag(null);
        // Attaches this binding to the root view, so it can be looked up from that view later.
        setRootTag(root);
        // Replaces the initial all-ones flags with the full-bind bit and schedules the first
        // executeBindings pass.
        invalidateAll();
    }

    /**
     * Overwrites rather than ORs: 0x80000 is part of every mask in executeBindings, so this one
     * bit re-reads every field and rewrites every view.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x80000L;
        }
        requestRebind();
    }

    /**
     * True while any bit is set; only executeBindings resets the flags to 0.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Generic entry point for callers that only know BR ids. BR.rewardItem is the only id
     * accepted; any other id returns false and changes nothing, and an object of the wrong type
     * throws ClassCastException in the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.rewardItem == variableId) {
            setRewardItem((BuyAddUpItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Registering under id 3 before storing moves the listener from the old view model to the new
     * one, and null removes it. Bit 0x8 is part of every mask in executeBindings, so a new view
     * model makes every field be re-read and re-registered against that model.
     */
    public void setRewardItem(@Nullable BuyAddUpItemViewModel rewardItem) {
        updateRegistration(3, rewardItem);
        this.viewModel = rewardItem;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.rewardItem);
        // Only schedules executeBindings, so several setter calls before the next frame collapse
        // into one pass.
        super.requestRebind();
    }

    /**
     * Called when a registered observable notifies; localFieldId is the id given to
     * updateRegistration. For example, id 8 is the getRewardQuantity field and maps to bit 0x100.
     * A true result asks for a rebind, while an unknown id returns false and nothing is redrawn.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItemBackground((ObservableField<android.graphics.drawable.Drawable>) object, fieldId);
            case 1 :
                return onChangeShowThirdGroup((ObservableField<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeShowItem((ObservableField<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeRewardItem((BuyAddUpItemViewModel) object, fieldId);
            case 4 :
                return onChangeRewardPicRes((ObservableField<java.lang.Integer>) object, fieldId);
            case 5 :
                return onChangeShowSecondGroup((ObservableField<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeStrokeColor((ObservableField<java.lang.Integer>) object, fieldId);
            case 7 :
                return onChangeTitle((ObservableField<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeItemCount((ObservableField<java.lang.Integer>) object, fieldId);
            case 9 :
                return onChangeRewardCount((ObservableField<java.lang.Integer>) object, fieldId);
            case 10 :
                return onChangeRewardPicUrl((ObservableField<java.lang.String>) object, fieldId);
            case 11 :
                return onChangeExtraCount((ObservableField<java.lang.Integer>) object, fieldId);
            case 12 :
                return onChangeItemImageUrl((ObservableField<java.lang.String>) object, fieldId);
            case 13 :
                return onChangeShowItemCount((ObservableField<java.lang.Boolean>) object, fieldId);
            case 14 :
                return onChangeLabelBackground((ObservableField<android.graphics.drawable.Drawable>) object, fieldId);
            case 15 :
                return onChangeLabelText((ObservableField<java.lang.String>) object, fieldId);
            case 16 :
                return onChangeShowFirstGroup((ObservableField<java.lang.Boolean>) object, fieldId);
            case 17 :
                return onChangeRewardImageUrl((ObservableField<java.lang.String>) object, fieldId);
            case 18 :
                return onChangeStrokeText((ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Every handler follows one pattern: when fieldId is BR.all it sets bit 1 << id (id 0 gives
     * 0x1) and returns true; any other fieldId returns false and causes no rebind.
     */
    private boolean onChangeItemBackground(ObservableField<android.graphics.drawable.Drawable> itemBackground, int fieldId) {
        if (fieldId == BR.all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeShowThirdGroup(ObservableField<java.lang.Boolean> showThirdGroup, int fieldId) {
        if (fieldId == BR.all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeShowItem(ObservableField<java.lang.Boolean> showItem, int fieldId) {
        if (fieldId == BR.all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * The view model itself also reacts only to BR.all; a notification naming a single property
     * returns false, so only its ObservableFields drive updates.
     */
    private boolean onChangeRewardItem(BuyAddUpItemViewModel rewardItem, int fieldId) {
        if (fieldId == BR.all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRewardPicRes(ObservableField<java.lang.Integer> rewardPicRes, int fieldId) {
        if (fieldId == BR.all) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeShowSecondGroup(ObservableField<java.lang.Boolean> showSecondGroup, int fieldId) {
        if (fieldId == BR.all) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStrokeColor(ObservableField<java.lang.Integer> strokeColor, int fieldId) {
        if (fieldId == BR.all) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTitle(ObservableField<java.lang.String> title, int fieldId) {
        if (fieldId == BR.all) {
            synchronized(this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 8 gives bit 0x100, the count text shown in buyCountText.
     */
    private boolean onChangeItemCount(ObservableField<java.lang.Integer> itemCount, int fieldId) {
        if (fieldId == BR.all) {
            synchronized(this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRewardCount(ObservableField<java.lang.Integer> rewardCount, int fieldId) {
        if (fieldId == BR.all) {
            synchronized(this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRewardPicUrl(ObservableField<java.lang.String> rewardPicUrl, int fieldId) {
        if (fieldId == BR.all) {
            synchronized(this) {
                mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeExtraCount(ObservableField<java.lang.Integer> extraCount, int fieldId) {
        if (fieldId == BR.all) {
            synchronized(this) {
                mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemImageUrl(ObservableField<java.lang.String> itemImageUrl, int fieldId) {
        if (fieldId == BR.all) {
            synchronized(this) {
                mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeShowItemCount(ObservableField<java.lang.Boolean> showItemCount, int fieldId) {
        if (fieldId == BR.all) {
            synchronized(this) {
                mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLabelBackground(ObservableField<android.graphics.drawable.Drawable> labelBackground, int fieldId) {
        if (fieldId == BR.all) {
            synchronized(this) {
                mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLabelText(ObservableField<java.lang.String> labelText, int fieldId) {
        if (fieldId == BR.all) {
            synchronized(this) {
                mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeShowFirstGroup(ObservableField<java.lang.Boolean> showFirstGroup, int fieldId) {
        if (fieldId == BR.all) {
            synchronized(this) {
                mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRewardImageUrl(ObservableField<java.lang.String> rewardImageUrl, int fieldId) {
        if (fieldId == BR.all) {
            synchronized(this) {
                mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 18 gives 0x40000, the highest per-field bit, one below the 0x80000 full-bind bit.
     */
    private boolean onChangeStrokeText(ObservableField<java.lang.String> strokeText, int fieldId) {
        if (fieldId == BR.all) {
            synchronized(this) {
                mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs in two phases. It first reads every value whose mask matches the dirty bits,
     * re-registering each field. It then writes each view under the same mask, so a view is
     * touched only when its value was recomputed in this pass.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags under the lock means that a field changing while views are
        // being set adds a fresh bit and schedules another pass, instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // With a null view model every value below keeps its default of null, 0 or false, so views
        // show empty text, "0" counts or GONE groups.
        BuyAddUpItemViewModel rewardItem = this.viewModel;
        Drawable itemBackground = null;
        int thirdGroupVisibility = 0;
        int itemVisibility = 0;
        String rewardPicUrl = null;
        int rewardPicRes = 0;
        int secondGroupVisibility = 0;
        ObservableField<Integer> strokeColor = null;
        String title = null;
        String itemCountText = null;
        ReplyCommand<Object> itemClickCommand = null;
        ReplyCommand<String> rewardClickCommand = null;
        String rewardCountText = null;
        String extraCountText = null;
        String itemImageUrl = null;
        int itemCountVisibility = 0;
        Drawable labelBackground = null;
        String labelText = null;
        int firstGroupVisibility = 0;
        String rewardImageUrl = null;
        String strokeText = null;

        // 0xfffff covers bits 0 through 19. When none of them is set nothing is computed, and
        // since every write mask also falls inside it, no view is touched.
        if ((dirtyFlags & 0xfffffL) != 0) {
                // The mask 0x80009 is made of 0x80000 (full bind), 0x8 (view model replaced) and
                // 0x1 (field id 0), so the status background is re-read when any of the three
                // changes.
                if ((dirtyFlags & 0x80009L) != 0) {
                        ObservableField<Drawable> itemBackgroundField = null;
                        if (rewardItem != null) {
                            itemBackgroundField = rewardItem.getStatusBackground();
                        }
                        // A new field object takes over id 0's listener, and null removes it, so
                        // later changes come only from the current field.
                        updateRegistration(0, itemBackgroundField);
                        if (itemBackgroundField != null) {
                                itemBackground = itemBackgroundField.get();
                        }
                }
                if ((dirtyFlags & 0x8000aL) != 0) {
                        ObservableField<Boolean> showThirdGroupField = null;
                        if (rewardItem != null) {
                            showThirdGroupField = rewardItem.getHasDiyRewards();
                        }
                        updateRegistration(1, showThirdGroupField);

                        // safeUnbox turns a null Boolean into false, so a missing field hides
                        // groupThird with GONE rather than INVISIBLE.
                        boolean showThirdGroup = ViewDataBinding.safeUnbox(showThirdGroupField != null ? showThirdGroupField.get() : null);
                    if((dirtyFlags & 0x8000aL) != 0) {
                        if(showThirdGroup) {
                                dirtyFlags |= 0x800000L;
                        }
                        else {
                                dirtyFlags |= 0x400000L;
                        }
                    }

                        thirdGroupVisibility = showThirdGroup ? View.VISIBLE : View.GONE;
                }
                if ((dirtyFlags & 0x8000cL) != 0) {
                        ObservableField<Boolean> showItemField = null;
                        if (rewardItem != null) {
                            // getChooseVisible decides the visibility applied to both
                            // itemBackground and textStroke.
                            showItemField = rewardItem.getChooseVisible();
                        }
                        updateRegistration(2, showItemField);

                        boolean showItem = ViewDataBinding.safeUnbox(showItemField != null ? showItemField.get() : null);
                    if((dirtyFlags & 0x8000cL) != 0) {
                        if(showItem) {
                                dirtyFlags |= 0x20000000L;
                        }
                        else {
                                dirtyFlags |= 0x10000000L;
                        }
                    }

                        itemVisibility = showItem ? View.VISIBLE : View.GONE;
                }
                // The mask combines 0x10 (id 4) and 0x400 (id 10) because chooseImage needs both
                // the resource id from getChooseIcon and the URL from getRewardIcon; a change to
                // either one reloads the image.
                if ((dirtyFlags & 0x80418L) != 0) {
                        ObservableField<Integer> rewardPicResField = null;
                        ObservableField<String> rewardPicUrlField = null;
                        if (rewardItem != null) {
                            rewardPicResField = rewardItem.getChooseIcon();
                            rewardPicUrlField = rewardItem.getRewardIcon();
                        }
                        updateRegistration(4, rewardPicResField);
                        updateRegistration(10, rewardPicUrlField);

                        Integer rewardPicResValue = rewardPicResField != null ? rewardPicResField.get() : null;
                        rewardPicUrl = rewardPicUrlField != null ? rewardPicUrlField.get() : null;
                        // A null resource id unboxes to 0.
                        rewardPicRes = ViewDataBinding.safeUnbox(rewardPicResValue);
                }
                if ((dirtyFlags & 0x80028L) != 0) {
                        ObservableField<Boolean> showSecondGroupField = null;
                        if (rewardItem != null) {
                            showSecondGroupField = rewardItem.getHasItem();
                        }
                        updateRegistration(5, showSecondGroupField);

                        boolean showSecondGroup = ViewDataBinding.safeUnbox(showSecondGroupField != null ? showSecondGroupField.get() : null);
                    if((dirtyFlags & 0x80028L) != 0) {
                        if(showSecondGroup) {
                                dirtyFlags |= 0x200000L;
                        }
                        else {
                                dirtyFlags |= 0x100000L;
                        }
                    }

                        secondGroupVisibility = showSecondGroup ? View.VISIBLE : View.GONE;
                }
                // The variable holds the field itself; the value from get() is not kept, and the
                // field object is what setStrokeColor receives further down. Registering it as id
                // 6 still makes its changes trigger a rebind.
                if ((dirtyFlags & 0x80048L) != 0) {
                        if (rewardItem != null) {
                            strokeColor = rewardItem.getPriceColor();
                        }
                        updateRegistration(6, strokeColor);
                        if (strokeColor != null) {
                                strokeColor.get();
                        }
                }
                // The text from getTitle ends up in hintText.
                if ((dirtyFlags & 0x80088L) != 0) {
                        ObservableField<String> titleField = null;
                        if (rewardItem != null) {
                            titleField = rewardItem.getTitle();
                        }
                        updateRegistration(7, titleField);
                        if (titleField != null) {
                                title = titleField.get();
                        }
                }
                if ((dirtyFlags & 0x80108L) != 0) {
                        ObservableField<Integer> itemCountField = null;
                        if (rewardItem != null) {
                            itemCountField = rewardItem.getRewardQuantity();
                        }
                        updateRegistration(8, itemCountField);
                        // String.valueOf of the unboxed count: a null field or value gives "0",
                        // and 12 gives "12".
                        itemCountText = String.valueOf(ViewDataBinding.safeUnbox(itemCountField != null ? itemCountField.get() : null));
                }
                // The commands are not observable, so they are read only on a full bind or a new
                // view model (0x80008); the write block uses the same mask, so the null defaults
                // are never applied.
                if ((dirtyFlags & 0x80008L) != 0 && rewardItem != null) {
                        itemClickCommand = rewardItem.getBuyCommand();
                        rewardClickCommand = rewardItem.getRewardClickCommand();
                }
                // getCurrencyQuantity is shown in the rewardCountText view.
                if ((dirtyFlags & 0x80208L) != 0) {
                        ObservableField<Integer> rewardCountField = null;
                        if (rewardItem != null) {
                            rewardCountField = rewardItem.getCurrencyQuantity();
                        }
                        updateRegistration(9, rewardCountField);
                        rewardCountText = String.valueOf(ViewDataBinding.safeUnbox(rewardCountField != null ? rewardCountField.get() : null));
                }
                // getItemQuantity is shown in the titleText view.
                if ((dirtyFlags & 0x80808L) != 0) {
                        ObservableField<Integer> extraCountField = null;
                        if (rewardItem != null) {
                            extraCountField = rewardItem.getItemQuantity();
                        }
                        updateRegistration(11, extraCountField);
                        extraCountText = String.valueOf(ViewDataBinding.safeUnbox(extraCountField != null ? extraCountField.get() : null));
                }
                // The URL from getCurrencyIcon is loaded into rewardIcon.
                if ((dirtyFlags & 0x81008L) != 0) {
                        ObservableField<String> itemImageUrlField = null;
                        if (rewardItem != null) {
                            itemImageUrlField = rewardItem.getCurrencyIcon();
                        }
                        updateRegistration(12, itemImageUrlField);
                        if (itemImageUrlField != null) {
                                itemImageUrl = itemImageUrlField.get();
                        }
                }
                // getRewardEnabled controls the visibility of buyCountText only.
                if ((dirtyFlags & 0x82008L) != 0) {
                        ObservableField<Boolean> showItemCountField = null;
                        if (rewardItem != null) {
                            showItemCountField = rewardItem.getRewardEnabled();
                        }
                        updateRegistration(13, showItemCountField);

                        boolean showItemCount = ViewDataBinding.safeUnbox(showItemCountField != null ? showItemCountField.get() : null);
                    if((dirtyFlags & 0x82008L) != 0) {
                        if(showItemCount) {
                                dirtyFlags |= 0x2000000L;
                        }
                        else {
                                dirtyFlags |= 0x1000000L;
                        }
                    }

                        itemCountVisibility = showItemCount ? View.VISIBLE : View.GONE;
                }
                // The drawable from getStatusIcon becomes buyText's background; the text from
                // getBuyCountText below sets buyText's text.
                if ((dirtyFlags & 0x84008L) != 0) {
                        ObservableField<Drawable> labelBackgroundField = null;
                        if (rewardItem != null) {
                            labelBackgroundField = rewardItem.getStatusIcon();
                        }
                        updateRegistration(14, labelBackgroundField);
                        if (labelBackgroundField != null) {
                                labelBackground = labelBackgroundField.get();
                        }
                }
                if ((dirtyFlags & 0x88008L) != 0) {
                        ObservableField<String> labelTextField = null;
                        if (rewardItem != null) {
                            labelTextField = rewardItem.getBuyCountText();
                        }
                        updateRegistration(15, labelTextField);
                        if (labelTextField != null) {
                                labelText = labelTextField.get();
                        }
                }
                // getHasCurrency controls groupFirst.
                if ((dirtyFlags & 0x90008L) != 0) {
                        ObservableField<Boolean> showFirstGroupField = null;
                        if (rewardItem != null) {
                            showFirstGroupField = rewardItem.getHasCurrency();
                        }
                        updateRegistration(16, showFirstGroupField);

                        boolean showFirstGroup = ViewDataBinding.safeUnbox(showFirstGroupField != null ? showFirstGroupField.get() : null);
                    if((dirtyFlags & 0x90008L) != 0) {
                        if(showFirstGroup) {
                                dirtyFlags |= 0x8000000L;
                        }
                        else {
                                dirtyFlags |= 0x4000000L;
                        }
                    }

                        firstGroupVisibility = showFirstGroup ? View.VISIBLE : View.GONE;
                }
                // The URL from getItemIcon is loaded into currencyImage.
                if ((dirtyFlags & 0xa0008L) != 0) {
                        ObservableField<String> rewardImageUrlField = null;
                        if (rewardItem != null) {
                            rewardImageUrlField = rewardItem.getItemIcon();
                        }
                        updateRegistration(17, rewardImageUrlField);
                        if (rewardImageUrlField != null) {
                                rewardImageUrl = rewardImageUrlField.get();
                        }
                }
                // The text from getPrice is shown in textStroke.
                if ((dirtyFlags & 0xc0008L) != 0) {
                        ObservableField<String> strokeTextField = null;
                        if (rewardItem != null) {
                            strokeTextField = rewardItem.getPrice();
                        }
                        updateRegistration(18, strokeTextField);
                        if (strokeTextField != null) {
                                strokeText = strokeTextField.get();
                        }
                }
        }
        // From here on, each write repeats the mask of the value it uses; a value that was not
        // recomputed still holds its default and must not reach the view.
        if ((dirtyFlags & 0x80009L) != 0) {
            ViewBindingAdapter.setBackground(this.itemBackground, itemBackground);
        }
        if ((dirtyFlags & 0x8000cL) != 0) {
            this.itemBackground.setVisibility(itemVisibility);
            this.textStroke.setVisibility(itemVisibility);
        }
        if ((dirtyFlags & 0x80008L) != 0) {
            // itemBackground gets the buy command, while statusView, priceDivider and diyView
            // share the reward command through the view model's static method.
            ViewBindingAdapters.clickCommand(this.itemBackground, itemClickCommand, false, 0);
            BuyAddUpItemViewModel.clickAddUpItemReward(this.statusView, rewardClickCommand);
            BuyAddUpItemViewModel.clickAddUpItemReward(this.priceDivider, rewardClickCommand);
            BuyAddUpItemViewModel.clickAddUpItemReward(this.diyView, rewardClickCommand);
        }
        if ((dirtyFlags & 0x81008L) != 0) {
            // Only the URL changes between calls; the other arguments are fixed.
            ImageViewBindingAdapters.loadImage(this.rewardIcon, 0, itemImageUrl, 0, 0, false, false, false, false, 0f, false, null);
        }
        if ((dirtyFlags & 0x80418L) != 0) {
            ImageViewWithLocalResBindingAdapter.setImageViewPic(this.chooseImage, rewardPicUrl, rewardPicRes);
        }
        if ((dirtyFlags & 0xa0008L) != 0) {
            ImageViewBindingAdapters.loadImage(this.currencyImage, 0, rewardImageUrl, 0, 0, false, false, false, false, 0f, false, null);
        }
        if ((dirtyFlags & 0x90008L) != 0) {
            this.groupFirst.setVisibility(firstGroupVisibility);
        }
        if ((dirtyFlags & 0xc0008L) != 0) {
            // The text and the stroke color of textStroke are set under separate masks, so a price
            // change does not reapply the color.
            TextViewBindingAdapter.setText(this.textStroke, strokeText);
        }
        if ((dirtyFlags & 0x80048L) != 0) {
            StrokeTextViewBindingAdapter.setStrokeColor(this.textStroke, strokeColor);
        }
        if ((dirtyFlags & 0x80028L) != 0) {
            this.groupSecond.setVisibility(secondGroupVisibility);
        }
        if ((dirtyFlags & 0x8000aL) != 0) {
            this.groupThird.setVisibility(thirdGroupVisibility);
        }
        if ((dirtyFlags & 0x80208L) != 0) {
            TextViewBindingAdapter.setText(this.rewardCountText, rewardCountText);
        }
        if ((dirtyFlags & 0x80808L) != 0) {
            // The item quantity text, not the title, goes into titleText.
            TextViewBindingAdapter.setText(this.titleText, extraCountText);
        }
        if ((dirtyFlags & 0x80108L) != 0) {
            TextViewBindingAdapter.setText(this.buyCountText, itemCountText);
        }
        if ((dirtyFlags & 0x82008L) != 0) {
            this.buyCountText.setVisibility(itemCountVisibility);
        }
        if ((dirtyFlags & 0x80088L) != 0) {
            TextViewBindingAdapter.setText(this.hintText, title);
        }
        if ((dirtyFlags & 0x84008L) != 0) {
            // buyText's background and text have separate masks, so a new label text leaves the
            // background alone.
            ViewBindingAdapter.setBackground(this.buyText, labelBackground);
        }
        if ((dirtyFlags & 0x88008L) != 0) {
            TextViewBindingAdapter.setText(this.buyText, labelText);
        }
    }
}

/*
 * Binds one recharge-gift item layout to a RechargeGiftItemViewModel. It tracks the view model and
 * twenty observable slots as bits in a dirty-flag mask. setViewModel, or a change reported through
 * onFieldChange, sets the matching bit and requests a rebind. executeBindings then takes and
 * clears the mask under the object lock and re-reads each observable whose own bit, the view-model
 * bit 0x8 or the full-refresh bit 0x100000 is set. It writes only the views those values feed. The
 * slot numbers given to updateRegistration must match the cases in onFieldChange and the bit each
 * handler sets.
 */
package com.lanlalin.recharge_gift.databinding;

import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.lanlalin.center.view.widget.StrokeTextView;
import com.lanlalin.common.binding.adapter.ImageViewBindingAdapters;
import com.lanlalin.common.binding.adapter.ViewBindingAdapters;
import com.lanlalin.common.command.ReplyCommand;
import com.lanlalin.recharge_gift.R;
import com.lanlalin.recharge_gift.RechargeGiftCodes;
import com.lanlalin.recharge_gift.view.ImageBindingAdapter;
import com.lanlalin.recharge_gift.view.RechargeGiftItemViewModel;

/**
 * Fills in the views declared by RechargeGiftItemBinding and adds seven more that are held
 * privately. Every change coming from the view model is funnelled into mDirtyFlags, and views are
 * only written from executeBindings.
 */
public class RechargeGiftBinding extends RechargeGiftItemBinding {

    /**
     * The layout includes no other layouts, so mapBindings gets null here.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * No view is looked up by id alone, so every entry of the bindings array comes from
     * mapBindings.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    /**
     * Bit n (0–19) marks observable slot n as changed, with 0x8 being the view model itself, and
     * 0x100000 forces a full refresh. The field starts at -1 (every bit set), but the
     * constructor's invalidateAll replaces it with 0x100000. It is read and written only inside
     * synchronized(this).
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final TextView subtitleText;
    /**
     * Constraint Group whose visibility follows getGiftGroupVisible: VISIBLE when true, GONE when
     * false or missing.
     */
    @NonNull
    private final androidx.constraintlayout.widget.Group giftGroup;
    /**
     * Constraint Group whose visibility follows getPriceGroupVisible, with the same true/false
     * rule as giftGroup.
     */
    @NonNull
    private final androidx.constraintlayout.widget.Group priceGroup;
    /**
     * Shown or hidden by the highlight flag, and clickable through the second badge command.
     */
    @NonNull
    private final android.widget.ImageView badgeImage6;
    /**
     * Receives the image loaded from the view model's small icon URL.
     */
    @NonNull
    private final android.widget.ImageView iconImage3;
    /**
     * Shows the name text and reuses the icon click command.
     */
    @NonNull
    private final StrokeTextView nameText;

    /**
     * 17 is the size of the bindings array. Indices 0–16 are the layout's bound views, and the
     * private constructor casts each of them by position.
     */
    public RechargeGiftBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private RechargeGiftBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, 
            Object[] bindings) {
        // 20 is the number of observable slots (0–19) used by updateRegistration and
        // onFieldChange. Each array index below must hold the view type it is cast to, or the cast
        // throws ClassCastException.
        super(bindingComponent, root, 20
            , (StrokeTextView) bindings[2]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[11]
            , (StrokeTextView) bindings[9]
            , (StrokeTextView) bindings[12]
            , (StrokeTextView) bindings[5]
            , (android.widget.ImageView) bindings[4]
            , (StrokeTextView) bindings[3]
            , (TextView) bindings[14]
            );
        // Clears the tag each view carried so mapBindings could find it. Inherited views come
        // first, then each private view right after it is assigned.
        this.titleText.setTag(null);
        this.iconImage.setTag(null);
        this.badgeImage.setTag(null);
        this.frameImage.setTag(null);
        this.countText.setTag(null);
        this.priceText.setTag(null);
        this.statusText.setTag(null);
        this.coinImage.setTag(null);
        this.descText.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.subtitleText = (TextView) bindings[1];
        this.subtitleText.setTag(null);
        this.giftGroup = (androidx.constraintlayout.widget.Group) bindings[10];
        this.giftGroup.setTag(null);
        this.priceGroup = (androidx.constraintlayout.widget.Group) bindings[13];
        this.priceGroup.setTag(null);
        this.badgeImage6 = (android.widget.ImageView) bindings[15];
        this.badgeImage6.setTag(null);
        this.iconImage3 = (android.widget.ImageView) bindings[16];
        this.iconImage3.setTag(null);
        this.nameText = (StrokeTextView) bindings[7];
        this.nameText.setTag(null);
        this.timeText.setTag(null);
        // Stores this binding on the root view so it can be fetched from the view later.
        setRootTag(root);
        // Ensures the first executeBindings pass writes every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the full-refresh bit is set. Every mask in executeBindings includes
                // 0x100000, so one pass rewrites all views, with nulls and defaults if no view
                // model is set yet.
                mDirtyFlags = 0x100000L;
        }
        // Schedules executeBindings instead of running it here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit still set counts as pending, including bits set while a binding pass was
            // running.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only this one variable id is accepted, and the value is cast, so another type for this
        // id throws ClassCastException. Any other id changes nothing and returns false.
        if (RechargeGiftCodes.giftTypeThird == variableId) {
            setViewModel((com.lanlalin.recharge_gift.view.RechargeGiftItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.lanlalin.recharge_gift.view.RechargeGiftItemViewModel ViewModel) {
        // Slot 3 listens to the view model itself; registering the new object drops the listener
        // on the previous one.
        updateRegistration(3, ViewModel);
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 is part of every mask in executeBindings. A new view model therefore
            // re-reads all nineteen field slots and re-wires every click command.
            mDirtyFlags |= 0x8L;
        }
        // Tells listeners on this binding that the view-model variable has changed.
        notifyPropertyChanged(RechargeGiftCodes.giftTypeThird);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number passed to updateRegistration in executeBindings. Go by
        // the bit, not the handler name: each handler sets 1 << slot, so case 1 (getPriceText)
        // sets 0x2, which wakes the price text mask 0x10000a.
        switch (localFieldId) {
            case 0 :
                return onTitleChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onSubtitleChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onCountChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onViewModelChanged((com.lanlalin.recharge_gift.view.RechargeGiftItemViewModel) object, fieldId);
            case 4 :
                return onColorChanged((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 5 :
                return onEnabledChanged((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onDescriptionChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onNameChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 8 :
                return onTagChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 9 :
                return onImageUrlChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 10 :
                return onBackgroundChanged((androidx.databinding.ObservableField<android.graphics.drawable.Drawable>) object, fieldId);
            case 11 :
                return onForegroundChanged((androidx.databinding.ObservableField<android.graphics.drawable.Drawable>) object, fieldId);
            case 12 :
                return onLabelChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 13 :
                return onSelectedChanged((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 14 :
                return onBadgeTextChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 15 :
                return onPriceChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 16 :
                return onIconUrlChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 17 :
                return onSpannableChanged((androidx.databinding.ObservableField<android.text.SpannableString>) object, fieldId);
            case 18 :
                return onIconChanged((androidx.databinding.ObservableField<android.graphics.drawable.Drawable>) object, fieldId);
            case 19 :
                return onVisibleChanged((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        // An unknown slot reports no change.
        return false;
    }
    /**
     * Slot 0 holds getNameText; it sets bit 0x1, read under mask 0x100009. Only a change reported
     * with fieldId giftTypeNone marks the slot dirty; any other property id returns false and
     * leaves the views alone.
     */
    private boolean onTitleChanged(androidx.databinding.ObservableField<java.lang.String> ViewModelTitle, int fieldId) {
        if (fieldId == RechargeGiftCodes.giftTypeNone) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 1 holds getPriceText; it sets bit 0x2, read under mask 0x10000a.
     */
    private boolean onSubtitleChanged(androidx.databinding.ObservableField<java.lang.String> ViewModelSubtitle, int fieldId) {
        if (fieldId == RechargeGiftCodes.giftTypeNone) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 2 holds getStatusText; it sets bit 0x4, read under mask 0x10000c.
     */
    private boolean onCountChanged(androidx.databinding.ObservableField<java.lang.String> ViewModelCount, int fieldId) {
        if (fieldId == RechargeGiftCodes.giftTypeNone) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 3 is the view model itself. A matching change sets 0x8, which re-reads every field just
     * as a new setViewModel does.
     */
    private boolean onViewModelChanged(com.lanlalin.recharge_gift.view.RechargeGiftItemViewModel ViewModel, int fieldId) {
        if (fieldId == RechargeGiftCodes.giftTypeNone) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 4 holds getCoinImageRes; it sets bit 0x10, read under mask 0x100018.
     */
    private boolean onColorChanged(androidx.databinding.ObservableField<java.lang.Integer> ViewModelColor, int fieldId) {
        if (fieldId == RechargeGiftCodes.giftTypeNone) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 5 holds getPriceGroupVisible; it sets bit 0x20, read under mask 0x100028.
     */
    private boolean onEnabledChanged(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelEnabled, int fieldId) {
        if (fieldId == RechargeGiftCodes.giftTypeNone) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 6 holds getTitleText; it sets bit 0x40, read under mask 0x100048.
     */
    private boolean onDescriptionChanged(androidx.databinding.ObservableField<java.lang.String> ViewModelDescription, int fieldId) {
        if (fieldId == RechargeGiftCodes.giftTypeNone) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 7 holds getSubtitleText; it sets bit 0x80, read under mask 0x100088.
     */
    private boolean onNameChanged(androidx.databinding.ObservableField<java.lang.String> ViewModelName, int fieldId) {
        if (fieldId == RechargeGiftCodes.giftTypeNone) {
            synchronized(this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 8 holds getSmallIconUrl; it sets bit 0x100, read under mask 0x100108.
     */
    private boolean onTagChanged(androidx.databinding.ObservableField<java.lang.String> ViewModelTag, int fieldId) {
        if (fieldId == RechargeGiftCodes.giftTypeNone) {
            synchronized(this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 9 holds getBadgeImageUrl; it sets bit 0x200, read under mask 0x100208.
     */
    private boolean onImageUrlChanged(androidx.databinding.ObservableField<java.lang.String> ViewModelImageUrl, int fieldId) {
        if (fieldId == RechargeGiftCodes.giftTypeNone) {
            synchronized(this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 10 holds getIconBackground; it sets bit 0x400, read under mask 0x100408.
     */
    private boolean onBackgroundChanged(androidx.databinding.ObservableField<android.graphics.drawable.Drawable> ViewModelBackground, int fieldId) {
        if (fieldId == RechargeGiftCodes.giftTypeNone) {
            synchronized(this) {
                mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 11 holds getFrameBackground; it sets bit 0x800, read under mask 0x100808.
     */
    private boolean onForegroundChanged(androidx.databinding.ObservableField<android.graphics.drawable.Drawable> ViewModelForeground, int fieldId) {
        if (fieldId == RechargeGiftCodes.giftTypeNone) {
            synchronized(this) {
                mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 12 holds getCountText; it sets bit 0x1000, read under mask 0x101008.
     */
    private boolean onLabelChanged(androidx.databinding.ObservableField<java.lang.String> ViewModelLabel, int fieldId) {
        if (fieldId == RechargeGiftCodes.giftTypeNone) {
            synchronized(this) {
                mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 13 holds getHighlight; it sets bit 0x2000, read under mask 0x102008.
     */
    private boolean onSelectedChanged(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelSelected, int fieldId) {
        if (fieldId == RechargeGiftCodes.giftTypeNone) {
            synchronized(this) {
                mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 14 holds getDescText; it sets bit 0x4000, read under mask 0x104008.
     */
    private boolean onBadgeTextChanged(androidx.databinding.ObservableField<java.lang.String> ViewModelBadgeText, int fieldId) {
        if (fieldId == RechargeGiftCodes.giftTypeNone) {
            synchronized(this) {
                mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 15 holds getFrameImageUrl; it sets bit 0x8000, read under mask 0x108008.
     */
    private boolean onPriceChanged(androidx.databinding.ObservableField<java.lang.String> ViewModelPrice, int fieldId) {
        if (fieldId == RechargeGiftCodes.giftTypeNone) {
            synchronized(this) {
                mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 16 holds getIconUrl; it sets bit 0x10000, read under mask 0x110008.
     */
    private boolean onIconUrlChanged(androidx.databinding.ObservableField<java.lang.String> ViewModelIconUrl, int fieldId) {
        if (fieldId == RechargeGiftCodes.giftTypeNone) {
            synchronized(this) {
                mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 17 holds getTimeText; it sets bit 0x20000, read under mask 0x120008.
     */
    private boolean onSpannableChanged(androidx.databinding.ObservableField<android.text.SpannableString> ViewModelSpannable, int fieldId) {
        if (fieldId == RechargeGiftCodes.giftTypeNone) {
            synchronized(this) {
                mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 18 holds getBadgeBackground; it sets bit 0x40000, read under mask 0x140008.
     */
    private boolean onIconChanged(androidx.databinding.ObservableField<android.graphics.drawable.Drawable> ViewModelIcon, int fieldId) {
        if (fieldId == RechargeGiftCodes.giftTypeNone) {
            synchronized(this) {
                mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 19 holds getGiftGroupVisible; it sets bit 0x80000, read under mask 0x180008.
     */
    private boolean onVisibleChanged(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelVisible, int fieldId) {
        if (fieldId == RechargeGiftCodes.giftTypeNone) {
            synchronized(this) {
                mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Computes values for the dirty slots first, then writes views. Each write is guarded by the
     * same mask its value was computed under, so a default left in an else branch (0 or null)
     * never reaches a view.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Copying and clearing the flags in one locked step means a change arriving mid-pass
            // sets a fresh bit and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once, so every value in this pass comes from the same view model even if
        // setViewModel runs meanwhile.
        RechargeGiftItemViewModel viewModel = this.viewModel;
        int badgeImage6Visibility;
        String nameTextGet;
        String priceTextGet;
        String statusTextGet;
        int coinImageRes;
        int giftGroupVisibility;
        int priceGroupVisibility;
        String subtitleTextGet;
        ReplyCommand<Object> iconClickCommand;
        ReplyCommand<Object> badgeClickCommand;
        ReplyCommand<Object> frameClickCommand;
        ReplyCommand<Object> statusClickCommand;
        ReplyCommand<Object> secondBadgeClickCommand;
        String badgeImageUrlGet;
        Drawable frameBackgroundGet;
        String countTextGet;
        Drawable iconBackgroundGet;
        int titleTextColor;
        String descTextGet;
        String iconUrlGet;
        SpannableString timeTextGet;
        ReplyCommand<Object> timeClickCommand;
        String titleTextGet;
        String smallIconUrlGet;
        Drawable badgeBackgroundGet;
        String frameImageUrlGet;
        // 0x1fffff covers bits 0–20. If none of them is set, nothing is read, and because every
        // later mask lies inside it, no view is touched.
        if ((dirtyFlags & 0x1fffffL) != 0) {
            // Each mask is the slot's own bit | 0x8 | 0x100000. For example, 0x100009 re-reads the
            // name text when slot 0 changed, the view model was replaced, or a full refresh was
            // requested.
            if ((dirtyFlags & 0x100009L) != 0) {
                ObservableField<String> field = viewModel != null ? viewModel.getNameText() : null;
                // Re-registering moves the slot's listener to whatever field the current view
                // model returns; with no view model the slot receives null. The value is null if
                // either the view model or the field is null.
                updateRegistration(0, field);
                nameTextGet = field != null ? field.get() : null;
            } else {
                nameTextGet = null;
            }
            if ((dirtyFlags & 0x10000aL) != 0) {
                ObservableField<String> field = viewModel != null ? viewModel.getPriceText() : null;
                updateRegistration(1, field);
                priceTextGet = field != null ? field.get() : null;
            } else {
                priceTextGet = null;
            }
            if ((dirtyFlags & 0x10000cL) != 0) {
                ObservableField<String> field = viewModel != null ? viewModel.getStatusText() : null;
                updateRegistration(2, field);
                statusTextGet = field != null ? field.get() : null;
            } else {
                statusTextGet = null;
            }
            // The commands are plain getters with no slot, so they refresh only on bit 0x8 or
            // 0x100000; a null view model sets them all to null.
            if ((dirtyFlags & 0x100008L) != 0 && viewModel != null) {
                timeClickCommand = viewModel.getTimeClickCommand();
                iconClickCommand = viewModel.getIconClickCommand();
                badgeClickCommand = viewModel.getBadgeClickCommand();
                frameClickCommand = viewModel.getFrameClickCommand();
                statusClickCommand = viewModel.getStatusClickCommand();
                secondBadgeClickCommand = viewModel.getSecondBadgeClickCommand();
            } else {
                timeClickCommand = null;
                iconClickCommand = null;
                badgeClickCommand = null;
                frameClickCommand = null;
                statusClickCommand = null;
                secondBadgeClickCommand = null;
            }
            if ((dirtyFlags & 0x100018L) != 0) {
                ObservableField<Integer> field = viewModel != null ? viewModel.getCoinImageRes() : null;
                updateRegistration(4, field);
                // safeUnbox turns a missing Integer into 0, so a null field passes resource id 0
                // to the coin image loader.
                coinImageRes = ViewDataBinding.safeUnbox(field != null ? field.get() : null);
            } else {
                coinImageRes = 0;
            }
            // The masked bits are kept in a local that gates both the read and the branch record
            // below.
            long priceGroupFlags = dirtyFlags & 0x100028L;
            if (priceGroupFlags != 0) {
                ObservableField<Boolean> field = viewModel != null ? viewModel.getPriceGroupVisible() : null;
                updateRegistration(5, field);
                // A missing Boolean unboxes to false, so an absent field hides the price group.
                boolean priceGroupVisible = ViewDataBinding.safeUnbox(field != null ? field.get() : null);
                if (priceGroupFlags != 0) {
                    // Records the branch taken in the local copy only: 0x10000000 when visible,
                    // 0x8000000 when hidden. mDirtyFlags is not changed.
                    dirtyFlags |= priceGroupVisible ? 268435456L : 134217728L;
                }
                // On a ConstraintLayout Group, the visibility is applied to every view the group
                // references.
                priceGroupVisibility = priceGroupVisible ? View.VISIBLE : View.GONE;
            } else {
                // 0 equals View.VISIBLE, but it is never applied, because the write below uses the
                // same 0x100028 mask.
                priceGroupVisibility = 0;
            }
            if ((dirtyFlags & 0x100048L) != 0) {
                ObservableField<String> field = viewModel != null ? viewModel.getTitleText() : null;
                updateRegistration(6, field);
                titleTextGet = field != null ? field.get() : null;
            } else {
                titleTextGet = null;
            }
            if ((dirtyFlags & 0x100088L) != 0) {
                ObservableField<String> field = viewModel != null ? viewModel.getSubtitleText() : null;
                updateRegistration(7, field);
                subtitleTextGet = field != null ? field.get() : null;
            } else {
                subtitleTextGet = null;
            }
            if ((dirtyFlags & 0x100108L) != 0) {
                ObservableField<String> field = viewModel != null ? viewModel.getSmallIconUrl() : null;
                updateRegistration(8, field);
                smallIconUrlGet = field != null ? field.get() : null;
            } else {
                smallIconUrlGet = null;
            }
            if ((dirtyFlags & 0x100208L) != 0) {
                ObservableField<String> field = viewModel != null ? viewModel.getBadgeImageUrl() : null;
                updateRegistration(9, field);
                badgeImageUrlGet = field != null ? field.get() : null;
            } else {
                badgeImageUrlGet = null;
            }
            if ((dirtyFlags & 0x100408L) != 0) {
                ObservableField<Drawable> field = viewModel != null ? viewModel.getIconBackground() : null;
                updateRegistration(10, field);
                iconBackgroundGet = field != null ? field.get() : null;
            } else {
                iconBackgroundGet = null;
            }
            if ((dirtyFlags & 0x100808L) != 0) {
                ObservableField<Drawable> field = viewModel != null ? viewModel.getFrameBackground() : null;
                updateRegistration(11, field);
                frameBackgroundGet = field != null ? field.get() : null;
            } else {
                frameBackgroundGet = null;
            }
            if ((dirtyFlags & 0x101008L) != 0) {
                ObservableField<String> field = viewModel != null ? viewModel.getCountText() : null;
                updateRegistration(12, field);
                countTextGet = field != null ? field.get() : null;
            } else {
                countTextGet = null;
            }
            long highlightFlags = dirtyFlags & 0x102008L;
            if (highlightFlags != 0) {
                ObservableField<Boolean> field = viewModel != null ? viewModel.getHighlight() : null;
                updateRegistration(13, field);
                // One flag drives two outputs, the badgeImage6 visibility and the title colour,
                // and both are written together under mask 0x102008.
                boolean highlight = ViewDataBinding.safeUnbox(field != null ? field.get() : null);
                if (highlightFlags != 0) {
                    dirtyFlags |= highlight ? 20971520L : 10485760L;
                }
                badgeImage6Visibility = highlight ? View.VISIBLE : View.GONE;
                // highlighted items show the title in red, others in white
                titleTextColor = ViewDataBinding.getColorFromResource(this.titleText,
                        highlight ? R.color.status_red : R.color.white);
            } else {
                // Both defaults are skipped at write time because their guard matches this
                // branch's mask.
                titleTextColor = 0;
                badgeImage6Visibility = 0;
            }
            if ((dirtyFlags & 0x104008L) != 0) {
                ObservableField<String> field = viewModel != null ? viewModel.getDescText() : null;
                updateRegistration(14, field);
                descTextGet = field != null ? field.get() : null;
            } else {
                descTextGet = null;
            }
            if ((dirtyFlags & 0x108008L) != 0) {
                ObservableField<String> field = viewModel != null ? viewModel.getFrameImageUrl() : null;
                updateRegistration(15, field);
                frameImageUrlGet = field != null ? field.get() : null;
            } else {
                frameImageUrlGet = null;
            }
            if ((dirtyFlags & 0x110008L) != 0) {
                ObservableField<String> field = viewModel != null ? viewModel.getIconUrl() : null;
                updateRegistration(16, field);
                iconUrlGet = field != null ? field.get() : null;
            } else {
                iconUrlGet = null;
            }
            if ((dirtyFlags & 0x120008L) != 0) {
                // The text is a SpannableString, so any spans set by the view model reach timeText
                // unchanged.
                ObservableField<SpannableString> field = viewModel != null ? viewModel.getTimeText() : null;
                updateRegistration(17, field);
                timeTextGet = field != null ? field.get() : null;
            } else {
                timeTextGet = null;
            }
            if ((dirtyFlags & 0x140008L) != 0) {
                ObservableField<Drawable> field = viewModel != null ? viewModel.getBadgeBackground() : null;
                updateRegistration(18, field);
                badgeBackgroundGet = field != null ? field.get() : null;
            } else {
                badgeBackgroundGet = null;
            }
            long giftGroupFlags = dirtyFlags & 0x180008L;
            if (giftGroupFlags != 0) {
                ObservableField<Boolean> field = viewModel != null ? viewModel.getGiftGroupVisible() : null;
                updateRegistration(19, field);
                // A missing Boolean unboxes to false, so the gift group is hidden.
                boolean giftGroupVisible = ViewDataBinding.safeUnbox(field != null ? field.get() : null);
                if (giftGroupFlags != 0) {
                    dirtyFlags |= giftGroupVisible ? 67108864L : 33554432L;
                }
                giftGroupVisibility = giftGroupVisible ? View.VISIBLE : View.GONE;
            } else {
                giftGroupVisibility = 0;
            }
        } else {
            // Nothing is dirty; these assignments only satisfy Java's definite-assignment rule,
            // and no write guard below can pass.
            iconBackgroundGet = null;
            titleTextColor = 0;
            badgeImage6Visibility = 0;
            iconClickCommand = null;
            badgeClickCommand = null;
            frameClickCommand = null;
            titleTextGet = null;
            statusClickCommand = null;
            secondBadgeClickCommand = null;
            timeClickCommand = null;
            badgeBackgroundGet = null;
            frameBackgroundGet = null;
            frameImageUrlGet = null;
            badgeImageUrlGet = null;
            smallIconUrlGet = null;
            iconUrlGet = null;
            countTextGet = null;
            priceTextGet = null;
            statusTextGet = null;
            descTextGet = null;
            subtitleTextGet = null;
            nameTextGet = null;
            timeTextGet = null;
            coinImageRes = 0;
            giftGroupVisibility = 0;
            priceGroupVisibility = 0;
        }
        // Writes begin here. Each guard repeats the mask its value was read under, so only views
        // whose inputs changed are touched.
        if ((dirtyFlags & 0x100048L) != 0) {
            TextViewBindingAdapter.setText(this.titleText, titleTextGet);
        }
        if ((dirtyFlags & 0x102008L) != 0) {
            // The colour is a resolved colour int from getColorFromResource, not a resource id.
            this.titleText.setTextColor(titleTextColor);
            this.badgeImage6.setVisibility(badgeImage6Visibility);
        }
        if ((dirtyFlags & 0x100408L) != 0) {
            // iconImage gets both a background and a URL image, under separate masks, so either
            // one can change without redoing the other.
            ViewBindingAdapter.setBackground(this.iconImage, iconBackgroundGet);
        }
        if ((dirtyFlags & 0x110008L) != 0) {
            ImageViewBindingAdapters.loadImage(this.iconImage, 0, iconUrlGet, 0, 0, false, false, false, false, 0f, false, null);
        }
        if ((dirtyFlags & 0x100008L) != 0) {
            // Ten views share six commands. countText reuses the badge command, priceText the
            // frame command, coinImage the status command and nameText the icon command, so
            // replacing one getter's result changes two targets.
            ViewBindingAdapters.clickCommand(this.iconImage, iconClickCommand, false, 0);
            ViewBindingAdapters.clickCommand(this.badgeImage, badgeClickCommand, false, 0);
            ViewBindingAdapters.clickCommand(this.frameImage, frameClickCommand, false, 0);
            ViewBindingAdapters.clickCommand(this.countText, badgeClickCommand, false, 0);
            ViewBindingAdapters.clickCommand(this.priceText, frameClickCommand, false, 0);
            ViewBindingAdapters.clickCommand(this.statusText, statusClickCommand, false, 0);
            ViewBindingAdapters.clickCommand(this.coinImage, statusClickCommand, false, 0);
            ViewBindingAdapters.clickCommand(this.badgeImage6, secondBadgeClickCommand, false, 0);
            ViewBindingAdapters.clickCommand(this.nameText, iconClickCommand, false, 0);
            // Only timeText passes 3000 as the last argument; every other view passes 0.
            ViewBindingAdapters.clickCommand(this.timeText, timeClickCommand, false, 3000);
        }
        if ((dirtyFlags & 0x140008L) != 0) {
            ViewBindingAdapter.setBackground(this.badgeImage, badgeBackgroundGet);
        }
        if ((dirtyFlags & 0x100208L) != 0) {
            ImageViewBindingAdapters.loadImage(this.badgeImage, 0, badgeImageUrlGet, 0, 0, false, false, false, false, 0f, false, null);
        }
        if ((dirtyFlags & 0x100808L) != 0) {
            ViewBindingAdapter.setBackground(this.frameImage, frameBackgroundGet);
        }
        if ((dirtyFlags & 0x108008L) != 0) {
            ImageViewBindingAdapters.loadImage(this.frameImage, 0, frameImageUrlGet, 0, 0, false, false, false, false, 0f, false, null);
        }
        if ((dirtyFlags & 0x101008L) != 0) {
            TextViewBindingAdapter.setText(this.countText, countTextGet);
        }
        if ((dirtyFlags & 0x10000aL) != 0) {
            TextViewBindingAdapter.setText(this.priceText, priceTextGet);
        }
        if ((dirtyFlags & 0x10000cL) != 0) {
            TextViewBindingAdapter.setText(this.statusText, statusTextGet);
        }
        if ((dirtyFlags & 0x100018L) != 0) {
            // The coin image goes through this module's ImageBindingAdapter with a resource id,
            // unlike the other images, which are loaded from URLs.
            ImageBindingAdapter.loadImage(this.coinImage, coinImageRes);
        }
        if ((dirtyFlags & 0x104008L) != 0) {
            TextViewBindingAdapter.setText(this.descText, descTextGet);
        }
        if ((dirtyFlags & 0x100088L) != 0) {
            TextViewBindingAdapter.setText(this.subtitleText, subtitleTextGet);
        }
        if ((dirtyFlags & 0x180008L) != 0) {
            // Written only when slot 19, the view model or a full refresh is dirty.
            this.giftGroup.setVisibility(giftGroupVisibility);
        }
        if ((dirtyFlags & 0x100028L) != 0) {
            this.priceGroup.setVisibility(priceGroupVisibility);
        }
        if ((dirtyFlags & 0x100108L) != 0) {
            // The small icon URL feeds iconImage3, separately from the main icon URL on iconImage.
            ImageViewBindingAdapters.loadImage(this.iconImage3, 0, smallIconUrlGet, 0, 0, false, false, false, false, 0f, false, null);
        }
        if ((dirtyFlags & 0x100009L) != 0) {
            // Uses mask 0x100009, matching the slot-0 read of the name text above.
            TextViewBindingAdapter.setText(this.nameText, nameTextGet);
        }
        if ((dirtyFlags & 0x120008L) != 0) {
            TextViewBindingAdapter.setText(this.timeText, timeTextGet);
        }
    }



}

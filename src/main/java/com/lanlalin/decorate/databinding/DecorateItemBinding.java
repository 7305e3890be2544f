/*
 * Binds one decoration list card to a DecorateItemViewModel. Observable fields on the view model,
 * the item's suit and single-dress info, and two id lists from ClothingInfoCache drive the card's
 * texts, image, click handling, countdown and the visibility of several views. Setters and change
 * callbacks only set bits in dirtyFlags and request a rebind. executeBindings later takes those
 * bits, reads only the values whose bits are set, re-registers listeners on the observables it
 * reads, and writes only the views that depend on them. The shared dirtyFlags field is read and
 * changed under the instance lock.
 */
package com.lanlalin.decorate.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.lanlalin.center.entity.RevisionDecorationConfigInfo;
import com.lanlalin.center.view.widget.listcountdownview.ListCountDownTimer;
import com.lanlalin.common.binding.adapter.ImageViewBindingAdapters;
import com.lanlalin.common.binding.adapter.ViewBindingAdapters;
import com.lanlalin.common.command.ReplyCommand;
import com.lanlalin.decorate.BR;
import com.lanlalin.decorate.R;
import com.lanlalin.decorate.adapter.DecorateBindingAdaptersKt;
import com.lanlalin.decorate.clothelogic.clothinginfo.ClothingInfoCache;
import com.lanlalin.decorate.view.fragment.decorate.DecorateItemViewModel;
import com.lanlalin.greendao.entity.dress.SingleDressInfo;
import com.lanlalin.greendao.entity.dress.SuitDressInfo;

/**
 * Fills the views declared by DecorateListItemBinding and keeps three views of its own: the root
 * layout and two line views whose visibility shows whether the suit or the decoration is in use.
 */
public class DecorateItemBinding extends DecorateListItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These three ids fill slots 14 to 16 of the bindings array. They are passed to the
        // superclass constructor, but nothing in this class writes to them.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_voucher, 14);
        sViewsWithIds.put(R.id.iv_voucher_origin, 15);
        sViewsWithIds.put(R.id.line_voucher_gray, 16);
    }
    // views
    @NonNull
    private final ConstraintLayout rootLayout;
    @NonNull
    private final View decorationLine;
    @NonNull
    private final View suitLine;
    /**
     * One bit per source. 0x1 to 0x2000 match local fields 0 to 13 in onFieldChange order, 0x4000
     * is the view model's purchased property and 0x8000 is a full invalidation. It starts at -1
     * (every bit set) until the constructor's invalidateAll replaces it with 0x8000.
     */
    private long dirtyFlags = -1L;

    public DecorateItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root's view tree and fills a 17-slot array. Slots 0 to 13 come
        // from binding tags and 14 to 16 from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private DecorateItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 14 is the local field count and must cover ids 0 to 13 used by updateRegistration and
        // onFieldChange. The casts follow the order of the superclass constructor's parameters, so
        // swapping two slots would bind the wrong views.
        super(bindingComponent, root, 14
            , (androidx.cardview.widget.CardView) bindings[1]
            , (androidx.constraintlayout.widget.Group) bindings[12]
            , (androidx.constraintlayout.widget.Group) bindings[13]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[15]
            , (android.view.View) bindings[16]
            , (com.lanlalin.decorate.widget.DiscountTimeCountDownView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            );
        // Clearing the tags that mapBindings used to find these views keeps them from being read
        // as binding tags again. setRootTag then links this binding to its root view.
        this.cardView.setTag(null);
        this.firstGroup.setTag(null);
        this.secondGroup.setTag(null);
        this.firstImage.setTag(null);
        this.secondImage.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.decorationLine = (android.view.View) bindings[3];
        this.decorationLine.setTag(null);
        this.suitLine = (android.view.View) bindings[4];
        this.suitLine.setTag(null);
        this.discountCountDownView.setTag(null);
        this.firstText.setTag(null);
        this.secondText.setTag(null);
        this.thirdText.setTag(null);
        this.fourthText.setTag(null);
        this.fifthText.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings fills every view once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8000 is part of every mask below 0x10000 tested in executeBindings, so a full
                // invalidation re-reads every source.
                dirtyFlags = 0x8000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts, including the construction state before the first
            // executeBindings.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Only BR.viewModel is accepted. Any other id returns false and leaves the binding
            // unchanged.
            if (BR.viewModel == variableId) {
                setDecorateViewModel((com.lanlalin.decorate.view.fragment.decorate.DecorateItemViewModel) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    public void setDecorateViewModel(@Nullable com.lanlalin.decorate.view.fragment.decorate.DecorateItemViewModel DecorateViewModel) {
        // Slot 12 moves the listener from the previous view model to this one (null leaves nothing
        // registered), so its BR._all and BR.purchased notifications reach
        // onDecorateViewModelChanged. Bit 0x1000 appears in every view-model-dependent mask, so
        // every field is re-read from the new model.
        updateRegistration(12, DecorateViewModel);
        this.viewModel = DecorateViewModel;
        synchronized(this) {
            dirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot given to updateRegistration for that observable. Returning true
     * tells the base class a bit was set and a rebind is needed, while false ignores the
     * notification.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onSuitInfoChanged((com.lanlalin.greendao.entity.dress.SuitDressInfo) object, fieldId);
            case 1 :
                return onSuitIdsChanged((androidx.databinding.ObservableArrayList<java.lang.Long>) object, fieldId);
            case 2 :
                return onSuitSelectedChanged((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onLockedChanged((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onPriceTextChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onNameChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onImageUrlChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onEnabledChanged((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 8 :
                return onDecorationIdsChanged((androidx.databinding.ObservableArrayList<java.lang.Long>) object, fieldId);
            case 9 :
                return onBadgeVisibleChanged((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 10 :
                return onTimeTextChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 11 :
                return onSelectedChanged((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 12 :
                return onDecorateViewModelChanged((com.lanlalin.decorate.view.fragment.decorate.DecorateItemViewModel) object, fieldId);
            case 13 :
                return onDecorationInfoChanged((com.lanlalin.greendao.entity.dress.SingleDressInfo) object, fieldId);
        }
        return false;
    }
    /**
     * Like every other single-source handler below, it sets its bit only for BR._all. Any other
     * property id is ignored and returns false.
     */
    private boolean onSuitInfoChanged(com.lanlalin.greendao.entity.dress.SuitDressInfo SuitInfo, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onSuitIdsChanged(androidx.databinding.ObservableArrayList<java.lang.Long> SuitIds, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onSuitSelectedChanged(androidx.databinding.ObservableField<java.lang.Boolean> SuitSelected, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onLockedChanged(androidx.databinding.ObservableField<java.lang.Boolean> Locked, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onPriceTextChanged(androidx.databinding.ObservableField<java.lang.String> PriceText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onNameChanged(androidx.databinding.ObservableField<java.lang.String> Name, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onImageUrlChanged(androidx.databinding.ObservableField<java.lang.String> ImageUrl, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onEnabledChanged(androidx.databinding.ObservableField<java.lang.Boolean> Enabled, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onDecorationIdsChanged(androidx.databinding.ObservableArrayList<java.lang.Long> DecorationIds, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onBadgeVisibleChanged(androidx.databinding.ObservableField<java.lang.Boolean> BadgeVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onTimeTextChanged(androidx.databinding.ObservableField<java.lang.String> TimeText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onSelectedChanged(androidx.databinding.ObservableField<java.lang.Boolean> Selected, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * A purchased change sets 0x4000, which appears only in the 0xd003 and 0xf100 groups. It
     * therefore re-checks only the suit line and the decoration line against the id lists and
     * leaves texts, image and click handling alone.
     */
    private boolean onDecorateViewModelChanged(com.lanlalin.decorate.view.fragment.decorate.DecorateItemViewModel DecorateViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x1000L;
            }
            return true;
        }
        else if (fieldId == BR.purchased) {
            synchronized(this) {
                    dirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    /**
     * 0x2000 is only in the 0xf100 group, so swapping the decoration info re-checks only whether
     * decorationLine is shown.
     */
    private boolean onDecorationInfoChanged(com.lanlalin.greendao.entity.dress.SingleDressInfo DecorationInfo, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The bits are copied to a local and cleared under the lock, so a change that arrives
        // during this pass sets fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // A local copy keeps one view model for the whole pass even if the setter runs meanwhile.
        DecorateItemViewModel viewModel = this.viewModel;
        ObservableArrayList<Long> usedIds;
        // 0xd003 covers the id list itself (0x2), the suit info (0x1), purchased, the view model
        // and a full invalidation. The list comes from the ClothingInfoCache singleton and is
        // registered at slot 1, so adding or removing ids sets 0x2.
        if ((dirtyFlags & 0xd003L) != 0) {
            usedIds = ClothingInfoCache.INSTANCE.getUsedIds();
            updateRegistration(1, usedIds);
        }
        else {
            usedIds = null;
        }
        ObservableArrayList<Long> clotheIds;
        // Same pattern for the decoration side. The list is registered at slot 8, so its changes
        // set 0x100.
        if ((dirtyFlags & 0xf100L) != 0) {
            clotheIds = ClothingInfoCache.INSTANCE.getClotheIds();
            updateRegistration(8, clotheIds);
        }
        else {
            clotheIds = null;
        }
        boolean suitSelected;
        int lockedVisibility;
        ReplyCommand clickCommand;
        int suitLineVisibility;
        int badgeVisibility;
        int decorationLineVisibility;
        String imageUrl;
        boolean badgeVisible;
        ListCountDownTimer countDownTimer;
        String priceText;
        String timeText;
        String name;
        // bits above 0xffff record which side of each condition was taken
        if ((dirtyFlags & 0xffffL) != 0) {
            // 0x9804 re-reads suitSelected when it changes, when selected (0x800) changes, when
            // the view model is replaced or when everything is invalidated. Including selected's
            // bit makes this block run again and route into the selected block below.
            long suitSelectedFlags = dirtyFlags & 0x9804L;
            if (suitSelectedFlags != 0) {
                ObservableField<Boolean> suitSelectedField = null;
                if (viewModel != null) {
                    suitSelectedField = viewModel.getSuitSelected();
                }
                updateRegistration(2, suitSelectedField);
                suitSelected = ViewDataBinding.safeUnbox(suitSelectedField != null ? suitSelectedField.get() : null);
                if (suitSelectedFlags != 0) {
                    // True sets 0x2000000000 and 0x800000000, the two conditions the selected
                    // block tests. False sets 0x1000000000 and 0x400000000, which nothing below
                    // reads.
                    if (suitSelected) {
                            dirtyFlags |= 0x2800000000L;
                    }
                    else {
                            dirtyFlags |= 0x1400000000L;
                    }
                }
            }
            else {
                // This default is used only when suitSelectedFlags is zero, and in that case the
                // countdown and third text are not written.
                suitSelected = false;
            }
            long lockedFlags = dirtyFlags & 0x9008L;
            if (lockedFlags != 0) {
                ObservableField<Boolean> lockedField = null;
                if (viewModel != null) {
                    lockedField = viewModel.getLocked();
                }
                updateRegistration(3, lockedField);
                boolean locked = ViewDataBinding.safeUnbox(lockedField != null ? lockedField.get() : null);
                if (lockedFlags != 0) {
                    if (locked) {
                            dirtyFlags |= 0x200000000L;
                    }
                    else {
                            dirtyFlags |= 0x100000000L;
                    }
                }
                // The result goes to secondGroup. True gives VISIBLE, and false gives INVISIBLE,
                // which still holds the group's space in the layout.
                lockedVisibility = locked ? View.VISIBLE : View.INVISIBLE;
            }
            else {
                lockedVisibility = 0;
            }
            if ((dirtyFlags & 0x9010L) != 0) {
                ObservableField<String> priceTextField = null;
                if (viewModel != null) {
                    priceTextField = viewModel.getPriceText();
                }
                updateRegistration(4, priceTextField);
                priceText = priceTextField != null ? priceTextField.get() : null;
            }
            else {
                priceText = null;
            }
            // The click command and countdown timer come from plain getters with no registration.
            // They are refreshed only when the view model is replaced or everything is
            // invalidated.
            if ((dirtyFlags & 0x9000L) != 0 && viewModel != null) {
                clickCommand = viewModel.getClickCommand();
                countDownTimer = viewModel.getCountDownTimer();
            }
            else {
                clickCommand = null;
                countDownTimer = null;
            }
            if ((dirtyFlags & 0x9020L) != 0) {
                ObservableField<String> nameField = null;
                if (viewModel != null) {
                    nameField = viewModel.getName();
                }
                updateRegistration(5, nameField);
                name = nameField != null ? nameField.get() : null;
            }
            else {
                name = null;
            }
            // The item itself is not observed. Only the suit info and decoration info objects
            // taken from it are registered, at slots 0 and 13.
            if ((dirtyFlags & 0xf103L) != 0) {
                RevisionDecorationConfigInfo item = null;
                if (viewModel != null) {
                    item = viewModel.getItem();
                }
                long suitFlags = dirtyFlags & 0xd003L;
                if (suitFlags != 0) {
                    SuitDressInfo suitInfo = null;
                    if (item != null) {
                        suitInfo = item.getSuitDecorationInfo();
                    }
                    updateRegistration(0, suitInfo);
                    // Without suit info the id falls back to 0L, which is still looked up in
                    // usedIds. Example: usedIds [3, 7] with suitId 7 gives suitLine VISIBLE, while
                    // suitId 4 gives GONE.
                    long suitId = suitInfo != null ? suitInfo.getSuitId() : 0L;
                    boolean suitUsed = false;
                    if (usedIds != null) {
                        suitUsed = usedIds.contains(suitId);
                    }
                    if (suitFlags != 0) {
                        if (suitUsed) {
                                dirtyFlags |= 0x8000000000L;
                        }
                        else {
                                dirtyFlags |= 0x4000000000L;
                        }
                    }
                    suitLineVisibility = suitUsed ? View.VISIBLE : View.GONE;
                }
                else {
                    suitLineVisibility = 0;
                }
                long decorationFlags = dirtyFlags & 0xf100L;
                if (decorationFlags != 0) {
                    SingleDressInfo decorationInfo = null;
                    if (item != null) {
                        decorationInfo = item.getDecorationInfo();
                    }
                    updateRegistration(13, decorationInfo);
                    // Mirrors the suit check. For example, with clotheIds [12] a decoration whose
                    // id is 12 shows decorationLine, and any other id hides it with GONE.
                    long decorationInfoId = decorationInfo != null ? decorationInfo.getId() : 0L;
                    boolean decorationUsed = false;
                    if (clotheIds != null) {
                        decorationUsed = clotheIds.contains(decorationInfoId);
                    }
                    if (decorationFlags != 0) {
                        if (decorationUsed) {
                                dirtyFlags |= 0x80000000L;
                        }
                        else {
                                dirtyFlags |= 0x40000000L;
                        }
                    }
                    decorationLineVisibility = decorationUsed ? View.VISIBLE : View.GONE;
                }
                else {
                    decorationLineVisibility = 0;
                }
            }
            else {
                suitLineVisibility = 0;
                decorationLineVisibility = 0;
            }
            if ((dirtyFlags & 0x9040L) != 0) {
                ObservableField<String> imageUrlField = null;
                if (viewModel != null) {
                    imageUrlField = viewModel.getImageUrl();
                }
                updateRegistration(6, imageUrlField);
                imageUrl = imageUrlField != null ? imageUrlField.get() : null;
            }
            else {
                imageUrl = null;
            }
            // 0x9280 also includes the enabled bit 0x80. Enabled is read below only after this
            // block finds the badge not visible, so an enabled change must rerun this block to
            // reach that read.
            if ((dirtyFlags & 0x9280L) != 0) {
                ObservableField<Boolean> badgeVisibleField = null;
                if (viewModel != null) {
                    badgeVisibleField = viewModel.getBadgeVisible();
                }
                updateRegistration(9, badgeVisibleField);
                badgeVisible = ViewDataBinding.safeUnbox(badgeVisibleField != null ? badgeVisibleField.get() : null);
                if ((dirtyFlags & 0x9200L) != 0) {
                    // The 0x40000 and 0x80000 bits record the branch for badgeVisibility and are
                    // not tested again.
                    if (badgeVisible) {
                            dirtyFlags |= 0x80000L;
                    }
                    else {
                            dirtyFlags |= 0x40000L;
                    }
                }
                // False sets 0x4000000 and 0x400000, which are exactly what the enabled block
                // tests. True sets bits that nothing below reads.
                if ((dirtyFlags & 0x9280L) != 0) {
                    if (badgeVisible) {
                            dirtyFlags |= 0x8800000L;
                    }
                    else {
                            dirtyFlags |= 0x4400000L;
                    }
                }
                // For firstImage, a visible badge gives VISIBLE and a hidden badge gives
                // INVISIBLE.
                badgeVisibility = (dirtyFlags & 0x9200L) != 0 && !badgeVisible ? View.INVISIBLE : View.VISIBLE;
            }
            else {
                badgeVisible = false;
                badgeVisibility = 0;
            }
            if ((dirtyFlags & 0x9400L) != 0) {
                ObservableField<String> timeTextField = null;
                if (viewModel != null) {
                    timeTextField = viewModel.getTimeText();
                }
                updateRegistration(10, timeTextField);
                timeText = timeTextField != null ? timeTextField.get() : null;
            }
            else {
                timeText = null;
            }
        }
        else {
            timeText = null;
            decorationLineVisibility = 0;
            suitLineVisibility = 0;
            badgeVisible = false;
            countDownTimer = null;
            name = null;
            suitSelected = false;
            lockedVisibility = 0;
            priceText = null;
            badgeVisibility = 0;
            clickCommand = null;
            imageUrl = null;
        }
        int secondTextByEnabled;
        int firstGroupByEnabled;
        // Runs only when the badge was found not visible in this pass, so only then is enabled
        // read and registered at slot 7.
        if ((dirtyFlags & 0x4400000L) != 0) {
            ObservableField<Boolean> enabledField = null;
            if (viewModel != null) {
                enabledField = viewModel.getEnabled();
            }
            updateRegistration(7, enabledField);
            boolean enabled = ViewDataBinding.safeUnbox(enabledField != null ? enabledField.get() : null);
            if ((dirtyFlags & 0x400000L) != 0) {
                if (enabled) {
                        dirtyFlags |= 0x200000L;
                }
                else {
                        dirtyFlags |= 0x100000L;
                }
            }
            if ((dirtyFlags & 0x4000000L) != 0) {
                if (enabled) {
                        dirtyFlags |= 0x2000000L;
                }
                else {
                        dirtyFlags |= 0x1000000L;
                }
            }
            // The two views react in opposite ways to enabled. secondText is VISIBLE when enabled
            // and INVISIBLE when disabled, while firstGroup is INVISIBLE when enabled and VISIBLE
            // when disabled.
            secondTextByEnabled = (dirtyFlags & 0x400000L) != 0 && !enabled ? View.INVISIBLE : View.VISIBLE;
            firstGroupByEnabled = (dirtyFlags & 0x4000000L) != 0 && enabled ? View.INVISIBLE : View.VISIBLE;
        }
        else {
            firstGroupByEnabled = 0;
            secondTextByEnabled = 0;
        }
        int countDownVisibility;
        int thirdTextVisibility;
        // Runs only when suitSelected was true in this pass. That is the only case that reads
        // selected and registers it at slot 11.
        if ((dirtyFlags & 0x2800000000L) != 0) {
            ObservableField<Boolean> selectedField = null;
            if (viewModel != null) {
                selectedField = viewModel.getSelected();
            }
            updateRegistration(11, selectedField);
            boolean selected = ViewDataBinding.safeUnbox(selectedField != null ? selectedField.get() : null);
            if ((dirtyFlags & 0x800000000L) != 0) {
                if (selected) {
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x10000L;
                }
            }
            if ((dirtyFlags & 0x2000000000L) != 0) {
                if (selected) {
                        dirtyFlags |= 0x20000000L;
                }
                else {
                        dirtyFlags |= 0x10000000L;
                }
            }
            // Example: selected true gives countdown VISIBLE and thirdText GONE, while selected
            // false gives countdown GONE and thirdText VISIBLE.
            countDownVisibility = (dirtyFlags & 0x800000000L) != 0 && !selected ? View.GONE : View.VISIBLE;
            thirdTextVisibility = (dirtyFlags & 0x2000000000L) != 0 && selected ? View.GONE : View.VISIBLE;
        }
        else {
            thirdTextVisibility = 0;
            countDownVisibility = 0;
        }
        long badgeFlags = dirtyFlags & 0x9280L;
        int secondTextVisibility;
        int firstGroupVisibility;
        if (badgeFlags != 0) {
            // A visible badge hides both views and overrides the enabled results. Example: badge
            // false and enabled true give firstGroup INVISIBLE and secondText VISIBLE.
            secondTextVisibility = badgeVisible ? View.INVISIBLE : secondTextByEnabled;
            firstGroupVisibility = badgeVisible ? View.INVISIBLE : firstGroupByEnabled;
        }
        else {
            secondTextVisibility = 0;
            firstGroupVisibility = 0;
        }
        // A false suitSelected forces both views to GONE and overrides the selected block. So
        // selected only matters while suitSelected is true, and with it false the countdown and
        // third text stay hidden whatever selected holds.
        long suitSelectedFlags = dirtyFlags & 0x9804L;
        if (suitSelectedFlags != 0) {
            if (!suitSelected) {
                countDownVisibility = View.GONE;
            }
            if (!suitSelected) {
                thirdTextVisibility = View.GONE;
            }
        }
        else {
            thirdTextVisibility = 0;
            countDownVisibility = 0;
        }
        // The card's click handling and the countdown timer are bound together, because both come
        // from the view model's non-observable getters under the same 0x9000 mask.
        if ((dirtyFlags & 0x9000L) != 0) {
                ViewBindingAdapters.clickCommand(this.cardView, clickCommand, true, 0);
                DecorateBindingAdaptersKt.initTime(this.discountCountDownView, countDownTimer);
        }
        // badgeFlags also covers enabled's bit, so an enabled change rewrites these two views
        // through the badge-driven result.
        if (badgeFlags != 0) {
                this.firstGroup.setVisibility(firstGroupVisibility);
                this.secondText.setVisibility(secondTextVisibility);
        }
        if ((dirtyFlags & 0x9008L) != 0) {
                this.secondGroup.setVisibility(lockedVisibility);
        }
        if ((dirtyFlags & 0x9200L) != 0) {
                this.firstImage.setVisibility(badgeVisibility);
        }
        if ((dirtyFlags & 0x9040L) != 0) {
                // Only imageUrl varies between passes. The remaining arguments to the shared image
                // adapter are fixed.
                ImageViewBindingAdapters.loadImage(this.secondImage, 0, imageUrl, 0, 0, false, false, false, false, 0.0f, false, null);
        }
        // Written whenever the decoration lookup ran, using the GONE or VISIBLE value computed
        // above.
        if ((dirtyFlags & 0xf100L) != 0) {
                this.decorationLine.setVisibility(decorationLineVisibility);
        }
        if ((dirtyFlags & 0xd003L) != 0) {
                this.suitLine.setVisibility(suitLineVisibility);
        }
        // Both views are written from the same suitSelectedFlags snapshot taken above, which also
        // feeds the combined visibility logic.
        if (suitSelectedFlags != 0) {
                this.discountCountDownView.setVisibility(countDownVisibility);
                this.thirdText.setVisibility(thirdTextVisibility);
        }
        if ((dirtyFlags & 0x9020L) != 0) {
                this.firstText.setText(name);
        }
        if ((dirtyFlags & 0x9400L) != 0) {
                // The fourth and fifth texts go through TextViewBindingAdapter.setText, while
                // firstText is set directly on the view.
                TextViewBindingAdapter.setText(this.fourthText, timeText);
        }
        if ((dirtyFlags & 0x9010L) != 0) {
                TextViewBindingAdapter.setText(this.fifthText, priceText);
        }
    }
}

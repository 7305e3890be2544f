/*
 * Binds one dress-item row's views to a SingleDressItemViewModel through Android data binding.
 * setViewModel and executeBindings register five observables: the view model, its selected and
 * leftDays fields, its item, and the DressManager leftDays map. onFieldChange turns each change
 * into bits in mDirtyFlags, and requestRebind schedules executeBindings. That method takes and
 * clears the flags under the lock, recomputes only the values whose input bits are set, and then
 * writes only the matching views. invalidateAll sets bit 0x2000, which every mask in
 * executeBindings includes, so the constructor's call binds every view once.
 */
package com.lanlalin.decorate.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableMap;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.lanlalin.center.binding.adapter.DressTextViewBindingAdapter;
import com.lanlalin.common.binding.adapter.ImageViewBindingAdapters;
import com.lanlalin.common.binding.adapter.TextViewBindingAdapters;
import com.lanlalin.common.binding.adapter.ViewBindingAdapters;
import com.lanlalin.common.command.ReplyCommand;
import com.lanlalin.decorate.BR;
import com.lanlalin.decorate.R;
import com.lanlalin.decorate.manager.DressManager;
import com.lanlalin.decorate.utils.DressUtils;
import com.lanlalin.decorate.view.fragment.dress.SingleDressItemViewModel;
import com.lanlalin.greendao.entity.dress.SingleDressInfo;

import java.util.Collection;

public class DressFragmentBinding4 extends DressFragmentBinding3{
    /**
     * No included layouts, so mapBindings resolves only views inside this layout.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the bgView id to slot 15 of the bindings array, so mapBindings puts that view at
     * bindings[15], which the constructor passes to the parent as its third view.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.bgView, 15);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * Held here rather than in the parent, at bindings slot 14; executeBindings sets its
     * visibility and animation from the selected state.
     */
    @NonNull
    private final android.widget.ImageView backgroundImage;

    /**
     * Collects the layout's views into a 16-slot array, indexed by their binding tags and by
     * sViewsWithIds, then hands the array to the private constructor.
     */
    public DressFragmentBinding4(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    /**
     * Passes 5 as the count of observable local field ids, matching cases 0 to 4 in onFieldChange;
     * the casts fail if a layout slot holds a different view type.
     */
    private DressFragmentBinding4(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 5
            , (android.view.View) bindings[12]
            , (android.view.View) bindings[13]
            , (android.view.View) bindings[15]
            , (android.view.View) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[11]
            , (android.view.View) bindings[2]
            , (android.view.View) bindings[3]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[7]
            );
        // Clears the binding tags that mapBindings used to find each view, once the view has been
        // stored in a field.
        this.previewView.setTag(null);
        this.backgroundView.setTag(null);
        this.loadingView.setTag(null);
        this.closeIcon.setTag(null);
        this.nextIcon.setTag(null);
        this.backIcon.setTag(null);
        this.separatorView.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.backgroundImage = (android.widget.ImageView) bindings[14];
        this.backgroundImage.setTag(null);
        this.emptyView.setTag(null);
        this.titleText.setTag(null);
        this.priceText.setTag(null);
        this.nameText.setTag(null);
        this.descriptionText.setTag(null);
        this.actionText.setTag(null);
        // Must come after the views are stored; invalidateAll then queues the first full bind,
        // which would otherwise wait for a variable to be set.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Replaces rather than ORs the flags: 0x2000 alone is enough, because every mask tested in
     * executeBindings contains it.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2000L;
        }
        requestRebind();
    }

    /**
     * Reads the flags under the same lock the setters use; a nonzero value means a change is
     * recorded that executeBindings has not applied yet.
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
     * Accepts only BR.viewModel and returns false for any other id, so the caller can tell the
     * variable was not taken; a value of another type throws ClassCastException on the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((SingleDressItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Registers the model as local field 0, so its property changes reach onChangeViewModel. Bit
     * 0x1 makes the next pass re-read its commands, fields and item. A null model leaves every
     * derived value at its default.
     */
    public void setViewModel(@Nullable SingleDressItemViewModel ViewModel) {
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * Routes each registered observable by its local id, which is the id passed to
     * updateRegistration: 0 view model, 1 selected field, 2 leftDays field, 3 item, 4 leftDays
     * map. Returning false means the change needs no rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((SingleDressItemViewModel) object, fieldId);
            case 1 :
                return onChangeBooleanField((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeIntField((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 3 :
                return onChangeDressInfo((com.lanlalin.greendao.entity.dress.SingleDressInfo) object, fieldId);
            case 4 :
                return onChangeMapField((androidx.databinding.ObservableMap<java.lang.Long, java.lang.Long>) object, fieldId);
        }
        return false;
    }
    /**
     * A whole-object change sets 0x1. A dressCommand change sets 0x8, the same bit as a whole-item
     * change, so every item-derived step reruns. Other property ids are ignored.
     */
    private boolean onChangeViewModel(SingleDressItemViewModel ViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.dressCommand) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Each property id sets one bit that executeBindings tests through a mask. For example,
     * BR.title sets 0x800, which only the 0x2809 mask contains, so just the currency drawable is
     * recomputed and applied.
     */
    private boolean onChangeDressInfo(com.lanlalin.greendao.entity.dress.SingleDressInfo DressInfo, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == BR.item) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == BR.itemType) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == BR.isDressRec) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == BR.currency) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == BR.iconUrl) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        else if (fieldId == BR.blankType) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        else if (fieldId == BR.title) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        else if (fieldId == BR.isActivity) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Only a whole-value change of leftDays matters; bit 0x4 falls in mask 0x2005, which rewrites
     * the nameText text.
     */
    private boolean onChangeIntField(androidx.databinding.ObservableField<java.lang.Integer> IntField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * A change of the selected field sets 0x2, which falls in mask 0x2003 and drives
     * backgroundView, backgroundImage and the root's clickability.
     */
    private boolean onChangeBooleanField(androidx.databinding.ObservableField<java.lang.Boolean> BooleanField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Any change to the leftDays map sets 0x10, which falls in mask 0x2019 and re-evaluates
     * whether the item id is among the map's values.
     */
    private boolean onChangeMapField(androidx.databinding.ObservableMap<java.lang.Long, java.lang.Long> MapField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Works in two phases: it derives values from the view model and item, then applies each view
     * only when its mask matches. Bits ORed into the local dirtyFlags during the pass steer later
     * steps and are never stored back.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Copying and clearing the flags under the lock means a change that arrives while binding
        // runs is kept for the next pass and not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        SingleDressItemViewModel viewModel = mViewModel;
        // Stays null; it is used only when the activity-text mask is clear, and in that case the
        // title text is not written.
        String noActivityText = null;
        int isActivityZero;
        long itemId;
        String leftDaysText;
        Drawable currencyDrawable;
        boolean expirePositive;
        int itemBackgroundColor;
        int backIconVisibility;
        int emptyViewVisibility;
        ReplyCommand clickCommand;
        Drawable tagDrawable;
        ReplyCommand leftDaysCommand;
        ReplyCommand dressCommand;
        boolean isDressRec;
        int hasActivityFlag;
        int itemTypeIsThree;
        String recommendTips;
        int expire;
        int itemTypeIsTwo;
        ReplyCommand activityCommand;
        boolean notSelected;
        int actionTextVisibility;
        String activityFlag;
        String iconUrl;
        boolean selected;
        int selectedVisibility;
        int separatorVisibility;
        int loadingVisibility;
        SingleDressInfo item;
        String expireText;
        int isActivity;
        // 0x3fff covers bits 0 to 13, every input bit, so the whole derivation is skipped when
        // only the derived high bits could be set.
        if ((0x3fffL & dirtyFlags) != 0L) {
            // Reached on a new view model (0x1), a selected change (0x2) or a full rebind.
            // Re-registering local id 1 moves the listener to the current model's field.
            long selectedDirty = dirtyFlags & 0x2003L;
            if (selectedDirty != 0L) {
                ObservableField<Boolean> selectedField;
                if (viewModel != null) {
                    selectedField = viewModel.selected;
                } else {
                    selectedField = null;
                }
                updateRegistration(1, selectedField);
                // safeUnbox turns a null field or a null value into false, so a missing model is
                // treated as not selected.
                selected = ViewDataBinding.safeUnbox(selectedField != null ? selectedField.get() : null);
                if (selectedDirty != 0L) {
                    dirtyFlags |= selected ? 549755813888L : 274877906944L;
                }
                if (selected) {
                    // 8 is View.GONE and 0 is View.VISIBLE, so the background views are hidden
                    // while the item is selected.
                    selectedVisibility = 8;
                } else {
                    selectedVisibility = 0;
                }
                notSelected = ViewDataBinding.safeUnbox(Boolean.valueOf(!selected));
            } else {
                selected = false;
                selectedVisibility = 0;
                notSelected = false;
            }
            // Commands and texts come only from a non-null model; with no model they stay null and
            // the click bindings below receive null.
            if ((dirtyFlags & 0x2001L) != 0L && viewModel != null) {
                clickCommand = viewModel.clickCommand;
                expireText = viewModel.getExpireText();
                activityCommand = viewModel.activityCommand;
                dressCommand = viewModel.dressCommand;
                tagDrawable = viewModel.getTagDrawable();
                leftDaysCommand = viewModel.leftDaysCommand;
            } else {
                leftDaysCommand = null;
                activityCommand = null;
                clickCommand = null;
                dressCommand = null;
                tagDrawable = null;
                expireText = null;
            }
            if ((dirtyFlags & 0x2005L) != 0L) {
                ObservableField<Integer> leftDaysField;
                if (viewModel != null) {
                    leftDaysField = viewModel.leftDays;
                } else {
                    leftDaysField = null;
                }
                updateRegistration(2, leftDaysField);
                // A null field or null value unboxes to 0, so nameText shows "0" and not an empty
                // string.
                leftDaysText = String.valueOf(ViewDataBinding.safeUnbox(leftDaysField != null ? leftDaysField.get() : null));
            } else {
                leftDaysText = null;
            }
            // Covers every item-derived step. Reading the item again and re-registering it as
            // local id 3 keeps its property listener on the model's current item.
            if ((dirtyFlags & 0x3ff9L) != 0L) {
                if (viewModel != null) {
                    item = viewModel.getItem();
                } else {
                    item = null;
                }
                updateRegistration(3, item);
                if ((dirtyFlags & 0x2809L) != 0L) {
                    // With no item the currency passed to DressUtils is 0.
                    currencyDrawable = DressUtils.getCurrencyDrawable(item != null ? item.getCurrency() : 0);
                } else {
                    currencyDrawable = null;
                }
                // actionText is hidden only when expire is exactly 0. It is enabled only when
                // expire is above 0, so a negative value leaves it visible but disabled.
                long expireDirty = dirtyFlags & 0x2109L;
                if (expireDirty != 0L) {
                    if (item != null) {
                        expire = item.getExpire();
                    } else {
                        expire = 0;
                    }
                    int expireZero;
                    if (expire == 0) {
                        expireZero = 1;
                    } else {
                        expireZero = 0;
                    }
                    if (expire > 0) {
                        expirePositive = true;
                    } else {
                        expirePositive = false;
                    }
                    if (expireDirty != 0L) {
                        // Records which branch was taken as one of two high bits in the local
                        // flags; the selected bit is not tested later in this method.
                        dirtyFlags |= expireZero != 0 ? 2251799813685248L : 1125899906842624L;
                    }
                    if (expireZero != 0) {
                        actionTextVisibility = 8;
                    } else {
                        actionTextVisibility = 0;
                    }
                } else {
                    expire = 0;
                    actionTextVisibility = 0;
                    expirePositive = false;
                }
                long activityFlagDirty = dirtyFlags & 0x3009L;
                if (activityFlagDirty != 0L) {
                    if (item != null) {
                        activityFlag = item.getActivityFlag();
                    } else {
                        activityFlag = null;
                    }
                    // A non-null flag string is later used as the title text; a null one makes the
                    // title fall back to "Activity".
                    if (activityFlag != null) {
                        hasActivityFlag = 1;
                    } else {
                        hasActivityFlag = 0;
                    }
                    if (activityFlagDirty != 0L) {
                        dirtyFlags |= hasActivityFlag != 0 ? 562949953421312L : 281474976710656L;
                    }
                } else {
                    activityFlag = null;
                    hasActivityFlag = 0;
                }
                // Reads itemType once and keeps three tests of it. Types 2 and 3 show the
                // description, and type 0 picks a different background color.
                long itemTypeDirty = dirtyFlags & 0x2029L;
                if (itemTypeDirty != 0L) {
                    int itemType;
                    if (item != null) {
                        itemType = item.getItemType();
                    } else {
                        itemType = 0;
                    }
                    if (itemType == 2) {
                        itemTypeIsTwo = 1;
                    } else {
                        itemTypeIsTwo = 0;
                    }
                    int itemTypeIsZero;
                    if (itemType == 0) {
                        itemTypeIsZero = 1;
                    } else {
                        itemTypeIsZero = 0;
                    }
                    if (itemType == 3) {
                        itemTypeIsThree = 1;
                    } else {
                        itemTypeIsThree = 0;
                    }
                    if (itemTypeDirty != 0L) {
                        dirtyFlags |= itemTypeIsTwo != 0 ? 32768L : 16384L;
                    }
                    if ((dirtyFlags & 0x2029L) != 0L) {
                        dirtyFlags |= itemTypeIsZero != 0 ? 8589934592L : 4294967296L;
                    }
                    if ((dirtyFlags & 0x2029L) != 0L) {
                        dirtyFlags |= itemTypeIsThree != 0 ? 8388608L : 4194304L;
                    }
                    // Example: itemType 0 gives NewDressItemPriceBgColor; 1, 2 or 3 give
                    // decorate_bg_color_1. A null item also counts as type 0.
                    if (itemTypeIsZero != 0) {
                        itemBackgroundColor = ViewDataBinding.getColorFromResource(rootLayout,
                                R.color.NewDressItemPriceBgColor);
                    } else {
                        itemBackgroundColor = ViewDataBinding.getColorFromResource(rootLayout, R.color.decorate_bg_color_1);
                    }
                    // The recommendation text is used only for type 3; type 2 shows the
                    // description view with the decorate_empty string.
                    recommendTips = descriptionText.getResources()
                            .getString(itemTypeIsThree != 0 ? R.string.decorate_dress_recommend_tips : R.string.decorate_empty);
                } else {
                    recommendTips = null;
                    itemBackgroundColor = 0;
                    itemTypeIsThree = 0;
                    itemTypeIsTwo = 0;
                }
                long isActivityDirty = dirtyFlags & 0x2409L;
                if (isActivityDirty != 0L) {
                    if (item != null) {
                        isActivity = item.getIsActivity();
                    } else {
                        isActivity = 0;
                    }
                    // isActivity 0 sets bit 0x20000000000, which later selects the suit tag image;
                    // any other value sets 0x10000000000, which selects the activity tag.
                    if (isActivity == 0) {
                        isActivityZero = 1;
                    } else {
                        isActivityZero = 0;
                    }
                    if (isActivityDirty != 0L) {
                        if (isActivityZero != 0) {
                            dirtyFlags |= 0x20000000000L;
                        } else {
                            dirtyFlags |= 0x10000000000L;
                        }
                    }
                } else {
                    isActivity = 0;
                    isActivityZero = 0;
                }
                // Defaults to 0 without an item; the preview check then looks for 0 among the
                // map's values.
                itemId = (dirtyFlags & 0x2019L) != 0L && item != null ? item.getId() : 0L;
                // blankType picks one view to show: 1 the separator, 2 emptyView, 3 loadingView.
                // Any other value, including 0 for a missing item, hides all three.
                long blankTypeDirty = dirtyFlags & 0x2049L;
                if (blankTypeDirty != 0L) {
                    int blankType;
                    if (item != null) {
                        blankType = item.getBlankType();
                    } else {
                        blankType = 0;
                    }
                    int blankTypeIsOne;
                    if (blankType == 1) {
                        blankTypeIsOne = 1;
                    } else {
                        blankTypeIsOne = 0;
                    }
                    int blankTypeIsTwo;
                    if (blankType == 2) {
                        blankTypeIsTwo = 1;
                    } else {
                        blankTypeIsTwo = 0;
                    }
                    int blankTypeIsThree;
                    if (blankType == 3) {
                        blankTypeIsThree = 1;
                    } else {
                        blankTypeIsThree = 0;
                    }
                    if (blankTypeDirty != 0L) {
                        dirtyFlags |= blankTypeIsOne != 0 ? 36028797018963968L : 18014398509481984L;
                    }
                    if ((dirtyFlags & 0x2049L) != 0L) {
                        dirtyFlags |= blankTypeIsTwo != 0 ? 134217728L : 67108864L;
                    }
                    if ((dirtyFlags & 0x2049L) != 0L) {
                        dirtyFlags |= blankTypeIsThree != 0 ? 33554432L : 16777216L;
                    }
                    separatorVisibility = blankTypeIsOne != 0 ? 0 : 8;
                    if (blankTypeIsTwo != 0) {
                        emptyViewVisibility = 0;
                    } else {
                        emptyViewVisibility = 8;
                    }
                    loadingVisibility = blankTypeIsThree != 0 ? 0 : 8;
                } else {
                    loadingVisibility = 0;
                    separatorVisibility = 0;
                    emptyViewVisibility = 0;
                }
                // Only read when the item or one of its bits changed; null is passed to the image
                // loader when there is no item.
                iconUrl = (dirtyFlags & 0x2089L) != 0L && item != null ? item.getIconUrl() : null;
                // isDressRec fans out into several high bits that later steps test. When true it
                // sets 0x20000 and 0x2000000000, which enable the activity and suit id checks;
                // when false it sets 0x400000000000, which lets a nonzero expire show the price.
                if ((dirtyFlags & 0x2709L) != 0L) {
                    if (item != null) {
                        isDressRec = item.getIsDressRec();
                    } else {
                        isDressRec = false;
                    }
                    if ((dirtyFlags & 0x2409L) != 0L) {
                        dirtyFlags |= isDressRec ? 2147614720L : 1073807360L;
                    }
                    if ((dirtyFlags & 0x2009L) != 0L) {
                        dirtyFlags |= isDressRec ? 2097152L : 1048576L;
                    }
                    if ((dirtyFlags & 0x2609L) != 0L) {
                        if (isDressRec) {
                            dirtyFlags |= 0x2000000000L;
                        } else {
                            dirtyFlags |= 0x1000000000L;
                        }
                    }
                    if ((dirtyFlags & 0x2109L) != 0L) {
                        dirtyFlags |= isDressRec ? 140737488355328L : 70368744177664L;
                    }
                    if ((dirtyFlags & 0x2009L) != 0L) {
                        // The back icon is shown only for a recommended item; its image is the
                        // model's tag drawable.
                        backIconVisibility = isDressRec ? 0 : 8;
                    } else {
                        backIconVisibility = 0;
                    }
                } else {
                    backIconVisibility = 0;
                    isDressRec = false;
                }
            } else {
                // Defaults when the item-related masks are all clear; the matching view writes
                // below are skipped in that case, so these values are not applied.
                recommendTips = null;
                item = null;
                iconUrl = null;
                activityFlag = null;
                currencyDrawable = null;
                itemId = 0L;
                expire = 0;
                loadingVisibility = 0;
                separatorVisibility = 0;
                actionTextVisibility = 0;
                itemBackgroundColor = 0;
                emptyViewVisibility = 0;
                itemTypeIsThree = 0;
                itemTypeIsTwo = 0;
                hasActivityFlag = 0;
                isActivity = 0;
                isActivityZero = 0;
                expirePositive = false;
                backIconVisibility = 0;
                isDressRec = false;
            }
        } else {
            tagDrawable = null;
            dressCommand = null;
            expireText = null;
            leftDaysCommand = null;
            activityCommand = null;
            clickCommand = null;
            recommendTips = null;
            item = null;
            iconUrl = null;
            activityFlag = null;
            leftDaysText = null;
            currencyDrawable = null;
            itemId = 0L;
            expire = 0;
            loadingVisibility = 0;
            separatorVisibility = 0;
            notSelected = false;
            selected = false;
            selectedVisibility = 0;
            actionTextVisibility = 0;
            itemBackgroundColor = 0;
            emptyViewVisibility = 0;
            itemTypeIsThree = 0;
            itemTypeIsTwo = 0;
            hasActivityFlag = 0;
            isDressRec = false;
            isActivity = 0;
            isActivityZero = 0;
            expirePositive = false;
            backIconVisibility = 0;
        }
        // The preview is shown only when the item id appears among the DressManager map's values.
        // For example, if the map holds 7L and itemId is 7, contains is true and previewView
        // becomes VISIBLE. The lookup boxes itemId as a Long.
        long previewDirty = dirtyFlags & 0x2019L;
        int previewVisibility;
        if (previewDirty != 0L) {
            ObservableMap<Long, Long> leftDaysMap = DressManager.getInstance().leftDaysMap;
            // Registered as local id 4 on each pass of this step, so later map changes reach
            // onChangeMapField.
            updateRegistration(4, leftDaysMap);
            Collection<Long> mapValues;
            if (leftDaysMap != null) {
                mapValues = leftDaysMap.values();
            } else {
                mapValues = null;
            }
            boolean contains;
            if (mapValues != null) {
                contains = mapValues.contains(itemId);
            } else {
                contains = false;
            }
            if (previewDirty != 0L) {
                dirtyFlags |= contains ? 34359738368L : 17179869184L;
            }
            if (!contains) {
                previewVisibility = 8;
            } else {
                previewVisibility = 0;
            }
        } else {
            previewVisibility = 0;
        }
        long descriptionDirty = dirtyFlags & 0x2029L;
        int descriptionVisibility;
        if (descriptionDirty != 0L) {
            // the description is shown for item types 2 and 3
            if (itemTypeIsTwo != 0) {
                itemTypeIsThree = 1;
            }
            if (descriptionDirty != 0L) {
                // As elsewhere, the chosen branch is recorded in a high local bit; only the
                // visibility computed next is applied to descriptionText.
                dirtyFlags |= itemTypeIsThree != 0 ? 144115188075855872L : 72057594037927936L;
            }
            if (itemTypeIsThree == 0) {
                descriptionVisibility = 8;
            } else {
                descriptionVisibility = 0;
            }
        } else {
            descriptionVisibility = 0;
        }
        int hasSuitId;
        int isActivityOne;
        // Runs only for a recommended item, because only the isDressRec step sets 0x20000 or
        // 0x2000000000. It re-reads the item to check the activity state and the suit id.
        if ((dirtyFlags & 0x2000020000L) != 0L) {
            if (viewModel != null) {
                item = viewModel.getItem();
            }
            updateRegistration(3, item);
            if ((dirtyFlags & 0x20000L) != 0L) {
                if (item != null) {
                    isActivity = item.getIsActivity();
                }
                // Example: isActivity 1 gives 1 and shows the title for a recommended item; 0 or 2
                // gives 0.
                isActivityOne = isActivity == 1 ? 1 : 0;
            } else {
                isActivityOne = 0;
            }
            long suitIdDirty = dirtyFlags & 0x2000000000L;
            if (suitIdDirty != 0L) {
                // A null item counts as suit id 0, so no suit. The result sets 0x80000 for a suit
                // and 0x40000 for none, and 0x40000 lets the next-icon step fall back to the
                // activity check.
                if ((item != null ? item.getSuitId() : 0L) != 0L) {
                    hasSuitId = 1;
                } else {
                    hasSuitId = 0;
                }
                if (suitIdDirty != 0L) {
                    dirtyFlags |= hasSuitId != 0 ? 524288L : 262144L;
                }
            } else {
                hasSuitId = 0;
            }
        } else {
            hasSuitId = 0;
            isActivityOne = 0;
        }
        int tagResource;
        if ((dirtyFlags & 0x10000000000L) != 0L) {
            tagResource = R.mipmap.ic_new_dress_activity_tag;
        } else {
            tagResource = 0;
        }
        // nameText shows the leftDays count only for a recommended item whose isActivity is 0;
        // every other item hides it.
        long nameTextDirty = dirtyFlags & 0x2409L;
        int nameTextVisibility;
        if (nameTextDirty != 0L) {
            int showNameText;
            if (isDressRec) {
                showNameText = isActivityZero;
            } else {
                showNameText = 0;
            }
            if (nameTextDirty != 0L) {
                dirtyFlags |= showNameText != 0 ? 8796093022208L : 4398046511104L;
            }
            nameTextVisibility = showNameText != 0 ? 0 : 8;
        } else {
            nameTextVisibility = 0;
        }
        int suitTagResource = (dirtyFlags & 0x20000000000L) != 0L ? R.mipmap.ic_new_dress_suit_tag : 0;
        // A non-null activity flag string becomes the title text; a null one yields "Activity".
        String activityText = (dirtyFlags & 0x3009L) != 0L ? hasActivityFlag != 0 ? activityFlag : "Activity" : noActivityText;
        int expireNonZero;
        // Bit 0x400000000000 is set only for an item that is not recommended, so here a nonzero
        // expire can show the price only in that case.
        if ((dirtyFlags & 0x400000000000L) != 0L && expire != 0) {
            expireNonZero = 1;
        } else {
            expireNonZero = 0;
        }
        long titleDirty = dirtyFlags & 0x2409L;
        int titleVisibility;
        // The title is shown only for a recommended item with isActivity equal to 1. When the mask
        // is clear, tagResource is reset to 0 and the tag image is not reloaded.
        if (titleDirty != 0L) {
            int showTitle;
            if (isDressRec) {
                showTitle = isActivityOne;
            } else {
                showTitle = 0;
            }
            // non-activity items use the suit tag instead of the activity tag
            if (isActivityZero != 0) {
                tagResource = suitTagResource;
            }
            if (titleDirty != 0L) {
                dirtyFlags |= showTitle != 0 ? 9007199254740992L : 4503599627370496L;
            }
            titleVisibility = showTitle != 0 ? 0 : 8;
        } else {
            titleVisibility = 0;
            tagResource = 0;
        }
        long priceDirty = dirtyFlags & 0x2109L;
        int priceVisibility;
        // Example: a non-recommended item with expire 5 shows the price, and with expire 0 hides
        // it; a recommended item always shows it.
        if (priceDirty != 0L) {
            if (isDressRec) {
                expireNonZero = 1;
            }
            if (priceDirty != 0L) {
                dirtyFlags |= expireNonZero != 0 ? 536870912L : 268435456L;
            }
            priceVisibility = expireNonZero != 0 ? 0 : 8;
        } else {
            priceVisibility = 0;
        }
        // Reached when the item has no suit id; the item is then shown as tagged only if
        // isActivity is 1.
        if ((dirtyFlags & 0x40000L) != 0L) {
            if ((item != null ? item.getIsActivity() : isActivity) == 1) {
                isActivityOne = 1;
            } else {
                isActivityOne = 0;
            }
        }
        // from here on the flag means "show the tag icon": an activity item or one that belongs to a suit
        if ((dirtyFlags & 0x2000000000L) != 0L) {
            if (hasSuitId != 0) {
                isActivityOne = 1;
            }
        } else {
            isActivityOne = 0;
        }
        // The next icon shows only for a recommended item that belongs to a suit or has isActivity
        // 1; a non-recommended item always hides it.
        long nextIconDirty = dirtyFlags & 0x2609L;
        int nextIconVisibility;
        if (nextIconDirty != 0L) {
            if (!isDressRec) {
                isActivityOne = 0;
            }
            if (nextIconDirty != 0L) {
                dirtyFlags |= isActivityOne != 0 ? 35184372088832L : 17592186044416L;
            }
            nextIconVisibility = isActivityOne != 0 ? 0 : 8;
        } else {
            nextIconVisibility = 0;
        }
        // Apply phase: each view is written only when its mask matches, so a pass for one changed
        // input leaves the other views as they are.
        if ((dirtyFlags & 0x2019L) != 0L) {
            this.previewView.setVisibility(previewVisibility);
        }
        if ((dirtyFlags & 0x2003L) != 0L) {
            this.backgroundView.setVisibility(selectedVisibility);
            // The root is clickable only while selected. isStartAnim receives the inverse, so
            // backgroundImage is asked to animate only while the item is not selected.
            this.rootLayout.setClickable(selected);
            ImageViewBindingAdapters.isStartAnim(this.backgroundImage, notSelected);
            this.backgroundImage.setVisibility(selectedVisibility);
        }
        if ((dirtyFlags & 0x2001L) != 0L) {
            // Commands are rebound together whenever the model changes; with no model every target
            // receives a null command.
            ViewBindingAdapters.clickCommand(this.backgroundView, clickCommand, false, 0);
            ImageViewBindingAdapters.setDrawable(this.backIcon, tagDrawable);
            ViewBindingAdapters.clickCommand(this.rootLayout, dressCommand, false, 0);
            ViewBindingAdapters.clickCommand(this.titleText, activityCommand, false, 0);
            ViewBindingAdapters.clickCommand(this.nameText, leftDaysCommand, false, 0);
            TextViewBindingAdapter.setText(this.actionText, expireText);
        }
        if ((dirtyFlags & 0x2049L) != 0L) {
            this.loadingView.setVisibility(loadingVisibility);
            this.separatorView.setVisibility(separatorVisibility);
            this.emptyView.setVisibility(emptyViewVisibility);
        }
        if ((0x2089L & dirtyFlags) != 0L) {
            // Loads the item's icon URL into closeIcon; the other arguments are passed as zero,
            // false or null.
            ImageViewBindingAdapters.loadImage(this.closeIcon, 0, iconUrl, 0, 0, false, false, false, false, 0.0F, false, null);
        }
        if ((dirtyFlags & 0x2609L) != 0L) {
            this.nextIcon.setVisibility(nextIconVisibility);
        }
        if ((dirtyFlags & 0x2409L) != 0L) {
            // Passes no URL and the chosen tag resource id, so nextIcon shows the activity or suit
            // tag; 0 is passed when neither applies.
            ImageViewBindingAdapters.loadImage(this.nextIcon, 0, null, tagResource, 0, false, false, false,
                    false, 0.0F, false, null);
            this.titleText.setVisibility(titleVisibility);
            this.nameText.setVisibility(nameTextVisibility);
        }
        if ((dirtyFlags & 0x2009L) != 0L) {
            this.backIcon.setVisibility(backIconVisibility);
        }
        if ((dirtyFlags & 0x2029L) != 0L) {
            ViewBindingAdapters.backgroundColor(this.rootLayout, itemBackgroundColor);
            TextViewBindingAdapter.setText(this.descriptionText, recommendTips);
            this.descriptionText.setVisibility(descriptionVisibility);
        }
        if ((dirtyFlags & 0x3009L) != 0L) {
            TextViewBindingAdapter.setText(this.titleText, activityText);
        }
        // Runs only on a full rebind, that is, the first bind or after invalidateAll, and not on
        // single-field changes.
        if ((0x2000L & dirtyFlags) != 0L) {
            DressTextViewBindingAdapter.setData(this.titleText, true);
        }
        if ((dirtyFlags & 0x2109L) != 0L) {
            this.priceText.setVisibility(priceVisibility);
            // Enabled follows expire above 0, while visibility hides the text only at exactly 0,
            // so both are applied together from the same item step.
            this.actionText.setEnabled(expirePositive);
            this.actionText.setVisibility(actionTextVisibility);
        }
        if ((0x2005L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(this.nameText, leftDaysText);
        }
        // The currency icon is drawn as the left drawable of nameText, beside the leftDays count
        // written just above.
        if ((dirtyFlags & 0x2809L) != 0L) {
            TextViewBindingAdapters.setLeftDrawable(this.nameText, currencyDrawable);
        }
    }
    // dirty flag; 0x2000 requests a full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

/*
 * Binds one scrap reward slot's view model to its layout: a level image, a progress bar, a
 * progress label, a flash overlay and two status views inside a clickable root. setItem and the
 * field-change callbacks only set bits in mDirtyFlags and request a rebind; executeBindings later
 * takes and clears those bits and pushes just the affected values into the views. The view model
 * is watched in listener slot 0, and its progressMax and progress fields in slots 1 and 2.
 * executeBindings re-registers those two slots each time it recomputes progress, so replacing the
 * item moves the listeners to the new item's fields.
 */
package com.lanlalin.blockymods.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.lanlalin.blockymods.R;
import com.lanlalin.blockymods.binding.adapter.BMProgressBarBindingAdapter;
import com.lanlalin.blockymods.view.fragment.scrap.ScrapViewModel2;
import com.lanlalin.blockymods.view.widget.ScaleConstraintLayout;
import com.lanlalin.center.binding.adapter.ScrapLevelViewBindingAdapter;
import com.lanlalin.center.entity.ScrapRewardInfo;
import com.lanlalin.center.view.widget.ScrapLevelImageView;
import com.lanlalin.common.binding.adapter.ViewBindingAdapters;
import com.lanlalin.common.command.ReplyCommand;

public class ScrapFragmentBinding extends ScrapLevelBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views with no binding expression are found by id and stored in binding slots 7 to 9, which
     * the constructor hands to the superclass as the three background views.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.bg_bottom, 7);
        sViewsWithIds.put(R.id.bg_main, 8);
        sViewsWithIds.put(R.id.bg_pro, 9);
    }

    // views
    @NonNull
    private final ScaleConstraintLayout rootLayout;
    @NonNull
    private final View flashView;
    @NonNull
    private final TextView levelTextView;
    @NonNull
    private final ImageView imageView;
    // dirty flags
    private long mDirtyFlags = -1L;

    public ScrapFragmentBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Collects the 10 bound views of the layout into an array indexed by binding slot before
        // delegating to the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private ScrapFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observable listener slots that onFieldChange dispatches on;
        // clearing each view's tag removes the binding marker from the inflated layout, and the
        // closing invalidateAll schedules the first full bind.
        super(bindingComponent, root, 3
                , (View) bindings[7]
                , (View) bindings[8]
                , (View) bindings[9]
                , (ScrapLevelImageView) bindings[1]
                , (ProgressBar) bindings[2]
                , (TextView) bindings[4]
        );
        this.levelImage.setTag(null);
        this.rootLayout = (ScaleConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.flashView = (View) bindings[3];
        this.flashView.setTag(null);
        this.levelTextView = (TextView) bindings[5];
        this.levelTextView.setTag(null);
        this.imageView = (ImageView) bindings[6];
        this.imageView.setTag(null);
        this.progressBar.setTag(null);
        this.levelText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only bit 0x10 is set, but every block in executeBindings tests a mask that contains
            // 0x10, so a full invalidation rewrites every view; it is also the only case that
            // resets the level image number.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 186 is accepted; any other id leaves the binding untouched and returns
        // false.
        if (186 == variableId) {
            setItem((ScrapViewModel2) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable ScrapViewModel2 Item) {
        // Registering in slot 0 drops the listener on the previous item, so later changes of the
        // new item arrive in onFieldChange as slot 0.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(186);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot number picks which observed object changed; an unknown slot returns false, so
        // no rebind is requested.
        switch (localFieldId) {
            case 0 :
                return onItemChange((ScrapViewModel2) object, fieldId);
            case 1 :
                return onFirstFieldChange((ObservableField<Integer>) object, fieldId);
            case 2 :
                return onSecondFieldChange((ObservableField<Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onItemChange(ScrapViewModel2 Item, int fieldId) {
        // Field id 0 means the whole item changed and marks everything derived from it, while
        // property 254 sets only 0x8, which reruns the status-dependent views but not the progress
        // bar or the click command.
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 254) {
            synchronized (this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onFirstFieldChange(ObservableField<Integer> firstField, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onSecondFieldChange(ObservableField<Integer> secondField, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The flags are copied and cleared under the lock, so a change that arrives during
            // binding sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int itemProgressMax = 0;
        int itemProgress = 0;
        boolean itemIsInProcress = false;
        int itemCardQuality = 0;
        String itemCardPic = null;
        String itemCardProgress = null;
        int itemIsClaimedViewVISIBLEGONE = 0;
        int itemIsClaimedViewGONEVISIBLE = 0;
        int itemIsInProcressViewVISIBLEGONE = 0;
        int itemIsLockedViewVISIBLEGONE = 0;
        int itemIsInProcressAppScrapProgressColor2TextColorHint = 0;
        ReplyCommand itemClickCommand = null;
        ScrapViewModel2 item = mItem;

        if ((dirtyFlags & 0x1fL) != 0) {

            if ((dirtyFlags & 0x17L) != 0) {
                ObservableField<Integer> itemProgressMaxField = null;
                ObservableField<Integer> itemProgressField = null;
                if (item != null) {
                    itemProgressMaxField = item.progressMax;
                    itemProgressField = item.progress;
                }
                // Re-registering here ties slots 1 and 2 to the current item's fields; with a null
                // item both slots are registered with null and stop listening.
                updateRegistration(1, itemProgressMaxField);
                updateRegistration(2, itemProgressField);
                Integer itemProgressMaxValue = itemProgressMaxField != null ? itemProgressMaxField.get() : null;
                Integer itemProgressValue = itemProgressField != null ? itemProgressField.get() : null;
                // safeUnbox turns a missing value into 0, so a null item or an empty field gives
                // setProgressBar(progressBar, 0, 0).
                itemProgressMax = safeUnbox(itemProgressMaxValue);
                itemProgress = safeUnbox(itemProgressValue);
            }

            if ((dirtyFlags & 0x19L) != 0) {
                // With a null item or null reward info, status stays 0, so the slot shows the
                // locked layout with quality 0 and a null picture and progress text.
                ScrapRewardInfo itemInfo = item != null ? item.getItem() : null;
                int itemStatus = 0;
                if (itemInfo != null) {
                    itemCardQuality = itemInfo.getCardQuality();
                    itemStatus = itemInfo.getStatus();
                    itemCardPic = itemInfo.getCardPic();
                    itemCardProgress = itemInfo.getCardProgress();
                }
                // status 0: locked, 1: in process, 2: claimed
                boolean itemIsLocked = (itemStatus) == (0);
                // Any status other than 0, 1 or 2 leaves all three flags false, which hides
                // progressBar, levelTextView, flashView and imageView and shows levelText in the
                // hint color.
                boolean itemIsClaimed = (itemStatus) == (2);
                itemIsInProcress = (itemStatus) == (1);
            if((dirtyFlags & 0x19L) != 0) {
                if(itemIsLocked) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }
            if((dirtyFlags & 0x19L) != 0) {
                if(itemIsClaimed) {
                        dirtyFlags |= 0x440L;
                }
                else {
                        dirtyFlags |= 0x220L;
                }
            }
            if((dirtyFlags & 0x19L) != 0) {
                if(itemIsInProcress) {
                        dirtyFlags |= 0x1100L;
                }
                else {
                        dirtyFlags |= 0x880L;
                }
            }
                itemIsLockedViewVISIBLEGONE = itemIsLocked ? View.VISIBLE : View.GONE;
                itemIsClaimedViewGONEVISIBLE = itemIsClaimed ? View.GONE : View.VISIBLE;
                itemIsClaimedViewVISIBLEGONE = itemIsClaimed ? View.VISIBLE : View.GONE;
                // The color resource is resolved through levelText's context, so it follows that
                // view's theme and configuration.
                itemIsInProcressAppScrapProgressColor2TextColorHint = getColorFromResource(this.levelText,
                        itemIsInProcress ? R.color.app_scrap_progress_color_2 : R.color.textColorHint);
                itemIsInProcressViewVISIBLEGONE = itemIsInProcress ? View.VISIBLE : View.GONE;
            }

            if ((dirtyFlags & 0x11L) != 0 && item != null) {
                itemClickCommand = item.clickCommand;
            }
        }
        if ((dirtyFlags & 0x19L) != 0) {
            // For example, status 1 shows flashView and imageView, hides levelTextView and
            // progressBar, and shows levelText in app_scrap_progress_color_2, while status 2 shows
            // only levelTextView of the two text views and hides the progress bar.
            ScrapLevelViewBindingAdapter.setScrapImageViewLevel(this.levelImage, itemCardQuality);
            ScrapLevelViewBindingAdapter.setScrapImageViewUrl(this.levelImage, itemCardPic);
            ScrapLevelViewBindingAdapter.setScrapImageViewAnim(this.levelImage, itemIsInProcress);
            this.flashView.setVisibility(itemIsInProcressViewVISIBLEGONE);
            // The flash animation runs only while the reward is in process, matching flashView's
            // visibility set just above.
            ViewBindingAdapters.onAnimate(this.flashView, 0, 0, false, R.anim.app_anim_scrap_flash, itemIsInProcress);
            this.levelTextView.setVisibility(itemIsClaimedViewVISIBLEGONE);
            this.imageView.setVisibility(itemIsInProcressViewVISIBLEGONE);
            this.progressBar.setVisibility(itemIsLockedViewVISIBLEGONE);
            this.levelText.setTextColor(itemIsInProcressAppScrapProgressColor2TextColorHint);
            TextViewBindingAdapter.setText(this.levelText, itemCardProgress);
            this.levelText.setVisibility(itemIsClaimedViewGONEVISIBLE);
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // Reached only through invalidateAll, so the level image number is reset to 0 on a
            // full bind and never on ordinary item or field changes.
            ScrapLevelViewBindingAdapter.setScrapImageViewNum(this.levelImage, 0);
        }
        if ((dirtyFlags & 0x11L) != 0) {
            // With a null item, itemClickCommand stays null and that null is passed to the root
            // layout's click binding.
            ViewBindingAdapters.clickCommand(this.rootLayout, itemClickCommand, false, 0);
        }
        if ((dirtyFlags & 0x17L) != 0) {
            // Runs on item replacement, a change to either progress field, or a full invalidation,
            // always with both values read in the same pass.
            BMProgressBarBindingAdapter.setProgressBar(this.progressBar, itemProgressMax, itemProgress);
        }
    }
}

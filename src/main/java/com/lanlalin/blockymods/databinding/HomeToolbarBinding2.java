/*
 * Binds a HomeToolbarViewModel and one app-wide flag to a toolbar with several root views: four
 * buttons, a title, an ads image, a political image and an overlay. Eight observable fields use
 * registration slots 0 to 7, and each slot's handler sets one dirty bit from 0x1 to 0x80.
 * setViewModel sets 0x100 and invalidateAll sets 0x200. executeBindings copies and clears
 * mDirtyFlags, re-reads and re-registers only the fields whose masks match, and then updates just
 * the matching views.
 */
package com.lanlalin.blockymods.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.lanlalin.blockymods.view.activity.host.toolbar.HomeToolbarAdapter;
import com.lanlalin.blockymods.view.activity.host.toolbar.HomeToolbarViewModel;
import com.lanlalin.center.entity.AppInfoCenter;
import com.lanlalin.common.binding.adapter.ImageViewBindingAdapters;
import com.lanlalin.common.binding.adapter.ViewBindingAdapters;
import com.lanlalin.common.command.ReplyCommand;

public class HomeToolbarBinding2 extends HomeToolbarBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final android.widget.ImageView adsImage;
    @NonNull
    private final android.widget.ImageView politicalImage;
    @NonNull
    private final android.view.View overlayView;

    static {
        sIncludes = null;
        // No view is located by id; every bound view is found through its binding tag.
        sViewsWithIds = null;
    }
    private long mDirtyFlags = -1L;

    /**
     * The layout has several top-level views, so mapBindings scans the whole root array into eight
     * slots.
     */
    public HomeToolbarBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View[] root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    /**
     * Handles slot 7, where the shared showPoliticalImage flag is registered, and marks 0x80.
     */
    private boolean onPoliticalImageChange(ObservableBoolean ObservableBoolean, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x80L;
                return true;
            }
        }
        return false;
    }

    /**
     * Handles slot 4, where backImageUrlField is registered, and marks 0x10.
     */
    private boolean onImageUrlChange(ObservableField<String> ObservableField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
                return true;
            }
        }
        return false;
    }

    /**
     * Handles slot 1, where countField is registered, and marks 0x2.
     */
    private boolean onCountChange(ObservableField<Integer> ObservableField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
                return true;
            }
        }
        return false;
    }

    /**
     * Handles slot 0, where backVisibleField is registered, and marks 0x1.
     */
    private boolean onCheckedChange(ObservableField<Boolean> ObservableField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }

    /**
     * Handles slot 5, where loadingField is registered, and marks 0x20.
     */
    private boolean onLoadingChange(ObservableField<Boolean> ObservableField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
                return true;
            }
        }
        return false;
    }

    /**
     * Handles slot 6, where overlayVisibleField is registered, and marks 0x40.
     */
    private boolean onEnabledChange(ObservableField<Boolean> ObservableField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
                return true;
            }
        }
        return false;
    }

    /**
     * Handles slot 2, where titleField is registered, and marks 0x4.
     */
    private boolean onSubtitleChange(ObservableField<String> ObservableField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
                return true;
            }
        }
        return false;
    }

    /**
     * Handles slot 3, where adsImageUrlField is registered, and marks 0x8.
     */
    private boolean onTitleChange(ObservableField<String> ObservableField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
                return true;
            }
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable HomeToolbarViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(186);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        HomeToolbarViewModel viewModel = this.viewModel;
        int backVisibility;
        String adsImageUrl;
        ReplyCommand messageCommand;
        ReplyCommand searchCommand;
        ObservableField loadingField;
        int overlayVisibility;
        int count;
        String backImageUrl;
        String title;
        ReplyCommand moreCommand;

        // 0x37f covers every field bit except the app-wide 0x80, plus 0x100 and 0x200. If none of
        // these is set, every view-model value keeps its default and none of the view-model blocks
        // below runs.
        if ((dirtyFlags & 0x37fL) != 0) {
            if ((dirtyFlags & 0x301L) != 0) {
                // read viewModel.backVisibleField
                ObservableField backVisibleField = (viewModel != null) ? viewModel.backVisibleField : null;
                // Re-points slot 0 at the current field, so later changes to it reach the slot-0
                // handler.
                updateRegistration(0, backVisibleField);
                boolean backVisible = ViewDataBinding.safeUnbox(backVisibleField != null ? (Boolean) backVisibleField.get() : null);
                if ((dirtyFlags & 0x301L) != 0) {
                    if (backVisible) {
                        dirtyFlags |= 0x800L;
                    }
                    else {
                        dirtyFlags |= 0x400L;
                    }
                }
                // 0 is View.VISIBLE and 8 is View.GONE. Since safeUnbox turns a null flag into
                // false, a missing field hides the back button.
                backVisibility = backVisible ? 0 : 8;
            } else {
                backVisibility = 0;
            }
            // countField and backImageUrlField are read together because the single loadImage call
            // needs both. A change to either one (0x2 or 0x10) re-reads both.
            if ((dirtyFlags & 0x312L) != 0) {
                // read viewModel.countField and viewModel.backImageUrlField
                ObservableField countField = (viewModel != null) ? viewModel.countField : null;
                ObservableField backImageUrlField = (viewModel != null) ? viewModel.backImageUrlField : null;
                updateRegistration(1, countField);
                updateRegistration(4, backImageUrlField);
                Integer countValue = countField != null ? (Integer) countField.get() : null;
                backImageUrl = backImageUrlField != null ? (String) backImageUrlField.get() : null;
                count = ViewDataBinding.safeUnbox(countValue);
            } else {
                count = 0;
                backImageUrl = null;
            }
            if ((dirtyFlags & 0x304L) != 0) {
                // read viewModel.titleField
                ObservableField titleField = (viewModel != null) ? viewModel.titleField : null;
                updateRegistration(2, titleField);
                title = titleField != null ? (String) titleField.get() : null;
            } else {
                title = null;
            }
            if ((dirtyFlags & 0x308L) != 0) {
                // read viewModel.adsImageUrlField
                ObservableField adsImageUrlField = (viewModel != null) ? viewModel.adsImageUrlField : null;
                updateRegistration(3, adsImageUrlField);
                adsImageUrl = adsImageUrlField != null ? (String) adsImageUrlField.get() : null;
            } else {
                adsImageUrl = null;
            }
            // The commands are plain fields, not observed ones, so only a new view model or
            // invalidateAll reloads them.
            if ((dirtyFlags & 0x300L) != 0 && viewModel != null) {
                messageCommand = viewModel.messageCommand;
                moreCommand = viewModel.moreCommand;
                searchCommand = viewModel.searchCommand;
            } else {
                messageCommand = null;
                moreCommand = null;
                searchCommand = null;
            }
            if ((dirtyFlags & 0x320L) != 0) {
                // read viewModel.loadingField
                loadingField = (viewModel != null) ? viewModel.loadingField : null;
                updateRegistration(5, loadingField);
                if (loadingField != null) {
                    Boolean loading = (Boolean) loadingField.get();
                }
            } else {
                loadingField = null;
            }
            if ((dirtyFlags & 0x340L) != 0) {
                // read viewModel.overlayVisibleField
                ObservableField overlayVisibleField = (viewModel != null) ? viewModel.overlayVisibleField : null;
                updateRegistration(6, overlayVisibleField);
                boolean overlayVisible = ViewDataBinding.safeUnbox(overlayVisibleField != null ? (Boolean) overlayVisibleField.get() : null);
                if ((dirtyFlags & 0x340L) != 0) {
                    if (overlayVisible) {
                        dirtyFlags |= 0x8000L;
                    }
                    else {
                        dirtyFlags |= 0x4000L;
                    }
                }
                // Example: setting overlayVisibleField to false marks 0x40. Both 0x37f and 0x340
                // match, overlayVisibility becomes 8, and only overlayView.setVisibility runs,
                // since no other mask contains 0x40.
                overlayVisibility = overlayVisible ? 0 : 8;
            } else {
                overlayVisibility = 0;
            }
        } else {
            overlayVisibility = 0;
            title = null;
            backVisibility = 0;
            moreCommand = null;
            adsImageUrl = null;
            messageCommand = null;
            loadingField = null;
            searchCommand = null;
            count = 0;
            backImageUrl = null;
        }
        int politicalVisibility;
        if ((dirtyFlags & 0x280L) != 0) {
            // read AppInfoCenter.newInstance().showPoliticalImage
            ObservableBoolean showPoliticalImage = AppInfoCenter.newInstance().showPoliticalImage;
            updateRegistration(7, showPoliticalImage);
            // A null ObservableBoolean counts as false, which hides the image.
            boolean showPolitical = showPoliticalImage != null ? showPoliticalImage.get() : false;
            if ((dirtyFlags & 0x280L) != 0) {
                if (showPolitical) {
                    dirtyFlags |= 0x2000L;
                }
                else {
                    dirtyFlags |= 0x1000L;
                }
            }
            politicalVisibility = showPolitical ? 0 : 8;
        } else {
            politicalVisibility = 0;
        }
        if ((dirtyFlags & 0x320L) != 0) {
            HomeToolbarAdapter.setAdsListener(this.backButton, loadingField);
        }
        if ((dirtyFlags & 0x301L) != 0) {
            this.backButton.setVisibility(backVisibility);
        }
        if ((dirtyFlags & 0x312L) != 0) {
            // backButton receives the count and the back image URL; the other arguments are fixed
            // literal values.
            ImageViewBindingAdapters.loadImage(this.backButton, count, backImageUrl, 0, 0, false, false, false, false, 0.0F, false, null);
        }
        if ((dirtyFlags & 0x300L) != 0) {
            ViewBindingAdapters.clickCommand(this.searchButton, searchCommand, false, 0);
            ViewBindingAdapters.clickCommand(this.messageButton, messageCommand, false, 0);
            ViewBindingAdapters.clickCommand(this.moreButton, moreCommand, false, 0);
        }
        if ((dirtyFlags & 0x308L) != 0) {
            ImageViewBindingAdapters.loadImage(this.adsImage, 0, adsImageUrl, 0, 0, false, false, false, false, 0.0F, false, null);
        }
        if ((dirtyFlags & 0x280L) != 0) {
            this.politicalImage.setVisibility(politicalVisibility);
        }
        if ((dirtyFlags & 0x340L) != 0) {
            this.overlayView.setVisibility(overlayVisibility);
        }
        if ((dirtyFlags & 0x304L) != 0) {
            // Runs when titleField (slot 2, bit 0x4), a new view model or invalidateAll is marked.
            TextViewBindingAdapter.setText(this.titleText, title);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x200 is in every mask tested by executeBindings, so the next pass rebuilds every
            // view, including the political image.
            mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Dispatches on the slot number that executeBindings passed to updateRegistration. Any
        // slot outside 0 to 7 returns false.
        switch (localFieldId) {
            case 0:
                return onCheckedChange((ObservableField) object, fieldId);
            case 1:
                return onCountChange((ObservableField) object, fieldId);
            case 2:
                return onSubtitleChange((ObservableField) object, fieldId);
            case 3:
                return onTitleChange((ObservableField) object, fieldId);
            case 4:
                return onImageUrlChange((ObservableField) object, fieldId);
            case 5:
                return onLoadingChange((ObservableField) object, fieldId);
            case 6:
                return onEnabledChange((ObservableField) object, fieldId);
            case 7:
                return onPoliticalImageChange((ObservableBoolean) object, fieldId);
            default:
                return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet;
        // Accepts only the id setViewModel announces. Any other id leaves the binding unchanged
        // and returns false.
        if (186 == variableId) {
            setViewModel((HomeToolbarViewModel) variable);
            variableSet = true;
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    private HomeToolbarBinding2(DataBindingComponent bindingComponent, View[] root, Object[] bindings) {
        // Slots 3, 6, 5 and 2 become the superclass's four ImageButtons and slot 1 its TextView,
        // while slots 0, 4 and 7 are kept in this class. The 8 is the number of observed slots,
        // and root[0] becomes the binding's root.
        super(bindingComponent, root[0], 8, (ImageButton) bindings[3], (ImageButton) bindings[6], (ImageButton) bindings[5],
                (ImageButton) bindings[2], (TextView) bindings[1]);
        backButton.setTag(null);
        searchButton.setTag(null);
        messageButton.setTag(null);
        moreButton.setTag(null);
        adsImage = (ImageView) bindings[0];
        adsImage.setTag(null);
        politicalImage = (ImageView) bindings[4];
        politicalImage.setTag(null);
        overlayView = (View) bindings[7];
        overlayView.setTag(null);
        titleText.setTag(null);
        // Tags the whole root array, so each top-level view leads back to this binding.
        setRootTag(root);
        // Sets 0x200 and requests the first full binding pass.
        invalidateAll();
    }
}

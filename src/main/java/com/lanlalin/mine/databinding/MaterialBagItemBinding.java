/*
 * Binds one material-bag list row to a MaterialBagItemViewModel: the cover image, title,
 * purchase-status background, download progress, owned badge, and an action label whose text and
 * colour depend on download, purchase and in-use state. setViewModel and the observable callbacks
 * only set bits in mDirtyFlags and request a rebind. executeBindings later copies and clears those
 * bits under the lock, reads only the view-model values whose bits are dirty, registers each
 * observable again under a fixed local id, and writes only the views whose mask matched. Local ids
 * 0 to 6 feed flags 0x1 to 0x40 in order, and a state change on the view model feeds 0x80.
 */
package com.lanlalin.mine.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.lanlalin.common.binding.adapter.ImageViewBindingAdapters;
import com.lanlalin.common.binding.adapter.ViewBindingAdapters;
import com.lanlalin.common.command.ReplyCommand;
import com.lanlalin.greendao.entity.MaterialBagPageResponse;
import com.lanlalin.mine.BindingVariables;
import com.lanlalin.mine.R;
import com.lanlalin.mine.utils.StatusDrawableUtils;
import com.lanlalin.mine.view.fragment.material.MaterialBagItemViewModel;

public class MaterialBagItemBinding extends MaterialItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    /**
     * With no id map, every view in the bindings array comes from its binding tag.
     */
    @Nullable
    private static final SparseIntArray viewsWithIds = null;

    // views
    @NonNull
    private final ConstraintLayout rootLayout;
    @NonNull
    private final TextView tvAction;

    public MaterialBagItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: index 0 is the root, and 1 to 8 are the tagged row views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, includedLayouts, viewsWithIds));
    }
    private MaterialBagItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Seven local observable slots, ids 0 to 6, matching the cases in onFieldChange.
        super(bindingComponent, root, 7
            , (ImageView) bindings[1]
            , (ImageView) bindings[5]
            , (ProgressBar) bindings[7]
            , (TextView) bindings[3]
            , (TextView) bindings[8]
            , (TextView) bindings[6]
            , (View) bindings[4]
            );
        // Once mapBindings has run, each mapped view's binding tag is reset to null.
        this.imageView.setTag(null);
        this.iconView.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvAction = (TextView) bindings[2];
        this.tvAction.setTag(null);
        this.progressBar.setTag(null);
        this.titleView.setTag(null);
        this.countView.setTag(null);
        this.nameView.setTag(null);
        this.divider.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs. 0x100 sits inside every mask executeBindings
                // tests, so this bit alone forces every view to be rewritten.
                mDirtyFlags = 0x100L;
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
        if (BindingVariables.viewModel == variableId) {
            setViewModel((MaterialBagItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable MaterialBagItemViewModel viewModel) {
        // Registering at local id 0 sends property changes on the view model to onFieldChange case
        // 0 and replaces whatever was registered at that id.
        updateRegistration(0, viewModel);
        this.mItem = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BindingVariables.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each cast relies on the id used with updateRegistration in executeBindings: 1
        // isDownload, 2 progressValue, 3 notPurchased, 4 usingMaterialBagId, 5 alreadyOwned, 6
        // progressPercentStr.
        switch (localFieldId) {
            case 0 :
                return onViewModelChange((MaterialBagItemViewModel) object, fieldId);
            case 1 :
                return onStatusChange((ObservableField<Boolean>) object, fieldId);
            case 2 :
                return onProgressChange((ObservableField<Integer>) object, fieldId);
            case 3 :
                return onCheckedChange((ObservableField<Boolean>) object, fieldId);
            case 4 :
                return onBagIdChange((ObservableField<Long>) object, fieldId);
            case 5 :
                return onEnabledChange((ObservableField<Boolean>) object, fieldId);
            case 6 :
                return onTextChange((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    /**
     * A whole-object change marks 0x1, which reruns every branch that reads the view model. A
     * state change marks 0x80, which reruns only the item branch and the download and action-text
     * branches (masks 0x181 and 0x193). Any other property returns false.
     */
    private boolean onViewModelChange(MaterialBagItemViewModel viewModel, int fieldId) {
        if (fieldId == BindingVariables.all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        if (fieldId == BindingVariables.state) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    /**
     * Each field callback reacts only to a whole-field change and sets its own bit; returning true
     * reports that a rebind is needed.
     */
    private boolean onStatusChange(ObservableField<Boolean> field, int fieldId) {
        if (fieldId == BindingVariables.all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onProgressChange(ObservableField<Integer> field, int fieldId) {
        if (fieldId == BindingVariables.all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onCheckedChange(ObservableField<Boolean> field, int fieldId) {
        if (fieldId == BindingVariables.all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onBagIdChange(ObservableField<Long> field, int fieldId) {
        if (fieldId == BindingVariables.all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onEnabledChange(ObservableField<Boolean> field, int fieldId) {
        if (fieldId == BindingVariables.all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    private boolean onTextChange(ObservableField<String> field, int fieldId) {
        if (fieldId == BindingVariables.all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy and clear under the lock, so changes that arrive during this pass set fresh
            // bits for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MaterialBagItemViewModel viewModel = this.mItem;
        boolean isDownload;
        int actionVisibility;
        int progressValue;
        MaterialBagPageResponse bagItem;
        int iconVisibility;
        int actionTextColor;
        String progressPercentStr;
        int ownedVisibility;
        int statusBackgroundVisibility;
        ReplyCommand detailCommand;
        Drawable purchaseStatusDrawable;
        String name;
        String coverImage;
        int progressVisibility;

        // 0x1ff is the union of all nine tracked bits; when none is set, every computed value
        // falls back to the defaults in the else branch.
        if ((dirtyFlags & 0x1ffL) != 0) {
            ownedVisibility = View.GONE;
            // 0x193 covers view model, isDownload, usingMaterialBagId, state and all. The download
            // flag is needed for more than visibility: it also picks the action text and decides
            // whether bag ids are compared.
            if ((dirtyFlags & 0x193L) != 0) {
                ObservableField<Boolean> isDownloadField = viewModel != null ? viewModel.isDownload() : null;
                updateRegistration(1, isDownloadField);
                // safeUnbox turns a missing field or a null value into false, so a row with no
                // view model takes the not-downloading layout.
                isDownload = ViewDataBinding.safeUnbox(isDownloadField != null ? isDownloadField.get() : null);
                if ((dirtyFlags & 0x103L) != 0) {
                    // These high bits only record which branch this pass took. They live in the
                    // local copy and are never written back to mDirtyFlags.
                    dirtyFlags |= isDownload ? 0x404400L : 0x202200L;
                }
                if ((dirtyFlags & 0x193L) != 0) {
                    if (isDownload) {
                        dirtyFlags |= 0x4000000L;
                    } else {
                        // 0x2000000 gates the bag-id comparison and the in-use text further down,
                        // and it is set only when not downloading.
                        dirtyFlags |= 0x2000000L;
                    }
                }
                if ((dirtyFlags & 0x103L) != 0) {
                    // Example: isDownload true gives action GONE, status background INVISIBLE and
                    // progress VISIBLE; false gives VISIBLE, VISIBLE and GONE. INVISIBLE keeps the
                    // background's space while downloading.
                    actionVisibility = isDownload ? View.GONE : View.VISIBLE;
                    statusBackgroundVisibility = isDownload ? View.INVISIBLE : View.VISIBLE;
                    progressVisibility = isDownload ? View.VISIBLE : View.GONE;
                } else {
                    // These placeholders are never applied, because the view writes that use them
                    // are gated by the same 0x103 mask.
                    actionVisibility = 0;
                    statusBackgroundVisibility = 0;
                    progressVisibility = 0;
                }
            } else {
                isDownload = false;
                actionVisibility = 0;
                statusBackgroundVisibility = 0;
                progressVisibility = 0;
            }
            // Fetched only when the click binding will be rewritten; otherwise it is null and not
            // applied.
            detailCommand = (dirtyFlags & 0x101L) != 0 && viewModel != null ? viewModel.getDetailCommand() : null;
            if ((dirtyFlags & 0x105L) != 0) {
                ObservableField<Integer> progressField = viewModel != null ? viewModel.getProgressValue() : null;
                updateRegistration(2, progressField);
                // A null field or a null value yields progress 0.
                progressValue = ViewDataBinding.safeUnbox(progressField != null ? progressField.get() : null);
            } else {
                progressValue = 0;
            }
            if ((dirtyFlags & 0x181L) != 0) {
                // Without an item, name and cover are null and purchase status 0 is passed to
                // StatusDrawableUtils.
                bagItem = viewModel != null ? viewModel.getItem() : null;
                int purchaseStatus;
                if (bagItem != null) {
                    purchaseStatus = bagItem.getPurchaseStatus();
                    name = bagItem.getName();
                    coverImage = bagItem.getCoverImage();
                } else {
                    name = null;
                    coverImage = null;
                    purchaseStatus = 0;
                }
                purchaseStatusDrawable = StatusDrawableUtils.getStatusDrawable(purchaseStatus);
            } else {
                bagItem = null;
                purchaseStatusDrawable = null;
                name = null;
                coverImage = null;
            }
            // 0x109 covers view model, notPurchased and all.
            long notPurchasedFlags = dirtyFlags & 0x109L;
            if (notPurchasedFlags != 0) {
                ObservableField<Boolean> notPurchasedField = viewModel != null ? viewModel.getNotPurchased() : null;
                updateRegistration(3, notPurchasedField);
                boolean notPurchased = ViewDataBinding.safeUnbox(notPurchasedField != null ? notPurchasedField.get() : null);
                if (notPurchasedFlags != 0) {
                    dirtyFlags |= notPurchased ? 0x1040000L : 0x820000L;
                }
                // Not purchased shows the icon and colours the action label with btnTextColor;
                // purchased hides the icon and uses white. The colour is resolved through
                // nameView's resources.
                iconVisibility = notPurchased ? View.VISIBLE : View.GONE;
                actionTextColor = ViewDataBinding.getColorFromResource(this.nameView,
                        notPurchased ? R.color.btnTextColor : R.color.white);
            } else {
                actionTextColor = 0;
                iconVisibility = 0;
            }
            // ownedVisibility was preset to GONE at the top of this block, so it turns VISIBLE
            // only when alreadyOwned is true.
            long alreadyOwnedFlags = dirtyFlags & 0x121L;
            if (alreadyOwnedFlags != 0) {
                ObservableField<Boolean> alreadyOwnedField = viewModel != null ? viewModel.getAlreadyOwned() : null;
                updateRegistration(5, alreadyOwnedField);
                boolean alreadyOwned = ViewDataBinding.safeUnbox(alreadyOwnedField != null ? alreadyOwnedField.get() : null);
                if (alreadyOwnedFlags != 0) {
                    dirtyFlags |= alreadyOwned ? 0x1000L : 0x800L;
                }
                if (alreadyOwned) {
                    ownedVisibility = View.VISIBLE;
                }
            } else {
                ownedVisibility = 0;
            }
            if ((dirtyFlags & 0x141L) != 0) {
                ObservableField<String> progressPercentField = viewModel != null ? viewModel.getProgressPercentStr() : null;
                updateRegistration(6, progressPercentField);
                // The percent string is passed through unchanged and may be null.
                progressPercentStr = progressPercentField != null ? progressPercentField.get() : null;
            } else {
                progressPercentStr = null;
            }
        } else {
            // Nothing tracked is dirty. These defaults only keep every local assigned; each view
            // write below is gated by a mask inside 0x1ff, so none of them runs on these values.
            bagItem = null;
            detailCommand = null;
            purchaseStatusDrawable = null;
            progressPercentStr = null;
            name = null;
            coverImage = null;
            isDownload = false;
            actionVisibility = 0;
            progressValue = 0;
            actionTextColor = 0;
            iconVisibility = 0;
            ownedVisibility = 0;
            statusBackgroundVisibility = 0;
            progressVisibility = 0;
        }
        // compare the bag in use with this item only while not downloading
        long usingIdFlags = dirtyFlags & 0x2000000L;
        boolean usingIdDiffers;
        // bagItem is read again here because the item branch above may not have run in this pass.
        if (usingIdFlags != 0) {
            ObservableField<Long> usingIdField;
            if (viewModel != null) {
                bagItem = viewModel.getItem();
                usingIdField = viewModel.getUsingMaterialBagId();
            } else {
                usingIdField = null;
            }
            updateRegistration(4, usingIdField);
            long materialBagId = bagItem != null ? bagItem.getMaterialBagId() : 0L;
            // Example: usingMaterialBagId 12 with item id 12 gives false and sets 0x80000; item id
            // 7 gives true and sets 0x100000. A null field and a null item each count as 0, so two
            // missing values compare equal.
            usingIdDiffers = ViewDataBinding.safeUnbox(usingIdField != null ? usingIdField.get() : null) != materialBagId;
            if (usingIdFlags != 0) {
                if (usingIdDiffers) {
                    dirtyFlags |= 0x100000L;
                } else {
                    dirtyFlags |= 0x80000L;
                }
            }
        } else {
            usingIdDiffers = false;
        }
        boolean using;
        // isUsing is read only when 0x100000 was set, that is, when the ids differ and the row is
        // not downloading.
        if ((dirtyFlags & 0x100000L) != 0 && bagItem != null) {
            using = bagItem.isUsing();
        } else {
            using = false;
        }
        long usingFlags = dirtyFlags & 0x2000000L;
        if (usingFlags != 0) {
            // When the ids match, using is forced false whatever the item says.
            if (!usingIdDiffers) {
                using = false;
            }
            if (usingFlags != 0) {
                if (using) {
                    dirtyFlags |= 0x10000L;
                } else {
                    dirtyFlags |= 0x8000L;
                }
            }
        } else {
            using = false;
        }
        // The purchase status string is read only when using is false (0x8000). When using is
        // true, it is replaced below by the backpack_use string.
        String statusText = (dirtyFlags & 0x8000L) != 0 && bagItem != null ? bagItem.getPurchaseStatusStr() : null;
        if ((dirtyFlags & 0x2000000L) != 0) {
            if (using) {
                statusText = this.nameView.getResources().getString(R.string.backpack_use);
            }
        } else {
            // While downloading, the status text is dropped because the action label shows the
            // download string instead.
            statusText = null;
        }
        long actionTextFlags = dirtyFlags & 0x193L;
        // Example: downloading shows dialog_download_info_ing; not downloading and in use shows
        // backpack_use; otherwise the label shows the item's purchase status string.
        String actionText = actionTextFlags != 0
                ? (isDownload ? this.nameView.getResources().getString(R.string.dialog_download_info_ing) : statusText)
                : null;

        if ((dirtyFlags & 0x181L) != 0) {
            // Cover image, title and status background all come from the item, so they share the
            // 0x181 mask.
            ImageViewBindingAdapters.loadImage(this.imageView, 0, coverImage, 0, 0, false, false, false, false, 0.0F, false, null);
            TextViewBindingAdapter.setText(this.titleView, name);
            ViewBindingAdapter.setBackground(this.divider, purchaseStatusDrawable);
        }
        if ((dirtyFlags & 0x109L) != 0) {
            // nameView carries the action label, and its colour, visibility and text are each
            // driven by a different mask.
            this.iconView.setVisibility(iconVisibility);
            this.nameView.setTextColor(actionTextColor);
        }
        if ((dirtyFlags & 0x101L) != 0) {
            // Tapping anywhere on the row runs detailCommand; null is passed when there is no view
            // model.
            ViewBindingAdapters.clickCommand(this.rootLayout, detailCommand, false, 0);
        }
        if ((dirtyFlags & 0x121L) != 0) {
            this.tvAction.setVisibility(ownedVisibility);
        }
        if ((dirtyFlags & 0x105L) != 0) {
            this.progressBar.setProgress(progressValue);
        }
        if ((dirtyFlags & 0x103L) != 0) {
            // The progress bar and the percent text share one visibility value.
            this.progressBar.setVisibility(progressVisibility);
            this.countView.setVisibility(progressVisibility);
            this.nameView.setVisibility(actionVisibility);
            this.divider.setVisibility(statusBackgroundVisibility);
        }
        if ((dirtyFlags & 0x141L) != 0) {
            TextViewBindingAdapter.setText(this.countView, progressPercentStr);
        }
        if (actionTextFlags != 0) {
            TextViewBindingAdapter.setText(this.nameView, actionText);
        }
    }
    // dirty flags: 0x1 view model, 0x2 isDownload, 0x4 progressValue, 0x8 notPurchased,
    // 0x10 usingMaterialBagId, 0x20 alreadyOwned, 0x40 progressPercentStr, 0x80 view model state, 0x100 all
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

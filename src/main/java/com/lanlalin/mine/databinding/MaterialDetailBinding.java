/*
 * Binds the material detail screen: an included toolbar, a recycler, an image, an icon, a progress
 * bar and four text views, all driven by a MaterialDetailViewModel. The view model's
 * ObservableFields are watched as local fields 0 to 8, and each field change sets its own bit from
 * 0x1 to 0x100, with 0x20 for the toolbar. setViewModel sets 0x200 and invalidateAll sets 0x400.
 * executeBindings rereads only the fields whose bit, 0x200 or 0x400 is dirty, then works out
 * visibilities in a second pass from extra branch bits set along the way. Finally it writes each
 * view only when its inputs changed.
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
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.lanlalin.common.binding.adapter.ImageViewBindingAdapters;
import com.lanlalin.common.binding.adapter.ViewBindingAdapters;
import com.lanlalin.common.command.ReplyCommand;
import com.lanlalin.lightbase.lightbase.R;
import com.lanlalin.lightbase.lightbase.databinding.SimpleToolbarBinding;
import com.lanlalin.mine.BindingVariables;
import com.lanlalin.mine.utils.StatusDrawableUtils;
import com.lanlalin.mine.view.fragment.materialdetail.MaterialDetailViewModel;

public class MaterialDetailBinding extends MaterialDetailBinding2 {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes;
    @Nullable
    private static final SparseIntArray viewsWithIds;

    static {
        // Ten slots: 0 is the root, 1 to 7 are tagged views, 8 is the toolbar included inside the
        // root, and 9 is the recycler found by its rv id.
        includes = new ViewDataBinding.IncludedLayouts(10);
        includes.setIncludes(0
                , new String[]{"lightbase_simple_toolbar_view"}
                , new int[]{8}
                , new int[]{R.layout.lightbase_simple_toolbar_view});
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(com.lanlalin.mine.R.id.rv, 9);
    }

    @NonNull
    private final ConstraintLayout rootLayout;
    /**
     * Starts with all bits set, but the constructor's invalidateAll replaces that with 0x400
     * before any binding pass.
     */
    private long dirtyFlags = -1;

    public MaterialDetailBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, includes, viewsWithIds));
    }

    private MaterialDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 9 is the count of observable local fields and matches cases 0 to 8 in onFieldChange.
        super(bindingComponent, root, 9
                , (ImageView) bindings[7]
                , (ImageView) bindings[3]
                , (ProgressBar) bindings[5]
                , (RecyclerView) bindings[9]
                , (SimpleToolbarBinding) bindings[8]
                , (TextView) bindings[2]
                , (TextView) bindings[6]
                , (TextView) bindings[4]
                , (TextView) bindings[1]
        );
        // Clears the tags that mapBindings used to find each bound view.
        this.imageView.setTag(null);
        this.iconView.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.progressBar.setTag(null);
        // Makes this binding the toolbar's container, so the toolbar's rebind requests go through
        // this binding.
        setContainedBinding(this.toolbar);
        this.titleView.setTag(null);
        this.countView.setTag(null);
        this.nameView.setTag(null);
        this.emptyView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The full-refresh bit 0x400 is part of every view mask in executeBindings, so on its
            // own it redraws all views. The toolbar tracks its own flags and is invalidated
            // separately.
            dirtyFlags = 0x400L;
        }
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only the viewModel id is accepted and any other id returns false. A value of the wrong
        // type throws ClassCastException at the cast.
        if (BindingVariables.viewModel == variableId) {
            setViewModel((MaterialDetailViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable MaterialDetailViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // 0x200 is part of every field mask, so a new view model makes every field be reread
            // and registered again.
            dirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(BindingVariables.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids match the updateRegistration calls in executeBindings: 0 purchase status
        // value, 1 isProcessing, 2 isDownload, 3 progress value, 4 notPurchased, 6 name, 7
        // purchase status text, 8 progress percent text. Id 5 is the toolbar.
        switch (localFieldId) {
            case 0:
                return onIndexChange((ObservableField<Integer>) object, fieldId);
            case 1:
                return onLoadingChange((ObservableField<Boolean>) object, fieldId);
            case 2:
                return onEmptyChange((ObservableField<Boolean>) object, fieldId);
            case 3:
                return onCountChange((ObservableField<Integer>) object, fieldId);
            case 4:
                return onSelectedChange((ObservableField<Boolean>) object, fieldId);
            case 5:
                return onToolbarChange((SimpleToolbarBinding) object, fieldId);
            case 6:
                return onHintChange((ObservableField<String>) object, fieldId);
            case 7:
                return onSubtitleChange((ObservableField<String>) object, fieldId);
            case 8:
                return onTitleChange((ObservableField<String>) object, fieldId);
        }
        return false;
    }

    private boolean onIndexChange(ObservableField<Integer> ViewModelIndex, int fieldId) {
        // Each handler sets its bit only for the all-properties id, which is the id an
        // ObservableField sends when set; other ids return false.
        if (fieldId == BindingVariables.all) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onLoadingChange(ObservableField<Boolean> ViewModelIsProcessingField, int fieldId) {
        if (fieldId == BindingVariables.all) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onEmptyChange(ObservableField<Boolean> ViewModelIsDownload2Field, int fieldId) {
        if (fieldId == BindingVariables.all) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onCountChange(ObservableField<Integer> ViewModelProgressValue2Field, int fieldId) {
        if (fieldId == BindingVariables.all) {
            synchronized (this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onSelectedChange(ObservableField<Boolean> ViewModelNotPurchased, int fieldId) {
        if (fieldId == BindingVariables.all) {
            synchronized (this) {
                dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onToolbarChange(SimpleToolbarBinding toolbar, int fieldId) {
        if (fieldId == BindingVariables.all) {
            synchronized (this) {
                dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    private boolean onHintChange(ObservableField<String> ViewModelName, int fieldId) {
        if (fieldId == BindingVariables.all) {
            synchronized (this) {
                dirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    private boolean onSubtitleChange(ObservableField<String> ViewModelPurchaseStatusStr, int fieldId) {
        if (fieldId == BindingVariables.all) {
            synchronized (this) {
                dirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    private boolean onTitleChange(ObservableField<String> ViewModelProgressPercentStr2, int fieldId) {
        if (fieldId == BindingVariables.all) {
            synchronized (this) {
                dirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Takes and clears the flags under the lock, so a field change that arrives during binding
        // sets fresh bits for another pass.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        MaterialDetailViewModel ViewModel = mViewModel;
        Drawable statusDrawable;
        ReplyCommand clickCommand;
        Boolean isProcessingValue;
        boolean isProcessing;
        boolean isDownload;
        int titleVisibility;
        int progressValue;
        Boolean notPurchasedValue;
        String progressPercent;
        ObservableField<Boolean> isProcessingField;
        boolean titleEnabled;
        int progressVisibility;
        String name;
        ObservableField<Boolean> notPurchasedField;
        int nameTextColor;
        String purchaseStatus;
        // 0x7DF is every bit from 0x1 to 0x400 except the toolbar's 0x20. Any field, view-model or
        // full-refresh change enters this block, while a toolbar-only change falls to the defaults
        // below.
        if ((dirtyFlags & 0x7DFL) != 0) {
            // Each field mask is that field's bit plus 0x200 and 0x400; for example 0x601 = 0x1 |
            // 0x200 | 0x400 for the purchase status value.
            if ((dirtyFlags & 0x601L) != 0) {
                ObservableField<Integer> purchaseStatusValueField;
                if (ViewModel != null) {
                    purchaseStatusValueField = ViewModel.getPurchaseStatusValue();
                } else {
                    purchaseStatusValueField = null;
                }
                // Attaches the listener to the current field object, or drops it when null, so
                // later sets on that field reach onFieldChange with local id 0.
                updateRegistration(0, purchaseStatusValueField);
                // safeUnbox turns a null value into 0 before the drawable is chosen.
                statusDrawable = StatusDrawableUtils.getStatusDrawable(ViewDataBinding.safeUnbox(
                        purchaseStatusValueField != null ? purchaseStatusValueField.get() : null));
            } else {
                statusDrawable = null;
            }
            // The click command is not observable, so it is reread only when the view model
            // changes or on a full refresh (0x600).
            clickCommand = (dirtyFlags & 0x600L) != 0 && ViewModel != null ? ViewModel.getClickCommand() : null;
            if ((dirtyFlags & 0x612L) != 0) {
                if (ViewModel != null) {
                    isProcessingField = ViewModel.isProcessing();
                } else {
                    isProcessingField = null;
                }
                updateRegistration(1, isProcessingField);
                if (isProcessingField != null) {
                    isProcessingValue = isProcessingField.get();
                } else {
                    isProcessingValue = null;
                }
                // A null field or a null value unboxes to false.
                isProcessing = ViewDataBinding.safeUnbox(isProcessingValue);
                if ((dirtyFlags & 0x20000L) != 0) {
                    if (isProcessing) {
                        dirtyFlags |= 0x100000L;
                    } else {
                        dirtyFlags |= 0x80000L;
                    }
                }
                // Records which way isProcessing went. 0x800000, set when not processing, later
                // gates the icon's purchase check.
                if ((dirtyFlags & 0x612L) != 0) {
                    if (isProcessing) {
                        dirtyFlags |= 0x1000000L;
                    } else {
                        dirtyFlags |= 0x800000L;
                    }
                }
                if ((dirtyFlags & 0x602L) != 0) {
                    // The title is enabled only while nothing is processing.
                    titleEnabled = ViewDataBinding.safeUnbox(Boolean.valueOf(!isProcessing));
                } else {
                    titleEnabled = false;
                }
            } else {
                isProcessingField = null;
                isProcessingValue = null;
                isProcessing = false;
                titleEnabled = false;
            }
            if ((dirtyFlags & 0x606L) != 0) {
                ObservableField<Boolean> isDownloadField;
                if (ViewModel != null) {
                    isDownloadField = ViewModel.isDownload();
                } else {
                    isDownloadField = null;
                }
                updateRegistration(2, isDownloadField);
                isDownload = ViewDataBinding.safeUnbox(isDownloadField != null ? isDownloadField.get() : null);
                if ((dirtyFlags & 0x604L) != 0) {
                    dirtyFlags |= isDownload ? 4210688L : 2105344L;
                }
                // When not downloading, 0x22020000 is added. It includes 0x20000, which sends the
                // second pass through the image-visibility branch.
                if ((dirtyFlags & 0x606L) != 0) {
                    if (isDownload) {
                        dirtyFlags |= 0x44040000L;
                    } else {
                        dirtyFlags |= 0x22020000L;
                    }
                }
                if ((dirtyFlags & 0x604L) != 0) {
                    // Uses View constants. While downloading, the title is INVISIBLE (4) and the
                    // progress views are VISIBLE (0). Otherwise the title is VISIBLE and the
                    // progress views are GONE (8).
                    titleVisibility = isDownload ? 4 : 0;
                    if (isDownload) {
                        progressVisibility = 0;
                    } else {
                        progressVisibility = 8;
                    }
                } else {
                    titleVisibility = 0;
                    progressVisibility = 0;
                }
            } else {
                isDownload = false;
                titleVisibility = 0;
                progressVisibility = 0;
            }
            if ((dirtyFlags & 0x608L) != 0) {
                ObservableField<Integer> progressValueField;
                if (ViewModel != null) {
                    progressValueField = ViewModel.getProgressValue();
                } else {
                    progressValueField = null;
                }
                updateRegistration(3, progressValueField);
                // A null field or a null value gives progress 0.
                progressValue = ViewDataBinding.safeUnbox(progressValueField != null ? progressValueField.get() : null);
            } else {
                progressValue = 0;
            }
            if ((dirtyFlags & 0x610L) != 0) {
                if (ViewModel != null) {
                    notPurchasedField = ViewModel.getNotPurchased();
                } else {
                    notPurchasedField = null;
                }
                updateRegistration(4, notPurchasedField);
                if (notPurchasedField != null) {
                    notPurchasedValue = notPurchasedField.get();
                } else {
                    notPurchasedValue = null;
                }
                boolean notPurchased = ViewDataBinding.safeUnbox(notPurchasedValue);
                if ((dirtyFlags & 0x800000L) != 0) {
                    if (notPurchased) {
                        dirtyFlags |= 0x10000L;
                    } else {
                        dirtyFlags |= 0x8000L;
                    }
                }
                if ((dirtyFlags & 0x610L) != 0) {
                    dirtyFlags |= notPurchased ? 268435456L : 134217728L;
                }
                // Not purchased gives btnTextColor and otherwise white; a null flag unboxes to
                // false and so gives white.
                nameTextColor = ViewDataBinding.getColorFromResource(nameView,
                        notPurchased ? com.lanlalin.mine.R.color.btnTextColor : com.lanlalin.mine.R.color.white);
            } else {
                nameTextColor = 0;
                notPurchasedField = null;
                notPurchasedValue = null;
            }
            // Text fields are read only when their own bit, 0x200 or 0x400 is dirty. A skipped
            // read leaves null, but the matching setText below is skipped under the same mask.
            if ((dirtyFlags & 0x640L) != 0) {
                ObservableField<String> nameField;
                if (ViewModel != null) {
                    nameField = ViewModel.getName();
                } else {
                    nameField = null;
                }
                updateRegistration(6, nameField);
                if (nameField != null) {
                    name = nameField.get();
                } else {
                    name = null;
                }
            } else {
                name = null;
            }
            if ((dirtyFlags & 0x680L) != 0) {
                ObservableField<String> purchaseStatusField;
                if (ViewModel != null) {
                    purchaseStatusField = ViewModel.getPurchaseStatusStr();
                } else {
                    purchaseStatusField = null;
                }
                updateRegistration(7, purchaseStatusField);
                if (purchaseStatusField != null) {
                    purchaseStatus = purchaseStatusField.get();
                } else {
                    purchaseStatus = null;
                }
            } else {
                purchaseStatus = null;
            }
            if ((dirtyFlags & 0x700L) != 0) {
                ObservableField<String> progressPercentField;
                if (ViewModel != null) {
                    progressPercentField = ViewModel.getProgressPercentStr();
                } else {
                    progressPercentField = null;
                }
                updateRegistration(8, progressPercentField);
                if (progressPercentField != null) {
                    progressPercent = progressPercentField.get();
                } else {
                    progressPercent = null;
                }
            } else {
                progressPercent = null;
            }
        } else {
            purchaseStatus = null;
            progressPercent = null;
            statusDrawable = null;
            clickCommand = null;
            nameTextColor = 0;
            isDownload = false;
            titleVisibility = 0;
            progressVisibility = 0;
            progressValue = 0;
            notPurchasedField = null;
            name = null;
            titleEnabled = false;
            isProcessingField = null;
            isProcessingValue = null;
            isProcessing = false;
            notPurchasedValue = null;
        }
        // second pass: values needed by the branch flags set above
        int imageVisibility;
        // Second pass, reached when the first pass added 0x22020000, which happens when isDownload
        // is false. isProcessing is read again from the view model's field and falls back to the
        // earlier field and value when the view model is null.
        if ((dirtyFlags & 0x22020000L) != 0) {
            ObservableField<Boolean> processingField = ViewModel != null ? ViewModel.isProcessing() : isProcessingField;
            updateRegistration(1, processingField);
            isProcessing = ViewDataBinding.safeUnbox(processingField != null ? processingField.get() : isProcessingValue);
            if ((dirtyFlags & 0x20000L) != 0) {
                if (isProcessing) {
                    dirtyFlags |= 0x100000L;
                } else {
                    dirtyFlags |= 0x80000L;
                }
            }
            if ((dirtyFlags & 0x612L) != 0) {
                if (isProcessing) {
                    dirtyFlags |= 0x1000000L;
                } else {
                    dirtyFlags |= 0x800000L;
                }
            }
            // The image is GONE when idle and VISIBLE while processing; for example, isProcessing
            // false gives 8.
            if ((dirtyFlags & 0x20000L) != 0 && !isProcessing) {
                imageVisibility = 8;
            } else {
                imageVisibility = 0;
            }
        } else {
            imageVisibility = 0;
        }
        long downloadFlags = dirtyFlags & 0x606L;
        int nameVisibility;
        boolean startRoundAnim;
        // Combines download and processing state. Downloading hides the image and name and stops
        // the animation. Otherwise the animation follows isProcessing, and the name hides only
        // while processing. Example: isDownload false and isProcessing true give image 0,
        // animation true, name 8.
        if (downloadFlags != 0) {
            if (isDownload) {
                imageVisibility = 8;
            }
            startRoundAnim = isDownload ? false : isProcessing;
            boolean hideName;
            if (isDownload) {
                hideName = true;
            } else {
                hideName = isProcessing;
            }
            if (downloadFlags != 0) {
                dirtyFlags |= hideName ? 4096L : 2048L;
            }
            nameVisibility = hideName ? 8 : 0;
        } else {
            nameVisibility = 0;
            // These defaults are not written to any view, because the image and name writes below
            // use the same 0x606 mask.
            imageVisibility = 0;
            startRoundAnim = false;
        }
        // 0x800000 is set only when isProcessing was false, so this purchase check runs for the
        // idle case.
        long notPurchasedFlags = dirtyFlags & 0x800000L;
        int iconVisibility;
        if (notPurchasedFlags != 0) {
            if (ViewModel != null) {
                notPurchasedField = ViewModel.getNotPurchased();
            }
            updateRegistration(4, notPurchasedField);
            boolean notPurchased = ViewDataBinding.safeUnbox(notPurchasedField != null ? notPurchasedField.get() : notPurchasedValue);
            if (notPurchasedFlags != 0) {
                dirtyFlags |= notPurchased ? 65536L : 32768L;
            }
            if ((dirtyFlags & 0x610L) != 0) {
                dirtyFlags |= notPurchased ? 268435456L : 134217728L;
            }
            // The icon shows only when notPurchased is true; a null flag counts as false and hides
            // the icon.
            if (!notPurchased) {
                iconVisibility = 8;
            } else {
                iconVisibility = 0;
            }
        } else {
            iconVisibility = 0;
        }
        long processingFlags = dirtyFlags & 0x612L;
        // Processing hides the icon whatever the purchase state. Example: processing true gives 8,
        // while processing false with notPurchased true gives 0.
        if (processingFlags != 0) {
            if (isProcessing) {
                iconVisibility = 8;
            }
        } else {
            iconVisibility = 0;
        }
        // From here on, each view is written only when one of its inputs' bits, 0x200 or 0x400 is
        // dirty, so views whose inputs did not change are left alone.
        if ((dirtyFlags & 0x606L) != 0) {
            this.imageView.setVisibility(imageVisibility);
            ImageViewBindingAdapters.isStartRoundAnim(this.imageView, startRoundAnim, 2000);
            this.nameView.setVisibility(nameVisibility);
        }
        if (processingFlags != 0) {
            this.iconView.setVisibility(iconVisibility);
        }
        if ((dirtyFlags & 0x608L) != 0) {
            this.progressBar.setProgress(progressValue);
        }
        if ((dirtyFlags & 0x604L) != 0) {
            this.progressBar.setVisibility(progressVisibility);
            this.titleView.setVisibility(titleVisibility);
            // The count text shares the progress bar's visibility.
            this.countView.setVisibility(progressVisibility);
        }
        if ((dirtyFlags & 0x601L) != 0) {
            ViewBindingAdapter.setBackground(this.titleView, statusDrawable);
        }
        if ((dirtyFlags & 0x602L) != 0) {
            this.titleView.setEnabled(titleEnabled);
        }
        // The click command is rebound under the same 0x600 mask that controls when it is reread.
        if ((dirtyFlags & 0x600L) != 0) {
            ViewBindingAdapters.clickCommand(this.titleView, clickCommand, false, 0);
        }
        if ((dirtyFlags & 0x700L) != 0) {
            TextViewBindingAdapter.setText(this.countView, progressPercent);
        }
        if ((dirtyFlags & 0x680L) != 0) {
            TextViewBindingAdapter.setText(this.nameView, purchaseStatus);
        }
        if ((dirtyFlags & 0x610L) != 0) {
            this.nameView.setTextColor(nameTextColor);
        }
        if ((dirtyFlags & 0x640L) != 0) {
            TextViewBindingAdapter.setText(this.emptyView, name);
        }
        // The included toolbar is bound last, after this binding's own views.
        ViewDataBinding.executeBindingsOn(toolbar);
    }
}
